package zenrivio.gui.button;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import zenrivio.Model;

/** This class is the base for all button classes
 * 
 */
public abstract class JAbstractButton
	extends JButton
	implements ActionListener
{
	/** Constructor. Called by the subclasses.
	 * 
	 * @param s The button label
	 */
	public JAbstractButton( String s )
	{
		super( s );
		// Registers itself as its own action listener, so each subclass only has to implement
		// actionPerformed.
		addActionListener( this );

		// Preferred and maximum size are both 120x25, so a stretching layout cannot grow the
		// button past that size.
		Dimension NORM_BUTTON_DIM = new Dimension( 120, 25 );
		setPreferredSize( NORM_BUTTON_DIM );
		setMaximumSize( NORM_BUTTON_DIM );
		
		// Every button shares the single Model instance returned by getInstance.
		logic = Model.getInstance();
	}

	public abstract void actionPerformed( ActionEvent e );
	
	/** Returns a reference to the data model
	 * @return The data model
	 */
	public Model getLogic()
	{
		return logic;
	}
	
	// pointer to data model
	private Model logic;
}
