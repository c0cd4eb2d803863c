/*
 * A single Flow whose collect behaviour is chosen by an integer index. Each case casts upstream
 * and arg to the types that case expects, then collects upstream through a wrapper collector built
 * from the downstream collector and arg. If the index does not match the upstream or arg type, the
 * failure is a ClassCastException when collect runs, not when the flow is built. Index 16 can end
 * its collection early through an abort tied to its own collector. Index 18 combines an array of
 * flows instead of collecting one.
 */
package app.cache

import app.ads3.FeedFlow
import app.adapter2.GenericDelegate
import app.auction.sync.AppEnvironment
import app.auction.sync.MappingCollector
import app.auction.sync.UserRepository
import app.chart5.ScreenCollector
import app.chart5.TradingViewModel
import app.coroutines.RewardsViewModel
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.jobs.ShopTradeLoader
import app.domain.usecase.TaskDispatcher
import app.flow.TransformingFlow
import app.flow3.AdStateFlow
import app.flow3.ChangeTriggersRequest
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.GlobalStatsResponse
import app.flow3.MainFlowChannel
import app.flow3.RequestHost
import app.locale.FcmRepositoryHolder
import app.trading.FlowAdapter
import app.trading.MappedFlow
import app.trading.StatsContinuation
import certificates.UiStateCollector
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import combine.CombineTransform
import flow.ChannelFlowCollector
import flow.NullValueMarker
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.coroutineContext
import marketplace.MarketplaceListMapper
import marketplace.MarketplaceViewModel
import concurrency.CoroutineLauncher
import app.data.IndexedFlow
import store.RewardAdCollector
import ads.reward.RewardAdManager
import androidx.compose.foundation.lazy.layout.AppDataCoordinator

/**
 * One flow type for several mappings: [index] picks how [upstream] is collected
 * and which collector wraps [arg].
 */
class ConfiguredFlow(
    val index: Int,
    val upstream: Any?,
    val arg: Any?,
) : Flow2<Any?> {
    /**
     * Each call builds a new wrapper collector, so repeated collections of the same ConfiguredFlow
     * share no collector state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any index outside 0 to 20, negative ones included, goes to the else branch, which
        // expects a RewardAdManager arg.
        when (index) {
            // A null arg makes each non-nullable cast here throw; only index 17 passes arg on
            // uncast.
            0 -> (upstream as MappedFlow).collect(UiStateCollector(1, collector, arg as RepairCooldownSaver))
            // Cases 1 and 7 collect the b member of upstream rather than upstream itself.
            1 -> (upstream as AdStateFlow).b.collect(UiStateCollector(3, collector, arg as String))
            2 -> (upstream as FlowAdapter).collect(UiStateCollector(8, collector, arg as RewardsViewModel))
            3 -> (upstream as FlowAdapter).collect(UiStateCollector(12, collector, arg as TaskDispatcher))
            4 -> (upstream as ChannelFlowCollector).collect(TransformingFlow(collector, arg as FcmRepositoryHolder))
            // Cases 5 and 6 use the same mapper and arg type and differ only in the upstream type
            // and the last constructor argument.
            5 -> (upstream as Flow2<*>).collect(MarketplaceListMapper(collector, arg as MarketplaceViewModel, 0))
            6 -> (upstream as GlobalStatsResponse).collect(MarketplaceListMapper(collector, arg as MarketplaceViewModel, 1))
            7 -> (upstream as MainFlowChannel).b.collect(UiStateCollector(20, collector, arg as AppEnvironment))
            8 -> (upstream as Flow2<*>).collect(UiStateCollector(21, collector, arg as GenericDelegate))
            9 -> (upstream as IndexedFlow).collect(MappingCollector(collector, arg as LocalStoreRepository, 10))
            10 -> (upstream as IndexedFlow).collect(MappingCollector(collector, arg as GenericDelegate, 11))
            11 -> (upstream as IndexedFlow).collect(MappingCollector(collector, arg as GenericDelegate, 12))
            12 -> (upstream as IndexedFlow).collect(UiStateCollector(22, collector, arg as MarketCategoryType))
            13 -> (upstream as IndexedFlow).collect(MappingCollector(collector, arg as AppDataCoordinator, 13))
            14 -> (upstream as FeedFlow).collect(UiStateCollector(23, collector, arg as UserRepository))
            15 -> (upstream as FeedFlow).collect(UiStateCollector(24, collector, arg as ChartViewModel))
            16 -> {
                // In this case arg comes before collector in the constructor, the reverse of every
                // other UiStateCollector case.
                val innerCollector = UiStateCollector(25, arg as Function2<*, *, *>, collector)
                try {
                    (upstream as ChangeTriggersRequest).collect(innerCollector)
                } catch (e: AbortFlowException) {
                    // only an abort raised by our own collector ends the collection quietly
                    if (e.b !== innerCollector) throw e
                    // This runs only when the abort came from innerCollector; any other abort was
                    // rethrown above, so an outer collector's abort still propagates.
                    CoroutineLauncher.ensureNotCancelled(coroutineContext)
                }
            }
            // arg is passed through without a cast, so it may be null or of any type.
            17 -> (upstream as Flow2<*>).collect(UiStateCollector(27, collector, arg))
            18 -> {
                val arr = upstream as Array<Flow2<*>>
                val transform = CombineTransform(null, arg as StatsContinuation)
                // All flows in the array are handed to combineFlows together with the downstream
                // collector, and a new transform is built for each collection.
                NullValueMarker.combineFlows(RequestHost.b, collector, transform, arr)
            }
            // Cases 19 and 20 both wrap with ScreenCollector, differing in the first argument and
            // the arg type.
            19 -> (upstream as FeedFlow).collect(ScreenCollector(0, collector, arg as TradingViewModel))
            20 -> (upstream as Flow2<*>).collect(ScreenCollector(8, collector, arg as ShopTradeLoader))
            else -> (upstream as Flow2<*>).collect(RewardAdCollector(collector, arg as RewardAdManager))
        }
    }
}
