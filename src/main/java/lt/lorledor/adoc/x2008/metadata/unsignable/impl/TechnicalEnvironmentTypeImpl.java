/*
 * Binds the four child elements of a TechnicalEnvironmentType node (standardVersion,
 * documentCategory, generator and os) to Java getters and setters over the XMLBeans store
 * inherited through AbstractElementTypeImpl. Each accessor takes the object's monitor and calls
 * check_orphaned, then looks up the first child with the matching QName constant in get_store().
 * The plain get and set methods convert to and from String or the DocumentCategories enum. The
 * x-prefixed methods hand back, or copy in, the typed XML objects. Setters create the child on
 * first use, so a getter returns null until a set or xset has run for that element.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories;
import lt.lorledor.adoc.x2008.metadata.unsignable.TechnicalEnvironmentType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML TechnicalEnvironmentType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class TechnicalEnvironmentTypeImpl extends AbstractElementTypeImpl implements TechnicalEnvironmentType {
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type this instance represents to the superclass unchanged.
     */
    public TechnicalEnvironmentTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All four child names share one namespace, so a child with the right local name in another
     * namespace is never matched by these lookups.
     */
    private static final QName STANDARDVERSION$0 =
            new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "standardVersion");
    private static final QName DOCUMENTCATEGORY$2 =
            new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "documentCategory");
    private static final QName GENERATOR$4 =
            new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "generator");
    private static final QName OS$6 = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "os");

    /**
     * Gets the "standardVersion" element
     */
    public String getStandardVersion() {
        // Every accessor in this class locks the same monitor, so a lookup and a following add
        // cannot interleave with another thread's change to the same store.
        synchronized (this.monitor()) {
            // check_orphaned runs before any lookup, so a detached object fails here instead of
            // reading or writing a store it no longer belongs to.
            this.check_orphaned();
            final SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(STANDARDVERSION$0, 0);
            // Index 0 reads only the first standardVersion child; when there is none the result is
            // null, not an empty string.
            return simpleValue == null ? null : simpleValue.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "standardVersion" element
     */
    public XmlString xgetStandardVersion() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the live XmlString child, or null when absent; changes made through it alter
            // this document directly.
            return (XmlString) this.get_store().find_element_user(STANDARDVERSION$0, 0);
        }
    }

    /**
     * Sets the "standardVersion" element
     */
    public void setStandardVersion(String standardVersion) {
        // Unlike the other three elements, standardVersion has no isSet or unset method here, so
        // this class can create and overwrite it but not remove it.
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(STANDARDVERSION$0, 0);
            // Find-or-create: an existing first child is reused, so repeated sets overwrite one
            // element instead of appending duplicates; a new child is appended only when none
            // exists.
            if (simpleValue == null) {
                simpleValue = (SimpleValue) this.get_store().add_element_user(STANDARDVERSION$0);
            }
            simpleValue.setStringValue(standardVersion);
        }
    }

    /**
     * Sets (as xml) the "standardVersion" element
     */
    public void xsetStandardVersion(XmlString standardVersion) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString xstandardVersion = (XmlString) this.get_store().find_element_user(STANDARDVERSION$0, 0);
            if (xstandardVersion == null) {
                xstandardVersion = (XmlString) this.get_store().add_element_user(STANDARDVERSION$0);
            }
            // set replaces the content of the located child with a copy of the argument's content;
            // the argument object itself is not inserted into this tree.
            xstandardVersion.set(standardVersion);
        }
    }

    /**
     * Gets the "documentCategory" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories.Enum getDocumentCategory() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(DOCUMENTCATEGORY$2, 0);
            // getEnumValue yields the library's generic string-enum value, which is cast to
            // DocumentCategories.Enum; a missing documentCategory child gives null.
            return simpleValue == null ? null : (lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories.Enum) simpleValue
                    .getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "documentCategory" element
     */
    public DocumentCategories xgetDocumentCategory() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the typed DocumentCategories child itself, or null, without converting it to
            // the enum.
            return (DocumentCategories) this.get_store().find_element_user(DOCUMENTCATEGORY$2, 0);
        }
    }

    /**
     * True if has "documentCategory" element
     */
    public boolean isSetDocumentCategory() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // count_elements counts every documentCategory child, so this is true whenever at
            // least one exists, even though the getters read only the first.
            return this.get_store().count_elements(DOCUMENTCATEGORY$2) != 0;
        }
    }

    /**
     * Sets the "documentCategory" element
     */
    public void setDocumentCategory(lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories.Enum documentCategory) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(DOCUMENTCATEGORY$2, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) this.get_store().add_element_user(DOCUMENTCATEGORY$2);
            }
            // setEnumValue writes the enum constant's string form as the element's text.
            simpleValue.setEnumValue(documentCategory);
        }
    }

    /**
     * Sets (as xml) the "documentCategory" element
     */
    public void xsetDocumentCategory(DocumentCategories documentCategory) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            DocumentCategories xdocumentCategory = (DocumentCategories) this.get_store()
                    .find_element_user(DOCUMENTCATEGORY$2, 0);
            if (xdocumentCategory == null) {
                xdocumentCategory = (DocumentCategories) this.get_store().add_element_user(DOCUMENTCATEGORY$2);
            }
            xdocumentCategory.set(documentCategory);
        }
    }

    /**
     * Unsets the "documentCategory" element
     */
    public void unsetDocumentCategory() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // remove_element(…, 0) removes only the first documentCategory child; any later
            // siblings with the same name stay in place.
            this.get_store().remove_element(DOCUMENTCATEGORY$2, 0);
        }
    }

    /**
     * Gets the "generator" element
     */
    public String getGenerator() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same lookup as getStandardVersion, applied to the first generator child; null means
            // the element is absent.
            final SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(GENERATOR$4, 0);
            return simpleValue == null ? null : simpleValue.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "generator" element
     */
    public XmlString xgetGenerator() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_element_user(GENERATOR$4, 0);
        }
    }

    /**
     * True if has "generator" element
     */
    public boolean isSetGenerator() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // True when at least one generator child exists, including one created by an earlier
            // setGenerator or xsetGenerator call.
            return this.get_store().count_elements(GENERATOR$4) != 0;
        }
    }

    /**
     * Sets the "generator" element
     */
    public void setGenerator(String generator) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(GENERATOR$4, 0);
            // Reuses the first generator child when present, so a call to setGenerator never adds
            // a second one.
            if (simpleValue == null) {
                simpleValue = (SimpleValue) this.get_store().add_element_user(GENERATOR$4);
            }
            simpleValue.setStringValue(generator);
        }
    }

    /**
     * Sets (as xml) the "generator" element
     */
    public void xsetGenerator(XmlString generator) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString xgenerator = (XmlString) this.get_store().find_element_user(GENERATOR$4, 0);
            if (xgenerator == null) {
                xgenerator = (XmlString) this.get_store().add_element_user(GENERATOR$4);
            }
            // Copies the given XmlString's content into the generator child instead of linking the
            // argument into the document.
            xgenerator.set(generator);
        }
    }

    /**
     * Unsets the "generator" element
     */
    public void unsetGenerator() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the first generator child; after this, isSetGenerator is false only if no
            // other generator child remains.
            this.get_store().remove_element(GENERATOR$4, 0);
        }
    }

    /**
     * Gets the "os" element
     */
    public String getOs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(OS$6, 0);
            // Reads the text of the first os child, or null when the document has none.
            return simpleValue == null ? null : simpleValue.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "os" element
     */
    public XmlString xgetOs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_element_user(OS$6, 0);
        }
    }

    /**
     * True if has "os" element
     */
    public boolean isSetOs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Presence test for os, true when there is at least one os child.
            return this.get_store().count_elements(OS$6) != 0;
        }
    }

    /**
     * Sets the "os" element
     */
    public void setOs(String os) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(OS$6, 0);
            // Creates the os child only on the first set; later calls rewrite the same element.
            if (simpleValue == null) {
                simpleValue = (SimpleValue) this.get_store().add_element_user(OS$6);
            }
            simpleValue.setStringValue(os);
        }
    }

    /**
     * Sets (as xml) the "os" element
     */
    public void xsetOs(XmlString os) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString xos = (XmlString) this.get_store().find_element_user(OS$6, 0);
            if (xos == null) {
                xos = (XmlString) this.get_store().add_element_user(OS$6);
            }
            // Replaces the os child's content with a copy of the argument's content.
            xos.set(os);
        }
    }

    /**
     * Unsets the "os" element
     */
    public void unsetOs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes only the first os child.
            this.get_store().remove_element(OS$6, 0);
        }
    }
}
