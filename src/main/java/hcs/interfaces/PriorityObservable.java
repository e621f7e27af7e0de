package hcs.interfaces;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Essentially a replacement for java.util.Observable, which does
 * not allow priority scheduling. From Observable, this basically
 * re-implements addObserver (to order the observers), deleteObserver
 * and notifyObservers. PriorityObservable does not allow rebuilding
 * the priority scheme once it is created.
 */
public abstract class PriorityObservable extends Observable {
	/**
	 * TreeMap keeps keys in ascending order, so observers with lower priority numbers are notified
	 * first.
	 */
	private Map<Integer, List<Observer>> orderedQueue = new TreeMap<Integer, List<Observer>>(); 

	/**
	 * Must be declared according to the type of observer and true priority set-up
	 * @param obs
	 * @return the observer's priority
	 */
    public abstract int getPriority(Object obs);
	
    synchronized public void addObserver(Observer o) {
        if (o == null) {
        	throw new NullPointerException();
        }
        
        List<Observer> allObs = getAllObservers();
        // The duplicate check covers every priority list, so an observer is never registered
        // twice.
        if (!allObs.contains(o)) {
        	// Priority is asked for only once, at registration. Changing it later does not move
        	// the observer.
        	int priority = getPriority(o);
        	if (orderedQueue.containsKey(priority)){
        		List<Observer> curList = orderedQueue.get(priority);
        		curList.add(o);
        	} else {
        		List<Observer> newList = new Vector<Observer>();
        		newList.add(o);
        		orderedQueue.put(priority, newList);
        	}

        }
    }
    
    private List<Observer> getAllObservers(){
    	List<Observer> result = new Vector<Observer>();
    	
    	for (Iterator<List<Observer>> allLists = orderedQueue.values().iterator(); allLists.hasNext();){
    		List<Observer> aList = allLists.next();
    		result.addAll(aList);
    	}
    	return result;
    }
  
    synchronized public void deleteObserver(Observer o) {
    	for (Iterator<List<Observer>> allLists = orderedQueue.values().iterator(); allLists.hasNext();){
    		List<Observer> aList = allLists.next();
    		if (aList.contains(o)){
    			aList.remove(o);
    			// An observer can be in only one list, so the search stops at the first match.
    			// Emptied lists stay in the map.
    			break;
    		}
    	}
    }

    /* 
     * AS per the definition of Observer's notifyObservers...
     * 
     * If this object has changed, as indicated by the hasChanged method, 
     * then notifies all of its observers and then calls the clearChanged method to indicate that this 
     * object has no longer changed.
     * Each observer has its update method called with two arguments: this observable object and the arg argument.
     */
   
    public void notifyObservers(Object arg) {
        /*
         * a temporary array buffer, used as a snapshot of the state of
         * current Observers.
         */
		Object[] arrLocal;

        synchronized (this) {
            // Nothing is sent unless setChanged was called first.
            if (!hasChanged())
                return;
            // Observers are copied under the lock but called outside it. Observers added or
            // removed during a notification are only seen at the next one.
            arrLocal = getAllObservers().toArray();
            clearChanged();
        }

        // Observers are called in ascending priority, and in registration order within the same
        // priority.
        for (int i = 0; i < arrLocal.length; i++)
            ((Observer)arrLocal[i]).update(this, arg);
    }

    /**
     * Clears the observer list so that this object no longer has any observers.
     */
    synchronized public void deleteObservers() {
    	orderedQueue.clear();
    }
	
	@Override
    synchronized public int countObservers() {
        return getAllObservers().size();
    }
}
