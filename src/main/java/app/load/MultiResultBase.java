/*
 * Common supertype for the save, cancel, none and Uri-list results; empty.
 */
package app.load;

public abstract class MultiResultBase extends ResultBase2 {
}
