package lt.meltelix.adoc.spi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Looks up service providers through java.util.ServiceLoader and caches the result per
 * service class.
 */
public final class ServiceProviderFactory {
   
   /**
    * Providers cache.
    */
   private static Map providerCache = new HashMap();

   /** The localization SPI. */
   private static LocalizationSpi localizationSpi;
   
   // Not instantiable.
   private ServiceProviderFactory() {}
   
   /** Returns the first provider of the given service class or null. */
   public static Object getProvider(final Class clazz) {
      // getProviderList may return null when no provider exists, so both null and empty are
      // handled.
      final List l = getProviderList(clazz);
      Object o = null;
      
      if (l != null && !l.isEmpty()) {
         // The first provider in registry lookup order wins.
         o = l.get(0);
      }
      return o;
   }

   /** Returns all providers of the given service class or null if none are found. */
   public static List getProviderList(final Class clazz) {
      // The cache is a plain HashMap, so concurrent first lookups may each scan the registry.
      List list = (List) providerCache.get(clazz);
      
      if (list == null) {
         final Iterator it = ServiceLoader.load(clazz).iterator();
         
         // Only a non-empty result is cached, so a class with no providers is looked up again on
         // every call and null is returned.
         if (it.hasNext()) {
            list = new ArrayList();
            while (it.hasNext()) {
               list.add(it.next());
            }
            providerCache.put(clazz, list);
         }         
      }
      return list;
   }

   /**
    * Get LocalizationSpi.
    * @return the LocalizationSpi
    */
   public static LocalizationSpi getLocalizationSpi() {
      // Resolved once and kept; later calls reuse the same instance.
      if (localizationSpi == null) {
         localizationSpi = (LocalizationSpi) getProvider(LocalizationSpi.class);
         // Missing localization support is treated as fatal rather than returning null.
         if (localizationSpi == null) {
            throw new RuntimeException("Localization support implementation could not be found");
         }
      }
      return localizationSpi;
   }
}
