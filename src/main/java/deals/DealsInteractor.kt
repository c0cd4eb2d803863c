package deals

import androidx.compose.foundation.lazy.layout.y0_2
import billing2.Logger2
import io.grpc.internal.o_2

/**
 * The deals screens' interactor as the graph builds it (AppComponent.newDealsInteractor): the market
 * repository, whose deals the trading screen observes, the market paging source and the logger.
 */
class DealsInteractor(val repository: o_2, val pagingSource: y0_2, val logger: Logger2)
