package app.ads.appopen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Extends AppComponent with a flow-collecting call that takes a two-argument block, plus an
 * active-state query.
 */
public interface InvalidationFlowSource extends AppComponent {
   Object collectFlow(AllResponse response, Function2 block, SuspendLambda continuation);

   Boolean isActive(Continuation continuation);
}
