package com.dranemex.module.scanocr.util

import android.util.Base64
import java.security.KeyPairGenerator
import java.security.Signature

/**
 * Signs a server request (type, url, time) with SHA256withRSA. The maker's key is not in the
 * repository, so a key pair made once per run stands in for it.
 */
object RsaSigner {
    private val keyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }

    @JvmStatic
    fun sign(type: Int, url: String, timestamp: Long): String {
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(keyPair.private)
        signature.update("$type$url$timestamp".toByteArray())
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
