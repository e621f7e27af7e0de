package stubs;

/**
 * Units are not fixed here; IPhysicalRoom names celsius for its heater target.
 */
public interface IPhysicalBoiler {

  double getTargetTemperature();

  /**
   * Sets the boiler's target temperature.
   * @param targetTemperature The target temperature.
   */
  void setTargetTemperature(double targetTemperature);
  double getCurrentTemperature();
}
