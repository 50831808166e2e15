// Stand-in for the Umeng remote-config SDK (com.umeng.cconfig.UMRemoteConfig), which no registry
// serves.
// getConfigValue(key) answers from the properties file (read as UTF-8) that the system property
// "umeng.remote.config.file" names, and null where the key is absent, the property is not set or
// the file cannot be read. The file is read again whenever its path or modification time changes.
package com.umeng.cconfig;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class UMRemoteConfig {
    /** System property that names the properties file with the remote config values. */
    public static final String CONFIG_FILE_PROPERTY = "umeng.remote.config.file";
    private static final String TAG = "UMRemoteConfig";
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private RemoteConfigSettings settings;
    private Properties values = new Properties();
    private String loadedPath;
    private long loadedModified;

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        reload();
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized String getConfigValue(String key) {
        reload();
        return values.getProperty(key);
    }

    private synchronized void reload() {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            values = new Properties();
            loadedPath = null;
            return;
        }
        File file = new File(path);
        long modified = file.lastModified();
        if (path.equals(loadedPath) && modified == loadedModified) {
            return;
        }
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + path, e);
        }
        values = properties;
        loadedPath = path;
        loadedModified = modified;
    }
}
