package app.selvovo.com.presentation.velvovia

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.alsano.ChestViewModel
import app.alsano.ShowDetailsAction
import app.alsano.VelvoViaBinder
import app.alsano.VelvoViaFragmentClickListener
import app.alsano.collectWhileStarted
import ads.reward.RewardEventBus
import ads.reward.RewardFacade
import app.coroutines2.InAppMessageManager
import app.deeplink.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VelvoViaFragmentBinding
import kotlinx.coroutines.launch
import localization.StringKeys
import app.ads4.AdSlotFragment
import analytics4.AnalyticsScreen as AdScreens

/**
 * The lucky ball: a ball drops through the board into one of its baskets, whose reward the game's server picked
 * (app.alsano.ChestViewModel; VelvoViaEmitter shows its state and runs its effects). The first game of a cooldown is
 * free; a later plain one asks for an ad.
 */
@AndroidEntryPoint
class VelvoViaFragment : Hilt_VelvoViaFragment() {

  override val bindingInflater: (View) -> VelvoViaFragmentBinding = VelvoViaBinder.BINDER

  val viewModel: ChestViewModel by viewModels()

  lateinit var admobRewardedAdLoader2: RewardFacade

  lateinit var inAppMessageController: InAppMessageManager

  /** Shows the wallet's money and the coins beside their icons (VelvoViaEmitter's state). */
  val resourceReleaser = AmountBinder()

  override fun onStart() {
    super.onStart()
    AnalyticsTracker.trackScreen(RatingEvent.VelvoVia)

    // The key is set only between onStart and onStop.
    inAppMessageController.setActiveKey("VelvoVia")
  }
  override fun onStop() {
    super.onStop()
    inAppMessageController.clearKey("VelvoVia")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AdScreens.VelvoVia, null)
    binding.tvTitle.text = localization.getStringByKey(StringKeys.lucky_ball_title)
    binding.btnConfirm.setOnClickListener(VelvoViaFragmentClickListener(this, 1))
    binding.btnBack.setOnClickListener(VelvoViaFragmentClickListener(this, 0))
    binding.boardView.onDropped = { viewModel.onAction(ShowDetailsAction) }

    // The state, the view model's effects and the rewarded ads' events, each collected while the view is started.
    viewLifecycleOwner.lifecycleScope.launch { collectWhileStarted(this@VelvoViaFragment, viewModel.publicState, this@VelvoViaFragment, 0) }
    viewLifecycleOwner.lifecycleScope.launch { collectWhileStarted(this@VelvoViaFragment, viewModel.eventFlow, this@VelvoViaFragment, 1) }
    viewLifecycleOwner.lifecycleScope.launch { collectWhileStarted(this@VelvoViaFragment, RewardEventBus.eventStream, this@VelvoViaFragment, 2) }
  }

  override fun onPause() {
    super.onPause()
    // Any pending rewarded-ad work is cancelled whenever the fragment pauses.
    admobRewardedAdLoader2.cancel()
  }

  /** An amount in its text, with its symbol, beside its icon. */
  class AmountBinder {
    fun bindAmount(text: TextView, icon: ImageView, amount: Long, symbol: String) {
      text.text = CurrencyFormatter.formatLongValue(amount, symbol)
      icon.visibility = View.VISIBLE
    }
  }
}
