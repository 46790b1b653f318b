/*
 * Runs the crop screen's picture view. setCropBitmap shows a picture framed whole, detects the
 * paper's corners on an io thread, and back on the main thread adopts them if they form a valid
 * quadrilateral. Touches drag single corners, which are kept in picture pixels and mapped to and
 * from the screen through the image matrix and padding. rotate replaces the picture and resets the
 * frame. crop warps the framed area into an upright Bitmap and reads exactly four corners, which
 * canCrop checks.
 */
package com.dranemex.module.scanocr.docdetect.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dranemex.module.scanocr.docdetect.DocumentCropUtils;
import com.dranemex.module.scanocr.docdetect.processor.PaperCornerDetector;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows a picture with a four-corner crop frame (picture pixels, in order around the page) that
 * the user drags; crop() cuts the framed quadrilateral out, straightened by a perspective warp.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * Null until a picture is set; onDraw and onTouchEvent do nothing while it is null.
     */
    private Bitmap bitmap;
    private Point[] cropPoints = new Point[0];
    /**
     * Index of the corner under the finger, or -1 when no corner is held.
     */
    private int dragged = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Sizes scale with density: the line is 2dp, corner dots have a radius of 5 line widths,
        // and a press grabs a corner within 20 line widths. At density 3 that is a 6px line, 30px
        // dots and a 120px reach.
        float dp = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.rgb(0x1E, 0x69, 0xEB));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * dp);
        cornerPaint.setColor(Color.rgb(0x1E, 0x69, 0xEB));
    }

    /**
     * Shows the picture framed whole, then finds the document's corners off the main thread; the
     * frame takes them when they are a valid quadrilateral, and onPoints hears the frame it keeps.
     */
    public Disposable setCropBitmap(AppCompatActivity activity, Bitmap picture, Consumer<Point[]> onPoints) {
        bitmap = picture;
        setImageBitmap(picture);
        // Must follow the assignment to bitmap, since it reads the new picture's size.
        resetCropPoints();
        return Single.fromCallable(() -> PaperCornerDetector.detectPaperCorners(activity, picture))
                .onErrorReturnItem(new Point[0])
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(getContext())))
                .subscribe(points -> {
                    if (DocumentCropUtils.Companion.isValid(points)) {
                        setCropPoints(points);
                    }
                    // Receives whichever frame is in place after the check, detected or whole.
                    onPoints.accept(cropPoints);
                });
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setCropPoints(Point[] points) {
        // Keeps the array itself, not a copy, and dragging writes into it. The length is not
        // checked: anything but four corners turns drawing and touch off, and crop then throws an
        // index error.
        cropPoints = points;
        invalidate();
    }

    /** The frame around the whole picture (at its outer pixel edges). */
    public void resetCropPoints() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Corners run clockwise on screen from the top left. An 800x600 picture gives
        // (0,0),(800,0),(800,600),(0,600), which isValid accepts.
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    /** Turns the picture a quarter (clockwise when asked), frames it whole, then runs done. */
    public void rotate(boolean clockwise, Runnable done) {
        Matrix matrix = new Matrix();
        matrix.postRotate(clockwise ? 90 : -90);
        // A quarter turn swaps width and height, so the old frame no longer fits and
        // resetCropPoints replaces it.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
        resetCropPoints();
        // Runs on the calling thread after the new frame is set.
        done.run();
    }

    public void rotateImage(boolean clockwise, Runnable done) {
        rotate(clockwise, done);
    }

    public boolean canCrop() {
        // crop needs a picture and four convex corners, so a frame dragged into a crossed or bent
        // shape makes this false.
        return bitmap != null && DocumentCropUtils.Companion.isValid(cropPoints);
    }

    /** The framed part of the picture, warped to a rectangle as wide and tall as the frame's longer sides. */
    public Bitmap crop() {
        Point[] p = cropPoints;
        // Width is the longer of the top edge (0 to 1) and bottom edge (3 to 2); height is the
        // longer of the left (0 to 3) and right (1 to 2). For corners
        // (100,100),(500,120),(520,700),(80,680), the top is about 400.5 and the bottom about
        // 440.45. Both sides are about 580.34, so the result is 440 by 580 after rounding.
        double width = Math.max(Math.hypot(p[1].x - p[0].x, p[1].y - p[0].y), Math.hypot(p[2].x - p[3].x, p[2].y - p[3].y));
        double height = Math.max(Math.hypot(p[3].x - p[0].x, p[3].y - p[0].y), Math.hypot(p[2].x - p[1].x, p[2].y - p[1].y));
        MatOfPoint2f from = new MatOfPoint2f(DocumentCropUtils.BitmapMatConverter.toOpenCvPoint(p[0]), DocumentCropUtils.BitmapMatConverter.toOpenCvPoint(p[1]),
                DocumentCropUtils.BitmapMatConverter.toOpenCvPoint(p[2]), DocumentCropUtils.BitmapMatConverter.toOpenCvPoint(p[3]));
        // Corner 0 maps to the top left and the rest follow around the rectangle, so the frame's
        // order decides which edge ends up on top.
        MatOfPoint2f to = new MatOfPoint2f(new org.opencv.core.Point(0, 0), new org.opencv.core.Point(width, 0),
                new org.opencv.core.Point(width, height), new org.opencv.core.Point(0, height));
        Mat warped = new Mat();
        // The picture goes through an RGBA Mat, and the warped Mat comes back as an ARGB_8888
        // Bitmap of the rounded size.
        Imgproc.warpPerspective(DocumentCropUtils.Companion.bitmapToMat(bitmap), warped,
                Imgproc.getPerspectiveTransform(from, to), new Size(Math.round(width), Math.round(height)));
        return DocumentCropUtils.Companion.matToBitmap(warped);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints.length != 4) {
            return;
        }
        float[] xy = toView(cropPoints);
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        // Draws lines to corners 1, 2 and 3, and close() adds the edge back to corner 0.
        for (int i = 2; i < 8; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawCircle(xy[i], xy[i + 1], linePaint.getStrokeWidth() * 5, cornerPaint);
        }
    }

    /** A finger on a corner drags it across the picture. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints.length != 4) {
            return false;
        }
        float[] xy = toView(cropPoints);
        // A press picks the strictly closest corner within the reach set in the constructor. A
        // press farther from every corner leaves dragged at -1, so later moves are ignored.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = -1;
            double nearest = linePaint.getStrokeWidth() * 20;
            for (int i = 0; i < 4; i++) {
                double distance = Math.hypot(event.getX() - xy[2 * i], event.getY() - xy[2 * i + 1]);
                if (distance < nearest) {
                    nearest = distance;
                    dragged = i;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged >= 0) {
            Matrix toPicture = new Matrix();
            // Inverts toView: padding is removed first, then the image matrix is undone to get
            // picture pixels.
            getImageMatrix().invert(toPicture);
            float[] at = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
            toPicture.mapPoints(at);
            // Clamps to 0 through the picture's width and height, the same bounds resetCropPoints
            // uses, so a corner cannot leave the picture.
            cropPoints[dragged] = new Point(Math.max(0, Math.min(bitmap.getWidth(), Math.round(at[0]))),
                    Math.max(0, Math.min(bitmap.getHeight(), Math.round(at[1]))));
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dragged = -1;
        }
        // Consumes every event while a frame is shown, so move and up events keep arriving after
        // the press.
        return true;
    }

    private float[] toView(Point[] points) {
        float[] xy = new float[8];
        for (int i = 0; i < 4; i++) {
            xy[2 * i] = points[i].x;
            xy[2 * i + 1] = points[i].y;
        }
        // The image matrix places picture pixels inside the padded content area, which is why the
        // padding is added next.
        getImageMatrix().mapPoints(xy);
        for (int i = 0; i < 8; i += 2) {
            xy[i] += getPaddingLeft();
            xy[i + 1] += getPaddingTop();
        }
        return xy;
    }
}
