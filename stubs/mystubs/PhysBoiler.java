/*
 * STAND-IN: a plain simulation of the physical boiler of the house, used in
 * place of the hardware.
 */
package mystubs;

import hcs.model.Clock;

import java.util.Observable;
import java.util.Observer;

import stubs.IPhysicalBoiler;

public class PhysBoiler implements IPhysicalBoiler, Observer {
	private double targetTemperature = 0;
	private double currentTemperature = 10;

	public PhysBoiler() {
		Clock.getInstance().addObserver(this);
	}

	@Override
	public double getTargetTemperature() {
		return targetTemperature;
	}

	@Override
	public void setTargetTemperature(double targetTemperature) {
		this.targetTemperature = targetTemperature;
	}

	@Override
	public double getCurrentTemperature() {
		return currentTemperature;
	}

	/**
	 * Each tic the water moves at most 5 degrees toward the target
	 */
	@Override
	public void update(Observable o, Object arg) {
		currentTemperature += Math.max(-5, Math.min(5, targetTemperature - currentTemperature));
	}
}
