package lt.meltelix.xades.algorithm;

/** Collection of xades signature formats.
 *  Additional XMLDSIG enumeration value to indicate XMLDSIG signature.
 *  Formats are listed from the least to the most preferable one.
 */
public enum SignatureFormat {
    /**
     * Declaration order is the preference order, so ordinal() and compareTo() rank formats, with
     * NONE at 0 and XADES_A at 8.
     */
    NONE      ("Not A Signature",    -1), 
    XMLDSIG   ("XMLDSIG",             0), 
    XADES_BES ("XAdES-BES",           1),
    XADES_EPES("XAdES-EPES",          2),
    XADES_T   ("XAdES-T",             3),
    XADES_C   ("XAdES-C",             4),
    XADES_X   ("XAdES-X",             5),
    XADES_X_L ("XAdES-X-L",           6),
    XADES_A   ("XAdES-A",             7);

    //--- Data members.
    private final String name;

    //--- Instance constructors.

    private SignatureFormat(final String name, final int preferenceOrder) {
        this.name = name;
    }

    /** Gets format name. */
    @Override
    public final String toString() {
        // Returns the display name, such as "XAdES-BES", so valueOf() needs name() instead.
        return name;
    }
}
