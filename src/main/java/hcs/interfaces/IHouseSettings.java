package hcs.interfaces;

/**
 * Describes simple information about set up of rooms in the house (names and
 * sizes) and offers some standard values for some parameters.
 */
public interface IHouseSettings {
	/**
	 * Names and sizes are paired by index. HouseController builds one room for each entry of
	 * getSqm.
	 */
	String[] getRoomNames();

	int[] getSqm();

	double StandardPresenceTemp();

	double StandardAwayTemp();

	int StandardHeatingTime();

	int StandardAwayTime();

	int StandardInsideTime();
}
