/*
 * Reports a signature verification result: a status icon and text, a button for error and warning
 * details, and the signer's subject summary with a button that opens the certificate. Callers
 * construct the dialog, then call setStatus and setCertificate, which store the lists and
 * certificate that actionPerformed later hands to ErrorDialog2 or CertificateDialog. The GridBag
 * layout puts the icon in a column spanning two rows, with the status text above the details
 * button beside it, and the signer label, field and certificate button below, spanning both
 * columns. adjustSize repacks after each content change and widens the window to keep at least a
 * 4:3 shape.
 */
package lt.meltelix.app.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import lt.meltelix.b.pki.x509.CertificateUtils;

final public class SignatureDialog extends AbstractDialog implements ActionListener {
	
	public static enum VerificationStatus {
		VALID( "OK.png", "OptionPane.informationIcon" ),
		INVALID( "Error.png", "OptionPane.errorIcon" ),
		UNKNOWN( "Warning.png", "OptionPane.warningIcon" );
		
		Icon icon;
		
		/**
		 * Each constant loads its bundled image; if that throws, icon stays null and the
		 * look-and-feel icon with the given id is used instead.
		 */
		VerificationStatus( String iconName, String defaultIconId ) {
			try {
				icon = new ImageIcon( SwingUtils.getIconUrl( iconName ));
			} catch(Exception e) {}
			if ( icon == null ) {
				icon = UIManager.getIcon( defaultIconId );
			}			
		}
	}
	
	enum SignatureAction {
		OK,
		SHOW_STATUS_DETAILS,		
		SHOW_CERT_INFO		
	}
	
	private JLabel iconLabel;
	private JLabel statusLabel;
	private JTextField signerField;
	private JButton certInfoButton;
	private JButton detailsButton;
	
	private String title;
	private X509Certificate certificate;
	private List errors;
	private List warnings;
	
	public SignatureDialog( java.awt.Frame parent, String title ) {
		super( parent, true );
		this.title = title;
		setSubtitle( title );

		JPanel panel = new JPanel();
		
		panel.setLayout( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 1, 5, 3, 5 );
		
		gbc.weighty = 1.0; // fill in all remaining space
		gbc.weightx = 1.0; // fill in all remaining space
		gbc.gridx = 0;
		gbc.gridy = 0;
		
		String msg = messages.getString( 
				SwingUtils.join( new String[] { "Dialog", "SignaturePane", "title"} ));
		panel.setBorder( BorderFactory.createTitledBorder( msg ) );
		
		iconLabel = new JLabel();
		statusLabel = new JLabel();
		detailsButton = createButton( 
				SwingUtils.join( new String[] { "SignaturePane", "Details"}), 
				SignatureAction.SHOW_STATUS_DETAILS.name() );
		// GridBagConstraints.clone also copies insets, so changing to.insets here leaves the
		// shared gbc insets untouched.
		GridBagConstraints to = (GridBagConstraints) gbc.clone();
		to.weightx = 0.0;
		to.insets.set( 5, 10, 15, 20 );
		// The icon spans two rows, covering both the status text and the details button beside it.
		to.gridheight = 2;
		panel.add( iconLabel, to );
		
		to = (GridBagConstraints) gbc.clone();		
		// Column 1 sits right of the icon; the status label and the details button share this
		// column on rows 0 and 1.
		to.gridx++;
		to.anchor = GridBagConstraints.NORTHWEST;
		panel.add( statusLabel, to );
		to.gridy++;
		to.fill = GridBagConstraints.NONE;
		to.anchor = GridBagConstraints.EAST;
		panel.add( detailsButton, to );
				
		// Rows 0 and 1 are taken by the icon block, so the signer rows start at row 2 and span
		// both columns.
		gbc.gridy += 2;
		gbc.gridwidth = 2;
		
		JLabel signerLabel = new JLabel( messages.getString( 
				SwingUtils.join( new String[] { "SignaturePane", "SignerInfo", "label"} )));
		signerField = new JTextField();
		signerLabel.setLabelFor( signerField );
		signerField.setToolTipText(messages.getString( 
				SwingUtils.join( new String[] { "SignaturePane", "SignerInfo", "tip"} )));
		signerField.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		signerField.setEditable( false );
		certInfoButton = createButton( 
				SwingUtils.join( new String[] { "SignaturePane", "ShowCertInfo"} ), 
				SignatureAction.SHOW_CERT_INFO.name() );
		// Stays disabled until setCertificate receives a non-null certificate.
		certInfoButton.setEnabled( false );
		
		panel.add( signerLabel, (GridBagConstraints) gbc.clone() );
		gbc.gridy++;
		to = (GridBagConstraints) gbc.clone();
		panel.add( signerField, to );
		gbc.gridy++;
		to = (GridBagConstraints) gbc.clone();
		to.fill = GridBagConstraints.NONE;
		to.anchor = GridBagConstraints.EAST;
		panel.add( certInfoButton, to  );
		
		gbc.gridy++;		
		JButton okButton = createButton( 
				SwingUtils.join( new String[] { "ButtonPane", "Ok"} ), 
				SignatureAction.OK.name() );
		getRootPane().setDefaultButton(okButton);
		JPanel buttonPanel = SwingUtils.createButtonBar( new JButton[] { okButton } );		
				
		JPanel mainPanel = SwingUtils.createVerticalPanel( new Component[] { panel } );
		layoutPanels( mainPanel, buttonPanel );
		adjustSize();
	}
	
