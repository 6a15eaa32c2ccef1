/*
 * Gives access to the six optional children of a metadata element: Description, Location, Agent,
 * Use, Event_history and Custom. Each child has the same five operations: get, isSet, set, addNew
 * and unset. Every operation takes the node's monitor and calls check_orphaned() before touching
 * the XmlBeans store, so calls on one tree are serialized and a detached node fails fast. Getters,
 * setters and unsetters address a child by its QName at position 0, so they act on its first
 * occurrence. No call order is required, because set creates a missing child itself, while addNew
 * always appends another one.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.AgentType;
import lt.lorledor.adoc.x2008.metadata.unsignable.AnyType;
import lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType;
import lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType;
import lt.lorledor.adoc.x2008.metadata.unsignable.LocationType;
import lt.lorledor.adoc.x2008.metadata.unsignable.MetadataType;
import lt.lorledor.adoc.x2008.metadata.unsignable.UseType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML MetadataType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class MetadataTypeImpl extends AbstractElementTypeImpl implements MetadataType {
	private static final long serialVersionUID = 1L;

	public MetadataTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Names match on namespace URI and local part exactly, including case, so a lowercase
	 * "description" element would not be found.
	 */
	private static final QName DESCRIPTION_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"Description");
	private static final QName LOCATION_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"Location");
	private static final QName AGENT_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"Agent");
	private static final QName USE_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"Use");
	/**
	 * The local name on the wire is "Event_history", with an underscore, unlike the accessor
	 * names.
	 */
	private static final QName EVENTHISTORY_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"Event_history");
	private static final QName CUSTOM_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"Custom");

	/**
	 * Gets the "Description" element
	 */
	public DescriptionType getDescription() {
		synchronized (monitor()) {
			check_orphaned();
			DescriptionType target = null;
			// Position 0 selects the first Description child, and a missing child yields null
			// rather than an exception.
			target = (DescriptionType) get_store().find_element_user(
					DESCRIPTION_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Description" element
	 */
	public boolean isSetDescription() {
		synchronized (monitor()) {
			check_orphaned();
			// Any count above zero reports true, including two Description children left by
			// calling addNewDescription twice.
			return get_store().count_elements(DESCRIPTION_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Description" element
	 */
	public void setDescription(DescriptionType description) {
		synchronized (monitor()) {
			check_orphaned();
			DescriptionType target = null;
			// Looking up the existing child first makes a second call replace the content of the
			// same node. A new child is appended only when none exists yet.
			target = (DescriptionType) get_store().find_element_user(
					DESCRIPTION_QNAME, 0);
			if (target == null) {
				target = (DescriptionType) get_store().add_element_user(
						DESCRIPTION_QNAME);
			}
			// set copies the given description's content into the stored node.
			target.set(description);
		}
	}

	/**
	 * Appends and returns a new empty "Description" element
	 */
	public DescriptionType addNewDescription() {
		synchronized (monitor()) {
			check_orphaned();
			DescriptionType target = null;
			// Appends without checking for an existing child, so two calls leave two Description
			// elements and getDescription keeps returning the first.
			target = (DescriptionType) get_store().add_element_user(DESCRIPTION_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "Description" element
	 */
	public void unsetDescription() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first Description child is removed, so after duplicates were added
			// isSetDescription can still be true.
			get_store().remove_element(DESCRIPTION_QNAME, 0);
		}
	}

	/**
	 * Gets the "Location" element
	 */
	public LocationType getLocation() {
		synchronized (monitor()) {
			check_orphaned();
			LocationType target = null;
			target = (LocationType) get_store().find_element_user(LOCATION_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Location" element
	 */
	public boolean isSetLocation() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LOCATION_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Location" element
	 */
	public void setLocation(LocationType location) {
		synchronized (monitor()) {
			check_orphaned();
			LocationType target = null;
			// Finds or creates the first Location child, so after this call isSetLocation is true.
			target = (LocationType) get_store().find_element_user(LOCATION_QNAME, 0);
			if (target == null) {
				target = (LocationType) get_store().add_element_user(LOCATION_QNAME);
			}
			target.set(location);
		}
	}

	/**
	 * Appends and returns a new empty "Location" element
	 */
	public LocationType addNewLocation() {
		synchronized (monitor()) {
			check_orphaned();
			LocationType target = null;
			// With one Location already present, this yields a second one, while getLocation and
			// setLocation still act on the first.
			target = (LocationType) get_store().add_element_user(LOCATION_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "Location" element
	 */
	public void unsetLocation() {
		synchronized (monitor()) {
			check_orphaned();
			// Position 0 means only the first Location child is removed.
			get_store().remove_element(LOCATION_QNAME, 0);
		}
	}

	/**
	 * Gets the "Agent" element
	 */
	public AgentType getAgent() {
		synchronized (monitor()) {
			check_orphaned();
			AgentType target = null;
			// Returns the first Agent child, or null when the metadata has none.
			target = (AgentType) get_store().find_element_user(AGENT_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Agent" element
	 */
	public boolean isSetAgent() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(AGENT_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Agent" element
	 */
	public void setAgent(AgentType agent) {
		synchronized (monitor()) {
			check_orphaned();
			AgentType target = null;
			// Finding before adding keeps at most the existing first Agent child plus none new, so
			// repeated setAgent calls never grow the element count.
			target = (AgentType) get_store().find_element_user(AGENT_QNAME, 0);
			if (target == null) {
				target = (AgentType) get_store().add_element_user(AGENT_QNAME);
			}
			target.set(agent);
		}
	}

	/**
	 * Appends and returns a new empty "Agent" element
	 */
	public AgentType addNewAgent() {
		synchronized (monitor()) {
			check_orphaned();
			AgentType target = null;
			// Each call appends another Agent element after any existing ones.
			target = (AgentType) get_store().add_element_user(AGENT_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "Agent" element
	 */
	public void unsetAgent() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(AGENT_QNAME, 0);
		}
	}

	/**
	 * Gets the "Use" element
	 */
	public UseType getUse() {
		synchronized (monitor()) {
			check_orphaned();
			UseType target = null;
			// Returns the first Use child, or null when absent.
			target = (UseType) get_store().find_element_user(USE_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Use" element
	 */
	public boolean isSetUse() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(USE_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Use" element
	 */
	public void setUse(UseType use) {
		synchronized (monitor()) {
			check_orphaned();
			UseType target = null;
			target = (UseType) get_store().find_element_user(USE_QNAME, 0);
			if (target == null) {
				// Creates the Use child only when it is absent, then copies use's content into it.
				target = (UseType) get_store().add_element_user(USE_QNAME);
			}
			target.set(use);
		}
	}

	/**
	 * Appends and returns a new empty "Use" element
	 */
	public UseType addNewUse() {
		synchronized (monitor()) {
			check_orphaned();
			UseType target = null;
			// Each call appends another Use element after any existing ones.
			target = (UseType) get_store().add_element_user(USE_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "Use" element
	 */
	public void unsetUse() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(USE_QNAME, 0);
		}
	}

	/**
	 * Gets the "Event_history" element
	 */
	public EventHistoryType getEventHistory() {
		synchronized (monitor()) {
			check_orphaned();
			EventHistoryType target = null;
			// The lookup uses the underscored "Event_history" name, and a missing child gives
			// null.
			target = (EventHistoryType) get_store().find_element_user(
					EVENTHISTORY_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Event_history" element
	 */
	public boolean isSetEventHistory() {
		synchronized (monitor()) {
			check_orphaned();
			// True as soon as at least one Event_history child exists.
			return get_store().count_elements(EVENTHISTORY_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Event_history" element
	 */
	public void setEventHistory(EventHistoryType eventHistory) {
		synchronized (monitor()) {
			check_orphaned();
			EventHistoryType target = null;
			// Finds or creates the first Event_history child before the copy, so the call works
			// whether or not one existed.
			target = (EventHistoryType) get_store().find_element_user(
					EVENTHISTORY_QNAME, 0);
			if (target == null) {
				target = (EventHistoryType) get_store().add_element_user(
						EVENTHISTORY_QNAME);
			}
			target.set(eventHistory);
		}
	}

	/**
	 * Appends and returns a new empty "Event_history" element
	 */
	public EventHistoryType addNewEventHistory() {
		synchronized (monitor()) {
			check_orphaned();
			EventHistoryType target = null;
			// Appends unconditionally, so a second call leaves two Event_history elements and the
			// getter reads the first.
			target = (EventHistoryType) get_store().add_element_user(EVENTHISTORY_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "Event_history" element
	 */
	public void unsetEventHistory() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(EVENTHISTORY_QNAME, 0);
		}
	}

	/**
	 * Gets the "Custom" element
	 */
	public AnyType getCustom() {
		synchronized (monitor()) {
			check_orphaned();
			AnyType target = null;
			// Returns the first Custom child cast to AnyType, or null when absent.
			target = (AnyType) get_store().find_element_user(CUSTOM_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "Custom" element
	 */
	public boolean isSetCustom() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CUSTOM_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Custom" element
	 */
	public void setCustom(AnyType custom) {
		synchronized (monitor()) {
			check_orphaned();
			AnyType target = null;
			target = (AnyType) get_store().find_element_user(CUSTOM_QNAME, 0);
			if (target == null) {
				// Creates the Custom child only when missing, then copies custom's content into
				// it.
				target = (AnyType) get_store().add_element_user(CUSTOM_QNAME);
			}
			target.set(custom);
		}
	}

	/**
	 * Appends and returns a new empty "Custom" element
	 */
	public AnyType addNewCustom() {
		synchronized (monitor()) {
			check_orphaned();
			AnyType target = null;
			// Each call appends another Custom element after any existing ones.
			target = (AnyType) get_store().add_element_user(CUSTOM_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "Custom" element
	 */
	public void unsetCustom() {
		synchronized (monitor()) {
			check_orphaned();
			// Like the other unset methods here, this removes only the child at position 0.
			get_store().remove_element(CUSTOM_QNAME, 0);
		}
	}
}
