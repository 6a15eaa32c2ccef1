/*
 * A modal dialog that runs the SigningWizard's pages one at a time. Every page's view is added as
 * a card named after its class, and Cancel, Back and Next send their enum names as action commands
 * to actionPerformed. pageHistory maps each page to the page it was reached from, which is what
 * Back follows. On Next, the dialog checks canProceed(), asks for the next page, then calls
 * prepare() and shows it; when there is no next page, it calls wizard.sign() and hides. Any error
 * raised while handling a button is shown in an error dialog.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import lt.meltelix.app.swing.ErrorDialog;
import lt.meltelix.app.swing.SwingUtils;
import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;

public final class SignDocumentWizardDialog extends JDialog implements ActionListener {

    /**
     * The constant names double as button action commands, and actionPerformed compares against
     * them.
     */
    private static enum NavigationAction {

        CANCEL, BACK, NEXT;
    }

    @ResourceField
    private static class Label {

        String cancelButtonTitle;
        String cancelButtonTip;
        String backButtonTitle;
        String backButtonTip;
        String nextButtonTitle;
        String nextButtonTip;
        String finishButtonTitle;
        String finishButtonTip;
        String systemError;
    }
    private SigningWizard wizard;
    private JPanel cardPanel;
    private CardLayout cardLayout;
    private DialogPanel navigationPanel;
    private JButton backButton;
    private JButton nextButton;
    private WizardPage currentPage;
    private Label labels;
    /**
     * Key is a page reached by Next, value is the page it was reached from. Back removes the
     * entry, and showPage enables Back only for pages that have one.
     */
    private Map pageHistory;

    public SignDocumentWizardDialog(Frame owner, SigningWizard wizard) {
        super(owner, true);

        this.wizard = wizard;
        this.pageHistory = new HashMap();

        initialize();
    }

    private void initialize() {
        List pages;
        JButton cancelButton;
        WizardPage firstPage;
        FontMetrics fm;
        Graphics graphics;
        Rectangle2D dim;

        labels = (Label) ResourceBundle.getBundle(getClass()).createInstance(Label.class);

        setTitle(((Frame) getOwner()).getTitle());

        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        cardPanel.setBorder(new EmptyBorder(new Insets(5, 10, 5, 10)));

        pages = wizard.getPages();

        // Cards are named by page class, and showPage looks them up by that same name.
        for (Object page : pages) {
            WizardPage wizardPage = (WizardPage) page;

            cardPanel.add(wizardPage.getView(), wizardPage.getClass().getName());
        }

        navigationPanel = new DialogPanel();
        navigationPanel.setContent(cardPanel);

        cancelButton = SwingUtils.createButton(labels.cancelButtonTitle, labels.cancelButtonTip, this, NavigationAction.CANCEL.name());
        navigationPanel.addButton(cancelButton);

        backButton = SwingUtils.createButton(labels.backButtonTitle, labels.backButtonTip, this, NavigationAction.BACK.name());
        navigationPanel.addRightButton(backButton);

        nextButton = SwingUtils.createButton(labels.nextButtonTitle, labels.nextButtonTip, this, NavigationAction.NEXT.name());
        navigationPanel.addRightButton(nextButton);

        // Pressing Enter in the dialog triggers Next.
        getRootPane().setDefaultButton(nextButton);
        setContentPane(navigationPanel);

        // Dialog size is derived from the font's largest character bounds: 20 characters wide and
        // 24 tall. For example, 12x16 bounds give a preferred size of 240x384.
        fm = getFontMetrics(getFont());
        graphics = getGraphics();
        dim = fm.getMaxCharBounds(graphics);
        setPreferredSize(new Dimension((int) (dim.getWidth() * 20), (int) (dim.getHeight() * 24)));
        pack();

        // The first page is reached without Next, so it is prepared here; the wizard's page list
        // must not be empty.
        firstPage = (WizardPage) pages.get(0);
        firstPage.prepare();
        showPage(firstPage);
    }

    private void showPage(WizardPage page) {
        navigationPanel.setHeader(page.getTitle(), page.getTip());
        // Back is enabled only when this page was reached via Next. The first page has no entry.
        backButton.setEnabled(pageHistory.containsKey(page));

        // The button caption is chosen from getNext() at display time. A page with no successor
        // shows Finish, and the infrastructure page's answer depends on its radio state at that
        // moment.
        if (page.getNext() != null) {
            nextButton.setText(labels.nextButtonTitle);
            nextButton.setToolTipText(labels.nextButtonTip);
        } else {
            nextButton.setText(labels.finishButtonTitle);
            nextButton.setToolTipText(labels.finishButtonTip);
        }

        cardLayout.show(cardPanel, page.getClass().getName());
        currentPage = page;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCommand = e.getActionCommand();

        try {
            if (actionCommand.equals(NavigationAction.CANCEL.name())) {
                // Cancel just hides the dialog; no leave() call is made on the current page.
                setVisible(false);

            } else if (actionCommand.equals(NavigationAction.BACK.name())) {
                // Apie mainymąsi pranešam apleidžiamam puslapiui
                currentPage.leave();
                // remove() both returns the previous page and drops the entry. The previous page
                // is shown as it was, without another prepare().
                showPage((WizardPage) pageHistory.remove(currentPage));

            } else if (actionCommand.equals(NavigationAction.NEXT.name())) {
                try {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    // When canProceed() is false the dialog stays put; the page itself shows why.
                    if (currentPage.canProceed()) {
                        WizardPage nextPage = currentPage.getNext();

                        if (nextPage != null) {
                            // The link back is stored before prepare(), so Back is available on
                            // the new page.
                            pageHistory.put(nextPage, currentPage);
                            // Pranešam puslapiui, kad bus rodomas
                            nextPage.prepare();
                            showPage(nextPage);
                        } else {
                            // Having no next page means the last step is done: the document is
                            // signed and the dialog closes.
                            wizard.sign();
                            setVisible(false);
                        }
                    }
                } finally {
                    // The cursor is restored even when canProceed(), prepare() or sign() throws.
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
        } catch (Throwable e2) {
            // The dialog stays open on the current page after the error is shown.
            ErrorDialog.showError(this, labels.systemError, e2);
        }
    }
}
