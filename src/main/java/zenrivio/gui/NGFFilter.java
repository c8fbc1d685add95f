package zenrivio.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * FileFilter implementation that accepts NGF files only.
 * 
 */
public class NGFFilter extends FileFilter {

  /** NGF file extension */
  private static final String NGF = "ngf";

  /**
   * Constructor
   */
  public NGFFilter() {
  }

  /**
   * Override: FileFilter
   * 
   * @param file File object to check
   * @return true if file is an *.ngf file
   */
  @Override
  public boolean accept(File file) {

    if (file.isDirectory()) {
      // Directories always pass so the user can still navigate.
      return true; // dirs allowed
    }

    String ext = null;
    String name = file.getName();
    int dot = name.lastIndexOf('.');

    if (dot == -1) {
      return false; // files without extension are not allowed
    }

    // A leading dot (".ngf") or a trailing dot ("a.") yields no extension, so such files are
    // rejected.
    if ((dot > 0) && (dot < name.length() - 1)) { // dot in the midsection
      // Lower-cased so "A.NGF" is accepted as well.
      ext = name.substring(dot + 1).toLowerCase(); // extension to lower case
    }

    return ext != null && ext.equals(NGF); // true if extension is 'ngf'
  }

  /**
   * description shown in the FileDialog
   * 
   * @return description
   */
  @Override
  public String getDescription() {
    return "NGF Dateien";
  }
}
