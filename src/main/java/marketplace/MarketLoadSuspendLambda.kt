/*
 * Starts the marketplace data load. It updates the view model state, then merges four flows into
 * one: the chest ids, two use-case sources wrapped in TransformFlow, and the section. The merged
 * flow is wrapped in ConfiguredFlow with a MarketplaceCacheRefresher that shares completedFlag and
 * jobHolder. Its upstream runs on Dispatchers.IO, and the result is launched in viewModelScope.
 */
package marketplace

import androidx.lifecycle.viewModelScope
import app.cache.ConfiguredFlow
import app.flow.TransformFlow
import app.marketplace.chest.ChestActionLambda
import app.source.SourceFlowLambda
import app.sourceflows.SourceFlowLambdas
import app.trading.FlowAdapter
import app.usecase.FlowSourceUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge

class MarketLoadSuspendLambda(
    private val viewModel: MarketplaceViewModel,
    private val completedFlag: Ref.BooleanRef,
    private val jobHolder: Ref.ObjectRef<Any?>
) {
    suspend operator fun invoke() {
        val deps = viewModel.dependencies
        viewModel.updateState(ChestActionLambda(22))
        // Both use cases are cast to FlowSourceUseCase; any other runtime type throws
        // ClassCastException.
        val flows = arrayOf<Flow<Any?>>(
            viewModel.observeMarketplaceChestIds(),
            TransformFlow(
                FlowAdapter(SourceFlowLambda((deps.checkUserAuthUseCase2 as FlowSourceUseCase).source, 1)),
                2
            ),
            TransformFlow(
                FlowAdapter(SourceFlowLambdas((deps.ratingPositionUseCase as FlowSourceUseCase).source, 11)),
                1
            ),
            viewModel.observeSection()
        )
        // merge collects all four flows at once and emits items in arrival order. flowOn moves
        // only the upstream work to IO.
        val combinedFlow = ConfiguredFlow(
            17,
            merge(*flows),
            MarketplaceCacheRefresher(completedFlag, jobHolder, viewModel)
        ).flowOn(Dispatchers.IO)
        // launchIn returns at once, so invoke finishes while collection goes on in viewModelScope
        // until that scope is cancelled.
        pv.v_2(
            pv.t_2(combinedFlow, MarketplaceJobLambda(viewModel, jobHolder)),
            MarketplaceViewModelLambdas(viewModel, 0)
        ).launchIn(viewModel.viewModelScope)
    }
}
