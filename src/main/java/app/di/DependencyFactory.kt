package app.di

import app.trading.CalculationViewModel
import billing2.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The activity-retained component's provider (ServiceComponent's five services): the index picks the
 * service that get() builds. The view-model component reads three of them as the deals' balance and
 * profit calculation (syncService, dealCalculationService, portfolioCalculationService), one instance
 * each: indices 1, 2 and 3; 5 is the view-model component's ads controller. An index without a case throws AssertionError when first requested.
 */
class DependencyFactory(
    val appComponent: AppComponent,
    val serviceComponent: ServiceComponent,
    val index: Int
) : dagger.internal.Provider<Any> {

    override fun get(): Any = when (index) {
        1, 2, 3 -> CalculationViewModel(
            appComponent.loggerProvider.get() as Logger2,
            appComponent.applicationScopeProvider.get() as CoroutineScope,
            appComponent.newUserRepository(),
            appComponent.newTradeRepositoryAlt(),
            appComponent.newSessionAuthRepository(),
            Dispatchers.IO
        )
        // The ads controller (ServiceComponent's adsController, a new index: the lost binding's is not known).
        5 -> ads.AdsController()
        else -> throw AssertionError(index)
    }
}
