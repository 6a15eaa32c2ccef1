package lt.meltelix.eformfiller.dsc;

/**
 * DSC biibliotekos išimtis. Turi klaidos kodą. Baziniai klaidos kodai:
 * <ul>
 *   <li>{@code system.error} - sisteminė klaida</li>
 * </ul>
 *
 */
public final class DSCException extends Exception {

   private String errorCode;

   private String message;

   /**
    * Konstruktorius
    * @param errorCode Klaidos kodas
    * @param message   Klaidos pranešimas
    * @param cause     Klaidos, sukeltos šios klaidos, objektas
    */
   public DSCException(final String errorCode,
                       final String message,
                       final Throwable cause) {
      super(message, cause);
      // An error code that is null or only whitespace fails at construction with an unchecked
      // exception, so every DSCException carries a usable code.
      if ((errorCode == null) || (errorCode.trim().equals(""))) {
         throw new RuntimeException("DSCException: errorCode is empty.");
      }
      this.errorCode = errorCode;
      // The message is kept in its own field so that toString can print it next to the code.
      this.message = message;
   }

   /**
    * Konvertuoja į stringą
    * @return Stringas
    */
   @Override
   public final String toString() {
      // The result has the form "DSCException[code,message]", for example
      // "DSCException[system.error,Error reading registry]".
      final StringBuffer buf = new StringBuffer();
      buf.append("DSCException[");
      buf.append(this.errorCode);
      buf.append(",");
      buf.append(this.message);
      buf.append("]");
      return buf.toString();
   }

}
