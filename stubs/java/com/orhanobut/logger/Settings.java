package com.orhanobut.logger;

/**
 * Stand-in for the logger library's Settings (com.orhanobut:logger 1.15 is served but its
 * Settings lacks t(int), which WelcomeActivity calls): the served members plus t(int).
 */
public final class Settings {
    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogAdapter logAdapter;
    private LogLevel logLevel = LogLevel.FULL;

    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    /** The number of stack methods shown with each log. */
    public Settings t(int count) {
        return methodCount(count);
    }

    public Settings methodCount(int count) {
        methodCount = Math.max(count, 0);
        return this;
    }

    public Settings logLevel(LogLevel level) {
        logLevel = level;
        return this;
    }

    public Settings methodOffset(int offset) {
        methodOffset = offset;
        return this;
    }

    public Settings logAdapter(LogAdapter adapter) {
        logAdapter = adapter;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public LogAdapter getLogAdapter() {
        if (logAdapter == null) {
            logAdapter = new AndroidLogAdapter();
        }
        return logAdapter;
    }

    public void reset() {
        methodCount = 2;
        methodOffset = 0;
        showThreadInfo = true;
        logLevel = LogLevel.FULL;
    }
}
