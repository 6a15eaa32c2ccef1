package lt.meltelix.adoc.impl.detect;

import org.xml.sax.SAXException;

/**
 * Exception with boolean result supposed to be thrown from an XML parser to stop it.
 */
final class StopParsingException extends SAXException {

	private boolean matched;
	
	/**
	 * The flag tells whether the first element matched.
	 */
	StopParsingException(boolean flag) {
		this.matched = flag;
	}
	
	final boolean isMatched() {
		return matched;
	}

}
