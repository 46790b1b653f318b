package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /** Creates the folder dir, given relative to the external storage root, and returns it. */
    public static File mKdirFile(String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        return folder;
    }

    /** The file name: what follows the last '/'. */
    public static String getPicNameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Whether dst already holds a copy of src (same length). */
    public static boolean hasCopyed(File src, File dst) {
        return dst.exists() && dst.length() == src.length();
    }
}
