/*
 * Supplies away-mode decisions for one room: each hook sets the room's heater target and returns
 * the window state it wants, using the away temperature from the room's settings.
 */
package hcs.model;

import hcs.interfaces.RoomManagementStrategy;
import hcs.model.Room.WindowState;

public class AwayManagementStrategy extends RoomManagementStrategy {

  public AwayManagementStrategy(Room room) {
    super(room);
  }

  @Override
  protected double getTemperatureToFollow() {
    return room.getSettings().getStandardAwayTemp();
  }

  @Override
  protected WindowState roomIsOK() {
    room.setHeaterTarget(getTemperatureToFollow());
    return WindowState.CLOSED;
  }

  @Override
  protected WindowState roomIsTooCool() {
    WindowState desiredWS;
    Environment env = room.getHouseController().getEnvironment();
    
    // Heats with a target of 70 while the room is cool, and opens the window only when the outside
    // air is warmer than the room.
    room.setHeaterTarget(70);
    
    if (env.getTemperature() > room.getTemperature()) {
      desiredWS = WindowState.OPEN;
    } else {
      desiredWS = WindowState.CLOSED;
    }
    
    return desiredWS;
  }

  @Override
  protected WindowState roomIsTooWarm() {
    room.setHeaterTarget(0.0);
    return WindowState.CLOSED;
  }

}
