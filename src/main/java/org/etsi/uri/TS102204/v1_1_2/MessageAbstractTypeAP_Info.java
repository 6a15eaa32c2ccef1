package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.NCName;
import org.apache.axis.types.URI;

/**
 * The AP_Info element of a TS 102 204 message: who sends it, with which password and transaction id.
 */
public class MessageAbstractTypeAP_Info implements Serializable {

    private URI AP_ID;
    private NCName AP_TransID;
    private String AP_PWD;
    private Calendar instant;

    public URI getAP_ID() { return AP_ID; }
    public void setAP_ID(URI AP_ID) { this.AP_ID = AP_ID; }
    public NCName getAP_TransID() { return AP_TransID; }
    public void setAP_TransID(NCName AP_TransID) { this.AP_TransID = AP_TransID; }
    public String getAP_PWD() { return AP_PWD; }
    public void setAP_PWD(String AP_PWD) { this.AP_PWD = AP_PWD; }
    public Calendar getInstant() { return instant; }
    public void setInstant(Calendar instant) { this.instant = instant; }

    private static final TypeDesc typeDesc = Fields.describe(MessageAbstractTypeAP_Info.class, ">MessageAbstractType>AP_Info");

    static {
        Fields.attribute(typeDesc, "AP_ID", "AP_ID", Fields.xsd("anyURI"));
        Fields.attribute(typeDesc, "AP_TransID", "AP_TransID", Fields.xsd("NCName"));
        Fields.attribute(typeDesc, "AP_PWD", "AP_PWD", Fields.xsd("string"));
        Fields.attribute(typeDesc, "instant", "Instant", Fields.xsd("dateTime"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
