/*
 * Four fixed singleton outcomes; having no fields, instances are told apart only by reference
 * identity.
 */
package app.deal;

public final class DealOutcome extends AllRequest {
    public static final DealOutcome WIN = new DealOutcome();
    public static final DealOutcome LOSS = new DealOutcome();
    public static final DealOutcome DRAW = new DealOutcome();
    public static final DealOutcome EXPIRED = new DealOutcome();
}
