/*
 * Loads string tables from XML properties files beside a class on its class path, caches them by
 * resolved name, and copies their values into string fields by reflection. getBundle resolves the
 * file for the current locale, where a per-thread locale wins over the global one. createInstance
 * fills a new object's fields, and injectResources fills static fields of a class and its
 * annotated nested classes. A missing bundle or key raises a RuntimeException.
 */
package lt.meltelix.app.text;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class ResourceBundle {
	
	private Properties properties;
	
	/**
	 * Keyed by the full locale-qualified name, so a bundle found under a fallback name is still
	 * cached under the name first asked for.
	 */
	private static Map cache = new HashMap();
	
	private static Locale locale = Locale.getDefault();
	
	private static ThreadLocal threadLocale = new ThreadLocal();
	
	private ResourceBundle(Properties properties) {
		this.properties = properties;
	}
	
	/**
	 * Sets only a language, so the global locale carries no country and bundle names get just a
	 * language suffix.
	 */
	public static void setLocale(String language) {
		locale = new Locale(language);
	}

	public static void setThreadLocale(Locale locale) {
		threadLocale.set(locale);
	}
	
	public static String getLanguage() {
		return getLocale().getLanguage();
	}

	public static Locale getLocale() {
		Locale _locale = (Locale)threadLocale.get();
		if (_locale != null) {
			return _locale;
		} else {
			return locale;	
		}
	}
	
	public static ResourceBundle getBundle(Class inClass) {
		
		// For DateFormats under locale lt_LT the names are
		// lt/meltelix/app/text/DateFormats_res_lt_LT, then DateFormats_res_lt, then
		// DateFormats_res, each read with .properties.xml appended.
		String baseName = inClass.getName().replace('.', '/') + "_res";
		
		String languageName = null;
		
		String language = getLocale().getLanguage();
		String country = getLocale().getCountry();
		StringBuilder sb = new StringBuilder(baseName);
		// With an empty language, fullName equals baseName and languageName stays null, so only
		// the base file is looked for; a country is added only after a language.
		if ((language != null) && (!language.equals(""))) {
			sb.append("_").append(language);
			languageName = sb.toString();
			if ((country != null) && (!country.equals(""))) {
				sb.append("_").append(country);
			}
		} 
		
		String fullName = sb.toString();
	
		ResourceBundle rb = (ResourceBundle)cache.get(fullName); 
		
		if (rb == null) {		
			
			ClassLoader classLoader = inClass.getClassLoader();			
			Properties properties = new Properties();
			
			// most specific name first, then language only, then the base name
			List _names = new ArrayList();
			_names.add(fullName);
			if ((languageName != null) && (!languageName.equals(fullName))) {
				_names.add(languageName);
			}
			_names.add(baseName);
			
			Iterator it = _names.iterator();
			while (it.hasNext()) {
				String name = (String)it.next();
				InputStream in = classLoader.getResourceAsStream(name + ".properties.xml");
				if (in != null) {
					// A file that fails to load is skipped and the next, less specific name is
					// tried; names after the first file that loads are not read.
					try {
						properties.loadFromXML(in);
						ResourceBundle _rb = new ResourceBundle(properties);
						cache.put(fullName, _rb);
						return _rb;
					} catch (Exception e) {
						// suppress
					}
				}
			}
			
			throw new RuntimeException(MessageFormat.format("No resource bundle found for class {0}", inClass.getName()));
		}
		
		return rb;
	}
	
	public final String getString(String key) {
		return properties.getProperty(key);
	}
	
	/**
	 * Builds inClass through its no-argument constructor, even a private one, then sets each
	 * declared field to the value under SimpleName.fieldName, e.g. Labels.title for field title of
	 * Labels; a missing key throws a RuntimeException.
	 */
	public final Object createInstance(Class inClass) {

		String keyPrefix = inClass.getSimpleName() + ".";
		
		Object obj;
		
		try {
			Constructor c = inClass.getDeclaredConstructor();
			c.setAccessible(true);
			obj = c.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(MessageFormat.format("Error initializing resource {0}", inClass.getName()), e);
		}
		
		for (Field f : inClass.getDeclaredFields()) {
			try {
				String resourceValue = getString(keyPrefix + f.getName());
				if (resourceValue == null) {
					throw new RuntimeException(MessageFormat.format("Resource string {0} not found", keyPrefix + f.getName()));
				}
				f.setAccessible(true);
				f.set(obj, resourceValue);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(MessageFormat.format("Error initializing field {0}.{1}", inClass.getName(), f.getName()), e);
			}
		}
		
		return obj;
	}
	
	/**
	 * Annotated fields of inClass are looked up by bare field name and set as static; unannotated
	 * ones are left alone. Annotated nested classes are filled in full through
	 * injectClassResources under the prefix NestedName followed by a dot.
	 */
	public static void injectResources(Class inClass) {
		ResourceBundle bundle = getBundle(inClass);
		for (Field f : inClass.getDeclaredFields()) {
			try {
				if (f.isAnnotationPresent(ResourceField.class)) {
					String resourceValue = bundle.getString(f.getName());
					if (resourceValue == null) {
						throw new RuntimeException(MessageFormat.format("Resource string {0} not found", f.getName()));
					}
					f.setAccessible(true);
					f.set(null, resourceValue);
				}				
			} catch (IllegalAccessException e) {
				throw new RuntimeException(MessageFormat.format("Error initializing field {0}.{1}", inClass.getName(), f.getName()), e);
			}
		}
		for (Class c : inClass.getDeclaredClasses()) {
			if (c.isAnnotationPresent(ResourceField.class)) {
				String prefix = c.getSimpleName() + "."; 
				injectClassResources(c, bundle, prefix);
			}
		}
	}
	
	/**
	 * Sets every declared field with a null target and recurses into each nested class, annotated
	 * or not, with the prefix extended, e.g. key Messages.Errors.notFound for field notFound of
	 * Errors nested in Messages.
	 */
	private static void injectClassResources(Class inClass, ResourceBundle bundle, String prefix) {
		for (Field f : inClass.getDeclaredFields()) {
			try {
				String resourceValue = bundle.getString(prefix + f.getName());
				if (resourceValue == null) {
					throw new RuntimeException(MessageFormat.format("Resource string {0} not found", prefix + f.getName()));
				}
				f.setAccessible(true);
				f.set(null, resourceValue);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(MessageFormat.format("Error initializing field {0}.{1}", inClass.getName(), f.getName()), e);
			}
		}
		for (Class c : inClass.getDeclaredClasses()) {
			String _prefix = prefix + c.getSimpleName() + "."; 
			injectClassResources(c, bundle, _prefix);
		}
	}
	
}
