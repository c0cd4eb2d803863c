package deals

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import billing2.Logger2
import io.grpc.internal.LocalStoreRepository

/**
 * The deals screens' interactor as the graph builds it (AppComponent.newDealsInteractor): the market
 * repository, whose deals the trading screen observes, the market paging source and the logger.
 */
class DealsInteractor(val repository: LocalStoreRepository, val pagingSource: AppDataCoordinator, val logger: Logger2)
