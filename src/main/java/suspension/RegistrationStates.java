package suspension;

import symbols.Token;

/**
 * Shared sentinel tokens; each is a distinct instance, so holders can tell the states apart.
 */
public abstract class RegistrationStates {
    public static final Token stateReg = new Token("STATE_REG", 0);
    public static final Token stateCompleted = new Token("STATE_COMPLETED", 0);
    public static final Token stateCancelled = new Token("STATE_CANCELLED", 0);
    public static final Token noResult = new Token("NO_RESULT", 0);
    public static final Token paramClause0 = new Token("PARAM_CLAUSE_0", 0);
}
