/*
 * Only one constant, DEFAULT, exists, so every state carries that value.
 */
package options;

/** The option values a view state can carry; DEFAULT is the one a reset restores. */
public enum OptionValues {
    DEFAULT
}
