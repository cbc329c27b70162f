// Stand-in for the two RSS feeds the app reads (rss-feed.example for listp, newsfeed.example for
// listmtn), which can't be had here: serves <dir>/<host>.xml for each request's Host header over
// HTTPS, with the key of the JVM's default SSL context (javax.net.ssl.keyStore, set in pom.xml).
package feeds;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

public class FeedServer {
	public static HttpServer start(int port, final File dir) throws IOException, GeneralSecurityException {
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", exchange -> {
			File feed = new File(dir, exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "") + ".xml");
			byte[] body = feed.isFile() ? Files.readAllBytes(feed.toPath()) : new byte[0];
			exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
			exchange.sendResponseHeaders(feed.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
