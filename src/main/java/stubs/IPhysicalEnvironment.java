package stubs;

/**
 * NOT FOR USE IN SOFTWARE; THIS INTERFACE CAN BE USED FOR SIMULATING THE
 * PHYSICAL ENV FOR THE SW COMPONENTS/INTERFACE IMPLEMENTATIONS.
 * 
 */
public interface IPhysicalEnvironment {

	/**
	 * Simulated sensors; callers read state only and cannot change it here.
	 */
	boolean isRainingSwitchClosed();

	double getTemperature();

	long getSecondsSinceStart();

}
