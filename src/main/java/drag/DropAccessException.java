package drag;

/**
 * Thrown when the activity refuses drag-and-drop access to a drop's content.
 */
public final class DropAccessException extends Exception {
    public DropAccessException() {
        super("Drag and drop permissions refused");
    }
}
