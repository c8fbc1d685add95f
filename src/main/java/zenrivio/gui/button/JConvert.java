package zenrivio.gui.button;

import java.awt.event.ActionEvent;

/** This class represents the "Convert" button and just calls
 * the convert() method of the data model when pressed.
 *
 */
public class JConvert
	extends JControlButton
{
	/** Super constructors
	 * @param s The button label
	 */
	public JConvert( String s )
	{
		super( s );
	}

	public void actionPerformed( ActionEvent e )
	{
		// Enabled only while the model has an input file, because JControlButton keeps the enabled
		// state in step with it.
		getLogic().convert();
	}
}
