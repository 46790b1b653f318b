// Stand-in for OpenCV's Android Utils: Bitmap pixels to and from an RGBA (CV_8UC4) Mat.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        // getPixels gives unpremultiplied colours, so translucent pixels arrive unpremultiplied
        // here, while OpenCV's bitmapToMat by default copies an ARGB_8888 bitmap's premultiplied
        // bytes.
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < argb.length; i++) {
            rgba[i * 4] = (byte) (argb[i] >> 16);
            rgba[i * 4 + 1] = (byte) (argb[i] >> 8);
            rgba[i * 4 + 2] = (byte) argb[i];
            rgba[i * 4 + 3] = (byte) (argb[i] >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /** The Mat (CV_8UC1, CV_8UC3 RGB or CV_8UC4 RGBA) must have the bitmap's size. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        Mat rgbaMat = mat;
        if (mat.channels() != 4) {
            rgbaMat = new Mat();
            Imgproc.cvtColor(mat, rgbaMat, mat.channels() == 1 ? Imgproc.COLOR_GRAY2RGBA : Imgproc.COLOR_RGB2RGBA);
        }
        int w = mat.cols(), h = mat.rows();
        byte[] rgba = new byte[w * h * 4];
        rgbaMat.get(0, 0, rgba);
        int[] argb = new int[w * h];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
                    | (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(argb, 0, w, 0, 0, w, h);
    }
}
