/*
 * Changes and reads settings by method name through reflection. setRoomParameter builds a setter
 * name by prefixing "set" and calls it on the room's RoomSettings. getDefaultParameter calls a
 * no-argument method with exactly the given name on the house settings and returns its result as a
 * Number, or 0 when the lookup, the call or the cast fails.
 */
package activity;

import hcs.HouseController;
import hcs.interfaces.IHouseSettings;
import hcs.model.InvalidTimeException;
import hcs.model.Room;
import hcs.model.RoomSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SetRoomParametersActivity {

	public static void setRoomParameter(Room room, String name, Class<?> valueType, Object value) {
		try {
			RoomSettings settings = room.getSettings();
			// getMethod matches the parameter type exactly, so a setter that takes a primitive
			// double must be looked up with double.class rather than Double.class.
			Method method = settings.getClass().getMethod(
					"set" + name, valueType);
			method.invoke(settings, value);
		} catch (InvocationTargetException e) {
			Throwable trueException = e.getCause();
			if (trueException instanceof InvalidTimeException) {
				trueException.printStackTrace();
			} 
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Number getDefaultParameter(HouseController hc, String name) {
		Number ret = 0;
		IHouseSettings settings =  hc.getHouseSettings();
		try {
			Method m = settings.getClass().getMethod(
					name);
			ret = (Number) m.invoke(settings, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
