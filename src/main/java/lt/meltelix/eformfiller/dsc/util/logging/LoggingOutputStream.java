package lt.meltelix.eformfiller.dsc.util.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rašo sukauptus srauto duomenis į loger'į vienu įrašu, kai iškviečiamas
 * {@link #flush()}.<br>
 * Naudoja laikiną baitų masyvą.
 *
 */
public final class LoggingOutputStream extends ByteArrayOutputStream {

   private String lineSeparator;

   private Logger logger;

   private Level level;

   /**
    * Konstruktorius
    * @param logger Loger'io obj.
    * @param level  Logginimo lygis
    */
   public LoggingOutputStream(final Logger logger, final Level level) {
      super();
      this.logger = logger;
      this.level = level;
      this.lineSeparator = System.getProperty("line.separator");
   }

   @Override
   public final void flush() throws IOException {
      // Collecting the text, resetting the buffer and logging happen under one lock, so writes
      // from other threads cannot slip in between them.
      synchronized (this) {
         super.flush();
         String record = this.toString();
         // The buffer is cleared before logging, so each flush logs only what was written since
         // the last one.
         super.reset();
         // Empty flushes and lone line separators, for example from println(""), produce no log
         // record.
         if ((record.length() == 0) ||
             (record.equals(this.lineSeparator))) {
            // Nieko neraso
            return;
         }
         // Empty source class and method names are passed so the logger does not try to work out
         // the caller.
         logger.logp(level, "", "", record);
      }
   }

}
