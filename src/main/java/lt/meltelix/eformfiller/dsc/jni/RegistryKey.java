/*
 * Wraps a Windows registry key handle: static native calls return a status code, and the instance
 * methods turn 0 into a result, 2 into null or a no-op where a missing item is allowed, and any
 * other code into a RegistryException.
 */
package lt.meltelix.eformfiller.dsc.jni;

import java.text.MessageFormat;
import java.util.List;

import javax.xml.ws.Holder;

public class RegistryKey {

   /**
    * An inner, non-static class, so each exception is created from inside a RegistryKey instance
    * method.
    */
   public final class RegistryException extends Exception {
      RegistryException(final String message) {
         super(message);
      }
   }

   protected static native int closeKey(final long handle);

   protected static native int enumKey(final long handle,
                                         final List result);

   protected static native int createKey(final long handle,
                                         final String subKey,
                                         final int sam,
                                         Holder result);

   protected static native int openKey(final long handle,
                                       final String subKey,
                                       final int sam,
                                       Holder result);

   protected static native int queryValue(final long handle,
                                          String valueName,
                                          Holder dwType,
                                          Holder value);

   protected static native int setValue(final long handle,
                                        final String valueName,
                                        final int dwType,
                                        byte data[]);

   protected static native int deleteValue(final long handle,
                                           String valueName);

   private long handle;

   /**
    * Accepts either a predefined root, such as the HKCU value RegistrySettings passes, or a handle
    * that createKey or openKey returned.
    */
   public RegistryKey(final long handle) {
      this.handle = handle;
   }

   /**
    * The status from the native close is ignored, so close never throws.
    */
   public final void close() {
      closeKey(handle);
   }

   public final RegistryKey createSubKey(final String path, final int sam)
            throws RegistryException {
      long result;
      Holder handle = new Holder();
      // Any status other than 0 becomes an exception that shows the code in hex.
      if ((result = createKey(this.handle,
                              path,
                              sam,
                              handle)) != 0) { // ERROR_SUCCESS
         throw new RegistryException("Error while creating the key: 0x" +
                  Long.toHexString(result));
      }
      // The native call stores the new handle in the holder as a Long.
      return new RegistryKey((Long)handle.value);
   }

   /**
    * A missing key returns null rather than throwing; RegistrySettings.readValue and deleteValue
    * treat that null as "nothing stored".
    */
   public final RegistryKey openSubKey(final String path, final int sam)
            throws RegistryException {
      long result;
      Holder handle = new Holder();
      switch ((int)(result = openKey(this.handle,
                                     path,
                                     sam,
                                     handle))) {
         case 0: // ERROR_SUCCESS
            return new RegistryKey((Long)handle.value);
         case 2: // ERROR_FILE_NOT_FOUND
            return null;
         default:
            throw new RegistryException("Error while opening the key: 0x" +
                     Long.toHexString(result));
      }
   }

   /**
    * Only values of type 3 are accepted; a value of any other type throws even though it was read.
    * A missing value returns null.
    */
   public final byte[] readValue(final String name) throws RegistryException {
      long result;
      Holder type = new Holder();
      Holder value = new Holder();
      switch ((int)(result = queryValue(this.handle,
                                        name,
                                        type,
                                        value))) {
         case 0: // ERROR_SUCCESS
            if (((Integer)type.value) != 3) { // REG_BINARY
               throw new RegistryException("Wrong data type");
            }
            return (byte[])value.value;
         case 2: // ERROR_FILE_NOT_FOUND
            return null;
         default:
            throw new RegistryException(MessageFormat.format(
                     "Error reading value {0}: 0x{1}",
                     name,
                     Long.toHexString(result)));
      }
   }

   /**
    * The value is always stored with type 3, which is the only type readValue accepts.
    */
   public final void writeValue(final String name, final byte value[])
            throws RegistryException {
      long result;
      if ((result = setValue(this.handle,
                             name,
                             3, // REG_BINARY
                             value)) != 0) { // ERROR_SUCCESS
         throw new RegistryException(MessageFormat.format(
                  "Error writing value {0}: 0x{1}",
                  name,
                  Long.toHexString(result)));
      }
   }

   /**
    * Deleting a value that does not exist succeeds quietly, so calling this twice does no harm.
    */
   public final void removeValue(final String name) throws RegistryException {
      long result;
      switch ((int)(result = deleteValue(this.handle, name))) {
         case 0: // ERROR_SUCCESS
         case 2: // ERROR_FILE_NOT_FOUND
            return;
         default:
            throw new RegistryException(MessageFormat.format(
                     "Error deleting value {0}: 0x{1}",
                     name,
                     Long.toHexString(result)));
      }
   }

}
