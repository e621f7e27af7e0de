/*
 * Checks that one clock tic advances the environment's time and that the boiler is set to the
 * highest heater target among all rooms.
 */
package hcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hcs.model.Boiler;
import hcs.model.Clock;
import hcs.model.Room;

import org.junit.Test;

public class HouseControllerTest {

	@Test
	public void ticMovesTimeAndBoilerFollowsHighestHeaterTarget() {
		HouseController hc = new HouseController();
		final Boiler[] boiler = new Boiler[1];
		// The one-element array lets the lambda keep the Boiler passed as the observable.
		hc.addBoilerObserver((o, arg) -> boiler[0] = (Boiler) o);
		long before = hc.getEnvironment().getSecondsSinceStart();

		Clock.getInstance().tic();

		assertTrue(hc.getEnvironment().getSecondsSinceStart() > before);
		double highest = 0;
		for (Room r : hc)
			highest = Math.max(highest, r.getHeaterTarget());
		// Requiring a positive target makes sure at least one room asks for heat, so the boiler
		// check is not 0 against 0.
		assertTrue(highest > 0);
		assertEquals(highest, boiler[0].getTargetTemperature(), 0);
	}
}
