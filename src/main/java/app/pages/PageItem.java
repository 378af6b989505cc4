package app.pages;

import java.io.Serializable;

/**
 * One image to erase: its URI string and whether it came from the camera.
 */
public record PageItem(String uri, boolean fromCamera) implements Serializable {
}
