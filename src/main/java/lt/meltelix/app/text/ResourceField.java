/*
 * Runtime-visible marker that ResourceBundle.injectResources looks for on fields and nested
 * classes.
 */
package lt.meltelix.app.text;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceField {
	
}
