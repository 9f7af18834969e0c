/*
 * Stand-in for the game's score board server, which is not to be had here: a JDK HttpServer on
 * localhost:8080 that keeps the scores in memory. GET /scores?name=NAME&score=N stores the pair;
 * every GET /scores answers an HTML page of the names and scores, highest first.
 * Run it by hand: java stubs/scores/com/galtara/scores/ScoreServer.java
 */
package com.galtara.scores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer implements HttpHandler
{
	final List<Map.Entry<String, Integer>> scores = new ArrayList<>();

	public static HttpServer start() throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		server.createContext("/scores", new ScoreServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		start();
		System.out.println("Score board: http://localhost:8080/scores");
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&"))
			{
				String[] parts = pair.split("=", 2);
				if (parts.length == 2)
					query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
			}
		if (query.containsKey("name") && query.containsKey("score"))
			scores.add(new AbstractMap.SimpleEntry<>(query.get("name"), Integer.parseInt(query.get("score"))));
		scores.sort(Map.Entry.comparingByValue(Comparator.reverseOrder()));

		StringBuilder page = new StringBuilder("<html><body><h1>High Scores</h1><ol>");
		for (Map.Entry<String, Integer> score : scores)
			page.append("<li>").append(score.getKey().replace("&", "&amp;").replace("<", "&lt;"))
				.append(" ").append(score.getValue()).append("</li>");
		byte[] body = page.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}
}
