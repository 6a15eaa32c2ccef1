/*
 * Modal dialog that shows one X.509 certificate in two tabs. The General tab holds an HTML
 * summary: validity status with an icon, key usages, whether the certificate is qualified, subject
 * and issuer names, validity dates, and policies with links. The Details tab holds a tree of
 * certificate fields, and selecting a node fills an HTML pane below it. Each constructor builds
 * all widgets first and only then fills them from the certificate, because the fill steps write
 * into fields created during layout. Certificate-derived text is HTML-escaped before insertion,
 * policy links are passed to BrowserLauncher.open, and OK hides the dialog.
 */
package lt.meltelix.app.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.security.PublicKey;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import app.scanner.BrowserLauncher;
import lt.meltelix.b.pki.x509.CertificateExtensions;
import lt.meltelix.b.pki.x509.CertificateUtils;
import lt.meltelix.app.text.DateFormats;
import lt.meltelix.app.util.IoUtils;

public final class CertificateDialog extends AbstractDialog implements HyperlinkListener, TreeSelectionListener {

    private static enum ButtonId {
        OK(0);

        ButtonId(int code) {}
    }

    /**
     * The certificate's validity at the current time. Each state pairs an icon file for the
     * summary header with a message key for its text, and the two warning states share one icon.
     */
    public static enum Status {
        VALID("CertOK.png", "Certificate.Status.valid"),
        NOT_YET_VALID("CertWarning.png", "Certificate.Status.notYetValid"),
        EXPIRED("CertWarning.png", "Certificate.Status.expired");
        String iconName;
        String messageKey;

        Status(String iconName, String messageKey) {
            this.iconName = iconName;
            this.messageKey = messageKey;
        }

        public final String getIconName() {
            return iconName;
        }
    }

    private JEditorPane summaryPane;
    private JTree detailTree;
    private DefaultMutableTreeNode rootNode;
    private JEditorPane detailPane;

    public CertificateDialog(Frame owner, String subtitle, X509Certificate cert) throws IOException, CertificateParsingException {
        super(owner, true);
        // Must come before fillSummary, because fillSummary writes into summaryPane and rootNode,
        // which exist only after layout; reversing the order would fail on null fields.
        buildLayout(subtitle);
        fillSummary(cert);
    }

    public CertificateDialog(Dialog owner, String subtitle, X509Certificate cert) throws IOException, CertificateParsingException {
        super(owner, true);
        buildLayout(subtitle);
        fillSummary(cert);
    }

    /**
     * checkValidity compares the current clock against notBefore and notAfter. A certificate whose
     * notAfter has passed yields EXPIRED, one whose notBefore is still ahead yields NOT_YET_VALID,
     * and no exception means VALID.
     */
    public static Status statusOf(X509Certificate cert) {
        try {
            cert.checkValidity();
            return Status.VALID;
        } catch (CertificateExpiredException e) {
            return Status.EXPIRED;
        } catch (CertificateNotYetValidException e) {
            return Status.NOT_YET_VALID;
        }
    }

