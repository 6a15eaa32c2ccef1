package lt.meltelix.app.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import lt.meltelix.app.text.ResourceBundle;

/**
 * Swing implementation of password requests.
 * 
 */
final public class PasswordPrompt {
	
	/**
	 * Localized user output strings 
	 */
	private ResourceBundle bundle;

	/**
	 * Dialog content
	 */
	private JPanel panel;
	private JPasswordField passwordField;
	private JLabel label;
	
	private Object[] options;
	private Icon icon;
	
	public PasswordPrompt() {		
		super();
		bundle = ResourceBundle.getBundle( getClass() );
		
		panel = new JPanel();
		panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS ) );
		
		passwordField = new JPasswordField();
		passwordField.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		
		label = new JLabel();
		label.setLabelFor( passwordField );
		panel.add( label ); 
		panel.add( Box.createRigidArea( new Dimension( 0, 5 )) );
		panel.add( passwordField );
		options = new Object[] {
				bundle.getString( "ButtonPane.Ok.label"),
				bundle.getString( "ButtonPane.Cancel.label")
			}; 
		// Without the icon the prompt falls back to the standard question icon.
		try {
			icon = new ImageIcon( SwingUtils.getIconUrl( "Login.png" ) );
		} catch(Exception e){}
	}

	/**
	 * Present user prompt with password request in a form of dialog.
	 * 
	 * @param parent component logically controlling prompt dialog, may be
	 * <code>null</code>.
	 * @param description short description which one entry is requested, may be
	 * <code>null</code>.
	 * @return a copy of password typed in or <code>null</code> if end-user
	 * cancels.
	 */
	final public char[] askPassword(
		Component parent,
		String description ) {
		final JDialog dialog;
		JOptionPane optionPane;
		java.lang.String title;
		Object value;		

		title = description;
		label.setText( bundle.getString( "Dialog.label" ));
		// The same field is reused between calls, so the previous password is cleared first.
		passwordField.setText( null );

		optionPane = new JOptionPane(
			panel,
			icon != null  ? JOptionPane.PLAIN_MESSAGE : JOptionPane.QUESTION_MESSAGE,
			JOptionPane.OK_CANCEL_OPTION,
			icon,
			options, 
			options[0] );
		dialog = optionPane.createDialog( parent, title );
		// Focus is requested each time the window gains it, so typing goes straight to the
		// password field.
		dialog.addWindowFocusListener(new WindowAdapter() {
			final public void windowGainedFocus( WindowEvent e ) {
				passwordField.requestFocusInWindow();
			}
		});
		dialog.setVisible( true );
		value = optionPane.getValue();
		dialog.dispose();
		// Only the OK option returns a password; Cancel or closing the window yields null.
		return ( value != null && value.equals( options[0] )) ? 
				passwordField.getPassword() : null;
	}
}
