package lt.meltelix.eformfiller.dsc.ui;

import java.awt.Component;

/**
 * One page of the signing wizard, shown as a card by SignDocumentWizardDialog.
 */
public interface WizardPage {

    /**
     * The component the wizard shows as this page's card.
     */
    Component getView();

    String getTitle();

    String getTip();

    /** Called before the page is shown. */
    void prepare();

    /** Called when the page is left, and for every page when the wizard ends. */
    void leave();

    /** Checks the page's input before Next or Finish. */
    boolean canProceed();

    /** The page that Next leads to, or null on the last page, where the button reads Finish. */
    WizardPage getNext();
}
