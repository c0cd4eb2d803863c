/*
 * Three-argument suspend lambdas bound to a TradingService that take a Throwable as their second
 * argument and log it with the tag "TradingService2". Kind 0 only logs a feeds error. Any other
 * kind logs "onCompletion" and then calls onCompleted when the throwable is null, or onFailed when
 * it is not a CancellationException. invoke never runs the receiver: it builds a new instance of
 * the same kind, stores the throwable in L$0 and runs invokeSuspend at once, and no path suspends.
 */
package app.trading;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.concurrent.CancellationException;

public final class ErrorHandler extends SuspendLambda implements Function3 {
    /**
     * Throwable copied in by invoke. The non-zero kind treats null as normal completion.
     */
    public Throwable L$0;
    public final int kind;
    public final TradingService this$0;

    public ErrorHandler(TradingService tradingService, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.this$0 = tradingService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // The first argument is ignored; only the throwable and the continuation are used.
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (kind) {
            case 0: {
                ErrorHandler errorHandler = new ErrorHandler(this.this$0, continuation, 0);
                errorHandler.L$0 = throwable;
                return errorHandler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorHandler errorHandler = new ErrorHandler(this.this$0, continuation, 1);
                errorHandler.L$0 = throwable;
                return errorHandler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        TradingService tradingService = this.this$0;
        switch (kind) {
            case 0: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws only if obj is a failed Result. invoke passes Unit, so this returns
                // normally.
                ResultKt.throwOnFailure(obj);
                tradingService.logger.error("TradingService2", "Feeds catch error", throwable);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // This line runs even when throwable is null, so a normal completion also writes
                // an error-level entry.
                tradingService.logger.error("TradingService2", "onCompletion", throwable);
                // Normal completion and failures are handled differently; cancellation is ignored
                if (throwable == null) {
                    tradingService.onCompleted();
                } else if (!(throwable instanceof CancellationException)) {
                    tradingService.onFailed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
