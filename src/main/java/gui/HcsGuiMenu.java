package gui;

import javax.swing.JMenu;

/*
 * Extends JMenu in order to enable the CommandMenuBar chain
 */
@SuppressWarnings("serial")
public abstract class HcsGuiMenu extends JMenu {
	public HcsGuiMenu(String name){
		super(name);
	};
	
	/**
	 * Lets a menu reach the bar and, through it, the main frame, as LogViewer does to get the
	 * HouseController.
	 */
	public abstract CommandMenuBar getCommandMenuBar();
}
