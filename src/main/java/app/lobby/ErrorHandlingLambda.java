/*
 * Three-argument suspend lambda whose caseIndex picks one of three error handlers bound to a
 * LobbyViewModel. invoke builds a fresh instance with the same owner and case, stores the second
 * argument as the error and runs the body at once. The body never suspends and always returns
 * Unit. Case 0 logs through the error handler and rewrites the UI state, case 1 logs and then
 * calls the shared logger and LoadingState.drainQueue, and any other case only logs the exception.
 */
package app.lobby;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import app.ui.extensions.LoadingState;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;


import logging.LogHolder;

public final class ErrorHandlingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * 0 and 1 select their own branches; every other value falls to the default branch, in both
     * invoke and invokeSuspend.
     */
    public final int caseIndex;
    public final LobbyViewModel owner;

    public ErrorHandlingLambda(LobbyViewModel lobbyViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.owner = lobbyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                ErrorHandlingLambda lobbyViewModel$updatesErrorHandlingLambda0 = new ErrorHandlingLambda(this.owner, (Continuation) obj3, 0);
                lobbyViewModel$updatesErrorHandlingLambda0.error = (Throwable) obj2;
                return lobbyViewModel$updatesErrorHandlingLambda0.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorHandlingLambda lobbyViewModel$updatesErrorHandlingLambda1 = new ErrorHandlingLambda(this.owner, (Continuation) obj3, 1);
                lobbyViewModel$updatesErrorHandlingLambda1.error = (Throwable) obj2;
                return lobbyViewModel$updatesErrorHandlingLambda1.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorHandlingLambda lobbyViewModel$updatesErrorHandlingLambda2 = new ErrorHandlingLambda(this.owner, (Continuation) obj3, 2);
                lobbyViewModel$updatesErrorHandlingLambda2.error = (Throwable) obj2;
                return lobbyViewModel$updatesErrorHandlingLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the lambda was resumed with a failed Result, before any logging
                // happens.
                ResultKt.throwOnFailure(obj);
                this.owner.getDeps().getErrorHandler().logError(null, this.error);
                // Each pass of the loop below rebuilds the copy from the value it just read, so a
                // change made between the read and compareAndSet is carried into the copy rather
                // than lost.
                MutableStateFlow mutableStateFlow = this.owner.getUiState();
                Object value;
                // Retry until the updated state is stored atomically.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        UserState.copy((UserState) value, null, false, false, false, false, null, null, 0.0f, 0.0d, 0, 0, 2045))) {
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.owner.getDeps().getErrorHandler().logError(null, this.error);
                logging.Logger logger = LogHolder.logger;
                Object[] args = new Object[0];
                logger.getClass();
                LogHolder.logger.g(args);
                LoadingState.drainQueue();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Unlike cases 0 and 1, this branch logs through the dependency logger rather than
                // the error handler.
                this.owner.getDeps().getLogger().logException(this.error);
                return Unit.INSTANCE;
        }
    }
}
