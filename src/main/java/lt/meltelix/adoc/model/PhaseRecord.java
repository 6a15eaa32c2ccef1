/*
 * Base node tied to one lifecycle phase, with an element accessor.
 */
package lt.meltelix.adoc.model;

public interface PhaseRecord extends Base
{
	LifecyclePhase getPhase();

	Element2 getElement(boolean create);
}
