package gui;

import hcs.HouseController;

/**
 * Main class, it is just used to start the application
 *
 */
public class Main {
	private static HouseController  hc;
	private static MainFrame mainFrame;
	
	public static void main(String args[]){
		hc = new HouseController();
		// The frame builds the gui, shows itself and starts the clock, so main has nothing left to
		// do.
		mainFrame = new MainFrame(hc);
	}
	
	public static MainFrame getMainFrame(){
		return mainFrame;
	}
}
