package lt.meltelix.adoc.spi;

/**
 * Service interface that gives the localized text of a key for a class.
 */
public interface LocalizationSpi {

   /**
    * Returns the text of the key as localized for the given class.
    */
   public String getLocalizedString(Class clazz, String key);
}
