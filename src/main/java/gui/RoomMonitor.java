/*
 * Shows one room's state as stacked labels in a clickable panel and keeps them current by
 * observing the room. Clicking toggles a selected flag, which changes the border and flips between
 * two background shades. A separate observer on the room's settings sets the panel tooltip to the
 * settings' text, and the constructor triggers it once at startup. update redraws the labels from
 * the Room and marks the heater red while its displayed current and target values differ.
 */
package gui;

import hcs.interfaces.StateObservable;
import hcs.interfaces.StateObserver;
import hcs.model.Room;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

/**
 * Implements a graphical monitor for the room
 *
 */

@SuppressWarnings("serial")
public class RoomMonitor extends JPanel implements StateObserver {
	private MainFrame mainFrame;
	private Room room;

	/**
	 * This indexes colors and stays 0 or 1 through the modulo 2 in the click handler.
	 */
	private int colorChooser;
	private Color[] colors = {
		new Color(211, 211, 220), 
		new Color(175, 175, 193) 
	};
	
	private JLabel temperature, windowStatus, somebodyHere, 
	heater, heaterTarget;
	
	private GridBagLayout gridbag;
	private GridBagConstraints layoutConstraint;
	
	
	private boolean selected;
	
	
	public MouseInputAdapter mouseListener = new MouseInputAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			selected = !selected;
			if( selected ){
				
				
				setBorder(BorderFactory.createLineBorder( Color.DARK_GRAY, 3));
				// Both branches flip the shade. Starting from index 0 while unselected, a selected
				// panel always has index 1 (darker, with a dark grey border) and an unselected
				// panel index 0 (lighter, with a white border).
				colorChooser = (colorChooser + 1) % 2;
				setBackground(colors[colorChooser]);
			}else {
				colorChooser = (colorChooser + 1) % 2;
				setBorder(BorderFactory.createLineBorder( Color.WHITE, 3));
				setBackground(colors[colorChooser]);
			}
		}
	};
	
	private StateObserver settingsObserver = new StateObserver() {
		@Override
		public void update(Observable o, Object arg) {
			// The tooltip is whatever toString of the notifying settings returns.
			setToolTipText(o.toString());
		}
	};

	public RoomMonitor(MainFrame parent, Room room) {
		this.room = room;
		mainFrame = parent;
		setName(room.getName() + " RoomMonitor");
		
		selected = false;
		room.addObserver(this);

		colorChooser = 0;
		setBorder(BorderFactory.createLineBorder(Color.WHITE, 3));

		setBackground(colors[colorChooser]);

		setAlignmentX(Component.CENTER_ALIGNMENT);
		
		// This must run before any fitNewLabel call, because it creates the gridbag and the
		// constraints those calls use.
		initLayout();

		// The bold 15-point font replaces the plain 13-point font that fitNewLabel applies.
		GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, room.getName() ).setFont(new Font("Helvetica", Font.BOLD, 15)); 
		GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, "sqm: " + room.getSqm());
		
		temperature = GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, "temperature: -");
		temperature.setName(room.getName() + " RoomMonitor#temperature");
		windowStatus = GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, "windowStatus: -" );
		windowStatus.setName(room.getName() + " RoomMonitor#windowStatus");
		somebodyHere = GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, "Somebody Here: ----- ");
		somebodyHere.setName(room.getName() + " RoomMonitor#somebodyHere");
		heater = GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, "heater: - ");
		heater.setName(room.getName() + " RoomMonitor#heater");
		heaterTarget = GuiUtilities.fitNewLabel(this, gridbag, layoutConstraint, "heater target: - ");
		heaterTarget.setName(room.getName() + " RoomMonitor#heaterTarget");
		
		addMouseListener(mouseListener);
		
		StateObservable so = room.getSettings();
		so.addObserver(settingsObserver);
		// This asks the settings to notify their observers right away, so the tooltip can be set
		// before any setting changes.
		so.notifyObservers();
		
	}
	
	private void initLayout() {
		gridbag = new GridBagLayout();
		setLayout(gridbag);
		
		layoutConstraint = new GridBagConstraints();
		layoutConstraint.weightx = 1.0;
		layoutConstraint.gridwidth = GridBagConstraints.REMAINDER; // end row
		
	}
	
	
	@Override
	public void update(Observable o, Object arg) {
		if (o instanceof Room){
			Room r = (Room) o;
			String t = String.format("temperature: %.1f \u00b0C", r.getTemperature());
			temperature.setText(t);
			somebodyHere.setText("Somebody Here: " + r.SomebodyHere());
			// The window status is shown through its toString, in lower case.
			windowStatus.setText("window: " + r.getWindowStatus().toString().toLowerCase());
			String current = tempToString(r.getHeaterCurrent());
			heater.setText("heater: " + current);
			String target = tempToString(r.getHeaterTarget());
			heaterTarget.setText("heater target: " + target);
			// Comparing the displayed strings treats "off" as different from any temperature, so a
			// heater that is off while its target is 20.0 shows red.
			if(!target.equals(current)){
				heater.setForeground(Color.RED);
			}else {
				heater.setForeground(Color.BLACK);
			}
		}	
	}
	
	private String tempToString(double t) {
		String ret;
		// Only exactly 0 reads as "off"; 0.04 prints as "0.0 °C".
		if(t != 0) ret = String.format("%.1f \u00b0C", t );
		else {
			ret =  "off";
		}
		return ret;
	}

	
	public boolean isSelected() {
		return selected;
	}

	
	public MainFrame getFrame(){
		return mainFrame;
	}
	
	public Room getRoom(){
		return room;
	}
}
