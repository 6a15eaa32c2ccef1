/*
 * String helpers for "/"-separated package paths; parentPath keeps the trailing slash, e.g.
 * "a/b/c.xml" gives "a/b/", and a path without "/" gives "".
 */
package lt.meltelix.adoc.impl.packaging;

public final class PackagingPaths {
    private PackagingPaths() {
    }

    public static String removePrefix(String fullPath, String prefixPath) {
        return fullPath.startsWith(prefixPath) ? fullPath.substring(prefixPath.length()) : fullPath;
    }

    public static String parentPath(String fullPath) {
        int i = fullPath.lastIndexOf("/");
        if (i >= 0) {
            return fullPath.substring(0, i + 1);
        }
        return "";
    }
}
