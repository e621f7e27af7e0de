package gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * In this class you can found static methods that are used to create gui
 * items that are used frequently
 *
 */
public class GuiUtilities {
	/**
	 * Creates a menu item, adds it to comp and binds it to Alt + keycode
	 */
	public static JMenuItem fitMenuItem(JComponent comp, String label, ActionListener action, boolean enabled, int keycode) {
		JMenuItem ret  = new JMenuItem(label);
		ret.addActionListener(action);
		ret.setEnabled(enabled);
		comp.add(ret);
		// The accelerator uses Alt, so keycode VK_Q gives Alt+Q. It is set even when the item is
		// disabled.
		ret.setAccelerator(KeyStroke.getKeyStroke(keycode, ActionEvent.ALT_MASK));
		return ret;
	}
	
	public static JLabel fitNewLabel(JComponent comp, GridBagLayout gridbag, GridBagConstraints layoutConstraint, String text) {
		JLabel ret = new JLabel(text);
		ret.setFont(new Font("Helvetica", Font.PLAIN, 13));
		// The layout stores a copy of the constraints, so callers can reuse and change one
		// GridBagConstraints object between labels.
		gridbag.setConstraints(ret, layoutConstraint);
		comp.add(ret);
		return ret;
	}
	public static JLabel fitNewLabel(JComponent comp, GridBagLayout gridbag, GridBagConstraints layoutConstraint, String text, String fontName, int style, int size) {
		// This builds the plain 13pt label first, then replaces its font.
		JLabel r = fitNewLabel(comp, gridbag, layoutConstraint, text);
		r.setFont(new Font(fontName, style, size));
		return r;
		}

}
