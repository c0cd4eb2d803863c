/*
 * Holds up to five untyped slots and an integer kind, and invoke uses the kind to pick which
 * coroutine body to run and how to cast the slots. The constructors only fill slots, so each kind
 * depends on a constructor having put the right types in the right positions; a mismatch fails
 * with ClassCastException when invoke runs. Several kinds collect a Flow into a view binding while
 * the view lifecycle is STARTED. Others call a backend inside runCatching and, on a non-fatal
 * failure, wait and launch a fresh CoroutineTask of the same kind, which is how their retries
 * repeat. The remaining kinds drive a receiver-dependent loop, load a market page, reset bonus
 * state or fetch a web page.
 */
package app.functions

import app.notification.AnalyticsEvents
import app.notification.AnalyticsType
import app.notification.BaseBuilder
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DomainError
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.messages.message.MessageDialogFragment
import app.selvovo.com.presentation.rating.exp.host.ExpRatingHostFragment
import app.selvovo.com.presentation.settings.web.WebPageFragment
import auth.SignUpTask
import bonus.BonusCommand
import bonus.BonusEffect
import bonus.BonusViewModel
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import common.ErrorHandling
import converters.CategoryConverter
import databinding.DealCloseContentBinding
import databinding.DialogComebackRewardedBinding
import databinding.DialogMessageBinding
import databinding.FragmentDealCloseBinding
import databinding.FragmentExpRatingHostBinding
import databinding.FragmentStyledBinding
import databinding.FragmentWebPageBinding
import failures.ErrorChecks
import flags.AppFlags
import followup.PurchaseFollowUpTask
import io.grpc.StatusException
import java.io.IOException
import java.nio.charset.Charset
import java.time.format.DateTimeFormatter
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogEvent
import app.marketplace.rewards.RewardMapper
import market.MarketCategory
import market.MarketItemOwner
import app.marketplace.chest.MarketplaceViewModel
import messages.MessageCollector
import app.marketplace.chest.AnalyticsClient
import metrics.MetricEvent
import app.selvovo.game.ErrorCode
import models.MarketPage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.ocpsoft.prettytime.PrettyTime
import promo.PromoReward
import promo2.PromoState
import promo2.PromoViewModel
import quotes.BackgroundTask
import quotes.PageConfig
import quotes.QuotesViewModel
import rating.RatingTask
import app.analytics2.AnalyticsReporter
import reporting.ReporterEvent
import app.analytics2.ShopLobbyBase
import app.analytics2.ShopLobbyPrimary
import rewards.ChestType
import screens.StyledFragment
import session.SessionTask
import signup.SignUpCompleted
import app.ui.signup.SignUpEmailViewModel
import streams.PacketSource
import streams.PacketTarget
import strings.StringKey
import tracking.EventTracker
import ui.UiEvent
import ui.UiTask
import updates.QuotesUpdateTask
import web.WebContentTask

/**
 * The primary constructor is private, so kind is set only through the secondary constructors. Some
 * of them take kind from the caller and some fix it (1, 12, 13), and invoke trusts it without
 * checking which slots were filled.
 */
class CoroutineTask private constructor(private val kind: Int) {
    /**
     * Slots left unset by the chosen constructor stay null. For example, constructor(fourth,
     * fifth, kind) leaves first through third null, so it only works for kinds that read nothing
     * but fourth and fifth.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var fifth: Any? = null

    /**
     * Fixes kind 1 and fills third, fourth and fifth in the order the kind 1 branch casts them
     * back.
     */
    constructor(
        recomposer: androidx.compose.runtime.b2_2,
        block: androidx.compose.runtime.a2_2,
        clock: androidx.compose.runtime.c1_2
    ) : this(1) {
        third = recomposer
        fourth = block
        fifth = clock
    }

    /**
     * Used by the lifecycle-collecting kinds: first is the fragment whose view lifecycle is used,
     * second is the flow, third is the binding, fourth is the fragment passed to the observer, and
     * fifth is a kind-specific extra such as a Typeface or PageConfig.
     */
    constructor(
        fragment: Fragment,
        flow: Flow<*>,
        binding: ViewBinding,
        host: Fragment,
        extra: Any?,
        kind: Int
    ) : this(kind) {
        first = fragment
        second = flow
        third = binding
        fourth = host
        fifth = extra
    }

