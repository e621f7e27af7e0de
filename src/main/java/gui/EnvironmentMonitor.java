/*
 * Shows the outdoor temperature, the rain state and the boiler temperatures as text labels in a
 * white, bordered panel. The constructor stacks one label per row and registers the panel as an
 * observer of the Environment and, through the house controller, of the boiler. update then
 * rewrites only the labels that belong to the object that fired, and each label shows "-" until
 * its first notification.
 */
package gui;

import hcs.interfaces.StateObserver;
import hcs.model.Boiler;
import hcs.model.Environment;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Monitor panel for the environment (temperature, raining etc...)
 *
 */
@SuppressWarnings("serial")
public class EnvironmentMonitor extends JPanel implements StateObserver {
	
	private JLabel tempLabel, rainLabel, boilerLabel, boilerTargetLabel;
	
	public EnvironmentMonitor(MainFrame parent, Environment env){
		setName("EnvironmentMonitor");
		env.addObserver(this);
		GridBagLayout gB = new GridBagLayout();
		GridBagConstraints lC = new GridBagConstraints();
		lC.weightx = 1.0;
		// REMAINDER makes every label end its row, so the labels stack vertically in the order
		// they are added.
		lC.gridwidth = GridBagConstraints.REMAINDER;
		
		setLayout(gB);
		
		//insert graphical components
		GuiUtilities.fitNewLabel(this, gB, lC, "Environment", "Helvetica", Font.BOLD, 15);
		tempLabel = GuiUtilities.fitNewLabel(this, gB, lC, "Temperature: -");
		tempLabel.setName("EnvironmentMonitor#temperature");
		rainLabel = GuiUtilities.fitNewLabel(this, gB, lC, "Rain: -");
		rainLabel.setName("EnvironmentMonitor#rain");
		boilerLabel = GuiUtilities.fitNewLabel(this, gB, lC, "Boiler: -");
		boilerLabel.setName("EnvironmentMonitor#boiler");
		boilerTargetLabel = GuiUtilities.fitNewLabel(this, gB, lC, "Boiler Target: -");
		boilerTargetLabel.setName("EnvironmentMonitor#boiler-target");
		
		
		setBackground(Color.WHITE);
		setBorder(new LineBorder(new Color(211, 211, 220), 3));
		
		// The parent's house controller must already be set here; MainFrame stores it before it
		// builds this panel.
		parent.getHouseController().addBoilerObserver(this);
	}

	@Override
	public void update(Observable o, Object arg) {
		if ( o instanceof Environment ){
			Environment e = (Environment) o;
			double t = e.getTemperature();
			boolean rain = e.isRaining();
			tempLabel.setText(String.format("Temperature: %.1f", t));
			rainLabel.setText("Rain: " + rain);
		}
		
		if(o instanceof Boiler){
			Boiler boiler = (Boiler) o;
			String current = String.format("%.1f", boiler.getCurrentTemperature());
			String target = String.format("%.1f", boiler.getTargetTemperature());
			boilerLabel.setText("Boiler: " + current);
			boilerTargetLabel.setText("Boiler Target: " + target);
			// The temperatures are compared as strings rounded to one decimal, so values closer
			// than that rounding count as equal: 20.04 and 20.0 both print "20.0" and leave the
			// label black.
			if(!target.equals(current)){
				boilerLabel.setForeground(Color.RED);
			} else {
				boilerLabel.setForeground(Color.BLACK);
			}
		}
	}

}
