/*
 * Runs a scratch-card screen: a Compose scratch card sits inside a view layout next to a won
 * overlay and an action panel, and each button sends a ScratchAction to the view model. The view
 * model's public state sets whether the won layout is visible and drives the card. Its event flow
 * either opens the deals flow or passes text to showMessage for analytics. When the state turns
 * scratched, the card plays a sound, vibrates and fades its cover. A shimmer animator slides the
 * exit button for as long as the view exists, and the media player lives from onCreate to
 * onDestroy.
 */
package app.selvovo.com.presentation.scratch

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.ScratchGameActions as ActionName
import app.analytics.AnalyticsTracker
import app.selvovo.com.R
import scratchcard.ScratchCard
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ScratchFragmentBinding
import javax.inject.Inject
import localization.StringKeys
import app.scratch.ScratchAction
import app.scratch.ScratchEvent
import app.balance.DealsFactory
import androidx.navigation.fragment.findNavController
import app.scratch.ScratchFragmentBinder
import app.scratch.ScratchViewModel
import scratchcard.ScratchCardVM
import app.shop.TextStyler.colorize as applyColor
import utils.sdp
import utils.viewLifecycle

@AndroidEntryPoint
class ScratchFragment : Hilt_ScratchFragment() {
    @Inject
    lateinit var scratchPresenter: ScratchCardVM

    lateinit var mediaPlayer: MediaPlayer

    val viewModel by viewModels<ScratchViewModel>()
    override val binder: (View) -> ScratchFragmentBinding = ScratchFragmentBinder.BINDER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, not per view, so it survives view recreation until
        // onDestroy releases it.
        mediaPlayer = MediaPlayer.create(context, R.raw.scratch_completed)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun onDestroyView() {
        // Stops the endless animator from moving btnExit on a destroyed view. The animator field
        // outlives the view, and each onViewCreated adds a fresh listener.
        shimmerAnimator.cancel()
        shimmerAnimator.removeAllUpdateListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is blocked on this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {}
        with(binding as ScratchFragmentBinding) {
            with(layoutWon) {
                (secondaryView as TextView).apply {
                    text = applyColor(
                        requireContext().getColor(R.color.green),
                        localization.getString(StringKeys.scratch_won_title)
                    )
                }
                (primaryView as MaterialButton).apply {
                    text = localization.getString(StringKeys.scratch_won_btn)
                    setOnClickListener { viewModel.onAction(ScratchAction.Close) }
                }
            }
            with(layoutAction) {
                (btnTrading as TextView).apply {
                    text = localization.getString(StringKeys.scratch_balance)
                }
                tvTimeframe.apply {
                    text = applyColor(
                        requireContext().getColor(R.color.green),
                        localization.getString(StringKeys.scratch_action_title)
                    )
                }
                (btnDrawing as TextView).apply {
                    text = localization.getString(StringKeys.scratch_action_skip)
                    // OR adds the underline and keeps any flags already set.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                (btnSettings as ComposeView).apply {
                    setContent {
                        ScratchContent()
                    }
                }
                // Skip sends ScratchEnd, the same action the card sends when a scratch gesture
                // ends.
                btnDrawing.setOnClickListener { viewModel.onAction(ScratchAction.ScratchEnd) }
            }
            val widthPx =
                resources.getDimensionPixelOffset(R.dimen._30sdp).toFloat()
            shimmerAnimator.addUpdateListener {
                // The animated value runs from -1 to 1, so the button moves between -widthPx and
                // +widthPx. For example, with widthPx 90, a value of 0.5 gives 45px to the right.
                val trans = it.animatedValue as Float * widthPx
                layoutAction.btnExit.translationX = trans
            }
            shimmerAnimator.start()

            // The won layout is visible exactly while isScratched is true.
            viewLifecycle(viewModel.publicState) { state ->
                layoutWon.root.isVisible = state.isScratched
            }
            // Any event that is not a ScratchEvent is cast to String and passed to showMessage.
            viewLifecycle(viewModel.eventFlow) { action ->
                // Close (the last attempt claimed) goes on to the home screen's deals, as the start's screens do.
                if (action is ScratchEvent) findNavController().navigate(DealsFactory.createDealsFlow()) else showMessage(action as String)
            }
        }
    }

    @Composable
    fun ScratchContent() {
        // Every new public state recomposes the card.
        val state by viewModel.publicState.collectAsState()
        // Kept across recompositions and starts fully opaque. It sits outside the key block below,
        // so a change of rewards does not reset it.
        val overlayAlpha = remember { Animatable(1f) }
        // Restarts only when isScratched changes. On true, the sound and vibration start, and then
        // the suspending fade to 0 runs. On false, it does nothing, and alpha keeps its last
        // value.
        LaunchedEffect(state.isScratched) {
            if (state.isScratched) {
                mediaPlayer.start()
                vibrateOnWin()
                overlayAlpha.animateTo(0f)
            }
        }
        // Keying on the reward list's text throws away anything remembered inside this block,
        // including state kept inside ScratchCard, whenever the rewards change.
        key(state.scratchReward.toString()) {
            // Attempt 1 gets one cover image, and every other attempt gets the other.
            val coverRes = if (state.attempt == 1) 2131166047 else 2131166048
            val modifier = Modifier.graphicsLayer { alpha = overlayAlpha.value }
            val shape = RoundedCornerShape(5)
            val cover = ImageBitmap.imageResource(coverRes)
            val coverSize = sdp(96)
            val spotCenter = Pair(0.55f, 0.55f)
            val smallRadius = sdp(16)
            val isScratched = state.isScratched
            val bigRadius = sdp(32)
            // 1 marks the spots that hide the winning reward
            val spots = state.scratchReward.map { reward ->
                if (reward == R.drawable.img_scratch_reward_0) 1 else 0
            }
            // Spots run parallel to the rewards: rewards [img_scratch_reward_0, other,
            // img_scratch_reward_0] give [1, 0, 1]. The two lambdas report gesture start and end
            // as ScratchStart and ScratchEnd.
            ScratchCard(
                modifier,
                cover,
                coverSize,
                0,
                isScratched,
                { viewModel.onAction(ScratchAction.ScratchStart) },
                { viewModel.onAction(ScratchAction.ScratchEnd) },
                shape,
                bigRadius,
                spotCenter,
                smallRadius,
                spots
            ) {
                // Under the cover, the rewards are drawn in one row in list order, matching the
                // order of spots.
                Row {
                    state.scratchReward.forEach { reward ->
                        Image(
                            painter = painterResource(reward as Int),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

    private val shimmerAnimator = ValueAnimator.ofFloat(-1f, 1f).apply {
        // 1400 ms each way, reversing forever, so one full back-and-forth takes 2800 ms.
        duration = 1400L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }


    fun showMessage(message: String) {
        // The analytics action is looked up from the current attempt and the message, and nothing
        // is tracked when the lookup returns null.
        ActionName.getScratchGameAction(viewModel.publicState.value.attempt, message)?.let { action ->
            AnalyticsTracker.trackAction(action)
        }
    }

    private fun vibrateOnWin() {
        // From API 26 a one-shot effect is used, and below that the duration-only call. Either way
        // the buzz lasts 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * Lazy, so the service is fetched on the first win, and requireActivity needs the fragment to
     * be attached at that moment. From API 31 the default vibrator is taken from VibratorManager.
     */
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireActivity().getSystemService(
                Context.VIBRATOR_MANAGER_SERVICE
            ) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireActivity().getSystemService(
                Context.VIBRATOR_SERVICE
            ) as Vibrator
        }
    }
}
