package app.selvovo.com.presentation.deals.closed.rollback

import adfeature.AdFeature
import ads.RewardAdLoader
import ads.TimerEvent
import ads.TournamentTimer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import ui.InAppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.DealsRollbackDialogBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pelvalix.RollbackDealsDialogFragmentArgs
import rollback.RollbackDealsEvents
import pelvalix.RollbackDealsViewModel
import localization.LocalizationManager as Localization
import localization.StringKeys as StringKey

@AndroidEntryPoint
class RollbackDealsDialogFragment :
  InAppMessageDialog<DealsRollbackDialogBinding>(R.layout.deals_rollback_dialog) {
  private val viewModel: RollbackDealsViewModel by viewModels()
  private val args: RollbackDealsDialogFragmentArgs by navArgs()

  @Inject
  lateinit var rewardAdLoader: RewardAdLoader

  override val bindingFactory = DealsRollbackDialogBinding::bind

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pairs with the init call in onViewCreated, so each view gets exactly one init and one
    // dispose.
    rewardAdLoader.dispose(AdFeature.RewardInLossProfit, this)
  }

  override fun onPause() {
    super.onPause()
    rewardAdLoader.cleanView()
    TournamentTimer.sendEvent(TimerEvent.Cancel)
  }

  override fun onStart() {
    // Sized before super.onStart shows the dialog, so it opens full screen instead of resizing
    // once it is visible.
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    super.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Rounds toward zero and keeps at most two decimals, with locale grouping. For example, a
    // profit of -1234.567 shows as "- $1,234.56" in an English locale.
    val dec =
      DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.currentLocale))
        .also { it.roundingMode = RoundingMode.DOWN }
    // Read once from the current state, so later profit changes do not update this text.
    binding.amount.text = "- $${dec.format(abs(viewModel.state.value.profit).toFloat())}"
    binding.closeButton.setOnClickListener { dismiss() }
    binding.confirm.setOnClickListener {
      viewModel.stopLoading()
    }

    binding.title.text = localization.getString(StringKey.rollback_deal_title)
    binding.confirm.text = localization.getString(StringKey.rollback_deal_confirm)

    val state = viewModel.state
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        state.collect {
          binding.confirm.apply {
            // All three flags follow loading, so confirm cannot be pressed while a load is
            // running.
            isEnabled = !it.loading
            isClickable = !it.loading
            isActivated = !it.loading
          }
        }
      }
    }

    val events = viewModel.eventChannel.receiveAsFlow()
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect {
          when (it) {
            RollbackDealsEvents.DismissAfterLoaded -> dismiss()
            RollbackDealsEvents.ErrorMessage -> showLocalizedInfoToast(R.string.general_error_message)
            is RollbackDealsEvents.RewardInfoFetched -> {
              // The first callback starts the tournament result timer and shows the loader. The
              // timerEvents collector below hides the loader again.
              rewardAdLoader.loadInterstitial(AdFeature.RewardInLossProfit, this@RollbackDealsDialogFragment, {
                TournamentTimer.startTournamentResultTimer(it)
                showLoader(R.string.deals_rollback_loader_text)
              }) {
                viewModel.stopLoading()
              }
            }

            RollbackDealsEvents.ShowFullscreenAd -> {
              rewardAdLoader.showAd(AdFeature.RewardInLossProfit, this@RollbackDealsDialogFragment) {
                // This uses dismissAllowingStateLoss because it runs from an ad callback, possibly
                // after the fragment's state has been saved, when dismiss() would throw.
                dismissAllowingStateLoss()
              }
            }
          }
        }
      }
    }

    val dismissEvents = viewModel.dismissEvents
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dismissEvents.collect {
          dismissAllowingStateLoss()
        }
      }
    }

    val timerEvents = rewardAdLoader.tournamentResultTimerEvents
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        timerEvents.collect {
          hideLoader()
        }
      }
    }

    rewardAdLoader.init(AdFeature.RewardInLossProfit, this) {
      showLocalizedInfoToast(R.string.general_error_message)
    }
  }
}
