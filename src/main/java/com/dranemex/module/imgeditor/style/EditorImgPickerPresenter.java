package com.dranemex.module.imgeditor.style;

/**
 * The picker style of the safe-box import: the same thumbnails as the image picker.
 */
public class EditorImgPickerPresenter extends WeChatPresenter {
}
