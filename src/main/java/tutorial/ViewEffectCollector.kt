/*
 * Runs one of many suspend blocks chosen by kind, using owner, subject and extra as the values
 * that block works on. Most kinds either collect a flow into a screen-specific collector, or use
 * repeatOnLifecycle to keep a fragment's view collecting a flow while that view is at least
 * STARTED (RESUMED for the fallback case). The other kinds copy a byte channel into a writer, fire
 * a request timeout, look up one rating entry, react to every event from a channel, navigate or
 * submit, turn errors into alerts, and start or confirm billing purchases. The invoke argument is
 * read only by kind 4, which treats it as the writer scope.
 */
package tutorial

import account.AccountIds
import alerts.DealsLimitAlert
import alerts.LockedAlert
import alerts.MessageAlert
import alerts.NotEnoughMoneyAlert
import app.analytics2.AnalyticsReporter as Analytics
import app.analytics2.AnalyticsReporter as AnalyticsEvents
import android.view.View
import androidx.compose.runtime.y1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.common.ErrorResponse
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.domain.utils.errors.DealsLimitException
import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.auth.signup.SignUpFragment
import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment
import app.selvovo.com.presentation.dialogs.testers.SolroRoFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.home.HomeTabsFragment
import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
import app.selvovo.com.presentation.info.InfoMessageDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.marketplace.confirm.ConfirmPurchaseDialogFragment
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import app.selvovo.com.presentation.settings.logout.LogoutDialogFragment
import billing3.BillingService
import bindings.AppRatingBinding
import bindings.ChangelogBinding
import bindings.InfoMessageBinding
import bindings.LogoutBinding
import bindings.SignInBinding
import bindings.SignUpBinding
import bindings.SignUpEmailBinding
import blocks.FlowBlock
import collecting.RepeatFlowBlock
import collectors.BindingCollector
import commands.RefreshCommand
import ui.ErrorHandler
import failures.LocalizedFailure
import features.FeatureModel
import app.ads.MainEffectCollector
import features.RouteTarget
import io.grpc.StatusException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import leaders.RatingQuery
import logging.ErrorReporter
import main.MainBinding
import main.MainSync
import mappers.RatingMapper
import orders.Order
import popup.PopupFragment
import app.billing2.Product
import purchase.PurchaseParams
import rating.AssetsDomain
import rating.ProfitDomain
import rating.RatingEntry
import rating.RatingSort
import repository.RatingRepository
import requests.SubmitRequest
import routes.Route
import state.NavigationEvent
import state.RefreshModel
import state.RouteModel
import storage.DataStores
import store.StoreViewModel

