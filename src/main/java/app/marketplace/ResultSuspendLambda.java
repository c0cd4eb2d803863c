/*
 * A two-argument suspend function bound to a ChallengesViewModel, whose variant picks one of two
 * bodies. invoke builds a fresh copy through create, which stores the incoming value in L$0. It
 * then runs invokeSuspend at once with Unit. Neither body suspends, so each call finishes before
 * returning Unit. Every copy shares the same view model. The tournament body writes the model's
 * status field before it requests a state update.
 */
package app.marketplace;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.selvovo.game.User;
import app.domain.usecase.TournamentState;

import certificates.SwitchCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Handles tournament-state updates (variant 0) and user updates (any other variant).
public final class ResultSuspendLambda extends SuspendLambda implements Function2 {

    /**
     * Argument captured by create: a TournamentState for variant 0 and a User otherwise.
     * invokeSuspend casts it back, so a value of the wrong type fails with ClassCastException.
     */
    public Object L$0;

    /**
     * Fixed per instance. 0 selects the tournament body, and any other value selects the user
     * body.
     */
    public final int variant;

    public final ChallengesViewModel $this_builder;

    /**
     * The 2 passed to super is the lambda's arity, matching Function2's two parameters.
     */
    public ResultSuspendLambda(ChallengesViewModel challengesViewModel, ContinuationImpl continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$this_builder = challengesViewModel;
    }

    @Override
    public final ContinuationImpl create(Object obj, ContinuationImpl continuation) {
        // Each call returns a new instance, so separate invocations never share L$0. A nonzero
        // variant such as 7 becomes 1, which behaves the same, because only 0 is tested.
        switch (variant) {
            case 0:
                {
                    ResultSuspendLambda lambda = new ResultSuspendLambda(this.$this_builder, continuation, 0);
                    lambda.L$0 = obj;
                    return lambda;
                }
            default:
                {
                    ResultSuspendLambda lambda = new ResultSuspendLambda(this.$this_builder, continuation, 1);
                    lambda.L$0 = obj;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // For example, invoke(state, cont) on variant 0 creates a copy holding state and runs its
        // body with Unit, returning Unit.
        switch (variant) {
            case 0:
                return ((ResultSuspendLambda) create((TournamentState) obj, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResultSuspendLambda) create((User) obj, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        ChallengesViewModel challengesViewModel = this.$this_builder;
        switch (variant) {
            case 0:
                {
                    TournamentState state = (TournamentState) this.L$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If the resume value is a failed Result, its exception is thrown here, before
                    // the view model is touched.
                    ResultKt.throwOnFailure(obj);
                    // The status field is set first, so it already holds the new status when
                    // updateState runs with the callback.
                    challengesViewModel.tournamentStatus = state.status;
                    challengesViewModel.updateState(new SwitchCallback(19, challengesViewModel, state));
                    return Unit.INSTANCE;
                }
            default:
                {
                    User user = (User) this.L$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // The new User reaches the view model only through updateState, wrapped in a
                    // ChallengesStateUpdater. No view-model field is written directly.
                    challengesViewModel.updateState(new ChallengesStateUpdater(user, 0));
                    return Unit.INSTANCE;
                }
        }
    }
}
