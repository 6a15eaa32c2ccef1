package lt.meltelix.adoc.document;

/**
 * Common interface for implementing operations of document entry content verification.
 * 
 */
public interface Verifiable 
{
	/**
	 * Verifies this object against the provided signature.
	 * @param signature Document signature
	 * @return Verification result
	 */
	public boolean verify(DocumentSignature signature);
}
