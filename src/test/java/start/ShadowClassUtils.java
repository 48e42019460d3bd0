/*
 * Lists the classes directly in a package by looking for the package's folder through the test
 * class loader, rather than scanning dex files. Each place found is either a directory, whose
 * .class files are listed, or a jar, whose entries directly under the folder are kept. Names from
 * every place go into one set, so a class seen twice counts once.
 */
package start;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric host support (not part of the program): on a device ARouter finds its route tables by
 * scanning the app's dex files; here the classes of the package are listed from the class path.
 * Use with {@code @Config(shadows = ShadowClassUtils.class, instrumentedPackages =
 * "com.alibaba.android.arouter.utils")}.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String folder = packageName.replace('.', '/');
        // Each class path entry holding the folder, such as a classes directory or a jar, yields
        // its own URL.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The URL path is percent-encoded (a space is %20), so it is decoded first;
                // listFiles gives null when the path is no readable directory.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        // Cutting the six characters of ".class" turns "Foo.class" into "Foo";
                        // nested classes such as "Foo$1" are kept too.
                        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // The check for a later slash drops subpackages: with folder "a/b", the entry
                    // "a/b/c/D.class" has a slash at index 5, past index 4, so it is skipped.
                    if (name.startsWith(folder + "/") && name.endsWith(".class") && name.indexOf('/', folder.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
