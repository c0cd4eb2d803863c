/*
 * Returns a callback that refreshes trading only on an enable that follows a disable; the shared
 * flag records that disable.
 */
package app.startup

import kotlin.jvm.internal.Ref

private fun toggleLambda(owner: DashboardDependencies, flag: Ref.BooleanRef): suspend (Boolean) -> Unit = toggle@{ enabled ->

    if (!enabled) {
        flag.element = true
        return@toggle
    }

    if (flag.element && enabled) {
        flag.element = false
        owner.tradingService.refresh()
    }
}
