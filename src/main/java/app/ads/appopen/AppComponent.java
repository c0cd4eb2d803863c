/*
 * Contract for one call that takes a name, a one-argument function and a continuation, and returns
 * an Object.
 */
package app.ads.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface AppComponent {
   Object execute(String name, Function1 block, ContinuationImpl continuation);
}
