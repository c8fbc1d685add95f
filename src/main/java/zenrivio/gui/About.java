package zenrivio.gui;

import java.awt.Frame;
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;

import zenrivio.Msg;

/**
 * Modal About Window
 * 
 */
public class About extends JDialog {

  /**
   * Constructor
   * 
   * @param f frame to position the dialog
   */
  public About(Frame f) {
    // true makes the dialog modal, blocking input to the owner frame while it is open.
    super(f, Msg.getString("about.title"), true);

    // Positioning
    Point origin = f.getLocation();
    setSize(300, 300);
    // Offset from the owner's top-left corner, e.g. an owner at (300, 300) puts the dialog at
    // (470, 250).
    setLocation(origin.x + 170, origin.y - 50);

    setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    add(setupComponent());
    // Because the dialog is modal, this call, and so the constructor, returns only after it is
    // closed.
    setVisible(true);
  }

  /**
   * Sets up component tree
   * 
   * @return the JTabbedPane to use for this dialog
   */
  private JTabbedPane setupComponent() {

    // a simple tab-layout for about information
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(Msg.getString("about.detail"), new AboutDetailPanel());

    return tabs;
  }
}
