/*
 * Five lifecycle phases, from creation to deletion, returned by PhaseRecord.
 */
package lt.meltelix.adoc.model;

public enum LifecyclePhase
{
	CREATION,
	MANAGEMENT,
	RELOCATION,
	STORAGE,
	DELETION
}
