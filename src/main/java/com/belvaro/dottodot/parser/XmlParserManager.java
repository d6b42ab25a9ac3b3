package com.belvaro.dottodot.parser;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The parsing thread: runs the parsers handed to go() one after another, off the UI thread.
 */
public class XmlParserManager extends Thread {

	/**
	 * Unbounded, so go() never blocks, and parsers run in the order they were queued.
	 */
	private final BlockingQueue<Parser> parsers = new LinkedBlockingQueue<Parser>();

	public XmlParserManager() {
		// A daemon does not keep the process alive.
		setDaemon(true);
	}

	public void go(Parser parser) {
		// Only queues the parser. Nothing runs until the thread is started.
		parsers.add(parser);
	}

	@Override
	public void run() {
		try {
			while (true) {
				parsers.take().run();
			}
		} catch (InterruptedException e) {
		}
	}
}