// One suspend block per kind; owner, subject and extra hold the values that block captured.
class ViewEffectCollector(
    private val owner: Any?,
    private val subject: Any?,
    private val extra: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Stores the fragment in owner and the flow in subject, the layout that kinds 2, 16 and 23
     * read back.
     */
    constructor(fragment: Fragment, flow: pv.d_2, fragment1: Fragment, kind: Int) :
        this(fragment as Any?, flow, fragment1, kind)

    /**
     * The arguments are swapped on the way in: the flow goes to owner and the fragment to subject,
     * which is the layout kinds 1, 3, 7 and similar kinds expect.
     */
    constructor(fragment: Fragment, flow: Flow<*>, extra: Any?, kind: Int) :
        this(flow as Any?, fragment, extra, kind)

    /**
     * Leaves owner null; for kind 11 a null owner selects the submit path instead of navigation.
     */
    constructor(subject: Any?, extra: Any?, kind: Int) :
        this(null, subject, extra, kind)

    /**
     * Keeps the arguments in the order given, with the flow as owner.
     */
    constructor(flow: Flow<*>, subject: Any?, extra: Any?, kind: Int) :
        this(flow as Any?, subject, extra, kind)

    /**
     * Each branch casts the captured values to the types its kind needs, so pairing a kind with
     * values of the wrong types fails with a ClassCastException at that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        // Most branches return Unit; kind 6 returns the mapped entry or null, and kind 12 returns
        // a Boolean.
        return when (kind) {
            // Suspends until the owner flow completes or the coroutine is cancelled, passing each
            // value to the collector built for the tutorial view.
            0 -> {
                (owner as Flow<Any?>).collect(BindingCollector(10, subject as TutorialFragment, extra as View))
                Unit
            }
            // repeatOnLifecycle starts the block each time the view lifecycle reaches STARTED,
            // cancels it when the lifecycle drops below that state, and returns only once the
            // lifecycle is destroyed.
            1 -> {
                (subject as TutorialFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    FlowBlock(owner as Flow<*>, null, extra as TutorialFragment, 29)
                )
                Unit
            }
            // In this branch the fragment comes from owner and the flow from subject; kind 3 reads
            // them the other way round.
            2 -> {
                (owner as AppRatingDialogFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleFlowBlock(subject as pv.d_2, null, extra as AppRatingDialogFragment, 1)
                )
                Unit
            }
            3 -> {
                (subject as AppRatingDialogFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleFlowBlock(owner as Flow<*>, null, extra as AppRatingBinding, 2)
                )
                Unit
            }
            // Copies bytes from the subject channel into the writer channel; with Long.MAX_VALUE
            // as the limit, copying goes on until the source closes.
            4 -> {
                val response = extra as lr.b_2
                val writer = scope as WriterScope
                try {
                    (subject as ByteReadChannel).copyTo(writer.channel, Long.MAX_VALUE)
                } catch (cause: CancellationException) {
                    response.cancel(cause)
                    throw cause
                } catch (cause: Throwable) {
                    response.cancel("Receive failed", cause)
                    throw cause
                }
                Unit
            }
            // Waits owner milliseconds, then cancels the Job in extra with a timeout exception; if
            // this block is cancelled during the delay, nothing after the delay runs.
            5 -> {
                val request = subject as kr.c_2
                delay(owner as Long)
                val url = request.a
                url.a()
                // 256 is only the starting capacity of the builder; it grows if the address is
                // longer.
                val address = StringBuilder(256).also { qk.n_2.a(url, it) }.toString()
                // When this lookup yields no map, the timeout value given to the exception is
                // null.
                val capabilities = request.f.d(cr.h_2.a) as Map<*, *>?
                val cause = HttpRequestTimeoutException(
                    address,
                    (capabilities?.get(er.o0_2.a) as er.p0_2?)?.a,
                    null
                )
                er.r0_2.a.g("Request timeout: " + request.a)
                (extra as Job).cancel(cause.message!!, cause)
                Unit
            }
            // Picks the sort order from the domain's subtype; because the when is used as a value
            // and has no else branch, these two subtypes cover every Domain.
            6 -> {
                val repository = extra as RatingRepository
                val sort = when (subject as Domain) {
                    is AssetsDomain -> RatingSort.ASSETS_DESC
                    is ProfitDomain -> RatingSort.PROFIT_DESC
                }
                // Throws a NullPointerException when no current account id is available.
                val userId = AccountIds.current()!!
                val channel = repository.channel as io.grpc.internal.LocalStoreRepository
                // Runs the query on the IO dispatcher for the current user only; the first entry
                // found is mapped, and an empty result gives null.
                val entries = withContext(
                    Dispatchers.IO,
                    RatingQuery(channel, subject, listOf(userId), sort, null)
                )
                ((entries as List<*>).firstOrNull() as RatingEntry?)?.let { RatingMapper.map(it) }
            }
            7 -> {
                (subject as SolroRoFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleFlowBlock(owner as Flow<*>, null, extra as SolroRoFragment, 5)
                )
                Unit
            }
            // The received value is not used; every event is a trigger. The loop ends when the
            // channel is closed.
            8 -> {
                for (event in subject as ReceiveChannel<*>) {
                    // The state is read again on each event, so a change to the enabled flag
                    // affects the events that come after it.
                    val state = (extra as FeatureModel).state
                    if (state.flags.enabled) {
                        DataStores.settings(state.events.bus.app.context).updateData(y1_2(2, 7, null))
                    }
                }
                Unit
            }
            // Same collect pattern as kind 0, with the changelog binding and dialog.
            9 -> {
                (owner as Flow<Any?>).collect(
                    BindingCollector(11, subject as ChangelogBinding, extra as ChangelogDialogFragment)
                )
                Unit
            }
            // For each event, a RefreshCommand is sent only while the model's flag is enabled;
            // send may suspend, and the next event is not read until it returns.
            10 -> {
                for (event in subject as ReceiveChannel<*>) {
                    val model = extra as RefreshModel
                    if (model.flags.enabled) {
                        model.router.send(RefreshCommand())
                    }
                }
                Unit
            }
            // A non-null route navigates. A null route submits the request instead; any failure is
            // caught, and the Boolean result is discarded.
            11 -> {
                val model = subject as RouteModel
                val route = owner as Route?
                if (route != null) {
                    model.navigator.navigate(NavigationEvent(RouteTarget(route)))
                } else {
                    runCatching { model.api.service.submit(extra as SubmitRequest) as Boolean }
                }
                Unit
            }
            // Returns true only for a StatusException whose payload decodes to an ErrorResponse
            // with code 4, emitting LockedAlert(true) first. For example, code 4 emits and returns
            // true, while code 5 returns false and emits nothing.
            12 -> {
                val error = subject as Throwable
                if ((error as? StatusException) == null) {
                    return false
                }
                val handler = extra as ErrorHandler
                val response = runCatching {
                    // A null payload or a decoding failure throws inside runCatching, and
                    // getOrElse turns it into false.
                    handler.json.a(ErrorResponse.serializer() as hw.b_2, error.b.b!!) as ErrorResponse
                }.getOrElse { return false }
                if (response.code == 4L) {
                    handler.events.bus.emit(LockedAlert(true))
                }
                response.code == 4L
            }
            // The checks run in order and the first match wins; an error matching none of the
            // typed cases is shown only when it is not ignored and has a user message.
            13 -> {
                val screen = extra as String
                val error = owner as Throwable
                val handler = subject as ErrorHandler
                val events = handler.events
                when {
                    error is StatusException -> ErrorHandler.handleStatus(handler, error, screen)
                    error is DealsLimitException -> events.bus.emit(DealsLimitAlert(error.limit))
                    error is LocalizedFailure ->
                        events.bus.emit(MessageAlert(handler.texts.format(error.messageId, error.messageArgs)))
                    error is NotEnoughMoneyException -> events.bus.emit(NotEnoughMoneyAlert(error.amount, screen))
                    // Because this check comes after the typed cases, those errors get their
                    // alerts even when isIgnored would also match them.
                    ErrorHandler.isIgnored(error) -> return Unit
                    else -> {
                        // With no user message for the error text, nothing is emitted.
                        val message = ErrorHandler.userMessage(error.message) ?: return Unit
                        events.bus.emit(MessageAlert(message))
                    }
                }
                Unit
            }
            // Same lifecycle pattern for the sign-in screen.
            14 -> {
                (subject as SignInFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleFlowBlock(owner as Flow<*>, null, extra as SignInFragment, 17)
                )
                Unit
            }
            // Collects into the sign-in collector, built from the binding and the fragment.
            15 -> {
                (owner as Flow<Any?>).collect(BindingCollector(13, subject as SignInBinding, extra as SignInFragment))
                Unit
            }
            // Fragment comes from owner and flow from subject, as in kind 2.
            16 -> {
                (owner as SignUpFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleFlowBlock(subject as pv.d_2, null, extra as SignUpFragment, 21)
                )
                Unit
            }
            17 -> {
                (subject as SignUpFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleFlowBlock(owner as Flow<*>, null, extra as SignUpBinding, 22)
                )
                Unit
            }
            // Collects the flow into the main activity's effect collector, which gets the binding
            // and the activity.
            18 -> {
                (owner as Flow<Any?>).collect(MainEffectCollector(subject as MainBinding, extra as MainActivity))
                Unit
            }
            19 -> {
                // Syncs once per received event, one after another; the next event is read only
                // after sync returns.
                for (event in subject as ReceiveChannel<*>) {
                    MainSync.sync(extra as MainSync)
                }
                Unit
            }
            // Lifecycle pattern for the email sign-up screen, using RepeatFlowBlock.
            20 -> {
                (subject as SignUpEmailFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    RepeatFlowBlock(owner as Flow<*>, null, extra as SignUpEmailFragment, 2)
                )
                Unit
            }
            21 -> {
                (owner as Flow<Any?>).collect(
                    BindingCollector(14, subject as SignUpEmailBinding, extra as SignUpEmailFragment)
                )
                Unit
            }
            22 -> {
                (owner as Flow<Any?>).collect(
                    BindingCollector(15, subject as InfoMessageBinding, extra as InfoMessageDialogFragment)
                )
                Unit
            }
            // Fragment comes from owner and flow from subject for the home screen.
            23 -> {
                (owner as HomeFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    RepeatFlowBlock(subject as pv.d_2, null, extra as HomeFragment, 4)
                )
                Unit
            }
            24 -> {
                (subject as HomeTabsFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    RepeatFlowBlock(owner as Flow<*>, null, extra as HomeTabsFragment, 6)
                )
                Unit
            }
            // Starts a purchase of the product, passing the id as both of the first two parameters
            // and 1 as the third. Failures are swallowed, including the IllegalStateException that
            // requireActivity throws when the fragment is not attached.
            25 -> {
                val fragment = owner as ConfirmPurchaseDialogFragment
                val product = subject as Product
                val id = extra as String
                runCatching {
                    val billing = fragment.billingService
                    val activity = fragment.requireActivity()
                    billing.purchase(activity, product, PurchaseParams(id, id, 1))
                }
                Unit
            }
            // Confirms the order. On success the confirmation event is logged whether or not the
            // result was true, and the store reloads only when it is true.
            26 -> {
                val model = subject as StoreViewModel
                val deps = model.deps
                val result = runCatching { (deps.billing as BillingService).confirm(extra as Order) as Boolean }
                result.onSuccess { confirmed ->
                    Analytics.log(AnalyticsEvents.PURCHASE_CONFIRMATION)
                    if (confirmed) {
                        model.reload()
                    }
                }
                // On failure the error is reported, then the block waits 4000 ms before it
                // finishes.
                result.exceptionOrNull()?.let { cause ->
                    (deps.errors as ErrorReporter).report(cause)
                    delay(4000L)
                }
                Unit
            }
            // Lifecycle pattern for the logout dialog; kind 28 is the matching collector.
            27 -> {
                (subject as LogoutDialogFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    RepeatFlowBlock(owner as Flow<*>, null, extra as LogoutDialogFragment, 16)
                )
                Unit
            }
            28 -> {
                (owner as Flow<Any?>).collect(BindingCollector(17, subject as LogoutBinding, extra as LogoutDialogFragment))
                Unit
            }
            else -> {
                (subject as PopupFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    RepeatFlowBlock(owner as Flow<*>, null, extra as PopupFragment, 17)
                )
                Unit
            }
        }
    }
}
