/*
 * Modal dialog that collects credentials for the host shown as its subtitle, with label and field
 * rows in a grid and OK and Cancel buttons. A caller shows it and, once it closes, reads
 * getLastAction to learn which button closed it before reading the values through the getters.
 * clear and the setters let one instance be reused, empty or prefilled.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import lt.meltelix.app.swing.AbstractDialog;
import lt.meltelix.app.swing.SwingUtils;

/**
 * Asks for the user name and password of an upload server, and whether to keep them.
 */
public final class LoginDialog extends AbstractDialog {

    /**
     * Each name serves as a button's action command, so getLastAction can be compared with
     * OK.name() or CANCEL.name().
     */
    public static enum ButtonChoice {

        OK, CANCEL;
    }

    private JTextField userNameField;
    private JPasswordField passwordField;
    private JCheckBox saveCredentialsBox;
    /**
     * The command of the button that closed the dialog; null when it was closed otherwise.
     */
    private String lastAction;

    public LoginDialog(Frame owner, String host) {
        super(owner, true);
        setSubtitle(host);

        JPanel fields = new JPanel(new GridBagLayout());
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        GridBagConstraints c = new GridBagConstraints();
        // One constraint object is shared by every cell: addRow resets gridx, gridy and weightx
        // each time, while the fill and insets set here apply to all cells.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 3, 2, 3);
        userNameField = new JTextField(20);
        passwordField = new JPasswordField(20);
        saveCredentialsBox = new JCheckBox(messages.getString("Label.saveCredentials"));
        addRow(fields, c, 0, "Label.userName", userNameField);
        addRow(fields, c, 1, "Label.password", passwordField);
        // Column 1 on row 2 puts the checkbox under the two fields rather than under the labels.
        c.gridx = 1;
        c.gridy = 2;
        fields.add(saveCredentialsBox, c);

        JButton okButton = createButton("ButtonPane.Ok", ButtonChoice.OK.name());
        layoutPanels(fields, SwingUtils.createButtonBar(okButton, createButton("ButtonPane.Cancel", ButtonChoice.CANCEL.name())));
        // Pressing Enter in the dialog presses OK.
        getRootPane().setDefaultButton(okButton);
        pack();
        setResizable(false);
    }

    private void addRow(JPanel panel, GridBagConstraints c, int row, String labelKey, JTextField field) {
        JLabel label = new JLabel(messages.getString(labelKey));
        label.setLabelFor(field);
        c.gridy = row;
        c.gridx = 0;
        // Labels take no extra width; the field column has weight 1.0 and so receives any spare
        // horizontal space.
        c.weightx = 0.0;
        panel.add(label, c);
        c.gridx = 1;
        c.weightx = 1.0;
        panel.add(field, c);
    }

    /**
     * Every showing starts with no action, so closing the window is never taken for an earlier OK.
     */
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            lastAction = null;
        }
        super.setVisible(visible);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The command is stored before hiding, so it is already set when a modal setVisible(true)
        // call returns to the caller.
        lastAction = e.getActionCommand();
        setVisible(false);
    }

    public void clear() {
        userNameField.setText("");
        passwordField.setText("");
        saveCredentialsBox.setSelected(false);
    }

    public String getLastAction() {
        return lastAction;
    }

    public String getUserName() {
        return userNameField.getText();
    }

    public void setUserName(String userName) {
        userNameField.setText(userName);
    }

    public char[] getPasswordChars() {
        return passwordField.getPassword();
    }

    public void setPassword(String password) {
        passwordField.setText(password);
    }

    public boolean isSaveCredentials() {
        return saveCredentialsBox.isSelected();
    }

    public void setSaveCredentials(boolean save) {
        saveCredentialsBox.setSelected(save);
    }
}
