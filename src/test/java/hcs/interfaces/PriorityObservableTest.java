/*
 * Checks that PriorityObservable notifies observers in ascending getPriority order whatever the
 * order they were added in, that adding the same observer twice still gives one call, and that a
 * deleted observer gets none.
 */
package hcs.interfaces;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import org.junit.Test;

public class PriorityObservableTest {

	@Test
	public void notifiesInPriorityOrderAndDeleteRemoves() {
		final List<String> calls = new ArrayList<String>();
		Observer late = (o, arg) -> calls.add("late");
		Observer early = (o, arg) -> calls.add("early");
		Observer middle = (o, arg) -> calls.add("middle");
		class Ordered extends PriorityObservable {
			public int getPriority(Object obs) {
				// Lower numbers go first: early is -1, middle 0, late 1, the reverse of the order
				// they are added.
				return obs == early ? -1 : obs == middle ? 0 : 1;
			}

			void fire() {
				setChanged();
				notifyObservers();
			}
		}
		Ordered observable = new Ordered();
		observable.addObserver(late);
		observable.addObserver(middle);
		observable.addObserver(early);
		// Adding early a second time must not lead to a second "early" call.
		observable.addObserver(early);
		// With middle removed, exactly early then late remain.
		observable.deleteObserver(middle);

		observable.fire();

		assertEquals(List.of("early", "late"), calls);
	}
}
