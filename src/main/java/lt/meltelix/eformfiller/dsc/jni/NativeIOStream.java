/*
 * Wraps a native stream handle, kept as a long, in Java stream types: NativeInputStream reads,
 * seeks, measures and resets through the static native methods below, and NativeOutputStream
 * writes through them. Each inner class holds only the handle and passes it with every call to the
 * matching native method, after doing the argument checks the java.io contracts expect. Callers
 * obtain the wrappers through openInputStream and openOutputStream.
 */
package lt.meltelix.eformfiller.dsc.jni;

import java.io.OutputStream;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;

/**
 * Gimtojo (native) srauto rankenos atvaizdavimas {@link OutputStream} ir
 * {@link ReadFullyInputStream} klasėmis.
 * Kaip naudoti:<br>
 * <ol>
 *   <li>Ręsti duomenis:
 *       {@code OutputStream stream =
 *              openOutputStream(handle_javalong);}</li>
 *   <li>Skaityti duomenis:
 *       {@code InputStream stream =
 *              openInputStream(handle_javalong);}</li>
 * </ol>
 *
 */
public class NativeIOStream {

   /**
    * Gimtojo srauto atvaizdavimas į {@link ReadFullyInputStream}.
    *
    */
   final static class NativeInputStream extends ReadFullyInputStream {

      /**
       * Raw native handle passed unchanged to every native call; close sets it to 0 when it
       * releases the handle.
       */
      private long handle;

      private boolean owned;

      NativeInputStream(final long handle) {
         this(handle, false);
      }

      private NativeInputStream(final long handle, final boolean owned) {
         this.handle = handle;
         this.owned = false;
      }

      @Override
      public final void finalize() throws Throwable {
         this.close();
         super.finalize();
      }

      /**
       * The byte is masked to 0..255, so a stored 0xFF is returned as 255 and cannot be mistaken
       * for the end-of-stream value -1.
       */
      @Override
      public final int read() {
         byte buff[] = new byte[1];
         int ret = NativeIOStream.read(this.handle, buff, 0, 1);
         if (ret == 1) {
            return buff[0] & 0xFF;
         } else {
            return -1;
         }
      }

      /**
       * A native return of 0 or less is reported as -1, so a read that yields nothing ends the
       * stream.
       */
      @Override
      public final int read(final byte b[], final int off, final int len) {
         if (b == null) throw new NullPointerException();
         // For example, off = 3 and len = 8 on a 10-byte array throws, because 3 + 8 > 10.
         if ((off < 0) || (len < 0) || ((off + len) > b.length)) {
            throw new IndexOutOfBoundsException();
         }
         // A zero-length request returns 0 without calling native code.
         if (len == 0) return 0;
         int ret = NativeIOStream.read(this.handle, b, off, len);
         if (ret > 0) return ret;
         else return -1;
      }

      /**
       * Origin 0 makes the position absolute from the start of the stream.
       */
      @Override
      public final void seek(final long position) {
         NativeIOStream.seek(this.handle, position, 0); // nuo pradžios
      }

      /**
       * Grąžina srauto ilgį, išlaikydamas dabartinę poziciją.
       */
      @Override
      public final long length() {
         // The current offset must be captured before seeking to the end, because that seek moves
         // the position; the last seek puts it back. The seek to the end returns the end offset,
         // which is the length.
         long curr = NativeIOStream.seek(this.handle, 0, 1); // nuo dabartinės pozicijos
         long last = NativeIOStream.seek(this.handle, 0, 2); // nuo pabaigos
         NativeIOStream.seek(this.handle, curr, 0); // nuo pradžios
         return last;
      }

      /**
       * Delegates to the native reset with no checks of its own.
       */
      @Override
      public final synchronized void reset() {
         NativeIOStream.reset(this.handle);
      }

      @Override
      public final void close() {
         if ((this.handle != 0) && this.owned) {
            NativeIOStream.release(this.handle);
            this.handle = 0;
         }
      }

   }

   /**
    * Gimtojo srauto atvaizdavimas į {@link OutputStream}.
    *
    */
   final static class NativeOutputStream extends OutputStream {

      private long handle;

      NativeOutputStream(final long handle) {
         this.handle = handle;
      }

      /**
       * The cast keeps only the low 8 bits, so write(0x1FF) writes the byte 0xFF.
       */
      @Override
      public final void write(final int b) {
         byte buff[] = new byte[1];
         buff[0] = (byte)b;
         NativeIOStream.write(this.handle, buff, 0, 1);
      }

      @Override
      public final void write(final byte b[], final int off, final int len) {
         if (b == null) throw new NullPointerException();
         // The (off + len) < 0 test catches int overflow: off = 1 with len = Integer.MAX_VALUE
         // wraps negative and throws.
         if ((off < 0)
              || (off > b.length)
              || (len < 0)
              || ((off + len) > b.length)
              || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
         }
         if (len == 0) {
            return;
         }
         NativeIOStream.write(this.handle, b, off, len);
      }

   }

   protected static native long release(long handle);

   protected static native int read(long handle,
                                    byte buffer[],
                                    int offset,
                                    int length);

   protected static native int write(long handle,
                                     byte buffer[],
                                     int offset,
                                     int length);

   protected static native int reset(long handle);

   /**
    * Returns the resulting position; length() depends on this to read the current and end offsets.
    * The start argument picks the origin: 0 start, 1 current, 2 end.
    */
   protected static native long seek(long handle, long position, int start);

   private NativeIOStream() { }

   public static ReadFullyInputStream openInputStream(long handle) {
      return new NativeInputStream(handle);
   }

   public static OutputStream openOutputStream(long handle) {
      return new NativeOutputStream(handle);
   }

}
