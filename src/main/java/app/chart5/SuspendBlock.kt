package app.chart5

import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.selvovo.com.presentation.onboarding.night.OnboardingNightModeFragment
import app.selvovo.com.presentation.settings.promocode.PromocodeFragment
import ui.binding.MarketplaceBinding
import ui.binding.MarketplaceDialog
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.UserProfile
import ui.ErrorReporter
import `j$`.time.Instant
import `j$`.time.ZoneOffset
import app.navigation.ListBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.selvovo.chart.FragmentCollector
import app.selvovo.chart.QueryBlock
import app.auction.sync.DealsAction
import app.auction.sync.ItemUploadCoroutine
import app.analytics4.ShopController
import app.geo.ItemRecord
import app.core.CityRepository
import app.city.CityObject
import auction.LotDetails
import auction.LotResponse
import app.data.ContextHolderM
import app.data.IeDataStore
import app.data.PreferencesEdit
import app.data.StateReducer
import app.selvovo.jobs.UseCase
import app.payments.CityViewModel
import app.login.AccountInteractor
import app.login.AuthPayload
import app.auction.BidBlock
import app.auction.LotDetailViewModel
import app.auction.LotEvent
import app.auction.LotRequest
import app.deals3.DealsClosedListFragment
import app.deals3.DealsViewModel
import app.realestate.LevelUpViewModel
import app.nightmode.NightModeCollector
import app.ui.click.AuctionBetsFragment
import app.ui.click.CurrentUserNavigation
import app.ui.click.LotBetsViewModel
import app.ui.click.UserNavigation
import app.city2.CityEvent
import app.city2.CityStateReducer
import app.city2.CityViewModel as InvestCityViewModel
import app.city2.InvestOutsideEmitter
import app.billing2.ShopEvent

