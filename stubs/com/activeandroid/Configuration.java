// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.activeandroid.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Database settings: the context, database name and version (manifest meta-data AA_DB_NAME and
 * AA_DB_VERSION, defaulting to "Application.db" and 1), the model classes whose tables are created
 * at start-up and the type serializers.
 */
public class Configuration {
    static final String DEFAULT_DB_NAME = "Application.db";

    private final Context context;
    private final String databaseName;
    private final int databaseVersion;
    private final List<Class<? extends Model>> modelClasses;
    private final List<Class<? extends TypeSerializer>> typeSerializers;

    private Configuration(Builder b) {
        this.context = b.context;
        this.databaseName = b.databaseName;
        this.databaseVersion = b.databaseVersion;
        this.modelClasses = Collections.unmodifiableList(new ArrayList<>(b.modelClasses));
        this.typeSerializers = Collections.unmodifiableList(new ArrayList<>(b.typeSerializers));
    }

    public Context getContext() {
        return context;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public List<Class<? extends Model>> getModelClasses() {
        return modelClasses;
    }

    public List<Class<? extends TypeSerializer>> getTypeSerializers() {
        return typeSerializers;
    }

    public static class Builder {
        private final Context context;
        private String databaseName;
        private int databaseVersion;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();
        private final List<Class<? extends TypeSerializer>> typeSerializers = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @SafeVarargs
        public final Builder addModelClasses(Class<? extends Model>... classes) {
            for (Class<? extends Model> c : classes) {
                if (!modelClasses.contains(c)) {
                    modelClasses.add(c);
                }
            }
            return this;
        }

        public Builder addTypeSerializer(Class<? extends TypeSerializer> serializer) {
            if (!typeSerializers.contains(serializer)) {
                typeSerializers.add(serializer);
            }
            return this;
        }

        @SafeVarargs
        public final Builder addTypeSerializers(Class<? extends TypeSerializer>... serializers) {
            for (Class<? extends TypeSerializer> s : serializers) {
                addTypeSerializer(s);
            }
            return this;
        }

        /**
         * In this stub only AA_DB_NAME and AA_DB_VERSION are read from the meta-data, and only the
         * classes passed to addModelClasses get tables at start-up. ActiveAndroid also reads
         * AA_MODELS and AA_SERIALIZERS and, when no models are listed, scans the app for Model
         * subclasses.
         */
        public Configuration create() {
            Bundle meta = null;
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                meta = ai.metaData;
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                // no manifest meta-data: defaults apply
            }
            if (databaseName == null) {
                String name = meta == null ? null : meta.getString("AA_DB_NAME");
                databaseName = name == null || name.isEmpty() ? DEFAULT_DB_NAME : name;
            }
            if (databaseVersion <= 0) {
                int version = meta == null ? 0 : meta.getInt("AA_DB_VERSION", 0);
                databaseVersion = version > 0 ? version : 1;
            }
            return new Configuration(this);
        }
    }
}
