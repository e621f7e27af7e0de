package hcs.settings;

import hcs.interfaces.IHouseSettings;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class HouseSettings {
	/**
	 * A relative path, resolved against the process working directory.
	 */
	static String settings = "etc/settings.xml";

	/**
	 * 
	 * @return this returns values for settings
	 */
	public static IHouseSettings getHouseSettings() {
		// Both branches below assign this, so null is never returned.
		IHouseSettings ret = null;

		/*
		 * this is only parsing xml files. if this not work, we use hardcoded
		 * settings. The User will get notified if something went wrong.
		 */
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder parser = factory.newDocumentBuilder();
			Document document = parser.parse(new File(settings));
			ret = new XMLSettings(document);

		} catch (Exception e) {
			e.printStackTrace();
			ret = new DefaultHouseSettings();
			System.err.println(e.getMessage());
		}

		return ret;

	}

}
