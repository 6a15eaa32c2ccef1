/*
 * Lazily created singleton that reads the application title from the resource bundle bound to this
 * class.
 */
package lt.meltelix.eformfiller.dsc;

import lt.meltelix.app.text.ResourceBundle;

public class AppInfo
{
  private static AppInfo instance;
  private ResourceBundle messages;
  
  /**
   * The bundle is loaded once, in the constructor.
   */
  public static AppInfo getInstance()
  {
    if (instance == null) {
      instance = new AppInfo();
    }
    return instance;
  }
  
  private AppInfo()
  {
    this.messages = ResourceBundle.getBundle(AppInfo.class);
  }
  
  public final String getTitle()
  {
    return this.messages.getString("Application.title");
  }
}
