/*
 * Stand-in for the Aliyun OSS object storage server, used by the file service (module file) in
 * development and tests, since the real service can't be had here. Plain JDK, no other dependency.
 *
 * It answers the requests that the aliyun-sdk-oss client sends for this code when its endpoint is
 * http://127.0.0.1:<port> (the SDK then uses path-style URLs, /<bucket>/<key>):
 *   PUT  /<bucket>/<key>       putObject: stores the body, answers 200 with its ETag
 *   POST /<bucket>/?delete     deleteObjects: XML <Delete> body, answers an XML <DeleteResult>
 * Objects are files at <root>/<bucket>/<key>. Signatures are not checked; any Authorization goes.
 *
 * Run: java -cp stubs/oss-server/target/classes com.valdanix.stubs.oss.OssServer [port] [folder]
 * (defaults: 9000 and ./oss-data).
 */
package com.valdanix.stubs.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

public final class OssServer {

    private final Path root;

    private OssServer(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "9000");
        Path root = Path.of(args.length > 1 ? args[1] : "./oss-data");
        start(port, root);
        System.out.println("OSS stand-in listening on http://127.0.0.1:" + port + ", objects in " + root.toAbsolutePath());
    }

    /**
     * Starts the server on 127.0.0.1:port with objects kept under root; stop it with stop(0).
     */
    public static HttpServer start(int port, Path root) throws IOException {
        OssServer oss = new OssServer(root);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", oss::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        try {
            // Path-style: /<bucket>/<key>; getPath() gives the key URL-decoded, '/' kept.
            String path = exchange.getRequestURI().getPath();
            int slash = path.indexOf('/', 1);
            String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
            String key = slash < 0 ? "" : path.substring(slash + 1);
            String query = exchange.getRequestURI().getRawQuery();
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && key.isEmpty() && query != null
                    && Arrays.asList(query.split("[&=]")).contains("delete")) {
                deleteObjects(exchange, bucket);
                return;
            }
            Path file = resolve(bucket, key);
            if (file == null) {
                error(exchange, 400, "InvalidObjectName", "The specified object name is not valid.");
            } else if ("PUT".equals(method)) {
                putObject(exchange, file);
            } else {
                error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            error(exchange, 500, "InternalError", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /**
     * The object's file, or null when the bucket or key is empty or would lead outside the bucket.
     */
    private Path resolve(String bucket, String key) {
        Path bucketDir = root.resolve(bucket).normalize();
        Path file = bucketDir.resolve(key).normalize();
        boolean valid = !bucket.isEmpty() && root.equals(bucketDir.getParent())
                && file.startsWith(bucketDir) && !file.equals(bucketDir);
        return valid ? file : null;
    }

    private void putObject(HttpExchange exchange, Path file) throws Exception {
        Files.createDirectories(file.getParent());
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        try (InputStream in = new DigestInputStream(exchange.getRequestBody(), md5)) {
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        }
        exchange.getResponseHeaders().set("ETag", "\"" + HexFormat.of().withUpperCase().formatHex(md5.digest()) + "\"");
        exchange.sendResponseHeaders(200, -1);
    }

    /**
     * Body: <Delete><Quiet>false</Quiet><Object><Key>k</Key></Object>...</Delete>. Every listed key
     * counts as deleted, present or not; a quiet request gets an empty result.
     */
    private void deleteObjects(HttpExchange exchange, String bucket) throws Exception {
        Document body = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
        NodeList quiet = body.getElementsByTagName("Quiet");
        NodeList keys = body.getElementsByTagName("Key");
        List<Path> files = new ArrayList<>();
        for (int i = 0; i < keys.getLength(); i++) {
            Path file = resolve(bucket, keys.item(i).getTextContent());
            if (file == null) {
                error(exchange, 400, "InvalidObjectName", "The specified object name is not valid.");
                return;
            }
            files.add(file);
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DeleteResult>");
        for (int i = 0; i < keys.getLength(); i++) {
            if (Files.isRegularFile(files.get(i))) {
                Files.delete(files.get(i));
            }
            if (quiet.getLength() == 0 || !Boolean.parseBoolean(quiet.item(0).getTextContent().trim())) {
                xml.append("<Deleted><Key>").append(escape(keys.item(i).getTextContent())).append("</Key></Deleted>");
            }
        }
        send(exchange, 200, xml.append("</DeleteResult>").toString());
    }

    private void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String id = exchange.getResponseHeaders().getFirst("x-oss-request-id");
        send(exchange, status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + escape(message) + "</Message><RequestId>" + id
                + "</RequestId><HostId>127.0.0.1</HostId></Error>");
    }

    private void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
