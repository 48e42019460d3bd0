/*
 * Holds a descending-priority comparator for plugins and a helper that joins five strings.
 */
package app.plugins;

public final class PluginUtils {

    /** Compare two plugins by priority (descending). */
    public static int compareByPriority(Plugin left, Plugin right) {
        // The arguments are swapped so that higher priority sorts first; priorities 5 and 2 give a
        // negative result, placing 5 before 2.
        return Integer.compare(right.getPriority(), left.getPriority());
    }

    public static String concatStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

}
