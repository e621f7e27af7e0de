/*
 * Checks that HouseController reads its settings from the XML file, with ten rooms, the listed
 * standard values and rooms in file order, and that a missing or broken file gives
 * DefaultHouseSettings instead.
 */
package hcs.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hcs.HouseController;
import hcs.interfaces.IHouseSettings;
import hcs.model.Room;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class HouseSettingsTest {

	@Test
	public void settingsComeFromTheFile() {
		HouseController hc = new HouseController();
		IHouseSettings s = hc.getHouseSettings();
		assertTrue(s instanceof XMLSettings);
		assertEquals(10, s.getRoomNames().length);
		assertEquals("living room", s.getRoomNames()[0]);
		assertEquals(40, s.getSqm()[0]);
		assertEquals(16.0, s.StandardAwayTemp(), 0);
		assertEquals(20.0, s.StandardPresenceTemp(), 0);
		assertEquals(4, s.StandardAwayTime());
		assertEquals(2, s.StandardInsideTime());
		assertEquals(8, s.StandardHeatingTime());
		int i = 0;
		// Rooms iterate in the same order as the names in the settings.
		for (Room r : hc)
			assertEquals(s.getRoomNames()[i++], r.getName());
	}

	@Test
	public void missingOrBrokenFileFallsBackToDefaults() throws Exception {
		File broken = File.createTempFile("settings", ".xml");
		// A room with only a name and none of its other values makes the file unusable, so it must
		// fall back like a missing file.
		Files.writeString(broken.toPath(), "<hcs><room name=\"hall\"/></hcs>");
		String[] files = { "no/such/settings.xml", broken.getPath() };
		try {
			for (String file : files) {
				// The settings path is a static field, so the finally block puts back
				// "etc/settings.xml" for the tests that read the real file.
				HouseSettings.settings = file;
				IHouseSettings s = HouseSettings.getHouseSettings();
				assertTrue(s instanceof DefaultHouseSettings);
				assertArrayEquals(new DefaultHouseSettings().getRoomNames(), s.getRoomNames());
			}
		} finally {
			HouseSettings.settings = "etc/settings.xml";
			broken.delete();
		}
	}
}
