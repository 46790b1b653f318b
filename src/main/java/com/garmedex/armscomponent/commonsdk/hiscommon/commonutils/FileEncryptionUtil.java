/*
 * Encrypts one file into another with AES/CBC, putting the random IV in plain as the first 16
 * bytes so a reader can rebuild the cipher; I/O and cipher errors are logged and answered as
 * false.
 */
package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileEncryptionUtil {

    /**
     * Writes dstPath as AES/CBC/PKCS5Padding of srcPath under key (16, 24 or 32 UTF-8 bytes): a
     * random 16-byte IV, then the cipher text. Answers whether it was written.
     */
    public static boolean aesEncrypt(String srcPath, String dstPath, String key) {
        try (InputStream in = new FileInputStream(srcPath); OutputStream file = new FileOutputStream(dstPath)) {
            byte[] iv = new byte[16];
            // A fresh IV per call makes the same file and key give different output each time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
            file.write(iv);
            // Closing this stream writes the last padded block, so it closes before true is
            // returned; e.g. 20 input bytes become 32 of cipher text, 48 bytes with the IV.
            try (OutputStream out = new CipherOutputStream(file, cipher)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException | GeneralSecurityException e) {
            Logger.d("FileEncryptionUtil", "aesEncrypt", srcPath + ": " + e);
            return false;
        }
    }
}
