/*
 * Collects the document title and the author's details (individual or legal entity, name, code,
 * address) as one wizard step, and can keep them between runs in the RegistrySettings store under
 * the "metadata:" key. prepare() deserializes any stored values into the fields, and leave()
 * either serializes the current field values back or deletes the stored entry, depending on the
 * save checkbox. canProceed() trims every field and shows or hides the error line under each one.
 * The getters let other wizard steps read the final values. The constructor lays out each panel as
 * a three-column grid: caption, input, and a required-field marker, with an optional error line
 * beneath the input.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import lt.meltelix.app.swing.ErrorDialog;
import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.eformfiller.dsc.RegistrySettings;
import lt.meltelix.eformfiller.dsc.util.ComponentFactory;

import org.apache.commons.lang3.StringUtils;

public final class EnterDocumentMetadataWizardPage extends JPanel implements WizardPage {

    /**
     * Holds the five values between the fields and the object stream; the values are written and
     * read one by one rather than as a record, so the order in leave() and prepare() must match
     * exactly.
     */
    private static final class MetadataRecord {

        String documentTitle;
        Boolean individual;
        String authorName;
        String authorCode;
        String authorAddress;
    }

    /**
     * An instance is created from this page's resource bundle; each String field holds a caption,
     * tooltip or error text used on the page.
     */
    @ResourceField
    static class Label {

        String pageTitle;
        String pageTip;
        String documentMetadata;
        String documentTitle;
        String documentTitleTip;
        String authorMetadata;
        String authorStatus;
        String statusIndividual;
        String statusLegal;
        String individualName;
        String legalName;
        String authorNameTip;
        String authorCode;
        String authorCodeTip;
        String authorAddress;
        String authorAddressTip;
        String saveData;
        String errNoDocumentTitle;
        String errNoAuthorName;
        String errNoAuthorCode;
        String errNoAuthorAddress;
        String errDataSavingFailed;
    }

    private SigningWizard wizard;
    /**
     * Store where the saved metadata lives as a byte array under the "metadata:" key.
     */
    private final RegistrySettings dscContext;
    private Label labels;
    private JTextField documentTitleField;

    /**
     * Hidden until canProceed() finds the title empty; the other error labels below behave the
     * same way for their fields.
     */
    private JLabel documentTitleError;
    private JRadioButton individualRadio;
    private JRadioButton legalRadio;

    /**
     * Its text is switched between the individual and legal-entity captions whenever the selected
     * radio button changes.
     */
    private JLabel authorNameLabel;

    private JTextField authorNameField;

    private JLabel authorNameError;

    private JTextField authorCodeField;

    private JLabel authorCodeError;

    private JTextField authorAddressField;

    private JLabel authorAddressError;

    private JCheckBox saveDataCheckBox;

    public EnterDocumentMetadataWizardPage(SigningWizard wizard) {
        super(new BorderLayout());
        this.dscContext = RegistrySettings.getInstance();
        this.wizard = wizard;

        setOpaque(false);

        labels = (Label) ResourceBundle.getBundle(getClass()).createInstance(Label.class);

        JPanel documentMetadataPanel = ComponentFactory.createTitledPanel(new GridBagLayout(), labels.documentMetadata, false);
        // One constraints object is reused for every row of this panel, so gridy is advanced
        // before each new row; addFieldRow and addErrorRow rewrite gridx, weightx and insets on
        // it.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridy = 0;

        JLabel documentTitleLabel = new JLabel(labels.documentTitle);
        documentTitleField = new JTextField();
        documentTitleField.setToolTipText(labels.documentTitleTip);
        documentTitleLabel.setLabelFor(documentTitleField);
        addFieldRow(documentMetadataPanel, documentTitleLabel, documentTitleField, c, true);

        c.gridy++;
        documentTitleError = addErrorRow(documentMetadataPanel, labels.errNoDocumentTitle, c);

        JPanel authorMetadataPanel = ComponentFactory.createTitledPanel(new GridBagLayout(), labels.authorMetadata, false);
        // A fresh constraints object starts the author panel's rows again at gridy 0.
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 3, 2, 3);
        c.gridy = 0;

        JLabel authorStatusLabel = new JLabel(labels.authorStatus);
        JPanel authorStatusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        authorStatusPanel.setOpaque(false);

        individualRadio = ComponentFactory.createRadioButton(labels.statusIndividual, false);
        authorStatusPanel.add(individualRadio);
        legalRadio = ComponentFactory.createRadioButton(labels.statusLegal, false);
        authorStatusPanel.add(legalRadio);
        ComponentFactory.groupButtons(new AbstractButton[]{individualRadio, legalRadio});

        authorStatusLabel.setLabelFor(authorStatusPanel);
        addFieldRow(authorMetadataPanel, authorStatusLabel, authorStatusPanel, c, false);

        c.gridy++;
        // The default status is set before the author-name caption is first resolved at
        // construction, so the initial caption is the individual one.
        individualRadio.setSelected(true);

        authorNameLabel = new JLabel();
        authorNameField = new JTextField();
        authorNameField.setToolTipText(labels.authorNameTip);
        authorNameLabel.setLabelFor(authorNameField);
        addFieldRow(authorMetadataPanel, authorNameLabel, authorNameField, c, true);

        // Both radio buttons recompute the author-name caption on click, so the label always
        // matches the selected status.
        individualRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                authorNameLabel.setText(resolveAuthorLabel(labels));
            }
        });
        legalRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                authorNameLabel.setText(resolveAuthorLabel(labels));
            }
        });
        authorNameLabel.setText(resolveAuthorLabel(labels));
        c.gridy++;
        authorNameError = addErrorRow(authorMetadataPanel, labels.errNoAuthorName, c);

        c.gridy++;
        JLabel authorCodeLabel = new JLabel(labels.authorCode);
        authorCodeField = new JTextField();
        authorCodeField.setToolTipText(labels.authorCodeTip);
        authorCodeLabel.setLabelFor(authorCodeField);
        addFieldRow(authorMetadataPanel, authorCodeLabel, authorCodeField, c, true);

        c.gridy++;
        authorCodeError = addErrorRow(authorMetadataPanel, labels.errNoAuthorCode, c);

        c.gridy++;
        JLabel authorAddressLabel = new JLabel(labels.authorAddress);
        authorAddressField = new JTextField();
        authorAddressField.setToolTipText(labels.authorAddressTip);
        authorAddressLabel.setLabelFor(authorAddressField);
        addFieldRow(authorMetadataPanel, authorAddressLabel, authorAddressField, c, true);

        c.gridy++;
        authorAddressError = addErrorRow(authorMetadataPanel, labels.errNoAuthorAddress, c);

        JPanel saveDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        saveDataPanel.setOpaque(false);

        saveDataCheckBox = new JCheckBox(labels.saveData);
        saveDataCheckBox.setOpaque(false);
        saveDataPanel.add(saveDataCheckBox);

        // The three sections are stacked at the top of the BorderLayout, so they keep their
        // preferred heights instead of stretching to fill the page.
        add(ComponentFactory.createVerticalPanel(false, new Component[]{documentMetadataPanel, authorMetadataPanel, saveDataPanel}), BorderLayout.PAGE_START);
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

    /**
     * Fills the page from saved data when the store holds any. The five objects are read in the
     * same order leave() wrote them. Any failure, including missing or unreadable bytes or a type
     * that does not match the cast, lands in the catch-all, and the page keeps its current values.
     */
    @Override
    public void prepare() {
        try {
            byte[] metadata = dscContext.readValue("metadata:");

            if (metadata != null) {
                ByteArrayInputStream is;
                ObjectInputStream ois;
                MetadataRecord record;

                is = new ByteArrayInputStream(metadata);
                record = new MetadataRecord();
                ois = new ObjectInputStream(is);

                try {
                    record.documentTitle = (String) ois.readObject();
                    record.individual = (Boolean) ois.readObject();
                    record.authorName = (String) ois.readObject();
                    record.authorCode = (String) ois.readObject();
                    record.authorAddress = (String) ois.readObject();
                } finally {
                    ois.close();
                }
                documentTitleField.setText(record.documentTitle);
                if (record.individual) {
                    individualRadio.setSelected(true);
                } else {
                    legalRadio.setSelected(true);
                }
                // JRadioButton.setSelected does not fire ActionEvents, so the listeners above do
                // not run here and the caption must be refreshed by hand.
                authorNameLabel.setText(resolveAuthorLabel(labels));
                authorNameField.setText(record.authorName);
                authorCodeField.setText(record.authorCode);
                authorAddressField.setText(record.authorAddress);
                // Loaded data means the user chose to save before, so the checkbox is ticked and
                // the data is kept again unless it is unticked.
                saveDataCheckBox.setSelected(true);
            }
        } catch (Throwable e) {
            // Išsaugotų duomenų nepavykus nuskaityti, jie ignoruojami
        }
    }

    /**
     * With the checkbox ticked, the current field values are serialized in the fixed order
     * prepare() expects and stored; otherwise any stored entry is deleted. Any exception is
     * reported in an error dialog rather than thrown.
     */
    @Override
    public void leave() {
        try {
            if (saveDataCheckBox.isSelected()) {
                ByteArrayOutputStream os;
                ObjectOutputStream oos;
                MetadataRecord record = new MetadataRecord();

                record.documentTitle = documentTitleField.getText();
                record.individual = individualRadio.isSelected();
                record.authorName = authorNameField.getText();
                record.authorCode = authorCodeField.getText();
                record.authorAddress = authorAddressField.getText();

                os = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(os);

                try {
                    oos.writeObject(record.documentTitle);
                    oos.writeObject(record.individual);
                    oos.writeObject(record.authorName);
                    oos.writeObject(record.authorCode);
                    oos.writeObject(record.authorAddress);
                } finally {
                    // Closing flushes the object stream, so os.toByteArray() below holds the
                    // complete serialized data.
                    oos.close();
                }
                dscContext.writeValue("metadata:", os.toByteArray());
            } else {
                dscContext.deleteValue("metadata:");
            }
        } catch (Exception e) {
            ErrorDialog.showError(JOptionPane.getFrameForComponent(this), labels.errDataSavingFailed, e);
        }
    }

    /**
     * Every field is checked on each call, so every error line reflects the current state.
     * Example: title empty and the rest filled gives one visible error, hasError true, and a false
     * result.
     */
    @Override
    public boolean canProceed() {
        boolean hasError = false;
        hasError = checkEmpty(documentTitleField, documentTitleError) | hasError;
        hasError = checkEmpty(authorNameField, authorNameError) | hasError;
        hasError = checkEmpty(authorCodeField, authorCodeError) | hasError;
        hasError = checkEmpty(authorAddressField, authorAddressError) | hasError;

        return !hasError;
    }

    /**
     * Trims the input and writes it back into the field, so whitespace-only input counts as empty
     * and the getters later return trimmed text. Toggles the error label to match and returns true
     * when the field is empty.
     */
    private static boolean checkEmpty(JTextField input, JLabel errorLabel) {
        String text;
        boolean isEmpty;

        text = input.getText().trim();
        input.setText(text);
        isEmpty = StringUtils.isEmpty(text);
        errorLabel.setVisible(isEmpty);

        return isEmpty;
    }

    @Override
    public WizardPage getNext() {
        return wizard.getInfrastructurePage();
    }

    public String getDocumentTitle() {
        return documentTitleField.getText();
    }

    public String getAuthorName() {
        return authorNameField.getText();
    }

    public String getAuthorCode() {
        return authorCodeField.getText();
    }

    public String getAuthorAddress() {
        return authorAddressField.getText();
    }

    public boolean isIndividual() {
        return individualRadio.isSelected();
    }

    /**
     * Picks the author-name caption from the radio state: the individual caption when that button
     * is selected, otherwise the legal-entity caption.
     */
    private String resolveAuthorLabel(Label labels) {
        if (individualRadio.isSelected()) {
            return labels.individualName;
        }
        return labels.legalName;
    }

    /**
     * Places one row on the shared constraints' current gridy. Column 0 holds the caption at no
     * extra width, and is skipped when the caption is null. Column 1 holds the input with weightx
     * 0.5, so it takes the spare width. Column 2 holds the required marker.
     */
    private static void addFieldRow(JPanel panel, Component leftComponent, Component rightComponent, GridBagConstraints c, boolean required) {
        c.insets.top = c.insets.bottom = 2;
        c.insets.left = c.insets.right = 3;

        if (leftComponent != null) {
            c.gridx = 0;
            c.weightx = 0.0;
            panel.add(leftComponent, c);
        }

        c.gridx = 1;
        c.weightx = 0.5;
        c.insets.right = 0;
        panel.add(rightComponent, c);

        c.gridx = 2;
        c.weightx = 0.0;
        c.insets.left = 1;

        // Optional rows still get an empty label of the same 10x20 preferred size, so column 2
        // keeps one width and the inputs line up across rows.
        JLabel asterisk = new JLabel(required ? "<html><font size=+1><sup>*</sup></font></html>" : null);
        asterisk.setPreferredSize(new Dimension(10, 20));
        panel.add(asterisk, c);
    }

    /**
     * Adds a hidden red error line in column 1, directly under the input, with no vertical insets.
     * It does not advance gridy; the caller does. The label is returned so checkEmpty can show or
     * hide it.
     */
    private static JLabel addErrorRow(JPanel panel, String text, GridBagConstraints c) {
        c.insets.top = c.insets.bottom = 0;
        c.insets.left = c.insets.right = 3;
        c.gridx = 1;
        c.weightx = 0.5;
        c.insets.right = 0;
        JLabel error = new JLabel("<html><font color=red><sup>" + text + "</sup></font></html>");
        error.setVisible(false);
        panel.add(error, c);

        return error;
    }
}
