// Stand-in for the zx SDK's internal class com.zx.permission.MessageBuilder (SDK not served): only the members the tree calls.
package com.zx.permission;

/** Starts a log message; the logger appends the failure to it. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