    /**
     * Matches every branch that reads only fourth and fifth, such as kinds 2, 4, 7, 8 and 10; the
     * retry relaunches inside invoke and its helpers use this form.
     */
    constructor(fourth: Any?, fifth: Any?, kind: Int) : this(kind) {
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first null, which suits kind 0 and the fallback web branch, since both read only
     * second through fifth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : this(kind) {
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Takes fourth as a String, as kind 5 (password) and kind 9 (cache key) expect when they cast
     * it back.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: String, fifth: Any?, kind: Int) : this(kind) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes kind 13; the slots line up one-to-one with the MessageCollector constructor arguments.
     */
    constructor(
        flow: Flow<*>,
        binding: DialogMessageBinding,
        prettyTime: PrettyTime,
        fragment: MessageDialogFragment,
        formatter: DateTimeFormatter
    ) : this(13) {
        first = flow
        second = binding
        third = prettyTime
        fourth = fragment
        fifth = formatter
    }

    /**
     * Fixes kind 12; only fifth is read by resetPendingState.
     */
    constructor(viewModel: BonusViewModel) : this(12) {
        fifth = viewModel
    }

    /**
     * The receiver matters only to kinds 0 (SessionScope), 1 (CoroutineScope) and 4 (writer); the
     * other kinds ignore it. Every branch returns Unit except kind 9, which returns a MarketPage.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val options = fourth as SessionOptions
                val controller = third as SessionController
                val runner = second as SessionRunner
                // The state is assigned before run, so both actions passed to run see the freshly
                // created state.
                runner.state = SessionController.createState(controller, options)
                runner.run(
                    SessionStartAction(controller, fifth as Job, receiver as SessionScope, 0),
                    SessionEndAction(controller, runner, options, 0)
                )
                Unit
            }

            1 -> {
                // The job of the calling scope is captured so the finally block can clear
                // recomposer.c only if it still refers to this same job.
                val callingJob = (receiver as CoroutineScope).coroutineContext.job
                val recomposer = third as androidx.compose.runtime.b2_2
                androidx.compose.runtime.b2_2.x(recomposer, callingJob)
                // The handle is obtained before the try so the finally block can always release it
                // with d(), including when the coroutine is cancelled.
                val observerHandle = sx.c_2.s(androidx.compose.runtime.s_2(recomposer, 1))
                val info = recomposer.w
                // Compare-and-set loop: it reads the current value, derives next from it with
                // info, and stops once nothing changed or the swap succeeds; a concurrent writer
                // makes the swap fail and the loop recompute from the new value.
                while (true) {
                    val running = androidx.compose.runtime.b2_2.x
                    val current = running.value as o0.b_2
                    val next = current.a(info)
                    if (current === next || running.compareAndSet(current, next)) break
                }
                try {
                    // Each composition in the list gets v() before the block starts, in index
                    // order.
                    val compositions = androidx.compose.runtime.b2_2.u(recomposer)
                    for (index in 0 until compositions.size) {
                        (compositions[index] as androidx.compose.runtime.z_2).v()
                    }
                    // coroutineScope suspends until the ScopedBlockTask body and all its children
                    // finish, so the finally cleanup runs only after that work ends, normally or
                    // by cancellation.
                    coroutineScope(
                        ScopedBlockTask(
                            fourth as androidx.compose.runtime.a2_2,
                            fifth as androidx.compose.runtime.c1_2,
                            null,
                            9
                        )
                    )
                } finally {
                    observerHandle.d()
                    synchronized(recomposer.b) {
                        // The identity check keeps a job that was stored after this one from being
                        // wiped by this older caller's cleanup.
                        if (recomposer.c === callingJob) {
                            recomposer.c = null
                        }
                        recomposer.A()
                    }
                    // Mirrors the loop before the try, using b(info) instead of a(info) with the
                    // same retry-on-conflict rule.
                    while (true) {
                        val running = androidx.compose.runtime.b2_2.x
                        val current = running.value as o0.b_2
                        val next = current.b(info)
                        if (current === next || running.compareAndSet(current, next)) break
                    }
                }
                Unit
            }

            2 -> {
                // The symbols of all pairs are collected and passed through CollectionsKt.B0
                // before being sent in a single fetch.
                @Suppress("UNCHECKED_CAST")
                val pairs = fifth as List<CurrencyPair>
                val viewModel = fourth as QuotesViewModel
                runCatching {
                    viewModel.repository.api.fetchQuotes(CollectionsKt.B0(pairs.map { it.symbol }))
                }.onSuccess { quotes ->
                    viewModel.viewModelScope.launch(block = QuotesUpdateTask(quotes, viewModel, null, 3))
                    // The quotes update is launched without waiting for it, while withContext
                    // suspends here until BackgroundTask finishes on Dispatchers.Default, and only
                    // then is reload called.
                    withContext(Dispatchers.Default, BackgroundTask(2, 0, null))
                    QuotesViewModel.reload(viewModel, pairs)
                }.onFailure { error ->
                    viewModel.errorPresenter.showError(null, error)
                    // Retry after a pause
                    delay(5000L)
                    // Both outcomes end in reload with the same pairs, so a failure retries 5000
                    // ms after showing the error.
                    QuotesViewModel.reload(viewModel, pairs)
                }
                Unit
            }

            3 -> {
                // repeatOnLifecycle starts the observer each time the view reaches STARTED,
                // cancels it when the view drops below STARTED, and returns only once the
                // lifecycle is destroyed.
                val viewLifecycleOwner = (first as StyledFragment).viewLifecycleOwner
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    BindingObserverTask(
                        second as Flow<*>,
                        null,
                        third as FragmentStyledBinding,
                        fourth as StyledFragment,
                        fifth as Typeface,
                        15
                    )
                )
                Unit
            }

            4 -> {
                val target = fifth as PacketTarget
                val source = fourth as PacketSource
                val writer = receiver as io.ktor.utils.io.c0_2
                // Every packet read is appended to this buffer, and its contents complete
                // target.result when the loop ends.
                val buffer = ew.a_2()
                try {
                    while (true) {
                        // The end condition is checked before each read: a throwable returned by
                        // b() is rethrown into the catch below, otherwise result completes with
                        // the buffer and return leaves invoke.
                        if (source.channel.e()) {
                            source.channel.b()?.let { throw it }
                            target.result.complete(ew.k_2.b(buffer, -1))
                            return Unit
                        }
                        val channel = source.channel
                        // When the channel reports zero available, c(1) is called before reading,
                        // so the read at the next step is sized from the available count.
                        if (channel.d().buffer.d.toInt() == 0) {
                            source.channel.c(1)
                        }
                        val packet = io.ktor.utils.io.u_2.d(channel, channel.d().buffer.d.toInt()) as ew.j
                        // Copy the packet to the writer while it is open; write failures are ignored
                        try {
                            val output = writer.b as io.ktor.utils.io.k_2
                            // Writing happens only while output.j() is false; any exception in
                            // this block is swallowed, so copying to the writer never stops
                            // packets from reaching the buffer.
                            if (!output.j()) {
                                output.i().m(packet.peek())
                                rx.r_2.s(output)
                                output.g()
                            }
                        } catch (e: Exception) {
                        }
                        buffer.m(packet)
                    }
                } catch (e: Throwable) {
                    // Any failure, including one rethrown from the channel, completes result
                    // exceptionally before propagating, so code awaiting result receives the same
                    // error.
                    target.result.completeExceptionally(e)
                    throw e
                }
            }

            5 -> {
                val email = second as String
                val viewModel = first as SignUpEmailViewModel
                val state = viewModel.state
                // The in-progress flag is raised before the IO call starts.
                viewModel.authState.inProgress = true
                val name = third as String
                val password = fourth as String
                val passwordConfirmation = fifth as String
                runCatching {
                    // Sign-up runs on Dispatchers.IO and its result is cast to the String user id
                    // used for analytics on success.
                    withContext(
                        Dispatchers.IO,
                        SignUpTask(viewModel, email, name, password, passwordConfirmation, null, 1)
                    ) as String
                }.onSuccess { userId ->
                    AnalyticsReporter.send(ReporterEvent(userId, 7))
                    // The email and then the literal "email" are set as properties before the
                    // SIGN_UP event is logged, and only then is loading cleared and
                    // SignUpCompleted posted.
                    AnalyticsEvents.setProperty(email)
                    AnalyticsEvents.setProperty("email")
                    AnalyticsEvents.log(AnalyticsType.SIGN_UP)
                    state.update { it.copy(loading = false) }
                    viewModel.commands.post(SignUpCompleted())
                }.onFailure { error ->
                    if (error is StatusException && error.status == tq.p2_2.j) {
                        // For this status, loading is set to true and a SessionTask is launched,
                        // but control falls through, so loading is set back to false just below
                        // while the session task keeps running on its own.
                        state.update { it.copy(loading = true) }
                        viewModel.viewModelScope.launch(block = SessionTask(viewModel, null, 3))
                        logging.LogHolder.logger.a()
                    }
                    val errorPresenter = viewModel.errorPresenter
                    state.update { it.copy(loading = false) }
                    // Form errors are mapped to one field-specific message. For example,
                    // WEAK_PASSWORD sets passwordError and CONTAINS_EMOJI sets nameError; any form
                    // code without a case goes to the error presenter.
                    if (error is DomainError && DomainErrors.isFormError(error.code)) {
                        when (error.code) {
                            ErrorCode.EMPTY_NAME -> state.update {
                                it.copy(nameError = StringKey.email_sign_error_empty_name)
                            }
                            ErrorCode.EMPTY_EMAIL -> state.update {
                                it.copy(emailError = StringKey.email_sign_error_empty_email)
                            }
                            ErrorCode.EMAIL_ALREADY_EXISTS -> state.update {
                                it.copy(emailError = StringKey.email_already_exists)
                            }
                            ErrorCode.INCORRECT_EMAIL -> state.update {
                                it.copy(emailError = StringKey.email_sign_error_incorrect_email)
                            }
                            ErrorCode.EMPTY_PASSWORD -> state.update {
                                it.copy(passwordError = StringKey.email_sign_error_empty_password)
                            }
                            ErrorCode.WEAK_PASSWORD -> state.update {
                                it.copy(passwordError = StringKey.email_sign_error_weak_password)
                            }
                            ErrorCode.CONFIRM_PASSWORD_NOT_EQUALS -> state.update {
                                it.copy(confirmPasswordError = StringKey.email_sign_error_confirm_password_not_equals)
                            }
                            ErrorCode.CONTAINS_EMOJI -> state.update {
                                it.copy(nameError = StringKey.error_contains_emoji)
                            }
                            else -> errorPresenter.showError(null, error)
                        }
                    } else if (error !is FirebaseAuthInvalidCredentialsException &&
                        error !is FirebaseAuthInvalidUserException
                    ) {
                        // Any error that is neither a form error nor one of the two Firebase
                        // credential or user exceptions is only shown through the presenter.
                        errorPresenter.showError(null, error)
                    } else {
                        // Only the two Firebase exception types reach this point; the
                        // wrong-password and user-not-found codes become password-field messages,
                        // and other codes are shown by the presenter.
                        when ((error as FirebaseAuthException).errorCode) {
                            "ERROR_WRONG_PASSWORD" -> state.update {
                                it.copy(passwordError = StringKey.email_sign_error_wrong_password)
                            }
                            "ERROR_USER_NOT_FOUND" -> state.update {
                                it.copy(passwordError = StringKey.email_sign_error_user_not_found)
                            }
                            else -> errorPresenter.showError(null, error)
                        }
                    }
                }
                Unit
            }

            6 -> {
                // Same lifecycle-bound pattern as kind 3, but with the comeback dialog binding and
                // observer kind 26.
                val viewLifecycleOwner = (first as ComebackRewardedDialog).viewLifecycleOwner
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    BindingObserverTask(
                        second as Flow<*>,
                        null,
                        third as DialogComebackRewardedBinding,
                        fourth as ComebackRewardedDialog,
                        fifth as Typeface,
                        26
                    )
                )
                Unit
            }

            7 -> {
                val action = fifth as BaseBuilder
                val model = fourth as MarketplaceViewModel
                // Verification uses the purchase token and the joined product list from the
                // builder held in fifth.
                val deps = model.dependencies
                runCatching {
                    deps.purchaseVerifier.verify(action.getPurchaseToken(), action.getProductsJoined())
                }.onSuccess {
                    AnalyticsReporter.send(ReporterEvent(9, false))
                    // After a successful verification the follow-up work is launched on the view
                    // model scope and not awaited.
                    model.viewModelScope.launch(block = PurchaseFollowUpTask(model, action, null, 26))
                }.onFailure { error ->
                    deps.errorReporter.report(error)
                    // Every failure is reported first; fatal ones go to handlePurchaseError and
                    // end the attempt.
                    if (ErrorChecks.isFatal(error)) {
                        MarketplaceViewModel.handlePurchaseError(model, error)
                        // This return is non-local from the inline onFailure lambda, so it leaves
                        // invoke and skips the retry below.
                        return Unit
                    }
                    // Retry after a pause
                    delay(4000L)
                    // A new task of kind 7 with the same model and action is launched, so retries
                    // repeat every 4000 ms until verification succeeds or a fatal error occurs.
                    model.viewModelScope.launch { CoroutineTask(model, action, 7)(this) }
                }
                Unit
            }

            8 -> loadChests()

            9 -> loadMarketItems()

            10 -> applyPromoPurchase()

            11 -> {
                // Same lifecycle-bound pattern, using UiTask with the deal close binding and its
                // content binding.
                val viewLifecycleOwner = (first as DealCloseFragment).viewLifecycleOwner
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    UiTask(
                        second as Flow<*>,
                        null,
                        third as FragmentDealCloseBinding,
                        fourth as DealCloseFragment,
                        fifth as DealCloseContentBinding
                    )
                )
                Unit
            }

            12 -> resetPendingState()

            13 -> {
                // Collection suspends until the flow completes or the calling coroutine is
                // cancelled, and each value is handled by the MessageCollector built from the four
                // other slots.
                @Suppress("UNCHECKED_CAST")
                (first as Flow<Any?>).collect(
                    MessageCollector(
                        second as DialogMessageBinding,
                        third as PrettyTime,
                        fourth as MessageDialogFragment,
                        fifth as DateTimeFormatter
                    )
                )
                Unit
            }

            14 -> {
                // Same lifecycle-bound pattern, using RatingTask with a PageConfig in fifth.
                val viewLifecycleOwner = (first as ExpRatingHostFragment).viewLifecycleOwner
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    RatingTask(
                        second as Flow<*>,
                        null,
                        third as FragmentExpRatingHostBinding,
                        fourth as ExpRatingHostFragment,
                        fifth as PageConfig
                    )
                )
                Unit
            }

            else -> {
                try {
                    // The call runs synchronously on the current thread through the Firebase
                    // Performance wrapper, so the caller must already be on a background
                    // dispatcher.
                    val response = FirebasePerfOkHttpClient.execute((second as OkHttpClient).newCall(third as Request))
                    val fragment = fourth as WebPageFragment
                    val binding = fifth as FragmentWebPageBinding
                    // use closes the response whether the body is read or not; unsuccessful
                    // responses are closed without updating the page.
                    response.use {
                        if (response.isSuccessful) {
                            // The body is decoded with the default charset, and the header and
                            // then footer sections are removed; html stays null if there is no
                            // body.
                            val html = response.body?.byteString()?.string(Charset.defaultCharset())
                                ?.let { WebPageFragment.removeSection(fragment, it, "header") }
                                ?.let { WebPageFragment.removeSection(fragment, it, "footer") }
                            // The page update is switched to Dispatchers.Main, since the request
                            // thread cannot touch the views.
                            withContext(Dispatchers.Main, WebContentTask(binding, fragment, html, null, 7))
                        }
                    }
                } catch (e: IOException) {
                    println("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f: $e")
                }
                Unit
            }
        }
    }

    /**
     * Follows the same verify, report and retry flow as kind 7, but it loads prizes and retries as
     * kind 8.
     */
    private suspend fun loadChests(): Any? {
        val action = fifth as BaseBuilder
        val model = fourth as MarketplaceViewModel
        val deps = model.dependencies

        runCatching {
            deps.prizeLoader.loadPrizes(action.getPurchaseToken(), action.getProductsJoined())
        }.onSuccess { response ->
            val listPrizes = response.second

            // On success the prize lists from response.second replace model.chests, one Tier4
            // chest per entry, before the follow-up task is launched.
            AnalyticsReporter.send(ReporterEvent(9, false))

            model.chests = listPrizes.map { prizeResponse ->
                Chest(ChestType.Tier4, RewardMapper.toPrizes(prizeResponse))
            }

            model.viewModelScope.launch(block = PurchaseFollowUpTask(model, action, null, 26))
        }.onFailure { error ->
            deps.errorReporter.report(error)
            // A fatal error stops the attempt; any other error is retried 4000 ms later as a new
            // kind 8 task.
            if (ErrorChecks.isFatal(error)) {
                MarketplaceViewModel.handlePurchaseError(model, error)
                return Unit
            }
            // Retry after a pause
            delay(4000L)
            model.viewModelScope.launch { CoroutineTask(model, action, 8)(this) }
        }
        return Unit
    }

    /**
     * There is no runCatching here, so a failure from fetchUserList propagates to whoever invoked
     * kind 9.
     */
    private suspend fun loadMarketItems(): MarketPage {
        val coordinator = first as androidx.compose.foundation.lazy.layout.AppDataCoordinator
        val service = coordinator.f
        @Suppress("UNCHECKED_CAST")
        val categoryCodes = (second as List<MarketCategoryType>).map { it.name }
        @Suppress("UNCHECKED_CAST")
        val loanIds = third as List<String>
        val cacheKey = fourth as String
        val tabFilter = fifth as MarketCategory

        // Only RARE and COMMON send a tab code; any other filter sends null.
        val tabCode: String? = when (tabFilter) {
            MarketCategory.RARE -> "000100-RARE"
            MarketCategory.COMMON -> "000200-COMMON"
            else -> null
        }

        val response = service.fetchUserList(categoryCodes, loanIds, cacheKey, tabCode)

        // The end token and hasMore flag are passed through unchanged so the caller can request
        // the next page.
        val endToken = response.paging.endToken
        val hasMore = response.paging.hasMore
        return MarketPage(
            response.itemsList.map { dto ->
                val rarity = when (dto.rarity) {
                    "000200-COMMON" -> MarketCategory.COMMON
                    "000100-RARE" -> MarketCategory.RARE
                    else -> MarketCategory.NONE
                }
                // The rarity code is mapped back in reverse, with unknown codes becoming NONE. A
                // price that fails to parse becomes 0.0. Points are parsed as a double and
                // truncated, so "12.7" gives 12 and "abc" gives 0.
                MarketItem(
                    id = dto.id,
                    title = dto.title,
                    category = CategoryConverter.toDomain(dto.category),
                    rarity = rarity,
                    amount = dto.amount,
                    bought = dto.bought,
                    icon = dto.icon,
                    colour = dto.colour,
                    price = dto.price.toDoubleOrNull() ?: 0.0,
                    points = dto.points.toDoubleOrNull()?.toInt() ?: 0,
                    code = dto.code,
                    user = MarketItemOwner(dto.ownerId, dto.isMine)
                )
            },
            endToken,
            hasMore
        )
    }

    /**
     * Verifies a promo purchase, then records analytics according to the trigger, chooses a chest
     * tier and launches the reward UI; non-fatal failures retry as kind 10.
     */
    private suspend fun applyPromoPurchase(): Any? {
        val prizes = fifth as BaseBuilder
        val sandbox = fourth as PromoViewModel
        val deps = sandbox.dependencies

        runCatching {
            deps.purchaseVerifier.verify(prizes.getPurchaseToken(), prizes.getProductsJoined())
        }.onSuccess { purchase ->
            val rewards = purchase.rewards
            // isNew and rewards both come from the verified purchase and are carried into the
            // PromoReward below.
            val isNew = purchase.isNew
            AnalyticsReporter.send(ReporterEvent(9, false))

            // Track purchase analytics based on trigger type
            when (sandbox.trigger.ordinal) {
                // Trigger ordinal 0 logs the start-screen events and ordinal 1 logs the shop
                // events. Any other ordinal throws, and because onSuccess runs outside
                // runCatching, that exception escapes invoke.
                0 -> {
                    val promoId = (sandbox.state.value as PromoState).data.promo.id
                    EventTracker.log(LogEvent("promo_bought_start_screen", promoId, 15))
                    val reportedId = (sandbox.state.value as PromoState).data.promo.id
                    AnalyticsReporter.report(ShopLobbyBase("bought", reportedId, 0))
                    AnalyticsClient.track(
                        MetricEvent.PromoLobbyBought,
                        parameters = mapOf("value" to (sandbox.state.value as PromoState).data.promo.id)
                    )
                }

                1 -> {
                    val promoId = (sandbox.state.value as PromoState).data.promo.id
                    EventTracker.log(LogEvent("promo_bought_shop", promoId, 15))
                    val reportedId = (sandbox.state.value as PromoState).data.promo.id
                    AnalyticsReporter.report(ShopLobbyPrimary("bought", reportedId, 1))
                    AnalyticsClient.track(
                        MetricEvent.PromoShopBought,
                        parameters = mapOf("value" to (sandbox.state.value as PromoState).data.promo.id)
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // Determine chest type based on promo index
            val tier = when ((sandbox.state.value as PromoState).data.promo.index) {
                // Promo index 0 to 3 maps to Tier1 to Tier4; any other index, for example 7, falls
                // back to Tier1.
                0 -> ChestType.Tier1
                1 -> ChestType.Tier2
                2 -> ChestType.Tier3
                3 -> ChestType.Tier4
                else -> ChestType.Tier1
            }

            // The reward UI is launched on the view model scope and not awaited, so
            // applyPromoPurchase returns straight after.
            val reward = PromoReward(isNew, sandbox, rewards, tier)
            sandbox.viewModelScope.launch(block = UiTask(sandbox, prizes, reward, null, 10))
        }.onFailure { error ->
            deps.errorReporter.report(error)
            // A fatal error sends UiEvent(12) and shows the error without retrying; other errors
            // relaunch kind 10 after 4000 ms.
            if (ErrorChecks.isFatal(error)) {
                sandbox.sendEvent(UiEvent(12))
                deps.errorPresenter.showError(null, error)
                return Unit
            }
            // Retry after a pause
            delay(4000L)
            sandbox.viewModelScope.launch { CoroutineTask(sandbox, prizes, 10)(this) }
        }
        return Unit
    }

    private suspend fun resetPendingState(): Any? {
        // Both outcomes clear loading and errorMessage, so the screen leaves its loading state
        // whether the call succeeds or fails.
        val viewModel = fifth as BonusViewModel

        runCatching {
            viewModel.bonusService.A()
        }.onSuccess { status ->
            viewModel.state.update { it.copy(loading = false, errorMessage = null) }
            // Open is posted only when the returned status is non-null and reports itself
            // available.
            if (status != null && status.isAvailable()) {
                viewModel.commands.post(BonusCommand.Open)
            }
        }.onFailure { error ->
            viewModel.effects.send(BonusEffect.Error)
            // On failure the error effect is sent first, then the global flag is set, state is
            // cleared, and the error handler runs last.
            AppFlags.bonusFailed = true
            viewModel.state.update { it.copy(loading = false, errorMessage = null) }
            ErrorHandling.handle(viewModel.errorHandler, error)
        }
        return Unit
    }
}
