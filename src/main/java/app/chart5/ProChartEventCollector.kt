/*
 * Routes each value from a pro chart flow to one of seven handlers, chosen by the fixed branch
 * given at construction: live candle updates, one-shot commands, panel visibility state, chart
 * type state, the open-deal form, the open-deal card, and navigation. Each handler casts the value
 * to the type it expects, so a collector must be attached to the flow of matching type or the cast
 * throws. All handlers read and write shared state on the fragment: its chartController, its view
 * binding, its list adapters and the multiplier adapter and popup. The view binding is
 * force-unwrapped, so values must arrive only while the fragment's view exists.
 */
package app.chart5

import app.game.proto.Analytics
import analytics.AnalyticsEvent
import analytics4.AnalyticsScreen
import app.ui.dialogs.AdPlacement
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.get
import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import callbacks.SharedFragmentAction
import chartui.ChartTab
import clicks.StateClickListener
import com.ixvevio.data.model.DateRange
import databinding.DealCardBinding
import databinding.ProChartBinding
import directions.DomainDirection
import directions.RootDirections
import directions.WebPageDirection
import dropdown.MultiplierAdapter
import panels.PopupDismissListener
import events.DealSettingsOpenedMetric
import extensions.activityNavController
import extensions.formatDate
import extensions.loadImage
import extensions.navigateSafely
import extensions.setProfitText
import extensions.setTextColorRes
import extensions.setTextIfChanged
import extensions.showKeyboard
import app.deeplink.CurrencyFormatter.formatAmount
import app.deeplink.CurrencyFormatter.formatCompactCurrency as formatMoney
import app.deeplink.CurrencyFormatter.priceFormat
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys as LocaleKey
import localization.LocalizationManager
import logging.Logger
import messages.MessageAction
import metrics.MetricsReporter
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import params.CommonParams
import selection.ItemClickListener
import tracking.EventTracker
import analytics.events.PromodeDealSettingsEvent
import tracking.PromodeTutorialEvent
import tracking.TerminalTutorialEvent
import app.selvovo.game.ChartType
import app.selvovo.game.DealType
import trading.ShareTarget
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Collects one of the pro chart flows; [branch] selects which flow's values are handled.
 */
class ProChartEventCollector(fragment: ProChartFragment, branch: Int) : FlowCollector<Any?> {
    /**
     * Fixed for the collector's lifetime; every emit dispatches on it, and any value other than 0
     * to 5 falls through to the navigation handler.
     */
    val branch: Int = branch
    /**
     * Holds the chart controller, binding, adapters and localizer that every handler uses.
     */
    val fragment: ProChartFragment = fragment

