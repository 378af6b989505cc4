/*
 * ImagesEvent subtype extended by ResultBase, MultiResultBase and the To-prefixed classes.
 */
package app.load;

public abstract class ResultBase2 extends ImagesEvent {
}
