/*
 * Searches the local system for PKCS#11 libraries from a fixed list of candidate base names and
 * wraps each usable one in a Pkcs11Token. findLibraries works out the operating system from
 * os.name and builds an ordered directory list: system-specific directories first, then
 * java.library.path. For each candidate, findLibrary returns the first existing file in that list
 * which SunPKCS11 can be configured with. Result order follows candidate order.
 */
package lt.meltelix.signing.token.pkcs11;

import java.io.File;
import java.io.IOException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.util.ClassLogger;

public final class LibraryLocator {
	private static final ClassLogger logger = ClassLogger.forCallingClass();
	private static LibraryLocator instance;
	private ResourceBundle messages;
	private List candidateNames;

	private enum OperatingSystem {
		WINDOWS, LINUX, MAC_OS, OTHER;
	}

	/**
	 * The single instance is created lazily on the first call and reused after that.
	 */
	public static LibraryLocator getInstance() {
		if (instance == null) {
			instance = new LibraryLocator();
		}
		return instance;
	}

	private LibraryLocator() {
		messages = ResourceBundle.getBundle(getClass());
		candidateNames = new ArrayList();
		candidateNames.add("eTPkcs11");
		candidateNames.add("gclib");
		candidateNames.add("aetpkss1");
		candidateNames.add("cryptoCertumPKCS11");
	}

	public final List findLibraries() {
		final List result;
		result = new ArrayList();
		final String osName;
		final OperatingSystem os;
		final Iterator i;
		osName = System.getProperty("os.name");
		if (osName.startsWith("Win")) {
			os = OperatingSystem.WINDOWS;

		} else if (osName.startsWith("Linux")) {
			os = OperatingSystem.LINUX;

		} else if (osName.startsWith("Mac")) {
			os = OperatingSystem.MAC_OS;

		} else {
			os = OperatingSystem.OTHER;
		}

		final Set dirs;
		// A LinkedHashSet keeps the system directories ahead of the library path entries and drops
		// any directory listed twice.
		dirs = new LinkedHashSet();
		switch (os) {
			case LINUX: {
				dirs.add("/usr/lib/pkcs11");
				break;
			}

			case MAC_OS: {
				dirs.add("/usr/local/lib");
				dirs.add("/usr/lib/ClassicClient");
				break;
			}
		}

		// java.library.path is split on the platform path separator, ';' on Windows and ':'
		// elsewhere.
		dirs.addAll(Arrays.asList(System.getProperty("java.library.path").split(System.getProperty("path.separator"))));
		for (i = candidateNames.iterator(); i.hasNext();) {
			final String name;
			name = (String) i.next();
			final String library;
			library = findLibrary(name, os, dirs);
			if (library != null) {
				String displayName;
				// Looks up a readable name in this class's bundle, keyed by the base name. A null
				// result falls back to the base name itself.
				displayName = messages.getString(name);
				if (displayName == null) {
					displayName = name;
				}

				result.add(new Pkcs11Token(displayName, name, library));
			}
		}

		return result;
	}

	/**
	 * The file name depends on the OS. For "gclib" it is "gclib.dll" on Windows, "libgclib.dylib"
	 * on Mac, and "libgclib.so" on Linux and any other system. MAC_OS is the last case, so nothing
	 * falls through past it.
	 */
	private static String findLibrary(String name, OperatingSystem os, Iterable directories) {
		final String libName;
		switch (os) {
			case WINDOWS: {
				libName = name + ".dll";
				break;
			}

			default: {
				libName = "lib" + name + ".so";
				break;
			}

			case MAC_OS: {
				libName = "lib" + name + ".dylib";
			}
		}

		for (final Iterator i = directories.iterator(); i.hasNext();) {
			final String dir;
			dir = (String) i.next();
			final File file;
			file = new File(dir, libName);
			// Only regular files count, so a directory with the library's name is skipped.
			if (file.isFile()) {
				String path;
				try {
					path = file.getCanonicalPath();
					try {
						// This is a trial configuration at slot index 0 that only tests whether
						// the library loads, and the provider is discarded. A ProviderException
						// moves the search on to the next directory.
						Pkcs11Token.createProvider("dummy", path, 0);
						logger.info("Using PKCS#11 library: {0}", path);
						return path;

					} catch (ProviderException ex) {
						logger.config(ex, "Error loading library: {0}", path);
					}
				} catch (IOException ex) {
					logger.config(ex, "Error getting file path: {0}", file);
				}
			}
		}

		return null;
	}
}
