/*
 * Five named coroutine Symbol markers. Each is a distinct object compared by identity, so none of
 * them can be mistaken for a real value or for each other.
 */
package suspension;

import kotlinx.coroutines.internal.Symbol;

public abstract class RegistrationStates {
    public static final Symbol stateReg = new Symbol("STATE_REG");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
    public static final Symbol noResult = new Symbol("NO_RESULT");
    public static final Symbol paramClause0 = new Symbol("PARAM_CLAUSE_0");
}
