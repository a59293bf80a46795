/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of
 * a caller-supplied string directly as the key. The Base64 pair wraps the byte-level pair: text
 * goes to cipher bytes and then to Base64 on the way out, and back the other way on the way in.
 * Failures inside encrypt or decrypt are reported through CustomerErrorUtil and become a null
 * result instead of an exception.
 */
package com.cydetec.alliance.common.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    private static final String AES_Transformation = "AES/ECB/PKCS5Padding";
    private static final String AES_Algorithm = "AES";
    private static final String CHARACTER = "UTF-8";
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String encryptAESToBase64(String content, String key) {
        // When PatchProxy reports isSupported, its result is returned as is and none of the code
        // below runs; the same guard opens every method in these classes.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content, key}, null, changeQuickRedirect, true, 3866, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return EncodeUtils.base64Encode(encrypt(content, key));
    }

    public static String decryptBase64ToAES(String content, String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content, key}, null, changeQuickRedirect, true, 3867, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return decrypt(EncodeUtils.base64Decode(content), key);
    }

    public static byte[] encrypt(String content, String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content, key}, null, changeQuickRedirect, true, 3868, new Class[]{String.class, String.class}, byte[].class);
        if (proxy.isSupported) {
            return (byte[]) proxy.result;
        }
        try {
            // The key is neither derived nor hashed, so its UTF-8 form must be 16, 24 or 32 bytes
            // long; a 10-character ASCII key makes init throw, and the catch turns that into null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARACTER), AES_Algorithm);
            Cipher cipher = Cipher.getInstance(AES_Transformation);
            // 1 = Cipher.ENCRYPT_MODE
            cipher.init(1, secretKeySpec);

            // Output is padded to whole 16-byte blocks: 5 bytes of text give 16 bytes of cipher
            // text, and 16 bytes give 32.
            return cipher.doFinal(content.getBytes(CHARACTER));

        } catch (Exception e) {
            CustomerErrorUtil.simpleUpload("encrypt", "AlliancePlugin/m_common/AESEncrypt", "encrypt fail", e);
            return null;
        }
    }

    public static String decrypt(byte[] encryptBytes, String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{encryptBytes, key}, null, changeQuickRedirect, true, 3869, new Class[]{byte[].class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARACTER), AES_Algorithm);
            Cipher cipher = Cipher.getInstance(AES_Transformation);
            // 2 = Cipher.DECRYPT_MODE
            cipher.init(2, secretKeySpec);
            // A wrong key, or input whose length is not a multiple of 16, usually fails here and
            // ends in the catch with a null result.
            byte[] decryptBytes = cipher.doFinal(encryptBytes);
            return new String(decryptBytes, CHARACTER);

        } catch (Exception e) {
            CustomerErrorUtil.simpleUpload("decrypt", "AlliancePlugin/m_common/AESEncrypt", "decrypt fail", e);
            return null;
        }
    }
}
