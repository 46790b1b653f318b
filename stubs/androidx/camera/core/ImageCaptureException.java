// Stand-in for CameraX (camera-core): Robolectric gives CameraX no camera device and its ImageReader
// frames carry no pixels, so the camera stand-in (ProcessCameraProvider) serves the start command's picture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
