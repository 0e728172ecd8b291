// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import java.io.File;

/** Which Realm to open: its file name (default "default.realm") in the app's files directory. */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final String path;

    private RealmConfiguration(Builder b) {
        this.realmFileName = b.name;
        File dir = Realm.filesDir();
        this.path = dir == null ? b.name : new File(dir, b.name).getAbsolutePath();
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    /** Identifies the store: instances with the same path see the same objects. */
    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
