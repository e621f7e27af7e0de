/*
 * Builds the File menu with one item that opens the log dialog and one that closes the main
 * window. The log viewer is created once, together with the menu, and reused each time it is
 * shown. Quit posts a window-closing event to the main frame, so the frame's own close handling
 * runs, which exits because MainFrame sets EXIT_ON_CLOSE.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

/**
 * File Menu, contains all file related operations (the log viewer and quit)
 *
 */
@SuppressWarnings("serial")
public class FileMenu extends HcsGuiMenu{

	private CommandMenuBar commandMenuBar;
	
	
	private LogViewer logViewer;
	
	public FileMenu(CommandMenuBar commandMenuBar){
		super("File");
		this.commandMenuBar = commandMenuBar;
		this.setMnemonic(KeyEvent.VK_F);
		
		logViewer = new LogViewer(this);
		
		// Field initializers run before the rest of the constructor body, so ShowLogger and
		// ExitOnClose are already non-null here, even though they are declared below.
		GuiUtilities.fitMenuItem(this, "Show Logger", ShowLogger, true, KeyEvent.VK_L);
		addSeparator();
		GuiUtilities.fitMenuItem(this, "Quit", ExitOnClose, true, KeyEvent.VK_Q);
	}
	
	public ActionListener ExitOnClose = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent arg0) {
			MainFrame mainFrame =  getCommandMenuBar().getMainFrame();
			mainFrame.dispatchEvent(new WindowEvent(mainFrame, WindowEvent.WINDOW_CLOSING));
		}
	};
	
	public ActionListener ShowLogger = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent arg0) {
			// This goes through LogViewer's overridden setVisible, which subscribes the dialog to
			// the model before showing it.
			logViewer.setVisible(true);
		}
	};
	
	@Override
	public CommandMenuBar getCommandMenuBar(){
		return commandMenuBar;
	}
}
