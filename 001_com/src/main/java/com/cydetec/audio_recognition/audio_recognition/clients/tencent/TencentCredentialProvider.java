/*
 * Signs request URLs for the speech SDK's credential interface. getAudioRecognizeSign passes the
 * URL and the stored secret to getSign. getSign takes an HMAC-SHA1 of the URL, keyed by the
 * secret's UTF-8 bytes, and returns it as single-line Base64. Each method first asks PatchProxy
 * for a substitute result and runs its own body only when isSupported is false. The secret stays
 * in a StringBuffer until release drops the reference.
 */
package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

import android.util.Base64;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.aai.auth.AbsCredentialProvider;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TencentCredentialProvider implements AbsCredentialProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the constructor argument and read through toString on every signing call;
     * release sets it to null.
     */
    private StringBuffer mSecretKey;

    public TencentCredentialProvider(String secretKey) {
        mSecretKey = new StringBuffer(secretKey);
    }

    @Override
    public String getAudioRecognizeSign(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6185, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // The whole URL is the signed text and the secret is the key; the result goes back to
            // the SDK as a string.
            return getSign(url, mSecretKey.toString());
        }
    }

    public void release() {
        if (mSecretKey != null) {
            mSecretKey = null;
        }
    }

    /**
     * 获取签名
     */
    private String getSign(String source, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, key}, this, changeQuickRedirect, false, 6186, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // hmacSha1 yields null when one of its caught exceptions occurs, and that case gives
            // an empty signature instead of a Base64 string.
            byte[] original = hmacSha1(source, key);
            // Base64.DEFAULT breaks output into lines. Stripping the newlines
            // keeps the signature as one unbroken string.
            return original == null ? "" : Base64.encodeToString(original, Base64.DEFAULT).replaceAll("\n", "");
        }
    }

    private byte[] hmacSha1(String value, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value, key}, this, changeQuickRedirect, false, 6187, new Class[]{String.class, String.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        } else {
            byte[] returnByte = null;
            try {
                // Both the key and the message are encoded as UTF-8, so non-ASCII characters are
                // signed as their multi-byte sequences.
                byte[] keyBytes = key.getBytes("utf-8");
                SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(signingKey);
                // HMAC-SHA1 always produces 20 bytes, so the signature getSign returns is 28
                // Base64 characters, padding included.
                byte[] rawHmac = mac.doFinal(value.getBytes("utf-8"));
                returnByte = rawHmac;
            } catch (UnsupportedEncodingException e) {
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }

            // Stays null unless doFinal completed without an exception.
            return returnByte;
        }
    }
}
