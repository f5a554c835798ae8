// Plain stand-in for the ad configuration server: GET /ad.php on 127.0.0.1:80 answers with the given JSON file.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StandInAdServer {
	private final HttpServer server;

	/** Binds 127.0.0.1:80 and starts; the file is read again on every request. */
	public static StandInAdServer start(final File config) throws IOException {
		return new StandInAdServer(config);
	}

	private StandInAdServer(final File config) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", exchange -> {
			byte[] body = "not found\n".getBytes(StandardCharsets.UTF_8);
			int status = 404;
			if ("GET".equals(exchange.getRequestMethod()) && "/ad.php".equals(exchange.getRequestURI().getPath())) {
				body = Files.readAllBytes(config.toPath());
				status = 200;
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			}
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/** Releases the port at once. */
	public void stop() {
		server.stop(0);
	}

	/** Runs until killed, with args[0] as the configuration file. */
	public static void main(String[] args) throws IOException {
		start(new File(args[0]));
	}
}
