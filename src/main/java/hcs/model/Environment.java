/*
 * Caches the outdoor temperature, rain and elapsed time read from the physical environment, and
 * refreshes them on each clock tick. The constructor registers with the clock before taking its
 * first readings, and seconds stay at zero until the first tick.
 */
package hcs.model;

import hcs.interfaces.ClockObserver;
import hcs.interfaces.StateObservable;

import java.util.Observable;

import stubs.IPhysicalEnvironment;
import stubs.PhysicalFactory;

public class Environment extends StateObservable implements ClockObserver {

  private IPhysicalEnvironment physicalEnvironment =
      PhysicalFactory.getPhysicalEnvironment();
  private double temperature;
  private boolean isRaining;
  private long seconds;

  public Environment() {
    Clock.getInstance().addObserver(this);
    temperature = physicalEnvironment.getTemperature();
    isRaining = physicalEnvironment.isRainingSwitchClosed();
    seconds = 0;
  }

  public double getTemperature() {
    return temperature;
  }

  public boolean isRaining() {
    return isRaining;
  }

  public long getSecondsSinceStart() {
    return seconds;
  }

  @Override
  public void update(Observable o, Object arg) {

    double newTemperature = physicalEnvironment.getTemperature();
    boolean newRaining = physicalEnvironment.isRainingSwitchClosed();

    // Only a change in rain or temperature marks the object changed. Elapsed seconds are still
    // refreshed on every tick, and notifyObservers is called either way.
    if (isRaining != newRaining || temperature != newTemperature) {
      this.setChanged();
      isRaining = newRaining;
      temperature = newTemperature;
    }

    seconds = physicalEnvironment.getSecondsSinceStart();
    notifyObservers();
  }
}
