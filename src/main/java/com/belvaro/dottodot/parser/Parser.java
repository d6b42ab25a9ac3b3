/*
 * Abstract Runnable base class for network XML parsers: it stores the URL, the caller's order code
 * and the listener. PrepareParsDoc fetches and parses the URL into a DOM document. On failure it
 * calls the listener's xmlError and returns null. The run method just calls the subclass's
 * MyAbstractRun. The listener must be set before run, because the error paths call it directly.
 */
package com.belvaro.dottodot.parser;

import android.util.Log;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class Parser implements Runnable {

	/**
	 * These values are meant for orderCount, which is passed back in the listener callbacks so a
	 * caller with several requests can tell the results apart.
	 */
	public static int FIRST_ORDER_FOR_PARSER = 1;
	public static int SECOND_ORDER_FOR_PARSER = 2;
	public static int THIRD_ORDER_FOR_PARSER = 3;

	public int orderCount;

	private String url;

	private ParsingFinishedListener finishedListener;

	public Parser(String url, int orderCount) {
		this.url = url;
		this.orderCount = orderCount;
	}

	public void setParsingListener(ParsingFinishedListener finishedListener) {
		this.finishedListener = finishedListener;
	}

	public ParsingFinishedListener getFinishedListener() {
		return finishedListener;
	}

	public Document PrepareParsDoc() throws SAXException, IOException {
		org.w3c.dom.Document doc = null;
		// Make an  instance of the DocumentBuilderFactory
		javax.xml.parsers.DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;
		try {
			URL urlx = new URL(this.url);
			dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so no external entities are resolved
			try {
				// This feature makes the parser reject any document that has a DOCTYPE. Where the
				// feature is unsupported, turning off entity expansion is used instead.
				dbf.setFeature(
						"http://apache.org/xml/features/disallow-doctype-decl",
						true);
			} catch (ParserConfigurationException e) {
				dbf.setExpandEntityReferences(false);
			}
			try {
				db = dbf.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			}
			InputSource insrc = new InputSource(urlx.openStream());
			try {
				doc = db.parse(insrc);
			} finally {
				// The finally closes the network stream whether or not parsing succeeds.
				insrc.getByteStream().close();
			}
			try {
				// Normalizing merges adjacent text nodes, so GeneralParser's read of a child's
				// first node gets its whole text.
				doc.getDocumentElement().normalize();
			} catch (Exception e) {
				Log.d("HATAAAA", String.valueOf(e.getMessage()));
				finishedListener.xmlError();
			}
		} catch (Exception e) {
			// A bad URL, a network error or malformed XML all end here: the listener is told and
			// the method returns null.
			finishedListener.xmlError();
			Log.d("HATAAAA", String.valueOf(e.getMessage()));
			doc = null;
		}

		return doc;
	}

	@Override
	public void run() {
		MyAbstractRun();
	}

	abstract void MyAbstractRun();
}
