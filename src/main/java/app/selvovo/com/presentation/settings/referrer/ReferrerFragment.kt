/*
 * Sets up the referral sharing screen: on each start it reports the screen to three analytics
 * sinks, and on view creation it adds a native ad slot, fills texts from localization and attaches
 * ReferrerClickListener to the back, title and share controls, each with its own code. Two
 * coroutines tied to the view lifecycle then run ReferrerStateObserver, one over publicState and
 * one over eventFlow, told apart by the last argument.
 */
package app.selvovo.com.presentation.settings.referrer

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.ads4.AdSlotFragment
import app.game.proto.Analytics
import analytics.events.ReferralNewStatisticEvent
import androidx.fragment.app.viewModels
import app.selvovo.com.R
import base.BaseFragment
import ui.binding.ReferrerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import events.ReferrerScreenEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics as EventLogger
import app.portfolio.ReferrerClickListener
import app.portfolio.ReferrerStateObserver
import app.portfolio.ReferrerViewModel
import analytics4.AnalyticsScreen
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class ReferrerFragment : Hilt_ReferrerFragment() {

    override val bindingFactory: (View) -> ReferrerFragmentBinding = ReferrerFragmentBinding::bind

    val viewModel: ReferrerViewModel by viewModels()

    /**
     * Resolved lazily because requireContext throws before the fragment is attached; the first
     * access must therefore happen while attached.
     */
    private val clipboardManager by lazy {
        requireContext().getSystemService(ClipboardManager::class.java)
    }

    override fun onStart() {
        super.onStart()
        // All three calls repeat on every onStart, so returning to this screen reports it again.
        Analytics.logEvent(ReferralNewStatisticEvent.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.ReferralNewStatistic)
        EventLogger.log(ReferrerScreenEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdSlotFragment.addSlotFragment(
            parent = this,
            id = R.id.nativeSlot,
            screenName = AnalyticsScreen.ReferrerScreen,
            null)

        binding.run {

            // Passing the fragment lets the listener act on this screen; the integer picks which
            // control was pressed.
            btnBack.setOnClickListener(ReferrerClickListener(this@ReferrerFragment, CLOSE_CLICK))

            tvToolbarTitle.run {
                setOnClickListener(ReferrerClickListener(this@ReferrerFragment, TITLE_CLICK))
                text = localization[StringKeys.referrer_title]
            }

            tvTitle.text = localization[StringKeys.referrer_description]

            tvStep1.text = localization[StringKeys.referrer_step1]

            tvStep2.text = localization[StringKeys.referrer_step2]

            btnShare.run {
                text = localization[StringKeys.referrer_share_link]
                setOnClickListener(ReferrerClickListener(this@ReferrerFragment, SHARE_CLICK))
            }
        }

        // Launched in the view lifecycle scope so both collections are cancelled when the view is
        // destroyed and started afresh if it is recreated.
        viewLifecycleOwner.lifecycleScope.launch { ReferrerStateObserver(viewModel.publicState, this@ReferrerFragment, 0).observe() }
        viewLifecycleOwner.lifecycleScope.launch { ReferrerStateObserver(viewModel.eventFlow, this@ReferrerFragment, 1).observe() }
    }

    private companion object {

        /**
         * Codes handed to ReferrerClickListener; they must stay distinct.
         */
        private const val CLOSE_CLICK = 0
        private const val TITLE_CLICK = 1
        private const val SHARE_CLICK = 2
    }
}
