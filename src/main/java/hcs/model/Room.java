package hcs.model;

import hcs.HouseController;
import hcs.interfaces.RoomManagementStrategy;
import hcs.interfaces.StateObservable;

import stubs.IPhysicalRoom;

/**
 * Class to represent a physical room in the house
 */
public class Room extends StateObservable {

  public enum WindowState {
    OPEN, CLOSED, TILTED
  };

  private String name;
  private int sqm;
  private HouseController houseController;
  private IPhysicalRoom physicalRoom;
  private double temperature;
  private WindowState windowState;
  private boolean presence;
  private boolean manualWindow;
  private double heaterTarget;
  private double heaterCurrent;
  private RoomSettings roomSettings;
  private long lastUpdateTime; // seconds
  private long inTime; // seconds
  private long outTime; // seconds
  private Environment env;
  private RoomManagementStrategy awayStrategy, presenceStrategy, currentStrategy;

  public Room(String name, int sqm, IPhysicalRoom physicalRoom,
      HouseController houseController) {

    this.name = name;
    this.sqm = sqm;
    this.houseController = houseController;
    // The environment is needed later in this constructor for the start time.
    this.env = houseController.getEnvironment();
    this.physicalRoom = physicalRoom;
    temperature = this.physicalRoom.getTemperature();
    presence = this.physicalRoom.presenceSwitchOpen();
    manualWindow = false;
    // Needs the physical room, which is assigned above.
    windowState = decodeWindowState();
    heaterTarget = this.physicalRoom.getHeaterTarget();
    heaterCurrent = this.physicalRoom.getHeaterTarget();
    // RoomSettings reads its defaults through this room's house controller, so the controller must
    // be set before this.
    roomSettings = new RoomSettings(this);
    roomSettings.revertToDefault();
    lastUpdateTime = env.getSecondsSinceStart();
    inTime = 0;
    outTime = 0;
    awayStrategy = new AwayManagementStrategy(this);
    presenceStrategy = new PresenceManagementStrategy(this);
    
    // The initial strategy follows the presence switch; afterwards poll switches it only after the
    // configured delays.
    if(presence) {
      currentStrategy = presenceStrategy;
    }
    else {
      currentStrategy = awayStrategy;
    }
  }

  /**
   * The tilted switch takes precedence. An open closed-window switch means OPEN; neither switch
   * means CLOSED.
   */
  private WindowState decodeWindowState() {

    // convert the various ways of encoding the state of a window in the
    // physical interface to a WindowState

    if (physicalRoom.tiltedWindowSwitchOpen()) {
      return WindowState.TILTED;
    } else if (physicalRoom.closedWindowSwitchOpen()) {
      return WindowState.OPEN;
    } else {
      return WindowState.CLOSED;
    }
  }

  public WindowState getWindowStatus() {
    return windowState;
  }

  /**
   * Swinging and tilting toggle the physical window. Requesting the state already held triggers no
   * physical action.
   */
  public void setWindowStatus(WindowState state) {

    if (state.equals(WindowState.CLOSED)) {

      if (getWindowStatus().equals(WindowState.OPEN)) {
        // If the closed state is required but it's open,
        // this must be inverted by swinging the window
        physicalRoom.swingWindow();
        this.setChanged();
      }

      if (getWindowStatus().equals(WindowState.TILTED)) {
        // If the closed state is required but it's tilted,
        // this must be inverted by tilting the window
        physicalRoom.tiltWindow();
        this.setChanged();
      }

    }

    if (state.equals(WindowState.OPEN) &&
        !getWindowStatus().equals(WindowState.OPEN)) {
      // If the open state is required but it's not open,
      // this must be opened by swinging the window
      physicalRoom.swingWindow();
      this.setChanged();
    }

    if (state.equals(WindowState.TILTED) &&
        !getWindowStatus().equals(WindowState.TILTED)) {
      // If the tilted state is required but it's not tilted,
      // this must be tilted by tilting the window
      physicalRoom.tiltWindow();
      this.setChanged();
    }

    // Remember what the controller did, so it is not taken for a manual change
    windowState = decodeWindowState();
    notifyObservers();
  }

  public double getTemperature() {
    return temperature;
  }

  public void poll() {

    // Elapsed time in seconds since the previous poll, added to the in or out counter.
    long currentTime = env.getSecondsSinceStart();
    long elapsedTime = currentTime - lastUpdateTime;
    WindowState windowNow = decodeWindowState();
    boolean presenceNow = physicalRoom.presenceSwitchOpen();

    // Manage the manual switch
    if (manualWindow) {
      // Manual mode ends once the window is no longer open.
      if (!windowNow.equals(WindowState.OPEN)) {
        manualWindow = false;
      }
    } else {
      // A window found OPEN that the controller did not leave open counts as opened by hand.
      if (windowNow.equals(WindowState.OPEN) &&
          !windowState.equals(WindowState.OPEN)) {
        manualWindow = true;
      }
    }

    if (this.presence) {
      if (presenceNow) {
        // Still present
        this.inTime += elapsedTime;

        // Settings are in minutes. An inside time of 5 needs more than 300 seconds of presence.
        if (this.inTime > this.roomSettings.getStandardInsideTime() * 60) {
          // Only do it once somebody has been here for a certain amount of time
          if (!this.manualWindow) {
            this.currentStrategy = this.presenceStrategy;
          } else {
            // While the window is manual, presence still uses the away strategy.
            this.currentStrategy = this.awayStrategy;
          }
        }
      } else {
        // First time when the room is empty
        outTime = 0;
        this.setChanged();
      }

    } else {
      // Room empty
      if (!presenceNow) {
        // Does it stay empty?
        this.outTime += elapsedTime;

        if (this.outTime > this.roomSettings.getStandardAwayTime() * 60) {
          // The strategy stays unchanged until the away time has fully passed, e.g. more than 600
          // seconds for 10.
          this.currentStrategy = this.awayStrategy;
        }
      } else {
        // First time there's somebody in
        this.inTime = 0;
        this.setChanged();
      }
    }

    // Updated after the transition checks, so each reset branch runs once per presence change.
    this.presence = presenceNow;
    this.lastUpdateTime = currentTime;

    // Update the window state
    if (!windowNow.equals(this.windowState)) {
      this.setChanged();
      this.windowState = windowNow;
    }

    // Update the temperature
    double temp;
    if ((temp = this.physicalRoom.getTemperature()) != this.temperature) {
      this.setChanged();
      this.temperature = temp;
    }

    // Heater current
    double heaterNow;
    if ((heaterNow = this.physicalRoom.getHeaterCurrent()) != this.heaterCurrent) {
      this.setChanged();
      this.heaterCurrent = heaterNow;
    }
    
    // Applied after all readings are refreshed, so the strategy sees this poll's temperature and
    // manual flag.
    this.currentStrategy.applyStrategy(this.manualWindow);
    notifyObservers();
  }

  public String getName() {
    return name;
  }

  public int getSqm() {
    return sqm;
  }

  public boolean SomebodyHere() {
    return presence;
  }

  public double getHeaterTarget() {
    return heaterTarget;
  }

  public double getHeaterCurrent() {
    return heaterCurrent;
  }

  public void setHeaterTarget(double temperature) {
    // Only a real change reaches the physical heater and the observers.
    if (heaterTarget != temperature) {
      this.setChanged();
      this.heaterTarget = temperature;
      physicalRoom.setHeaterTarget(temperature);
      notifyObservers();
    }
  }

  public RoomSettings getSettings() {
    return roomSettings;
  }

  public HouseController getHouseController() {
    return houseController;
  }
}
