/*
 * Holds one tag name and a raw Vector that GeneralParser fills with a child-name-to-text Hashtable
 * for each element.
 */
package com.belvaro.dottodot.parser;

import java.util.Vector;

public class ParsingObject {
	private String objectListName;
	private Vector objectList;

	public ParsingObject() {
		objectList = new Vector();
	}

	public String getObjectListName() {
		return objectListName;
	}

	public void setObjectListName(String objectListName) {
		this.objectListName = objectListName;
	}

	public Vector getObjectList() {
		return objectList;
	}
}
