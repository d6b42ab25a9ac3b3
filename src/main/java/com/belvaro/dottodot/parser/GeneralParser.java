/*
 * Downloads an XML document and turns it into plain tables: for each requested tag name it
 * collects every matching element as a Hashtable of child element name to that child's text. It
 * gathers these into one ParsingObject per name inside a TotalParsingObjects and reports them to
 * the listener. The run entry point inherited from Parser calls MyAbstractRun, which calls pars,
 * so the whole parse happens on whatever thread runs this object.
 */
package com.belvaro.dottodot.parser;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GeneralParser extends Parser {

	private String[] objectNameforXmlParsing;
	/**
	 * Stays -1 unless the four-argument constructor is used, and is passed back unchanged in
	 * parsingFinishedWithPosition.
	 */
	private int position = -1;

	public GeneralParser(String url, String[] objectNamesforXmlParsing,
			int orderCount) {
		super(url, orderCount);
		this.objectNameforXmlParsing = objectNamesforXmlParsing;
	}

	public GeneralParser(String url, String[] objectNamesforXmlParsing,
			int orderCount, int position) {
		super(url, orderCount);
		this.objectNameforXmlParsing = objectNamesforXmlParsing;
		this.position = position;
	}

	void MyAbstractRun() {
		pars();
	}

	public void pars() {
		try {
			// Do the dom operands
			org.w3c.dom.Document doc = PrepareParsDoc();

			// A null document means PrepareParsDoc has already called xmlError, so nothing more is
			// reported here.
			if (doc != null) {
				TotalParsingObjects totalParsingObject = new TotalParsingObjects();

				for (int k = 0; k < objectNameforXmlParsing.length; k++) {

					NodeList nList = doc
							.getElementsByTagName(objectNameforXmlParsing[k]);

					// A ParsingObject is added even when no element matches, so the result holds
					// one entry per requested name, in request order.
					ParsingObject parsingObject = new ParsingObject();
					parsingObject.setObjectListName(objectNameforXmlParsing[k]);

					for (int i = 0; i < nList.getLength(); i++) {
						Node node = nList.item(i);
						Element fstElmnt = (Element) node;

						// Child element name -> text content of that element
						Hashtable<String, String> list = new Hashtable<String, String>();
						for (int j = 0; j < fstElmnt.getChildNodes()
								.getLength(); j++) {

							// Only element children count; whitespace text and comment nodes
							// between them are skipped.
							if (fstElmnt.getChildNodes().item(j) instanceof Element) {
								Element fstChild = (Element) fstElmnt
										.getChildNodes().item(j);
								NodeList fstChildList = fstChild.getChildNodes();
								// Only the child's first node is read, so <name>Cat</name> gives
								// "Cat", while an empty <name/> gives "". Hashtable rejects null
								// values, so the default "" keeps the put from failing.
								Node nameAkaNode = fstChildList.item(0);
								String nameAka = "";
								if (nameAkaNode != null
										&& nameAkaNode.getNodeValue() != null) {
									nameAka = nameAkaNode.getNodeValue();
								}
								String fieldName = fstChild.getNodeName();
								// If a child name repeats inside one element, the later value
								// overwrites the earlier one. For example,
								// <item><size>1</size><size>2</size></item> stores size=2.
								list.put(fieldName, nameAka);
							}
						}

						parsingObject.getObjectList().add(list);
						
					}
					totalParsingObject.getTotalParsingObject().add(
							parsingObject);
				}

				// Both callbacks fire on every successful parse, so a listener handles whichever
				// of the two suits its request.
				getFinishedListener().parsingFinished(totalParsingObject,
						orderCount);
				getFinishedListener().parsingFinishedWithPosition(
						totalParsingObject, orderCount, position);

			}
		} catch (Exception e) {
			// Any runtime failure during the walk, including a null listener, ends here. This line
			// calls the listener again, so a null listener throws out of pars.
			getFinishedListener().xmlError();
		}
	}
}
