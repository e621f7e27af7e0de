package hcs.interfaces;

import java.util.Observable;

/**
 * Allows generic construction of an observable for changes on 
 * states.
 */


public abstract class StateObservable extends Observable {

}
