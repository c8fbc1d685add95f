package zenrivio;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localized message strings, in the language that the Language menu stored
 * ({@link Setting#LANGLOC}); English when nothing is stored. The language is read once, so a
 * change applies at the next start.
 */
public final class Msg {

  /** Messages bundle: English in the base file, German in the "de" file */
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("zenrivio.messages",
      new Locale(Setting.getInstance().get(Setting.LANGLOC, "en")),
      ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));

  /**
   * Constructor
   */
  private Msg() {
  }

  /**
   * Returns the localized text for a key
   *
   * @param key The message key
   * @return The text in the stored language
   */
  public static String getString(String key) {
    return BUNDLE.getString(key);
  }
}
