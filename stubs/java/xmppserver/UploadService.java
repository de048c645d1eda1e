// Stand-in for the app XMPP server's HTTP file upload service ("upload.<domain>", XEP-0363), part
// of the XMPP server that can't be had here: it hands out upload slots and serves the uploaded
// files over HTTP on loopback (PUT to store a file, GET to fetch it), kept in memory.
package xmppserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import xmppserver.XmppServer.Element;

public final class UploadService implements XmppServer.Component {
    private final HttpServer http;
    private final Map<String, Boolean> slots = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public UploadService() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/files/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
    }

    @Override
    public void handle(XmppServer server, String from, Element stanza) {
        Element request = stanza.child("request");
        if (!stanza.name.equals("iq") || request == null || !"get".equals(stanza.attr("type"))) {
            return;
        }
        String ns = request.attr("xmlns");
        Element nameElement = request.child("filename");
        String filename = nameElement != null ? nameElement.text : request.attr("filename");
        if (filename == null || filename.isEmpty()) {
            server.deliver(XmppServer.error(stanza, "modify", "bad-request"));
            return;
        }
        String path;
        try {
            path = UUID.randomUUID() + "/" + URLEncoder.encode(filename, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        slots.put(path, Boolean.TRUE);
        Element slot = new Element("slot").attr("xmlns", ns);
        if ("urn:xmpp:http:upload:0".equals(ns)) {
            slot.add(new Element("put").attr("url", baseUrl() + path)).add(new Element("get").attr("url", baseUrl() + path));
        } else {
            slot.add(XmppServer.text("put", baseUrl() + path)).add(XmppServer.text("get", baseUrl() + path));
        }
        server.deliver(XmppServer.result(stanza).add(slot));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring("/files/".length());
        try {
            if ("PUT".equals(exchange.getRequestMethod()) && slots.remove(path) != null) {
                files.put(path, readAll(exchange.getRequestBody()));
                exchange.sendResponseHeaders(201, -1);
            } else if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
                byte[] body = files.get(path);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
