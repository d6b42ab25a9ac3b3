/*
 * Callbacks from GeneralParser: both finished methods on success, xmlError on failure.
 */
package com.belvaro.dottodot.parser;

public interface ParsingFinishedListener {
	public void parsingFinished(TotalParsingObjects totalParsingObject,
			int orderCount);

	public void parsingFinishedWithPosition(
			TotalParsingObjects totalParsingObject, int orderCount, int position);

	public void xmlError();
}
