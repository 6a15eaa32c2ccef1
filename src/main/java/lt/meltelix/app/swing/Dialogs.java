package lt.meltelix.app.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JOptionPane;

import lt.meltelix.app.text.ResourceBundle;

/**
 * Constant included dialogs constants.
 *
 */
public class Dialogs {
	/**
	 * Message can be also localized.
	 */
	final private static String OK_LABEL;

	static {
		ResourceBundle bundle;

		// The OK label is read once when the class loads; a missing key fails class
		// initialization.
		bundle = ResourceBundle.getBundle( Dialogs.class );
		OK_LABEL = bundle.getString( "Button.ok" );
	}

	/**
	 * Shows information dialog on the center of owner component.
	 *
	 * @param owner
	 *            <code>null</code> will make dialog window being deiconified
	 *            task bar entry.
	 * @param message
	 *            may be single or multiline text.
	 */
	public static void show( java.awt.Frame owner, String message ) {
		showMessage( owner, message, (owner != null) ? owner.getTitle() : null );
	}

	/**
	 * Shows information dialog on the center of owner component.
	 *
	 * @param owner
	 *            must not be <code>null</code>
	 * @param message
	 *            may be single or multiline text.
	 */
	public static void show( javax.swing.JComponent owner, String message ) {
		// owner must not be null, since its top-level ancestor is read directly.
		java.lang.String title;
		Container cons;

		// Pull up title from most relevant parent
		if ( (cons = owner.getTopLevelAncestor()) instanceof java.awt.Dialog ) {
			title = ((java.awt.Dialog) cons).getTitle();
		} else {
			title = null;
		}

		showMessage( (Component)owner, message, title );
	}

	/**
	 * Interface to Swing pane
	 */
	public static void showMessage( Component owner, String message, String caption ) {
		show( owner, message, caption, JOptionPane.INFORMATION_MESSAGE );
	}

	/**
	 * Shows error dialog on the center of owner dialog.
	 */
	public static void show( java.awt.Dialog owner,
		String message ) {
		String title;

		title = (owner != null) ? owner.getTitle() : null;
		showErrorMessage( owner, message, title );
	}

	/**
	 * Shows dialog with applied message type.
	 */
	public static void showError( java.awt.Frame owner, String message ) {
		showErrorMessage( owner, message,
			(owner != null) ? owner.getTitle() : null );
	}

	/**
	 * Shows error dialog on the center of owner component.
	 *
	 * @param owner
	 *            must not be <code>null</code>
	 */
	public static void showError( javax.swing.JComponent owner, String message ) {
		String title;
		Container cons;

		// Pull up title from most relevant parent
		if ( (cons = owner.getTopLevelAncestor()) instanceof java.awt.Dialog ) {
			title = ((java.awt.Dialog) cons).getTitle();
		} else {
			title = null;
		}

		showErrorMessage( owner, message, title );
	}

	private static void showErrorMessage(
			java.awt.Component owner, String message, String caption ) {
		show( owner, message, caption, JOptionPane.ERROR_MESSAGE );
	}

	private static void show( Component owner, String message, String caption, int type ) {
		message = withTerminator( message );
		// A single localized OK button replaces the default option set, so the answer value is
		// ignored.
		JOptionPane.showOptionDialog(
			owner,
			message,
			caption,
			JOptionPane.OK_OPTION,
			type,
			null,
			new String[] {
				OK_LABEL
			},
			OK_LABEL );
	}

	/**
	 * Appends a dot unless the text already ends in . ? ! : or ; for example "Failed" becomes
	 * "Failed.". Null and empty text are returned as is.
	 */
	private static String withTerminator( String message ) {
		int n;

		if ( message != null && (n = message.length()) > 0 ) {
			if ( ".?!:;".indexOf(message.charAt(n - 1)) < 0 ) {
				// Dangling dot should really complete this message sequence
				message += ".";
			}
		}

		return message;
	}
}
