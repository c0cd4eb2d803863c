/*
 * Holds suspend lambdas that run in coroutines: a check that a state value is above zero, and
 * fixed pauses of 200 ms and 3 s.
 */
package app.selvovo.coins

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val isStatePositive: suspend (Int) -> Boolean = { state ->
    when {
        state <= 0 -> false
        else -> true
    }
}

val delayTwoHundredMilliseconds: suspend CoroutineScope.() -> Unit = { delay(200) }
val delayThreeSeconds: suspend CoroutineScope.() -> Unit = { delay(3000) }
