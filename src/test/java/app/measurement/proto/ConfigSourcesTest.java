/*
 * Tests flags and loaders backed by a stub content provider. The first test checks that
 * ErrorLogFlags and ScreenViewFlags answer built-in defaults while Flag.serviceContext is null,
 * and provider values once it is set. The second checks that GservicesLoader caches both found
 * values and misses, and queries again only after a change notification on
 * GservicesCache.contentUri.
 */
package app.measurement.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigSourcesTest {

    @Test
    public void flagsAnswerTheGservicesValueOrTheirDefault() {
        ErrorLogFlags errors = new ErrorLogFlags();
        ScreenViewFlags screen = new ScreenViewFlags();
        assertFalse(errors.isFrontendLogErrorsEnabled());
        assertTrue(errors.isUploadLogErrorsEnabled());
        assertTrue(screen.isScreenFeatureSupported() && screen.isManualScreenViewLoggingEnabled());

        // Registering the stub under the cache URI's authority routes the flags' lookups to
        // Provider.values.
        Robolectric.setupContentProvider(Provider.class, GservicesCache.contentUri.getAuthority());
        Provider.values.put("measurement.upload.directly_maybe_log_error_events", "false");
        Provider.values.put("measurement.frontend.directly_maybe_log_error_events", "true");
        Context context = RuntimeEnvironment.getApplication();
        // Setting the static Flag.serviceContext is what switches the flags from their defaults to
        // provider values in this test.
        Flag.serviceContext = new ServiceContext() {
            @Override
            public Supplier<ConfigResult<ConfigValue>> getConfigSupplier() {
                return null;
            }

            @Override
            public Context getContext() {
                return context;
            }
        };
        try {
            assertTrue(errors.isFrontendLogErrorsEnabled());
            assertFalse(errors.isUploadLogErrorsEnabled());
            assertTrue(screen.isAutomaticReportingDisabled());
        } finally {
            // The context is static, so it is reset even when an assertion fails, keeping other
            // tests on the defaults.
            Flag.serviceContext = null;
        }
    }

    @Test
    public void gservicesLoaderCachesValuesAndMissesUntilTheProviderChanges() {
        // The cache and the query count are static, so both are reset before this test counts
        // queries.
        GservicesCache.values = null;
        Provider.queries = 0;
        Robolectric.setupContentProvider(Provider.class, GservicesCache.contentUri.getAuthority());
        Context context = RuntimeEnvironment.getApplication();
        ContextHolder holder = new ContextHolder(context);
        Provider.values.put("flag", "on");
        GservicesLoader flag = new GservicesLoader(holder, "flag");

        assertEquals("on", flag.load());
        assertNull(new GservicesLoader(holder, "missing").load());
        assertNull(new GservicesLoader(holder, "missing").load());
        Provider.values.put("flag", "off");
        assertEquals("on", flag.load());
        // Two queries, one per distinct key: the second missing lookup and the second flag lookup,
        // after the value changed to off, are served from the cache.
        assertEquals(2, Provider.queries);

        // A change notification on the cache URI makes the next load query again, so it now sees
        // off.
        context.getContentResolver().notifyChange(GservicesCache.contentUri, null);
        assertEquals("off", flag.load());
        assertEquals(3, Provider.queries);
    }

    /**
     * Robolectric creates this provider itself, so its data and query count live in static fields
     * the tests can reach.
     */
    public static final class Provider extends ContentProvider {
        static final Map<String, String> values = new HashMap<>();
        static int queries;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each call is counted and returns a key/value cursor with one row when the key in
            // args[0] is known, and no rows otherwise.
            queries++;
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (values.containsKey(args[0])) {
                cursor.addRow(new Object[] {args[0], values.get(args[0])});
            }
            return cursor;
        }

        /**
         * Returning true reports that the provider started; the remaining overrides are stubs that
         * ContentProvider requires.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
