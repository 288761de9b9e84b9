// Project stand-in for the MMKV key-value store: its native library can't load on the JVM; values live in the app's SharedPreferences "mmkv".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.io.File;

/**
 * Keeps every value in the app's SharedPreferences file named mmkv, with each write committed at
 * once, unlike MMKV, which keeps values in memory-mapped files; byte arrays and Parcelables are
 * stored as Base64 text, doubles as their raw long bits under a prefixed key, and typed reads
 * return the given default when no value of a matching kind is stored.
 */
public class MMKV {
    private static MMKV sDefault;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Opens the store and returns its root directory. */
    public static String initialize(Context context) {
        // The returned mmkv directory is created, but nothing is written there, because the store
        // lives in preferences.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File root = new File(app.getFilesDir(), "mmkv");
        root.mkdirs();
        synchronized (MMKV.class) {
            sDefault = new MMKV(app.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        }
        return root.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (sDefault == null) throw new IllegalStateException("You should call MMKV.initialize() first.");
        return sDefault;
    }

    public boolean encode(String key, boolean value) { return edit(key).putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return edit(key).putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return edit(key).putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return edit(key).putFloat(key, value).commit(); }
    // Doubles are kept as their raw long bits, under a separate key prefix so a long read can't mistake them.
    public boolean encode(String key, double value) {
        return prefs.edit().remove(key).putLong(DOUBLE + key, Double.doubleToRawLongBits(value)).commit();
    }
    public boolean encode(String key, String value) {
        return value == null ? remove(key) : edit(key).putString(key, value).commit();
    }
    public boolean encode(String key, byte[] value) {
        return value == null ? remove(key) : encode(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }
    public boolean encode(String key, Parcelable value) {
        if (value == null) return remove(key);
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return encode(key, p.marshall());
        } finally {
            p.recycle();
        }
    }

    public boolean decodeBool(String key, boolean def) { Object v = raw(key); return v instanceof Boolean ? (Boolean) v : def; }
    public int decodeInt(String key, int def) { Object v = raw(key); return v instanceof Number ? ((Number) v).intValue() : def; }
    public long decodeLong(String key, long def) { Object v = raw(key); return v instanceof Number ? ((Number) v).longValue() : def; }
    public float decodeFloat(String key, float def) { Object v = raw(key); return v instanceof Number ? ((Number) v).floatValue() : def; }
    public double decodeDouble(String key, double def) {
        Object v = raw(DOUBLE + key);
        if (v instanceof Long) return Double.longBitsToDouble((Long) v);
        v = raw(key);
        return v instanceof Number ? ((Number) v).doubleValue() : def;
    }
    public String decodeString(String key, String def) { Object v = raw(key); return v instanceof String ? (String) v : def; }
    public byte[] decodeBytes(String key, byte[] def) {
        String s = decodeString(key, null);
        if (s == null) return def;
        try {
            return Base64.decode(s, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null || tClass == null) return null;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            java.lang.reflect.Field f = tClass.getField("CREATOR");
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) f.get(null);
            return creator.createFromParcel(p);
        } catch (Exception e) {
            return null;
        } finally {
            p.recycle();
        }
    }

    public boolean contains(String key) { return prefs.contains(key) || prefs.contains(DOUBLE + key); }

    public void removeValueForKey(String key) { remove(key); }

    public void clearAll() { prefs.edit().clear().commit(); }

    private static final String DOUBLE = "__mmkv_double__:";

    private boolean remove(String key) { return prefs.edit().remove(key).remove(DOUBLE + key).commit(); }

    // Any typed write replaces a double stored under the same key.
    private SharedPreferences.Editor edit(String key) { return prefs.edit().remove(DOUBLE + key); }

    private Object raw(String key) { return prefs.getAll().get(key); }
}
