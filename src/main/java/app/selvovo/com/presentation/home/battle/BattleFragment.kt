/*
 * Runs the battle screen, where the user bets on whether a currency rate goes up or down, and
 * keeps two fragment-scoped view models in step. Battle state drives every label, colour and the
 * timer, and its open rate is pushed into the chart state. Chart state is copied back into the
 * battle state as pair, rates and price range. Battle events draw or clear a deal marker on the
 * chart, and outcomes open the result dialog. All four collectors are tied to the view lifecycle
 * and run only while it is at least started, and the native ad banner hides itself if loading
 * fails.
 */
package app.selvovo.com.presentation.home.battle

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.AdPlace
import ads.NativeBannerAdController
import ads.populateNativeAdView
import app.selvovo.com.R
import app.selvovo.com.databinding.BattleFragmentBinding
import app.selvovo.com.domain.models.Place
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import app.selvovo.com.presentation.util.extensions.integerFormat
import app.selvovo.com.presentation.util.extensions.loadImage
import app.selvovo.com.presentation.util.extensions.rateFormat
import app.selvovo.com.presentation.util.extensions.setAnimatedText
import common.BaseBindingFragment
import common.BattleFragmentDirections
import kotlinx.coroutines.flow.update
import navigation.safeNavigate
import localization.StringKeys as StringKey

/**
 * The base class inflates R.layout.battle_fragment and binds it through bindingInflater, so
 * binding is usable from onViewCreated onward.
 */
class BattleFragment : BaseBindingFragment<BattleFragmentBinding>(R.layout.battle_fragment) {

    override val bindingInflater = BattleFragmentBinding::bind

    /**
     * Both view models are scoped to this fragment, and the collectors below are what connect
     * them.
     */
    private val battleViewModel: BattleViewModel by viewModels()
    private val chartViewModel: ChartViewModel by viewModels()

    /**
     * Must be assigned before onViewCreated runs, or the bind call below throws because the
     * property is lateinit.
     */
    lateinit var nativeBannerAdController: NativeBannerAdController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nativeView = binding.adsBanner.nativeView

        // The ad binding follows viewLifecycleOwner; on failure the whole banner container is
        // hidden rather than left empty.
        nativeBannerAdController.bind(
            lifecycleOwner = viewLifecycleOwner,
            adPlace = AdPlace.Lobby,
            onAdLoaded = { ad ->
                populateNativeAdView(nativeView, ad)
            },
            onAdDestroyed = { nativeView.destroy() },
            onAdFailed = {
                binding.adsBanner.root.visibility = View.GONE
            }
        )

