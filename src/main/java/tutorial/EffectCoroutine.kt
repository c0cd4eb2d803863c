/*
 * Implements one suspend function object whose behaviour is chosen by an integer kind fixed at
 * construction, so a single class serves as the coroutine body for many unrelated screens. The
 * constructors map their arguments onto kind, viewModel and captured, and invoke switches on kind,
 * casting those two fields to whatever type that branch expects. Many branches wrap their work in
 * runCatching so that failures are logged or passed to an error handler, update a state flow, or
 * emit on channels and flows. Kinds 24, 25, 27 and 28 delegate to private helpers, and any kind
 * without its own branch falls into the else branch.
 */
package tutorial

import android.content.Context
import androidx.appcompat.widget.y3_2
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.DomainError
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.models.SectionUI
import logging.LogHolder
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend blocks of several screens in one class: [kind] selects the block,
 * [viewModel] and [captured] hold what the block works on.
 */
class EffectCoroutine private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val captured: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 16: channelOwner goes into viewModel and value into captured, so invoke later
     * sends value into the owner's channel.
     */
    constructor(channelOwner: ui.EventChannelOwner, value: Any?) : this(16, channelOwner, value)

    /**
     * Leaves captured null, so this form suits only branches that read viewModel alone, such as 0,
     * 3 or 12; a branch that casts captured to a non-null type would throw here.
     */
    constructor(viewModel: Any?, kind: Int) : this(kind, viewModel, null)

    /**
     * The argument order differs from the primary constructor: captured comes first, viewModel
     * second and kind last.
     */
    constructor(captured: Any?, viewModel: Any?, kind: Int) : this(kind, viewModel, captured)

    /**
     * Kind 24 reads the user and pushes one of three balances into the trade screen's state; a
     * failed lookup only logs and leaves state unchanged.
     */
    private suspend fun applyPriceUpdate(): Any? {
        val trade = viewModel as lorledor.TradeViewModel
        runCatching { (trade.components.e as app.cache.UserRepository).getUser() }
            .onSuccess { user ->
                // The balance shown depends on the mode selected on the screen.
                val value = when ((trade.stateStore.state.value as lorledor.ScreenState).mode.ordinal) {
                    // Ordinals 0, 1 and 2 pick the primary, secondary and tertiary balance, so
                    // mode ordinal 1 sends secondaryBalance. Any further ordinal reaches the
                    // throw, which runs inside onSuccess, outside runCatching, and so propagates
                    // to the caller.
                    0 -> user.primaryBalance
                    1 -> user.secondaryBalance
                    2 -> user.tertiaryBalance
                    else -> throw NoWhenBranchMatchedException()
                }
                trade.updateState(ads.ValueUpdate(value, 4))
            }
            .onFailure { LogHolder.logger.k() }
        return Unit
    }

    /**
     * Kind 25 stores only the first status emitted for the current mode, logs it and then triggers
     * a state action; first suspends until the flow emits and throws if the flow completes without
     * emitting.
     */
    private suspend fun loadTutorialStatus(): Any? {
        val trade = viewModel as lorledor.TradeViewModel
        val components = trade.components
        // The mode is read once here, so a later mode change does not switch which status flow is
        // read.
        val statusFlow = (components.d as app.functions.TutorialRepository)
            .statusFlow((trade.stateStore.state.value as lorledor.ScreenState).mode)
        trade.tutorialStatus = statusFlow.first()
        (components.f as billing2.Logger).debug("Tutorial status: " + trade.tutorialStatus)
        // Runs after tutorialStatus is assigned, so anything this action reads from trade already
        // sees the new status.
        trade.updateState(ads.StateAction(trade, 29))
        return Unit
    }

    /**
     * Kind 27 activates the captured view model's calculation with the Domain in viewModel, then
     * collects its events with the default collector; collect suspends until that flow completes,
     * so this call returns only then.
     */
    private suspend fun syncDomainBalance(): Any? {
        val services = (captured as app.marketplace.BalanceViewModel).services
        (services.calculation as app.trading.Calculation).activate(viewModel as Domain)
        return (services.calculation as app.trading.Calculation).events.collect(app.marketplace.BalanceCollector.DEFAULT)
    }

    /**
     * Kind 28 loads either the top-level sections or the items of the selected section and writes
     * them into state, with isLoading true while the request runs.
     */
    private suspend fun refreshSections(): Any? {
        val sections = viewModel as app.navigation.SectionsViewModel
        val state = sections.state
        // isLoading is set before the request and is cleared on both the success path and the
        // failure path below.
        state.update { it.copy(isLoading = true) }
        runCatching {
            val selected = sections.selectedSection
            // With no selected section the list holds only SectionUI values; otherwise it holds
            // only SectionItem values, each with its flag set to false.
            if (selected == null) {
                sections.sectionsSource.api.getSections().map { SectionUI(it.id, it.title) }
            } else {
                sections.itemsSource.api.getSectionItems(selected.id)
                    .map { offer.model.SectionItem(it.title, it.subtitle, it.id, false) }
            }
        }.onSuccess { list ->
            val selectedItemId = sections.selectedItemId
            state.update { it.copy(isLoading = false, items = list) }
            if (selectedItemId != null) {
                // The index comes from the SectionItem subset but is used on the full list; the
                // two agree because a loaded list holds only one type. For a sections list the
                // subset is empty, indexOfFirst gives -1 and nothing is selected.
                val index = list.filterIsInstance<offer.model.SectionItem>().indexOfFirst { it.id == selectedItemId }
                if (index >= 0 && index < list.size) {
                    // For example, items with ids a, b and c and selectedItemId b give index 1:
                    // item b is selected, then ScrollTo(1) is emitted.
                    sections.selectItem(list[index] as offer.model.ListItem)
                    sections.events.emit(app.navigation.ScrollTo(index))
                }
            }
        }.onFailure {
            // On failure the error is logged and loading is cleared, but items keep their previous
            // value.
            LogHolder.logger.k()
            state.update { it.copy(isLoading = false) }
        }
        return Unit
    }

    /**
     * The casts of captured to Flow<Any?> and of map entries to Pair and List types cannot be
     * checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts viewModel and captured to the types it needs, so a wrong combination
        // of kind and arguments fails at the cast. Kinds 8, 19 and 26 also require receiver to be
        // a specific type. Kind 12 returns the token; every other branch returns Unit.
        return when (kind) {
            0 -> {
                // Kind 0 stores the user's primary balance as an Int on the fetch object; a failed
                // lookup leaves balance as it was.
                val adIdFetch = viewModel as AdIdFetchContinuation
                runCatching { adIdFetch.userRepository.getUser() }
                    .onSuccess { adIdFetch.balance = it.primaryBalance.toInt() }
                Unit
            }

            // Kinds 1, 2, 5, 17, 21 and 22 differ only in the tag passed to EffectCollector. Each
            // collects the captured flow until it completes, so the call suspends for the whole
            // life of that flow.
            1 -> {
                (captured as Flow<Any?>).collect(ads.EffectCollector(viewModel, 14))
                Unit
            }

            2 -> {
                (captured as Flow<Any?>).collect(ads.EffectCollector(viewModel, 15))
                Unit
            }

            3 -> {
                // Kind 3 runs the use case. Success sends ActionCompleted; failure hands the error
                // to the error handler and then applies a state update.
                val actions = viewModel as eg.ActionViewModel
                val components = actions.components
                runCatching { (components.useCase as app.flow.processing.UseCase).execute() }
                    .onSuccess { actions.sendEvent(eg.ActionCompleted) }
                    .onFailure {
                        (components.errorHandler as c7.ErrorHandler).handle(null, it)
                        actions.updateState(div.network.StateUpdate(21))
                    }
                Unit
            }

            4 -> {
                // Kind 4 only notifies when the captured status is COMPLETE or LOADING; any other
                // status waits five seconds and then loads again.
                val loader = viewModel as app.domain.usecase.Loader
                val status = captured as app.domain.usecase.LoadStatus
                if (status == app.domain.usecase.LoadStatus.COMPLETE || status == app.domain.usecase.LoadStatus.LOADING) {
                    app.domain.usecase.Loader.notifyStatus(loader)
                } else {
                    // The 5000 ms pause spaces out retries; if the coroutine is cancelled during
                    // the delay, the load never runs.
                    delay(5000L)
                    loader.load()
                }
                Unit
            }

            5 -> {
                (captured as Flow<Any?>).collect(ads.EffectCollector(viewModel, 16))
                Unit
            }

            6 -> {
                // Kind 6 launches a DomainTask in the use case's own scope and returns at once
                // without waiting for it. The launched job belongs to that scope, not to the
                // caller's.
                val useCase = (captured as app.ads.MarketViewModel).useCase
                (useCase.dependency as CoroutineScope).launch(
                    block = ads.DomainTask(useCase, viewModel, null, 5) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Kind 7 logs, waits 400 ms, logs again and then stores a DestinationAction for the
            // activity as the pending action. captured is the optional destination id and may be
            // null.
            7 -> {
                LogHolder.logger.g(emptyArray<Any?>())
                delay(400L)
                LogHolder.logger.g(emptyArray<Any?>())
                // Written only after the delay, so a read of pendingAction within those 400 ms
                // still sees the previous value.
                app.ui.extensions.NavigationHolder.pendingAction =
                    app.ads.DestinationAction(captured as Int?, viewModel as MainActivity)
                Unit
            }

            8 -> {
                // Kind 8 collects the observed profile flow into a StateCollector built from
                // receiver and the view model. This suspends for as long as the observed flow
                // runs.
                val main = viewModel as app.ads.MainViewModel
                main.dataSources.profile.repository.observe()
                    .collect(app.ads.StateCollector(receiver, main))
                Unit
            }

            9 -> {
                // Kind 9 prolongs the auto-close of the deal in viewModel on the IO dispatcher.
                // The returned DealItem is discarded, and a failure is only logged under the tag
                // shown.
                val useCase = captured as app.flow.processing.UseCase
                runCatching {
                    val dealStore = useCase.dependency as app.auction.sync.DealStore
                    val dealId = (viewModel as DealItem).id
                    // withContext suspends until the task finishes, so this branch returns only
                    // after the IO work has completed or failed.
                    withContext(
                        Dispatchers.IO,
                        app.auction.sync.ProlongAutoCloseTask(dealStore, dealId, null, 1) as suspend CoroutineScope.() -> DealItem
                    )
                }.onFailure {
                    (useCase.logger as billing2.Logger).exception("ProlongOrderAutoCloseUseCase", it)
                }
                Unit
            }

            10 -> {
                // Kind 10 restores calculation state from the map, then activates the calculation
                // if a domain is present.
                val calculation = (captured as app.startup.CalculationOwner).calculation
                val map = viewModel as Map<*, *>
                val logger = calculation.logger
                // Fields are assigned in order inside one try, so a missing or mistyped entry
                // stops the restore at that point. For example, if balance is absent, domain is
                // set but balance, profit, deals balance and deals keep their old values.
                try {
                    calculation.domain = map["domain"] as Domain
                    calculation.balance.value = map["balance"] as Double
                    calculation.profitBalance.value = map["profit_balance"] as Double
                    // These casts check only that the values are a Pair and a List. The element
                    // types are not verified until the elements are read.
                    calculation.dealsBalance.value = map["deals_balance"] as Pair<Double, Double>
                    calculation.deals = map["deals"] as List<DealItem>
                } catch (e: Throwable) {
                    logger.error("Calculation$", "Can't restore state", e)
                }
                // Domain is read again after the try, so a previously stored domain is still
                // activated when the map lacks one.
                val domain = calculation.domain
                if (domain != null) {
                    calculation.activate(domain)
                } else {
                    logger.warning("Calculation$", "Can't activate calculation without a domain")
                }
                Unit
            }

            // Kind 11 tracks a screen event, then sends DestinationOpened with the destination's
            // id on the captured view model's events.
            11 -> {
                LogHolder.logger.g(emptyArray<Any?>())
                app.analytics2.Analytics.trackScreen(app.analytics2.ScreenEvents.DESTINATION_CHANGED)
                val events = (captured as app.startup.LaunchViewModel).events
                val destinationId = (viewModel as m4.Destination).destinationId()
                events.send(app.startup.DestinationOpened(destinationId))
                Unit
            }

            12 -> {
                // Kind 12 fetches a token with the flag true, updates the remote user with a
                // freshly built update, refreshes the session and returns the token.
                val startup = viewModel as app.startup.LaunchViewModel
                val token = startup.tokenProvider.getToken(true)
                startup.userRepository.remote.updateUser(app.selvovo.game.UserUpdateBuilder().build())
                // The token was obtained before the update and the refresh, so the value returned
                // is the one fetched before the session refresh.
                startup.sessionManager.refresh()
                token
            }

            13 -> {
                // Kind 13 increments the launch counter, then sends exactly one Navigate event for
                // auth, promotion or home, and always ends with COMPLETED.
                val startup = viewModel as app.startup.LaunchViewModel
                val promotionChecker = startup.promotionChecker
                val configRepository = startup.configRepository
                val events = startup.events
                val preferenceStore = startup.appPreferences.storage.preferences as app.prefs.PreferenceStore
                // The counter starts from 0 when absent, so the first launch stores 1.
                val launchCount = preferenceStore.prefs.getLong("launch_counter", 0L) + 1L
                val editor = preferenceStore.prefs.edit()
                editor.putLong("launch_counter", launchCount)
                editor.apply()
                val promotionsEnabled =
                    (configRepository.source.settings().state.value as app.selvovo.game.AppConfig).features.promotionsEnabled
                val available = promotionChecker.isAvailable()
                available.toString()
                LogHolder.logger.g(emptyArray<Any?>())
                val session = startup.authState.session
                // Auth is chosen whenever the session is not signed in or the stored token is
                // blank. For example, a signed-in session whose token is only spaces still goes to
                // auth.
                if (!session.isSignedIn() || (session.tokenStorage as app.prefs.TokenStorage).token().isBlank()) {
                    events.send(app.startup.Navigate(app.ads.StartDestination.AUTH))
                } else if (!startup.startHandled &&
                    (configRepository.source.settings().state.value as app.selvovo.game.AppConfig).features.promotionsEnabled &&
                    promotionChecker.isAvailable()
                ) {
                    // The promotion path runs at most once per view model. Setting startHandled
                    // here sends later calls that pass the auth check to home instead.
                    LogHolder.logger.g(emptyArray<Any?>())
                    events.send(app.startup.Navigate(app.ads.StartDestination.PROMOTION))
                    startup.promotionShown = true
                    startup.startHandled = true
                } else {
                    LogHolder.logger.g(emptyArray<Any?>())
                    // The home path also sets startHandled, then runs a background task on the
                    // Default dispatcher and loads initial data before DATA_LOADED is sent.
                    events.send(app.startup.Navigate(app.ads.StartDestination.HOME))
                    startup.startHandled = true
                    // withContext waits for the background task, so loadInitialData starts only
                    // after the task finishes.
                    withContext(
                        Dispatchers.Default,
                        app.selvovo.coins.BackgroundTask(2, 2, null) as suspend CoroutineScope.() -> Any?
                    )
                    startup.loadInitialData()
                    events.send(app.startup.LaunchSignal.DATA_LOADED)
                }
                // COMPLETED is sent on all three paths, after the navigation event.
                events.send(app.startup.LaunchSignal.COMPLETED)
                Unit
            }

            14 -> {
                // Kind 14 loads items from the repository and applies them as a list update; a
                // failure leaves state unchanged.
                val list = viewModel as app.social.ListViewModel
                runCatching { (list.components.repository as app.cache.ConfigRepository).loadItems() }
                    .onSuccess { list.updateState(app.investing.ListUpdate(it, 2)) }
                Unit
            }

            15 -> {
                // Kind 15 loads stored data, marks the manager as loaded, resolves a group for
                // each definition key from its values, then makes the heaviest group current.
                val manager = viewModel as app.ads3.GroupManager
                manager.loadedData = app.ads3.GroupManager.loadData(manager).toMutableMap()
                manager.log.invoke("Loaded data: " + manager.loadedData)
                manager.loaded = true
                val log = manager.log
                val activeGroups = manager.activeGroups
                // Only keys present in definitions are considered. A key with no values or an
                // empty list, or one for which resolveGroup returns null, leaves its activeGroups
                // entry as it was.
                for (key in manager.definitions.keys) {
                    val values = manager.loadedData[key]
                    if (!values.isNullOrEmpty()) {
                        // The two highest values decide the group.
                        val group = manager.resolveGroup(key, values.sortedDescending().take(2).toSet()) ?: continue
                        // For example, values [3, 9, 5, 9] sort to [9, 9, 5, 3]; taking two gives
                        // [9, 9] and the set {9}, so duplicates can leave resolveGroup a single
                        // value.
                        activeGroups[key] = group
                    }
                }
                // With an empty map, best is null and currentGroup keeps its previous value; on a
                // tie in weight, maxByOrNull keeps the first entry it finds.
                val best = activeGroups.entries.maxByOrNull { (it.value as app.ads3.Group).weight }
                if (best != null) {
                    val value = best.value
                    if (value != null) {
                        manager.currentGroup = value
                    }
                }
                log.invoke("Set active groups: $activeGroups")
                log.invoke("Set current group: ${manager.currentGroup}")
                Unit
            }

            16 -> {
                (viewModel as ui.EventChannelOwner).channel.send(captured)
                Unit
            }

            17 -> {
                (captured as Flow<Any?>).collect(ads.EffectCollector(viewModel, 20))
                Unit
            }

            18 -> {
                // Kind 18 runs credential sign-in on IO. Success tracks the user, starts the
                // session, schedules sync, clears loading and offers SignedIn with the new-user
                // flag. Failure clears loading and hands the error to the handler.
                val signIn = captured as signin.SignInViewModel
                val state = signIn.state
                runCatching {
                    withContext(
                        Dispatchers.IO,
                        certificates.CredentialTask(signIn, viewModel, null, 2) as suspend CoroutineScope.() -> Pair<*, *>
                    )
                }.onSuccess { pair ->
                    val userId = pair.first as String
                    // The task result must be a Pair of a String id and a Boolean. Anything else
                    // throws inside onSuccess, outside runCatching.
                    val isNewUser = pair.second as Boolean
                    app.analytics2.Analytics.track(app.analytics2.UserEvent(userId, 7))
                    signIn.session.start()
                    signIn.sync.schedule()
                    state.update { it.copy(isLoading = false) }
                    signIn.eventChannel.offer(signin.SignedIn(isNewUser))
                }.onFailure {
                    state.update { it.copy(isLoading = false) }
                    signIn.errorHandler.handle(null, it)
                }
                Unit
            }

            19 -> {
                // Kind 19 launches the observed flow, wrapped in a FlowOperator with a stream
                // action, in the receiver scope and returns without waiting. receiver must be a
                // CoroutineScope here.
                val stream = viewModel as app.notifications.StreamViewModel
                val flow = (stream.components.flowSource as app.cache.FlowSource).observe()
                app.cache.FlowOperator(17, flow, app.deals.StreamAction(stream, null, 3))
                    .launchIn(receiver as CoroutineScope)
                Unit
            }

            20 -> {
                // Kind 20 registers the device with the provider's id, the default time zone id
                // and the string from the lookup on the next line, which falls back to an empty
                // string when that lookup gives null.
                val holder = viewModel as y3_2
                val contextInfo = androidx.core.widget.j.g((holder.g as io.grpc.internal.LocalStoreRepository).c as Context) ?: ""
                val services = holder.c as mi.ServiceHolder
                val deviceId = (services.idProvider as app.auth.IdProvider).fetchId()
                val timeZoneId = TimeZone.getDefault().id
                (holder.f as app.adapter2.DeviceApi).registerDevice(deviceId, timeZoneId, contextInfo)
                Unit
            }

            21 -> {
                (captured as Flow<Any?>).collect(ads.EffectCollector(viewModel, 21))
                Unit
            }

            22 -> {
                (captured as Flow<Any?>).collect(ads.EffectCollector(viewModel, 22))
                Unit
            }

            23 -> {
                // Kind 23 mirrors kind 18 for sign-up. It sets signUpStarted first, and on success
                // it neither starts a session nor schedules sync.
                val signUp = captured as auth.SignUpViewModel
                val state = signUp.state
                signUp.authTracker.signUpStarted = true
                runCatching {
                    withContext(
                        Dispatchers.IO,
                        certificates.CredentialTask(signUp, viewModel, null, 3) as suspend CoroutineScope.() -> Pair<*, *>
                    )
                }.onSuccess { pair ->
                    val userId = pair.first as String
                    val isNewUser = pair.second as Boolean
                    app.analytics2.Analytics.track(app.analytics2.UserEvent(userId, 7))
                    state.update { it.copy(isLoading = false) }
                    signUp.eventChannel.offer(auth.SignedUp(isNewUser))
                }.onFailure { error ->
                    val errorHandler = signUp.errorHandler
                    state.update { it.copy(isLoading = false) }
                    // Only a DomainError whose code passes hasValue and equals
                    // EMAIL_ALREADY_EXISTS is replaced with a localized message. Every other
                    // error, domain or not, reaches the handler unchanged.
                    if (error is DomainError) {
                        val code = error.code
                        if (app.functions.Checks.hasValue(code)) {
                            if (code == app.selvovo.game.ErrorCode.EMAIL_ALREADY_EXISTS) {
                                errorHandler.handle(null, fh.LocalizedError(localization.StringKey.email_already_exists, null))
                            } else {
                                errorHandler.handle(null, error)
                            }
                        } else {
                            errorHandler.handle(null, error)
                        }
                    } else {
                        errorHandler.handle(null, error)
                    }
                }
                Unit
            }

            // Kinds 24, 25, 27 and 28 delegate to the private helpers defined above.
            24 -> applyPriceUpdate()

            25 -> loadTutorialStatus()

            // Kind 26 emits the stored current state into the collector passed as receiver, so
            // receiver must be a FlowCollector here.
            26 -> {
                (receiver as FlowCollector<Any?>).emit((viewModel as app.flow2.StateSource).storage.currentState())
                Unit
            }

            27 -> syncDomainBalance()

            // Any kind without its own branch, including negative values and values above 28,
            // falls into the else branch. That branch emits viewModel as a TextEvent on the
            // captured sections view model, so viewModel must be a String there.
            28 -> refreshSections()

            else -> {
                (captured as app.navigation.SectionsViewModel).events.emit(app.navigation.TextEvent(viewModel as String))
                Unit
            }
        }
    }
}
