/*
 * Shows a full-screen dialog that cannot be cancelled, with a reconnect button, a progress circle
 * and animated dots. Two animators are created once in onCreate and outlive the view.
 * onViewCreated attaches update listeners that write into the current binding, onDestroyView
 * detaches them, and onDestroy cancels and drops the animators. The view model's state and events
 * are collected through collectInternetConnection while the view is STARTED. The reconnect button
 * logs an analytics event and then asks the view model to reconnect.
 */
package app.selvovo.com.presentation.dialogs.internetconnection

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import internetconnection.InternetConnectionAnimatorListener
import internetconnection.collectInternetConnection
import dagger.hilt.android.AndroidEntryPoint
import databinding.InternetConnectionFragmentBinding
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.DialogNoInternetRetry

@AndroidEntryPoint
class InternetConnectionFragment : Hilt_InternetConnectionFragment() {

    private val viewModel: InternetConnectionViewModel by viewModels()

    /**
     * Runs from 0 to 100 linearly; no duration is set here, so it uses ValueAnimator's default
     * unless one is set before it starts.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Emits 1,1,2,2,3,3 over 1000 ms, forever. With five 200 ms segments and integer truncation,
     * the value is 1 for about the first 400 ms, 2 until about 800 ms, then 3, and it restarts at
     * 1.
     */
    var dotsAnimator: ValueAnimator? = null
    /**
     * Nullable, so "not yet known" is kept apart from both true and false.
     */
    var lastConnectionState: Boolean? = null

    override val bindingFactory: (View) -> ViewBinding = InternetConnectionFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)

        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            interpolator = LinearInterpolator()
        }

        dotsAnimator = ValueAnimator.ofInt(1, 1, 2, 2, 3, 3).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1000L
        }

        // Blocks dismissal by touching outside the dialog or by pressing back; the dispatcher
        // callback in onViewCreated also swallows back presses.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
        // The animation is cancelled before the reference is dropped, so a running animation stops
        // calling its listeners.
        progressAnimator = null
        dotsAnimator?.cancel()
        dotsAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator?.apply {
            // The animators outlive the view. Without removing the listeners here, they would keep
            // writing to the old binding, and onViewCreated would stack a second set of listeners
            // when the view is recreated.
            removeAllUpdateListeners()
        }
        dotsAnimator?.apply {
            removeAllUpdateListeners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animators update the binding's progress circle and dots.
        progressAnimator?.addUpdateListener(InternetConnectionAnimatorListener(this, 0))

        dotsAnimator?.addUpdateListener(InternetConnectionAnimatorListener(this, 1))

        // Закрытие кнопкой "назад" заблокировано
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }

        with(binding!! as InternetConnectionFragmentBinding) {
            tvDescription.text = localization.getStringByKey(StringKeys.internet_error_desc)
            btnReconnect.text = localization.getStringByKey(StringKeys.internet_error_action)
            btnReconnect.setOnClickListener {
                // Logged before reconnect(), so each tap is recorded whatever reconnect() then
                // does.
                AnalyticsReporter.logEvent(DialogNoInternetRetry.dialogNoInternetRetry)
                viewModel.reconnect()
            }
            tvSeconds.text = localization.getStringByKey(StringKeys.internet_con_sec)

            val adStateFlow = viewModel.publicState
            // Scoped to the view lifecycle, so collection is cancelled when the view, and the
            // binding it renders into, is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The state (reconnecting, timer) renders through this version's collector.
                    adStateFlow.collectInternetConnection(this@InternetConnectionFragment, 0)
                }
            }

            val dialogEventFlow = viewModel.eventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Its commands (Bounds starts the countdown, ChartActionSell closes the dialog).
                    dialogEventFlow.collectInternetConnection(this@InternetConnectionFragment, 1)
                }
            }
        }
    }
}
