// Stand-in for the maker's backend servers (not in this repository): one small HTTP server on a free
// 127.0.0.1 port that answers what the app fetches from its service hosts, from a settings file
// (JSON: packageType, attrChannel, switches, ads by seat code, selfAds titles by package), and
// prints each request it serves.
// Each backend call is a Handler registered by path with on(); other areas add theirs the same way.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public final class ServerStandIn {
    /** The settings used when no file is named: no ads, every switch off but the VIP gates. */
    public static final String DEFAULT_SETTINGS = "stubs/standin/server/settings.json";

    /** One backend call: answers a request. */
    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty object for an empty body. */
        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(text()).getAsJsonObject();
        }
    }

    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** 200 with the value as JSON (a JsonElement as it is, any other object through Gson). */
        public static Reply json(Object value) {
            String text = value instanceof JsonElement ? value.toString() : new Gson().toJson(value);
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply status(int status) {
            return new Reply(status, "text/plain", new byte[0]);
        }
    }

    /** "METHOD path" of each request served, in order. */
    public final List<String> served = new CopyOnWriteArrayList<>();
    /** The user's repair credits: none (the VIP record is never paid); only a test's own call may give one. */
    public final AtomicInteger repairCredits = new AtomicInteger();
    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final JsonObject settings;

    private ServerStandIn(JsonObject settings) throws IOException {
        this.settings = settings;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        frameHandlers();
        repairHandlers();
        RepairTaskRecord.register(this);
    }

    /** Starts a server on the settings file (null: DEFAULT_SETTINGS). */
    public static ServerStandIn start(String settingsFile) throws IOException {
        String file = settingsFile != null ? settingsFile : DEFAULT_SETTINGS;
        JsonObject settings = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
        ServerStandIn server = new ServerStandIn(settings);
        server.http.start();
        System.out.println("server stand-in: " + server.baseUrl() + " settings " + file);
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The live settings: a change answers the next request. */
    public JsonObject settings() {
        return settings;
    }

    /** Serves path with the handler (a path ending in "/" serves everything below it). */
    public ServerStandIn on(String path, Handler handler) {
        handlers.put(path, handler);
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The frame's calls: remote switches, VIP record (never paid), reports, ad config, self ads. */
    private void frameHandlers() {
        on("/app/switch", request -> Reply.json(settings.get("switches")));
        on("/app/vip", request -> {
            JsonObject record = new JsonObject();
            record.addProperty("id", "phone-" + request.json().get("deviceId").getAsString());
            record.add("attrChannel", settings.get("attrChannel"));
            JsonArray data = new JsonArray();
            data.add(record);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Reply.json(answer);
        });
        Handler ok = request -> Reply.json(JsonParser.parseString("{\"code\":0}"));
        on("/app/activation", ok);
        on("/report/function", ok);
        on("/ad/config", request -> {
            String seat = request.query.get("seatCode");
            JsonObject ads = settings.has("ads") ? settings.getAsJsonObject("ads") : new JsonObject();
            JsonObject data = ads.has(seat) ? ads.getAsJsonObject(seat).deepCopy() : new JsonObject();
            data.addProperty("advertSeatCode", seat);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Reply.json(answer);
        });
        on("/ad/self", request -> {
            JsonObject titles = settings.has("selfAds") ? settings.getAsJsonObject("selfAds") : new JsonObject();
            for (String pkg : request.query.getOrDefault("packages", "").split(",")) {
                if (titles.has(pkg)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("packageName", pkg);
                    item.add("title", titles.get(pkg));
                    return Reply.json(item);
                }
            }
            return Reply.status(404);
        });
    }

    /** PicRepairApi: the A1111 "extras" upscale (OpenCV), its progress, and repair tasks (one credit each) kept in memory. */
    private void repairHandlers() {
        AtomicInteger upscaling = new AtomicInteger();
        // Unlike the A1111 web UI, which runs the upscaler model named in the request, this stub
        // reads only image and upscaling_resize (default 2, as in that API) and enlarges the
        // picture with OpenCV bicubic resizing. Its html_info holds only the sizes before and
        // after.
        on("/sdapi/v1/extra-single-image", request -> {
            JsonObject body = request.json();
            double scale = body.has("upscaling_resize") ? body.get("upscaling_resize").getAsDouble() : 2;
            upscaling.incrementAndGet();
            try {
                nu.pattern.OpenCV.loadLocally();
                Mat picture = Imgcodecs.imdecode(new MatOfByte(Base64.getDecoder().decode(body.get("image").getAsString())), Imgcodecs.IMREAD_COLOR);
                Mat large = new Mat();
                Imgproc.resize(picture, large, new Size(), scale, scale, Imgproc.INTER_CUBIC);
                MatOfByte png = new MatOfByte();
                Imgcodecs.imencode(".png", large, png);
                JsonObject answer = new JsonObject();
                answer.addProperty("image", Base64.getEncoder().encodeToString(png.toArray()));
                answer.addProperty("html_info", picture.cols() + "x" + picture.rows() + " -> " + large.cols() + "x" + large.rows());
                return Reply.json(answer);
            } finally {
                upscaling.decrementAndGet();
            }
        });
        // Where the A1111 web UI computes progress from the running job's state, this stub reports
        // a fixed 0.5 while any upscale call is in flight and 0 otherwise. It gives only the
        // progress and textinfo fields.
        on("/sdapi/v1/progress", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("progress", upscaling.get() > 0 ? 0.5 : 0);
            answer.addProperty("textinfo", upscaling.get() > 0 ? "upscaling" : "idle");
            return Reply.json(answer);
        });
        Map<Long, JsonObject> tasks = new ConcurrentHashMap<>();
        on("/api/app-service/repairTaskRecord/app/consumeRepairTask", request -> {
            if (repairCredits.getAndUpdate(credits -> Math.max(credits - 1, 0)) == 0) {
                JsonObject refusal = new JsonObject();
                refusal.addProperty("code", 1);
                refusal.addProperty("msg", "没有可用的修复次数");
                System.out.println("server: consumeRepairTask refused: no repair credit");
                return Reply.json(refusal);
            }
            JsonObject task = request.json();
            task.addProperty("id", tasks.size() + 1L);
            tasks.put(task.get("id").getAsLong(), task);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", task);
            return Reply.json(answer);
        });
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path, query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestBody().readAllBytes());
            served.add(request.method + " " + path);
            String body = request.text().replace('\n', ' ');
            if (body.indexOf('\uFFFD') >= 0 || body.indexOf('\0') >= 0) {
                body = "(" + request.body.length + " bytes)";   // an uploaded file
            }
            System.out.println("server: " + request.method + " " + path + (request.query.isEmpty() ? "" : " " + request.query)
                    + (body.isEmpty() ? "" : " " + (body.length() > 100 ? body.substring(0, 100) + "…" : body)));
            Handler handler = handlers.get(path);
            for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                if (handler == null && entry.getKey().endsWith("/") && path.startsWith(entry.getKey())) {
                    handler = entry.getValue();
                }
            }
            Reply reply;
            try {
                reply = handler != null ? handler.handle(request) : Reply.status(404);
            } catch (RuntimeException | IOException e) {
                System.out.println("server: " + path + " failed: " + e);
                reply = Reply.status(500);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
