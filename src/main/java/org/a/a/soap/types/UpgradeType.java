/*
 * Holds an array of supported-envelope entries as a serializable bean, with a static Axis TypeDesc
 * that maps the field to the repeatable, non-nillable "SupportedEnvelope" element of the SOAP 1.2
 * envelope namespace. Equality and hashing use the array contents and guard against re-entry on
 * cyclic object graphs.
 */
package org.a.a.soap.types;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Bean type registered for the SOAP 1.2 envelope schema type "UpgradeType".
 */
public  class UpgradeType
    implements Serializable {

    /**
     * Null until set; the setter stores the caller's array reference without copying it.
     */
    private SoapSupportedEnvType[] supportedEnvelope;

    public UpgradeType () {
    }

    public SoapSupportedEnvType[] getSupportedEnvelope() {
        return supportedEnvelope;
    }

    public void setSupportedEnvelope(SoapSupportedEnvType[] supportedEnvelope) {
        this.supportedEnvelope = supportedEnvelope;
    }
    
    private Object __equalsCalc = null;
    @Override
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof UpgradeType)) return false;
        UpgradeType other = (UpgradeType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // While a comparison is running, a re-entrant call returns true only for the same object,
        // which stops infinite recursion through cycles.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Compares element by element using each element's equals; two null arrays count as equal.
        _equals = Arrays.equals(supportedEnvelope, other.getSupportedEnvelope());
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    @Override
    public synchronized int hashCode() {
        // A re-entrant call during hashing returns 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = Arrays.hashCode(supportedEnvelope);
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static TypeDesc typeDesc ;

    static {
        typeDesc = new TypeDesc(UpgradeType.class, true);
        typeDesc.setXmlType(new QName("http://www.w3.org/2003/05/soap-envelope", "UpgradeType"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("supportedEnvelope");
        elemField.setXmlName(new QName("http://www.w3.org/2003/05/soap-envelope", "SupportedEnvelope"));
        elemField.setXmlType(new QName("http://www.w3.org/2003/05/soap-envelope", "SupportedEnvType"));
        elemField.setNillable(false);
        // An unbounded maximum count is what lets the element map to the array field.
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Returns the single descriptor built once in the static initializer.
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

     
}
