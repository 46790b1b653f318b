// Stand-in for CameraX (camera-core): Robolectric gives CameraX no camera device and its ImageReader
// frames carry no pixels, so the camera stand-in (ProcessCameraProvider) serves the start command's picture.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}
