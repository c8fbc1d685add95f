package zenrivio;

import java.util.prefs.Preferences;

/**
 * Preference class for this application, using
 * {@link java.util.prefs.Preferences Java Preferences} API
 */
public final class Setting {

  /** Language setting (integer)*/
  public static final String LANGIDX = "langidx";

  /** Language Setting (locale)*/
  public static final String LANGLOC = "locale";

  /** Current Directory */
  public static final String CURDIR = "currentdir";

  /** singleton instance */
  private static final Setting instance = new Setting();

  /** Preference node object */
  private Preferences prefs;

  /**
   * Constructor
   */
  private Setting() {
    // Values live in the per-user preference node of the zenrivio package, so they persist across
    // runs.
    prefs = Preferences.userNodeForPackage(getClass());
  }

  /**
   * Returns Setting instance.
   * 
   * @return Instance
   */
  public static Setting getInstance() {
    return instance;
  }

  /**
   * Returns integer value of prefs pref
   *  
   * @param pref  The key to query
   * @param def   The default value to use
   * @return int  The value of pref
   */
  public int getInt(String pref, int def) {
    // Returns def when the key is absent or its stored value is not a valid integer.
    return prefs.getInt(pref, def);
  }

  /**
   * Returns String value of prefs pref
   *  
   * @param pref  The key to query
   * @param def   The default value to use
   * @return String  The value of pref
   */
  public String get(String pref, String def) {
    return prefs.get(pref, def);
  }

  /**
   * Sets String value
   * 
   * @param pref  The primary key
   * @param value The value
   */
  public void put(String pref, String value) {
    prefs.put(pref, value);
  }

  /**
   * Sets integer value
   * 
   * @param pref  The primary key
   * @param value The value
   * @return      The set value
   */
  public int putInt(String pref, int value) {
    prefs.putInt(pref, value);
    // Returns its argument so a caller can store and compare in one step, as the language menu
    // does.
    return value;
  }
}
