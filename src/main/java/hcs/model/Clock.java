/*
 * Shared tick source with one lazily created instance, reached through a synchronized getter; tic
 * marks it changed and notifies observers, which are ranked through getPriority.
 */
package hcs.model;

import hcs.HouseController;
import hcs.interfaces.PriorityObservable;

import stubs.IPhysicalBoiler;
import stubs.IPhysicalEnvironment;
import stubs.IPhysicalRoom;

public class Clock extends PriorityObservable {
  private static Clock instance;

  private Clock() {
  }

  public static synchronized Clock getInstance() {
    if (instance == null) instance = new Clock();
    return instance;
  }

  public void tic() {
    this.setChanged();
    notifyObservers();
  }

  @Override
  public int getPriority(Object o) {

    int priority;

    // HouseController gets 0, unlisted types get 1, and the model and physical classes get -1 down
    // to -5 in the order they are tested.
    if (o instanceof HouseController)
      priority = 0;
    else if (o instanceof Boiler)
      priority = -1;
    else if (o instanceof Environment)
      priority = -2;
    else if (o instanceof IPhysicalRoom)
      priority = -3;
    else if (o instanceof IPhysicalBoiler)
      priority = -4;
    else if (o instanceof IPhysicalEnvironment)
      priority = -5;
    else
      priority = 1;

    return priority;
  }
}
