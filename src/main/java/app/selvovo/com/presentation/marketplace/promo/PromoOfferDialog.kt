/*
 * Shows a promotional offer as a dialog fragment backed by PromoViewModel, with buy and close
 * buttons, a localized title and a struck-through old price. The view model's publicState and
 * eventFlow are collected in view-lifecycle coroutines. Back presses become ActionType.Show
 * actions, and every resume sends ActionType.Details. The back callback and any stored timer are
 * released in onDestroyView, and formatTime renders milliseconds as hours:minutes:seconds.
 */
package app.selvovo.com.presentation.marketplace.promo

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.PromoOfferDialogBinding
import android.os.CountDownTimer as MultiPurposeCountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.OnBackPressedCallback as BackCallbackHandle
import androidx.activity.ComponentDialog as DispatcherDialog
import javax.inject.Inject
import localization.LocalizationManager
import localization.StringKeys
import kotlinx.coroutines.launch
import promo2.ActionType
import promo2.PromoClickListener
import promo2.PromoOfferDialogBindFunction
import promo2.PromoOfferLifecycleCollector
import promo2.PromoViewModel
import billing3.BillingService

@AndroidEntryPoint
class PromoOfferDialog : Hilt_PromoOfferDialog() {

    val viewModel by viewModels<PromoViewModel>()

    @Inject
    lateinit var billingService: BillingService

    /**
     * Held untyped and cast in bindingFactory; the generic cast is unchecked, so a type mismatch
     * would only surface when the factory is invoked.
     */
    private val bindFunction: Function1<*, *> = PromoOfferDialogBindFunction.INSTANCE

    /**
     * Nothing in this class creates the timer; whatever is stored here is cancelled and cleared in
     * onDestroyView.
     */
    var countDownTimer: MultiPurposeCountDownTimer? = null

    private var backCallback: BackCallbackHandle? = null

    override val bindingFactory: (View) -> PromoOfferDialogBinding get() = bindFunction as (View) -> PromoOfferDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            val dispatcher = (dialog as DispatcherDialog).onBackPressedDispatcher
            backCallback = if (dispatcher != null) {
                // The enabled callback consumes the press, so back does not dismiss the dialog;
                // the press becomes a Show action instead.
                dispatcher.addCallback(this) { viewModel.onAction(ActionType.Show) }
            } else {
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!! as PromoOfferDialogBinding

        binding.btnBuy.setOnClickListener(PromoClickListener(this, 0))
        binding.btnClose.setOnClickListener(PromoClickListener(this, 1))
        binding.tvTitle.text = localization.getStringByKey(StringKeys.mp_great_offer)
        // OR keeps the existing paint flags and adds strike-through.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val publicState = viewModel.publicState
        // Each collector runs in its own coroutine in the view lifecycle scope, so both end when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            PromoOfferLifecycleCollector(this@PromoOfferDialog, publicState, this@PromoOfferDialog, 0).collectWhileStarted()
        }

        val eventFlow = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            PromoOfferLifecycleCollector(this@PromoOfferDialog, eventFlow, this@PromoOfferDialog, 1).collectWhileStarted()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(ActionType.Details)
    }

    override fun onStart() {
        super.onStart()
        // The lost PromoOfferAction.Start stands for no action of this view model: Skip would put the first promo on
        // sale in place of the tapped one (the shop opens the dialog with that one only), also on the store's return.
    }

    override fun onDestroyView() {
        // Done before super so back handling and timer ticks stop as the view is torn down.
        backCallback?.remove()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {

        fun formatTime(ms: Long): String {
            // Division truncates: 3,725,999 ms gives 3725 s, which prints as "01:02:05". Hours do
            // not wrap, so 100 h prints as "100:00:00".
            val totalSeconds: Long = ms / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds / 60 % 60
            val seconds = totalSeconds % 60

            return "%02d:%02d:%02d".format(
                LocalizationManager.currentLocale,
                hours,
                minutes,
                seconds,
            )
        }
    }
}
