// Stand-in for MMKV (com.tencent.mmkv.MMKV). The library is served, but its native library does not
// load on the JVM, so this class replaces it (the com.tencent:mmkv dependency is gone from pom.xml).
// MMKV.initialize(context, rootDir) sets the folder; mmkvWithID(id, mode, cryptKey) gives the one
// store of that id, kept in the file <rootDir>/<id>.properties (a java.util.Properties file whose
// values carry their type: "I:" int, "Z:" boolean, "S:" string). Every encode or remove writes the
// whole file (to a temporary file, then renamed over it). The mode and the crypt key are accepted
// but the file is not encrypted. mmkvWithID before initialize throws IllegalStateException.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String INT = "I:";
    private static final String BOOL = "Z:";
    private static final String STRING = "S:";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    /**
     * Reads the file only when the store is first made, so later changes to it from another
     * process are never seen; MMKV's multi-process mode picks such changes up.
     */
    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the folder for the stores' files and returns it. */
    public static synchronized String initialize(Context context, String rootDir) {
        File folder = new File(rootDir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("cannot create " + rootDir);
        }
        if (!rootDir.equals(MMKV.rootDir)) {
            INSTANCES.clear();
        }
        MMKV.rootDir = rootDir;
        return rootDir;
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize(context, rootDir) has not been called");
        }
        MMKV mmkv = INSTANCES.get(mmapID);
        if (mmkv == null) {
            mmkv = new MMKV(new File(rootDir, mmapID + ".properties"));
            INSTANCES.put(mmapID, mmkv);
        }
        return mmkv;
    }

    public boolean encode(String key, int value) {
        return put(key, INT + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, BOOL + value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, STRING + value);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        if (value == null || !value.startsWith(INT)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.substring(INT.length()));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized boolean decodeBool(String key) {
        String value = values.getProperty(key);
        return value != null && value.equals(BOOL + "true");
    }

    public synchronized String decodeString(String key) {
        String value = values.getProperty(key);
        return value != null && value.startsWith(STRING) ? value.substring(STRING.length()) : null;
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    private boolean save() {
        File temp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            values.store(out, null);
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }
}
