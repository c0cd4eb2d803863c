/*
 * Dispatches on an integer to one of nine coroutine bodies, each casting the untyped target to the
 * view model, controller or channel it needs, so a kind paired with the wrong target fails with
 * ClassCastException. Most bodies load data through a repository or use case and write results
 * into the target's state or events. The channel constructor fixes kind 8 and stores a byte
 * threshold that only the buffer-filling body reads. The app-open body never returns and polls on
 * a two-second cadence.
 */
package presentation

import ads.AdFormat
import app.game.proto.Analytics
import app.ads.appopen2.AppOpenAdsController
import app.bet.BetDialogViewModel
import bet.CloseDialogEvent
import bytes.ByteBuffers
import channel.SourceReadChannel
import logging.LogHolder
import analytics.events.PairedActionEvent
import io.ktor.utils.io.n_2
import io.ktor.utils.io.z_2
import java.io.EOFException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.dordevo.mapping.DataMappers
import app.analytics2.ProfileAttribute
import profile.ProfileAttributes
import app.analytics2.StringValue
import app.rating.ExpRatingViewModel
import rent2.RentTimerViewModel
import rentmodel.RentStatus
import app.share.ShareViewModel
import app.splash.SplashViewModel
import storage.StorageViewModel

// Coroutine bodies started by several screens; [kind] selects which one runs on [target].
class TaskSuspendLambda(private val target: Any, private val kind: Int) {
    /**
     * Stays 0 under the primary constructor, in which case fillBuffer's loop condition is false at
     * once and nothing is read or closed.
     */
    private var minBytes = 0

    constructor(channel: SourceReadChannel, minBytes: Int) : this(channel, 8) {
        this.minBytes = minBytes
    }

    /**
     * Yields whatever the chosen body yields: Unit for most, or the result of send, read or c(1);
     * any kind outside 1 to 8, including 0, falls to the app-open loader.
     */
    suspend fun invokeSuspend(): Any? = when (kind) {
        1 -> loadShareLink(target as ShareViewModel)
        2 -> loadRent(target as RentTimerViewModel)
        3 -> collectTopApps(target as ExpRatingViewModel)
        4 -> (target as BetDialogViewModel).eventChannel.send(CloseDialogEvent)
        5 -> (target as StorageViewModel).reader.read()
        6 -> runSplashProgress(target as SplashViewModel)
        7 -> (target as n_2).c(1)
        8 -> fillBuffer(target as SourceReadChannel)
        else -> runAppOpenLoader(target as AppOpenAdsController)
    }

    /**
     * On success the link is stored with loading cleared, then a share requested earlier through
     * pendingTarget is replayed; on failure only a log call runs and the state is left unchanged.
     */
    private suspend fun loadShareLink(viewModel: ShareViewModel) {
        runCatching { viewModel.linkRepository.source.getLink() }
            .onSuccess { link ->
                viewModel.mutableState.update { it.copy(link = link, isLoading = false) }
                viewModel.pendingTarget?.let { viewModel.share(it) }
            }
            .onFailure { LogHolder.logger.k() }
    }

    private suspend fun loadRent(viewModel: RentTimerViewModel) {
        val rentInteractor = viewModel.rentInteractor
        viewModel.updateState { it.copy(isLoading = true) }
        runCatching { rentInteractor.repository.getRent(viewModel.stateHolder.state.value.city.id, null) }
            .onSuccess { rent ->
                val info = rent.info
                // Recorded before the status checks, so it is set for every status, including the
                // early-return ones.
                viewModel.isTakeRent = info.status == RentStatus.TakeRent
                // debug log of the loaded rent
                rent.toString()
                LogHolder.logger.g()
                val status = info.status
                // A broken rent shows its event and returns before the final state update.
                if (status == RentStatus.Broken) {
                    DataMappers.toCity(info)
                    DataMappers.toCityDetails(info)
                    viewModel.sendEvent { it.showRentBroken() }
                    return
                }
                // Any status other than Active or TakeRent ends here with no state change.
                if (status != RentStatus.Active && status != RentStatus.TakeRent) {
                    return
                }
                if (status == RentStatus.Active) {
                    // The timer gets the remaining milliseconds: an end time 10 000 ms after now
                    // gives 10000, and a past end time gives a negative value.
                    viewModel.startTimer(info.endTime - System.currentTimeMillis())
                }
                // Picks the item whose id equals selectedId, or null when none matches.
                val item = rent.items.firstOrNull { it.id == rent.selectedId }
                viewModel.updateState { it.copy(isLoading = false, selectedItem = item) }
            }
            .onFailure { error ->
                rentInteractor.errorHandler.handle(null, error)
                viewModel.updateState { it.copy(isLoading = false) }
            }
    }

    @OptIn(FlowPreview::class)
    private suspend fun collectTopApps(viewModel: ExpRatingViewModel) {
        // catch with an empty body ends the flow silently on an upstream error; debounce passes
        // only the last value of a burst, so values at 0 ms and 300 ms deliver just the second, at
        // 800 ms.
        viewModel.useCases.topApps.observe()
            .catch { }
            .debounce(500L)
            .collect { viewModel.onTopAppsChanged(it) }
    }

