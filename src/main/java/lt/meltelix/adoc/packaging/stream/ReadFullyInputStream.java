package lt.meltelix.adoc.packaging.stream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public abstract class ReadFullyInputStream extends InputStream {
   
   
   
   public final void readFully(byte[] b) throws IOException {
      readFully(b, 0, b.length);
   }

   /**
    * Loops until exactly len bytes are stored at b[off..off+len), since a single read may return
    * fewer bytes than asked for.
    */
   public final void readFully(byte[] b, int off, int len) throws IOException {
      int read = 0;
      int n;

      // The body runs at least once, so a zero len still makes one read call for zero bytes.
      do {
         n = read(b, off + read, len - read);
         // A negative count means end of stream before len bytes arrived, so the caller never sees
         // a partly filled range as success.
         if (n < 0) {
            throw new EOFException();
         }

         read += n;
      } while (read < len);
   }

   /**
    * Subclasses move the read position to an absolute offset; length() reports the length of
    * the data, which ZipArchive reads as the end of the archive.
    */
   public abstract void seek(long offset);
   public abstract long length();
}
