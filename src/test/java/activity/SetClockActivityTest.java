/*
 * Checks that SetClockActivity drives the shared Clock: a counting observer sees no tic under a
 * long delay, tics after a short one, none after stop, and more again after a restart.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hcs.model.Clock;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SetClockActivityTest {

	@Test
	public void stopStartAndNewDelayRestartTheClock() throws Exception {
		AtomicInteger tics = new AtomicInteger();
		Clock.getInstance().addObserver((o, arg) -> tics.incrementAndGet());
		SetClockActivity clock = new SetClockActivity();

		// The long delay must give no tic within the 300 ms sleep, and the later setDelay(10) must
		// take effect on the running clock without another start.
		clock.setDelay(60000);
		clock.start();
		Thread.sleep(300);
		assertEquals(0, tics.get());

		clock.setDelay(10);
		Thread.sleep(500);
		assertTrue(tics.get() > 0);

		// The first sleep after stop lets a tic already under way land before the count is frozen.
		clock.stop();
		Thread.sleep(100);
		int stopped = tics.get();
		Thread.sleep(300);
		assertEquals(stopped, tics.get());

		clock.start();
		Thread.sleep(500);
		assertTrue(tics.get() > stopped);
		clock.stop();
	}
}
