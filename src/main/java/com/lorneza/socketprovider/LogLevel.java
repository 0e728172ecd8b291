package com.lorneza.socketprovider;

/** The log types the app's start-up code picks for the quote socket logger, by the name it uses for them. */
public final class LogLevel {
    /** Log the head of each response, not its body. */
    public static final LogType NO_BODY = LogType.NO_BODY;

    private LogLevel() {
    }
}
