/*
 * A thin wrapper that reads and writes boolean values in one named SharedPreferences file. It
 * looks up the file again through the context on each call rather than caching it.
 */
package tang.ping.qi.d;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private final Context context;
    private final String prefName;

    public PreferenceStore(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }

    private SharedPreferences.Editor edit() {
        return this.getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return this.context.getSharedPreferences(this.prefName, 0);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.getPreferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background and does not report failure. A getBoolean that
        // follows in the same process already sees the new value.
        this.edit().putBoolean(key, value).apply();
    }
}
