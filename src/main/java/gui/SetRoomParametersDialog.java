package gui;

import activity.SetRoomParametersActivity;

import hcs.HouseController;
import hcs.model.Room;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

/**
 * Dialog to set the parameters applied to the selected rooms.
 * 
 */
@SuppressWarnings("serial")
public class SetRoomParametersDialog extends JDialog {
	/**
	 * Stores all the labels that describe each parameter in the frame.
	 */
	private String[] labels = { "StandardPresenceTemp", "StandardAwayTemp",
			"StandardHeatingTime", "StandardAwayTime", "StandardInsideTime" };
	/**
	 * Stores which spinner object is associated to a specific label.
	 */
	private Map<String, JSpinner> map;

	/**
	 * Stores the pointer to the toolsMenu object of the sender.
	 */
	private HcsGuiMenu toolsMenu;

	/**
	 * Cancel listener.
	 */
	public ActionListener onCancel = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			setVisible(false);
		}
	};

	/**
	 * Set listener.
	 */
	public ActionListener onSet = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent ev) {
			Collection<RoomMonitor> rms = toolsMenu.getCommandMenuBar()
					.getMainFrame().getRoomMonitors();
			for (RoomMonitor r : rms) {
				// Only selected rooms are updated, using the spinner values as they are when Set
				// is clicked.
				if (r.isSelected()) {
					setRoomParameter(r.getRoom());
				}
			}
			// The dialog is hidden rather than disposed, so it is reused and keeps the last
			// entered values.
			setVisible(false);
		}
	};

	/**
	 * Apply all the properties to the specified room.
	 * 
	 * @param room
	 *            the room to update.
	 */
	private void setRoomParameter(Room room) {
		int spinnerIndex = 0;
		for (String name : labels) {
			JSpinner spinner = map.get(name);
			// The cast holds because the constructor builds every spinner with a
			// SpinnerNumberModel.
			SpinnerNumberModel model = (SpinnerNumberModel) spinner.getModel();
			// The first two labels are temperatures and use double values; the rest are integer
			// times. This index split must match the models built in the constructor, or the value
			// type passed on will not match the spinner.
			if (spinnerIndex < 2) {
				double t = model.getNumber().doubleValue();
				SetRoomParametersActivity.setRoomParameter(room, name, double.class, t);
			} else {
				int t = model.getNumber().intValue();
				SetRoomParametersActivity.setRoomParameter(room, name, int.class, t);
			}
			spinnerIndex++;
		}
		// Settings observers are notified once, after all five values are written, not once per
		// parameter.
		room.getSettings().notifyObservers();
	}

	/**
	 * Build the dialog graphical components.
	 * 
	 * @param toolsMenu
	 *            is a pointer to the class that sends this.
	 */
	public SetRoomParametersDialog(HcsGuiMenu toolsMenu) {
		super(toolsMenu.getCommandMenuBar().getMainFrame(), "Rooms Settings");
		this.toolsMenu = toolsMenu;
		map = new HashMap<String, JSpinner>();
		Container container = getContentPane();
		// Six rows of two cells: five label/spinner pairs, then the Set and Cancel buttons.
		container.setLayout(new GridLayout(6, 2));
		int spinnerIndex = 0;
		HouseController hc = toolsMenu.getCommandMenuBar().getMainFrame()
				.getHouseController();

		for (String name : labels) { // Add one label and one spinner for each
			// parameters.
			JLabel lab = new JLabel(name);
			container.add(lab);
			JSpinner spinner = null;
			if (spinnerIndex < 2) {
				// Temperatures range from 0.0 to 100.0 in steps of 0.1, starting from the house
				// default for this name.
				SpinnerModel tempModel = new SpinnerNumberModel(SetRoomParametersActivity
						.getDefaultParameter(hc, name), 0.0, 100.0, .1);
				spinner = new JSpinner(tempModel);
			} else {
				// Times are whole numbers from 0 to 1000, starting from the house default for this
				// name.
				SpinnerModel tempModel = new SpinnerNumberModel(SetRoomParametersActivity
						.getDefaultParameter(hc, name), 0, 1000, 1);
				spinner = new JSpinner(tempModel);
			}
			map.put(name, spinner);
			container.add(spinner);
			spinnerIndex++;
		}
		buildButton("Set", onSet, container);
		buildButton("Cancel", onCancel, container);
		pack();

	}

	/**
	 * Construct a JButton.
	 * 
	 * @param label
	 *            of the button.
	 * @param action
	 *            listener, bound to the button.
	 * @param container
	 *            where to place the button.
	 */
	private void buildButton(String label, ActionListener action,
			Container container) {
		JButton button = new JButton(label);
		button.addActionListener(action);
		button.setAlignmentX(JButton.RIGHT_ALIGNMENT);
		container.add(button);
	}
}
