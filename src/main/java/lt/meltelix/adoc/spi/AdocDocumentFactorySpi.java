/*
 * Service interface that builds AdocDocument objects, either new ones from a specification string
 * or ones read from an AdocPackage.
 */
package lt.meltelix.adoc.spi;

import lt.meltelix.adoc.AdocSpecificationException;
import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.AdocPackageException;

public interface AdocDocumentFactorySpi {

   public AdocDocument createDocument(String specification) throws AdocSpecificationException;

   /**
    * Loading declares package errors apart from specification errors.
    */
   public AdocDocument loadDocument(AdocPackage container) throws AdocSpecificationException, AdocPackageException;
}