        binding.apply {
            ivInfo.setOnClickListener {
                battleViewModel.onInfoClick()
            }

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // Static labels are looked up once per view creation from the localization keys.
            tvToolbarTitle.text = localization.getText(StringKey.nav_battle)
            tvBetLabel.text = localization.getText(StringKey.battle_bet)
            tvResultLabel.text = localization.getText(StringKey.battle_result)
            tvTitle.text = localization.getText(StringKey.battle_select_direction)
            btnDownward.text = localization.getText(StringKey.battle_downward)
            btnUpward.text = localization.getText(StringKey.battle_upward)
            tvNotEnoughMoney.text = localization.getText(StringKey.battle_not_enough_money)
            tvOpenRateLabel.text = localization.getText(StringKey.battle_open_rate)
            tvCurrentRateLabel.text = localization.getText(StringKey.battle_current_rate)
            // true places an upward bet and false a downward one; the matching direction later
            // comes back through state.direction.
            btnUpward.setOnClickListener {
                battleViewModel.placeBet(true)
            }
            btnDownward.setOnClickListener {
                battleViewModel.placeBet(false)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            battleViewModel.state.collect { state ->
                chartViewModel.setInteractionEnabled(state.openRate == null, state.openRate == null)
                binding.apply {
                    tvBet.text = "\$" + integerFormat.format(state.bet)

                    val result = state.result
                    val neutralColor = ContextCompat.getColor(requireContext(), R.color.text_normal)
                    // The sign of result picks text and colour; for example -25 becomes "-$25" in
                    // red, because multiplying by -1 keeps the minus sign from appearing twice.
                    if (result == 0) {
                        tvResult.setAnimatedText("\$0")
                        tvResult.setTextColor(neutralColor)
                    } else if (result > 0) {
                        tvResult.setAnimatedText("+\$" + result)
                        tvResult.setTextColor(ContextCompat.getColor(tvResult.context, R.color.colorGreenCandlestick))
                    } else {
                        tvResult.setAnimatedText("-\$" + (result * -1))
                        tvResult.setTextColor(ContextCompat.getColor(tvResult.context, R.color.colorRedCandlestick))
                    }

                    // These two visibilities are always opposite, so either the warning or the bet
                    // controls show, never both.
                    tvNotEnoughMoney.visibility = if (!state.hasEnoughMoney) View.VISIBLE else View.GONE
                    grBetElements.visibility = if (state.hasEnoughMoney) View.VISIBLE else View.GONE

                    val openRate = state.openRate
                    // Child 1 is the open-bet view and child 0 the direction picker; it is set
                    // only when it differs, to avoid reassigning it on every emission.
                    val displayedChild = if (openRate != null) 1 else 0
                    if (viewFlipper.displayedChild != displayedChild) {
                        viewFlipper.displayedChild = displayedChild
                    }

                    // The timer uses active colours while a bet is open and muted ones otherwise;
                    // the pair is background tint to content colour.
                    val (timerBackground, timerContent) = if (openRate != null) {
                        ContextCompat.getColor(requireContext(), R.color.battle_timer_background_active) to
                            Color.rgb(255, 255, 255)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.battle_timer_background_default) to
                            Color.rgb(114, 133, 171)
                    }
                    tvTimeLeft.backgroundTintList = ColorStateList.valueOf(timerBackground)
                    tvTimeLeft.iconTint = ColorStateList.valueOf(timerContent)
                    tvTimeLeft.setTextColor(timerContent)

                    // Without a running countdown the full duration is shown
                    var seconds = state.timeLeft
                    if (seconds == 0) {
                        seconds = state.duration
                    }
                    // Formats as minutes and seconds, so 95 becomes "01:35"; minutes are not
                    // wrapped, so 3600 shows "60:00".
                    tvTimeLeft.text = "%02d:%02d".format(seconds / 60, seconds % 60)

                    // Only direction 1 counts as upward; any other value, including 0, shows the
                    // downward icon and label.
                    val (directionIcon, directionKey) = if (state.direction == 1) {
                        R.drawable.ic_arrow_up_in_circle to StringKey.battle_upward
                    } else {
                        R.drawable.ic_arrow_down_in_circle to StringKey.battle_downward
                    }
                    ivDirection.setImageResource(directionIcon)

                    val pair = state.currencyPair
                    ivCurrency.loadImage(pair?.iconUrl)
                    // A null pair leaves the currency text empty; otherwise the key is "currency_"
                    // followed by the pair's currencyKey().
                    tvCurrency.text = pair?.let { localization.getTextByKey("currency_" + it.currencyKey()) }
                    tvDirection.text = localization.getText(directionKey)
                    tvOpenRate.text = openRate?.let { rateFormat.format(it) }
                    tvPair.text = pair?.name

                    val currentRate = state.currentRate
                    tvCurrentRate.text = currentRate?.let { rateFormat.format(it) }

                    // Compares the current rate with the open rate: higher is up, lower is down,
                    // and equal or missing values fall back to neutral with resource id 0, which
                    // leaves the direction icon empty.
                    val (rateColor, rateIcon) = if (currentRate != null && openRate != null) {
                        if (currentRate > openRate) {
                            R.color.deal_up to R.drawable.ic_arrow_up_in_circle
                        } else if (currentRate < openRate) {
                            R.color.deal_down to R.drawable.ic_arrow_down_in_circle
                        } else {
                            R.color.text_normal to 0
                        }
                    } else {
                        R.color.text_normal to 0
                    }
                    tvCurrentRate.setTextColor(ContextCompat.getColor(requireContext(), rateColor))
                    ivCurrentDirection.setImageResource(rateIcon)
                }
                // Runs after the views are updated and copies only openRate into the chart state,
                // so the chart can show the deal's opening level.
                chartViewModel.mutableState.update { it.copy(openRate = state.openRate) }
            }
        }

        // Feeds market data the other way: only the chart-owned fields are copied, so fields the
        // battle view model sets itself are kept.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chartViewModel.state.collect { chartState ->
                battleViewModel.mutableState.update {
                    it.copy(
                        currencyPair = chartState.currencyPair,
                        currentRate = chartState.currentRate,
                        period = chartState.period,
                        change = chartState.change,
                        high = chartState.high,
                        low = chartState.low
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            battleViewModel.events.collect {
                // A Deal event draws a marker at the event's index and direction, flagged as not
                // made by the user. Clear calls showDeal with only the place.
                if (it is BattleViewModel.ChartEvent.Deal) {
                    chartViewModel.showDeal(
                        place = Place.Battle,
                        index = it.index,
                        direction = it.direction,
                        isByUser = false,
                        currencyPair = it.pair,
                    )
                } else if (it == BattleViewModel.ChartEvent.Clear) {
                    chartViewModel.showDeal(place = Place.Battle)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only ShowResult leads to navigation; it passes outcome, result and flow to the
            // result dialog through safeNavigate, and other event types are ignored.
            battleViewModel.outcomes.collect {
                if (it is BattleViewModel.NavigationEvent.ShowResult) {
                    findNavController().safeNavigate(
                        BattleFragmentDirections.actionBattleFragmentToBattleResultDialog(
                            it.outcome,
                            it.result,
                            it.flow
                        )
                    )
                }
            }
        }
    }
}
