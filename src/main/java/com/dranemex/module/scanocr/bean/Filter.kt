/*
 * Pairs a title string with one FilterType; data-class equality compares both.
 */
package com.dranemex.module.scanocr.bean

data class Filter(val title: String, val type: FilterType)
