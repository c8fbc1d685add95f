package zenrivio.exception;

/**
 * Exceptions from parser
 */
public class SGFSyntaxException extends Exception {

  /**
   * Constructor
   */
  public SGFSyntaxException() {
    // Default message used when the parser supplies no detail.
    super("Illegal SGF Syntax");
  }

  /**
   * Constructor
   * 
   * @param msg Error message
   */
  public SGFSyntaxException(String msg) {
    super(msg);
  }
}
