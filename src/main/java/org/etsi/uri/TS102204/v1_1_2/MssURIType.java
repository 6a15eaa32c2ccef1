package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * A URI naming a signature profile or an MSS format.
 */
public class MssURIType implements Serializable {

    private URI mssURI;

    public URI getMssURI() { return mssURI; }
    public void setMssURI(URI mssURI) { this.mssURI = mssURI; }

    private static final TypeDesc typeDesc = Fields.describe(MssURIType.class, "mssURIType");

    static {
        Fields.element(typeDesc, "mssURI", "mssURI", Fields.xsd("anyURI"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
