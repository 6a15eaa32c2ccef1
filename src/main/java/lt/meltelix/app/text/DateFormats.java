/*
 * Supplies fixed date and date-time pattern strings through a lazily created shared instance;
 * loading the class first runs ResourceBundle.injectResources on it.
 */
package lt.meltelix.app.text;

import java.text.MessageFormat;

public class DateFormats {

	static {
		new MessageFormat("{0,number,#.##} {1}");
		new MessageFormat("{0,number,#.#} {1}");
		new MessageFormat("{0,number,#} {1}");
		// Throws a RuntimeException during class loading when no DateFormats_res bundle file is
		// found.
		ResourceBundle.injectResources(DateFormats.class);	
	}

	private String datePattern = "yyyy-MM-dd";
	
	private String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	
	private static DateFormats instance;
	
	private DateFormats() {		
	}
	
	public static DateFormats getInstance() {
		if (instance == null) {
			instance = new DateFormats();
		}
		return instance;
	}

	public final String getDatePattern() {
		return datePattern;
	}
	
	public final String getDateTimePattern() {
		return dateTimePattern;
	}
	
}
