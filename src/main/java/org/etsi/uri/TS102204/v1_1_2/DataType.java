/*
 * Holds a text value with optional MimeType and Encoding attributes, as Axis simple content. The
 * type description lists only the two attributes; the text itself goes through toString as the
 * element's content.
 */
package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.SimpleType;

/**
 * Text content with its MIME type and encoding, as in DataToBeSigned and DataToBeDisplayed.
 */
public class DataType implements Serializable, SimpleType {

    private String _value;
    private String mimeType;
    private String encoding;

    public DataType() {
    }

    /**
     * Builds the value from its text alone; the attributes stay null until set.
     */
    public DataType(String _value) {
        this._value = _value;
    }

    public String get_value() { return _value; }
    public void set_value(String _value) { this._value = _value; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getEncoding() { return encoding; }
    public void setEncoding(String encoding) { this.encoding = encoding; }

    /** The text content; the simple serializer writes it as the element's value. */
    @Override
    public String toString() {
        // Null when no value was set.
        return _value;
    }

    /**
     * The static block below runs after this field is set, so both attributes are added to a
     * description that already exists; for example, mimeType "text/plain" is written as the
     * unqualified attribute MimeType="text/plain".
     */
    private static final TypeDesc typeDesc = Fields.describe(DataType.class, "DataType");

    static {
        Fields.attribute(typeDesc, "mimeType", "MimeType", Fields.xsd("string"));
        Fields.attribute(typeDesc, "encoding", "Encoding", Fields.xsd("string"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
