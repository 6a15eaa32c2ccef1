/*
 * Builds and shows an error message whose stack trace sits in a details pane that starts hidden.
 * Each static showError call prints the throwable's stack trace into a string, builds a new dialog
 * for a Frame or Dialog parent titled after that parent, fills in the message and details, centres
 * it on the parent, and disposes it once setVisible returns. Buttons carry the ErrorAction
 * constant names as action commands, and actionPerformed dispatches on those strings. The
 * technical-info toggle shows or hides the details pane, switches the arrow on its label and the
 * preferred size between 350x150 and 650x350, then repacks.
 */
package lt.meltelix.app.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

final public class ErrorDialog extends AbstractDialog implements ActionListener {
	private JLabel messageLabel;
	private JTextArea detailsArea;
	private JButton techInfoButton;
	private JPanel detailsPanel;
	
	enum ErrorAction {
		OK,
		SHOW_TECH_INFO		
	}
	
	private ErrorDialog( Frame parent, String title ) {
		super( parent, true );
		buildLayout( title );
	}
	
	private ErrorDialog( Dialog parent, String title ) {
		super( parent, true );
		buildLayout( title );
	}
	
	private void buildLayout( String title ) {
		setSubtitle( title );
		JPanel stagePanel = new JPanel();
		stagePanel.setLayout( new BoxLayout( stagePanel, BoxLayout.X_AXIS ) );
        
		stagePanel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 10, 0 ));
		// Any exception while fetching the look-and-feel error icon skips both the icon and its
		// 10-pixel spacer, but the message label below is still added, so the dialog builds
		// without an icon.
		try {			
			Icon errorIcon = UIManager.getIcon(SwingUtils.join( new String[] { "OptionPane", "errorIcon" } ));
			stagePanel.add( new JLabel( errorIcon ));
			stagePanel.add( Box.createRigidArea(new Dimension( 10, 0 )));			
		} catch(Exception e) {
			// ignore
		}
		messageLabel = new JLabel();
		stagePanel.add( messageLabel );
		stagePanel.add( Box.createHorizontalGlue() );
		
		detailsPanel = new JPanel();
		detailsArea = new JTextArea();
		detailsArea.setLineWrap( true );
		detailsArea.setWrapStyleWord( true );
		detailsArea.setEditable( false );
		JScrollPane sp = new JScrollPane( detailsArea );
		sp.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
		detailsPanel.setLayout( new BorderLayout() );
		detailsPanel.add( sp, BorderLayout.CENTER );		
		// Details start hidden, so the first toggle press reveals them.
		detailsPanel.setVisible( false );
		
		JButton okButton = createButton( 
				SwingUtils.join( new String[] { "ButtonPane", "Ok"} ), 
				ErrorAction.OK.name() );
		getRootPane().setDefaultButton(okButton);
		techInfoButton = createButton( 
				SwingUtils.join( new String[] { "ButtonPane", "TechnicalInfo"} ), 
				ErrorAction.SHOW_TECH_INFO.name() );
		// The arrow suffix marks the toggle direction: ">>" while details are hidden and "<<"
		// while they are shown, as actionPerformed keeps it.
		techInfoButton.setText( techInfoButton.getText() + " >>" );
		JPanel buttonPanel = SwingUtils.createButtonBar( new JButton[] { okButton, techInfoButton } );
		
		JPanel panel = SwingUtils.createVerticalPanel( new Component[] { stagePanel, detailsPanel } );
		layoutPanels( panel, buttonPanel );
		
		setPreferredSize( new Dimension( 350, 150 ));	
		pack();
	}
	
	private void setMessage( String message, String details ) {
		// The "<html>" prefix makes the label render the message as HTML, so tags inside the
		// message take effect.
		messageLabel.setText( "<html>" + message );
		detailsArea.setText( details );		
	}
	
	public void actionPerformed( ActionEvent e ) {
		String action = e.getActionCommand();
		if ( action.equals( ErrorAction.OK.name() ) ) {
			setVisible( false );
		} else if ( action.equals( ErrorAction.SHOW_TECH_INFO.name() )) {
			if ( detailsPanel.isVisible() ) {
				detailsPanel.setVisible( false );
				String label = messages.getString( 
						SwingUtils.join( new String[] { "ButtonPane", "TechnicalInfo", "label"} ));
				techInfoButton.setText( label + " >>" );
				// Resetting the preferred size before pack shrinks the window back to the
				// collapsed size; without it pack would keep the larger size.
				setPreferredSize( new Dimension( 350, 150 ));
			} else {
				detailsPanel.setVisible( true );
				String label = messages.getString( 
						SwingUtils.join( new String[] { "ButtonPane", "TechnicalInfo", "label"} ));
				techInfoButton.setText( label + " <<" );
				setPreferredSize( new Dimension( 650, 350 ));
			}
			pack();
		}
	}
	
	public static void showError( Frame parent, String message, Throwable t ) {
		StringWriter sw = new StringWriter();
		// The throwable must not be null, since its stack trace is printed here and becomes the
		// details text.
		t.printStackTrace( new PrintWriter(sw) );
		String details = sw.toString();

		ErrorDialog dialog = new ErrorDialog( 
				parent, parent != null ? parent.getTitle() : null );
		dialog.setMessage( message, details );
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible( true );
		// A fresh dialog is built per call, so disposing it here releases it once it has been
		// closed.
		dialog.dispose();
	}

	public static void showError( Dialog parent, String message, Throwable t ) {
		StringWriter sw = new StringWriter();
		t.printStackTrace( new PrintWriter(sw) );
		String details = sw.toString();

		ErrorDialog dialog = new ErrorDialog( 
				parent, parent != null ? parent.getTitle() : null );
		dialog.setMessage( message, details );
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible( true );
		dialog.dispose();
	}	
}
