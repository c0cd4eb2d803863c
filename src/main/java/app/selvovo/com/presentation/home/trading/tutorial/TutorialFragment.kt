/*
 * Builds a non-interactive mock of the trading screen, filled with fixed sample values for an
 * ETH/USD deal, as the backdrop for a guided tutorial run by TutorialController. On view creation
 * it puts the controller on its first step, swallows back presses and fills every sub-view: nav
 * tabs, balance card, trading panel, open-deal panel, deal-created dialog, close-deal panel and
 * result panel. Steps advance through controller.advance(), which is called by the dialog's OK
 * button, the result panel's buttons and every emission of the view model's tutorialChannelFlow.
 * The root view is visible only while stepFlow holds a non-null step, and the controller's
 * cachedListener pops this fragment and is cleared in onDestroyView.
 */
package app.selvovo.com.presentation.home.trading.tutorial

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.NavItemBinding
import ui.binding.TutorialFragmentBinding
import app.selvovo.game.DealType
import app.ui.extensions.formatDateTime
import app.ui.extensions.inflaterFor
import app.ui.extensions.setPriceChange as setProfit
import app.deeplink.CurrencyFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.LocalizationManager
import localization.StringKeys
import app.tournament.jobs.EmpireDefaultNavItem
import app.tournament.jobs.LobbyNavItem
import app.tournament.jobs.ProfileNavItem
import app.tournament.jobs.TournamentNavItem
import app.tournament.jobs.TradingNavItem
import overlay.findOverlayView
import tutorial.TutorialController

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    /**
     * Supplies tutorialChannelFlow, and each emission from it advances the tutorial by one step.
     */
    private val viewModel by viewModels<TutorialViewModel>()
    /**
     * The sample pair. Its pair string fills the deals card and close-deal panel, and its base
     * currency builds the localization key for the currency label.
     */
    private val defaultCurrencyPair = CurrencyPair("ETH/USD", 0, null)
    /**
     * Tab order for the mock bottom bar. Each entry becomes one inflated tab, and only the
     * TradingNavItem tab is marked selected.
     */
    private val steps = listOf(
        LobbyNavItem.INSTANCE,
        TradingNavItem.INSTANCE,
        TournamentNavItem.INSTANCE,
        EmpireDefaultNavItem.INSTANCE,
        ProfileNavItem.INSTANCE
    )

    /**
     * Owns the step state. This fragment writes the first step, calls advance() and sets or clears
     * cachedListener.
     */
    @Inject
    lateinit var tutorialController: TutorialController

    /**
     * Binds the already inflated view. The code below reads it through binding!!, so it must be
     * set before onViewCreated runs.
     */
    override val bindingFactory: (View) -> TutorialFragmentBinding = TutorialFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same colour as the deal-created dialog backdrop. The safe call skips this when
        // no overlay view is found.
        findOverlayView(this)?.dimColor = Color.parseColor("#BF273138")
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Its empty
        // body makes back presses do nothing.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Back presses are consumed while the tutorial is shown
        }

        // The step is set before the collectors below start, so the first value they see is
        // non-null. first() throws if the controller has no steps.
        tutorialController.stepFlow.value = tutorialController.steps.first().also { TutorialController.showTutorial(it) }

        binding!!.apply {
            navItemsHolder.payload.apply {
                // Clears the holder so that rebuilding the view does not add a second set of tabs.
                removeAllViews()
                steps.forEach { navItem ->
                    val tab = NavItemBinding.inflateNavItem(inflaterFor(), this).let {
                        val itemView = it.primaryView as FrameLayout
                        // The tag keeps the nav item on its tab view so the tab can be matched
                        // back to its item.
                        itemView.tag = navItem
                        (it.secondaryView as ImageView).setImageResource(navItem.icon)
                        itemView
                    }
                    addView(tab)
                    // Only the trading tab is selected, which marks trading as the active section.
                    tab.isSelected = navItem is TradingNavItem
                }
            }

            freeBalanceCard.apply {
                (extendedHeader as TextView).text = localization.getStringByKey(StringKeys.user_balance_free)
                (thirdText as TextView).text = localization.getStringByKey(StringKeys.lobby_deals)
                ivTutorial.isVisible = false
                rootCard.apply {
                    // Formats 10000 with CurrencyFormatter and adds a "$" prefix. Grouping depends
                    // on that formatter.
                    nameText.text = "$${CurrencyFormatter.numberFormat().format(10000L)}"
                    positionText.text = "10"
                    expText.text = "10"
                    (proRow as TextView).text = "1"
                    (photoView as ShapeableImageView).setImageResource(R.drawable.default_avatar)
                    ivLevel.isVisible = false
                }
                (secondText as TextView).text = "$${CurrencyFormatter.numberFormat().format(10000L)}"
                (fourthText as TextView).text = "1"
                pbFreeBalance.isVisible = false
                pbDeals.isVisible = false
            }

            dealsCard.apply {
                (fourthText as TextView).text = defaultCurrencyPair.pair
                (thirdText as TextView).text = "15m"
            }

            // Hidden at first, but still filled below so its contents are in place if it is shown.
            linOpenDeal.isVisible = false

            tradingPanel.apply {
                findViewById<View>(R.id.btnVideoReward).isVisible = false
                setVideoRewardAmount(300)
                setCurrency(defaultCurrencyPair)
                // The sample quote is consistent: the rate 2612.78 lies between the low of 2560.21
                // and the high of 2718.85.
                setCurrentRate(2612.78)
                setChangePercent(-5.63)
                setLowRate(2560.21)
                setHighRate(2718.85)
                setCurrencyIcon(R.mipmap.ic_currency_ethereum)
            }

            linOpenDeal.apply {
                setVideoReward(300)
                setDealType(DealType.BUY)
                setAmount(1000L)
                setVolume(2.08)
                setCommission(0.5)
                setMultiplier(Multiplier(20, false, 2.0))
                // These three calls lock amount, multiplier and TP/SL editing so the sample deal
                // cannot be changed.
                setEnabledAmount(false)
                setEnabledMultiplier(false)
                setEnabledEditTPnSL(false)
            }

            dealCreatedDialog.apply {
                root.isVisible = false
                title.text = localization.getStringByKey(StringKeys.deals_created_title)
                openedDate.text = localization.getStringByKey(StringKeys.deals_details_info_opened_date)
                openedRate.text = localization.getStringByKey(StringKeys.deals_details_info_opened_rate)
                description.text = localization.getStringByKey(StringKeys.deals_details_info_deal)
                multiplierLabel.text = localization.getStringByKey(StringKeys.deals_details_info_multiplier)
                okButton.text = localization.getStringByKey(StringKeys.ok)
                // Clips the dialog's children to its outline.
                dialog.clipToOutline = true

                openedDateLabel.text = "13.04.2021 09:10"
                openedRateLabel.text = "$2 614.08"
                amount.text = "$50"
                multiplier.text = "x10"
                volume.text = "$500"
                // The argument repeats the amount and multiplier shown above: $50 at x10 gives the
                // $500 volume.
                volumeLabel.text = localization.getStringByKey(StringKeys.deals_details_info_amount, "($50, x10)")

                btnCloseDealCreated.isVisible = false
                root.setBackgroundColor(Color.parseColor("#BF273138"))
                // Closing the deal-created dialog moves the tutorial to its next step.
                okButton.setOnClickListener { tutorialController.advance() }
            }

            tpslBinding.apply {
                currencyImage.setImageResource(R.mipmap.ic_currency_ethereum)
                dealsCloseLayoutRoot.isVisible = false
                closeDealButton.text = localization.getStringByKey(StringKeys.deals_close)

                // The label is looked up by "currency_" plus the pair's base currency. The same
                // text fills pairLabel and currencyText.
                val label = localization.getString("currency_" + defaultCurrencyPair.getBaseCurrency())
                pairLabel.text = label

                directionImage.setImageResource(R.drawable.ic_arrow_upward)
                currencyText.text = label
                currencyPairText.text = defaultCurrencyPair.pair
                // Shows the current time, not a fixed sample date.
                dateText.text = Date().formatDateTime()
                // 6.08 matches the "+$6.08" shown later in the result panel.
                tvProfit.setProfit(6.08, requireContext().getColor(R.color.text_normal))

                amountLabel.text = localization.getStringByKey(StringKeys.deal_close_amount_label)
                dateLabel.text = localization.getStringByKey(StringKeys.deal_close_date_label)
                openLabel.text = localization.getStringByKey(StringKeys.deals_details_chart_opened)

                openRateText.text = "$${CurrencyFormatter.numberFormat().format(2614.08)}"
                amountText.text = "$${CurrencyFormatter.numberFormat().format(10L)}, x10"
                tpText.text = "${localization.getStringByKey(StringKeys.tp)}: $${CurrencyFormatter.numberFormat().format(300L)}"
                // Selection marks take-profit as set ($300) and stop-loss as unset ($0).
                tpText.isSelected = true
                slText.text = "${localization.getStringByKey(StringKeys.sl)}: $${CurrencyFormatter.numberFormat().format(0L)}"
                slText.isSelected = false

                commissionLabel.text = localization.getStringByKey(StringKeys.trading_commission)
                // The pattern groups thousands and keeps up to four fraction digits with the
                // current locale's symbols. For example, 0.5 gives "$0.5" or "$0,5" depending on
                // the decimal separator.
                commissionText.text = "$" + DecimalFormat("###,##0.####", DecimalFormatSymbols(LocalizationManager.currentLocale)).format(0.5)

                pbLoading.isVisible = false
                // Hides the TP/SL section of the close-deal panel.
                cTPSL.isVisible = false
            }

            // The result panel starts hidden. Both its buttons advance the tutorial.
            ratingBinding.apply {
                root.isVisible = false
                pbLoading.isVisible = false
                tvHint.isVisible = false
                backButton.text = localization.getStringByKey(StringKeys.deals_closed_get)
                backButton.setOnClickListener { tutorialController.advance() }
                backButton.setOnClickListener { tutorialController.advance() }
                closeButton.setOnClickListener { tutorialController.advance() }

                titleText.text = localization.getStringByKey(StringKeys.deals_closed_title)
                ratingImage.setImageResource(2131165964)
                btnRollback.isVisible = false

                ratingText.text = "+$6.08"
                // The positive colour matches the positive profit value.
                ratingText.setTextColor(requireContext().getColor(R.color.positive))
                llRating.isVisible = false
            }
        }

        // Pops this fragment off the parent back stack when the controller calls the listener.
        tutorialController.cachedListener = { parentFragmentManager.popBackStack() }

        // The collector is scoped to the view lifecycle, and a null step hides the whole tutorial
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            tutorialController.stepFlow.collect { step ->
                view.isVisible = step != null
            }
        }

        // Each emission, whatever its value, advances exactly one step.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tutorialChannelFlow.collect {
                tutorialController.advance()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener so the controller no longer holds a lambda that uses this fragment's
        // parentFragmentManager after the view is gone.
        tutorialController.cachedListener = null
    }
}
