package com.lib.security;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps secrets (a saved password) unreadable at rest: encP2local encrypts with AES-GCM under a key
 * made once for this install and kept in the app's private preferences; decLocal2P reverses it.
 * The stored form is Base64 of the 12-byte IV followed by the cipher text.
 */
public class VsckManager {
    private static final String PREFS = "vsck";
    private static final String KEY = "local_key";
    private static final int IV_LENGTH = 12;
    private static SecretKey sKey;

    public static String encP2local(String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /** The plain text, or "" when the stored form can't be opened (another install's key). */
    public static String decLocal2P(String local) {
        try {
            byte[] in = Base64.decode(local, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static synchronized SecretKey key() throws Exception {
        if (sKey == null) {
            SharedPreferences prefs = application().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String saved = prefs.getString(KEY, null);
            if (saved != null) {
                sKey = new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                sKey = generator.generateKey();
                prefs.edit().putString(KEY, Base64.encodeToString(sKey.getEncoded(), Base64.NO_WRAP)).commit();
            }
        }
        return sKey;
    }

    private static Application application() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
