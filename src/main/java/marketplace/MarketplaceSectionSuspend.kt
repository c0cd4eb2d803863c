/*
 * Matches a flow completion action and ignores the cause. It first updates the state through a
 * CacheEntryUpdater with index 1. It then launches a LoadSuspendLambda with index 0 only when a
 * non-default section is selected, and always one with index 1. Both run concurrently in
 * viewModelScope.
 */
package marketplace

import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MarketplaceSectionSuspend(
    private val viewModel: MarketplaceViewModel,
    private val sectionRef: Ref.ObjectRef<*>,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        viewModel.updateState(CacheEntryUpdater(viewModel, sectionRef, 1))
        if (viewModel.selectedSection != MarketplaceSection.Default) {
            viewModel.viewModelScope.launch(block = LoadSuspendLambda(viewModel, 0))
        }
        viewModel.viewModelScope.launch(block = LoadSuspendLambda(viewModel, 1))
    }
}
