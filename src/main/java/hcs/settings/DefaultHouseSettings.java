/*
 * Supplies fixed house settings: ten rooms with their areas, plus standard temperatures and times,
 * returned through the IHouseSettings getters. The static fields stay zero until a constructor
 * runs.
 */
package hcs.settings;

import hcs.interfaces.IHouseSettings;

public class DefaultHouseSettings implements IHouseSettings {
	private static double standardPresenceTemp;
	private static double standardAwayTemp;
	private static int standardHeatingTime;
	private static int standardAwayTime;
	private static int standardInsideTime;

	/**
	 * Parallel to sqm: index i of both arrays is one room, e.g. index 0 is the living room with
	 * 40.
	 */
	private String[] roomNames = { "living room", "eating room", "sleeping room",
			"children room","visitors room", "work room", "kitchen",  "bathroom",
			"visitor bathroom", "hall" };

	private int[] sqm = {
			40, 15, 15, 20, 15, 10, 15, 5, 5, 10
	};

	
	/**
	 * The fields are static, so each construction rewrites values shared by all instances.
	 */
	public DefaultHouseSettings() {
		standardPresenceTemp = 20.0;
		standardAwayTemp = 16.0;
		standardHeatingTime = 8;
		standardAwayTime = 4;
		standardInsideTime = 2;
	}

	@Override
	public String[] getRoomNames() {
		return roomNames;
	}

	@Override
	public int[] getSqm() {
		return sqm;
	}

	@Override
	public double StandardPresenceTemp() {
		return standardPresenceTemp;
	}

	@Override
	public double StandardAwayTemp() {
		return standardAwayTemp;
	}

	@Override
	public int StandardHeatingTime() {
		return standardHeatingTime;
	}

	@Override
	public int StandardAwayTime() {
		return standardAwayTime;
	}

	@Override
	public int StandardInsideTime() {
		return standardInsideTime;
	}

}
