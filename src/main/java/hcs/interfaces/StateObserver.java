package hcs.interfaces;

import java.util.Observer;

/**
 * Allows generic construction of an observer for changes on 
 * states.
 */

public interface StateObserver extends Observer {

}
