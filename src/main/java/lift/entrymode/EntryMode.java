/*
 * Two-valued mode flag: a single entry or multiple entries.
 */
package lift.entrymode;

public enum EntryMode {
	SINGLE_ENTRY,
	MULTIPLE_ENTRY,
}
