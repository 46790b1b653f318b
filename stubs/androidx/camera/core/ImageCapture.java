// Stand-in for CameraX (camera-core): Robolectric gives CameraX no camera device and its ImageReader
// frames carry no pixels, so the camera stand-in (ProcessCameraProvider) serves the start command's picture.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ImageCapture extends UseCase {
    /** Set by the camera stand-in when bound: the current frame, or null without a picture. */
    public Supplier<ImageProxy> camera;

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        ImageProxy image = camera == null ? null : camera.get();
        executor.execute(() -> {
            if (image != null) {
                callback.onCaptureSuccess(image);
            } else {
                callback.onError(new ImageCaptureException("Not bound to a camera with a picture"));
            }
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
