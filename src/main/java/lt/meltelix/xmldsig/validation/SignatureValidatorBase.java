/*
 * Base for validators: it keeps a ResourceResolver context for subclasses and initializes the XML
 * security library when the class loads.
 */
package lt.meltelix.xmldsig.validation;

import lt.meltelix.container.ResourceResolver;

import org.apache.xml.security.Init;

public abstract class SignatureValidatorBase implements Validatable
{
  static 
  {
    // Runs once, when the class loads, before any subclass uses the library.
    Init.init();
  }

  protected ResourceResolver  context = null;

  protected SignatureValidatorBase()
  {
  }

  public final void setContext(ResourceResolver context)
  {
    this.context = context;
  }
}
