package app.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.measurement.proto.ProtoEnum;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small string-building helpers.
 */
public class StringHelper {

    /** Append an int to a prefix */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** Format URI as string */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /** Format fragment as string */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /** Join two strings */
    public static String joinStrings(String a, String b) {
        return a + b;
    }

    /** Join three strings */
    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    /** Start a StringBuilder with two strings */
    public static StringBuilder concatTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** Start a StringBuilder with three strings */
    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** Append a value taken from the RecyclerView to StringBuilder and return string */
    public static String appendViewState(RecyclerView rv, StringBuilder sb) {
        // Appends the RecyclerView's scroll state; the builder passed in is changed, not copied.
        sb.append(rv.getScrollState());
        return sb.toString();
    }

    /** Append two strings to StringBuilder and return string */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** Append three strings to StringBuilder and return string */
    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** Append position description to StringBuilder and return string */
    public static String appendPositionDescription(XmlPullParser xmlPull, StringBuilder ab, String sb) {
        // The parser position text comes first, then the given string, in the caller's builder.
        ab.append(xmlPull.getPositionDescription());
        ab.append(sb);
        return ab.toString();
    }

    /** Pass the enum name, index and list to a shared check, then return the element at the given position */
    public static Object getChecked(ProtoEnum value, int index, List list, int position) {
        // The check runs before the lookup; get then throws if position is outside the list.
        com.facebook.common.a_2.Z(value.name(), index, list);
        return list.get(position);
    }

    /** Linear interpolation helper */
    public static float lerp(float a, float oa, float ob, float da) {
        return (a - oa) * ob + da;
    }

    /** Start a StringBuilder with initial content */
    public static StringBuilder startBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

}
