package zenrivio.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

import zenrivio.Msg;
import zenrivio.gui.button.JConvert;
import zenrivio.gui.button.JReset;

/**
 * Control panel for user interaction
 * 
 */
public class Control extends JPanel {

  /** Button to start the conversion */
  private JButton btn_convert;

  /** Button to reset the input */
  private JButton btn_reset;

  /**
   * Constructor
   */
  public Control() {
    super();

    // apply size
    setMaximumSize(new Dimension(620, 40));

    // add some space to the left and right
    setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

    // create Box-container .. 
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

    // Replaces the 0,5,0,5 border set above, so only this 1-pixel border takes effect.
    setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

    // .. some buttons
    btn_convert = new JConvert(Msg.getString("btn.convert"));
    btn_reset = new JReset(Msg.getString("btn.reset"));

    add(btn_convert);
    // Fixed 10-pixel gap between the convert and reset buttons.
    add(Box.createRigidArea(new Dimension(10, 0)));
    add(btn_reset);
  }
}
