/*
 * Modal dialog that shows error and warning messages as an HTML table beside a severity icon, with
 * a single OK button. The constructor builds the layout once. setMessages must then be called to
 * fill the table and choose the icon, and it can be called again to replace both. Pressing OK only
 * hides the dialog, so the same instance can be shown again.
 */
package lt.meltelix.app.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * Dialog that displays error report (Errors/Warnings)
 */
@SuppressWarnings("serial")
public final class ErrorDialog2 extends AbstractDialog implements ActionListener {

    /**
     * Each constant loads its icon once, when the enum is first used, and every dialog shares that
     * icon.
     */
    enum Severity {
        ERROR("Error.png", "OptionPane.errorIcon"),
        WARNING("Warning.png", "OptionPane.warningIcon");
        
        Icon icon;
        
        /**
         * fileName is looked up under the classpath icons folder. Any exception while building the
         * image leaves icon null, and the look-and-feel option pane icon named by defaultIconKey
         * is used instead.
         */
        Severity(String fileName, String defaultIconKey) {
          try {
            icon = new ImageIcon(SwingUtils.getIconUrl(fileName));
          } catch (Exception e) {
          }
          if (icon == null) {
            icon = UIManager.getIcon(defaultIconKey);
          }
        }
    }

    enum Option {
        OK(0);

        Option(int value) {}
    }

    private JLabel iconLabel;
    /**
     * Non-editable HTML pane, so the markup written by setMessages is rendered rather than shown
     * as text.
     */
    private JEditorPane messageArea;

    public ErrorDialog2(Dialog parent, String title) {
        super(parent, true);
        buildLayout(title);
    }

    private void buildLayout(String title) {
        setSubtitle(title);

        JPanel centerPanel = new JPanel();
        centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.X_AXIS));
        centerPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));

        try {
            iconLabel = new JLabel();
            centerPanel.add(iconLabel);
            centerPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        } catch(Exception e) {}

        centerPanel.add(new JLabel(messages.getString("Dialog.infoText")));
        centerPanel.add(Box.createHorizontalGlue());

        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new BorderLayout());
        messageArea = new JEditorPane();
        messageArea.setEditable(false);
        messageArea.setContentType("text/html");
        JScrollPane scrollPane = new JScrollPane(messageArea);
        scrollPane.setPreferredSize(new Dimension(600, 150));
        messagePanel.add(scrollPane, BorderLayout.CENTER);

        // The action command is the constant name "OK", which actionPerformed compares against.
        JButton ok = createButton("ButtonPane.Ok", Option.OK.name());

        getRootPane().setDefaultButton(ok);

        JPanel buttonPanel = SwingUtils.createButtonBar(ok);
        JPanel content = SwingUtils.createVerticalPanel(centerPanel, messagePanel);

        layoutPanels(content, buttonPanel);
        pack();
    }

    public final void setMessages(List errors, List warnings) {
        StringBuilder htmlContent = new StringBuilder("<html><table>");

        // Warning is the default, so if both lists are null or empty the table is empty and the
        // warning icon still shows.
        Severity currentSeverity = Severity.WARNING;
        if (errors != null && errors.size() > 0) {
          URL errorIconUrl = SwingUtils.getIconUrl("ErrorItem.png");
          // Error rows are appended before warning rows. A missing icon file gives rows without an
          // image.
          appendItems(errors, errorIconUrl != null ? errorIconUrl.toString() : null, htmlContent);
          currentSeverity = Severity.ERROR;
        }
        if (warnings != null && warnings.size() > 0) {
          URL warningtIconUrl = SwingUtils.getIconUrl("WarningItem.png");
          appendItems(warnings, warningtIconUrl != null ? warningtIconUrl.toString() : null, htmlContent);
        }

        htmlContent.append("</table></html>");

        messageArea.setText(htmlContent.toString());
        // Example: errors ["x"] and warnings ["y"] give two rows, x first, and the error icon.
        iconLabel.setIcon(currentSeverity.icon);
    }

    /**
     * Each item becomes one row of two cells, the icon cell and then the text cell. The text is
     * inserted as-is, so any HTML in it is rendered.
     */
    private static void appendItems(List items, String prependIconUrl, StringBuilder result) {
      for (String item : (List<String>) items) {
        result.append("<tr><td>");
        if (prependIconUrl != null) {
            result.append("<img src=\"").append(prependIconUrl).append("\">");
        }
        result.append("</td><td>").append(item).append("</td></tr>");
      }
    }

    public final void actionPerformed(ActionEvent actionEvent) {
        final String cmd = actionEvent.getActionCommand();
        if (cmd.equals(Option.OK.name())) {
            setVisible(false);
        }
    }
}
