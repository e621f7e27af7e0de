/*
 * STAND-IN: a plain simulation of a physical room of the house (presence
 * and window switches, window motors, heater and temperature sensor), used
 * in place of the hardware.
 */
package mystubs;

import hcs.model.Clock;

import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import stubs.IPhysicalBoiler;
import stubs.IPhysicalEnvironment;
import stubs.IPhysicalRoom;

public class CRoom implements IPhysicalRoom, Observer {
	private enum Window { CLOSED, OPEN, TILTED };

	private IPhysicalEnvironment env;
	private IPhysicalBoiler boiler;
	private Random random = new Random();
	private Window window = Window.CLOSED;
	private boolean presence = false;
	private double temperature = 15;
	private double heaterTarget = 0;
	private double heaterCurrent = 0;

	public CRoom(IPhysicalEnvironment env, IPhysicalBoiler boiler) {
		this.env = env;
		this.boiler = boiler;
		Clock.getInstance().addObserver(this);
	}

	@Override
	public boolean presenceSwitchOpen() {
		return presence;
	}

	@Override
	public boolean tiltedWindowSwitchOpen() {
		return window == Window.TILTED;
	}

	@Override
	public boolean closedWindowSwitchOpen() {
		return window == Window.OPEN;
	}

	@Override
	public void swingWindow() {
		window = (window == Window.OPEN) ? Window.CLOSED : Window.OPEN;
	}

	@Override
	public void tiltWindow() {
		window = (window == Window.TILTED) ? Window.CLOSED : Window.TILTED;
	}

	@Override
	public double getTemperature() {
		return temperature;
	}

	@Override
	public void setHeaterTarget(double celsius) {
		heaterTarget = celsius;
	}

	@Override
	public double getHeaterTarget() {
		return heaterTarget;
	}

	@Override
	public double getHeaterCurrent() {
		return heaterCurrent;
	}

	/**
	 * Each tic people may come or go, the heater moves toward its target (no
	 * warmer than the boiler) and the room toward the heater and the outside
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (random.nextInt(30) == 0)
			presence = !presence;

		double heaterGoal = Math.min(heaterTarget, boiler.getCurrentTemperature());
		heaterCurrent += Math.max(-5, Math.min(5, heaterGoal - heaterCurrent));

		if (heaterCurrent > temperature)
			temperature += 0.1 * (heaterCurrent - temperature);
		double loss = (window == Window.OPEN) ? 0.2 : (window == Window.TILTED) ? 0.1 : 0.02;
		temperature += loss * (env.getTemperature() - temperature);
	}
}
