/*
 * Recycle callback that stops the countdown held in a shared timer slot, with kind choosing how.
 */
package marketplace

import android.os.CountDownTimer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class TimerCanceller(

    private val timerRef: Ref.ObjectRef<CountDownTimer?>,

    private val kind: Int

) : Function0<Any> {

    override fun invoke(): Any {

        return when (kind) {

            // Kinds 0 and 1 also clear the slot, so the next bind starts with no timer; kind 2
            // stops the timer but keeps it referenced.
            0, 1 -> {

                timerRef.element?.cancel()

                timerRef.element = null

            }

            2 -> {

                timerRef.element?.cancel()

                Unit

            }

            else -> "Background delivery skipped: ${timerRef.element}"

        }

    }

}
