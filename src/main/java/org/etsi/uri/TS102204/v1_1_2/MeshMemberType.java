/*
 * Bean that names a mesh member by any of four optional elements: DNS name, IP address, URI and an
 * identifier string. Unlike the message beans, it extends no bean class, so its description holds
 * only these four fields.
 */
package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * Identifies a member of the signature service mesh, such as an MSSP.
 */
public class MeshMemberType implements Serializable {

    private String DNSName;
    private String IPAddress;
    /**
     * Field and type share the name URI; Java resolves each use by context, and the JavaBeans name
     * of getURI stays "URI", matching the field name given below.
     */
    private URI URI;
    private String identifierString;

    public String getDNSName() { return DNSName; }
    public void setDNSName(String DNSName) { this.DNSName = DNSName; }
    public String getIPAddress() { return IPAddress; }
    public void setIPAddress(String IPAddress) { this.IPAddress = IPAddress; }
    public URI getURI() { return URI; }
    public void setURI(URI URI) { this.URI = URI; }
    public String getIdentifierString() { return identifierString; }
    public void setIdentifierString(String identifierString) { this.identifierString = identifierString; }

    /**
     * The field names given below keep the capitalized property names of DNSName, IPAddress and
     * URI, which the getters produce unchanged.
     */
    private static final TypeDesc typeDesc = Fields.describe(MeshMemberType.class, "MeshMemberType");

    static {
        Fields.element(typeDesc, "DNSName", "DNSName", Fields.xsd("string"));
        Fields.element(typeDesc, "IPAddress", "IPAddress", Fields.xsd("string"));
        Fields.element(typeDesc, "URI", "URI", Fields.xsd("anyURI"));
        Fields.element(typeDesc, "identifierString", "IdentifierString", Fields.xsd("string"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
