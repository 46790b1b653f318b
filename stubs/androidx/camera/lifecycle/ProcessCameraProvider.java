// Stand-in for CameraX's ProcessCameraProvider, the camera device: Robolectric gives CameraX no camera and
// its ImageReader frames carry no pixels. The picture is the file named by the system property
// "device.camera" (the start command's `camera FILE`); it goes to the preview, to the analyzer (a frame
// every 200 ms while bound, once the last one is closed) and to capture. Without it the camera shows nothing.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private ScheduledExecutorService frames;

    /**
     * The Context is ignored, and the future is already done with one shared instance, unlike
     * CameraX, whose future completes once CameraX has initialized.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(INSTANCE);
    }

    public synchronized void unbindAll() {
        if (frames != null) {
            frames.shutdownNow();
            frames = null;
        }
    }

    /**
     * The selector is ignored, unlike CameraX, which throws IllegalArgumentException when no
     * camera matches it.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Bitmap picture = picture();
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview && picture != null && ((Preview) useCase).getSurfaceProvider() != null) {
                ((Preview) useCase).getSurfaceProvider().onSurfaceRequested(picture);
            } else if (useCase instanceof ImageCapture) {
                ((ImageCapture) useCase).camera = () -> picture == null ? null : new Frame(picture, null);
            } else if (useCase instanceof ImageAnalysis && picture != null) {
                AtomicBoolean open = new AtomicBoolean();
                frames = Executors.newSingleThreadScheduledExecutor();
                frames.scheduleWithFixedDelay(() -> {
                    if (open.compareAndSet(false, true)) {
                        try {
                            ((ImageAnalysis) useCase).deliver(new Frame(picture, open));
                        } catch (RuntimeException e) {
                            open.set(false);
                        }
                    }
                }, 0, 200, TimeUnit.MILLISECONDS);
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbindAll();
            }
        });
        // The returned Camera's enableTorch does nothing and completes at once with null, where
        // CameraX switches the torch.
        return () -> torch -> done(null);
    }

    private static Bitmap picture() {
        String path = System.getProperty("device.camera");
        try {
            byte[] bytes = path == null ? null : Files.readAllBytes(Paths.get(path));
            return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    private static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    /** One upright frame of the picture; closing it lets the next analysis frame come. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final Bitmap picture;
        private final AtomicBoolean open;

        Frame(Bitmap picture, AtomicBoolean open) {
            this.picture = picture;
            this.open = open;
        }

        @Override
        public void close() {
            if (open != null) {
                open.set(false);
            }
        }

        @Override
        public int getWidth() {
            return picture.getWidth();
        }

        @Override
        public int getHeight() {
            return picture.getHeight();
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Always 0 here, where CameraX reports the rotation that makes the frame upright.
            return 0;
        }

        @Override
        public Bitmap toBitmap() {
            return picture.copy(Bitmap.Config.ARGB_8888, false);
        }
    }
}