	public void setStatus( VerificationStatus status, List errors, List warnings ) {
		iconLabel.setIcon( status.icon );;
		// The message key is built from Signature, Status and the lowercased constant name, so
		// INVALID looks up its text under invalid.
		statusLabel.setText( 
				messages.getString( 
						SwingUtils.join( new String[] { 
								"Signature", "Status", status.name().toLowerCase()})));
		this.errors = errors;
		this.warnings = warnings;
		// && binds tighter than ||, so the button shows when either list is non-null and
		// non-empty; for example, null errors with one warning still shows it.
		detailsButton.setVisible( 
				errors != null && errors.size() > 0 || warnings != null && warnings.size() > 0 );		
		adjustSize();
	}

	public void setCertificate( X509Certificate cert ) {
		certificate = cert;
		// A null certificate only disables the button and leaves any earlier signer text in the
		// field.
		if ( cert != null ) {			
			signerField.setText( CertificateUtils.getSubjectSummary( cert ));
			certInfoButton.setEnabled( true );
		} else {
			certInfoButton.setEnabled( false );
		}
	}
	
	public void actionPerformed( ActionEvent e ) {
		String action = e.getActionCommand();
		if ( action.equals( SignatureAction.OK.name() ) ) {
			setVisible( false );
		} else if ( action.equals( SignatureAction.SHOW_STATUS_DETAILS.name() )) {
			ErrorDialog2 dialog = new ErrorDialog2( this, title );
			dialog.setMessages( errors, warnings );
			dialog.setLocationRelativeTo( this );
			dialog.setVisible( true );		
			dialog.dispose();
		} else if ( action.equals( SignatureAction.SHOW_CERT_INFO.name() )) {
			try {
				// Any exception while building or showing the certificate dialog is reported
				// through ErrorDialog with a localized message and the stack trace.
				CertificateDialog dialog = new CertificateDialog( this, title, certificate );
				dialog.setLocationRelativeTo( this );
				dialog.setVisible( true );	
				
			} catch (Exception ex) {
				String msg = messages.getString( 
						SwingUtils.join( new String[] { "Error", "certReadingFailed"} ));
				ErrorDialog.showError( this, msg, ex );
			}
		}
	}
	
	private void adjustSize() {
		pack();
		Dimension ps = getSize();
		// keep at least a 4:3 width to height ratio
		ps.width = Math.max( ps.width, (ps.height << 2) / 3 );
		setSize( ps );		
	}
	
}
