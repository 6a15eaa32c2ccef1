/*
 * Settable strict flag and min-max range; readable enabled flag, count and limit.
 */
package lt.meltelix.xmldsig.validation;

public interface SignatureConfig
{
  public void setStrict(boolean value);
  public void setRange(int min, int max);

  public boolean isEnabled();
  public int     getCount();
  public int     getLimit();
}
