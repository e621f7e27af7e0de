package hcs;

import hcs.interfaces.ClockObserver;
import hcs.interfaces.IHouseSettings;
import hcs.model.Boiler;
import hcs.model.Clock;
import hcs.model.Environment;
import hcs.model.Room;
import hcs.settings.HouseSettings;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import stubs.IPhysicalRoom;
import stubs.PhysicalFactory;

/**
 * Act as controller for the entire house. Contains a list of rooms,
 * a description of the environment and the reference to the clock.
 * It also generates the boiler object.
 */


public class HouseController implements Iterable<Room>, ClockObserver {
	private Environment environment = new Environment();
	/*
	 * private List is used so that order in which element are inserted is
	 * maintained
	 */
	private List<Room> rooms = new LinkedList<Room>();
	private Clock clock;
	private IHouseSettings houseSettings;
	private Boiler boiler;
	
	public HouseController() {
		
		houseSettings = HouseSettings.getHouseSettings();
		
		String [] names = houseSettings.getRoomNames();
		int [] sqm = houseSettings.getSqm();

		// The room count comes from the sqm array. Names must have at least as many entries, or
		// indexing throws.
		for ( int i = 0; i < sqm.length; i++) {
			IPhysicalRoom r = PhysicalFactory.getPhysicalRoom(names[i], sqm[i]);
			// This check only runs when assertions are enabled.
			assert r != null;
			rooms.add(new Room(names[i], sqm[i], r, this)); 
		}
		
		boiler = new Boiler();
		// This needs the rooms built above, because the boiler target is taken from their heater
		// targets.
		computeBoilerTemperature();
		
		clock = Clock.getInstance();
		// The clock observer is registered last, so clock updates only arrive once the rooms and
		// boiler exist.
		clock.addObserver(this);
	}

	private void computeBoilerTemperature(){
		// Starting at 0.0, the target is never negative, and with no rooms it stays 0.0. For
		// example, heater targets of 19.5 and 21.0 give 21.0.
		double maxTemp = 0.0;
		for (Iterator<Room> allRooms = iterator(); allRooms.hasNext();){
			Room aRoom = allRooms.next();
			if (aRoom.getHeaterTarget()  > maxTemp){
				maxTemp = aRoom.getHeaterTarget();
			}			
		}
		boiler.setTargetTemperature(maxTemp);		
	}
	
	public Environment getEnvironment() {
		return environment;
	}

	public Clock getClock() {
		return clock;
	}

	/**
	 * The class only needs to be iterated for all its rooms. Therefore we built
	 * an implementation with an iterator.
	 */
	public Iterator<Room> iterator() {
		return rooms.iterator();
	}

	public int getNumberOfRooms() {
		return rooms.size();
	}

	public IHouseSettings getHouseSettings() {
		return houseSettings;
	}

	@Override
	public void update(Observable o, Object arg) {
		for (Iterator<Room> allRooms = iterator(); allRooms.hasNext();){
			Room aRoom = allRooms.next();
			// Every room is polled before the boiler target is recomputed, so the target reflects
			// the heater targets after polling.
			aRoom.poll();			
		}
		computeBoilerTemperature();

	}

	public void addBoilerObserver(Observer o) {
		boiler.addObserver(o);
		
	}

	public void deleteBoilerObserver(Observer o) {
		
		boiler.deleteObserver(o);
	}

}
