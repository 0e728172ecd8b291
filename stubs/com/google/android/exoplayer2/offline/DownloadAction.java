// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A download (or removal) request for one URI. Actions are written as
 * type, version, then the type's own fields; {@link Deserializer}s read them back.
 */
public abstract class DownloadAction {

    /** Reads actions of one type and version from a stream. */
    public abstract static class Deserializer {
        public final String type;
        public final int version;

        public Deserializer(String type, int version) {
            this.type = type;
            this.version = version;
        }

        public abstract DownloadAction readFromStream(int version, DataInputStream input) throws IOException;
    }

    public final String type;
    public final int version;
    public final Uri uri;
    public final boolean isRemoveAction;
    public final byte[] data;

    protected DownloadAction(String type, int version, Uri uri, boolean isRemoveAction, byte[] data) {
        this.type = type;
        this.version = version;
        this.uri = uri;
        this.isRemoveAction = isRemoveAction;
        this.data = data != null ? data : new byte[0];
    }

    public static Deserializer[] getDefaultDeserializers() {
        return new Deserializer[] {ProgressiveDownloadAction.DESERIALIZER};
    }

    /** Reads type, version and the action's body, using the first deserializer that matches. */
    public static DownloadAction deserializeFromStream(Deserializer[] deserializers, java.io.InputStream input)
            throws IOException {
        DataInputStream dataInput = new DataInputStream(input);
        String type = dataInput.readUTF();
        int version = dataInput.readInt();
        for (Deserializer deserializer : deserializers) {
            if (type.equals(deserializer.type) && deserializer.version >= version) {
                return deserializer.readFromStream(version, dataInput);
            }
        }
        throw new IOException("No deserializer found for: " + type + ", " + version);
    }

    public static void serializeToStream(DownloadAction action, java.io.OutputStream output) throws IOException {
        DataOutputStream dataOutput = new DataOutputStream(output);
        dataOutput.writeUTF(action.type);
        dataOutput.writeInt(action.version);
        action.writeToStream(dataOutput);
        dataOutput.flush();
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            serializeToStream(this, output);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return output.toByteArray();
    }

    public static DownloadAction fromByteArray(byte[] bytes) throws IOException {
        return deserializeFromStream(getDefaultDeserializers(), new ByteArrayInputStream(bytes));
    }

    /** The streams this action covers; empty means the whole media. */
    public List<StreamKey> getKeys() {
        return Collections.emptyList();
    }

    protected abstract void writeToStream(DataOutputStream output) throws IOException;
}
