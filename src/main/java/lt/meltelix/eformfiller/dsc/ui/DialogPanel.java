/*
 * Builds a fixed dialog frame in the constructor and lets callers fill its slots afterwards.
 * setHeader changes the two header labels, setContent places a component in the centre, and
 * addButton and addRightButton append to the left or right group of the button bar. Every part
 * sits in a BorderLayout region of this panel, so the content takes the space left over by the
 * header and the bar.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Dialog layout: a header band with a bold title and a tip, the content in the centre and a button
 * bar with buttons on the left and on the right.
 */
public final class DialogPanel extends JPanel {

    private JLabel titleLabel;
    private JLabel tipLabel;
    private JPanel leftButtons;
    private JPanel rightButtons;

    public DialogPanel() {
        super(new BorderLayout());

        titleLabel = new JLabel();
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        tipLabel = new JLabel();
        JPanel header = new JPanel(new BorderLayout(0, 4));
        header.setBackground(Color.WHITE);
        // The one-pixel grey line under the header separates it from the content, and the empty
        // border inside pads the header by 8 px top and bottom and 10 px left and right.
        header.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY),
                BorderFactory.createEmptyBorder(8, 10, 8, 10)));
        header.add(titleLabel, BorderLayout.NORTH);
        header.add(tipLabel, BorderLayout.CENTER);
        add(header, BorderLayout.NORTH);

        leftButtons = new JPanel();
        leftButtons.setLayout(new BoxLayout(leftButtons, BoxLayout.X_AXIS));
        rightButtons = new JPanel();
        rightButtons.setLayout(new BoxLayout(rightButtons, BoxLayout.X_AXIS));
        JPanel buttonBar = new JPanel(new BorderLayout());
        buttonBar.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
        buttonBar.add(leftButtons, BorderLayout.WEST);
        buttonBar.add(rightButtons, BorderLayout.EAST);
        JPanel south = new JPanel(new BorderLayout());
        south.add(new JSeparator(), BorderLayout.NORTH);
        south.add(buttonBar, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
    }

    public void setHeader(String title, String tip) {
        titleLabel.setText(title);
        tipLabel.setText(tip);
    }

    public void setContent(Component content) {
        // BorderLayout lays out one component per region, so a later call takes over the centre.
        add(content, BorderLayout.CENTER);
    }

    public void addButton(JButton button) {
        addTo(leftButtons, button);
    }

    public void addRightButton(JButton button) {
        addTo(rightButtons, button);
    }

    private static void addTo(JPanel bar, JButton button) {
        // A 6 px strut goes between buttons, never before the first, so a bar holding two buttons
        // has three components.
        if (bar.getComponentCount() > 0) {
            bar.add(Box.createHorizontalStrut(6));
        }
        bar.add(button);
    }
}
