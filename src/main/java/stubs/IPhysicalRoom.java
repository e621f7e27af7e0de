package stubs;

/**
 * NOT FOR USE IN SOFTWARE; THIS INTERFACE CAN BE USED FOR SIMULATING THE
 * PHYSICAL ENV FOR THE SW COMPONENTS/INTERFACE IMPLEMENTATIONS.
 * 
 */
public interface IPhysicalRoom {

	/**
	 * Each switch method reports the raw contact state named in the method.
	 */
	boolean presenceSwitchOpen();

	boolean tiltedWindowSwitchOpen();

	boolean closedWindowSwitchOpen();

	void swingWindow();

	void tiltWindow();

	double getTemperature();

	void setHeaterTarget(double celsius);

	double getHeaterTarget();

	double getHeaterCurrent();
}
