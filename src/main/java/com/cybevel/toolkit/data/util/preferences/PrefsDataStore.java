/*
 * Wraps one private SharedPreferences file, named by the constructor argument, with helpers to
 * read, write, remove and clear string and int values. Every write opens an editor and finishes
 * with apply. apply updates the in-memory copy at once and writes to disk asynchronously, so a
 * read straight after a write sees the new value.
 */
package com.cybevel.toolkit.data.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsDataStore {
    /**
     * The default is null, so a missing key reads as null through the one-argument getter.
     */
    private static final String STRING_DEF_VALUE = null;

    private SharedPreferences sharedPreferences;

    public PrefsDataStore(String preferenceName, Context context) {
        sharedPreferences = context.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
    }

    public void removeProperty(String property) {
        final SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.remove(property);
        editor.apply();
    }

    public String getStringProperty(String property) {
        return getStringProperty(property, STRING_DEF_VALUE);
    }

    public String getStringProperty(String property, String def) {
        return sharedPreferences.getString(property, def);
    }

    public void setStringProperty(String property, String value) {
        final SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(property, value);
        editor.apply();
    }

    public void setIntProperty(String property, int value) {
        final SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt(property, value);
        editor.apply();
    }

    public void clear() {
        final SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // Clearing through the editor empties the whole preferences file, not only the keys this
        // class wrote.
        editor.clear().apply();
    }

    public boolean hasProperty(String key) {
        return sharedPreferences.contains(key);
    }
}
