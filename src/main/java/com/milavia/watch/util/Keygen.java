/*
 * Derives a six-digit code from the device's ANDROID_ID. It hashes the id's UTF-8 bytes with
 * SHA-256, reads the first four bytes big-endian, clears the sign bit, takes the value modulo one
 * million and zero-pads it.
 */
package com.milavia.watch.util;

import android.provider.Settings;

import com.milavia.watch.WearApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The code that unlocks the clock's data for this watch, derived from the watch's own identity.
 * A watch without an identity has no code.
 */
public class Keygen {

    public static String gen() throws NoSuchAlgorithmException {
        // Settings.Secure.getString gives null when the id is unset, and id.getBytes then throws
        // NullPointerException.
        String id = Settings.Secure.getString(WearApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8));
        // Example: leading bytes 00 0F 42 40 make 1000000, and 1000000 % 1000000 is 0, so the code
        // is "000000".
        int value = ((digest[0] & 0xff) << 24 | (digest[1] & 0xff) << 16 | (digest[2] & 0xff) << 8 | (digest[3] & 0xff)) & 0x7fffffff;
        return String.format("%06d", value % 1000000);
    }
}
