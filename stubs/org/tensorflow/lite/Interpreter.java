// Stand-in for the TFLite runtime's Interpreter: the model models/ticket_scan_v2.tflite is missing data
// (a placeholder ships), so this finds the document's four corners in the input image with OpenCV and
// answers them in that model's output form: input float32 [1,224,126,3] RGB/255, output 8 floats
// x,y of top-left, top-right, bottom-left, bottom-right in 126x224 pixels (all 0 when none is found).
package org.tensorflow.lite;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Interpreter implements AutoCloseable {
    private static final int W = 126, H = 224;

    public Interpreter(ByteBuffer model) {
        nu.pattern.OpenCV.loadLocally();
    }

    public void run(Object input, Object output) {
        ByteBuffer in = (ByteBuffer) input, out = (ByteBuffer) output;
        Mat gray = new Mat(H, W, CvType.CV_8UC1);
        byte[] pixels = new byte[W * H];
        for (int i = 0; i < pixels.length; i++) {
            float r = in.getFloat(i * 12), g = in.getFloat(i * 12 + 4), b = in.getFloat(i * 12 + 8);
            pixels[i] = (byte) Math.round(255 * (0.299f * r + 0.587f * g + 0.114f * b));
        }
        gray.put(0, 0, pixels);
        Point[] quad = findQuad(gray);
        // Model order: top-left, top-right, bottom-left, bottom-right.
        int[] order = {0, 1, 3, 2};
        for (int i = 0; i < 4; i++) {
            out.putFloat(i * 8, quad == null ? 0 : (float) quad[order[i]].x);
            out.putFloat(i * 8 + 4, quad == null ? 0 : (float) quad[order[i]].y);
        }
    }

    /** The largest light four-cornered shape covering a tenth to nearly all of the picture, clockwise from top-left. */
    private static Point[] findQuad(Mat gray) {
        Imgproc.GaussianBlur(gray, gray, new Size(5, 5), 0);
        Imgproc.threshold(gray, gray, 0, 255, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
        List<MatOfPoint> contours = new ArrayList<>();
        Imgproc.findContours(gray, contours, new Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);
        Point[] best = null;
        double bestArea = W * H / 10.0;
        for (MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            MatOfPoint2f approx = new MatOfPoint2f();
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true);
            double area = Imgproc.contourArea(approx);
            if (approx.total() == 4 && area > bestArea && area < W * H * 0.95 && Imgproc.isContourConvex(new MatOfPoint(approx.toArray()))) {
                best = approx.toArray();
                bestArea = area;
            }
        }
        if (best == null) {
            return null;
        }
        Point[] sorted = new Point[4];
        for (Point p : best) {
            // top-left has the smallest x+y, bottom-right the largest; top-right the largest x-y.
            if (sorted[0] == null || p.x + p.y < sorted[0].x + sorted[0].y) sorted[0] = p;
            if (sorted[2] == null || p.x + p.y > sorted[2].x + sorted[2].y) sorted[2] = p;
            if (sorted[1] == null || p.x - p.y > sorted[1].x - sorted[1].y) sorted[1] = p;
            if (sorted[3] == null || p.x - p.y < sorted[3].x - sorted[3].y) sorted[3] = p;
        }
        return sorted;
    }

    @Override
    public void close() {
    }
}
