package com.pelvario.live.chat.module.api.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wire format of the protobuf payloads (API bodies and the remote-config file): the serialized
 * message is gzipped, then AES-encrypted with a 128-bit key derived from the numeric key.
 */
public final class ProtoUtils {

    private ProtoUtils() {
    }

    private static Cipher cipher(int mode, double key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(Double.toString(key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
        return cipher;
    }

    public static byte[] decryptAndUnzip(byte[] data, double key) throws IOException, GeneralSecurityException {
        byte[] zipped = cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public static byte[] zipAndEncrypt(byte[] data, double key) throws IOException, GeneralSecurityException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream zip = new GZIPOutputStream(out);
        zip.write(data);
        zip.close();
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(out.toByteArray());
    }
}
