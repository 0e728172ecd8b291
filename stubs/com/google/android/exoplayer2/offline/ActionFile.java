// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.offline;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Persists DownloadActions to a file: version, count, then each action. store() writes a
 * temporary file and renames it over the old one.
 */
public final class ActionFile {

    private static final int VERSION = 0;

    private final File actionFile;

    public ActionFile(File actionFile) {
        this.actionFile = actionFile;
    }

    /** @return the stored actions; none if the file does not exist. */
    public DownloadAction[] load(DownloadAction.Deserializer... deserializers) throws IOException {
        if (!actionFile.exists()) {
            return new DownloadAction[0];
        }
        try (DataInputStream input = new DataInputStream(new FileInputStream(actionFile))) {
            int version = input.readInt();
            if (version > VERSION) {
                throw new IOException("Unsupported action file version: " + version);
            }
            int actionCount = input.readInt();
            DownloadAction[] actions = new DownloadAction[actionCount];
            for (int i = 0; i < actionCount; i++) {
                actions[i] = DownloadAction.deserializeFromStream(deserializers, input);
            }
            return actions;
        }
    }

    public void store(DownloadAction... downloadActions) throws IOException {
        File parent = actionFile.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File temp = new File(actionFile.getPath() + ".new");
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(temp))) {
            output.writeInt(VERSION);
            output.writeInt(downloadActions.length);
            for (DownloadAction action : downloadActions) {
                DownloadAction.serializeToStream(action, output);
            }
        }
        if (!temp.renameTo(actionFile)) {
            //noinspection ResultOfMethodCallIgnored
            actionFile.delete();
            if (!temp.renameTo(actionFile)) {
                throw new IOException("Cannot replace " + actionFile);
            }
        }
    }
}