    private void buildLayout(String title) {
        // messages is already set here, because the superclass constructor runs before
        // buildLayout.
        setSubtitle(title);
        JTabbedPane tabPane = new JTabbedPane();
        tabPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        JPanel generalTab = new JPanel();
        generalTab.setLayout(new BorderLayout());
        generalTab.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        tabPane.addTab(messages.getString("Dialog.GeneralTab.title"), null, generalTab, messages.getString("Dialog.GeneralTab.tip")); //$NON-NLS-1$ //$NON-NLS-2$
        summaryPane = new JEditorPane();
        summaryPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        summaryPane.setEditable(false);
        // The HTML content type makes the summary markup render, and a non-editable JEditorPane is
        // what lets Swing deliver hyperlink events to hyperlinkUpdate.
        summaryPane.setContentType("text/html");
        summaryPane.addHyperlinkListener(this);
        JScrollPane summaryScrollPane = new JScrollPane(summaryPane);
        summaryScrollPane.setPreferredSize(new Dimension(400, 430));
        generalTab.add(summaryScrollPane, BorderLayout.CENTER);
        JPanel detailTab = new JPanel();
        detailTab.setLayout(new BorderLayout());
        detailTab.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        tabPane.addTab(messages.getString("Dialog.DetailTab.title"), null, detailTab, messages.getString("Dialog.DetailTab.tip")); //$NON-NLS-1$ //$NON-NLS-2$
        // Kept in a field because fillDetails rebuilds its children after layout.
        rootNode = new DefaultMutableTreeNode(messages.getString("Certificate.root")); //$NON-NLS-1$
        detailTree = new JTree(rootNode);
        detailTree.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 3));
        // Single selection keeps valueChanged showing exactly one node's details.
        detailTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        detailTree.addTreeSelectionListener(this);
        JScrollPane detailScrollPane = new JScrollPane(detailTree);
        // A preferred width of 0 leaves the width to the rest of the layout, while 270 sets the
        // tree's starting height in the split.
        detailScrollPane.setPreferredSize(new Dimension(0, 270));
        detailScrollPane.setAlignmentX(LEFT_ALIGNMENT);
        detailScrollPane.setBorder(BorderFactory.createEmptyBorder());
        detailPane = new JEditorPane();
        detailPane.setEditable(false);
        detailPane.setContentType("text/html");
        detailPane.setToolTipText(messages.getString("DetailTab.TreeItemDetails.tip")); //$NON-NLS-1$
        JScrollPane detailPaneScrollPane = new JScrollPane(detailPane);
        detailPaneScrollPane.setAlignmentX(LEFT_ALIGNMENT);
        detailPaneScrollPane.setBorder(BorderFactory.createEmptyBorder());
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, detailScrollPane, detailPaneScrollPane);
        splitPane.setOneTouchExpandable(true);
        detailTab.add(splitPane, BorderLayout.CENTER);
        JButton okButton = createButton("ButtonPane.Ok", ButtonId.OK.name()); //$NON-NLS-1$
        // As the root pane's default button, OK is triggered by Enter anywhere in the dialog.
        getRootPane().setDefaultButton(okButton);
        JPanel buttonPanel = SwingUtils.createButtonBar(new JButton[] {okButton});
        JPanel mainPanel = SwingUtils.createVerticalPanel(new Component[] {tabPane});
        layoutPanels(mainPanel, buttonPanel);
        // pack sizes the window from the preferred sizes set above, such as the 400x430 summary
        // area plus its borders and the button bar.
        pack();
    }

    private void fillSummary(X509Certificate cert) throws IOException, CertificateParsingException {
        // Parsed once here; used for the policies section and then handed to fillDetails.
        CertificateExtensions ext = new CertificateExtensions(cert);
        Status certOk = statusOf(cert);
        StringBuilder html = new StringBuilder();
        String iconUrl = SwingUtils.getIconUrl(certOk.iconName).toString();
        String statusText = messages.getString(certOk.messageKey);
        html.append("<html>").append("<table>").append("<tr>").append("<td><img src=\"").append(iconUrl).append("\"></td>")
            .append("<td><nobr><b>").append(statusText).append("</b></nobr></td>").append("</tr>").append("</table>");
        html.append("<hr><nobr><b>").append(messages.getString("Certificate.purposes")).append(":</b></nobr>&nbsp;"); //$NON-NLS-1$
        List<String> purposes = CertificateUtils.getAllKeyUsages(cert);
        // A null or empty usage list prints the "no purposes" message after the heading instead of
        // bullets.
        if (purposes != null && purposes.size() > 0) {
            for (String purpose : purposes) {
                html.append("<br>&nbsp;&nbsp;&nbsp;\u2022&nbsp;").append(escapeHtml(purpose));
            }
        } else {
            html.append(messages.getString("Certificate.noPurposes")); //$NON-NLS-1$
        }
        // Qualified or not is decided only by the QC compliance check on the certificate.
        html.append("<br><br><b>")
            .append(CertificateUtils.hasQcCompliance(cert) ? messages.getString("Certificate.qualified") //$NON-NLS-1$
                : messages.getString("Certificate.notQualified")).append("</b><br>"); //$NON-NLS-1$
        // The summary shows dates only; the details tree uses the date-time pattern for the same
        // two instants.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormats.getInstance().getDatePattern());
        String validFrom = dateFormat.format(cert.getNotBefore());
        String validTo = dateFormat.format(cert.getNotAfter());
        html.append("<hr>").append("<table width=\"100%\">").append("<tr>").append("<td><nobr><b>")
            .append(messages.getString("Certificate.subject")).append(":</b></nobr></td>").append("<td width=\"100%\">") //$NON-NLS-1$
            .append(escapeHtml(CertificateUtils.getSubjectCommonName(cert))).append("</td>").append("</tr><tr>").append("<td><nobr><b>")
            .append(messages.getString("Certificate.issuer")).append(":</b></nobr></td>").append("<td>") //$NON-NLS-1$
            .append(escapeHtml(CertificateUtils.getIssuerCommonName(cert))).append("</td>").append("</tr><tr>")
            .append("<td colspan=2><b>").append(messages.getString("Certificate.validFrom")).append("</b> <nobr>").append(validFrom) //$NON-NLS-1$
            .append("</nobr> <b>").append(messages.getString("Certificate.validTo")).append("</b> <nobr>").append(validTo) //$NON-NLS-1$
            .append("</nobr></td>").append("</tr>").append("</table>");
        html.append("<hr><nobr><b>").append(messages.getString("Certificate.policies")).append(":</b></nobr>&nbsp;"); //$NON-NLS-1$
        CertificateExtensions.CertificatePoliciesExtension policies =
            (CertificateExtensions.CertificatePoliciesExtension) ext.getExtension(CertificateExtensions.CERTIFICATE_POLICIES_OID);
        // Null when the certificate has no policies extension, which leads to the "no policies"
        // text.
        List policyList = policies != null ? policies.getPolicies() : null;
        if (policyList != null && policyList.size() > 0) {
            for (CertificateExtensions.CertificatePoliciesExtension.PolicyInformationEntry policy
                    : (List<CertificateExtensions.CertificatePoliciesExtension.PolicyInformationEntry>) policies.getPolicies()) {
                html.append("<br>&nbsp;&nbsp;&nbsp;\u2022&nbsp;");
                if (policy.getCpsUri() != null) {
                    // A CPS URI that is not a valid URL throws MalformedURLException, an
                    // IOException, which leaves the constructor. Otherwise the URL's host is shown
                    // in brackets after the policy identifier in the link text.
                    URL url = new URL(policy.getCpsUri());
                    // The href value is escaped too, so a quote inside the URI cannot close the
                    // attribute early.
                    html.append("<a href=\"").append(escapeHtml(policy.getCpsUri())).append("\">").append(escapeHtml(String.valueOf(policy.getPolicyIdentifier()))).append(" (")
                        .append(escapeHtml(url.getHost())).append(")</a>");
                } else {
                    html.append(escapeHtml(String.valueOf(policy.getPolicyIdentifier())));
                }
                // A user notice, when present, goes on its own line under the policy bullet.
                if (policy.getUserNoticeText() != null) {
                    html.append("<br>").append(escapeHtml(String.valueOf(policy.getUserNoticeText())));
                }
            }
        } else {
            html.append(messages.getString("Certificate.noPolicies")); //$NON-NLS-1$
        }
        html.append("</html>");
        summaryPane.setText(html.toString());
        // The details tree is filled last, reusing the already parsed extensions.
        fillDetails(cert, ext);
    }

    private void fillDetails(X509Certificate cert, CertificateExtensions ext) {
        // Clearing first keeps a repeated call from stacking a second set of nodes under the root.
        rootNode.removeAllChildren();
        // The serial is shown in decimal with hex in brackets; for example, 255 becomes "255
        // (0xff)".
        StringBuilder sn = new StringBuilder(cert.getSerialNumber().toString(10)).append(" (0x").append(cert.getSerialNumber().toString(16)).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        rootNode.add(new DefaultMutableTreeNode(new DetailNode(messages.getString("Certificate.sn"), sn.toString()))); //$NON-NLS-1$
        DefaultMutableTreeNode subjectNode = new DefaultMutableTreeNode(messages.getString("Certificate.subject")); //$NON-NLS-1$
        // With a null label, the tree row shows only the summary. The detail pane lists one
        // attribute per line, and escaping happens before newlines become <br>, so the inserted
        // tags are not themselves escaped.
        subjectNode.add(new DefaultMutableTreeNode(new DetailNode(
            null,
            CertificateUtils.getSubjectSummary(cert),
            escapeHtml(IoUtils.join(CertificateUtils.getSubjectAttributes(cert), "\n")).replace("\n", "<br>") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        )));
        rootNode.add(subjectNode);
        DefaultMutableTreeNode issuerNode = new DefaultMutableTreeNode(messages.getString("Certificate.issuer")); //$NON-NLS-1$
        issuerNode.add(new DefaultMutableTreeNode(new DetailNode(
            null,
            CertificateUtils.getIssuerSummary(cert),
            escapeHtml(IoUtils.join(CertificateUtils.getIssuerAttributes(cert), "\n")).replace("\n", "<br>") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        )));
        rootNode.add(issuerNode);
        DefaultMutableTreeNode validityNode = new DefaultMutableTreeNode(messages.getString("Certificate.validity")); //$NON-NLS-1$
        // Uses the date-time pattern, so the details show the exact moments that statusOf compares
        // against.
        SimpleDateFormat isoSdf = new SimpleDateFormat(DateFormats.getInstance().getDateTimePattern());
        validityNode.add(new DefaultMutableTreeNode(new DetailNode(messages.getString("Certificate.notBefore"), isoSdf.format(cert.getNotBefore())))); //$NON-NLS-1$
        validityNode.add(new DefaultMutableTreeNode(new DetailNode(messages.getString("Certificate.notAfter"), isoSdf.format(cert.getNotAfter())))); //$NON-NLS-1$
        rootNode.add(validityNode);
        PublicKey publicKey = cert.getPublicKey();
        String pubHexEnc = IoUtils.toHexDump(publicKey.getEncoded());
        StringBuilder pubKeyDescription = new StringBuilder(publicKey.getAlgorithm());
        int keySize = CertificateUtils.getKeySize(publicKey);
        // The bit length is appended only for a positive size, so a key whose size cannot be
        // determined shows just its algorithm name.
        if (keySize > 0) {
            pubKeyDescription.append(" ").append(MessageFormat.format(messages.getString("Certificate.keyBitLength"), keySize)); //$NON-NLS-1$ //$NON-NLS-2$
        }
        DefaultMutableTreeNode pubKeyNode = new DefaultMutableTreeNode(new DetailNode(
            messages.getString("Certificate.publicKey"), //$NON-NLS-1$
            pubKeyDescription.toString(),
            new StringBuilder("<pre>").append(pubHexEnc).append("</pre>").toString() //$NON-NLS-1$ //$NON-NLS-2$
        ));
        rootNode.add(pubKeyNode);
        String signatureHex = IoUtils.toHexDump(cert.getSignature());
        String algDescription = CertificateUtils.getSignatureAlgorithmName(cert.getSigAlgOID());
        // The friendly name for the signature OID is preferred; when there is none, the provider's
        // algorithm name is used.
        if (algDescription == null) algDescription = cert.getSigAlgName();
        DefaultMutableTreeNode signatureNode = new DefaultMutableTreeNode(new DetailNode(
            messages.getString("Certificate.signature"), //$NON-NLS-1$
            algDescription,
            new StringBuilder("<pre>").append(signatureHex).append("</pre>").toString() //$NON-NLS-1$ //$NON-NLS-2$
        ));
        rootNode.add(signatureNode);
        DefaultMutableTreeNode fingerPrintNode = new DefaultMutableTreeNode(messages.getString("Certificate.digest")); //$NON-NLS-1$
        for (String algorithm : new String[] {"sha1", "md5"}) { //$NON-NLS-1$ //$NON-NLS-2$
            byte[] digest = CertificateUtils.getDigest(cert, algorithm);
            // An algorithm whose digest comes back null is skipped, so the fingerprint group can
            // end up with fewer than two children.
            if (digest != null) {
                String hexDump = IoUtils.toHexDump(digest);
                fingerPrintNode.add(new DefaultMutableTreeNode(new DetailNode(algorithm, hexDump, new StringBuilder("<pre>").append(hexDump).append("</pre>").toString()))); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        rootNode.add(fingerPrintNode);
        DefaultMutableTreeNode v3Extensions = new DefaultMutableTreeNode(messages.getString("Certificate.v3Extensions")); //$NON-NLS-1$
        for (CertificateExtensions.V3Extension extension : ext.getV3Extensions()) {
            // The value is null, so the tree row shows only the OID, while the detail pane shows
            // the escaped extension text preformatted. The same pattern repeats for the Netscape
            // and other groups below, and each group node is added even when empty.
            v3Extensions.add(new DefaultMutableTreeNode(new DetailNode(extension.getOid(), null, "<pre>" + escapeHtml(extension.toString()) + "</pre>"))); //$NON-NLS-1$ //$NON-NLS-2$
        }
        rootNode.add(v3Extensions);
        DefaultMutableTreeNode netscapeExtensions = new DefaultMutableTreeNode(messages.getString("Certificate.netscapeExtensions")); //$NON-NLS-1$
        for (CertificateExtensions.NetscapeExtension extension : ext.getNetscapeExtensions()) {
            netscapeExtensions.add(new DefaultMutableTreeNode(new DetailNode(extension.getOid(), null, "<pre>" + escapeHtml(extension.toString()) + "</pre>"))); //$NON-NLS-1$ //$NON-NLS-2$
        }
        rootNode.add(netscapeExtensions);
        DefaultMutableTreeNode otherExtensions = new DefaultMutableTreeNode(messages.getString("Certificate.otherExtensions")); //$NON-NLS-1$
        for (CertificateExtensions.Extension extension : ext.getOtherExtensions()) {
            otherExtensions.add(new DefaultMutableTreeNode(new DetailNode(extension.getOid(), null, "<pre>" + escapeHtml(extension.toString()) + "</pre>"))); //$NON-NLS-1$ //$NON-NLS-2$
        }
        rootNode.add(otherExtensions);
        // getRowCount is read again on each pass, so rows revealed by expanding earlier rows are
        // reached too, and the whole tree ends up expanded.
        for (int i = 0; i < detailTree.getRowCount(); i++) {
            detailTree.expandRow(i);
        }
    }

    public final void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        if (command.equals(ButtonId.OK.name())) {
            // Hiding returns control to the caller blocked in setVisible(true), because the dialog
            // is modal.
            setVisible(false);
        }
    }

    public final void hyperlinkUpdate(HyperlinkEvent event) {
        HyperlinkEvent.EventType eventType = event.getEventType();
        // A click opens the link; if opening fails with IOException, the error is shown in an
        // error dialog owned by this dialog.
        if (eventType.equals(HyperlinkEvent.EventType.ACTIVATED)) {
            try {
                BrowserLauncher.open(event.getURL());
            } catch (IOException e) {
                ErrorDialog.showError(this, messages.getString("Error.unableToOpenUrl"), e); //$NON-NLS-1$
            }
        } else if (eventType.equals(HyperlinkEvent.EventType.ENTERED)) {
            // While the pointer is over a link, the tooltip shows the link's href text; leaving
            // the link clears it.
            summaryPane.setToolTipText(event.getDescription());
        } else if (eventType.equals(HyperlinkEvent.EventType.EXITED)) {
            summaryPane.setToolTipText(null);
        }
    }

    public final void valueChanged(TreeSelectionEvent event) {
        // Cleared first, so selecting a group node, whose user object is a plain string, leaves
        // the pane empty.
        detailPane.setText(null);
        DefaultMutableTreeNode selected = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
        Object selectedUserObject = selected.getUserObject();
        if (selectedUserObject instanceof DetailNode) {
            DetailNode nodeObject = (DetailNode) selectedUserObject;
            // Prepared HTML wins; otherwise the value is escaped and shown, so the serial node,
            // which has no HTML, displays something like "255 (0xff)".
            detailPane.setText(nodeObject.detailHtml != null ? nodeObject.detailHtml : escapeHtml(nodeObject.value));
        }
    }

    /**
     * Escapes the five HTML-significant characters, e.g. a<b becomes a&lt;b; null stays null.
     */
    private static String escapeHtml(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break; //$NON-NLS-1$
                case '<': sb.append("&lt;"); break; //$NON-NLS-1$
                case '>': sb.append("&gt;"); break; //$NON-NLS-1$
                case '"': sb.append("&quot;"); break; //$NON-NLS-1$
                case '\'': sb.append("&#39;"); break; //$NON-NLS-1$
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * User object for detail tree rows. JTree draws each row from toString, using label and value,
     * while detailHtml, when set, is what the detail pane shows.
     */
    private static final class DetailNode {
        private String label;
        private String value;
        private String detailHtml;

        private DetailNode(String label, String value) {
            this(label, value, null);
        }

        private DetailNode(String label, String value, String detailHtml) {
            this.label = label;
            this.value = value;
            this.detailHtml = detailHtml;
        }

        @Override
        public final String toString() {
            String shortedValue = value;
            // Long values are cut for the tree row only; a 60-character value becomes its first 47
            // characters plus "...", 50 in all.
            if (shortedValue != null && shortedValue.length() > 50) {
                shortedValue = shortedValue.substring(0, 47) + "..."; //$NON-NLS-1$
            }
            // The row reads "label: value" when both are set, the label alone when there is no
            // value, and the value alone, or null, when there is no label.
            if (label != null && shortedValue != null) {
                return new StringBuilder(label).append(": ").append(shortedValue).toString(); //$NON-NLS-1$
            } else if (label != null) {
                return label;
            } else {
                return shortedValue;
            }
        }
    }
}
