/*
 * Thin wrapper over java.util.logging that names its logger after the class that created it and
 * turns each level method into a single LogRecord.
 */
package lt.meltelix.app.util;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ClassLogger {

  private Logger logger;

  private ClassLogger(String enclosingClassName) {
    this.logger = Logger.getLogger(enclosingClassName);
  }

  public static ClassLogger forCallingClass() {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    // Index 0 is this method itself, so index 1 is the caller. The assertion expects that caller
    // to be a static initializer, that is, a static field set up with forCallingClass().
    StackTraceElement caller = stackTrace[1];
    assert "<clinit>".equals(caller.getMethodName());
    String declaringClass = caller.getClassName();
    return new ClassLogger(declaringClass);
  }

  public final void debug(String messageWithParameters, Object... parameters) {
    log(Level.FINE, null, messageWithParameters, parameters);
  }

  public final void config(Throwable e, String messageWithParameters, Object... parameters) {
    log(Level.CONFIG, e, messageWithParameters, parameters);
  }

  public final void info(String messageWithParameters, Object... parameters) {
    log(Level.INFO, null, messageWithParameters, parameters);
  }

  public final void infoWithError(Throwable e, String messageWithParameters, Object... parameters) {
    log(Level.INFO, e, messageWithParameters, parameters);
  }

  public final void severe(Throwable e) {
    log(Level.SEVERE, e, e.getMessage());
  }

  private void log(Level level, Throwable e, String messageWithParameters, Object... parameters) {
    // The level check comes first, so no record is built when the level is off.
    if (logger.isLoggable(level)) {
      LogRecord logRecord = new LogRecord(level, messageWithParameters);
      // The logger name is the calling class, so records report that class as their source.
      logRecord.setSourceClassName(logger.getName());
      logRecord.setThrown(e);
      if (parameters.length > 0) {
        logRecord.setParameters(parameters);
      }
      logger.log(logRecord);
    }
  }
}
