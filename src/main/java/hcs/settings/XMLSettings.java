/*
 * Reads house settings from a parsed XML document once, in the constructor, into fields that the
 * IHouseSettings getters return. Temperatures and times come from attributes of the first
 * standard-temperatures and standard-times elements, and each room element adds one entry to the
 * name and area arrays.
 */
package hcs.settings;

import hcs.interfaces.IHouseSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLSettings implements IHouseSettings {
	private double standardAwayTemp;
	private double standardPresenceTemp;
	private int standardAwayTime;
	private int standardHeatingTime;
	private int standardInsideTime;
	private String[] roomNames;
	private int[] sqm;

	/**
	 * 
	 * there is no fancy stuff here, only parsing and we get back settings
	 * values.
	 * 
	 * @param xmlDoc
	 */
	public XMLSettings(Document xmlDoc) {
		Element hcsE = xmlDoc.getDocumentElement();
		// If no such element exists, item(0) yields null and the next call throws, so construction
		// fails.
		Node temp = hcsE.getElementsByTagName("standard-temperatures").item(0);
		NamedNodeMap tempattr = temp.getAttributes();

		// Non-numeric text throws NumberFormatException, and a missing attribute makes
		// getNamedItem return null.
		standardAwayTemp = Double.valueOf(tempattr.getNamedItem("away").getNodeValue());
		standardPresenceTemp = Double.valueOf(tempattr.getNamedItem("presence")
				.getNodeValue());

		Node times = hcsE.getElementsByTagName("standard-times").item(0);
		NamedNodeMap timeattr = times.getAttributes();
		standardAwayTime = Integer.valueOf(timeattr.getNamedItem("away").getNodeValue());
		standardInsideTime = Integer.valueOf(timeattr.getNamedItem("inside").getNodeValue());
		standardHeatingTime = Integer.valueOf(timeattr.getNamedItem("heating").getNodeValue());

		// Matches room elements at any depth under the root, in document order.
		NodeList roomNodes = hcsE.getElementsByTagName("room");
		// Both arrays take their size from the same list, so index i pairs one room's name and
		// area. With no rooms, both are empty.
		roomNames = new String[roomNodes.getLength()];
		sqm = new int[roomNodes.getLength()];
		for (int i = 0; i < roomNodes.getLength(); i++) {
			Node roomNode = roomNodes.item(i);
			NamedNodeMap roomMap = roomNode.getAttributes();
			roomNames[i] = roomMap.getNamedItem("name").getNodeValue();
			sqm[i] = Integer.valueOf(roomMap.getNamedItem("sqm").getNodeValue());
		}

	}

	public double StandardAwayTemp() { return standardAwayTemp; }

	public int StandardAwayTime() { return standardAwayTime; }

	public int StandardHeatingTime() { return standardHeatingTime; }

	public int StandardInsideTime() { return standardInsideTime; }

	public double StandardPresenceTemp() { return standardPresenceTemp; }

	public String[] getRoomNames() { return roomNames; }

	public int[] getSqm() { return sqm; }
}
