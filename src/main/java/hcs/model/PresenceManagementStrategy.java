/*
 * Presence-mode decisions for one room: applyStrategy picks the heater target and window state
 * around the standard presence temperature, and the roomIs hooks repeat the same band logic piece
 * by piece. Heater targets are set on the room even when the window is under manual control.
 */
package hcs.model;

import hcs.interfaces.RoomManagementStrategy;
import hcs.model.Room.WindowState;

public class PresenceManagementStrategy extends RoomManagementStrategy {

  public PresenceManagementStrategy(Room room) {
    super(room);
  }
  
  @Override
  public void applyStrategy(boolean windowManual) {
    
    WindowState desiredWS;
    Environment env = room.getHouseController().getEnvironment();
    double stdPresTemp = room.getSettings().getStandardPresenceTemp();
    
    // Bands around the standard temperature: with 21, a room at 19.5 is too cool, 20 to 22
    // inclusive is fine and targets 21, and above 22 the heater target is set to 0.
    if (room.getTemperature() < stdPresTemp - 1) {
      
      room.setHeaterTarget(70.0);

      if (env.getTemperature() > room.getTemperature()) {
        desiredWS = WindowState.OPEN;
      }
      else {
        desiredWS = WindowState.CLOSED;
      }

    } else if (room.getTemperature() >= stdPresTemp - 1 &&
        room.getTemperature() <= stdPresTemp + 1) {
        
      room.setHeaterTarget(stdPresTemp);
      desiredWS = WindowState.CLOSED;

    } else {

      room.setHeaterTarget(0.0);
      
      if(env.getTemperature() < room.getTemperature()) {
        desiredWS = WindowState.TILTED;
      }
      else {
        desiredWS = WindowState.CLOSED;
      }
    }
    
    // Rain turns a wanted OPEN into TILTED; for example, a room too cool at 19.5 with 22 outside
    // would open, but tilts if it is raining.
    if(env.isRaining() && desiredWS.equals(WindowState.OPEN)) {
      desiredWS = WindowState.TILTED;
    }
    
    // A manual window is left as the occupant set it.
    if(!windowManual) {
      room.setWindowStatus(desiredWS);
    }
  }

  @Override
  protected double getTemperatureToFollow() {
    return room.getSettings().getStandardPresenceTemp();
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
    room.setHeaterTarget(70.0);
    
    if (env.getTemperature() > room.getTemperature()) {
      desiredWS = WindowState.OPEN;
    } else {
      desiredWS = WindowState.CLOSED;
    }
    
    return desiredWS;
  }

  @Override
  protected WindowState roomIsTooWarm() {
    WindowState desiredWS;
    Environment env = room.getHouseController().getEnvironment();
    room.setHeaterTarget(0.0);
    
    if(env.getTemperature() < room.getTemperature()) {
      desiredWS = WindowState.TILTED;
    }
    else {
      desiredWS = WindowState.CLOSED;
    }
    
    return desiredWS;
  }

}
