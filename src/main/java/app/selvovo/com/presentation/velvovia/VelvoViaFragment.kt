package app.selvovo.com.presentation.velvovia

import adplacement.RewardedPlacement
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import alsano.DealsTabDirections
import alsano.VelvoViaViewModel
import cleanup.Disposer
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.VelvoViaFragmentBinding
import inapp.InAppMessageController2
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import app.ads4.AdSlotFragment
import placements.AdScreens
import rewarded.AdMobRewardedAdLoader2
import stats.AnalyticsService
import stats.StatsEvent
import ui.PortraitFragment

@AndroidEntryPoint
class VelvoViaFragment : PortraitFragment<VelvoViaFragmentBinding>(R.layout.lucky_ball_fragment) {

  override val bindingInflater: (View) -> VelvoViaFragmentBinding = VelvoViaFragmentBinding::bind

  private val viewModel: VelvoViaViewModel by viewModels()

  private val disposer = Disposer(5)

  @Inject lateinit var admobRewardedAdLoader2: AdMobRewardedAdLoader2

  @Inject lateinit var inAppMessageController: InAppMessageController2

  override fun onStart() {
    super.onStart()
    AnalyticsService.reportEvent(StatsEvent.VelvoVia)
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
    binding {
      view.onClick(dropBallBtn) {
        // The button stays disabled until a FinishAnimating event re-enables it.
        it.disableButton()
        viewModel.dropBall()
      }

      title.text = localization.getStringByKey(StringKeys.lucky_ball_title)
      dropBtn.onClick {
        viewModel.startVelvoVia()
      }

      dropBtn.text = localization.getStringByKey(StringKeys.lucky_ball_start)
      board.onDropped = { column ->
      }

      viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops below STARTED and restarts when the view returns to STARTED.
        viewModel.publicState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
          // A pool of 0 or less is shown as "---".
          luckyWinningPool.text = if (it.winPool > 0) {
            "${it.winPool} " + localization.getStringByKey(StringKeys.main_bottom_menu_earn_coins)
          } else "---"
        }
      }

      viewLifecycleOwner.lifecycleScope.launch {
        viewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { event ->
          when (event) {
            VelvoViaEvent2.FinishAnimating -> {
              arrayOf(dropBallBtn).enableButtons()
            }

            VelvoViaEvent2.Game2Finished -> {
            }

            is VelvoViaEvent2.PrizeWon -> {
              val isFree = event.isFree
              // Null isFree means a prize was won. True opens the watch-ad dialog. False opens
              // FreeBallsDialog, which offers an ad or the subscriptions screen.
              if (isFree != null) {
                if (isFree) {
                  adsManager().showWatchAdDialog(this@VelvoViaFragment, AdsManager.LUCKY_BALL_TYPE)
                } else {
                  dialog = FreeBallsDialog {
                    when (it) {
                      true -> adsManager().showWatchAdDialog(this@VelvoViaFragment, AdsManager.LUCKY_BALL_TYPE)
                      false -> findNavController().navigate(DealsTabDirections.toSubscriptions())
                    }
                  }.show(this@VelvoViaFragment)
                }
              } else {
                showToast(event.prize.winMessage, AnalyticsInfoDialog.Content, StatusIconGravity.Start)
                // Winning Dnt also reloads user data through HomeViewModel.
                if (event.prize == Prize.Dnt) {
                  viewModelLazy<HomeViewModel>().value.getUserData()
                }
              }
            }
            is VelvoViaEvent2.DropError -> {
              // With no free attempts left, false opens premium benefits and any other choice
              // opens the watch-ad dialog. Other error codes only show a toast.
              if (event.code == Code.NoFreeVelvoViaAttempts) {
                dialog = FreeBallsDialog(
                  onClick = {
                    when (it) {
                      false -> {
                        findNavController().toNews(PremiumBenefitsFragment.openFor(PremiumBenefitsFragment.VelvoViaNoFreeDrops))
                      }
                      else -> {
                        adsManager().showWatchAdDialog(this@VelvoViaFragment, AdsManager.LUCKY_BALL_TYPE)
                      }
                    }
                  },
                  noAdsLeftText = true
                ).show(this@VelvoViaFragment)
              } else {
                showToast(event.message(localization))
              }
            }
          }
        }
      }

      viewLifecycleOwner.lifecycleScope.launch {
        admobRewardedAdLoader2.eventStream.
          flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
            when (it) {
              is Event.FailedToLoad -> {}
              Event.Loaded -> {
              }
              // A watched video starts a new game; the observe callback below calls startVelvoVia
              // too.
              Event.WatchedVideo -> {
                viewModel.startVelvoVia()
              }
            }
          }
      }

      admobRewardedAdLoader2.observe(RewardedPlacement.VelvoVia, this@VelvoViaFragment) {
        viewModel.startVelvoVia()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    disposer.dispose()
    // Removes the observer added in onViewCreated, tying it to the view's lifetime.
    admobRewardedAdLoader2.removeObserver(RewardedPlacement.VelvoVia, this)
  }

  override fun onPause() {
    super.onPause()
    // Any pending rewarded-ad work is cancelled whenever the fragment pauses.
    admobRewardedAdLoader2.cancel()
  }
}
