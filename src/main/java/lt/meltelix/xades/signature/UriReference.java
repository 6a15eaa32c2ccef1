/*
 * Holds a URI and a fragment, either of which may be null, set only through the constructor.
 * equals and hashCode use both parts with null-aware matching, while ordering and printing work on
 * the rendered "uri#fragment" string.
 */
package lt.meltelix.xades.signature;

/** Holds complex URI reference, with intrinsic and extrinsic parts.
 */
public class UriReference implements Comparable {
    /** Uri and its fragment. */
    private String uri = null;
    private String fragment = null;

    public UriReference(final String uri, final String fragment) {
        this.uri = uri;
        this.fragment = fragment;
    }

    // ---------------------------------------------------------------------------------------------

    /** Gets uri. */
    public final String getUri() {
        return uri;
    }

    /** Gets fragment. */
    public final String getFragment() {
        return fragment;
    }

    // ---------------------------------------------------------------------------------------------

    @Override
    public int hashCode() {
        // Example: with both parts null the hash is 0x12. A non-null uri replaces that seed with
        // uri.hashCode() shifted left by 16, and a non-null fragment's hash is added on top. Equal
        // objects hash alike because equals compares the same two fields.
        int hashCode = 0x12;

        if (uri != null) hashCode = (uri.hashCode() << 16);
        if (fragment != null) hashCode += fragment.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        if ((object == null) || !(object instanceof UriReference)) return false;

        UriReference other = (UriReference) object;

        return equalStrings(this.uri, other.uri) &&
               equalStrings(this.fragment, other.fragment);
    }

    /**
     * Two nulls count as equal, while a null and a non-null string do not.
     */
    private static boolean equalStrings(final String one, final String other) {
        if (one != null) return one.equals(other);
        return other == null;
    }

    // ---------------------------------------------------------------------------------------------

    /** Converts to readable uri string. */
    public final String toUriString() {
        // Null parts render as nothing. For example, (null, "a") gives "#a" and ("doc.xml", null)
        // gives "doc.xml".
        return (uri == null ? "" : uri) + 
            (fragment == null ? "" : ('#' + fragment));
    }

    // ---------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        return this.toUriString();
    }

    // ---------------------------------------------------------------------------------------------    
    
    /** Compares based on URI. */
    public int compareTo(final Object object) {
        // The argument is cast without a check, so a non-UriReference causes a ClassCastException.
        UriReference other = (UriReference) object;

        return this.toUriString().compareTo(other.toUriString());
    }
}
