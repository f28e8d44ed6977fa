package app.measurement.proto;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Values read from the Gservices provider; guarded by the class lock, dropped when the provider
 * reports a change.
 */
public final class GservicesCache {
    public static final Uri contentUri = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static HashMap<String, String> values;
    /**
     * A token compared by identity, which marks each fill of the cache.
     */
    public static Object version;

    /** Stores a value unless the cache was cleared since the query began. */
    public static void putValue(final Object version, final String key, final String value) {
        synchronized (GservicesCache.class) {
            // A token from an older fill never matches, so late answers are dropped.
            if (version == GservicesCache.version) {
                GservicesCache.values.put(key, value);
            }
        }
    }
}
