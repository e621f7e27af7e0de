package hcs.interfaces;

import java.util.Observer;

/**
 * The interface for being an observer of a clock.
 * For the moment it only extends Observer.
 */
public interface ClockObserver extends Observer {

}
