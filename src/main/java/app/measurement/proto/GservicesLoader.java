/*
 * Looks up one key's string value from a content provider and keeps the answers in the shared
 * static GservicesCache. While holding the class lock it creates the cache and registers an
 * observer on first use, or empties every typed cache after an invalidation. It then returns a
 * cached answer. Otherwise it queries the provider outside the lock and stores the result through
 * putValue.
 */
package app.measurement.proto;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public final class GservicesLoader implements ValueLoader {
  public final ContextHolder contextHolder;
  public final String key;

  @Override
  public final Object load() {
    ContentResolver contentResolver = contextHolder.context.getContentResolver();
    Object version;
    String result;
    // Locking on the cache class guards the shared static maps and version against concurrent
    // loaders.
    synchronized (GservicesCache.class) {
      if (GservicesCache.values == null) {
        GservicesCache.invalidated.set(false);
        GservicesCache.values = new HashMap<>();
        GservicesCache.version = new Object();
        contentResolver.registerContentObserver(GservicesCache.contentUri, true, new GservicesObserver());
      } else if (GservicesCache.invalidated.getAndSet(false)) {
        GservicesCache.values.clear();
        GservicesCache.booleanCache.clear();
        GservicesCache.intCache.clear();
        GservicesCache.longCache.clear();
        GservicesCache.floatCache.clear();
        GservicesCache.version = new Object();
      }
      // The version is captured under the lock and later passed to putValue with the queried
      // value.
      version = GservicesCache.version;
      // containsKey tells a key cached as null, meaning the provider had no row, from a key never
      // looked up, so a known miss returns null without querying again.
      boolean cached = GservicesCache.values.containsKey(key);
      result = null;
      if (cached) {
        String value = GservicesCache.values.get(key);
        if (value != null) {
          result = value;
        }
        return result;
      }
    }
    // not cached yet: ask the provider and remember the answer
    Cursor cursor = contentResolver.query(GservicesCache.contentUri, null, null, new String[]{key}, null);
    // A null cursor returns null and caches nothing, so the next call queries again.
    if (cursor != null) {
      try {
        if (!cursor.moveToFirst()) {
          // An empty result is cached as null, so later lookups of this key stop at the
          // containsKey check.
          GservicesCache.putValue(version, key, null);
        } else {
          String value = cursor.getString(1);
          // This check compares with null and so is never true; the value is kept as read.
          if (value != null && value.equals(null)) {
            value = null;
          }
          GservicesCache.putValue(version, key, value);
          if (value != null) {
            result = value;
          }
        }
      } finally {
        // The cursor is closed in finally even if reading or caching throws.
        cursor.close();
      }
    }
    return result;
  }

  public GservicesLoader(ContextHolder contextHolder, String key) {
    this.contextHolder = contextHolder;
    this.key = key;
  }
}
