package zenrivio;

import javax.swing.SwingUtilities;

import zenrivio.gui.MainFrame;

/**
 * Starts ZenriVio.
 */
public final class Main {

  /**
   * Constructor
   */
  private Main() {
  }

  /**
   * Opens the main window on the Swing event thread
   *
   * @param args not used
   */
  public static void main(String[] args) {
    // MainFrame shows itself.
    SwingUtilities.invokeLater(MainFrame::new);
  }
}
