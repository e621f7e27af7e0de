/*
 * Starts the application the way Main does and checks the window against its HouseController: one
 * monitor per room plus the environment monitor, the menu layout, temperatures after a tic,
 * monitor selection, the room settings dialog and the log viewer. All tests share one frame and
 * controller built once, so selection and room settings carry over from test to test, and tests
 * that depend on selection reset it first.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.SetClockActivity;
import activity.SetRoomParametersActivity;

import hcs.HouseController;
import hcs.model.Clock;
import hcs.model.Room;
import hcs.model.RoomSettings;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainFrameTest {
	private static HouseController hc;
	private static MainFrame frame;
	private static ToolsMenu tools;

	@BeforeClass
	public static void startAsMainDoes() {
		Main.main(new String[0]);
		frame = Main.getMainFrame();
		hc = frame.getHouseController();
		// A fresh SetClockActivity is stopped so the tests move time themselves through
		// Clock.getInstance().tic().
		new SetClockActivity().stop();
		// Menu index 1 is Tools; indexes 0 and 2 are File and Help, as the first test asserts.
		tools = (ToolsMenu) frame.getJMenuBar().getMenu(1);
	}

	@Test
	public void startShowsOneMonitorPerRoomAndTheEnvironment() {
		assertEquals(hc.getHouseSettings().getRoomNames().length, frame.getRoomMonitors().size());
		assertTrue(frame.getEnvironmentMonitor().isShowing());
		assertEquals("File", frame.getJMenuBar().getMenu(0).getText());
		assertEquals("Tools", tools.getText());
		assertEquals("Help", frame.getJMenuBar().getMenu(2).getText());
	}

	@Test
	public void ticShowsRoomTemperatureOnItsMonitor() {
		Clock.getInstance().tic();
		RoomMonitor rm = frame.getRoomMonitors().get(0);
		// The label is found by component name, the room name followed by "
		// RoomMonitor#temperature".
		JLabel label = (JLabel) find(rm, rm.getRoom().getName() + " RoomMonitor#temperature");
		// The temperature is shown with one decimal, so 20.46 must appear as "20.5" in the default
		// locale.
		assertTrue(label.getText().contains(String.format("%.1f", rm.getRoom().getTemperature())));
	}

	@Test
	public void selectAllAndDeselectAll() {
		tools.SelectAllMonitors.actionPerformed(null);
		for (RoomMonitor rm : frame.getRoomMonitors())
			assertTrue(rm.isSelected());
		tools.DeSelectAllMonitors.actionPerformed(null);
		for (RoomMonitor rm : frame.getRoomMonitors())
			assertFalse(rm.isSelected());
	}

	@Test
	public void settingsApplyToSelectedRoomsAndRefuseShortHeatingTime() {
		// Selection persists from other tests, so everything is deselected first; the click with a
		// null event then selects only the first monitor.
		tools.DeSelectAllMonitors.actionPerformed(null);
		RoomMonitor selected = frame.getRoomMonitors().get(0);
		RoomMonitor other = frame.getRoomMonitors().get(1);
		selected.mouseListener.mouseClicked(null);

		SetRoomParametersDialog dialog = new SetRoomParametersDialog(tools);
		List<JSpinner> spinners = new ArrayList<JSpinner>();
		for (Component c : dialog.getContentPane().getComponents())
			if (c instanceof JSpinner)
				spinners.add((JSpinner) c);
		// The first spinner in content pane order is the presence temperature and starts at the
		// house-wide standard value.
		assertEquals(hc.getHouseSettings().StandardPresenceTemp(),
				((Number) spinners.get(0).getValue()).doubleValue(), 0);
		spinners.get(0).setValue(22.5);
		// Set applies only to selected monitors: the first room and its tooltip get 22.5 while the
		// second keeps the 20.0 standard.
		dialog.onSet.actionPerformed(null);

		assertEquals(22.5, selected.getRoom().getSettings().getStandardPresenceTemp(), 0);
		assertTrue(selected.getToolTipText().contains("StandardPresenceTemp: 22.5"));
		assertEquals(20.0, other.getRoom().getSettings().getStandardPresenceTemp(), 0);

		RoomSettings settings = selected.getRoom().getSettings();
		int heating = settings.getStandardHeatingTime();
		// A heating time of inside time + 4 is short of the required 5-minute margin, so
		// setRoomParameter must leave the old value in place.
		SetRoomParametersActivity.setRoomParameter(selected.getRoom(), "StandardHeatingTime",
				int.class, settings.getStandardInsideTime() + 4);
		assertEquals(heating, settings.getStandardHeatingTime());
	}

	@Test
	public void loggerListsChangesWhileShownAndIsClearedWhenClosed() {
		((FileMenu) frame.getJMenuBar().getMenu(0)).ShowLogger.actionPerformed(null);
		// The logger is found among all open windows; if several are LogViewers, the last one
		// listed is used.
		LogViewer logger = null;
		for (Window w : Window.getWindows())
			if (w instanceof LogViewer)
				logger = (LogViewer) w;
		// The text area is the view of the scroll pane that is the first component of the content
		// pane.
		JTextArea text = (JTextArea) ((JScrollPane) logger.getContentPane().getComponent(0))
				.getViewport().getView();

		Clock.getInstance().tic();
		String log = text.getText();
		// A tic while the logger shows must add lines stamped with the environment's seconds since
		// start in brackets and naming every room.
		assertTrue(log.contains("[" + hc.getEnvironment().getSecondsSinceStart() + "] "));
		for (Room r : hc)
			assertTrue(log.contains(r.getName()));

		// Hiding the logger clears it, so the text stays empty after the next tic.
		logger.setVisible(false);
		Clock.getInstance().tic();
		assertEquals("", text.getText());
	}

	/**
	 * Searches only the direct children of parent and returns null when no name matches.
	 */
	private static Component find(java.awt.Container parent, String name) {
		for (Component c : parent.getComponents())
			if (name.equals(c.getName()))
				return c;
		return null;
	}
}
