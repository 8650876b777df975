/*
 * Stand-in for the NYP app's back-end server (the real one can't be had): the HTTP side. A JDK
 * HttpServer bound to 127.0.0.1 routes /api/<NYPConstants name in lower case> (GET query string,
 * POST form or multipart body; header "token") to Store, answers the two multipart image
 * uploads itself (not enveloped), and serves the uploaded files, the generated seed images
 * (/uploads/seed_*.png) and the update file named in the seed's version record (/apk/<file>).
 * In-process: StubServer.start(port); from a shell: main(), port from -Dnyp.server.port (8080).
 */
package com.peltaren.nyp.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int MAX_BODY = 32 * 1024 * 1024;

    private final Store store;
    private final Map<String, Store.Api> apis;
    private final HttpServer http;
    private final ExecutorService pool;
    private final File uploads;
    private final Map<String, byte[]> generated = new HashMap<>();
    private int uploadSeq;

    private StubServer(int port) throws IOException {
        InputStream seed = StubServer.class.getResourceAsStream("/nyp-seed.json");
        if (seed == null) throw new IllegalStateException("/nyp-seed.json is not on the class path");
        try (Reader r = new InputStreamReader(seed, UTF_8)) {
            store = new Store(GSON.fromJson(r, Store.Seed.class));
        }
        apis = store.apis();
        uploads = Files.createTempDirectory("nyp-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "nyp-stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:8080", no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] files = uploads.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploads.delete();
    }

    /** The last SMS code made for this phone and scene (also once used), or null. */
    public String smsCode(String mobile, int scene) {
        synchronized (store) {
            return store.smsCode(mobile, scene);
        }
    }

    public static void main(String[] args) throws UnsupportedEncodingException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        System.out.println("NYP stand-in server: " + start(Integer.getInteger("nyp.server.port", 8080)).baseUrl());
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5).replaceAll("/+$", "").toLowerCase(Locale.ROOT));
            else if (path.startsWith("/uploads/")) file(ex, path.substring(9));
            else if (path.startsWith("/apk/") && store.seed.version.url.equals(path)) {
                send(ex, 200, "application/vnd.android.package-archive", ("NYP stand-in update, versions " + store.seed.version.versions).getBytes(UTF_8));
            } else send(ex, 404, "text/plain", new byte[0]);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", new byte[0]);
            } catch (IOException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        String base = base(ex), type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = read(ex.getRequestBody());
        Matcher m = Pattern.compile("(?i)multipart/.*boundary=\"?([^\";]+)").matcher(String.valueOf(type));
        if (body == null) {
            sendJson(ex, 413, Store.map("status", 0, "msg", "请求内容过大"));
            return;
        } else if (m.find()) {
            parseMultipart(body, m.group(1), params, files);
        } else {
            parseForm(new String(body, UTF_8), params);
        }
        if (name.equals("upload_image") || name.equals("upload_images")) {
            // UPLOAD_IMAGE: part file_data -> {status, url}; UPLOAD_IMAGES: image0..imageN -> {status, data: [urls]}
            List<String> keys = new ArrayList<>(files.keySet()), urls = new ArrayList<>();
            keys.sort(Comparator.comparing((String k) -> !k.matches("file_data|image\\d+")).thenComparingInt(k -> k.length()).thenComparing(k -> k));
            for (String k : name.equals("upload_image") ? keys.subList(0, Math.min(1, keys.size())) : keys) urls.add(base + save(files.get(k)));
            sendJson(ex, 200, urls.isEmpty() ? Store.map("status", 0, "msg", "没有收到图片") : name.equals("upload_image")
                    ? Store.map("status", 1, "msg", "上传成功", "url", urls.get(0)) : Store.map("status", 1, "msg", "上传成功", "data", urls));
            return;
        }
        Store.Api api = apis.get(name);
        if (api == null) sendJson(ex, 404, Store.map("status", 0, "msg", "接口不存在"));
        else sendJson(ex, 200, call(api, new Store.Req(params, ex.getRequestHeaders().getFirst("token"), base)));
    }

    /** Runs one endpoint under the store's lock and wraps its answer in {status, msg, data}. */
    private Map<String, Object> call(Store.Api api, Store.Req req) {
        synchronized (store) {
            try {
                Object r = api.call(req);
                String msg = r instanceof Store.Reply ? ((Store.Reply) r).msg : "";
                r = r instanceof Store.Reply ? ((Store.Reply) r).data : r;
                return Store.map("status", 1, "msg", msg, "data", r == null ? new LinkedHashMap<String, Object>() : r);
            } catch (Store.Fail f) {
                return Store.map("status", f.status, "msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return Store.map("status", 0, "msg", "服务器内部错误");
            }
        }
    }

    /** The server's own address as the client named it (Host header), else baseUrl(). */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null && host.matches("[A-Za-z0-9.:\\[\\]-]+") ? "http://" + host : baseUrl();
    }

    /** An uploaded file, or a generated seed image. */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] bytes = null;
        if (name.matches("seed_[A-Za-z0-9_-]+\\.png")) {
            synchronized (generated) {
                bytes = generated.get(name);
                if (bytes == null) generated.put(name, bytes = png(name));
            }
        } else if (name.matches("u\\d+_[0-9a-f]+\\.(png|jpg)") && new File(uploads, name).isFile()) {
            bytes = Files.readAllBytes(new File(uploads, name).toPath());
        }
        if (bytes == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    /** Stores an upload in the temp dir; returns "/uploads/<file>" (.png for PNG data, else .jpg). */
    private synchronized String save(byte[] b) throws IOException {
        boolean png = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        String name = "u" + (++uploadSeq) + "_" + UUID.randomUUID().toString().substring(0, 8) + (png ? ".png" : ".jpg");
        Files.write(new File(uploads, name).toPath(), b);
        return "/uploads/" + name;
    }

    /** A small PNG for a seed image: a colour made from the name, with light diagonal stripes. */
    static byte[] png(String name) throws IOException {
        boolean wide = name.startsWith("seed_banner");
        int w = wide ? 640 : 160, h = wide ? 280 : 160, hash = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < 3 * w; x++) row[1 + x] = (byte) (40 + ((hash >> (x % 3 * 8)) & 0x7f) + ((x / 3 + y) / 24 % 2) * 30);
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        d.writeInt(data.length);
        d.write(type.getBytes(UTF_8));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** The body, or null when it is larger than MAX_BODY. */
    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) > 0 && out.size() <= MAX_BODY; ) out.write(buf, 0, n);
        return out.size() > MAX_BODY ? null : out.toByteArray();
    }

    /** a=1&b=%E4%B8%AD (UTF-8). */
    private static void parseForm(String s, Map<String, String> params) throws UnsupportedEncodingException {
        for (String pair : s == null ? new String[0] : s.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go to params, parts with a filename to files (by part name). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        byte[] delim = ("--" + boundary).getBytes(UTF_8), blank = {'\r', '\n', '\r', '\n'};
        for (int pos = indexOf(body, delim, 0), next; pos >= 0; pos = next) {
            int start = pos + delim.length + 2; // after "--boundary\r\n"
            next = indexOf(body, delim, start);
            int end = next - 2, hdrEnd = indexOf(body, blank, start); // the part ends with "\r\n"
            if (next < 0 || hdrEnd < 0 || hdrEnd > end) break;
            String headers = new String(body, start, hdrEnd - start, UTF_8);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, end);
            if (!name.find()) continue;
            if (headers.toLowerCase(Locale.ROOT).contains("filename=")) files.put(name.group(1), content);
            else params.put(name.group(1), new String(content, UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void sendJson(HttpExchange ex, int code, Object reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        boolean none = body.length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, none ? -1 : body.length);
        if (!none) ex.getResponseBody().write(body);
    }
}
