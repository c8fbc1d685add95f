package zenrivio.gui.button;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import zenrivio.Msg;
import zenrivio.Setting;
import zenrivio.gui.NGFFilter;

/** This class represents the "Get File" button and
 * makes the data model set its In parameter to
 * the selected file when the button is pressed.
 * 
 */
@SuppressWarnings( "serial" )
public class JFileButton
	extends JAbstractButton
{
	/** Super constructors and configures the file chooser.
	 * @param s The button label
	 */
	public JFileButton( String s )
	{
		super( s );
		chooser.setDialogTitle( Msg.getString( "fc.title" ) ); //$NON-NLS-1$
	}

	// show the file dialog when the button is pressed
	public void actionPerformed( ActionEvent e )
	{
		Setting setting = Setting.getInstance();
		
		// The text "null" marks that no directory has been stored yet; a null directory makes the
		// chooser start in its default directory.
		String dir = setting.get( Setting.CURDIR, "null" );
		if ( dir.equals( "null" ) )
		{
			chooser.setCurrentDirectory( null );
		}
		else
		{
			chooser.setCurrentDirectory( new File( dir ) );
		}
		
		chooser.setFileFilter( new NGFFilter() );
		// Anything other than approval, such as cancel or an error, leaves both the stored
		// directory and the model input unchanged.
		int rc = chooser.showDialog( this, Msg.getString( "fc.btn.title" ) ); //$NON-NLS-1$
		if ( rc == JFileChooser.APPROVE_OPTION )
		{
			// The directory is remembered so that the next dialog opens where this selection was
			// made.
			dir = chooser.getCurrentDirectory().getAbsolutePath();
			setting.put( Setting.CURDIR, dir );
			
			getLogic().setIn( chooser.getSelectedFile() );
		}
	}
	
	// pointer to file chooser
	private JFileChooser chooser = new JFileChooser();
}
