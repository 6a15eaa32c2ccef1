package lt.meltelix.xades.signature;

/** Interface for mappers that conver XMLSignature document reference URIs to alias and 
 *  vice versa.
 */
public interface IdentifierMapper {
	/** @return Uri corresponding to the given alias and reference. */
    public String toUri(UriReference uriRef);

    /** @return Alias alias and reference corresponding to the given uri. */
    public UriReference fromUri(String uri);
}
