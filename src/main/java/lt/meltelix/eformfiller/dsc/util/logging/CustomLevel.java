/*
 * Two logging levels, STDOUT at 853 and STDERR at 854, sit just above INFO (800) and below WARNING
 * (900).
 */
package lt.meltelix.eformfiller.dsc.util.logging;

import java.util.logging.Level;

public final class CustomLevel extends Level {

	private CustomLevel(final String name, final int level) {
		super(name, level);
	}

	public static Level stdout =
	   new CustomLevel("STDOUT", Level.INFO.intValue() + 53);

	public static Level stderr =
	   new CustomLevel("STDERR", Level.INFO.intValue() + 54);

}
