/*
 * Builds the main window: a menu bar, one RoomMonitor per room of the house controller in rows of
 * four, and an EnvironmentMonitor after them. It then sizes and shows the window and starts the
 * simulation clock ticking every 1000 ms.
 */
package gui;

import activity.SetClockActivity;

import hcs.HouseController;
import hcs.model.Room;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class MainFrame extends JFrame {
	//List of the rooms monitor
	private List<RoomMonitor> roomMonitors;
	//Monitor for the environment
	private EnvironmentMonitor environmentMonitor;
	
	private HouseController houseController;
	public MainFrame(HouseController hc){
		super("Heating Control System");
		// This must be stored before the monitors are built, because EnvironmentMonitor calls
		// getHouseController() in its constructor.
		this.houseController = hc;
		roomMonitors = new LinkedList<RoomMonitor>();
		
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setJMenuBar(new CommandMenuBar(this));
		
		//Start the construxtion of the gui

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gridbag);
		setBackground(Color.WHITE);
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		int i=0;
		for (Room r : hc){
			RoomMonitor rm = new RoomMonitor(this, r);
			roomMonitors.add(rm);
			// GridBagLayout stores a copy of the constraints, so changing c afterwards does not
			// affect rooms already added.
			gridbag.setConstraints(rm ,c);
			add(rm);
			
			// Trace: rooms 1 to 3 get width 1; after the third, the width becomes REMAINDER, so
			// room 4 ends the row; then i resets to 0 and the width returns to 1, giving four
			// rooms per row.
			if( ( ++i % 3) == 0) 
				c.gridwidth = GridBagConstraints.REMAINDER; //end row
			if ( (i % 4) == 0) {
				i = 0;
				c.gridwidth = 1;
			}
		}
		
		// The environment panel takes the rest of the current row; with five rooms it sits beside
		// the fifth room on the second row.
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		
		environmentMonitor = new EnvironmentMonitor(this, hc.getEnvironment());
		gridbag.setConstraints(environmentMonitor, c);
		add(environmentMonitor);
		
		// pack sizes the window to its components' preferred sizes before it is fixed in size and
		// shown.
		pack();
		setResizable(false);
		setVisible(true);
		
		//initialize the clock
		SetClockActivity clkSet = new SetClockActivity();
		// The delay must be set before start, because start builds the timer from the stored
		// delay.
		clkSet.setDelay(1000);
		clkSet.start();
	}

	public List<RoomMonitor> getRoomMonitors() {
		return roomMonitors;
	}

	public EnvironmentMonitor getEnvironmentMonitor() {
		return environmentMonitor;
	}

	public HouseController getHouseController() {
		return houseController;
	}
	
}
