// Stand-in for Hilt's generated-component holder: the application hands out its component.
package components;

public interface ComponentHolder {
    Object component();
}