// completion is only part of the coroutine-lambda constructor shape and is not kept
@Suppress("UNCHECKED_CAST")
class SuspendBlock(
    private val receiver: Any?,
    private val captured: Any?,
    completion: Continuation<*>?,
    private val lambdaId: Int
) : suspend (CoroutineScope) -> Any? {

    constructor(captured: Any?, completion: Continuation<*>?, lambdaId: Int) :
        this(null, captured, completion, lambdaId)

    constructor(flow: Flow<*>, completion: Continuation<*>?, captured: Any?, lambdaId: Int) :
        this(flow, captured, completion, lambdaId)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (lambdaId) {
            0 -> {
                val viewModel = receiver as ContentViewModel
                val useCase = viewModel.submitUseCase
                val query = captured as String
                val items = (viewModel.stateHolder.state.value as ContentState).items
                withContext(Dispatchers.IO, QueryBlock(useCase.repository, query, items, null, 7))
                Unit
            }
            1 -> {
                val viewModel = receiver as ContentViewModel
                val list = captured as List<*>
                runCatching {
                    val useCase = viewModel.updateUseCase
                    withContext(Dispatchers.IO, ListBlock(list, useCase.repository, null, 27))
                }
                Unit
            }
            2 -> {
                (receiver as ContentViewModel).events.emit(captured as ContentEvent)
                Unit
            }
            3 -> {
                val item = captured as CityObject
                val viewModel = receiver as CityViewModel
                val useCase = viewModel.dependencies.markSeenUseCase as UseCase
                IeDataStore.dataStore((useCase.source.f as ContextHolderM).context)
                    .updateData(PreferencesEdit(item.id, null, 2))
                viewModel.seenIds = viewModel.seenIds + item.id
                Unit
            }
            4 -> {
                val viewModel = receiver as CityViewModel
                val dependencies = viewModel.dependencies
                viewModel.setState(StateReducer(22))
                val query = captured as String
                val result = runCatching {
                    (dependencies.repository as CityRepository).fetchCity(query, viewModel.cityId)
                }
                result.onSuccess { CityViewModel.applyCity(viewModel, it) }
                val error = result.exceptionOrNull()
                if (error != null) {
                    (dependencies.errorReporter as ErrorReporter).report(null, error)
                }
                viewModel.setState(StateReducer(23))
                Unit
            }
            5 -> {
                val viewModel = captured as CityViewModel
                val useCase = viewModel.dependencies.seenIdsUseCase as UseCase
                viewModel.seenIds = useCase.source.k() as Set<String>
                Unit
            }
            6 -> {
                (receiver as Flow<Any?>).collect(FragmentCollector(captured as PromocodeFragment, 15))
                Unit
            }
            7 -> {
                val profile = captured as UserProfile
                val interactor = receiver as AccountInteractor
                val country = androidx.core.widget.j.g(interactor.deviceInfo.source) ?: profile.country
                interactor.userRepository.updateProfile(profile.login, profile.name, profile.avatar, country)
            }
            8 -> {
                val token = (captured as AuthPayload).token as String
                (receiver as AccountInteractor).authRepository.authorize(token)
            }
            9 -> {
                (receiver as Flow<Any?>).collect(FragmentCollector(captured as AuctionFragment, 16))
                Unit
            }
            10 -> {
                (receiver as Flow<Any?>).collect(FragmentCollector(captured as MarketplaceDialog, 17))
                Unit
            }
            11 -> {
                val viewModel = captured as LotDetailViewModel
                val remaining = (receiver as LotDetails).lot.endDate.time -
                    Instant.ofEpochMilli(System.currentTimeMillis()).atOffset(ZoneOffset.UTC).toEpochSecond() * 1000
                logging.LogHolder.logger.g()
                if (remaining <= 0L) {
                    viewModel.events.send(LotEvent.FINISHED)
                } else {
                    viewModel.state.update { it.copy(timeLeft = remaining, notice = null) }
                }
                Unit
            }
            12 -> {
                val viewModel = captured as LotDetailViewModel
                val result = runCatching {
                    withContext(Dispatchers.IO, LotRequest(viewModel, null, 4)) as LotResponse
                }
                result.onSuccess { response ->
                    viewModel.viewModelScope.launch(block = BidBlock(viewModel, response.number, null, 1))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    viewModel.state.update { it.copy(timeLeft = 0L) }
                    if (error is NoSuchElementException) {
                        viewModel.events.send(LotEvent.FINISHED)
                    } else {
                        logging.LogHolder.logger.k()
                    }
                }
                Unit
            }
            13 -> {
                val state = (captured as LotDetailViewModel).state
                // Every second, flag the state as outdated once the last update is more than 10 s old
                ticker(1000L, 0L).consumeEach {
                    val outdated = LotDetailViewModel.lastUpdateTime + 10000L < System.currentTimeMillis()
                    if (outdated != state.value.isOutdated) {
                        state.update { it.copy(isOutdated = outdated) }
                    }
                }
                Unit
            }
            14 -> {
                (receiver as Flow<Any?>).collect(FragmentCollector(captured as DealsClosedListFragment, 18))
                Unit
            }
            15 -> {
                val viewModel = receiver as DealsViewModel
                val deals = viewModel.dealsRepository.observeDeals(captured as DealsFilter)
                deals.onEach(DealsAction(viewModel, null, 25)).launchIn(viewModel.viewModelScope)
                Unit
            }
            16 -> {
                val viewModel = captured as LevelUpViewModel
                runCatching {
                    val useCase = viewModel.dependencies.itemsUseCase as UseCase
                    val records = arrayOf(ItemRecord(viewModel.itemId, viewModel.level, false))
                    withContext(Dispatchers.IO, ItemUploadCoroutine(useCase.source, records, null, 1))
                }
                Unit
            }
            17 -> {
                (receiver as Flow<Any?>).collect(NightModeCollector(captured as OnboardingNightModeFragment, 0))
                Unit
            }
            18 -> {
                (receiver as Flow<Any?>).collect(NightModeCollector(captured as OnboardingNightModeFragment, 1))
                Unit
            }
            19 -> {
                ((receiver as ShopController).events as MutableSharedFlow<Any?>).emit(captured as ShopEvent)
                Unit
            }
            20 -> {
                val database = receiver as w4.u_2
                val connectionManager = database.e
                (connectionManager.f as y4.b_2).s(false, rg.b_2(database, captured as Array<String>, null, 27))
                Unit
            }
            21 -> {
                (receiver as w4.u_2).u(false, captured as suspend (Any?) -> Any?)
            }
            22 -> {
                if (scope.coroutineContext[w4.z_2.c] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                (captured as suspend () -> Any?).invoke()
            }
            23 -> {
                val onFinish = captured as () -> Any?
                try {
                    w4.m0_2.b(receiver as w4.m0_2)
                } finally {
                    onFinish()
                }
                Unit
            }
            24 -> {
                (receiver as Flow<Any?>).collect(FragmentCollector(captured as AuctionBetsFragment, 20))
                Unit
            }
            25 -> {
                val viewModel = receiver as LotBetsViewModel
                viewModel.betsSource.z(viewModel.lotId, captured as String)
            }
            26 -> {
                val navigation = (captured as LotBetsViewModel).navigation
                val user = receiver as UserProfile
                if (user.isCurrentUser) {
                    navigation.send(CurrentUserNavigation)
                } else {
                    navigation.send(UserNavigation(user.id))
                }
                Unit
            }
            27 -> {
                (receiver as Flow<Any?>).collect(InvestOutsideEmitter())
                Unit
            }
            28 -> {
                val viewModel = receiver as InvestCityViewModel
                val dependencies = viewModel.dependencies
                viewModel.setState(CityStateReducer(3))
                val query = captured as String
                val result = runCatching {
                    (dependencies.b as CityRepository).fetchCity(query, viewModel.cityId)
                }
                result.onSuccess { InvestCityViewModel.applyCity(viewModel, it) }
                val error = result.exceptionOrNull()
                if (error != null) {
                    (dependencies.a as ErrorReporter).report(null, error)
                }
                viewModel.sendEvent(CityEvent.FINISHED)
                Unit
            }
            else -> {
                (receiver as Flow<Any?>).collect(FragmentCollector(captured as MarketplaceBinding, 22))
                Unit
            }
        }
    }
}
