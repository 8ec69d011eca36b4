// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). It has no
// server: a fetch reads the JSON object in the file named by the system property
// "remoteconfig.values" (key -> value), standing in for the server's values; without that property
// the server holds no values, and the defaults are in effect.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String VALUES_PROPERTY = "remoteconfig.values";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Activated values are held in memory only, so a restart loses them; Firebase keeps activated
     * values across restarts.
     */
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // These settings are stored but never read, so no minimum fetch interval applies; Firebase
        // skips fetches made inside it.
        this.settings = settings;
        return new Task<>(null, null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Task<>(null, null);
    }

    /** Fetches the values and activates them; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(VALUES_PROPERTY);
        Map<String, String> fetched = new HashMap<>();
        try {
            JSONObject json = path == null ? new JSONObject()
                    : new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, String.valueOf(json.get(key)));
            }
        } catch (IOException | JSONException e) {
            return new Task<>(null, e);
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return new Task<>(changed, null);
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
