/*
 * The single method, provide, hands back an untyped Object.
 */
package options;

/** Supplies a value when SettingsFunction kind 1 asks for it. */
public interface OptionProvider {
    Object provide();
}
