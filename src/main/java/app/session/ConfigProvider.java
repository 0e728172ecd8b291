package app.session;

import comment.CommentInputCallback;

import j60.a_2;

public class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the given manager unchanged.
     */
    public a_2 passThrough(a_2 manager) {
        return manager;
    }

    public CommentInputCallback getProvider() {
        return null;
    }
}
