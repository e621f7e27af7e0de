/*
 * Mirrors a physical boiler's temperatures and tells observers when they change. It reads its
 * starting values from the physical device, then registers with the clock so that each tick
 * re-reads the current temperature. Target changes flow the other way, from callers to the device.
 */
package hcs.model;

import hcs.interfaces.ClockObserver;
import hcs.interfaces.StateObservable;

import java.util.Observable;

import stubs.IPhysicalBoiler;
import stubs.PhysicalFactory;

public class Boiler extends StateObservable implements ClockObserver {

  private double currentTemperature;
  private double targetTemperature;
  private IPhysicalBoiler physBoiler = PhysicalFactory
      .getPhysicalBoiler();
  
  public Boiler() {
    currentTemperature = physBoiler.getCurrentTemperature();
    targetTemperature = physBoiler.getTargetTemperature();
    Clock.getInstance().addObserver(this);
  }

  public double getCurrentTemperature() {
    return currentTemperature;
  }

  public void setTargetTemperature(double temperature) {
    // Equal targets are ignored, so repeated calls neither resend the value to the device nor
    // notify observers.
    if (temperature != targetTemperature) {
      targetTemperature = temperature;
      physBoiler.setTargetTemperature(targetTemperature);
      this.setChanged();
      notifyObservers();
    }
  }

  @Override
  public void update(Observable o, Object arg) {
    double newCurrentTemp = physBoiler.getCurrentTemperature();
    
    if(newCurrentTemp != currentTemperature) {
      this.setChanged();
      currentTemperature = newCurrentTemp;
      notifyObservers();
    }
  }

  public double getTargetTemperature() {
    return targetTemperature;
  }

}
