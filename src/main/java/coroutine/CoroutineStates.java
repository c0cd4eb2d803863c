/*
 * Five distinct NamedSymbol constants, each named after its own field and built with the same 7
 * and '\0' arguments, so they differ only by name.
 */
package coroutine;

import symbols.NamedSymbol;

public abstract class CoroutineStates {
    public static final NamedSymbol STATE_REG = new NamedSymbol("STATE_REG", 7, '\0');
    public static final NamedSymbol STATE_COMPLETED = new NamedSymbol("STATE_COMPLETED", 7, '\0');
    public static final NamedSymbol STATE_CANCELLED = new NamedSymbol("STATE_CANCELLED", 7, '\0');
    public static final NamedSymbol NO_RESULT = new NamedSymbol("NO_RESULT", 7, '\0');
    public static final NamedSymbol PARAM_CLAUSE_0 = new NamedSymbol("PARAM_CLAUSE_0", 7, '\0');
}
