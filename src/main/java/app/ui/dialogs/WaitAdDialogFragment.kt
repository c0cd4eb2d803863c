/*
 * Runs a 15-second waiting dialog while a reward ad is pending. A countdown rewrites the title
 * each second and, when it finishes, hides the controls and closes the dialog a second later. Two
 * collectors watch for an earlier end: reward events from RewardEventBus, and the loadingState
 * flag those events can raise. Every way out goes through onDismiss. It stops the timer, cancels
 * the ad loader, runs and clears the manager's onCancel callback, and posts RewardEvent.Cancel.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.WaitAdDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import ads.reward.RewardAdManager
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import ads.reward.RewardFacade
import ui.InAppMessageDialog
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class WaitAdDialogFragment : Hilt_WaitAdDialogFragment() {
    @Inject
    lateinit var rewardAdController: RewardAdManager

    @Inject
    lateinit var admobRewardedAdLoader2: RewardFacade

    private var countDownTimer: CountDownTimer? = null

    override val binder = WaitAdDialogBindingFactory.BINDER

    /**
     * RewardAdCollector sets this to true on a reward event of ordinal 1, and the collector
     * started in onViewCreated then closes the dialog.
     */
    val loadingState = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
        if (savedInstanceState == null) {
            AnalyticsTracker.trackScreen(RatingEvent.RewardAdWaiting)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // countSoundRes lives in the companion, so the swap carries over to the next dialog
        // instance in the process.
        countSoundRes =
            if (countSoundRes == R.raw.money_count) R.raw.count_money_on_gift_box else R.raw.money_count
        countDownTimer?.cancel()
        countDownTimer = null
        admobRewardedAdLoader2.cancel()
        rewardAdController.controller.apply {
            // The callback is read and both fields are cleared before it runs, so a second
            // dismissal finds onCancel null and cannot invoke it twice.
            val func = onCancel
            pendingAction = null
            onCancel = null
            func?.invoke()
        }
        RewardEventBus.emit(RewardEvent.Cancel)
    }

    override fun onStart() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lottie.setAnimation(countSoundRes)

            tvTitle.text = StringKeys.wait_ad_title_timer.localized(WAIT_TIME)
            tvDescription.text = StringKeys.wait_ad_desc.localized()

            btnClose.setOnClickListener {
                dismiss()
            }
        }

        // Cancelling any earlier timer stops a recreated view from leaving two countdowns writing
        // to the title.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(WAIT_TIME * 1000L - 700, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.apply {
                        tvTitle.text =
                            StringKeys.wait_ad_title_timer.localized("${millisUntilFinished / 1000}")
                    }
                }

                override fun onFinish() {
                    binding.apply {
                        tvTitle.text = StringKeys.wait_ad_already_pass_title.localized()
                        btnClose.isGone = true
                        tvDescription.isGone = true
                        lottie.isGone = true
                        lifecycleScope.launch {
                            delay(1.seconds)
                            // Dismissal waits until the fragment is resumed, so a countdown that
                            // ends while paused closes the dialog only on return.
                            this@WaitAdDialogFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                dismiss()
                            }
                        }
                    }
                }
            }.start()

        lifecycleScope.launch {
            loadingState.collect(RewardAdCollector(this@WaitAdDialogFragment, 1))
        }

        val eventStream = RewardEventBus.eventStream
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is started and stop with the view. The
            // loadingState collector differs, because it uses the fragment's scope.
            this@WaitAdDialogFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventStream.collect(RewardAdCollector(this@WaitAdDialogFragment, 0))
            }
        }
    }

    companion object {
        private const val WAIT_TIME = 15

        // Animation alternates between the two counting animations on every dismissal.
        var countSoundRes = R.raw.money_count

    }

}
