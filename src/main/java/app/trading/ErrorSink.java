/*
 * Three-argument suspend lambda that routes a Throwable to one of five owners chosen by kind. Kind
 * 0 (DealsService) reports it through errorReporter. Kind 1 (ServiceHolder) logs it via
 * LeaseHelper.reportError and then dispatches an UpdateAction built with 25. Kind 2
 * (ErrorCallbackHolder) hands it to onError. Kinds 3 (QuoteHolder) and 4 or above (ChannelHolder)
 * only log it through LeaseHelper.reportError. invoke builds a new instance of the same kind
 * holding the throwable and runs it at once, and no path suspends.
 */
package app.trading;

import actions.UpdateAction;
import callbacks.ErrorCallbackHolder;
import channels.ChannelHolder;
import helpers.LeaseHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logs.Logger2;
import quotes.QuoteHolder;
import services.ServiceHolder;

public final class ErrorSink extends SuspendLambda implements Function3 {
    public Throwable L$0;
    public final int kind;
    /**
     * The owner is stored as a plain Object. Its runtime type must match kind, because both
     * methods cast it without checking, and a mismatch throws ClassCastException.
     */
    public final Object this$0;

    public ErrorSink(Object target, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.this$0 = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (kind) {
            case 0: {
                // The cast runs before the new instance is built, so a target of the wrong type
                // fails here.
                ErrorSink errorSink = new ErrorSink((DealsService) this.this$0, continuation, 0);
                errorSink.L$0 = throwable;
                return errorSink.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ErrorSink errorSink = new ErrorSink((ServiceHolder) this.this$0, continuation, 1);
                errorSink.L$0 = throwable;
                return errorSink.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ErrorSink errorSink = new ErrorSink((ErrorCallbackHolder) this.this$0, continuation, 2);
                errorSink.L$0 = throwable;
                return errorSink.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ErrorSink errorSink = new ErrorSink((QuoteHolder) this.this$0, continuation, 3);
                errorSink.L$0 = throwable;
                return errorSink.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Every kind outside 0 to 3 lands here and is rebuilt as kind 4, so its target
                // must be a ChannelHolder.
                ErrorSink errorSink = new ErrorSink((ChannelHolder) this.this$0, continuation, 4);
                errorSink.L$0 = throwable;
                return errorSink.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object target = this.this$0;
        switch (kind) {
            case 0: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws only if obj is a failed Result. invoke supplies Unit, so this passes.
                ResultKt.throwOnFailure(obj);
                ((DealsService) target).errorReporter.report(throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ServiceHolder serviceHolder = (ServiceHolder) target;
                LeaseHelper.reportError(serviceHolder.deps.logger, throwable);
                // The dispatch follows the logging, so the log entry is written before the action
                // is sent.
                serviceHolder.dispatch(new UpdateAction(25));
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ErrorCallbackHolder) target).onError.invoke(throwable);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The logger field is cast to Logger2 first; a logger of another type makes the
                // cast throw before anything is logged.
                LeaseHelper.reportError((Logger2) ((QuoteHolder) target).services.logger, throwable);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LeaseHelper.reportError(((ChannelHolder) target).logger, throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
