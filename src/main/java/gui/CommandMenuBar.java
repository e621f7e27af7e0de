package gui;

import javax.swing.JMenuBar;

/**
 * Main menu bar to be added to the mainframe
 *
 */
@SuppressWarnings("serial")
public class CommandMenuBar extends JMenuBar {
	
	private MainFrame mainFrame;
	public CommandMenuBar(MainFrame frame){
		this.mainFrame = frame;
		// The menus appear left to right in this order. Each one gets this bar so it can reach the
		// main frame.
		add(new FileMenu(this));
		add(new ToolsMenu(this));
		add(new HelpMenu(this));
	}
	
	public MainFrame getMainFrame() {
		return mainFrame;
	}
}
