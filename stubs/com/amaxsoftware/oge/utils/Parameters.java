// Engine stand-in: a scene entry's attributes.
package com.amaxsoftware.oge.utils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.util.HashMap;

public class Parameters extends HashMap<String, String> {

	public Parameters(Node entry) {
		NamedNodeMap attributes = entry.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
		}
	}

	public float getFloat(String name, float defaultValue) {
		return containsKey(name) ? Float.parseFloat(get(name)) : defaultValue;
	}
}
