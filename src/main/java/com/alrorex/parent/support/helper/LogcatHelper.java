package com.alrorex.parent.support.helper;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Copies this app's logcat output into a text file in a log folder, on a background thread,
 * for as long as the app runs.
 */
public class LogcatHelper {
    private static LogcatHelper instance;
    private final String logDir;
    private final String fileName;
    private Thread dumper;

    private LogcatHelper(Context context, String dirName, String fileName) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.logDir = dir.getPath();
        this.fileName = fileName;
    }

    public static synchronized LogcatHelper getInstance(Context context, String dirName, String fileName) {
        if (instance == null) {
            instance = new LogcatHelper(context, dirName, fileName);
        }
        return instance;
    }

    public String getLogDir() {
        return logDir;
    }

    /** Starts copying lines that pass the logcat filter spec (e.g. "TAG:v *:S"); does nothing if already running. */
    public synchronized void start(final String filterSpec) {
        if (dumper != null) {
            return;
        }
        dumper = new Thread(() -> {
            try (OutputStream out = new FileOutputStream(new File(logDir, fileName), true)) {
                Process process = Runtime.getRuntime().exec("logcat -v time " + filterSpec);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    out.write((line + "\n").getBytes());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "LogcatHelper");
        dumper.start();
    }
}
