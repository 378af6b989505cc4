/*
 * Four named outcomes; their declaration order fixes each constant's ordinal.
 */
package suspension;

public enum ResultCode {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
