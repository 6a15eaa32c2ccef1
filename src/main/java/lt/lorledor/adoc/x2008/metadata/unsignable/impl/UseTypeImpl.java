/*
 * Binds the technical_environment child of a UseType element, whose value is a complex
 * TechnicalEnvironmentType rather than text. Reads return the live child object.
 * setTechnicalEnvironment copies a given object's content into the first child, creating that
 * child if needed. addNewTechnicalEnvironment always appends a fresh empty child.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.TechnicalEnvironmentType;
import lt.lorledor.adoc.x2008.metadata.unsignable.UseType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML UseType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class UseTypeImpl extends AbstractElementTypeImpl implements UseType {
    private static final long serialVersionUID = 1L;

    public UseTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName TECHNICALENVIRONMENT$0 =
            new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "technical_environment");

    /**
     * Gets the "technical_environment" element
     */
    public TechnicalEnvironmentType getTechnicalEnvironment() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final TechnicalEnvironmentType target = (TechnicalEnvironmentType) this.get_store()
                    .find_element_user(TECHNICALENVIRONMENT$0, 0);
            // Yields the first technical_environment child, or null when there is none; the
            // returned object belongs to this document, so changes to it show up here.
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "technical_environment" element
     */
    public void setTechnicalEnvironment(TechnicalEnvironmentType technicalEnvironment) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            TechnicalEnvironmentType target = (TechnicalEnvironmentType) this.get_store()
                    .find_element_user(TECHNICALENVIRONMENT$0, 0);
            if (target == null) {
                target = (TechnicalEnvironmentType) this.get_store().add_element_user(TECHNICALENVIRONMENT$0);
            }
            // set copies the argument's content into the located child, so later edits to the
            // argument do not reach this document.
            target.set(technicalEnvironment);
        }
    }

    /**
     * Appends and returns a new empty "technical_environment" element
     */
    public TechnicalEnvironmentType addNewTechnicalEnvironment() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Appends without checking for an existing child, so calling this after
            // setTechnicalEnvironment leaves two children, and getTechnicalEnvironment still
            // returns the first.
            return (TechnicalEnvironmentType) this.get_store().add_element_user(TECHNICALENVIRONMENT$0);
        }
    }
}