    private suspend fun runSplashProgress(viewModel: SplashViewModel) {
        // The animation starts from the current progress and runs for 4000 ms, writing each step
        // back through setProgress.
        val progress = viewModel.stateHolder.state.value.progress
        viewModel.animateProgress(4000L, progress) { value -> viewModel.setProgress(value) }
    }

    // Reads from the source until at least minBytes are buffered or the source ends.
    private fun fillBuffer(channel: SourceReadChannel) {
        val source = channel.source
        val buffer = channel.buffer
        var result = 0L
        // The loop also stops on any negative read result; an EOFException is mapped to -1 so it
        // ends the loop like a normal end of source.
        while (ByteBuffers.remaining(buffer) < minBytes && result >= 0L) {
            result = try {
                // Long.MAX_VALUE lets each call read as much as the source returns.
                source.readInto(buffer, Long.MAX_VALUE)
            } catch (e: EOFException) {
                -1L
            }
        }
        // Only a -1 result closes the source, finishes the job and sets the close token; reaching
        // minBytes leaves everything open.
        if (result == -1L) {
            source.close()
            channel.job.finish()
            channel.closeToken = z_2(null)
        }
    }

    // Retries app-open ad loading every 2 seconds while the foreground state allows it.
    private suspend fun runAppOpenLoader(controller: AppOpenAdsController): Nothing {
        val log = controller.log
        // Nothing is attempted until the foreground state first becomes true.
        controller.foregroundState.first { it }
        while (true) {
            val adsConfig = controller.adsConfig
            if (!controller.isLoading && controller.isEnabled && controller.isInForeground &&
                !AppOpenAdsController.isAdShowing()
            ) {
                val failedAttempts = controller.failedLoadAttempts
                val attemptsLimit = controller.failedLoadAttemptsLimit
                // Once the limit is reached no request is made, and the message is logged only the
                // first time through limitReachedLogged.
                if (failedAttempts >= attemptsLimit) {
                    val message =
                        "AppOpen: manual failed load attempts limit ($attemptsLimit) reached, blocked until clear"
                    if (!controller.limitReachedLogged) {
                        controller.limitReachedLogged = true
                        log("AppOpenAdsController", message)
                    }
                } else {
                    // The labelled run lets return@request skip to the delay without leaving the
                    // loop.
                    run request@{
                        var extraAttempt = false
                        // After max retries a single extra attempt is allowed if extraLoadAllowed
                        // is set; clearing it and zeroing the backoff makes that attempt request
                        // on this tick and not repeat.
                        if (controller.maxRetriesReached()) {
                            if (!controller.extraLoadAllowed) {
                                if (!controller.maxRetriesLogged) {
                                    controller.maxRetriesLogged = true
                                    log(
                                        "AppOpenAdsController",
                                        "AppOpen: max retries (${controller.maxRetries}) reached, giving up"
                                    )
                                }
                                return@request
                            }
                            controller.extraLoadAllowed = false
                            controller.backoffMs = 0L
                            extraAttempt = true
                            log(
                                "AppOpenAdsController",
                                "AppOpen: one extra show-triggered load attempt after max retries"
                            )
                        }
                        val backoff = controller.backoffMs
                        if (backoff > 0L) {
                            // Backoff drops by 2000 ms per tick to match the delay: 5000 becomes
                            // 3000, 1000, then 0, and the request goes out on the fourth tick.
                            controller.backoffMs = maxOf(0L, backoff - 2000L)
                            log("AppOpenAdsController", "AppOpen: backoff remaining ${controller.backoffMs}ms")
                        } else {
                            // Set before loading so later ticks skip the request branch while this
                            // flag stays true.
                            controller.isLoading = true
                            val adsGroup = adsConfig.groupFor(AdFormat.AppOpen)
                            val userGroup = adsConfig.userGroups.current.name
                            if (controller.analytics != null) {
                                Analytics.track(PairedActionEvent("ad_app_open_request", arrayOf(), 0))
                                ProfileAttributes.set(ProfileAttribute(userGroup, 2))
                                ProfileAttributes.set(
                                    ProfileAttribute(2, "ecpm_openapp_group", StringValue(adsGroup))
                                )
                            }
                            log("AppOpenAdsController", "AppOpen: request; AdsGroup: $adsGroup; UserGroup: $userGroup")
                            // The callback passes extraAttempt so the result handler knows whether
                            // this load was the extra attempt.
                            controller.loader.load("YOUR_APP_OPEN_AD_UNIT_ID", Pair("UserGroup", adsGroup)) { loaded ->
                                controller.onAdLoadResult(loaded, extraAttempt)
                            }
                        }
                    }
                }
            }
            delay(2000L)
            // After each two-second pause the loop suspends again until the foreground state is
            // true.
            controller.foregroundState.first { it }
        }
    }
}
