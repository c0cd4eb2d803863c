/*
 * Applies chest screen updates from a flow to the fragment's ChestLayoutBinding, with kind
 * choosing whether emitted values are ChestState snapshots (kind 0) or chest actions (any other
 * kind). State updates refresh the remaining-prize counter and skip button and schedule a
 * PrizeCountRunnable. Actions drive chest, light and counter animations, post a ChestTaskRunnable
 * that calls fragment.revealPrize for one prize, lay out up to six prize slots when all prizes
 * arrive, or pop the back stack on close. Every branch reads fragment.binding with !!, so values
 * must only be emitted while the fragment's view exists.
 */
package app.chest

import android.view.View
import android.view.ViewPropertyAnimator
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import kotlinx.coroutines.flow.FlowCollector
import app.range.coerceIn
import ui.binding.ChestLayoutBinding
import ui.binding.PrizeLevelBinding

/**
 * One class serves both kinds of collector; a collector built with the wrong kind for its flow
 * fails with ClassCastException on the first emit.
 */
class ChestStateCollector(val fragment: ChestFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ChestState
                // The binding is read again on every emit rather than cached, so each update goes
                // to the fragment's current view.
                val binding = fragment.binding!! as ChestLayoutBinding

                // The counter shows the prizes still to open, e.g. 6 prizes with currentPrizeIdx 2
                // show "X3".
                binding.tvCounter.text = "X" + (state.prizes.size - state.currentPrizeIdx - 1).coerceIn(
                    0,
                    state.prizes.size
                )
                val root = binding.root
                // The runnable is queued on the root view's handler, so it runs on the main thread
                // about 100 ms later with the state captured now, even if newer states arrive in
                // between.
                root.postDelayed(PrizeCountRunnable(
                    fragment, state
                ), 100L)
                // GONE also removes the skip button from layout, so views constrained to it can
                // move when skipping is not allowed.
                binding.btnSkip.visibility = if (!state.canBeSkipped) View.GONE else View.VISIBLE

            }

            else -> {
                val action = value as ChestAction2
                // OPENED returns the chest to its resting position and swaps the hint and hand for
                // the counter. ViewPropertyAnimator calls start on their own on the next frame, so
                // no start() is needed.
                if (action == ChestMode.OPENED) {
                    val binding = fragment.binding!! as ChestLayoutBinding
                    binding.ivChest.animate().translationY(0.0f)
                    binding.tvChestHint.animate().alpha(0.0f)
                    binding.ivHand.alpha = 0.0f
                    binding.ivCounter.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f)
                    binding.tvCounter.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f)

                } else {
                    if (action is PrizeAction) {
                        val prize = action.prize
                        val binding = fragment.binding!! as ChestLayoutBinding
                        val chestView = binding.ivChest
                        // With the pivot on the bottom edge, any later vertical scaling of the
                        // chest grows or shrinks from its base.
                        chestView.setPivotY(chestView.getHeight().toFloat())
                        chestView.cancelAnimation()
                        chestView.setProgress(0.0f)
                        val lottieAnimationView4 = binding.ivLight
                        // The light is rewound only when it has advanced; with frames limited to 0
                        // to 21 and speed -2, it plays back toward frame 0 at twice the normal
                        // rate.
                        if (lottieAnimationView4.getProgress() > 0.0f) {
                            lottieAnimationView4.pauseAnimation()
                            lottieAnimationView4.setMinAndMaxFrame(0, 21)
                            lottieAnimationView4.setSpeed(-2.0f)
                            lottieAnimationView4.resumeAnimation()
                        }
                        // The binding and prize are captured now; after 100 ms ChestTaskRunnable
                        // kind 0 calls fragment.revealPrize with them.
                        chestView.postDelayed(ChestTaskRunnable(fragment, binding, prize, 0), 100L)
                    } else {
                        if (action is PrizesLoadedAction) {
                            val prizes = action.prizes

                            val binding = fragment.binding!! as ChestLayoutBinding
                            val lightView = binding.ivLight
                            val okButton = binding.btnOk
                            // Light and chest go back to their first frame before the summary
                            // layout is shown.
                            lightView.setProgress(0.0f)
                            val chestView = binding.ivChest
                            chestView.cancelAnimation()
                            chestView.setProgress(0.0f)

                            binding.ivChestPrize.alpha = 0.0f
                            val prizesTitle = binding.tvYourPrizes
                            prizesTitle.scaleY = 0.8f
                            prizesTitle.scaleX = 0.8f
                            prizesTitle.alpha = 0.0f
                            // The title starts at 0.8 scale, transparent and offset by the
                            // _minus24sdp dimension, then animates back to full size at its
                            // laid-out position.
                            prizesTitle.translationY =
                                fragment.resources.getDimensionPixelOffset(R.dimen._minus24sdp)
                                    .toFloat()
                            prizesTitle.animate().alpha(1.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f)

                            // countViews and thingViews are fragment lists; they are hidden at
                            // once, with no animation.
                            for (countView in fragment.countViews) {
                                countView.alpha = 0.0f
                            }
                            for (thingView in fragment.thingViews) {
                                thingView.alpha = 0.0f
                            }

                            binding.ivCounter.animate().alpha(0.0f).scaleY(0.5f).scaleX(0.5f)
                            binding.tvCounter.animate().alpha(0.0f).scaleY(0.5f).scaleX(0.5f)
                            val chestOffset =
                                fragment.resources.getDimensionPixelOffset(R.dimen._minus20sdp)
                                    .toFloat()
                            chestView.animate().translationY(chestOffset).scaleX(0.9f).scaleY(0.9f)

                            // The OK button is enabled before its fade-in ends, so it can be
                            // pressed while still partly transparent.
                            okButton.isEnabled = true
                            okButton.animate().alpha(1.0f)

                            // Index 0 to 2 are prize11 to prize13 and index 3 to 5 are prize21 to
                            // prize23, matching the binding order.
                            val prizeLevelBindingArray = arrayOf<PrizeLevelBinding>(
                                binding.prize11,
                                binding.prize12,
                                binding.prize13,
                                binding.prize21,
                                binding.prize22,
                                binding.prize23
                            )

                            // Only as many prizes as there are prize slots are shown
                            prizes.forEachIndexed { index, item ->
                                val prize = item

                                // return@forEachIndexed skips only this item. Example: with 8
                                // prizes, indices 6 and 7 find no slot and are skipped, while 0 to
                                // 5 are drawn.
                                val prizeBinding = prizeLevelBindingArray.getOrNull(index) ?: return@forEachIndexed
                                val title = prizeBinding.tvTitle
                                // With no cached bitmap for this kind, the slot keeps whatever
                                // image it already had.
                                val bitmap = fragment.bitmapCache.get(prize.kind)
                                if (bitmap != null) {
                                    prizeBinding.ivPrize.setImageBitmap(bitmap)
                                }
                                if (prize is Chest.Prize.Money) {
                                    title.text = " $ ${prize.amount} "
                                } else if (prize is Chest.Prize.Coins) {
                                    title.text = " ${prize.amount} "
                                } else if (prize is Chest.Prize.Thing) {
                                    // Thing prizes show the slot's level bar.
                                    val levelProgressBarView = prizeBinding.vLevel
                                    // 0 is View.VISIBLE. The bar takes agility as level and luck
                                    // as current progress, with maxLevel and defense as the
                                    // maxima; the title text is left unchanged for Thing prizes.
                                    levelProgressBarView.visibility = 0
                                    levelProgressBarView.level = prize.agility
                                    levelProgressBarView.maxLevel = prize.maxLevel
                                    levelProgressBarView.currentProgress =
                                        prize.luck
                                    levelProgressBarView.maxProgress = prize.defense
                                } else {
                                    // Decoration is the last accepted subtype; any other
                                    // Chest.Prize type throws NoWhenBranchMatchedException, and
                                    // the remaining slots are not drawn.
                                    if (prize !is Chest.Prize.Decoration) {
                                        val noWhenBranchMatchedException =
                                            kotlin.NoWhenBranchMatchedException()
                                        throw noWhenBranchMatchedException
                                    }
                                    title.text = " ${prize.typeLabel()} "
                                }
                                val root = prizeBinding.root
                                val offset =
                                    root.resources.getDimensionPixelOffset(R.dimen._24sdp)
                                        .toFloat()
                                // Each slot starts at 70% size, invisible and shifted right by the
                                // _24sdp dimension, then animates in over 300 ms. The start delay
                                // staggers the slots by 150 ms: index 3 starts at 450 ms, and
                                // index 5 starts at 750 ms and ends at 1050 ms.
                                root.scaleX = 0.7f
                                root.scaleY = 0.7f
                                root.alpha = 0.0f
                                root.translationX = offset
                                root.visibility = 0
                                val animator: ViewPropertyAnimator = root.animate().scaleX(1.0f).scaleY(1.0f)
                                    .alpha(1.0f).translationX(0.0f).setDuration(300L)
                                animator.setStartDelay(index * 150L).start()
                            }

                        } else {
                            // Only CLOSE remains as a valid action; any other value throws
                            // NoWhenBranchMatchedException.
                            if (action != ChestMode.CLOSE) {
                                throw kotlin.NoWhenBranchMatchedException()
                            }
                            // Leaves the chest screen by popping the back stack of the fragment's
                            // NavController.
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                        }
                    }

                }
            }
        }
    }
}
