package lt.meltelix.app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

public final class IoUtils {

  private static Charset UTF8 = Charset.forName("UTF-8");

  private IoUtils() {
  }

  /**
   * Lowercase, one byte per group, separated by spaces, 16 bytes per line, e.g. {0x0A, 0xFF} gives
   * "0a ff".
   */
  public static String toHexDump(byte[] bytes) {
    boolean upperCase = false;
    int byteGroupLength = 1;
    String byteGroupSeparator = " ";
    String lineSeparator = "\n";
    int lineLength = 0;
    if (lineSeparator != null && lineSeparator.length() > 0) lineLength = 16;
    return formatHex(bytes, upperCase, byteGroupLength, byteGroupSeparator, lineLength, lineSeparator);
  }

  /**
   *
   * @param upperCase  hex string in UPPER CASE
   * @param groupSize  number of bytes that form group, 0 for no group
   * @param groupSeparator group separator
   * @param lineLength bytes per line, 0 for no separate lines
   * @param lineSeparator line separator
   */
  public static String formatHex(byte[] bytes,  boolean upperCase, int groupSize,
                                 String groupSeparator, int lineLength, String lineSeparator) {
    StringBuilder result = new StringBuilder();
    // index of the current byte within its line and within its group
    int line = -1, group = -1;
    // The counters start at -1, so the first increment makes them 0. No separator ever comes
    // before the first byte of a line or group, and a new line resets the group count.
    for (byte aByte : bytes) {
      if (lineLength > 0 && ++line == lineLength) {
        line = 0;
        group = -1;
        result.append(lineSeparator);
      }
      if (groupSize > 0 && ++group == groupSize) {
        group = 0;
        result.append(groupSeparator);
      }
      int aByteInt = aByte & 0xFF;
      // toHexString drops leading zeros, so values under 16 get padding to two digits, e.g. 0x05
      // becomes "05" rather than "5".
      if (aByteInt < 16) {
        result.append("0");
      }
      String s = Integer.toHexString(aByteInt);
      result.append(upperCase ? s.toUpperCase() : s);
    }
    return result.toString();
  }

  /**
   * The separator goes only between elements, never trailing. An empty list gives an empty string.
   */
  public static String join(List strings, String separator) {
    StringBuilder result = new StringBuilder();
    for (Iterator it = strings.iterator(); it.hasNext();) {
      result.append(it.next());
      if (it.hasNext()) {
        result.append(separator);
      }
    }
    return result.toString();
  }

  /**
   * Returns null for a null or empty list, and also when the first element itself is null.
   */
  public static Object first(List list) {
    Object result = null;
    if (list != null && !list.isEmpty()) {
      result = list.get(0);
    }
    return result;
  }

  /**
   * Closes the input stream only, not the output, and only when the copy ends without an
   * exception. Returns the total number of bytes copied.
   */
  public static long copy(InputStream in, OutputStream out)
          throws IOException {
    byte[] buffer = new byte[4 * 1024];
    int read;
    long count = 0;
    while (-1 != (read = in.read(buffer))) {
      out.write(buffer, 0, read);
      count += read;
    }
    in.close();
    return count;
  }

  /**
   * Reads to the end and closes the stream. The bytes are always decoded as UTF-8, whatever the
   * content declares.
   */
  public static String readString(InputStream inputStream) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(2 * 1024);
    copy(inputStream, baos);
    byte[] byteArray = baos.toByteArray();
    return toUtf8String(byteArray);
  }

  public static String toUtf8String(byte[] bytes) {
    return new String(bytes, UTF8);
  }

  /**
   * Consumes and closes the stream. The caller still has to finalize the digest.
   */
  public static void updateDigest(MessageDigest digest, InputStream content) throws IOException {
    byte[] buffer = new byte[4 * 1024];
    int read;
    while (-1 != (read = content.read(buffer))) {
      digest.update(buffer, 0, read);
    }
    content.close();
  }

  /**
   * Builds a new URI from a path and a fragment.
   *
   * @param path path with raw characters
   * @param hash fragment with raw characters
   * @return full path, escaped so any invalid characters are encoded as escaped octets.
   * @throws URISyntaxException if the URI cannot be built
   */
  public static String buildUri(String path, String hash) throws URISyntaxException {
    // The multi-argument URI constructor quotes illegal characters, and toASCIIString also escapes
    // non-ASCII ones, e.g. path "a b" and hash "x" give "a%20b#x".
    return new URI(null, null, // scheme, userInfo
                   path, hash).toASCIIString();
  }

  /**
   * Escapes the given path with buildUri and returns the path component of the result.
   *
   * @param uri path with raw characters
   * @return Unescaped path
   * @throws URISyntaxException if the URI cannot be built
   */
  public static String getUriPath(String uri) throws URISyntaxException {
    // Round-trips through the escaped form, so getPath returns the decoded path, and any '#' in
    // the input is treated as part of the path.
    String escapedUri = buildUri(uri, null);
    return new URI(escapedUri).getPath();
  }
}
