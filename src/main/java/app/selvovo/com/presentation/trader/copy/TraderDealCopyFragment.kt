package app.selvovo.com.presentation.trader.copy

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.TraderDealCopyFragmentBinding
import app.di.ActionToInfo
import app.di.ShowMultiplayerPremiumAction
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import app.selvovo.com.presentation.trader.copy.info.TraderDealCopyInfoDialogFragment
import app.selvovo.com.presentation.trader.copy.success.TraderDealCopiedSuccessDialogFragment
import app.selvovo.com.presentation.util.extensions.formatAmount
import app.selvovo.com.presentation.util.extensions.highlight
import app.ui.extensions.loadImageSkipCache as loadImage
import app.deeplink.CurrencyFormatter.numberFormat as moneyFormat
import app.ui.extensions.setTextIfChanged
import localization.LocalizationManager as Localization
import dagger.hilt.android.AndroidEntryPoint
import app.ui.card.CardBackgroundDrawable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import panels.PopupMenuAdapter as MultiplierAdapter
import localization.StringKeys as StringKey
import app.selvovo.game.DealType as Direction
import tradercopy.Effect

/**
 * This screen copies another trader's deal. It renders the deal view model's state and the chart
 * view model's price data, and forwards every user input as a TraderCopyScreen.Action.
 */
@AndroidEntryPoint
class TraderDealCopyFragment : Hilt_TraderDealCopyFragment() {

    private val bindingFactory = TraderDealCopyFragmentBinding::bind

    override fun getBindingFactory() = bindingFactory

    private val chartViewModel: ChartViewModel by viewModels()
    private val dealViewModel: TraderDealCopyViewModel by viewModels()

    var multiplierPopup: ListPopupWindow? = null
    var multiplierAdapter: MultiplierAdapter? = null

