// Stand-in for OpenCV's Android loader: loads the JVM natives of org.openpnp:opencv (Linux x86_64/Arm).
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initLocal() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean initDebug() {
        return initLocal();
    }
}
