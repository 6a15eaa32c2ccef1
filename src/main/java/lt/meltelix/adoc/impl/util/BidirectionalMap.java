package lt.meltelix.adoc.impl.util;

import java.util.HashMap;
import java.util.Map;

/**
 * One-to-one map that can be read both ways: {@link #get(Object)} by key and {@link #getKey(Object)} by value.
 */
public final class BidirectionalMap {
	private final Map values = new HashMap();
	private final Map keys = new HashMap();

	/**
	 * Both directions are written on every put, so a value must also be usable as a hash key.
	 */
	public void put(Object key, Object value) {
		values.put(key, value);
		// The value becomes the key of the reverse map, so getKey finds the key it was put with.
		keys.put(value, key);
	}

	public Object get(Object key) {
		return values.get(key);
	}

	public Object getKey(Object value) {
		return keys.get(value);
	}
}
