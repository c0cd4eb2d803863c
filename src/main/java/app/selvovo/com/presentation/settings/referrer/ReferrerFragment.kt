package app.selvovo.com.presentation.settings.referrer

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.ads4.AdSlotFragment
import app.game.proto.Analytics
import app.analytics2.ReferralNewStatisticEvent
import androidx.fragment.app.viewModels
import app.selvovo.com.R
import base.BaseFragment
import ui.binding.ReferrerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import events.ReferrerScreenEvent
import localization.StringKeys
import logging.EventLogger
import app.portfolio.ReferrerClickListener
import app.portfolio.ReferrerViewModel
import app.screens.ReferrerScreen
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class ReferrerFragment : BaseFragment<ReferrerFragmentBinding>(R.layout.referrer_fragment) {

    override val bindingFactory: (View) -> ReferrerFragmentBinding = ReferrerFragmentBinding::bind

    private val viewModel: ReferrerViewModel by viewModels()

    /**
     * Lazy because requireContext() throws before the fragment is attached. The manager is fetched
     * on first use.
     */
    private val clipboardManager by lazy {
        requireContext().getSystemService(ClipboardManager::class.java)
    }

    /**
     * All three screen events repeat on every start, including when returning to this screen.
     */
    override fun onStart() {
        super.onStart()
        Analytics.logEvent(ReferralNewStatisticEvent.instance)
        AnalyticsTracker.trackScreen(RatingEvent.ReferralNewStatistic)
        EventLogger.log(ReferrerScreenEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdSlotFragment.addSlotFragment(
            fragmentManager = this,
            containerId = R.id.nativeSlot,
            screen = ReferrerScreen.REFERRER,
            null)

        binding.run {

            // The int tells the shared listener which view was tapped; see the constants below.
            closeButton.setOnClickListener(ReferrerClickListener(this@ReferrerFragment, CLOSE_CLICK))

            titleView.run {
                setOnClickListener(ReferrerClickListener(this@ReferrerFragment, TITLE_CLICK))
                text = localization[StringKeys.referrer_title]
            }

            descriptionView.text = localization[StringKeys.referrer_description]

            step1View.text = localization[StringKeys.referrer_step1]

            step2View.text = localization[StringKeys.referrer_step2]

            shareButton.run {
                text = localization[StringKeys.referrer_share_link]
                setOnClickListener(ReferrerClickListener(this@ReferrerFragment, SHARE_CLICK))
            }
        }

        // Observed only after the views are set up, so state updates land on initialized views.
        viewModel.publicState.observe(this, ::handleState)
        viewModel.eventFlow.observe(this, ::handleDialogEvent)
    }

    private companion object {

        /**
         * Click source ids for ReferrerClickListener. They must stay distinct from one another.
         */
        private const val CLOSE_CLICK = 0
        private const val TITLE_CLICK = 1
        private const val SHARE_CLICK = 2
    }
}
