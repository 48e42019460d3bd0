/*
 * Filename filter that accepts every entry except one named exactly "framework", in any directory.
 */
package app.host;

import java.io.File;
import java.io.FilenameFilter;

public final class NonFrameworkFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return !"framework".equals(name);
    }
}
