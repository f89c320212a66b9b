/*
 * Stand-in for the online dictionary server that ShowWebWordActivity queries (Constant.URL),
 * which cannot be reached from here. JDK only. It answers GET /openapi.do?...&q=WORD with the
 * dictionary's JSON (query; basic with uk-phonetic, us-phonetic and explains; web, a list of
 * key and value), built from the word's line in words.txt beside this file; a word that file
 * does not hold gets an answer with no basic.
 *
 * Start, from the project's root: java stubs/dictserver/DictServer.java 8080
 */
package dictserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DictServer {
	public static final String WORDS = "stubs/dictserver/words.txt";

	/**
	 * Serves the words of the given file on 127.0.0.1 at the port, 0 for any free one.
	 */
	public static HttpServer start(int port, Path words) throws IOException {
		final Map<String, String[]> dictionary = new HashMap<>();
		// Each line: word, UK phonetic, US phonetic, explains split by ';', web entries
		// "key=value1,value2" split by '|', all separated by tabs.
		for (String line : Files.readAllLines(words, StandardCharsets.UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				String[] fields = line.split("\t");
				dictionary.put(fields[0], fields);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/openapi.do", exchange -> {
			String word = "";
			for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
				if (parameter.startsWith("q=")) {
					word = URLDecoder.decode(parameter.substring(2), StandardCharsets.UTF_8);
				}
			}
			byte[] body = answer(word, dictionary.get(word)).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	static String answer(String word, String[] fields) {
		StringBuilder json = new StringBuilder("{\"query\":").append(quote(word)).append(",\"errorCode\":0");
		if (fields != null) {
			json.append(",\"basic\":{\"uk-phonetic\":").append(quote(fields[1]))
					.append(",\"us-phonetic\":").append(quote(fields[2]))
					.append(",\"explains\":").append(array(fields[3].split(";")))
					.append("},\"web\":[");
			String[] entries = fields[4].split("\\|");
			for (int i = 0; i < entries.length; i++) {
				String[] entry = entries[i].split("=", 2);
				json.append(i > 0 ? "," : "").append("{\"key\":").append(quote(entry[0]))
						.append(",\"value\":").append(array(entry[1].split(","))).append("}");
			}
			json.append("]");
		}
		return json.append("}").toString();
	}

	static String array(String[] values) {
		StringBuilder json = new StringBuilder("[");
		for (int i = 0; i < values.length; i++) {
			json.append(i > 0 ? "," : "").append(quote(values[i]));
		}
		return json.append("]").toString();
	}

	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(WORDS));
		System.out.println("Dictionary stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/openapi.do");
	}
}
