/*
 * Confirms a newly created deal in a full-screen dialog with localized labels. The screen name and
 * analytics event depend first on fromPromode, then on whether the domain slug resolves to the
 * trading domain; any other case counts as tournament. Back presses and the DismissWithBehavior
 * event share one closing path: reset Cache.isDealRaised, then either emit FinishActivity for
 * promode or dismiss. All other events and every state value go to a DealCreatedEventCollector
 * while the view is STARTED.
 */
package app.selvovo.com.presentation.deals.created

import app.analytics2.AnalyticsReporter as EventTracker
import app.analytics2.*
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import app.selvovo.game.DomainFactory
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import ui.InAppMessageDialog
import app.session.DealCreatedDialogFragmentArgs
import created.DealCreatedEvents
import app.session.DealCreatedViewModel
import app.session.DealCreatedEventCollector
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.DealsCreatedDialogFragmentBinding
import app.selvovo.game.GlobalDomain as TradingDomain
import app.interstitial.InterstitialAdsManager as InterstitialAdLoader
import javax.inject.Inject
import kinesis.Kinesis
import kinesis.ShowPopupFeedKinesis
import kinesis.ShowPopupTournamentKinesis
import kinesis.ShowPopupTradingKinesis
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.log
import app.deeplink.NotificationPermissionHelper
import screenevents.PromodeDealCreatedScreen
import screenevents.TournamentDealCreatedScreen
import screenevents.TradingDealCreatedScreen
import localization.StringKeys as StringKey

@AndroidEntryPoint
class DealCreatedDialogFragment : Hilt_DealCreatedDialogFragment() {
  override val bindingFactory = DealsCreatedDialogFragmentBinding::bind
  private val viewModel: DealCreatedViewModel by viewModels()

  @Inject
  lateinit var notificationPermissionHelper: NotificationPermissionHelper
  /**
   * Kept so that onDestroyView can remove the back handler explicitly.
   */
  private var backCallback: OnBackPressedCallback? = null
  private val args: DealCreatedDialogFragmentArgs by navArgs()

  @Inject
  lateinit var interstitialAdLoader: InterstitialAdLoader

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog2)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast throws if super returns any Dialog other than a ComponentDialog. The callback is
    // bound to this fragment's lifecycle.
    return super.onCreateDialog(savedInstanceState).also { dialog ->
      val onBackPressedDispatcher = (dialog as ComponentDialog).onBackPressedDispatcher
      backCallback = onBackPressedDispatcher.addCallback(this) {
        // Same closing path as DismissWithBehavior. Both branches reset Cache.isDealRaised first,
        // and promode emits FinishActivity instead of calling dismiss.
        if (args.fromPromode) {
          Cache.isDealRaised = false
          ExternalEvent.FullscreenAd.FinishActivity.tryEmit(Unit)
        } else {
          Cache.isDealRaised = false
          dismiss()
        }
      }
    }
  }

  override fun onDestroyView() {
    backCallback?.remove()
    // Removes the interstitial listener keyed by this class's simple name.
    interstitialAdLoader.removeListener(DealCreatedDialogFragment::class.java.simpleName)
    super.onDestroyView()
  }

  override fun onStart() {
    dialog?.window?.apply {
      // A fixed color drawable replaces the theme's window background, and the size is set before
      // super.onStart shows the dialog.
      setBackgroundDrawable(
        ColorDrawable(Color.parseColor("#CC566694"))
      )
      setLayout(MATCH_PARENT, MATCH_PARENT)
    }
    super.onStart()

    // This runs on every onStart, so returning to the dialog reports the screen and event again.
    // fromPromode is checked first, so a promode deal in the trading domain still counts as
    // promode.
    when {
      args.fromPromode -> {
        Kinesis.setScreen(ShowPopupFeedKinesis)
        EventTracker.reportEvent(PromodeDealOpened.promodeDealOpened)
      }

      DomainFactory.fromSlug(args.dealItem.domain) is TradingDomain -> {
        Kinesis.setScreen(ShowPopupTradingKinesis)
        EventTracker.reportEvent(TradingDealOpened.INSTANCE)
      }

      else -> {
        Kinesis.setScreen(ShowPopupTournamentKinesis)
        EventTracker.reportEvent(TournamentTradingDealOpened.INSTANCE)
      }
    }

    // Read from the view model's current state, not from args.
    val dealItem = viewModel.state.value.dealItem

    // Example: slAmount 0 with tpAmount 5 requests permission, while both at 0 skip the request.
    // Like the analytics, this repeats on each onStart.
    if (dealItem.slAmount > 0 || dealItem.tpAmount > 0) {
      notificationPermissionHelper.requestPermission(this, RequestSource.Trade)
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val domain = DomainFactory.fromSlug(args.dealItem.domain)
    // Same precedence as in onStart, but logged once per view creation rather than once per start.
    when {
      args.fromPromode -> PromodeDealCreatedScreen.log()
      domain is TradingDomain -> TradingDealCreatedScreen.log()
      else -> TournamentDealCreatedScreen.log()
    }
    with(binding) {
      // Clips the children to the outline so the content follows the layout's background shape.
      contentLayout.clipToOutline = true
      title.text = localization.getString(StringKey.deals_created_title)
      okButton.text = localization.getString(StringKey.ok)
      okButton.setOnClickListener {
        dismiss()
      }
      closeButton.setOnClickListener {
        dismiss()
      }
      openedDate.text = localization.getString(
        StringKey.deals_details_info_opened_date
      )
      openedRate.text = localization.getString(
        StringKey.deals_details_info_opened_rate
      )
      description.text = localization.getString(
        StringKey.deals_details_info_deal
      )
      multiplier.text = localization.getString(
        StringKey.deals_details_info_multiplier
      )

      val events = viewModel.events
      viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          events.collect {
            when (it) {
              // Handled here rather than by the collector; every other event goes to instance 0.
              DealCreatedEvents.DismissWithBehavior -> {
                if (args.fromPromode) {
                  Cache.isDealRaised = false
                  ExternalEvent.FullscreenAd.FinishActivity.tryEmit(Unit)
                } else {
                  Cache.isDealRaised = false
                  dismiss()
                }
              }
              else -> DealCreatedEventCollector(this@DealCreatedDialogFragment, 0).emit(it)
            }
          }
        }
      }
      // asStateFlow gives a read-only view. A StateFlow hands its current value to each new
      // collection, so every restart re-sends the latest state to instance 1.
      val state = viewModel.state.asStateFlow()
      viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          state.collect {
            DealCreatedEventCollector(this@DealCreatedDialogFragment, 1).emit(it)
          }
        }
      }
    }
  }
}
