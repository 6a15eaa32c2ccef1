package lt.meltelix.xades.signature;

/** XPath filter expressions that select the parts of a document a Reference covers.
 *  A filter expression is evaluated for each node and keeps the node when it is true.
 */
public final class XPathQueries {
    private static final String ID_PREFIX = "ancestor-or-self::*[@ID='";
    private static final String ID_SUFFIX = "']";

    /** Selects the element whose ID attribute is id, with everything inside it. */
    public static String idSelector(final String id) {
        // For example, idSelector("a1") gives ancestor-or-self::*[@ID='a1']. id goes between
        // single quotes as is, so it must not contain one.
        return ID_PREFIX + id + ID_SUFFIX;
    }

    /** Selects the SignatureValue of the ds:Signature whose Id is id; ds must be bound. */
    public static String signatureValueById(final String id) {
        return "ancestor-or-self::ds:SignatureValue[parent::ds:Signature[@Id='" + id + "']]";
    }

    /** @return The id in an expression made by idSelector, or null for any other expression. */
    public static String extractId(final String xpath) {
        // Surrounding whitespace is ignored, and extractId(idSelector(x)) returns x.
        final String text = xpath.trim();
        if (text.startsWith(ID_PREFIX) && text.endsWith(ID_SUFFIX)) {
            return text.substring(ID_PREFIX.length(), text.length() - ID_SUFFIX.length());
        }
        return null;
    }
}
