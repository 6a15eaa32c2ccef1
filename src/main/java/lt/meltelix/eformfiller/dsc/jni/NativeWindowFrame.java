/*
 * A borderless Swing frame tied to a native window handle, reporting that window's screen position
 * and size instead of its own.
 */
package lt.meltelix.eformfiller.dsc.jni;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;

public final class NativeWindowFrame extends JFrame {

   private long handle;

   NativeWindowFrame(long handle) {
      this.handle = handle;
   }

   @Override
   public final Point getLocationOnScreen() {
      return GUIUtils.getWindowRect(handle).getLocation();
   }

   @Override
   public final Dimension getSize() {
      return GUIUtils.getWindowRect(handle).getSize();
   }

}
