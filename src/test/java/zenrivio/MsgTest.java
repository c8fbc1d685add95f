package zenrivio;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.junit.Test;

public class MsgTest {

  /** The stored language, not the system's, picks the texts at the next start. */
  @Test
  public void storedLanguageShowsAtNextStart() throws Exception {
    Locale system = Locale.getDefault();
    try {
      Locale.setDefault(Locale.GERMAN);
      assertEquals("Quit", quitTextAtStart("en"));
      Locale.setDefault(Locale.ENGLISH);
      assertEquals("Beenden", quitTextAtStart("de"));
    } finally {
      Locale.setDefault(system);
    }
  }

  /**
   * Stores a language as the Language menu does, then loads Msg anew, as a new start does.
   *
   * @param locale the stored language
   * @return the text of the quit menu item
   */
  private static String quitTextAtStart(String locale) throws Exception {
    Setting.getInstance().put(Setting.LANGLOC, locale);
    URL classes = Msg.class.getProtectionDomain().getCodeSource().getLocation();
    try (URLClassLoader start = new URLClassLoader(new URL[] {classes},
        ClassLoader.getPlatformClassLoader())) {
      return (String) start.loadClass("zenrivio.Msg").getMethod("getString", String.class)
          .invoke(null, "menu.quit");
    }
  }
}
