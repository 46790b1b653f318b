package com.dranemex.module.scanocr.bean

/**
 * Reordering these constants changes their ordinal values and compareTo results.
 */
enum class FilterType {
    ORIGINAL,   // 原图
    BLACKANDWHITE, //黑白
    GREYSCALE,  // 灰度
    LIGHTEN,    // 美化
    MAGIC,       // 海报
    SHADOWREMOVEL  // 去阴影
}
