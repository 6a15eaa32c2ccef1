/*
 * Static helpers for building the Swing pieces the dialogs share: buttons with tooltips, vertical
 * content panels, right-aligned button bars, icon lookup on the classpath, and enabling or
 * disabling a whole component tree.
 */
package lt.meltelix.app.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

import lt.meltelix.app.text.ResourceBundle;

public class SwingUtils {

  /**
   * Joins with dots, so ("Dialog", "Ok") gives "Dialog.Ok". Calling it with no arguments gives the
   * empty string.
   */
  public static String join(String... strings) {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < strings.length; i++) {
      if (i > 0) result.append(".");
      result.append(strings[i]);
    }
    return result.toString();
  }

  public static JButton createLocalizedButton(ResourceBundle resourceBundle, String key, ActionListener actionListener, String actionCommand) {
    // The bundle must hold two entries per key: key.label for the text and key.tip for the
    // tooltip.
    String label = resourceBundle.getString(key + ".label");
    String tip = resourceBundle.getString(key + ".tip");
    return createButton(label, tip, actionListener, actionCommand);
  }

  public static JButton createButton(String label, String tip, ActionListener actionListener, String actionCommand) {
    JButton result = new JButton(label);
    result.setToolTipText(tip);
    result.setActionCommand(actionCommand);
    result.addActionListener(actionListener);
    return result;
  }

  public static JPanel createVerticalPanel(Component... componenets) {
    JPanel result = new JPanel();
    result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
    result.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
    for (Component component : componenets) {
      result.add(component);
    }
    return result;
  }

  public static JPanel createButtonBar(JButton... buttons) {
    final JPanel result = new JPanel();
    result.setLayout(new BoxLayout(result, BoxLayout.X_AXIS));
    result.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // Glue before the first button pushes all buttons to the right edge. Each later button is
    // preceded by a 10-pixel gap.
    result.add(Box.createHorizontalGlue());
    for (int i = 0; i < buttons.length; i++) {
      if (i > 0) {
        result.add(Box.createRigidArea(new Dimension(10, 0)));
      }
      result.add(buttons[i]);
    }
    return result;
  }

  public static URL getIconUrl(String appIconFileName) {
    // The leading slash makes the path absolute on the classpath. Class.getResource returns null
    // when no such resource exists, so callers must handle null.
    return SwingUtils.class.getResource("/icons/" + appIconFileName);
  }

  public static void setEnabledRecursive(Container container, boolean enabled) {
    // Depth-first: each child is switched before its own children, so every nested level is
    // covered.
    for (Component component : container.getComponents()) {
      component.setEnabled(enabled);
      if (component instanceof Container) {
        setEnabledRecursive((Container) component, enabled);
      }
    }
  }

}
