package com.dranemex.module.scanocr.bean

// Compile-only placeholder (tools/placeholders/README.md): the OCR result comes with text recognition.
class OCRResponseData : java.io.Serializable
