package lt.meltelix.b.pki;

/**
 * Checked exception that always carries a non-blank error code next to its message.
 */
public class GeneralPKIException extends Exception {

   //saugiu message
   private String message;

   //saugiu kodas
   private String errorCode;



   /**
    * Sukuria klaidos pagaminima be papildomos pradines &uzs; informacijos
    * @param errorCode klaidos kodas
    * @param message klaidos textas
    */
   public GeneralPKIException(String errorCode, String message){
      super (message);

      // Throws an unchecked exception when the code is null or blank, so construction itself
      // fails.
      this.setErrorCode(errorCode);
      // Kept separately so toString can print the message as given.
      this.message = message;
   }

   /**
    * Suformuoja klaidos objekta
    * @param errorCode klaidos kodas
    * @param message arba papildomas klaidos tekstas arba pradine informacija
    * @param th pradine exception
    */
   public GeneralPKIException(String errorCode, String message, Throwable th) {
      // Keeps the original cause for the stack trace while adding the code.
      super(message, th);

      this.setErrorCode(errorCode);
      this.message = message;
   }

   /**
    * Bendras metodas klaidos kodui nustatyti
    * @param errorCode klaidos kodas
    */
   private void setErrorCode(final String errorCode) {
      // Whitespace-only codes count as empty because of the trim.
      if (errorCode == null || errorCode.trim().equals("")) {
         throw new RuntimeException("GeneralPKIException: errorCode is empty.");
      }

      this.errorCode = errorCode;
   }

   /**
    * Grazina klaidos koda
    * @return klaidos kodas
    */
   public final String getErrorCode() {
      return this.errorCode;
   }

   /**
    * Grazina klaidos koda ir klaidos txt kaip toString() metodas
    * @return klaidos koda ir txt
    */
   @Override
   public String toString() {
      final StringBuffer sb = new StringBuffer();
      // Example: GeneralPKIException[E01, bad cert]; a null message prints as "null".
      sb.append(this.getClass().getSimpleName()).append("[").append(errorCode).append(", ").append(message).append("]");
      return sb.toString();
   }

}
