/*
 * Returns a block that launches adLoadLambda with the same owner and holder as a child coroutine
 * and returns its Job.
 */
package app.startup

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun sessionLaunchLambda(owner: AppStartup2, holder: Ref.ObjectRef<Any?>): suspend CoroutineScope.() -> Job = {
    launch(block = adLoadLambda(owner, holder))
}
