/*
 * Common supertype for the import, export and delete results; adds nothing.
 */
package app.load;

public abstract class ResultBase extends ResultBase2 {
}
