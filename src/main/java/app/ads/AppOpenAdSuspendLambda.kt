/*
 * Wraps four view-model actions in one suspend function object. The primary constructor's kind
 * picks which body runs, and target is cast to that body's owner type, so a kind that does not
 * match its target throws ClassCastException. The secondary constructors fix kind 0 for an
 * AdsViewModel and kind 1 for a NightModeViewModel; kinds 2 and above come only from the primary
 * constructor. The meaning of flag differs for each body, and only kind 0 reads the invoke
 * argument, as a Boolean.
 */
package app.ads

import app.ads.appopen.AppOpenHandler
import app.nightmode.NightModeViewModel
import app.ui.click.LotBetsViewModel
import app.ads.appopen2.AppOpenAdsController
import datastore.settingsDataStore
import interstitial.InterstitialAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.rewardedads.RewardedAdsController

/**
 * Suspend block shared by several owners; [kind] selects which body runs on [target].
 */
class AppOpenAdSuspendLambda(
    private val flag: Boolean,
    private val target: Any,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(vm: AdsViewModel) : this(false, vm, 0)

    constructor(viewModel: NightModeViewModel, isNightMode: Boolean) : this(isNightMode, viewModel, 1)

    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> showOnResume(target as AdsViewModel, argument as Boolean)
            1 -> saveNightMode(target as NightModeViewModel)
            2 -> loadBets(target as LotBetsViewModel)
            else -> reload(target as AppOpenHandler)
        }
    }

    /**
     * A false argument only stamps lastShownAt with the server time. A true argument shows the ad
     * only after startup is done, the timeout has passed and no other ad flag is set.
     */
    private suspend fun showOnResume(vm: AdsViewModel, minimized: Boolean) {
        with(vm) {
            if (!minimized) {
                lastShownAt = chronosService.serverTime()
                logger.logDebugWithTag("AdsViewModel", "App minimized at: $lastShownAt")
                return
            }
            if (!launchDelegate.isStartupDone) {
                logger.logDebugWithTag("AdsViewModel", "App is not ready to show ads, skipping")
                return
            }

            // For example, with lastShownAt at 10000, now at 12000 and timeoutMillis at 5000, the
            // gap is 2000, which is below 5000, so the ad is skipped.
            if (chronosService.serverTime() - lastShownAt < timeoutMillis) {
                val minimizeDuration = chronosService.serverTime() - lastShownAt
                logger.logDebugWithTag(
                    "AdsViewModel",
                    "Skip showing open app ad due to short minimize time: ${minimizeDuration}ms < $timeoutMillis ms"
                )
                return // App was minimized shortly, do not show Open App ad
            }

            if (InterstitialAdController.isDebugEnabled || RewardedAdsController.isShowing || AppOpenAdsController.isDebug) {
                logger.logDebugWithTag(
                    "AdsViewModel",
                    "Skip showing open app ad due to other ads being visible"
                )
                return // Do not show App Open ad if other ads are visible
            }

            // A thrown exception or a null result counts as not ready.
            val ready = runCatching { isReadyToShowAppOpenAd.runTask() }.getOrNull() ?: false

            if (!ready) {
                logger.logDebugWithTag("AdsViewModel", "App Open ad is not ready to show")
            } else {
                logger.logDebugWithTag("AdsViewModel", "Showing Open App ad")
                onAction(GlobalStatsRequest)
            }
        }
    }

    private suspend fun saveNightMode(viewModel: NightModeViewModel) {
        val useCase = viewModel.nightModeUseCase
        // A true flag stores mode 2 and a false flag stores mode 1.
        val mode = if (flag) 2 else 1
        useCase.repository.preferences.context.settingsDataStore.updateData { settings ->
            settings.copy(nightMode = mode)
        }
    }

    private suspend fun loadBets(viewModel: LotBetsViewModel) {
        val state = viewModel.state
        // A true flag continues from the stored cursor; a false flag requests from a null cursor.
        val cursor = if (flag) viewModel.nextCursor else null
        val result = runCatching {
            withContext(Dispatchers.IO) { viewModel.fetchBets(cursor) }
        }
        // On failure, the list, cursor and pageInfo stay as they were, and only the loading flag
        // is cleared.
        result.onFailure {
            logging.LogHolder.logger.k()
            state.update { it.copy(isLoading = false) }
        }
        result.onSuccess { page ->
            if (flag) {
                viewModel.nextCursor = page.cursor
                viewModel.pageInfo = page.pageInfo
            }
            // The first load replaces the list. Later loads put the page first when flag is set
            // and last otherwise, and distinctBy keeps the first item for each amount. For
            // example, an old list with amounts [5, 7] plus a page with [7, 9] gives [7, 9, 5]
            // with flag and [5, 7, 9] without it.
            val list = if (!viewModel.isLoaded) {
                page.items
            } else if (flag) {
                (page.items + state.value.list).distinctBy { it.amount }
            } else {
                (state.value.list + page.items).distinctBy { it.amount }
            }
            state.update { it.copy(isLoading = false, list = list) }
        }
        // This is set after a failure too, so a failed first load still makes the next result
        // merge rather than replace.
        viewModel.isLoaded = true
    }

    private suspend fun reload(handler: AppOpenHandler) {
        if (flag) {
            handler.reload()
        }
    }
}
