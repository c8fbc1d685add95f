package zenrivio.exception;

/**
 * Exceptions during parsing NGF 
 */
public class SGFParsingException extends Exception {

  /**
   * Constructor
   */
  public SGFParsingException() {
    // Default message when no detail about the NGF problem is given.
    super("Error parsing NGF");
  }

  /**
   * Constructor
   * 
   * @param msg Error message
   */
  public SGFParsingException(String msg) {
    super(msg);
  }
}
