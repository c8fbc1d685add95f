package zenrivio;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import zenrivio.exception.SGFParsingException;
import zenrivio.exception.SGFSyntaxException;
import zenrivio.util.Converter;

/**
 * MVC Model - standard implementation
 *
 */
public final class Model extends Observable {

  /** Logger */
  private static final Logger logger = Logger.getLogger(Model.class.getPackage()
      .getName());

  /** Singleton */
  private static final Model instance = new Model();

  /** Input File */
  private File in;

  /** Output File */
  private File out;


  /** Constructor */
  private Model() {
  }

  /**
   * Returns model singleton
   * 
   * @return  Model instance
   */
  public static Model getInstance() {
    // Created eagerly, so every view that calls getInstance observes and converts the same input.
    return instance;
  }

  /**
   * Convert selected file
   */
  public void convert() {

    // prepare buffer and file handles
    BufferedReader input = null;
    PrintWriter output = null;

    // Dialogs
    final String title = Msg.getString("err");
    final int error = JOptionPane.ERROR_MESSAGE;

    // Filenames/path
    String infile = getIn().getAbsolutePath();
    // Drops the extension of the file name, if it has one, and appends ".sgf", e.g. "/games/a.ngf"
    // and "/games/a" become "/games/a.sgf"; a dot in a folder name is no extension.
    int dot = infile.lastIndexOf('.');
    if (dot <= infile.lastIndexOf(File.separatorChar)) {
      dot = infile.length();
    }
    String without_extension = infile.substring(0, dot);
    String outfile = without_extension.concat(".sgf");

    // Set model output file
    setOut(new File(outfile));

    // Convert
    try {

      // setup temporary output location for SGF
      File tempfile = new File(without_extension.concat(".sgf~"));
      // The sibling "a.sgf~" holds the converted text until it is renamed; if it is still there
      // when the JVM exits, it is deleted.
      tempfile.deleteOnExit();

      input = new BufferedReader(new FileReader(getIn()));
      output = new PrintWriter(new BufferedWriter(new FileWriter(tempfile)));

      // Process this file
      Converter.convert(input, output);

      // check for sgf
      if (getOut().isFile() && getOut().exists()) {

        // An existing .sgf is moved aside to "a.old" so the temporary file can take its name; an
        // earlier .old is deleted first, since renameTo may fail when the target exists.
        System.out.println("sgf already exists. renaming its extension to old");
        new File(without_extension.concat(".old")).delete();
        new File(outfile).renameTo(new File(without_extension
            .concat(".old")));

      }

      // done.
      output.close();

      // rename file, unless writing it failed; the PrintWriter keeps such errors to itself
      boolean rename_result = !output.checkError() && tempfile.renameTo(getOut());

      // False when the temporary file could not be written or moved onto the output name; it then
      // stays in place until exit.
      if (rename_result) {
        showMsgDialog(Msg.getString("save.msg") + getOut(), Msg
            .getString("save.title"), JOptionPane.INFORMATION_MESSAGE);

      } else {
        showMsgDialog("writing to file failed", "Write Error",
            JOptionPane.ERROR_MESSAGE);
      }

      // catch possible exceptions
    } catch (SGFSyntaxException e) {
      showMsgDialog(e.getMessage(), title, error);

    } catch (SGFParsingException e) {
      showMsgDialog(e.getMessage(), title, error);

    } catch (NumberFormatException e) {
      // A malformed number in the input is reported with a fixed localized message, not the
      // exception text.
      showMsgDialog(Msg.getString("err.num"), title, error);

    } catch (IOException e) {
      showMsgDialog(e.getMessage(), title, error);

    } finally {
      // Runs on every path; closing a PrintWriter that was already closed above has no effect.
      try {
        if (input != null) input.close();
        if (output != null) output.close();
      } catch (IOException e) {
        // Close failures are only logged, because the user has already seen the outcome dialog.
        logger.log(Level.SEVERE, "Error closing file(s)!", e);
      }
    }
  }

  /**
   * Shows an Info JOptionPane
   * 
   * @param msg   Message to show
   * @param title Title for the JOptionPane.
   * @param type  Either Info, Warning or Error
   */
  private void showMsgDialog(String msg, String title, int type) {
    JOptionPane.showMessageDialog(null, msg, title, type);
  }

  /**
   * Resets model and notifies all observers
   */
  public void reset() {
    setIn(null);
    setChanged();
    notifyObservers();
  }

  /**
   * Sets input for this model
   * 
   * @param file File to use for Input
   */
  public void setIn(File file) {

    in = file;
    // setChanged must come first, or Observable sends no notification.
    setChanged();
    notifyObservers();
  }

  /**
   * Gets the model input
   * 
   * @return the set input file
   */
  public File getIn() {

    return in;
  }

  /**
   * Sets model output
   * 
   * @param file File to use for output
   */
  public void setOut(File file) {

    // Setting the output does not notify observers; only input changes do.
    out = file;
  }

  /**
   * Gets the model output file
   * 
   * @return set output file
   */
  public File getOut() {

    return out;
  }
}
