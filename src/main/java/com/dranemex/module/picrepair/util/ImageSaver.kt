/*
 * Copies a local image file into the device's shared image collection through MediaStore and
 * reports the result through ImageSaveCallback. saveToGallery first inserts a new JPEG row with a
 * timestamped name, then opens an output stream on the returned URI and streams the file into it.
 * After the copy it broadcasts a media scan request for that URI and calls onSaved. If an
 * IOException is thrown, it deletes the inserted row and passes the exception to onFailure.
 */
package com.dranemex.module.picrepair.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileInputStream
import java.io.IOException

object ImageSaver {

    /**
     * 保存单张图片到系统相册
     * @param context 上下文
     * @param filePath 待保存图片的本地文件路径
     * @param callback 保存结果回调
     */
    @JvmStatic
    fun saveToGallery(
        context: Context,
        filePath: String,
        callback: ImageSaveCallback
    ) {
        // 1. 根据当前时间戳生成媒体文件名
        val fileName = "img_${System.currentTimeMillis()}.jpg"

        // 2. 初始化ContentValues对象
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            // 针对 Android 10 (API 29) 及以上，设置相对路径到 Pictures
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH is only set from API 29 (Q) upward, so on older versions the row
                // carries just a name and MIME type.
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
            }
        }

        // 3. 插入 MediaStore 并获取 URI
        val contentResolver = context.contentResolver
        // The row must exist before it can be written, because the stream is opened on the URI
        // that this insert returns.
        val imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        // The broadcast and onSaved sit inside the try, so an IOException from the copy skips both
        // of them.
        try {
            // 4. 通过 URI 打开输出流，将本地文件内容拷贝到相册
            contentResolver.openOutputStream(imageUri!!)?.use { outputStream ->
                FileInputStream(File(filePath)).use { inputStream ->
                    val buffer = ByteArray(4096)
                    // Each pass writes only the `read` bytes just filled, so a short final chunk
                    // (for example 1000 of 4096) does not write stale buffer bytes; -1 marks end
                    // of file.
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                }
            }

            // 5. 通知媒体库更新
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    imageUri
                )
            )

            // 6. 成功回调
            callback.onSaved(imageUri)
        } catch (e: IOException) {
            // 发生IO异常时回调错误; the empty row made above is removed
            imageUri?.let { contentResolver.delete(it, null, null) }
            // The row is deleted before the caller is told, so the callback never sees a
            // half-written entry.
            callback.onFailure(e)
        }
    }

    /**
     * 图片保存结果回调
     */
    interface ImageSaveCallback {
        /**
         * 保存成功回调
         * @param uri 在媒体库中保存后的 URI
         */
        fun onSaved(uri: Uri)

        /**
         * 保存失败回调
         * @param exception 异常信息
         */
        fun onFailure(exception: Exception)
    }
}
