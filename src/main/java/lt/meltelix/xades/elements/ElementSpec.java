/*
 * Pairs a XAdES namespace with an element local name so element classes can create and find their
 * elements.
 */
package lt.meltelix.xades.elements;

/**
 * Namespace and local name of a XAdES element.
 */
public final class ElementSpec
{
  /**
   * Holds the namespace URIs that element specs can use.
   */
  public enum XadesNamespace
  {
    XAdES_1_3_2("http://uri.etsi.org/01903/v1.3.2#");

    private final String uri;

    private XadesNamespace(String uri)
    {
      this.uri = uri;
    }
  }

  private final XadesNamespace namespace;
  private final String localName;

  public ElementSpec(XadesNamespace namespace, String localName, boolean required)
  {
    this.namespace = namespace;
    this.localName = localName;
  }

  /**
   * Returns the URI held by the enum constant, not the constant's name.
   */
  public String getNamespace()
  {
    return namespace.uri;
  }

  public String getLocalName()
  {
    return localName;
  }
}
