/*
 * Stand-in for the more-games web service, which can't be reached from here.
 * Serves more_games.php (a few <app> entries with the fields the app reads) and the entries'
 * icons on 127.0.0.1. Run it with: java -cp target/test-classes moregames.MoreGamesServer [port]
 */
package moregames;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class MoreGamesServer {

	public static final int ICON_SIZE = 40;

	private static final String[][] APPS = {
			{ "Colour Fill", "Boyama", "Colour pictures with your finger", "Parmağınla resim boya",
					"icons/1.png", "com.example.colourfill" },
			{ "Memory Match", "Hafıza Oyunu", "Find the matching cards", "Eş kartları bul",
					"icons/2.png", "com.example.memorymatch" },
			{ "Counting Fun", "Sayı Sayma", "Count the animals", "Hayvanları say",
					null, "com.example.countingfun" } };

	private final HttpServer server;

	public MoreGamesServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/more_games.php", exchange -> send(exchange, "text/xml; charset=utf-8",
				document().getBytes(StandardCharsets.UTF_8)));
		server.createContext("/icons/", exchange -> send(exchange, "image/png", icon()));
		server.start();
	}

	/** The address that App's prefixUrl is set to. */
	public String prefixUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private String document() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<apps>\n");
		String[] fields = { "title_en", "title_tr", "description_en", "description_tr", "image", "link" };
		for (String[] app : APPS) {
			xml.append("  <app>\n");
			for (int i = 0; i < fields.length; i++) {
				if (app[i] != null) {
					String value = fields[i].equals("image") ? prefixUrl() + app[i] : app[i];
					xml.append("    <").append(fields[i]).append('>').append(value)
							.append("</").append(fields[i]).append(">\n");
				}
			}
			xml.append("  </app>\n");
		}
		return xml.append("</apps>\n").toString();
	}

	private static byte[] icon() throws IOException {
		BufferedImage image = new BufferedImage(ICON_SIZE, ICON_SIZE, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = image.createGraphics();
		g.setColor(new Color(0x26A69A));
		g.fillRect(0, 0, ICON_SIZE, ICON_SIZE);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		MoreGamesServer server = new MoreGamesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("more games stand-in at " + server.prefixUrl());
	}
}
