package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;
import java.util.GregorianCalendar;

import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.packaging.PackagingRoot;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * Base of the metadata wrappers: holds the metadata file and the XMLBeans element, and the helpers
 * the wrappers use to read and write optional values.
 */
abstract class BaseWrapper implements Base {

	protected final PackagingRoot container;
	protected final XmlObject xmlObject;

	BaseWrapper(PackagingRoot container, XmlObject xmlObject) {
		this.container = container;
		this.xmlObject = xmlObject;
	}

	/**
	 * Subclasses copy their own fields; the ID is never copied, so a copy keeps the ID it was
	 * created with.
	 */
	public void copyFrom(Base source) {
	}

	/**
	 * Removes the node of the value from the XML; a null value (already absent) is ignored.
	 */
	final void removeDomChild(XmlObject value) {
		if (value == null) return;
		Node node = value.getDomNode();
		// An attribute is not a child of its element in the DOM, so it is detached through its
		// owner element.
		if (node instanceof Attr) {
			((Attr) node).getOwnerElement().removeAttributeNode((Attr) node);
		} else if (node.getParentNode() != null) {
			node.getParentNode().removeChild(node);
		}
	}

	/**
	 * Removes this element, then each enclosing element left without child elements, up to the
	 * metadata root, so an emptied file holds no metadata element.
	 */
	final void pruneEmptyParents() {
		Node node = xmlObject.getDomNode();
		Node parent = node.getParentNode();
		parent.removeChild(node);
		// Stops at the first non-element parent, so the document node itself is never removed.
		// Example: removing the only appendix also removes an otherwise empty appendixes element,
		// then the description, then the metadata root.
		while (parent.getNodeType() == Node.ELEMENT_NODE && !hasChildElements(parent)) {
			node = parent;
			parent = node.getParentNode();
			parent.removeChild(node);
		}
	}

	private static boolean hasChildElements(Node node) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Only element children count, so an element holding just whitespace text or comments
			// is treated as empty.
			if (child.getNodeType() == Node.ELEMENT_NODE) return true;
		}
		return false;
	}

	static Boolean toBoolean(XmlBoolean value) {
		// An absent value gives null, not false.
		return value != null ? Boolean.valueOf(value.getBooleanValue()) : null;
	}

	static Calendar toCalendar(XmlObject value) {
		return value != null ? ((SimpleValue) value).getCalendarValue() : null;
	}

	/**
	 * Whole seconds with every field set and the zone kept, so the value is written as a full
	 * date and time with its offset.
	 */
	static Calendar normalizeCalendar(Calendar calendar) {
		// Same instant and same zone as the input. Example: 12:30:45.678+02:00 becomes
		// 12:30:45.000+02:00.
		GregorianCalendar result = new GregorianCalendar(calendar.getTimeZone());
		result.setTimeInMillis(calendar.getTimeInMillis());
		result.set(Calendar.MILLISECOND, 0);
		return result;
	}
}
