package zenrivio.gui;

import java.awt.Dimension;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import zenrivio.Model;
import zenrivio.Msg;
import zenrivio.gui.button.JFileButton;

/**
 * NGF input file container
 * 
 */
public class FileChooser extends JPanel implements Observer {

  /** Titled Border */
  private TitledBorder titled;

  /** Model of this file selector */
  private Model model;

  /** Textfield for showing input file */
  private JTextField textfield;

  /** Button to trigger a FileDialog */
  private JFileButton button;

  /**
   * Default constructor
   */
  public FileChooser() {
    super();

    // Create a new Etched border ..
    Border etched = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);

    // create new TitledBorder from Etched border
    titled = BorderFactory.createTitledBorder(etched);

    // Same singleton the converter uses, so a file set anywhere shows up in this field.
    model = Model.getInstance();

    // register as observer for this model
    getModel().addObserver(this);

    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

    // apply border to this FileChooser
    setBorder(titled);
    titled.setTitle("NGF");

    add(getTextField());
    add(Box.createRigidArea(new Dimension(10, 0)));
    add(getButton());
  }

  /**
   * updates textbox to selected file
   * 
   * @param   observable the observed model
   * @param   arg an object that comes with notification
   */
  @Override
  public void update(Observable observable, Object arg) {

    // The argument is ignored; the field always re-reads the model, and a null input, as after
    // reset, clears it.
    File in = getModel().getIn();
    if (in != null) {
      getTextField().setText(in.toString());

    } else {
      getTextField().setText("");
    }
  }

  /**
   * gets file location field for this FileChooser
   * 
   * @return a JTextField containing the set input file (uneditable)
   */
  public JTextField getTextField() {

    // Created on first call and reused, so the constructor and update work on the same field.
    if (textfield == null) {
      textfield = new JTextField();
      // Height capped at 23 so the horizontal BoxLayout does not stretch the field vertically.
      textfield.setMaximumSize(new Dimension(500, 23));
      // Read-only; the shown path changes only through the model.
      textfield.setEditable(false);
    }
    return textfield;
  }

  /**
   * gets button for this container
   * 
   * @return a JButton that triggers a FileDialog to select some file
   */
  public JFileButton getButton() {
    // Created once and reused; MainFrame calls this to give the "choose" menu item the same action
    // as the button.
    if (button == null) {
      button = new JFileButton(Msg.getString("btn.choose"));
    }
    return button;
  }

  /**
   * gets model that this FileChooser represents
   * 
   * @return model behind this container
   */
  public Model getModel() {
    return model;
  }

  /**
   * Sets a string as TitledBorder label
   * 
   * @param   title  text for labeling the titled border
   */
  protected void setBorderTitle(String title) {
    titled.setTitle(title);
  }
}
