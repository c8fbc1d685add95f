/*
 * Control button that asks the shared data model to reset when pressed.
 */
package zenrivio.gui.button;

import java.awt.event.ActionEvent;

public class JReset
	extends JControlButton
{
	public JReset( String s )
	{
		super( s );
	}

	public void actionPerformed( ActionEvent e )
	{
		getLogic().reset();
	}
}
