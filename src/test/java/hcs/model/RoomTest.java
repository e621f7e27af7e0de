/*
 * Drives Room.poll against a fake room set by hand, checking which heater target and window
 * position the room picks for presence or absence, indoor against outdoor temperature and rain,
 * and how many tics pass before it switches between the away and presence strategies. All tests
 * share one HouseController and its environment; each tic moves the shared clock, so the outdoor
 * values come from the running simulation and rain is steered by ticking until it is in the wanted
 * state.
 */
package hcs.model;

import static org.junit.Assert.assertEquals;

import hcs.HouseController;
import hcs.model.Room.WindowState;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.IPhysicalRoom;

public class RoomTest {

  /** The room's hardware, set by the test */
  static class TestPhysicalRoom implements IPhysicalRoom {
    boolean presence;
    WindowState window = WindowState.CLOSED;
    double temperature, heaterTarget;

    TestPhysicalRoom(boolean presence) {
      this.presence = presence;
    }

    public boolean presenceSwitchOpen() { return presence; }
    public boolean tiltedWindowSwitchOpen() { return window == WindowState.TILTED; }
    public boolean closedWindowSwitchOpen() { return window == WindowState.OPEN; }
    public void swingWindow() {
      window = window == WindowState.OPEN ? WindowState.CLOSED : WindowState.OPEN;
    }
    public void tiltWindow() {
      window = window == WindowState.TILTED ? WindowState.CLOSED : WindowState.TILTED;
    }
    public double getTemperature() { return temperature; }
    public void setHeaterTarget(double celsius) { heaterTarget = celsius; }
    public double getHeaterTarget() { return heaterTarget; }
    /**
     * The current equals the target, so the fake heater reaches any target at once.
     */
    public double getHeaterCurrent() { return heaterTarget; }
  }

  private static HouseController hc;
  private static Environment env;

  @BeforeClass
  public static void setUpHouse() {
    hc = new HouseController();
    env = hc.getEnvironment();
  }

  private static void ticUntilRaining(boolean raining) {
    // Rain flips at random, so the clock is ticked up to 10000 times until it matches; the assert
    // fails the test if it never does.
    for (int i = 0; i < 10000 && env.isRaining() != raining; i++)
      Clock.getInstance().tic();
    assertEquals(raining, env.isRaining());
  }

  /**
   * Each step ticks first and then polls, so the room sees the new time on every poll.
   */
  private static void ticAndPoll(Room room, int tics) {
    for (int i = 0; i < tics; i++) {
      Clock.getInstance().tic();
      room.poll();
    }
  }

  @Test
  public void presenceTooCoolWithWarmerAirOutsideOpensOrTiltsInTheRain() {
    ticUntilRaining(false);
    TestPhysicalRoom phys = new TestPhysicalRoom(true);
    Room room = new Room("test", 10, phys, hc);
    // A room a degree colder than the air outside with people in it gets heater target 70 and an
    // open window; in rain the window only tilts.
    phys.temperature = env.getTemperature() - 1;
    room.poll();
    assertEquals(70.0, room.getHeaterTarget(), 0);
    assertEquals(WindowState.OPEN, phys.window);

    ticUntilRaining(true);
    phys.temperature = env.getTemperature() - 1;
    room.poll();
    assertEquals(WindowState.TILTED, phys.window);
  }

  @Test
  public void presenceWithinOneDegreeFollowsPresenceTemperatureAndCloses() {
    TestPhysicalRoom phys = new TestPhysicalRoom(true);
    phys.window = WindowState.TILTED;
    // 20.5 is within one degree of the presence temperature 20, so the target becomes 20 and the
    // tilted window closes.
    phys.temperature = 20.5;
    Room room = new Room("test", 10, phys, hc);
    room.poll();
    assertEquals(20.0, room.getHeaterTarget(), 0);
    assertEquals(WindowState.CLOSED, phys.window);
  }

  @Test
  public void presenceTooWarmTurnsHeaterOffAndTiltsWhenCoolerOutside() {
    TestPhysicalRoom phys = new TestPhysicalRoom(true);
    phys.temperature = 25;
    Room room = new Room("test", 10, phys, hc);
    // At 25 the room is well above the presence temperature and warmer than outside, so the heater
    // target drops from 20 to 0 and the window tilts.
    room.setHeaterTarget(20);
    room.poll();
    assertEquals(0.0, room.getHeaterTarget(), 0);
    assertEquals(WindowState.TILTED, phys.window);
  }

  @Test
  public void awayFollowsAwayTemperature() {
    TestPhysicalRoom phys = new TestPhysicalRoom(false);
    // Nobody is present, so the target is the away temperature 16 even though the room is half a
    // degree above it.
    phys.temperature = 16.5;
    Room room = new Room("test", 10, phys, hc);
    room.poll();
    assertEquals(16.0, room.getHeaterTarget(), 0);
  }

  @Test
  public void windowOpenedByHandIsLeftAloneAndAwayIsUsed() {
    TestPhysicalRoom phys = new TestPhysicalRoom(true);
    phys.temperature = 16;
    Room room = new Room("test", 10, phys, hc);
    // The window is swung open after the room is built; over three polls it stays open and the
    // away target 16 is used although people are present.
    phys.swingWindow();
    ticAndPoll(room, 3);
    assertEquals(WindowState.OPEN, phys.window);
    assertEquals(16.0, room.getHeaterTarget(), 0);
  }

  @Test
  public void strategySwitchesOnlyAfterInsideAndAwayTimes() {
    TestPhysicalRoom phys = new TestPhysicalRoom(false);
    phys.temperature = 16;
    Room room = new Room("test", 10, phys, hc);
    // After presence starts, three tics keep the away target 16 and the fourth switches to 70.
    phys.presence = true;
    ticAndPoll(room, 3);
    assertEquals(16.0, room.getHeaterTarget(), 0);
    ticAndPoll(room, 1);
    assertEquals(70.0, room.getHeaterTarget(), 0);

    // After presence ends, five tics keep 70 and the sixth goes back to 16.
    phys.presence = false;
    ticAndPoll(room, 5);
    assertEquals(70.0, room.getHeaterTarget(), 0);
    ticAndPoll(room, 1);
    assertEquals(16.0, room.getHeaterTarget(), 0);
  }
}
