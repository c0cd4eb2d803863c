/*
 * Confirms the rollback of a deal in a full-screen dialog. It shows the deal's profit as a
 * negative amount and starts the view model's rollback block when the user confirms. While the
 * view is STARTED, four flows are collected: state drives the confirm button, and the effects, the
 * view model's event channel and the shared reward event bus each feed a RollbackEventCollector. A
 * reward-ad listener lives for the view's lifetime, and pausing cancels any pending reward action.
 */
package app.selvovo.com.presentation.deals.closed.rollback

import ads.reward.RewardAdDispatcher
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import app.ui.dialogs.AdPlacement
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
import pelvalix.RollbackDealsViewModel
import pelvalix.RollbackEventCollector
import pelvalix.confirmRollbackBlock
import androidx.lifecycle.viewModelScope
import localization.LocalizationManager as Localization
import localization.StringKeys as StringKey

@AndroidEntryPoint
class RollbackDealsDialogFragment :
  Hilt_RollbackDealsDialogFragment() {
  val viewModel: RollbackDealsViewModel by viewModels()
  val args: RollbackDealsDialogFragmentArgs by navArgs()

  @Inject
  lateinit var rewardAdLoader: RewardAdDispatcher

  override val bindingFactory = DealsRollbackDialogBinding::bind

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pairs with the setRewardListener call in onViewCreated, so each view registers once and
    // clears once.
    rewardAdLoader.clearRewardListener(AdPlacement.RollbackDeal, this)
  }

  override fun onPause() {
    super.onPause()
    // Takes the cancel callback and clears onCancel and pendingAction before invoking it, so the
    // callback runs at most once. RewardEvent.Cancel is then broadcast on the shared bus.
    rewardAdLoader.controller.onCancel.also { rewardAdLoader.controller.onCancel = null; rewardAdLoader.controller.pendingAction = null }?.invoke()
    RewardEventBus.emit(RewardEvent.Cancel)
  }

  override fun onStart() {
    // The window is sized before super.onStart shows the dialog.
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    super.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val dec =
      DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.currentLocale))
        .also { it.roundingMode = RoundingMode.DOWN }
    // The amount is shown as a loss whatever its sign, and RoundingMode.DOWN truncates it: a
    // profit of -1234.567 gives "- $1,234.56" with comma grouping. The value is read once, so
    // later state changes leave this text as it is.
    binding.tvReward.text = "- $${dec.format(abs(viewModel.state.value.profit).toFloat())}"
    binding.btnClose.setOnClickListener { dismiss() }
    binding.btnConfirm.setOnClickListener {
      // Runs in viewModelScope, so the rollback continues even if the dialog is dismissed.
      viewModel.viewModelScope.launch(block = confirmRollbackBlock(viewModel))
    }

    binding.tvTitle.text = localization.getString(StringKey.rollback_deal_title)
    binding.btnConfirm.text = localization.getString(StringKey.rollback_deal_confirm)

    val state = viewModel.state
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        state.collect {
          binding.btnConfirm.apply {
            // All three flags follow loading, so confirm cannot be pressed again while a rollback
            // is running.
            isEnabled = !it.loading
            isClickable = !it.loading
            isActivated = !it.loading
          }
        }
      }
    }

    // The channel delivers each effect to one receiver once, and nothing is replayed when
    // collection restarts.
    val events = viewModel.effects.receiveAsFlow()
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // One collector class serves three streams, and only the integer differs between the
        // instances.
        events.collect(RollbackEventCollector(this@RollbackDealsDialogFragment, 0))
      }
    }

    val dismissEvents = viewModel.eventChannel
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dismissEvents.collect(RollbackEventCollector(this@RollbackDealsDialogFragment, 1))
      }
    }

    val timerEvents = RewardEventBus.eventStream
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        timerEvents.collect(RollbackEventCollector(this@RollbackDealsDialogFragment, 2))
      }
    }

    rewardAdLoader.setRewardListener(AdPlacement.RollbackDeal, this) {
    }
  }
}
