/*
 * Provides a dialog that keeps a text log of state changes from every room, each room's settings,
 * the boiler and the environment. Observers are attached only while the dialog is visible:
 * setVisible subscribes or unsubscribes the dialog from each observable it reaches through the
 * main frame's house controller, and it clears the text on hide. Each notification appends a
 * timestamp in simulation seconds, followed by a block of lines describing the object that fired.
 */
package gui;

import hcs.HouseController;
import hcs.interfaces.StateObserver;
import hcs.model.Boiler;
import hcs.model.Environment;
import hcs.model.Room;
import hcs.model.RoomSettings;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class LogViewer extends JDialog implements StateObserver {
	private JTextArea textArea;
	private HcsGuiMenu fileMenu;

	public LogViewer(HcsGuiMenu f) {
		super();
		fileMenu = f;

		textArea = new JTextArea();
		JScrollPane scrollPane = new JScrollPane(textArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		textArea.setEditable(false);
		getContentPane().add(scrollPane);
		setSize(new Dimension(300, 200));
	}

	@Override
	public void setVisible(boolean show) {
		// This follows the chain from the menu to the menu bar to the main frame, so it works only
		// once the frame holds its menu bar and controller.
		HouseController hc = fileMenu.getCommandMenuBar().getMainFrame()
				.getHouseController();
		if (show) {
			for (Room r : hc) {
				r.addObserver(this);
				r.getSettings().addObserver(this);
			}

			hc.addBoilerObserver(this);
			hc.getEnvironment().addObserver(this);
		} else {
			for (Room r : hc) {
				r.deleteObserver(this);
				r.getSettings().deleteObserver(this);
			}
			hc.deleteBoilerObserver(this);
			hc.getEnvironment().deleteObserver(this);
			// Hiding discards the log, so reopening the dialog starts with an empty area.
			textArea.setText(null);
		}

		// The superclass call comes last, so the subscriptions are in place before the dialog
		// appears.
		super.setVisible(show);
	}

	@Override
	public void update(Observable o, Object arg) {
		HouseController hc = fileMenu.getCommandMenuBar().getMainFrame()
				.getHouseController();
		// Past 300 lines the whole text is cleared rather than trimmed, so the log restarts from
		// the current entry.
		if (textArea.getLineCount() > 300)
			textArea.setText(null);

		long secs = hc.getEnvironment().getSecondsSinceStart();

		// The timestamp is written before the type of o is checked.
		textArea.append("[" + secs + "] ");
		String toPrint = null;

		if (o instanceof Environment) {
			Environment e = (Environment) o;
			toPrint = serializeEnvironment(e);
		}

		if (o instanceof Room) {
			Room r = (Room) o;
			toPrint = serializeRoom(r);
		}

		if (o instanceof RoomSettings) {
			RoomSettings rs = (RoomSettings) o;
			toPrint = serializeSettings(rs);
		}

		if (o instanceof Boiler) {
			Boiler b = (Boiler) o;
			toPrint = serializeBoiler(b);
		}
		textArea.append(toPrint);
	}

	/**
	 * Unlike the other blocks, the boiler temperatures are printed as raw doubles without
	 * one-decimal formatting.
	 */
	private String serializeBoiler(Boiler b) {
		String ret = "Boiler:\n" + "\ttemperature: "
				+ b.getCurrentTemperature() + "\n"
				+ "\ttarget temperature: "
				+ b.getTargetTemperature() + "\n";

		return ret;
	}

	private String serializeSettings(RoomSettings rs) {
		String ret = rs.getRoom().getName() + "\n"
				+ "\tStandardPresenceTemp: " 
				+ String.format("%.1f", rs.getStandardPresenceTemp())
				+ "\n" + "\tStandardAwayTemp: " 
				+ String.format("%.1f", rs.getStandardAwayTemp())
				+ "\n" + "\tStandardHeatingTime: "
				+ rs.getStandardHeatingTime() + "\n"
				+ "\tStandardAwayTime: " + rs.getStandardAwayTime() + "\n"
				+ "\tStandardInsideTime: "
				+ rs.getStandardInsideTime() + "\n";

		return ret;
	}

	private String serializeRoom(Room r) {
		String ret = r.getName() + "\n" + "\tsqm: " + r.getSqm() + "\n"
				+ "\ttemperature: "
				+ String.format("%.1f", r.getTemperature()) + "\n"
				+ "\twindow state: " + r.getWindowStatus() + "\n"
				+ "\tpresence: " + r.SomebodyHere() + "\n" + "\theater: "
				+ String.format("%.1f", r.getHeaterCurrent()) + "\n"
				+ "\theater target: "
				+ String.format("%.1f", r.getHeaterTarget()) + "\n";

		return ret;
	}

	private String serializeEnvironment(Environment e) {
		String ret = "Environment" + "\n" + "\ttemperature: "
				+ String.format("%.1f", e.getTemperature()) + "\n"
				+ "\tit's raining: " + e.isRaining() + "\n";

		return ret;
	}
}
