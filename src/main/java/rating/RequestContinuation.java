/*
 * Holds the DealsScope request, result and state flags for a suspended
 * RatingViewModel.findTournament call across a suspension.
 */
package rating;

import app.selvovo.game.DealsScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final RatingViewModel owner;
    public DealsScope request;
    public Object result;
    public int suspendState;

    public RequestContinuation(RatingViewModel ratingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ratingViewModel;
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the top bit of suspendState, then calls findTournament
        // again with this object.
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.findTournament(null, this);
    }
}
