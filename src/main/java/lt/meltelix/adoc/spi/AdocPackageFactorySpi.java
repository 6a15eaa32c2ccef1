package lt.meltelix.adoc.spi;

import java.io.IOException;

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
}
