/*
 * Runs one of several separate actions, chosen by kind. Each branch casts target to the type that
 * kind expects, so a mismatched target throws ClassCastException. amount is the numeric input for
 * every branch. Only kind 3 returns a result; every other kind returns Unit.
 */
package app.selvovo.chart

import app.ads4.AdSlotFragment
import app.chart5.FixedScale
import app.chart5.TradingViewModel as ChartTradingViewModel
import app.customization.item.LambdaDispatcher
import app.data.ChallengesRepository
import app.data.ContextHolderH
import app.functions.DealPrefsUpdate
import app.data.MarketDataStore
import app.data.VersionedResults
import app.dispatch.AppGateway
import app.ledger.DispatchRunner
import s6.DealCancelDao
import io.grpc.internal.LocalStoreRepository
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshTaskLambda(
    val amount: Long,
    val target: Any,
    val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            DELAY -> {
                val vm = target as TradingViewModel
                // The balance is capped at 999999. With amount 500 and balance 2000, the ratio is
                // 0.25 and 25 is emitted. A positive amount over a zero balance gives Infinity,
                // which is clamped to 1.0, so 100 is emitted.
                val max = min(vm.balanceState.value.value, 999999.0)
                val progress = (amount / max).coerceIn(0.0, 1.0)
                vm.progress.emit(AmountPercent(progress.toFloat() * 100))
            }
            GRANT_POINTS -> {
                val gateway = target as AppGateway
                // The points are always granted with the fixed labels "GLOBAL" and "DAILY_BONUS".
                gateway.primary.grantPoints(amount, "GLOBAL", "DAILY_BONUS")
            }
            UPDATE_VERSION -> {
                val source = target as LocalStoreRepository
                val holder = source.d as ContextHolderH
                // The stored data is replaced with a new message whose version is amount. The
                // update lambda ignores the current value.
                val data = VersionedResults.newBuilder().setVersion(amount).build()
                MarketDataStore.getDataStore5(holder.context).updateData { _ -> data }
                DispatchRunner.perform(
                    (source.c as DealCancelDao).db,
                    false,
                    true,
                    LambdaDispatcher(20),
                )
            }
            REFRESH_FLOW -> {
                val gateway = (target as LocalStoreRepository).d as AppGateway
                // Only this branch returns a non-Unit result: the list fetched for amount.
                return gateway.fetchItemList(amount)
            }
            UPDATE_PREFS -> {
                val repository = (target as LocalStoreRepository).e as ChallengesRepository
                val prefs = repository.dataStore.getValue(
                    repository.context,
                    ChallengesRepository.delegatedProperties[0]
                )
                prefs.updateData(DealPrefsUpdate(amount, null, 6))
            }
            ANALYTICS -> {
                val vm = target as ChartTradingViewModel
                // A null balance counts as 0.0 and then goes through the same cap and clamp as
                // kind 0.
                val balance = vm.tryMap.value.balance ?: 0.0
                val progress = (amount / min(balance, 999999.0)).coerceIn(0.0, 1.0)
                vm.scaleFlow.emit(FixedScale(progress.toFloat() * 100))
            }
            else -> {
                val fragment = target as AdSlotFragment
                // amount is the wait time in milliseconds. If the coroutine is cancelled during
                // the delay, the rest of this branch never runs.
                delay(amount)
                // The ads flag is read after the wait, so the request follows the setting at the
                // moment the refresh fires.
                val enabled = fragment.getCoordinator().adsSettings.adsEnabled.value
                fragment.getCoordinator()
                    .log("${fragment.screenName}: refresh fires (ads enabled=$enabled)")
                if (enabled) {
                    fragment.requestAd(true)
                }
            }
        }
        return Unit
    }

    /**
     * kind values 0 to 5 select the named branches, and any other value falls to the ad refresh
     * branch.
     */
    companion object {
        private const val DELAY = 0
        private const val GRANT_POINTS = 1
        private const val UPDATE_VERSION = 2
        private const val REFRESH_FLOW = 3
        private const val UPDATE_PREFS = 4
        private const val ANALYTICS = 5
    }
}
