package com.dranemex.imagepicker.config;

public class ImagePickerConfig {
    /** The safe box folder, relative to the external storage root. */
    public static final String SAFE_BOX_PATH = "/SafeBox/";
    /** AES-128 key of the safe box copies (a placeholder: the product's key is not in the repository). */
    public static final String AES_KEY = "dranemexSafeBox1";
}
