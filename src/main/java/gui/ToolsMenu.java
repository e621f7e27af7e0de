package gui;

import activity.SetClockActivity;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * The tools menu holds the alternative commands. It allows to:
 * 	1. Start and stop the simulation clock
 * 	2. Set the clock delay.
 * 	3. Select or deselect all the room monitors.
 * 	4. Change the parameters of the selected rooms.
 */
@SuppressWarnings("serial")
public class ToolsMenu extends HcsGuiMenu {

	/**
	 * The listener to stop the simulation.
	 */
	public ActionListener StopTimer = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only the action that applies is left enabled: Stop while running, Start while
			// stopped.
			start.setEnabled(true);
			stop.setEnabled(false);
			SetClockActivity s = new SetClockActivity();
			s.stop();
		}
	};
	
	/**
	 * The listener to start the simulation.
	 */
	public ActionListener StartTimer = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			start.setEnabled(false);
			stop.setEnabled(true);
			SetClockActivity s = new SetClockActivity();
			s.start();
		}
	};
	
	/**
	 * The listener to set the timing of the simulation.
	 */
	public ActionListener SetClock = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			MainFrame frame = commandMenuBar.getMainFrame();
			SetClockActivity clk = new SetClockActivity();
			String [] msgs = {"Current clock is " +clk.getDelay() +"[ms]", "Set new clock"};
			String resp = JOptionPane.showInputDialog(msgs);
			// Null means the input dialog was cancelled, so the delay is left unchanged.
			if (resp == null){
				return;
			}try{ 
				int newclk = Integer.parseInt(resp);
				// A negative delay gets the same error message as non-numeric input. Zero is
				// accepted.
				if (newclk <0){
					throw new NumberFormatException();
				}
				clk.setDelay(newclk);
			}catch (NumberFormatException nfex){
				JOptionPane.showMessageDialog(frame, resp + ": Invalid value", "Error", JOptionPane.ERROR_MESSAGE);	
			}
		}
	};
	
	/**
	 * Selects/deselects all the listed monitors.
	 */
	public ActionListener SelectAllMonitors, DeSelectAllMonitors;

	/**
	 * Create a selector that brings every room monitor to the requested
	 * selection state, toggling those that differ.
	 * 
	 * @param select
	 *            is true for choosing select as operation otherwise deselect
	 * @return the listener which performs selection.
	 */
	private ActionListener buildSelector(final boolean select) {
		ActionListener ret = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				MainFrame frame = commandMenuBar.getMainFrame();
				List<RoomMonitor> list = frame.getRoomMonitors();
				for (RoomMonitor m : list) {
					// Only monitors whose state differs are clicked, because a click toggles
					// selection. The click is faked with a null event, so the monitor's mouse
					// listener must not read its argument.
					if (select != m.isSelected()) {
						m.mouseListener.mouseClicked(null);
					}
				}
			}
		};
		return ret;
	}

	/**
	 * Listener to set the parameters.
	 */
	public ActionListener SetRoomParameter = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			MainFrame frame = commandMenuBar.getMainFrame();
			Collection<RoomMonitor> rms = frame.getRoomMonitors();
			boolean anySelected = false;
			for (RoomMonitor rm : rms) {
				// The loop stops at the first selected monitor. With no monitors, anySelected
				// stays false and the warning is shown.
				anySelected = rm.isSelected();
				if (anySelected) {
					break;
				}
			}
			if (anySelected) {
				srpDialog.setVisible(true);
			} else {
				JOptionPane.showMessageDialog(frame, "Select a room", "Warning",
						JOptionPane.WARNING_MESSAGE);
			}
		}
	};
	private CommandMenuBar commandMenuBar;
	private JMenuItem start;
	private JMenuItem stop;
	private SetRoomParametersDialog srpDialog;

	public ToolsMenu(CommandMenuBar commandMenuBar) {
		super("Tools");
		// This must be assigned before the dialog is built, since the dialog's constructor reaches
		// the main frame through getCommandMenuBar.
		this.commandMenuBar = commandMenuBar;
		// The dialog is built only once, so the spinner defaults are read here and the same
		// instance is shown each time.
		srpDialog = new SetRoomParametersDialog(this);

		SelectAllMonitors = buildSelector(true);
		DeSelectAllMonitors = buildSelector(false);

		this.setMnemonic(KeyEvent.VK_T);
		start = GuiUtilities.fitMenuItem(this, "Start", StartTimer, false, KeyEvent.VK_1); 
		GuiUtilities.fitMenuItem(this, "Set Clock...", SetClock, true, KeyEvent.VK_C);
		stop = GuiUtilities.fitMenuItem(this, "Stop", StopTimer, true, KeyEvent.VK_0); 
		this.addSeparator();
		GuiUtilities.fitMenuItem(this, "Select All", SelectAllMonitors, true, KeyEvent.VK_S);
		GuiUtilities.fitMenuItem(this, "Deselect All", DeSelectAllMonitors, true, KeyEvent.VK_D);
		this.addSeparator();
		GuiUtilities.fitMenuItem(this, "Settings...", SetRoomParameter, true, KeyEvent.VK_E);
	}

	@Override
	public CommandMenuBar getCommandMenuBar() {
		return commandMenuBar;
	}
}
