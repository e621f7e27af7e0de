package hcs.model;

/**
 * Thrown when a heating time is not at least 5 minutes more than the time
 * spent inside the room
 */
@SuppressWarnings("serial")
public class InvalidTimeException extends Exception {

  /**
   * Only builds the message; callers decide when a heating time is too short.
   */
  public InvalidTimeException(int heatingTime, int insideTime) {
    super("Invalid heating time " + heatingTime
        + ": it must be at least 5 minutes more than the inside time ("
        + insideTime + ")");
  }
}
