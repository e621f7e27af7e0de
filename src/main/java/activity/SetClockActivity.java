package activity;

import hcs.model.Clock;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * An Activity that the user controls, that is used to control the flow of time
 * in the simulation
 */
public class SetClockActivity {
	/**
	 * The timer that generate the clock
	 */
	private static Timer t;
	/**
	 * The timeout for the timer
	 */
	private static int delay;
	
	/**
	 * The action to do when the timer is triggered 
	 */
	private ActionListener tic = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
			Clock.getInstance().tic();
		}
	};
	/**
	 * Starts an instance of the clock
	 */
	public void start(){
		// The timer is static and shared by every instance, so a running clock is stopped before a
		// new one replaces it; otherwise two timers would tick the clock together.
		if( t != null &&  t.isRunning())
			t.stop();
		SetClockActivity.t = new Timer(delay, tic);
		SetClockActivity.t.start();
	}
	/**
	 * Stop te clock
	 */
	public void stop(){
		t.stop();
	}
	/**
	 * Set a new timeout, restarting the clock if it is running
	 * @param delay
	 */
	public void setDelay(int delay) {
		SetClockActivity.delay = delay;
		// Only a running clock is rebuilt with the new delay; a stopped one just keeps the value
		// for the next start().
		if( t != null &&  t.isRunning()){
			t.stop();
			this.start();
		}
	}
	/**
	 * @return the current timeout
	 */
	public int getDelay() {
		return delay;
	}
}
