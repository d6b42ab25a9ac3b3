/*
 * Gathers the ParsingObjects from one parse, in the order the tag names were requested.
 */
package com.belvaro.dottodot.parser;

import java.util.Vector;

public class TotalParsingObjects {
	private Vector totalParsingObject;

	public TotalParsingObjects() {
		totalParsingObject = new Vector();
	}

	public Vector getTotalParsingObject() {
		return totalParsingObject;
	}
	
	public ParsingObject getObjectListForName(String objectName) {

		// Scans in order and returns the first entry whose name equals objectName, or null when
		// none matches.
		ParsingObject object = null;

		for (int i = 0; i < totalParsingObject.size(); i++) {
			if (((ParsingObject) totalParsingObject.elementAt(i))
					.getObjectListName().equals(objectName)) {
				object = (ParsingObject) totalParsingObject.elementAt(i);
				break;
			}
		}

		return object;
	}
}
