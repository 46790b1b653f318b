// Stand-in for the maker's repair-task backend (/api/repair-app/repairTaskRecord/..., not in this
// repository), part of the server stand-in: upload pre-signing and storing (filePreSignedUrl, the PUT
// to the signed URL, a GET of the stored file), document enhancement (docCropEnhanceResult, done
// for real with OpenCV on the stored picture, its result served on this server) and text recognition
// (ocrIdentifyResult, Debian's tesseract on the stored picture).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfInt;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class RepairTaskRecord {
    static final String PATH = "/api/repair-app/repairTaskRecord/";
    private static final String STORE = "/oss/";
    private final ServerStandIn server;
    /** Stored files by path (below STORE). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private RepairTaskRecord(ServerStandIn server) {
        this.server = server;
    }

    static void register(ServerStandIn server) {
        RepairTaskRecord record = new RepairTaskRecord(server);
        server.on(PATH + "filePreSignedUrl", record::preSign);
        server.on(STORE, record::store);
        server.on(PATH + "docCropEnhanceResult", record::enhance);
        server.on(PATH + "ocrIdentifyResult", record::ocr);
    }

    /** A signed URL on this server where the app PUTs the file: {code, data: FilePreSignedResponse}. */
    private ServerStandIn.Reply preSign(ServerStandIn.Request request) {
        JsonObject body = request.json();
        String url = server.baseUrl() + STORE.substring(1) + body.get("basePath").getAsString() + "/"
                + UUID.randomUUID() + "." + body.get("fileType").getAsString();
        JsonObject param = new JsonObject();
        param.addProperty("OSSAccessKeyId", "standin");
        param.addProperty("signature", "standin");
        param.addProperty("expires", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        JsonObject data = new JsonObject();
        data.addProperty("photoUrl", url);
        data.add("preSignedParam", param);
        data.addProperty("preSignedUrl", url);
        data.addProperty("completePreSignedUrl", url);
        data.addProperty("fileUrl", url);
        return answer(data);
    }

    /** PUT stores the body at the path, GET gives it back. */
    private ServerStandIn.Reply store(ServerStandIn.Request request) {
        if ("PUT".equals(request.method)) {
            files.put(request.path, request.body);
            return ServerStandIn.Reply.status(200);
        }
        byte[] file = files.get(request.path);
        return file == null ? ServerStandIn.Reply.status(404) : new ServerStandIn.Reply(200, "image/jpeg", file);
    }

    /** The uploaded file at a URL of this server, or null. */
    byte[] upload(String url) {
        return files.get(URI.create(url).getPath());
    }

    /**
     * Enhances the uploaded picture at fileUrl as a scanned page: grey, with the background
     * evened out and the writing turned black on white (adaptive threshold), whatever enhanceType.
     */
    private ServerStandIn.Reply enhance(ServerStandIn.Request request) throws IOException {
        byte[] picture = upload(request.json().get("fileUrl").getAsString());
        if (picture == null) {
            return ServerStandIn.Reply.status(404);
        }
        OpenCVLoader.initLocal();
        Mat grey = Imgcodecs.imdecode(new MatOfByte(picture), Imgcodecs.IMREAD_GRAYSCALE);
        Mat page = new Mat();
        int block = Math.max(15, Math.min(grey.cols(), grey.rows()) / 20 | 1);
        Imgproc.adaptiveThreshold(grey, page, 255, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, block, 10);
        MatOfByte jpeg = new MatOfByte();
        Imgcodecs.imencode(".jpg", page, jpeg, new MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY, 95));
        String path = STORE + "enhanced/" + UUID.randomUUID() + ".jpg";
        files.put(path, jpeg.toArray());
        JsonObject data = new JsonObject();
        data.addProperty("resultUrl", server.baseUrl() + path.substring(1));
        return answer(data);
    }

    /** Reads the uploaded picture at fileUrl with tesseract (chi_sim+eng): words_result, one entry a non-empty line. */
    private ServerStandIn.Reply ocr(ServerStandIn.Request request) throws IOException {
        byte[] picture = upload(request.json().get("fileUrl").getAsString());
        if (picture == null) {
            return ServerStandIn.Reply.status(404);
        }
        Path image = Files.createTempFile("ocr", ".img");
        Files.write(image, picture);
        Process tesseract = new ProcessBuilder("tesseract", image.toString(), "stdout", "-l", "chi_sim+eng")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exit = tesseract.onExit().join().exitValue();
        Files.delete(image);
        if (exit != 0) {
            return ServerStandIn.Reply.status(500);
        }
        JsonArray words = new JsonArray();
        for (String line : text.split("\n")) {
            if (!line.isBlank()) {
                JsonObject word = new JsonObject();
                word.addProperty("words", line.strip());
                words.add(word);
            }
        }
        JsonObject data = new JsonObject();
        data.add("words_result", words);
        return answer(data);
    }

    private static ServerStandIn.Reply answer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", data);
        answer.addProperty("msg", "");
        return ServerStandIn.Reply.json(answer);
    }
}
