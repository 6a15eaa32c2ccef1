/*
 * String-enumeration holder: the XMLBeans JavaStringEnumerationHolderEx base keeps a string value
 * limited to the enumeration declared by its schema type.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class DocumentCategoriesImpl extends JavaStringEnumerationHolderEx implements DocumentCategories {

    private static final long serialVersionUID = 1L;

    public DocumentCategoriesImpl(final SchemaType sType) {
        super(sType, false);
    }

    protected DocumentCategoriesImpl(final SchemaType sType, final boolean b) {
        super(sType, b);
    }
}
