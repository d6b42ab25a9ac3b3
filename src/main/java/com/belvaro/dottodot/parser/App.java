/*
 * Sends XML requests for the app: each getObjects call builds a GeneralParser for the fixed URL
 * prefix plus a relative path, gives it the current listener and hands it to the static
 * XmlParserManager. The constructor runs init, which creates and starts that manager. The listener
 * is copied into each parser when getObjects runs, so setParsingListener must come first, and a
 * later change won't reach parsers already handed off.
 */
package com.belvaro.dottodot.parser;

import android.app.Application;
import android.util.Log;

public class App extends Application {

	public static XmlParserManager xmlParserManager;
	public static App instance;
	protected static String prefixUrl;
	public ParsingFinishedListener finishedListener;

	public App() {
		instance = this;
		init();
	}

	public void init() {

		xmlParserManager = new XmlParserManager();
		prefixUrl = "http://services.example/services/dottodot/";

		xmlParserManager.start();
	}

	public void getObjects(String url, String[] objectNameforXmlParsing,
			int orderCountForXmlListener) {
		Log.d("URL", prefixUrl + url);
		// The three-argument form leaves the parser's position at -1.
		GeneralParser generalParser = new GeneralParser(prefixUrl + url,
				objectNameforXmlParsing, orderCountForXmlListener);
		generalParser.setParsingListener(finishedListener);
		xmlParserManager.go(generalParser);
	}

	public void getObjects(String url, String[] objectNameforXmlParsing,
			int orderCountForXmlListener, int position) {
		Log.d("URL", prefixUrl + url);
		GeneralParser generalParser = new GeneralParser(prefixUrl + url,
				objectNameforXmlParsing, orderCountForXmlListener, position);
		generalParser.setParsingListener(finishedListener);
		xmlParserManager.go(generalParser);
	}

	public void setParsingListener(ParsingFinishedListener listener) {
		this.finishedListener = listener;
	}
}
