package app.selvovo.com.presentation.dialogs.internetconnection

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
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
import internetconnection.InternetConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.InternetConnectionBinding
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class InternetConnectionFragment : InAppMessageDialog<ViewBinding>(R.layout.internet_connection_fragment) {

    private val viewModel: InternetConnectionViewModel by viewModels()

    private var progressAnimator: ValueAnimator? = null
    private var dotsAnimator: ValueAnimator? = null
    private var lastConnectionState: Boolean? = null

    override val bindingFactory: (LayoutInflater) -> ViewBinding = InternetConnectionBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)

        // Animators live from onCreate to onDestroy and so outlive the view. No duration is set,
        // so the ValueAnimator default applies.
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            interpolator = LinearInterpolator()
        }

        // Each value appears twice, so every dot count holds longer before it steps. One 1000 ms
        // cycle shows 1, 2, then 3 dots, forever.
        dotsAnimator = ValueAnimator.ofInt(1, 1, 2, 2, 3, 3).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1000L
        }

        // The dialog cannot be dismissed by touching outside or by the dialog's own back handling.
        isCancelable = false
    }

    /**
     * Cancel first so no pending frame fires, then drop the references.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
        progressAnimator = null
        dotsAnimator?.cancel()
        dotsAnimator = null
    }

    /**
     * Only the listeners go here, since they touch the binding. The animators are kept for a
     * recreated view, which adds fresh listeners in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator?.apply {
            removeAllUpdateListeners()
        }
        dotsAnimator?.apply {
            removeAllUpdateListeners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast skips the update instead of throwing when the binding is missing or of
        // another type.
        progressAnimator?.addUpdateListener {
            (binding as? InternetConnectionBinding)?.progressView?.progress = it.animatedValue as Float
        }

        dotsAnimator?.addUpdateListener {
            (binding as? InternetConnectionBinding)?.dots?.text = ".".repeat(it.animatedValue as Int)
        }

        // Закрытие кнопкой "назад" заблокировано
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }

        with(binding!! as InternetConnectionBinding) {
            errorDescText.text = localization.getStringByKey(StringKeys.internet_error_desc)
            actionButton.text = localization.getStringByKey(StringKeys.internet_error_action)
            actionButton.setOnClickListener { clickTracker.track(from = "нет интернета, кнопка обновить", to = "загрузка") }
            securityText.text = localization.getStringByKey(StringKeys.internet_con_sec)

            val adStateFlow = viewModel.adStateFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // States other than AD_WATCHING and SUCCESS change nothing. The animators are
                    // started only on AD_WATCHING and are never stopped by SUCCESS.
                    adStateFlow.collect { adState ->
                        when (adState) {
                            AdState.AD_WATCHING -> {
                                errorText.gone()
                                reloadGroup.gone()

                                dotsAnimator?.start()
                                progressAnimator?.start()
                                downloadGroup.visible()
                                downloadText.text = localization.getStringByKey(StringKeys.loading)
                            }

                            AdState.SUCCESS -> {
                                downloadGroup.gone()
                                receivedGroup.visible()
                                downloadText.text = localization.getStringByKey(StringKeys.reward_received)
                            }

                            else -> {

                            }
                        }
                    }
                }
            }

            val dialogEventFlow = viewModel.dialogEventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    dialogEventFlow.collect { event ->
                        when (event) {
                            is DialogEvent.ShowAlert -> showAlert(event.message)
                        }
                    }
                }
            }
        }
    }
}
