/*
 * Declares one native call returning a special folder path for a folder id.
 */
package lt.meltelix.eformfiller.dsc.jni;

public class Shell {

   public static native String getSpecialFolderPath(final int csidl,
                                                    final boolean create);

}
