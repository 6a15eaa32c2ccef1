/*
 * Base class for modal dialogs that load a message bundle keyed by the concrete subclass, build
 * window titles from its "Dialog.title" entry, and make localized buttons whose clicks go to the
 * subclass's actionPerformed. Subclasses finish by calling layoutPanels, which puts their content
 * in the centre and their button row along the bottom.
 */
package lt.meltelix.app.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import lt.meltelix.app.text.ResourceBundle;

public abstract class AbstractDialog extends JDialog implements ActionListener {

    protected ResourceBundle messages;

    public AbstractDialog(Frame owner, boolean exclusionFlag) {
        super(owner, true);
        // The bundle is looked up by the runtime class, so each subclass reads its own messages,
        // and it is ready before any subclass constructor code runs.
        messages = ResourceBundle.getBundle(this.getClass());
    }

    public AbstractDialog(Dialog owner, boolean exclusionFlag) {
        super(owner, true);
        messages = ResourceBundle.getBundle(this.getClass());
    }

    protected final void setSubtitle(String subtitle) {
        String title = messages.getString("Dialog.title"); //$NON-NLS-1$
        // A null, empty or whitespace-only subtitle leaves the base title alone; otherwise a base
        // title T and subtitle "Signing" give "T - Signing".
        if (subtitle != null && !subtitle.trim().equals("")) title += " - " + subtitle; //$NON-NLS-1$
        setTitle(title);
    }

    protected final JButton createButton(String labelCode, String command) {
        return SwingUtils.createLocalizedButton(messages, labelCode, this, command);
    }

    protected final void layoutPanels(JPanel mainPanel, JPanel buttonPanel) {
        Container contentPane = getContentPane();
        contentPane.add(mainPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
    }
}
