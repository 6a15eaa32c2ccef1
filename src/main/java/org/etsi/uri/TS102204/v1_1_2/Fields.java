package org.etsi.uri.TS102204.v1_1_2;

import javax.xml.namespace.QName;

import org.apache.axis.description.AttributeDesc;
import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Builds the Axis type descriptions of this package's beans: elements are qualified in the
 * TS 102 204 namespace and may be omitted, attributes are unqualified.
 */
final class Fields {

    /**
     * Every element name and package type name is qualified with this namespace.
     */
    static final String NS = "http://uri.etsi.org/TS102204/v1.1.2#";

    private Fields() {
    }

    static QName mss(String type) {
        return new QName(NS, type);
    }

    static QName xsd(String type) {
        return new QName("http://www.w3.org/2001/XMLSchema", type);
    }

    /** A description whose parent bean's fields come first. */
    static TypeDesc describe(Class type, String xmlType) {
        TypeDesc desc = new TypeDesc(type, true);
        desc.setXmlType(mss(xmlType));
        return desc;
    }

    /**
     * field must match a bean property name of the described class. xmlName is a local name in NS.
     */
    static void element(TypeDesc desc, String field, String xmlName, QName xmlType) {
        ElementDesc elem = new ElementDesc();
        elem.setFieldName(field);
        elem.setXmlName(mss(xmlName));
        elem.setXmlType(xmlType);
        // minOccurs 0 makes every element described here optional, so each one may be absent and
        // its field may be null.
        elem.setMinOccurs(0);
        desc.addFieldDesc(elem);
    }

    static void attribute(TypeDesc desc, String field, String xmlName, QName xmlType) {
        AttributeDesc attr = new AttributeDesc();
        attr.setFieldName(field);
        // The empty namespace URI makes the attribute appear with no prefix.
        attr.setXmlName(new QName("", xmlName));
        attr.setXmlType(xmlType);
        desc.addFieldDesc(attr);
    }
}
