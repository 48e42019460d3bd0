// Stand-in: the gomobile runtime (go.Seq) of the Go IM library binding, which is not served and
// not rebuilt here (see the README). Only what the project's code calls; with no Go side there is
// no reference to count.
package go;

/** Links Java proxies to their Go objects by reference number. */
public final class Seq {
    private Seq() {
    }

    /** A Java handle to a Go object. */
    public interface Proxy {
        int incRefnum();
    }

    public static void touch() {
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }

    public static void trackGoRef(int refnum, Proxy proxy) {
    }
}
