/*
 * Applies flow values to the daily challenges page. With type 0, each value is a ChallengeState
 * that updates the progress bar, the loading overlay and the list. With any other type, each value
 * is a ChallengeAction that plays a money animation, requests notification permission or
 * navigates. The fragment holds the shared state (binding, adapter, savedPosition, clipRect,
 * paddingRect), and the collector reads and writes it directly. Binding and adapter must be
 * non-null whenever a value arrives, since both are forced with !!.
 */
package app.dailychallenge

import android.graphics.Rect
import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.di.Directions
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.ActionOnlyNavDirections
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import challenges.ChallengeCompanionHolder
import androidx.navigation.fragment.NavHostFragment
import logging.LogHolder

class ChallengesCollector(
    val fragment: DailyChallengesPageFragment,
    val type: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                // A value that is not a ChallengeState throws ClassCastException here, so a type 0
                // collector must only see state flows.
                val challengeState = value as ChallengeState
                val binding = fragment.binding

                binding!!.progressView.let {
                    it.acquiredChests = challengeState.acquiredChests
                    it.thresholds = challengeState.thresholds
                }

                // The overlay stays shown for as long as a take is loading.
                binding.frProgress.isVisible = challengeState.loadingTake

                // While loading, the bar and savedPosition are left as they are, so the next
                // loaded state animates from the last shown value.
                if (!challengeState.loading) {
                    val progress = challengeState.progress
                    val savedPosition = fragment.savedPosition
                    when {
                        // The first loaded state has no saved position, so the bar jumps to it
                        // without animation; an equal value also skips animation.
                        savedPosition == null -> binding.progressView.threshold = progress
                        savedPosition != progress -> {
                            // Moving forward animates from the saved position, otherwise from zero
                            val from = if (progress >= savedPosition) savedPosition else 0
                            binding.progressView.animator.let {
                                // Each step takes 40 ms, clamped to 0 through 4000 ms. For
                                // example, saved 3 and progress 10 give from 3 and 280 ms; saved 5
                                // and progress 2 give from 0 and 80 ms; steps above 100 all take 4
                                // s.
                                it.duration = ((progress - from) * 40).toLong().coerceIn(0L, 4000L)
                                it.setIntValues(from, progress)
                                it.start()
                            }
                        }
                    }
                    // Recorded after every loaded state, including ones that did not animate.
                    fragment.savedPosition = progress
                }

                if (challengeState.challenges.isNotEmpty()) {
                    // isRestored is read from the fragment class, not this instance; when false, a
                    // non-empty list starts transparent and fades in after 500 ms.
                    if (!DailyChallengesPageFragment.isRestored) {
                        binding.rvList.let {
                            it.alpha = 0F
                            it.postDelayed({
                                it.animate().alpha(1F).start()
                            }, 500L)
                        }
                    }
                }

                // Runs for every state, including loading and empty ones, so the adapter always
                // mirrors the latest list.
                fragment.adapter!!.submitList(challengeState.challenges)
            }

            else -> {
                // A value that is not a ChallengeAction throws ClassCastException here.
                when (val challengeEvent = value as ChallengeAction) {
                    is MoneyHighlightAction -> {
                        when (val parentFragment = fragment.parentFragment) {
                            is HostChallengesFragment -> {
                                // With no clipRect, or a parent that is not a
                                // HostChallengesFragment, no money animation plays; the balance
                                // source is added before play uses that key.
                                fragment.clipRect?.also {
                                    parentFragment.moneyAnimator.also { moneyAnimator ->
                                        moneyAnimator.addSource("balance" to it)
                                        moneyAnimator.play(challengeEvent.type, "balance")
                                    }
                                }
                            }
                        }
                        // Rects are only computed when animate is true and paddingRect is set.
                        if (challengeEvent.animate) {
                            fragment.paddingRect?.also { rect0 ->
                                val binding = fragment.binding

                                Rect().also { rect1 ->
                                    binding!!.progressView.getGlobalVisibleRect(rect1)
                                    binding.progressView.getRectForAnimation().also { rect2 ->
                                        rect2.offset(rect1.left, rect1.top)
                                        // Debug log call
                                        LogHolder.logger.g(arrayOf<Any>())
                                        when (fragment.parentFragment) {
                                            is HostChallengesFragment -> {
                                                // The host takes no further action on these rects
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is UserIdAction -> {
                        // Resolves the controller from this fragment's own nav host, unlike the
                        // chest and referrer paths, which use the activity's controller.
                        NavHostFragment.findNavController(fragment).navigate(
                            ChallengeCompanionHolder.Companion.goAction(challengeEvent.id),
                            false
                        )
                    }

                    is ChestOpenedAction -> {
                        fragment.requireActivity().findNavController()
                            .navigate(
                                Directions.actionToChest(
                                    challengeEvent.chest
                                ), false
                            )

                    }

                    // MoneyAction.second and MoneyAction.first are matched by equality, not by
                    // type, unlike the is branches.
                    MoneyAction.second ->
                        fragment.notificationPermissionHelper.requestPermission(
                            fragment,
                            RequestSource.Challenges
                        )

                    MoneyAction.first -> {
                        fragment.requireActivity().findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.navToSuggestReferrer), false)
                    }

                    is ItemOpenedAction -> {
                        // The item is converted with toChallenge before being handed to buyAction.
                        NavHostFragment.findNavController(fragment).navigate(
                            ChallengeCompanionHolder.Companion.buyAction(
                                challengeEvent.item.toChallenge()
                            ), false
                        )
                    }

                }
            }
        }
    }

}
