/*
 * STAND-IN: a plain simulation of the physical environment of the house
 * (outdoor temperature and rain sensors), used in place of the hardware.
 */
package mystubs;

import hcs.model.Clock;

import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import stubs.IPhysicalEnvironment;

public class Env implements IPhysicalEnvironment, Observer {
	private Random random = new Random();
	private double temperature = 7.5;
	private boolean raining = false;
	private long seconds = 0;

	public Env() {
		Clock.getInstance().addObserver(this);
	}

	@Override
	public boolean isRainingSwitchClosed() {
		return raining;
	}

	@Override
	public double getTemperature() {
		return temperature;
	}

	@Override
	public long getSecondsSinceStart() {
		return seconds;
	}

	/**
	 * Each tic is one simulated minute: the temperature drifts between 5 and
	 * 10 degrees, and now and then the rain starts or stops
	 */
	@Override
	public void update(Observable o, Object arg) {
		seconds += 60;
		temperature = Math.min(10, Math.max(5, temperature + random.nextDouble() - 0.5));
		if (random.nextInt(20) == 0)
			raining = !raining;
	}
}
