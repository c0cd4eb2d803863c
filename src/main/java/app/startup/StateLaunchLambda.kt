/*
 * Returns a block that launches OpenAdIdTask with the same owner and holder as a child coroutine
 * and returns its Job.
 */
package app.startup

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun stateLaunchLambda(owner: AppStartup2, holder: Ref.ObjectRef<Any?>): suspend CoroutineScope.() -> Job = {
    launch(block = OpenAdIdTask(owner, holder))
}
