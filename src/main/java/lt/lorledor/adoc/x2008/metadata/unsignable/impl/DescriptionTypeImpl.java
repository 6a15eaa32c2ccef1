/*
 * Holds an optional "appendixes" container child, itself a list of appendix elements handled by
 * AppendixesTypeImpl. Access goes straight to the XMLBeans store under its monitor after an orphan
 * check, and nothing is cached here. To build appendixes, callers fetch the live container with
 * getAppendixes or create one with addNewAppendixes and fill it.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixesType;
import lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType;

import org.apache.xmlbeans.SchemaType;

public class DescriptionTypeImpl extends AbstractElementTypeImpl implements DescriptionType {

    private static final long serialVersionUID = 1L;

    private static final QName APPENDIXES = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "appendixes");

    public DescriptionTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "appendixes" element
     */
    @Override
    public AppendixesType getAppendixes() {
        synchronized (monitor()) {
            check_orphaned();
            final AppendixesType target;
            // Returns the live container, so appendixes added to it change this document directly;
            // null when absent, so callers must check for null or use isSetAppendixes first.
            target = (AppendixesType)get_store().find_element_user(APPENDIXES, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "appendixes" element
     */
    @Override
    public boolean isSetAppendixes() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPENDIXES) != 0;
        }
    }

    /**
     * Sets the "appendixes" element
     */
    @Override
    public void setAppendixes(final AppendixesType appendixes) {
        synchronized (monitor()) {
            check_orphaned();
            AppendixesType target;
            target = (AppendixesType)get_store().find_element_user(APPENDIXES, 0);
            if (target == null) {
                target = (AppendixesType)get_store().add_element_user(APPENDIXES);
            }
            // Copies the whole given container, its appendixes included, into the first existing
            // child or into a newly appended one.
            target.set(appendixes);
        }
    }

    /**
     * Appends and returns a new empty "appendixes" element
     */
    @Override
    public AppendixesType addNewAppendixes() {
        synchronized (monitor()) {
            check_orphaned();
            AppendixesType target = null;
            // Appends even when an appendixes child already exists, producing a second container
            // that the other accessors never reach because they use index 0.
            target = (AppendixesType)get_store().add_element_user(APPENDIXES);
            return target;
        }
    }

    /**
     * Unsets the "appendixes" element
     */
    @Override
    public void unsetAppendixes() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(APPENDIXES, 0);
        }
    }
}
