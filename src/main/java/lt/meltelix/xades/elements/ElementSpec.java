package lt.meltelix.xades.elements;

/**
 * Namespace and local name of a XAdES element, and whether its parent must hold it.
 */
public final class ElementSpec
{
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
  private final boolean required;

  public ElementSpec(XadesNamespace namespace, String localName, boolean required)
  {
    this.namespace = namespace;
    this.localName = localName;
    this.required = required;
  }

  public String getNamespace()
  {
    return namespace.uri;
  }

  public String getLocalName()
  {
    return localName;
  }
}
