/*
 * A three-argument suspend callback that, when built with enabled true, records a refresh through
 * Analytics.track and AnalyticsReporter.reportEvent. It runs to completion at once and returns
 * Unit.
 */
package marketplace;

import app.analytics2.AnalyticsReporter;
import analytics.RefreshAnalyticsEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import analytics.events.RefreshEvent;
import functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.premium.AnalyticsSample;
import app.game.proto.Analytics;

import kotlin.Unit;

public final class BooleanErrorHandler extends SuspendLambda implements Function3 {
    public final boolean enabled;

    public BooleanErrorHandler(boolean z, Continuation continuation) {
        super(3, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance bound to the third argument, the caller's
        // continuation, and runs it with Unit; the first two arguments are ignored.
        return new BooleanErrorHandler(this.enabled, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With enabled false no event is sent, so the callback does nothing but return Unit.
        if (this.enabled) {
            Analytics.track(RefreshEvent.instance);
            AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
            AnalyticsReporter.reportEvent(RefreshAnalyticsEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
