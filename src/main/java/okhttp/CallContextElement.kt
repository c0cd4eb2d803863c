/*
 * Wraps a whole coroutine context as one context element, stored and found in another context
 * under the companion KEY.
 */
package okhttp

import kotlin.coroutines.CoroutineContext

class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = KEY

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    companion object KEY : CoroutineContext.Key<CallContextElement>
}
