/*
 * Turns a string into an Android Uri through Uri.parse.
 */
package app.measurement.proto;

import android.net.Uri;

public final class UriFactory {
    public static Uri parseUri(final String uri) {
        return Uri.parse(uri);
    }
}
