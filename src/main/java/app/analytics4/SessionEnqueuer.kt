/*
 * Groups the environment, the isSessionActive callback and the enqueuer in one holder.
 */
package app.analytics4

import promo2.PromoCallback
import queue.Enqueuer

internal class SessionEnqueuer(
    val env: AnalyticsEnvironment,
    val isSessionActive: PromoCallback,
    val enqueue: Enqueuer,
)
