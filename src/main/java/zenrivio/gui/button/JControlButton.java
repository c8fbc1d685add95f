package zenrivio.gui.button;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

/** This class is the base for the "actual action" buttons (e.g. the convert buttons).
 * It is an observer of the data model and enables/disables the button based
 * on the available input.
 *
 */
@SuppressWarnings("serial")
public abstract class JControlButton
	extends JAbstractButton
	implements Observer
{
	/** Registers as observer for the logic and initializes the buttons to be disabled
	 * @param s The button label
	 */
	public JControlButton( String s )
	{
		super( s );
		getLogic().addObserver( this );
		// Starts disabled, since no input file has been chosen before the first notification.
		setEnabled( false );
	}

	/**
	 * Called on every model notification; the button is enabled exactly when the model has an
	 * input file, whatever the argument is.
	 */
	public void update( Observable obs, Object arg )
	{
		File in = getLogic().getIn();
		if ( in != null )
		{
			setEnabled( true );
		}
		else
		{
			setEnabled( false );
		}
	}
}
