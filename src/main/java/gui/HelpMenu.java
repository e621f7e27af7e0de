/*
 * Builds the Help menu with a single About item that shows a fixed HTML message in a modal dialog
 * placed over the main frame.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class HelpMenu extends HcsGuiMenu {
	private CommandMenuBar commandMenuBar;

	/**
	 * The html wrapper makes JOptionPane render the bold title, the line break and the italic
	 * text.
	 */
	public String aboutMessage = "<html>" + "<strong>Heating Control System</strong><br>"
												+ "<em>See javadocs for details about design and coding</em>"
											+ "</html>";
	
	
	public HelpMenu(CommandMenuBar commandMenuBar) {
		super("Help");
		setMnemonic(KeyEvent.VK_H);
		this.commandMenuBar = commandMenuBar;

		JMenuItem menuItem = new JMenuItem("About");
		this.add(menuItem);
		menuItem.addActionListener(ShowAbout);
	}

	public ActionListener ShowAbout = new ActionListener() {
		public void actionPerformed(ActionEvent e) {

			// This reads the field, not getCommandMenuBar(); both return the bar given to the
			// constructor.
			MainFrame frame = commandMenuBar.getMainFrame();
			JOptionPane.showMessageDialog(frame, aboutMessage, "About",
					JOptionPane.INFORMATION_MESSAGE);
		}
	};

	@Override
	public CommandMenuBar getCommandMenuBar() {
		return commandMenuBar;
	}

}
