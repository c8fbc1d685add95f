/*
 * Builds the about tab as a GridBagLayout grid: a bold title line and a separator span all three
 * columns. Three rows pair a bold caption in column 0 with a right-aligned runtime system property
 * in column 2. Two credit lines, also full width, close the panel. All components are added once,
 * in the constructor.
 */
package zenrivio.gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * About detail tab
 * 
 */
public class AboutDetailPanel extends JPanel {

  private static final String REFURL = "http://software.example/";

  /**
   * Constructor
   */
  public AboutDetailPanel() {
    // The layout must be in place before setupComponent runs, because the GridBagConstraints
    // passed to add are only honoured by a GridBagLayout.
    super(new GridBagLayout());
    setupComponent();
  }

  /**
   * Sets up a default GridBagLayout 
   */
  private void setupComponent() {

    // label 
    String text = "<html><b>Ngf2Sgf</b>"
                + "  &copy; Jane Doe &lt;jane.doe@mail.example&gt;, 2005</html>";
    JLabel label = new JLabel(text);

    // add first label ..
    GridBagConstraints constraint = new GridBagConstraints();
    // With gridx and gridy left at their RELATIVE defaults, this first label lands in row 0,
    // column 0, and spans columns 0 to 2.
    constraint.gridwidth = 3;
    constraint.fill = GridBagConstraints.HORIZONTAL;

    add(label, constraint);

    // .. separator ..
    constraint = new GridBagConstraints();
    constraint.gridx = 0;
    constraint.gridy = 1;
    constraint.gridwidth = 3;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    // Four pixels above and below keep the separator off the title and the first runtime row.
    constraint.insets = new Insets(4, 0, 4, 0);

    add(new JSeparator(), constraint);

    // .. and a set of runtime information
    label = new JLabel("Java:");
    label.setFont(new Font(null, Font.BOLD, 11));
    constraint = new GridBagConstraints();
    constraint.gridx = 0;
    constraint.gridy = 2;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(10, 0, 4, 4);

    add(label, constraint);

    // No component ever sits in column 1, so that column takes no width; the gap between caption
    // and value comes from the 4-pixel side insets alone.
    label = new JLabel(System.getProperty("java.version"), SwingConstants.RIGHT);
    constraint = new GridBagConstraints();
    constraint.gridx = 2;
    constraint.gridy = 2;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(10, 4, 4, 0);

    add(label, constraint);

    label = new JLabel("VM:");
    label.setFont(new Font(null, Font.BOLD, 11));
    constraint = new GridBagConstraints();
    constraint.gridx = 0;
    constraint.gridy = 3;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(4, 0, 4, 4);

    add(label, constraint);

    // String.valueOf keeps a missing VM name from throwing in the StringBuilder constructor;
    // append then writes "null" for a missing version, e.g. name "X" and no version gives "X
    // null".
    text = new StringBuilder(String.valueOf(System.getProperty("java.vm.name"))).append(" ")
        .append(System.getProperty("java.vm.version")).toString();
    label = new JLabel(text, SwingConstants.RIGHT);
    constraint = new GridBagConstraints();
    constraint.gridx = 2;
    constraint.gridy = 3;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(4, 4, 4, 0);

    add(label, constraint);

    label = new JLabel("Vendor:");
    label.setFont(new Font(null, Font.BOLD, 11));
    constraint = new GridBagConstraints();
    constraint.gridx = 0;
    constraint.gridy = 4;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(4, 0, 4, 4);
    add(label, constraint);

    label = new JLabel(System.getProperty("java.vm.vendor"),
        SwingConstants.RIGHT);
    constraint = new GridBagConstraints();
    constraint.gridx = 2;
    constraint.gridy = 4;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(4, 4, 4, 0);
    add(label, constraint);

    // show some website link
    label = new JLabel("ZenriVio is based on software from: " + REFURL);
    constraint = new GridBagConstraints();
    constraint.gridx = 0;
    constraint.gridy = 5;
    constraint.gridwidth = 3;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    // The 20-pixel top inset sets the credit lines apart from the runtime rows above them.
    constraint.insets = new Insets(20, 0, 4, 0);

    add(label, constraint);

    label = new JLabel("and developed under"
              + " the GNU General Public License");

    constraint = new GridBagConstraints();
    constraint.gridx = 0;
    constraint.gridy = 6;
    constraint.gridwidth = 3;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    constraint.insets = new Insets(0, 0, 4, 0);

    add(label, constraint);
  }
}
