/*
 * Formats epoch milliseconds with a given pattern in the default locale and time zone. saveLog
 * appends one timestamped line per call to a log file at the root of external storage.
 */
package com.milavia.watch.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends dated lines to a log file in external storage.
 */
public class UtilLog {

    public static final String DF_yyyy_MM_ddHH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    private static final String LOG_FILE = "watch_log.txt";

    public static String LongTimerToString(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Skipped quietly where storage can't be written, such as without the write-storage permission.
     */
    public static void saveLog(String msg) {
        File file = new File(Environment.getExternalStorageDirectory(), LOG_FILE);
        // Opens in append mode, so every call adds a line and nothing here trims the file. Each
        // call opens and closes the file once.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(LongTimerToString(DF_yyyy_MM_ddHH_mm_ss, System.currentTimeMillis()) + " " + msg + "\n");
        } catch (IOException e) {
            // storage not writable
        }
    }
}