    /**
     * Runs one handler per value; in branches 0, 1 and the navigation branch, a subtype that no
     * case matches throws NoWhenBranchMatchedException rather than being ignored.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Three candle events arrive here: CandleEvent appends a new candle, Balance
                // replaces the whole dataset, and Category replaces the last candle in place.
                val event = value as FilterSpec
                val chartController = fragment.chartController
                if (event is CandleEvent) {
                    val item = event.item
                    Logger.tree.E("ChartController")
                    logging.LogHolder.logger.t()
                    val data = chartController.data
                    // With no data loaded yet, the new candle is dropped: neither the list nor any
                    // series changes.
                    if (data != null) {
                        // The plus operator builds a new list with the item at the end, and the
                        // reference is replaced rather than mutated.
                        chartController.data = data + item
                        val mainSeries = chartController.mainSeries!!
                        // The candle goes to the main series and then to each extra series, so all
                        // series keep the same length as data.
                        mainSeries.append(item)
                        chartController.extraSeries.forEachIndexed { _, series -> series.append(item) }
                        // While redraws are suspended, the series still take the new candle, so a
                        // later redraw shows it.
                        if (!chartController.isRedrawSuspended) {
                            chartController.redraw()
                        }
                        val container = chartController.container
                        // A null container gives a null view and skips the range shift; a
                        // container with no children makes get(0) throw IndexOutOfBoundsException.
                        val view = container?.get(0)
                        // The range shift applies only when the first child of the container is a
                        // ProIxveVioSurface; otherwise the new candle is added without moving the
                        // view.
                        val surface = view as? ProIxveVioSurface
                        if (surface != null) {
                            val xAxes = surface.xAxes
                            // The visible range is read from the x axis registered under the id
                            // DefaultAxisId.
                            val defaultAxis = if (xAxes.size > 0) xAxes.getAxisById("DefaultAxisId") else null
                            val visibleRange = defaultAxis!!.visibleRange as DateRange
                            // A candle newer than the visible range shifts the range by one time frame
                            if (item.time.after(visibleRange.max)) {
                                // The shift is one time frame regardless of how far past the range
                                // the candle lies; with a one minute frame, a range [t0, t1]
                                // becomes [t0 + 60000, t1 + 60000], keeping its width.
                                val shift = item.timeFrame.durationMillis().toDouble()
                                visibleRange.setMinMaxDouble(
                                    visibleRange.minAsDouble + shift,
                                    visibleRange.maxAsDouble + shift
                                )
                            }
                        }
                    }
                } else if (event is Balance) {
                    // A full reload takes the display options from the view model's current state
                    // so indicators match what is shown.
                    chartController.updateData(event.data, event.timeFrame, fragment.viewModel.state.value.displayOptions)
                } else {
                    // Category is the last accepted kind here; any other FilterSpec throws.
                    if (event !is Category) {
                        throw NoWhenBranchMatchedException()
                    }
                    val item = event.item
                    Logger.tree.E("ChartController")
                    logging.LogHolder.logger.t()
                    val data = chartController.data
                    // Null or empty data leaves nothing to replace, so the update is ignored.
                    if (data != null && data.isNotEmpty()) {
                        // The last candle is replaced with its updated version
                        val list = data.toMutableList()
                        // With three candles, index 2 is overwritten and the size stays 3.
                        list[list.lastIndex] = item
                        chartController.data = list
                        // Unlike the append path, a missing main series is skipped here through a
                        // safe call.
                        chartController.mainSeries?.updateLast(item)
                        chartController.extraSeries.forEachIndexed { _, series -> series.updateLast(item) }
                        if (!chartController.isRedrawSuspended) {
                            chartController.redraw()
                        }
                    }
                }
            }
            1 -> {
                // One-shot commands; the share actions go through fragment.postToLayout instead of
                // running at once.
                val event2 = value as ButtonState
                if (event2 is ChartAttachEvent) {
                    fragment.chartController.attach(event2.attachment)
                } else if (event2 is ShareUriCallback) {
                    fragment.postToLayout(ShareEventAction(fragment, event2, 0))
                } else if (event2 is ShareTitleAction) {
                    // Collects the package name of every ShareTarget value; the set drops
                    // duplicates.
                    val packageNames = ShareTarget.values().map { it.packageName }.toMutableSet()
                    fragment.postToLayout(SharedFragmentAction(fragment, event2, packageNames, 8))
                } else if (event2 is ChartStyle) {
                    fragment.postToLayout(ShareEventAction(fragment, event2, 1))
                } else if (event2 is ShareCopiedEvent) {
                    val message = fragment.localizer.getString(LocaleKey.share_copied)
                    fragment.postToLayout(MessageAction(16, fragment, message))
                } else if (event2 == FormCommand.clearInputs) {
                    // Clears the take-profit, stop-loss and amount fields; a null text makes the
                    // clear a no-op.
                    val dealSettings = (fragment.viewBinding!! as ProChartBinding).dealSettings
                    dealSettings.etTP.text?.clear()
                    dealSettings.etSL.text?.clear()
                    dealSettings.etAmount.text?.clear()
                } else if (event2 == FormCommand.focusTakeProfit) {
                    val etTP = (fragment.viewBinding!! as ProChartBinding).dealSettings.etTP
                    // Moves input to the take-profit field and opens the keyboard for it.
                    showKeyboard(etTP)
                } else if (event2 is LeverageValueEvent) {
                    val seekBar = (fragment.viewBinding!! as ProChartBinding).dealSettings.seekBar
                    // The listener is detached so that setting the value programmatically does not report back
                    val listener = seekBar.onValueChanged
                    seekBar.onValueChanged = null
                    seekBar.setValue(event2.value)
                    // The saved listener is put back even if it was null before.
                    seekBar.onValueChanged = listener
                } else {
                    // showRewardedAd is the last accepted command; any other value throws.
                    if (event2 != FormCommand.showRewardedAd) {
                        throw NoWhenBranchMatchedException()
                    }
                    val rewardedAdLoader = fragment.rewardedAdLoader
                    val domain = fragment.viewModel.domain
                    // The params map holds the domain entry first, then CommonParams; with map
                    // plus, a later key wins, so a domain key inside CommonParams would replace
                    // the view model's domain.
                    rewardedAdLoader.show(
                        AdPlacement.ProMode,
                        mapOf("domain" to domain) + CommonParams.current.asMap(),
                        null,
                        FragmentAction(fragment, 8)
                    )
                }
            }
            2 -> {
                // Whole-screen state: tab selection, panel visibility, chart mode flags and
                // adapter contents are all reapplied on every emission.
                val event3 = value as ChartState
                val chartController = fragment.chartController
                val binding = fragment.viewBinding!! as ProChartBinding
                val vOverlay = binding.vOverlay
                val sharePanel = binding.sharePanel
                val dealSettings = binding.dealSettings
                val selectedTab = event3.selectedTab
                val needToBuyPremium = event3.needToBuyPremium
                val timeFrames = event3.timeFrames
                val hasOpenDeal = event3.hasOpenDeal
                val shareTargets = event3.shareTargets
                val isEditing = event3.isEditing
                val isDrawing = event3.isDrawing
                // The overlay shows only while some tab is open and the chart is neither drawing
                // nor editing; for example the Trading tab with isEditing true hides it.
                vOverlay.isVisible = selectedTab != null && !isDrawing && !isEditing
                val toolbar = binding.toolbar
                (toolbar.btnTrading as ImageButton).isSelected = selectedTab == ChartTab.Trading
                (toolbar.btnChartType as ImageButton).isSelected = selectedTab == ChartTab.Settings
                (toolbar.btnExtensions as ImageButton).isSelected = selectedTab == ChartTab.Extensions
                (toolbar.btnDrawing as ImageButton).isSelected = selectedTab == ChartTab.Drawing || isDrawing
                (toolbar.btnCursor as ImageButton).isSelected = selectedTab == ChartTab.Cursor
                (toolbar.btnShare as ImageButton).isSelected = selectedTab == ChartTab.Share
                // The time frame label is highlighted together with the chart type button when the
                // Settings tab is open.
                toolbar.tvTimeFrame.isSelected = selectedTab == ChartTab.Settings
                val dealSettingsRoot = dealSettings.root
                // Captured before the change so the code below can tell a hidden-to-shown
                // transition from a panel that was already open.
                val wasVisible = dealSettingsRoot.isVisible
                // On the Trading tab, hasOpenDeal picks exactly one of deal settings or the deal
                // panel; on any other tab both are hidden.
                dealSettingsRoot.isVisible = !hasOpenDeal && selectedTab == ChartTab.Trading
                (binding.dealPanel.frame as FrameLayout).isVisible = hasOpenDeal && selectedTab == ChartTab.Trading
                // Metrics and analytics fire only when deal settings go from hidden to shown, not
                // on later emissions while they stay open.
                if (wasVisible != dealSettingsRoot.isVisible && dealSettingsRoot.isVisible) {
                    MetricsReporter.report(DealSettingsOpenedMetric)
                    EventTracker.track(PromodeDealSettingsEvent.INSTANCE)
                    Analytics.logScreen(AnalyticsScreen.PromodeDealSettings)
                }
                (binding.settingsPanel.content as LinearLayout).isVisible = selectedTab == ChartTab.Settings
                (binding.extensionsPanel.content as LinearLayout).isVisible = selectedTab == ChartTab.Extensions
                (binding.drawingPanel.container as LinearLayout).isVisible = selectedTab == ChartTab.Drawing && !isDrawing
                (sharePanel.root as LinearLayout).isVisible = selectedTab == ChartTab.Share
                // The chart takes touch input while either drawing or editing; drawing and editing
                // modes are then set separately.
                chartController.setInteractive(isDrawing || isEditing)
                chartController.setDrawing(isDrawing)
                chartController.setEditable(isEditing)
                // The first time frame flagged as selected is used; with none selected, null is
                // passed to the controller.
                val selectedTimeFrame = timeFrames.firstOrNull { it.isSelected }
                chartController.setTimeFrame(selectedTimeFrame?.timeFrame, event3.timeFrameOptions)
                val container = chartController.container!!
                // In this branch the container must exist and its first child must be a
                // ProIxveVioSurface, otherwise the unwrap or cast throws.
                val view = container[0]
                (view as ProIxveVioSurface).overlayView.isVisible = !isDrawing
                binding.pbChartLoading.isVisible = event3.isLoading
                // All four lists are refreshed from the state on every emission.
                ProChartFragment.updateAdapter(fragment.chartTypesAdapter, event3.chartTypes)
                ProChartFragment.updateAdapter(fragment.timeframesAdapter, timeFrames)
                ProChartFragment.updateAdapter(fragment.extensionsAdapter, event3.extensions)
                ProChartFragment.updateAdapter(fragment.availabelChartAnnotationAdapter, event3.annotations)
                (sharePanel.btnTrading as TextView).isVisible = shareTargets.contains(ShareTarget.Facebook)
                (sharePanel.btnExtensions as TextView).isVisible = shareTargets.contains(ShareTarget.Telegram)
                (sharePanel.btnChartType as TextView).isVisible = shareTargets.contains(ShareTarget.WhatsApp)
                // The chart area and the premium prompt are mutually exclusive on
                // needToBuyPremium.
                binding.llCharts.isVisible = !needToBuyPremium
                binding.llNeedToBuyPremium.isVisible = needToBuyPremium
                dealSettings.tvVideoBonus.isVisible = event3.isVideoBonusAvailable
                // The bonus label text is set on every emission whether or not it is visible.
                dealSettings.tvVideoBonus.text = fragment.getString(R.string.video_bonus)
            }
            3 -> {
                // Chart appearance state: type, indicators, active charts and the toolbar's time
                // frame label and type icon.
                val event4 = value as ChartState2
                val chartController = fragment.chartController
                val chartType = event4.chartType
                val activeCharts = event4.activeCharts
                val timeFrame = event4.timeFrame
                // The chart type is applied only when both type and time frame are present;
                // otherwise the chart keeps its current type.
                if (chartType != null && timeFrame != null) {
                    chartController.setChartType(chartType, timeFrame)
                }
                chartController.applyIndicators(event4.indicators, null, event4.displayOptions)
                chartController.setActiveCharts(activeCharts)
                (fragment.viewBinding!! as ProChartBinding).toolbar.tvTimeFrame.text = timeFrame?.title
                // A missing chart type maps to resource 0, which leaves the button with no icon.
                val chartIcon = when (event4.chartType) {
                    null -> 0
                    ChartType.Linear -> R.drawable.ic_prochart_linear
                    ChartType.Candle -> R.drawable.ic_prochart_candle
                    ChartType.Bars -> R.drawable.ic_prochart_bars
                }
                ((fragment.viewBinding!! as ProChartBinding).toolbar.btnChartType as ImageButton).setImageResource(chartIcon)
                // The active chart list is refreshed after the controller has been given the same
                // list.
                ProChartFragment.updateAdapter(fragment.activeChartAdapter, activeCharts)
            }
            4 -> {
                // Deal form state: multiplier dropdown, amount, volume, commission, direction and
                // loading.
                val event5 = value as OpenDealState
                val binding2 = fragment.viewBinding!! as ProChartBinding
                // The dropdown is built once, on the first emission with a non-empty multiplier
                // list; later lists do not rebuild the adapter or popup.
                if (fragment.multiplierAdapter == null && event5.multipliers.isNotEmpty()) {
                    val multipliers = event5.multipliers
                    // The popup uses a themed context for its dropdown style, while the adapter is
                    // built with the plain fragment context.
                    val themedContext = ContextThemeWrapper(fragment.context, R.style.DropdownStyle)
                    fragment.multiplierAdapter = MultiplierAdapter(fragment.requireContext(), multipliers, 0)
                    val popup = ListPopupWindow(themedContext)
                    popup.anchorView = binding2.dealSettings.btnMultiplier
                    // Pulls the popup 5 pixels up so it overlaps the multiplier button's edge.
                    popup.verticalOffset = -5
                    popup.setAdapter(fragment.multiplierAdapter)
                    val background = fragment.requireContext().getDrawable(R.drawable.bg_dropdown_below_blue)
                    // The dismiss listener and item click listener both hold the fragment so a
                    // pick or dismissal can reach it.
                    popup.setOnDismissListener(PopupDismissListener(popup, fragment, 1))
                    popup.setBackgroundDrawable(background)
                    popup.isModal = true
                    popup.setContentWidth(fragment.resources.getDimensionPixelOffset(R.dimen._130sdp))
                    popup.setOnItemClickListener(ItemClickListener(2, multipliers, fragment))
                    // Stored on the fragment so the multiplier button's click listener can open
                    // this popup later.
                    fragment.multiplierPopup = popup
                }
                val dealSettings = binding2.dealSettings
                val btnMultiplier = dealSettings.btnMultiplier
                val multipliers = event5.multipliers
                val amount = event5.amount
                val defaultAmount = event5.defaultAmount
                val multiplier = event5.multiplier
                val dealType = event5.dealType
                val loading = event5.isLoading
                // The button gets a click listener only when multipliers exist.
                if (multipliers.isNotEmpty()) {
                    btnMultiplier.setOnClickListener(StateClickListener(21, fragment, event5))
                }
                val btnDone = dealSettings.btnDone
                val etAmount = dealSettings.etAmount
                btnMultiplier.isEnabled = event5.multipliers.isNotEmpty()
                // With no multiplier chosen, the button text is cleared.
                btnMultiplier.text = if (multiplier != null) multiplier.value.toString() else null
                dealSettings.ivPremiumMultiplier.isVisible = multiplier != null && multiplier.isPremium
                dealSettings.ivMultiplierInfo.setOnClickListener(FragmentClickListener(fragment, 22))
                val locale = LocalizationManager.getLocale()
                val decimalFormatSymbols = DecimalFormatSymbols(locale)
                // Groups thousands and shows up to two decimals, using the separators of the app's
                // current locale.
                val decimalFormat = DecimalFormat(
                    "###,##0.##",
                    decimalFormatSymbols
                )
                // DOWN truncates extra digits, so 1234.567 becomes 1,234.56 in an English locale
                // rather than 1,234.57.
                decimalFormat.setRoundingMode(RoundingMode.DOWN)
                etAmount.hint = decimalFormat.format(defaultAmount)
                // A zero amount shows an empty field so the formatted default amount appears as
                // the hint.
                val amountText = if (amount == 0L) "" else amount.toString()
                setTextIfChanged(etAmount, amountText)
                // Puts the cursor at the end of the text; any exception from setSelection is
                // discarded.
                runCatching {
                    etAmount.setSelection(amountText.length)
                }
                // Volume is multiplier times the entered amount, or the default amount when
                // nothing is entered; multiplier 5, amount 0 and default 100 give 500, and no
                // multiplier counts as 1.
                val volume = (multiplier?.value ?: 1) * (if (amount != 0L) amount else defaultAmount)
                dealSettings.tvTradingVolume.text =
                    fragment.localizer.getString(LocaleKey.trading_volume) + ": " + formatMoney(volume, "$")
                dealSettings.tvCommission.text =
                    fragment.localizer.getString(LocaleKey.trading_commission) + ": " + formatMoney(event5.commission, "$")
                dealSettings.pbLoading.isVisible = loading
                // While loading, every input is disabled, the done button is hidden and the
                // progress bar shows.
                val editable = !loading
                etAmount.isEnabled = editable
                dealSettings.etSL.isEnabled = editable
                dealSettings.etTP.isEnabled = editable
                // This runs after the multiplier check above, so the button's final enabled state
                // follows only the loading flag.
                btnMultiplier.isEnabled = editable
                dealSettings.vUnlockTPSL.isVisible = event5.isTpSlLocked
                // The direction switch is on for BUY and off for any other type.
                dealSettings.dealDirectionSwitch.setSwitched(dealType == DealType.BUY)
                // Only the active direction is coloured, green for buy and red for sell; the other
                // label uses the normal text colour.
                setTextColorRes(dealSettings.tvDealBuy, if (dealType == DealType.BUY) R.color.green else R.color.text_normal)
                setTextColorRes(dealSettings.tvDealSell, if (dealType == DealType.SELL) R.color.red else R.color.text_normal)
                // BUY gets the green capsule; every other deal type gets the red one, and the icon
                // and label below follow the same split.
                btnDone.setBackgroundResource(
                    if (dealType == DealType.BUY) R.drawable.main_button_green_capsule
                    else R.drawable.main_button_red_capsule
                )
                val doneIcon = if (dealType == DealType.BUY) R.drawable.ic_arrow_up_in_circle else R.drawable.ic_arrow_down_in_circle
                btnDone.icon = fragment.requireContext().getDrawable(doneIcon)
                val doneKey = if (dealType == DealType.BUY) LocaleKey.simulator_open_up else LocaleKey.simulator_open_down
                btnDone.text = fragment.localizer.getString(doneKey)
                btnDone.isVisible = !loading
            }
            5 -> {
                // Open deal card state; nothing is rendered for a null deal.
                val event6 = value as CloseDealState
                val binding3 = fragment.viewBinding!! as ProChartBinding
                val dealCard = binding3.dealPanel.content as DealCardBinding
                val dealItem = event6.dealItem
                val loading = event6.isLoading
                // A null deal item leaves the card showing whatever was rendered before.
                if (dealItem != null) {
                    val stopLoss = dealItem.stopLoss
                    val takeProfit = dealItem.takeProfit
                    val currencyPair = dealItem.currencyPair
                    val tvSL = dealCard.tvSL
                    val tvTP = dealCard.tvTP
                    dealCard.clickArea.isEnabled = !loading
                    // The localized currency name is looked up under a key built from the pair's
                    // base asset.
                    val currencyName = fragment.localizer.getByKey("currency_" + currencyPair.baseAsset())
                    val directionIcon = if (dealItem.type == DealType.BUY) R.drawable.ic_arrow_upward else R.drawable.ic_arrow_downward
                    dealCard.ivDirection.setImageResource(directionIcon)
                    dealCard.tvCurrencyName.text = currencyName
                    dealCard.tvCurrencySymbol.text = currencyPair.name
                    loadImage(currencyPair.iconUrl, dealCard.ivCurrency)
                    dealCard.tvOpenDate.text = formatDate(dealItem.openedAt)
                    // Profit is current value minus investment, with a missing current value taken
                    // as 0; an investment of 50 with no current value shows -50.
                    setProfitText(
                        dealCard.tvProfit,
                        (dealItem.currentValue ?: 0.0) - dealItem.investment(),
                        fragment.requireContext().getColor(R.color.text_normal)
                    )
                    dealCard.tvOpenPrice.text = priceFormat().format(dealItem.openPrice)
                    // The amount is followed by the multiplier, so amount 100 at x10 reads as the
                    // formatted amount then ", x10".
                    dealCard.tvAmount.text = formatAmount(dealItem.amount, "$") + ", x" + dealItem.multiplier
                    // TP and SL labels are marked selected only when their value is non-zero.
                    tvTP.isSelected = takeProfit != 0L
                    setTextIfChanged(tvTP, fragment.localizer.getString(LocaleKey.tp) + ": " + formatMoney(takeProfit, "$"))
                    tvSL.isSelected = stopLoss != 0L
                    setTextIfChanged(tvSL, fragment.localizer.getString(LocaleKey.sl) + ": " + formatMoney(stopLoss, "$"))
                    dealCard.tvInvestment.text = formatAmount(dealItem.investment(), "$")
                    dealCard.btnCloseDeal.isVisible = !loading
                    dealCard.pbLoading.isVisible = loading
                    dealCard.pbLoadingTPSL.isVisible = event6.isTpSlLoading
                }
            }
            else -> {
                // Navigation events; some use the fragment's controller and others the
                // activity-level one.
                val event7 = value as ChartEvent
                if (event7 == ChartNavigation.openDeposit) {
                    Logger.tree
                    logging.LogHolder.logger.g(arrayOf<Any>())
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    // Deposit opens for real money with pro_mode as the source.
                    navController.navigate(RootDirections.openDeposit(MoneyType.Money, "pro_mode"))
                } else if (event7 == ChartNavigation.back) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                } else if (event7 == ChartNavigation.confirmClose) {
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    // The close confirmation is a dialog destination reached through a plain
                    // action id.
                    navigateSafely(navController, ActionDirections(R.id.navToCloseProChartDialogFragment), false)
                } else if (event7 is DealSelectedEvent) {
                    Analytics.logEvent(AnalyticsEvent.TerminalSettingsProOtherActionsOpenDealOpened)
                    val dealSettings = (fragment.viewBinding!! as ProChartBinding).dealSettings
                    // The form inputs are cleared before leaving for the deal details screen.
                    dealSettings.etAmount.text.clear()
                    dealSettings.etSL.text?.clear()
                    dealSettings.etTP.text?.clear()
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    navigateSafely(navController, DealDetailsDirection(event7.dealItem), false)
                } else if (event7 == ChartNavigation.openStore) {
                    // Store, domain, tutorial and link screens go through the activity's nav
                    // controller instead of the fragment's.
                    val navController = activityNavController(fragment.requireActivity())
                    navigateSafely(navController, RootDirections.openStore(), false)
                } else if (event7 == ChartNavigation.commissionInfo) {
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    navigateSafely(navController, ActionDirections(R.id.navToCommissionInfoDialogFragment), false)
                } else if (event7 is OpenDomainEvent) {
                    val navController = activityNavController(fragment.requireActivity())
                    navigateSafely(navController, DomainDirection(event7.domain, "pro_mode", false), false)
                } else if (event7 == ChartNavigation.tutorial) {
                    // The tutorial path records two tracker events and two analytics entries
                    // before navigating.
                    EventTracker.track(TerminalTutorialEvent)
                    Analytics.logEvent(AnalyticsEvent.TerminalSettingsProOtherActionsTutorial)
                    EventTracker.track(PromodeTutorialEvent)
                    Analytics.logScreen(AnalyticsScreen.PromodeProModeTutorial)
                    val navController = activityNavController(fragment.requireActivity())
                    navigateSafely(navController, RootDirections.openTutorial("promode", TutorialType.ProMode), false)
                } else if (event7 is OpenLinkEvent) {
                    val navController = activityNavController(fragment.requireActivity())
                    navigateSafely(navController, WebPageDirection(event7.url, event7.title), false)
                } else {
                    // DealClosedEvent is the last accepted event; any other ChartEvent throws.
                    if (event7 !is DealClosedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    val dealItem = event7.dealItem
                    val id = dealItem.id
                    // The closing value becomes the float profit, and a missing value gives 0.
                    val profit = dealItem.currentValue?.toFloat() ?: 0.0f
                    // The close time is passed as epoch milliseconds.
                    val time = dealItem.closedAt.time
                    val domain = dealItem.domain
                    navigateSafely(navController, ClosedDealDirection(id, domain, profit, time), false)
                }
            }
        }
    }
}
