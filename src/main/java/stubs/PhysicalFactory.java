/*
 * Lazily creates and caches one environment and one boiler, and keeps one room per name in a
 * TreeMap. Each new room is built with that shared environment and boiler.
 */
package stubs;

import java.util.Map;
import java.util.TreeMap;

import mystubs.CRoom;
import mystubs.Env;
import mystubs.PhysBoiler;

public class PhysicalFactory {

	private static IPhysicalEnvironment env = null;
	private static Map<String, IPhysicalRoom> rooms = new TreeMap<>();
	private static IPhysicalBoiler boiler = null;

	public static IPhysicalRoom getPhysicalRoom(String name, int sqm) {
		IPhysicalRoom room;
		// A name already in the map returns its cached room.
		if (!rooms.containsKey(name)) {
			room = new CRoom(getPhysicalEnvironment(), getPhysicalBoiler());
			rooms.put(name, room);
		} else {
			room = rooms.get(name);
		}
		return room;
	}

	public static IPhysicalEnvironment getPhysicalEnvironment() {
		if (env == null) {
			env = new Env();
		}
		return env;
	}

	public static IPhysicalBoiler getPhysicalBoiler() {
		if (boiler == null) {
			boiler = new PhysBoiler();
		}
		return boiler;
	}

}
