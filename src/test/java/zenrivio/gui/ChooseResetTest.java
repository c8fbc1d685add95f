/*
 * Checks that the input field and the Convert and Reset buttons follow the shared Model. Setting
 * an input file on the Model should show it in the field and enable both buttons, and clicking
 * Reset should empty the field and disable both again.
 */
package zenrivio.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JButton;

import org.junit.Test;

import zenrivio.Model;

public class ChooseResetTest {

  /** A chosen file shows in the field and enables both buttons; Reset clears and disables them. */
  @Test
  public void chooseThenReset() {
    FileChooser input = new FileChooser();
    Control control = new Control();
    // The buttons are taken by their position in Control, so the test expects Convert at index 0
    // and Reset at index 2.
    JButton convert = (JButton) control.getComponent(0);
    JButton reset = (JButton) control.getComponent(2);

    File game = new File("game.ngf");
    Model.getInstance().setIn(game);
    assertEquals(game.toString(), input.getTextField().getText());
    assertTrue(convert.isEnabled());
    assertTrue(reset.isEnabled());

    reset.doClick();
    assertEquals("", input.getTextField().getText());
    assertFalse(convert.isEnabled());
    assertFalse(reset.isEnabled());
  }
}
