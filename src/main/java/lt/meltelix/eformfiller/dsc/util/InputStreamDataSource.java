/*
 * Exposes one given input stream as a read-only JAF data source with a generic binary content type
 * and no name.
 */
package lt.meltelix.eformfiller.dsc.util;

import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * {@link InputStream} obj. iškvoties įvestys-išvestys šaltinis pagal JAF
 * specifikaciją
 *
 */
public final class InputStreamDataSource implements DataSource {

   private InputStream stream;

   /**
    * Konstruktorius
    * @param stream Duomenų šaltinis
    */
   public InputStreamDataSource(final InputStream stream) {
      this.stream = stream;
   }

   @Override
   public final InputStream getInputStream() {
      // Every call returns the same stream object, so a second reader continues from wherever the
      // first one stopped.
      return stream;
   }

   @Override
   public final OutputStream getOutputStream() {
      // No output stream is offered, so writing through this source is not possible.
      return null;
   }

   @Override
   public final String getContentType() {
      return "application/octet-stream";
   }

   @Override
   public final String getName() {
      return null;
   }

}
