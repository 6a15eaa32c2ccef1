/*
 * Static native calls for Windows window handles, plus createOwnedFrame, which places a borderless
 * Swing frame under a native owner window and copies the owner's title.
 */
package lt.meltelix.eformfiller.dsc.jni;

import java.awt.Canvas;
import java.awt.Rectangle;

public class GUIUtils {

   private GUIUtils() { }

   protected static native long getCanvasWindowHandle(Canvas canvas);

   protected static native void makeChildOf(long window, long parent);

   protected static native String getWindowTitle(long parent);

   protected static native long enableWindow(long parent, boolean enabled);

   public static native Rectangle getWindowRect(long window);

   public static NativeWindowFrame createOwnedFrame(long owner) {
      // The frame is shown off-screen at (-1000, -1000) with a canvas added, so the canvas has a
      // native peer whose handle can be read before the window is re-parented under the owner.
      NativeWindowFrame frame = new NativeWindowFrame(owner);
      frame.setUndecorated(true);
      frame.setLocation(-1000, -1000);
      frame.setVisible(true);
      Canvas canvas = new Canvas();
      frame.add(canvas);
      long window = getCanvasWindowHandle(canvas);
      frame.setVisible(false);
      frame.remove(canvas);
      makeChildOf(window, owner);
      frame.setVisible(true);
      frame.setTitle(getWindowTitle(owner));
      return frame;
   }

}
