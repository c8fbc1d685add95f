package zenrivio.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

import zenrivio.Msg;
import zenrivio.Setting;

/** The main application window. */
public class MainFrame extends JFrame {

  /** Constructs a new GUI */
  public MainFrame() {

    super("ZenriVio");

    setResizable(false);
    setSize(600, 160);
    // Closing the window ends the JVM.
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setLocation(300, 300);

    setJMenuBar(initMenu());

    JPanel panel = new JPanel();

    BoxLayout layout = new BoxLayout(panel, BoxLayout.Y_AXIS);
    Border border = BorderFactory.createEmptyBorder(10, 10, 10, 10);

    panel.setBorder(border);
    panel.setLayout(layout);
    panel.add(getNGFInput());
    panel.add(new Control());

    add(panel);

    setVisible(true);
  }

  /**
   * Initialize menu
   *
   * @return  a non-empty menubar
   */
  private JMenuBar initMenu() {

    JMenuBar mb = new JMenuBar();
    // Positions are fixed: menu 0 is file, 1 language, 2 help; mi 0 is about, 1 choose, 2 quit.
    // The wiring below relies on them.
    JMenu[] menu = {new JMenu(Msg.getString("menu.file")),
                    new JMenu(Msg.getString("menu.lang")),
                    new JMenu(Msg.getString("menu.help")) };
    JMenuItem[] mi = {new JMenuItem(Msg.getString("menu.help.about")),
                      new JMenuItem(Msg.getString("menu.file.choose")),
                      new JMenuItem(Msg.getString("menu.quit"), KeyEvent.VK_Q) };

    // Index equals the stored LANGIDX: 0 German, 1 English.
    JRadioButtonMenuItem[] rbmi = {new JRadioButtonMenuItem("Deutsch"),
                       new JRadioButtonMenuItem("English") };
    ActionListener listener = new MenuEventListener();

    // menuitem for quitting
    mi[2].addActionListener(new QuitEventListener());
    // Alt+Q quits; the VK_Q passed to the constructor is also the item's mnemonic.
    mi[2].setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.ALT_MASK));

    // menuitem for choosing ngf file
    mi[1].setActionCommand("choose");
    // Ctrl+O opens the file selection.
    mi[1].setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
    mi[1].addActionListener(listener);

    // menuitem for about info
    mi[0].setActionCommand("about");
    mi[0].addActionListener(listener);

    // menu items for showing available translations
    ButtonGroup group = new ButtonGroup();
    Setting prefs = Setting.getInstance();
    // Default 1 selects English when nothing is stored; the listener only ever writes 0 or 1.
    int idx = prefs.getInt(Setting.LANGIDX, 1);
    rbmi[idx].setSelected(true);
    rbmi[0].setActionCommand("german");
    rbmi[1].setActionCommand("english");
    rbmi[0].addActionListener(listener);
    rbmi[1].addActionListener(listener);
    // The group keeps the two language items mutually exclusive.
    group.add(rbmi[0]);
    group.add(rbmi[1]);

    menu[0].setMnemonic(KeyEvent.VK_F); // file
    menu[0].add(mi[1]); // choose
    menu[0].addSeparator();
    menu[0].add(mi[2]); // quit

    menu[1].add(rbmi[0]); //de
    menu[1].add(rbmi[1]); //en

    menu[2].setMnemonic(KeyEvent.VK_H); // hilfe
    menu[2].add(mi[0]); // about

    mb.add(menu[0]);
    mb.add(menu[1]);
    mb.add(menu[2]);

    return mb;
  }

  /** GUI component to add */
  public FileChooser getNGFInput() {

    // Created once so the constructor and the menu listener share one FileChooser.
    if (ngfinput == null) {
      ngfinput = new FileChooser();
    }
    return ngfinput;
  }

  /**
   * Inner class that handles Quit menu entry.
   */
  class QuitEventListener implements ActionListener {

    /**
     * Ends Program execution
     * 
     * @param event not supported, just for compatibility
     */
    @Override
    public void actionPerformed(ActionEvent event) {

      // remove gracefully
      dispose();

      // Ends the JVM with status 0 after the frame is disposed.
      System.exit(0);
    }
  }

  /**
   * Inner class that handles general menu actions.
   */
  class MenuEventListener implements ActionListener {

    /**
     * Handles menu events
     * 
     * @param   e event that triggered this handler
     */
    @Override
    public void actionPerformed(ActionEvent e) {

      // get setting
      Setting setting = Setting.getInstance();
      String cmd = e.getActionCommand();
      // Read before writing so the notice appears only on a real change; choosing the current
      // language stays silent.
      int curidx = setting.getInt(Setting.LANGIDX, 1);

      // update language idx in settings and update the locale
      if (cmd.equals("german")) {
        int newidx = setting.putInt(Setting.LANGIDX, 0);
        // The locale code is stored alongside the index, which picks the selected radio item at
        // startup.
        setting.put(Setting.LANGLOC, "de");
        if (curidx != newidx) {
          showMessageDialog();
        }
      } else if (cmd.equals("english")) {
        int newidx = setting.putInt(Setting.LANGIDX, 1);
        setting.put(Setting.LANGLOC, "en");
        if (curidx != newidx) {
          showMessageDialog();
        }
      } else if (cmd.equals("choose")) {
        // press the fileselector button
        getNGFInput().getButton().actionPerformed(e);
      } else if (cmd.equals("about")) {
        // show about-dialog
        new About(MainFrame.this);
      }
    }

    private void showMessageDialog() {
      // Shown once for each actual language change.
      JOptionPane.showMessageDialog(MainFrame.this,
          Msg.getString("menu.lang.chg"), Msg.getString("menu.lang"),
          JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /** The file chooser panel for the NGF input. */
  private FileChooser ngfinput = null;
}
