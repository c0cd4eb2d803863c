/*
 * Runs one of four suspend bodies chosen by kind. Kind 0 loops on frame waits until its scope is
 * no longer active, while kinds 1 to 3 copy a settings or stats object through its builder,
 * writing label as level, count or priority. create makes a fresh instance for each call, stores
 * the argument in arg, and copies kind as well as label for every kind except 0. invoke then runs
 * that instance with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import androidx.compose.runtime.withFrameNanos
import app.data.AppSettings
import app.data.TradeStats
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Suspend lambda shared by several call sites; [kind] selects the body.
// Kind 0 uses [label] as its resume point, kinds 1-3 use it as the value written into the builder.
internal class SwitchSuspendLambda(
    private var label: Int,
    private val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    private var arg: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SwitchSuspendLambda(if (kind == 0) 0 else label, kind, completion as Continuation<Any?>).also { it.arg = value }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SwitchSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val scope: CoroutineScope
                // Label 0 marks the first run and label 1 a resume after a frame wait. Any other
                // label throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    scope = arg as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = arg as CoroutineScope
                }
                while (scope.isActive) {
                    arg = scope
                    label = 1
                    val frame: suspend () -> Unit = { withFrameNanos { } }
                    // If the frame wait suspends, COROUTINE_SUSPENDED is returned and this same
                    // object resumes later at label 1, taking its scope back from arg.
                    if (frame.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val s = arg as AppSettings
                // A failed result passed in rethrows here before any builder is made.
                result.getOrThrow()
                return s.toBuilder().setLevel(label).build()
            }
            2 -> {
                val s = arg as AppSettings
                result.getOrThrow()
                return s.toBuilder().setCount(label).build()
            }
            else -> {
                val s = arg as TradeStats
                result.getOrThrow()
                return s.toBuilder().setPriority(label).build()
            }
        }
    }
}
