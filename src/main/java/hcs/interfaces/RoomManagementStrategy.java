/*
 * Picks a window state for a room each time applyStrategy runs, by comparing its temperature with
 * a target that a subclass supplies. Subclasses map each of three bands around that target to a
 * window state. Rain downgrades OPEN to TILTED, and nothing is set while the window is manual.
 */
package hcs.interfaces;

import hcs.model.Environment;
import hcs.model.Room;

/**
 * Allows applying a strategy for supervisory actions over the room.
 * Chooses the window state from the room temperature compared with
 * the temperature to follow.
 */

public abstract class RoomManagementStrategy {
	protected Room room;
	/**
	 * Being private, this leaves subclasses only the constructor that takes a room.
	 */
	@SuppressWarnings("unused")
	private RoomManagementStrategy() {}
	
	public RoomManagementStrategy(Room newRoom) {
		room = newRoom;
	}
		
	public void applyStrategy(boolean windowManual) {
		Environment env = room.getHouseController().getEnvironment();
		Room.WindowState desiredWS;
		double tempToFollow = getTemperatureToFollow();
		
		// Bands are target ±1.0 inclusive: with a target of 20.0, 18.5 is too cool, 19.0 through
		// 21.0 is OK, and 21.2 is too warm.
		if ( room.getTemperature() < (tempToFollow - 1.0) ) {
			desiredWS = roomIsTooCool();
		}
		else if ( (room.getTemperature() >= (tempToFollow - 1.0)) && (room.getTemperature() <= (tempToFollow + 1.0)) ){
			desiredWS = roomIsOK();
		}
		else {
			desiredWS = roomIsTooWarm();
		}

		if (env.isRaining() && desiredWS.equals(Room.WindowState.OPEN)) {
			desiredWS = Room.WindowState.TILTED;
		}

		if (!windowManual) {
			room.setWindowStatus(desiredWS);
		}
		
	}

	protected abstract Room.WindowState roomIsTooCool();
	protected abstract Room.WindowState roomIsOK();
	protected abstract Room.WindowState roomIsTooWarm();
	protected abstract double getTemperatureToFollow();
 

}
