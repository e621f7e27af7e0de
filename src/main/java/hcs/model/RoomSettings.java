/*
 * Per-room copy of the house's default heating settings, editable for each room and shown as HTML.
 * revertToDefault reads the house settings through the room's house controller. Setters store the
 * value and mark the object changed without notifying observers.
 */
package hcs.model;

import hcs.interfaces.IHouseSettings;
import hcs.interfaces.StateObservable;

public class RoomSettings extends StateObservable {
  
  private double StandardPresenceTemp;
  private double StandardAwayTemp;
  private int StandardHeatingTime;
  private int StandardAwayTime;
  private int StandardInsideTime;
  private Room room;
  
  public RoomSettings(Room r) {
    room = r;
    // Starts marked changed although no value has been loaded yet; revertToDefault does not mark
    // it.
    this.setChanged();
  }
  
  /**
   * Copies all five values from the house settings, overwriting any per-room edits.
   */
  public void revertToDefault() {

    IHouseSettings settings = room.getHouseController().
        getHouseSettings();
    
    StandardPresenceTemp = settings.StandardPresenceTemp();
    StandardAwayTemp = settings.StandardAwayTemp();
    StandardHeatingTime = settings.StandardHeatingTime();
    StandardAwayTime = settings.StandardAwayTime();
    StandardInsideTime = settings.StandardInsideTime();
  }
  
  public double getStandardPresenceTemp() {
    return StandardPresenceTemp;
  }
  
  public void setStandardPresenceTemp(double t) {
    StandardPresenceTemp = t;
    this.setChanged();
  }
  
  public double getStandardAwayTemp() {
    return StandardAwayTemp;
  }
  
  public void setStandardAwayTemp(double t) {
    StandardAwayTemp = t;
    this.setChanged();
  }
  
  public int getStandardHeatingTime() {
    return StandardHeatingTime;
  }
  
  /**
   * Heating time must exceed inside time by at least 5: with inside time 10, 14 throws
   * InvalidTimeException and 15 is accepted.
   */
  public void setStandardHeatingTime(int t) throws InvalidTimeException {
    
    // Time must be at least 5mins higher than the time it stays inside 
    // the room
    if ((t - this.getStandardInsideTime()) < 5) {
      throw new InvalidTimeException(t, this.getStandardInsideTime());
    }
    
    StandardHeatingTime = t;
    this.setChanged();
  }
  
  public int getStandardAwayTime() {
    return StandardAwayTime;
  }
  
  /**
   * Away and inside times are in minutes; Room multiplies them by 60 to compare them with elapsed
   * seconds.
   */
  public void setStandardAwayTime(int t) {
    StandardAwayTime = t;
    this.setChanged();
  }
  
  public int getStandardInsideTime() {
    return StandardInsideTime;
  }
  
  public void setStandardInsideTime(int t) {
    StandardInsideTime = t;
    this.setChanged();
  }
  
  @Override
  public String toString() {
    // Temperatures use one decimal place, for example 21.0, and lines are separated with <br> for
    // display as HTML.
    StringBuffer ret = new StringBuffer();
    ret.append("<html><strong>" + room.getName() + " settings</strong><br>");
    ret.append("StandardPresenceTemp: " + String.format("%.1f", StandardPresenceTemp) + "<br>");
    ret.append("StandardAwayTemp: " + String.format("%.1f", StandardAwayTemp) + "<br>");
    ret.append("StandardHeatingTime: " + StandardHeatingTime + "<br>");
    ret.append("StandardAwayTime: " + StandardAwayTime + "<br>");
    ret.append("StandardInsideTime: " + StandardInsideTime + "<br>");
    ret.append("</html>");
    return ret.toString();
  }
  
  public Room getRoom() {
    return room;
  }

}
