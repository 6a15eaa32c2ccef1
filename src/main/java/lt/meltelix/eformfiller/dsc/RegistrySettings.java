package lt.meltelix.eformfiller.dsc;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import lt.meltelix.eformfiller.dsc.jni.RegistryKey;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Base64;

/**
 * Paskyros nustatymų įrašymas į Windows Registrą (
 * {@code HKCU\Software\MitSoft\eFormFiller\DSC\Settings}).
 *
 */
public final class RegistrySettings {

   private static RegistrySettings instance;

   private RegistrySettings() { }

   public static RegistrySettings getInstance() {
      if (instance == null) instance = new RegistrySettings();
      return instance;
   }

   /**
    * Sugeneruoja SHA1 HASH pavadinimo eilutę iš eilutės ir base64 formatu
    * formatu paverčia į eilutę.
    * @param name  Eilutė
    * @return Rezultatas
    */
   private static String sha1Base64Name(final String name) {
      // A setting's registry value name is the Base64 text of the SHA-1 digest of its UTF-8 name,
      // so the readable setting name never appears in the registry.
      SHA1Digest sha1 = new SHA1Digest();
      try {
         byte name_utf8[] = name.getBytes("UTF-8");
         sha1.update(name_utf8, 0, name_utf8.length);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(
                  "UTF-8 encoding is not supported on your system.",
                  e);
      }
      // SHA-1 gives 20 bytes, which Base64 turns into 28 characters, so every value name has the
      // same length whatever the setting name is.
      byte hash[] = new byte[sha1.getDigestSize()];
      sha1.doFinal(hash, 0);
      return new String(Base64.encode(hash));
   }

   /**
    * Sukuria SHA256 raktą iš duotos eilutės
    * @param name Eilutė
    * @return Baitų masyvas
    */
   private static byte[] sha256Key(final String name) {
      // The AES key is the 32-byte SHA-256 digest of the setting name, so each setting is
      // encrypted with a key made from its own name.
      SHA256Digest sha256 = new SHA256Digest();
      try {
         byte passBytes[] = name.getBytes("UTF-8");
         sha256.update(passBytes, 0, passBytes.length);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(
                  "UTF-8 encoding is not supported on your system.",
                  e);
      }
      byte key[] = new byte[sha256.getDigestSize()];
      sha256.doFinal(key, 0);
      return key;
   }

   /**
    * Užšifruoja/iššifruoja duomenis
    * @param data      Duomenys
    * @param key       Raktas
    * @param encrypt   Šifruojama?
    * @return Rezultatas
    */
   private static byte[] aesCrypt(final byte data[],
                                  final byte key[],
                                  final boolean encrypt) throws InvalidCipherTextException {
      // AES with the library's default block padding. Writing and reading must both go through
      // this method with the same key, or decryption fails.
      PaddedBufferedBlockCipher aes =
         new PaddedBufferedBlockCipher(new AESEngine());
      aes.init(encrypt, new KeyParameter(key));
      // getOutputSize gives an upper bound. When decrypting, it can be larger than the plain data,
      // so the result is cut to the bytes that were really produced.
      byte result[] = new byte[aes.getOutputSize(data.length)];
      int processed = aes.processBytes(
                              data, 0, data.length,
                              result, 0);
      processed += aes.doFinal(result, processed);
      return Arrays.copyOf(result, processed);
   }

   /**
    * Nuskaito paskyros nustatymą
    * @param name  Nustatymo pavadinimas
    * @throws DSCException Klaidos atveju
    * @return Nustatymo reikšmė
    */
   public final byte[] readValue(final String name) throws DSCException {
      // A wrapper around the root key handle; only the opened subkey is closed in finally.
      RegistryKey mainKey = new RegistryKey(-2147483647L); // HKCU
      RegistryKey settingsKey = null;
      try {
         settingsKey = mainKey.openSubKey(
                              "SOFTWARE\\MelteLix\\eFormFiller\\DSC\\Settings",
                              983103);
         // A missing settings key, or a missing value, gives null instead of an error.
         if (settingsKey == null) return null;
         byte encryptedName[] = settingsKey.readValue(sha1Base64Name(name));
         if (encryptedName == null) return null;
         // The value is decrypted with a key made from the same name that located it.
         return aesCrypt(encryptedName, sha256Key(name), false);
      } catch (Exception e) {
         throw new DSCException("system.error",
                                "Error reading registry",
                                e);
      } finally {
         if (settingsKey != null) {
            settingsKey.close();
         }
      }
   }

   /**
    * Įrašo paskyros nustatymą
    * @param name  Nustatymo pavadinimas
    * @param value Nustatymo reikšmė
    * @throws DSCException Klaidos atveju
    */
   public final void writeValue(final String name,
                               final byte value[]) throws DSCException {
      RegistryKey mainKey = new RegistryKey(-2147483647L); // HKCU
      RegistryKey settingsKey = null;
      try {
         // Unlike reading and deleting, writing creates the settings key when it does not exist.
         settingsKey = mainKey.createSubKey(
                              "SOFTWARE\\MelteLix\\eFormFiller\\DSC\\Settings",
                              983103);
         settingsKey.writeValue(
                  sha1Base64Name(name),
                  aesCrypt(value, sha256Key(name), true));
      } catch (Exception e) {
         throw new DSCException("system.error",
                                "Error writing registry",
                                e);
      } finally {
         if (settingsKey != null) {
            settingsKey.close();
         }
      }
   }

   /**
    * Ištrina paskyros nustatymą
    * @param name  Nustatymo pavadinimas
    * @throws DSCException Klaidos atveju
    */
   public final void deleteValue(final String name) throws DSCException {
      RegistryKey mainKey = new RegistryKey(-2147483647L); // HKCU
      RegistryKey settingsKey = null;
      try {
         // When the key is missing there is nothing to delete, so the method returns quietly.
         // removeValue also ignores a value that does not exist.
         settingsKey = mainKey.openSubKey(
                              "SOFTWARE\\MelteLix\\eFormFiller\\DSC\\Settings",
                              983103);
         if (settingsKey != null) {
            settingsKey.removeValue(sha1Base64Name(name));
         }
      } catch (Exception e) {
         throw new DSCException("system.error",
                                "Error writing registry",
                                e);
      } finally {
         if (settingsKey != null) {
            settingsKey.close();
         }
      }
   }

}