    /**
     * This starts two collectors, one for deal state and one for chart state. Both write into the
     * same binding captured at launch.
     */
    private fun initState() {
        val binding = requireBinding()
        // Collection pauses below STARTED and is cancelled with the view lifecycle, so the
        // captured binding is not touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dealViewModel.state.collect { state ->
                binding.apply {
                    flCreate.visibility = if (state.isVisible) View.VISIBLE else View.GONE
                    val item = state.item

                    // Direction-specific resources; currently unused
                    val (actionText, backgroundColor, icon) = with(requireBinding()) {
                        if (item.dealType == Direction.BUY) {
                            Triple(StringKey.trading_open_up, R.color.selector_button_green, R.drawable.ic_arrow_up_in_circle)
                        } else {
                            Triple(StringKey.trading_open_down, R.color.selector_button_red, R.drawable.ic_arrow_down_in_circle)
                        }
                    }

                    // Loading and content visibility are complementary, so a spinner and an action
                    // button are never shown together in either panel.
                    val loadingVisibilityState = if (state.isLoading) View.VISIBLE else View.GONE
                    val isContentVisible = !state.isLoading
                    val selectedMultiplier = state.multiplier

                    with(vCreatePanel) {
                        tvTP.setTextIfChanged("${localization.get(StringKey.tp)}:  ${state.takeProfit}")
                        tvSL.setTextIfChanged("${localization.get(StringKey.sl)}:  ${state.stopLoss}")

                        // The first "$" is a literal character, so a profit of 25 gives "+$25".
                        // The same substring is then highlighted inside the full sentence.
                        val reward = "+$${state.profit}"
                        val rewardText = SpannableStringBuilder(localization.get(StringKey.add_to_balance) + " " + reward)
                        rewardText.highlight(reward)
                        tvVideoReward.text = rewardText

                        pbLoading.visibility = loadingVisibilityState
                        btnDone.visibility = if (isContentVisible) View.VISIBLE else View.GONE

                        // A zero amount means nothing was entered, so the volume uses the minimum
                        // instead. For example, with multiplier 10, amount 0 and minValue 5, the
                        // volume is 50.
                        val selected = if (state.selectedDurationValue != 0L) {
                            state.selectedDurationValue
                        } else state.minValue

                        tvVolume.setTextIfChanged(
                            "${localization.get(StringKey.trading_volume)}: $${formatAmount(selectedMultiplier?.let { it.value * selected } ?: item.multiplier * selected)}"
                        )
                        tvCommission.setTextIfChanged(
                            "${localization.get(StringKey.trading_commission)}: $${moneyFormat().format(state.commission)}"
                        )

                        btnMultiplier.text = "${selectedMultiplier?.value}"
                        etAmount.hint = "${state.minValue}"
                        // An empty field lets the hint show minValue. The amount watcher maps
                        // empty text back to 0, so this value and the one sent back agree.
                        etAmount.setTextIfChanged(if (state.selectedDurationValue == 0L) "" else "${state.selectedDurationValue}")

                        ivPremiumMultiplier.visibility = if (selectedMultiplier?.premium == true) View.VISIBLE else View.GONE
                    }

                    // This panel shows the copied deal's own values from item, while vCreatePanel
                    // shows the values being edited from state.
                    with(vDefaultPanel) {
                        pbLoading.visibility = loadingVisibilityState
                        btnCreateDeal.visibility = if (isContentVisible) View.VISIBLE else View.GONE
                        // Edit stays visible while loading but cannot be pressed.
                        btnEdit.isEnabled = isContentVisible

                        tvAmount.setTextIfChanged(
                            localization.get(StringKey.trader_deal_copy_amount, formatAmount(item.amount))
                        )
                        tvMultiplier.setTextIfChanged(
                            localization.get(StringKey.trader_deal_copy_multiplier, item.multiplier)
                        )

                        tvTP.setTextIfChanged("${localization.get(StringKey.tp)}:  ${item.tpAmount}")
                        tvSL.setTextIfChanged("${localization.get(StringKey.sl)}:  ${item.slAmount}")

                        // Only a positive take profit or stop loss marks its label selected. Zero
                        // counts as not set.
                        tvTP.isSelected = item.tpAmount > 0L
                        tvSL.isSelected = item.slAmount > 0L
                    }

                    val multipliers = state.multipliers
                    if (multipliers.isNotEmpty()) {
                        multiplierAdapter?.let { adapter ->
                            adapter.selectedItem = multipliers.firstOrNull {
                                selectedMultiplier != null && it.value == selectedMultiplier.value
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chartViewModel.uiState.collect { state ->
                binding.vCardInfo.apply {
                    tvPrice.text = state.currentRate?.let {
                        // This shows grouped thousands, at least one integer digit and up to four
                        // fraction digits. For example, 12345.678912 becomes "12,345.6789" with
                        // English symbols. A null price clears the text.
                        DecimalFormat("###,##0.####", DecimalFormatSymbols(Localization.currentLocale)).format(it)
                    }
                    tvHigh.text = state.highRate?.let {
                        DecimalFormat("###,##0.####", DecimalFormatSymbols(Localization.currentLocale)).format(it)
                    }
                    tvLow.text = state.lowRate?.let {
                        DecimalFormat("###,##0.####", DecimalFormatSymbols(Localization.currentLocale)).format(it)
                    }

                    val pair = state.currencyPair
                    tvPair.text = localization.getString("currency_${pair?.getBaseCurrency()}")
                    tvCurrencyName.text = pair?.pair
                    ivCurrency.loadImage(pair?.icon)

                    val change = state.changePercent
                    tvChange.text = if (change != null) {
                        val value = change.toDouble()
                        val colorRes = when {
                            value > 0.0 -> R.color.positiveValue
                            value < 0.0 -> R.color.negativeValue
                            else -> R.color.zeroValue
                        }
                        // The colour is set only when a change exists. A null change clears the
                        // text but keeps the previous colour.
                        tvChange.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                        // The quoted '%' is a literal, so the value is not multiplied by 100. For
                        // example, 1.5 gives "+1.50%", -0.25 gives "-0.25%" and 0 gives "0.00%".
                        val formatted = DecimalFormat("###,##0.00'%'", DecimalFormatSymbols(Localization.currentLocale)).format(value)
                        // DecimalFormat adds only a minus sign, so the plus is prepended for
                        // positive values only.
                        if (value > 0.0) "+$formatted" else formatted
                    } else null
                }
            }
        }
    }

    /**
     * Collectors launched here wait until the view lifecycle reaches STARTED, which is after this
     * method returns. So Init is dispatched before any state or effect is collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners share this one reference, so every action goes to dealViewModel.
        val onAction = dealViewModel::onAction
        requireBinding().apply {
            btnBack.setOnClickListener { onAction(TraderCopyScreen.Action.Back) }
            btnInfo.setOnClickListener { onAction(TraderCopyScreen.Action.Info) }
            tvToolbarTitle.text = localization.get(StringKey.trader_deal_copy_title)

            vCardInfo.run {
                btnVideoReward.visibility = View.GONE
                tvLowLabel.text = localization.get(StringKey.trading_low)
                tvHighLabel.text = localization.get(StringKey.trading_high)
            }

            vDefaultPanel.apply {
                tvBase.setTextIfChanged(localization.get(StringKey.trader_deal_copy_base))
                btnCreateDeal.setTextIfChanged(localization.get(StringKey.trader_deal_copy_create_deal))
                btnEdit.setTextIfChanged(localization.get(StringKey.edit))

                llPanelDefault.background = CardBackgroundDrawable.create(requireContext())

                btnEdit.setOnClickListener { onAction(TraderCopyScreen.Action.Edit) }
                btnCreateDeal.setOnClickListener { onAction(TraderCopyScreen.Action.CreateDeal) }
                btnBase.setOnClickListener { onAction(TraderCopyScreen.Action.BaseInfo) }
            }

            vCreatePanel.run {
                vgTrading.background = CardBackgroundDrawable.create(vgTrading.context)

                btnDone.setTextIfChanged(localization.get(StringKey.trader_deal_copy_create_deal))

                tvBase.setTextIfChanged(localization.get(StringKey.trader_deal_copy_base))
                tvSLLabel.text = "SL"
                tvTPLabel.text = "TP"

                tvMultiplierLabel.text = localization.get(StringKey.trading_open_deal_multiplier)
                tvAmountLabel.text = localization.get(StringKey.trading_open_deal_summa)

                btnVideoReward.setOnClickListener {
                    onAction(TraderCopyScreen.Action.VideoReward)
                }

                btnDone.setOnClickListener {
                    onAction(TraderCopyScreen.Action.Done)
                }

                tvMultiplierLabel.setOnClickListener {
                    onAction(TraderCopyScreen.Action.MultiplierInfo)
                }

                btnMultiplier.setOnClickListener {
                    onAction(TraderCopyScreen.Action.SelectMultiplier)
                }

                tvSLLabel.setOnClickListener {
                    onAction(TraderCopyScreen.Action.StopLossInfo)
                }

                tvTPLabel.setOnClickListener {
                    onAction(TraderCopyScreen.Action.TakeProfitInfo)
                }

                tvCommission.setOnClickListener {
                    onAction(TraderCopyScreen.Action.CommissionClick)
                }

                llBase.setOnClickListener {
                    onAction(TraderCopyScreen.Action.BaseInfo)
                }

                etAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Empty, non-numeric or out-of-range Long text all become 0. For example,
                        // "abc" and "99999999999999999999" both send AmountChanged(0).
                        onAction(TraderCopyScreen.Action.AmountChanged(s.toString().toLongOrNull() ?: 0L))
                    }
                })

                etTP.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        onAction(TraderCopyScreen.Action.TakeProfitChanged(s.toString().toLongOrNull() ?: 0L))
                    }
                })

                etSL.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        onAction(TraderCopyScreen.Action.StopLossChanged(s.toString().toLongOrNull() ?: 0L))
                    }
                })

                seekBar.setOnChangeAmountPercent { percent ->
                    onAction(TraderCopyScreen.Action.PercentChanged(percent))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dealViewModel.effects.collect { event ->
                handleEvent(event)
            }
        }
        initState()

        // The pair card shows the copied deal's pair (the chart view model of this version loads it from the deal).
        val deal = dealViewModel.state.value.item
        Domain.fromKey(deal.domain)?.let { chartViewModel.loadChart(it, Place.Trade, deal.currencyPair, false, deal.openRate) }
        onAction(TraderCopyScreen.Action.Init)
    }

    /**
     * The view model's effects (the handler was lost): back, the copy info dialog, the copied-deal dialog, the
     * multiplier popup, the labels' info dialogs, the commission info, the video reward dialog (the graph's) and the premium
     * screen of a refused premium multiplier (the trading screen's route).
     */
    private fun handleEvent(event: Effect) {
        when (event) {
            Effect.Back -> findNavController().popBackStack()
            Effect.Info -> TraderDealCopyInfoDialogFragment().show(childFragmentManager, null)
            Effect.DealCreated -> TraderDealCopiedSuccessDialogFragment().show(childFragmentManager, null)
            Effect.ShowMultipliers -> showMultipliers()
            is Effect.ShowInfo -> findNavController().navigate(ActionToInfo(localization.get(event.title), localization.get(event.desc)))
            Effect.CommissionInfo -> findNavController().navigate(R.id.navToCommissionInfoDialogFragment)
            is Effect.VideoReward -> findNavController().navigate(R.id.videoRewardDialogFragment, bundleOf("domain" to event.domain))
            is Effect.PremiumMultiplier -> findNavController().navigate(ShowMultiplayerPremiumAction(event.multiplier.value))
        }
    }

    /** The multiplier popup under the multiplier button, built once as the trading panel builds its own; a pick is sent. */
    private fun showMultipliers() {
        val multipliers = dealViewModel.state.value.multipliers
        if (multiplierPopup == null) {
            multiplierAdapter = MultiplierAdapter(requireContext(), multipliers, 0)
            multiplierPopup = ListPopupWindow(ContextThemeWrapper(requireContext(), R.style.DropdownStyle)).apply {
                setAdapter(multiplierAdapter)
                setModal(true)
                setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_dropdown_below_blue))
                setContentWidth(resources.getDimensionPixelOffset(R.dimen._130sdp))
                setOnItemClickListener { _, _, position, _ ->
                    dealViewModel.onAction(TraderCopyScreen.Action.MultiplierSelected(multipliers[position]))
                    dismiss()
                }
            }
        }
        multiplierAdapter?.selectedItem = dealViewModel.state.value.multiplier
        multiplierPopup?.anchorView = requireBinding().vCreatePanel.btnMultiplier
        multiplierPopup?.show()
    }
}
