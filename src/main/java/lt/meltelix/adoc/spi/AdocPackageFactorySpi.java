package lt.meltelix.adoc.spi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;

/**
 * Service interface that turns a seekable, read-fully stream into a package.
 */
public interface AdocPackageFactorySpi {

   /**
    * The stream type lets implementations seek and read exact byte counts.
    */
   public AdocPackage loadPackage(ReadFullyInputStream inStream) throws IOException, AdocPackageException;

   /**
    * Zips the given entries (name to File, file name String or InputStream) and opens the result.
    */
   public AdocPackage createPackage(Map files);

   public AdocPackage loadPackage(File packageFile) throws IOException, AdocPackageException;

   public AdocPackage loadPackage(InputStream inStream) throws IOException, AdocPackageException;
}
