/*
 * Offers a choice between two signing routes as a pair of grouped radio buttons, and routes the
 * wizard accordingly. getNext() returns the certificate page when the first button is selected,
 * and the signature page otherwise. The page keeps no data: prepare() and leave() do nothing, and
 * canProceed() always allows moving on.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.eformfiller.dsc.util.ComponentFactory;

public final class SelectSignatureInfrastructureWizardPage extends JPanel implements WizardPage {

    @ResourceField
    static class Label {

        String pageTitle;
        String pageTip;
    }
    private SigningWizard wizard;
    private Label labels;
    private JRadioButton infrastructureButton;

    public SelectSignatureInfrastructureWizardPage(SigningWizard wizard) {
        super(new BorderLayout());
        this.wizard = wizard;

        setOpaque(false);

        labels = (Label) ResourceBundle.getBundle(getClass()).createInstance(Label.class);

        // Kept in a field because getNext() reads its state; the second button is only a local.
        infrastructureButton = ComponentFactory.createRadioButton("Stacionari el. parašo formavimo įranga", false);
        ImageIcon icon = new ImageIcon(getClass().getResource("/icons/Login.png"));
        JRadioButton mobileButton = ComponentFactory.createRadioButton("<html><a href=\" http://www.yahoo.com\"> BITĖS mobiliojo el. parašo paslauga </a></html>", false);
        mobileButton.setIcon(icon);
        ComponentFactory.groupButtons(new AbstractButton[]{infrastructureButton, mobileButton});
        // Every change event on the second button's model flips the rollover flag of the first
        // button's model and refreshes its UI.
        mobileButton.getModel().addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                infrastructureButton.getModel().setRollover(!infrastructureButton.getModel().isRollover());
                infrastructureButton.updateUI();
            }
        });
        // Selected by default, so Next leads to the certificate page unless the user picks the
        // other option.
        infrastructureButton.setSelected(true);

        add(ComponentFactory.createVerticalPanel(false, new Component[]{infrastructureButton, mobileButton}),
                BorderLayout.PAGE_START);
    }

    @Override
    public Component getView() {
        return this;
    }

    @Override
    public String getTitle() {
        return labels.pageTitle;
    }

    @Override
    public String getTip() {
        return labels.pageTip;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void leave() {
    }

    @Override
    public boolean canProceed() {
        return true;
    }

    @Override
    public WizardPage getNext() {
        if (infrastructureButton.isSelected()) {
            return wizard.getCertificatePage();
        }
        return wizard.getSignaturePage();
    }
}
