/*
 * Builds and drives the pro trading chart screen. When the view is created, it wires the deal
 * form, the open-deal TP/SL panel, the share sheet, the chart pictures panel, the chart type and
 * timeframe lists, the indicators, the tool buttons and the premium lock. Each click, text change
 * and selection goes to a handler object that holds this fragment and an integer code. A single
 * ChartController lives as long as the fragment: it is attached to the llCharts container in
 * onViewCreated, and its view references are cleared in onDestroyView. Seven view model flows and
 * one extra task are launched in the view lifecycle scope, so they restart with every new view,
 * while the rewarded placement is registered and released with the view and paused in onPause.
 */
package app.selvovo.com.presentation.home.trading.chart.pro

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.p2_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ads.reward.RewardFacade
import adapter.DelegatingAdapter
import app.analytics2.AnalyticsReporter
import analytics.ScreenEvents
import callbacks.FragmentCallback
import chartstyle.ChartStyle
import ui.binding.OrderTpslBinding
import databinding.ProChartBinding
import deals.DealChecks
import delegate.ChartItem
import delegates.ProChartDelegates
import inflaters.BindingInflater
import initializers.ItemInitializer
import localization.StringKeys
import logging.Logger
import app.ads4.AdSlotFragment
import popup.ChartPopup
import app.chart5.ChartController
import app.chart5.ChartInputWatcher
import app.chart5.ChartProBindingFactory
import app.chart5.ItemTypeFilter
import app.chart5.ParentInflater
import app.chart5.ProChartActionHandler
import app.chart5.ProChartClickListener
import app.chart5.ProChartLauncher
import app.chart5.TradingViewModel
import rewards.RewardedPlacement
import screennames.Screens
import analytics4.AnalyticsScreen
import screentracking.ScreenTracker
import settings.ChartSettings
import startup.FragmentStartTask
import app.chart4.TabSelectionListener
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.PortraitFragment
import viewtasks.ViewLifecycleTask

@AndroidEntryPoint
class ProChartFragment : PortraitFragment<ProChartBinding>(R.layout.chart_pro_fragment) {

    @Inject
    lateinit var chartSettings: ChartSettings

    /**
     * Registered for PRO_CHART in onViewCreated, paused in onPause and released in onDestroyView,
     * so each view creation is paired with one release.
     */
    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    /**
     * Assigned again in every onViewCreated. Reading any of these adapters before the first view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var chartTypesAdapter: DelegatingAdapter

    lateinit var timeframesAdapter: DelegatingAdapter

    lateinit var extensionsAdapter: DelegatingAdapter

    /**
     * Feeds the rvAvailable list of the chart pictures panel, while activeChartAdapter feeds
     * rvActive.
     */
    lateinit var availabelChartAnnotationAdapter: DelegatingAdapter

    lateinit var activeChartAdapter: DelegatingAdapter

    var popupMenu: p2_2? = null

    var chartPopup: ChartPopup? = null

    /**
     * applyDealFormExpanded writes this even when the arrow is not animated, so it always holds
     * the latest requested state.
     */
    var dealFormExpanded = false

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation for as long as
     * the fragment itself stays.
     */
    val viewModel: TradingViewModel by viewModels()

    /**
     * bindingFactory returns this binder, and the base class uses it to turn the inflated view
     * into a ProChartBinding.
     */
    val noOpListener: (View) -> ProChartBinding = ChartProBindingFactory.binder

    /**
     * Created once per fragment instance and kept across views. attach gives it the current
     * container, and onDestroyView nulls its chartsContainer and chartView.
     */
    val chartController: ChartController = ChartController()

    override val bindingFactory: (View) -> ProChartBinding
        get() = noOpListener

    /**
     * When expanded, the arrow rotates to 180 degrees; when collapsed, it returns to 0. binding!!
     * throws a NullPointerException if this runs without a live view binding.
     */
    fun applyDealFormExpanded(expanded: Boolean) {
        dealFormExpanded = expanded
        // The arrow is only animated while the view is at least started
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (binding!! as ProChartBinding).dealForm.ivArrow.animate().rotation(if (expanded) 180.0f else 0.0f)
        }
    }

    /**
     * Needs a live binding. View.post runs the given Runnable later on the main thread rather than
     * inside this call.
     */
    fun postToCharts(action: (Any?) -> Unit) {
        (binding!! as ProChartBinding).llCharts.post(com.vungle.ads.internal.session.b_2(27, this, action))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in the fragment's own lifecycleScope rather than the view's, so the task
        // survives view recreation and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch(block = FragmentStartTask(this, null, 22))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val chart: ChartController
        chart = this.chartController
        Logger.instance.tag("ChartController")
        logging.LogHolder.logger.t()
        // Clearing these references stops the long-lived controller from holding the destroyed
        // view hierarchy. The next onViewCreated attaches a fresh container.
        chart.chartsContainer = null
        chart.chartView = null
        // Pairs with the register call made in onViewCreated for the same placement and fragment.
        rewardedAdLoader.release(RewardedPlacement.PRO_CHART, this)
    }

    override fun onPause() {
        super.onPause()
        rewardedAdLoader.pause()
    }

    override fun onResume() {
        super.onResume()
        val vm: TradingViewModel = this.viewModel
        Logger.instance.tag("TradingService2")
        if (vm.subscriptions.isNotEmpty()) {
            DealChecks.isActive(vm.subscriptions)
        }
        logging.LogHolder.logger.g()
        // Resubscribes only when subscriptions exist and DealChecks reports them inactive. An
        // empty list skips the check through short-circuit evaluation, and subscriptions reported
        // active are left as they are.
        if (vm.subscriptions.isNotEmpty() && !DealChecks.isActive(vm.subscriptions)) {
            vm.resubscribe()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reports the screen name and both
        // analytics events again.
        ScreenTracker.setScreen(Screens.PRO_CHART)
        AnalyticsReporter.report(ScreenEvents.PROMODE_MAIN)
        AnalyticsTracker.track(RatingEvent.PromodeMain)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the native ad slot fragment into the nativeSlot container, tagged with the ProChart
        // analytics screen.
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.ProChart, null)

        rewardedAdLoader.register(RewardedPlacement.PRO_CHART, this, ProChartActionHandler(this, 0))

        // Resolved from resources on each view creation and written into the shared controller's
        // drawing settings before the chart is attached.
        val drawingColor = this.requireContext().getColor(R.color.chart_drawing_color)
        val chart = chartController
        chart.drawingSettings.color = drawingColor

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ProChartActionHandler(this, 1)
        )

        // Each adapter holds one delegate. The handler code tells the shared ProChartActionHandler
        // class which list reported the selection: 3 chart type, 4 timeframe, 5 extension, 6
        // available annotation, 7 active annotation.
        val onChartTypeSelect = ProChartActionHandler(this, 3)
        chartTypesAdapter = DelegatingAdapter(
            arrayOf(
                ChartItem(
                    BindingInflater(5),
                    ItemTypeFilter.chartType,
                    ItemInitializer(onChartTypeSelect, 15),
                    ParentInflater.chartType
                )
            )
        )
        val onTimeframeSelect = ProChartActionHandler(this, 4)
        timeframesAdapter = DelegatingAdapter(
            arrayOf(
                ChartItem(
                    BindingInflater(6),
                    ItemTypeFilter.timeframe,
                    ItemInitializer(onTimeframeSelect, 16),
                    ParentInflater.timeframe
                )
            )
        )
        extensionsAdapter = DelegatingAdapter(
            arrayOf(ProChartDelegates.extensionDelegate(localization, ProChartActionHandler(this, 5)))
        )
        availabelChartAnnotationAdapter = DelegatingAdapter(
            arrayOf(ProChartDelegates.availableAnnotationDelegate(localization, ProChartActionHandler(this, 6)))
        )
        activeChartAdapter = DelegatingAdapter(
            arrayOf(ProChartDelegates.activeChartDelegate(localization, ProChartActionHandler(this, 7)))
        )
        // The event listener is set before attach. attach then receives the chart container and
        // the shared chart style instance.
        chart.eventListener = FragmentCallback(this, 24)

        val chartContainer = (binding!! as ProChartBinding).llCharts
        chart.attach(chartContainer, ChartStyle.instance())

        val screen = binding!! as ProChartBinding

        // Deal form
        val dealForm = screen.dealForm
        val premiumButton = screen.btnPremium
        val editTextTP = dealForm.etTP
        // Setting isActivated puts these views in the activated state, which drawables with a
        // state_activated selector use to pick their appearance.
        editTextTP.isActivated = true
        val editTextSL = dealForm.etSL
        editTextSL.isActivated = true
        val summaAmountEdit = dealForm.etAmount
        summaAmountEdit.isActivated = true
        dealForm.vBGMultiplier.isActivated = true

        // One watcher class serves every input and is told apart by its code. Codes 0, 1 and 2 are
        // the amount, stop loss and take profit fields here, and codes 3 and 4 are the TP and SL
        // fields of the open-deal panel.
        summaAmountEdit.addTextChangedListener(ChartInputWatcher(this, 0))

        dealForm.tvOpenDown.text = localization.getString(StringKeys.simulator_open_down)
        dealForm.tvOpenUp.text = localization.getString(StringKeys.simulator_open_up)
        val slBtn = dealForm.tvSLLabel
        slBtn.text = localization.getString(StringKeys.trading_stop_loss)
        val tpBtn = dealForm.tvTPLabel
        tpBtn.text = localization.getString(StringKeys.trading_take_profit)
        val multBtn = dealForm.tvMultiplierLabel
        multBtn.text = localization.getString(StringKeys.trading_open_deal_multiplier)
        editTextSL.addTextChangedListener(ChartInputWatcher(this, 1))
        editTextTP.addTextChangedListener(ChartInputWatcher(this, 2))
        // ProChartClickListener serves every click on the screen, distinguished by its code. The
        // deal form uses codes 18 to 21 and 23 to 25.
        dealForm.vUnlockTPSL.setOnClickListener(ProChartClickListener(this, 19))
        dealForm.vMultiplier.setOnClickListener(ProChartClickListener(this, 20))
        for (directionView in arrayOf<TextView>(dealForm.vDirections)) {
            directionView.setOnClickListener(ProChartClickListener(this, 21))
        }
        dealForm.tvVolume.text = localization.getString(StringKeys.trading_open_deal_summa)
        // The seek bar reports the chosen amount as a percentage to the action handler with code
        // 2.
        dealForm.seekBar.setOnChangeAmountPercent(ProChartActionHandler(this, 2))
        dealForm.btnVideoReward.setOnClickListener(ProChartClickListener(this, 18))
        multBtn.setOnClickListener(ProChartClickListener(this, 23))
        slBtn.setOnClickListener(ProChartClickListener(this, 24))
        tpBtn.setOnClickListener(ProChartClickListener(this, 25))

        // Opened deal details with TP/SL editing
        val orderTpsl = screen.vDealParams.content as OrderTpslBinding
        // A transparent tint hides the TP background colour without removing the view.
        orderTpsl.tpBackground.backgroundTintList = android.content.res.ColorStateList.valueOf(Color.TRANSPARENT)
        val ivEditTPSL = orderTpsl.ivEditTPSL
        // INVISIBLE keeps the edit icon's space in the layout, unlike GONE, so the surrounding row
        // does not shift.
        ivEditTPSL.visibility = View.INVISIBLE
        orderTpsl.openLabel.text = localization.getString(StringKeys.deals_details_chart_opened)
        val amountLabel = orderTpsl.amountLabel
        amountLabel.text = localization.getString(StringKeys.deal_close_amount_label)
        amountLabel.text = localization.getString(StringKeys.deal_close_amount_label)
        orderTpsl.dateLabel.text = localization.getString(StringKeys.deal_close_date_label)
        val setTpslButton = orderTpsl.setTpslButton
        setTpslButton.text = localization.getString(StringKeys.trading_tpsl_done)
        val slLabel = orderTpsl.slLabel
        slLabel.text = localization.getString(StringKeys.trading_stop_loss)
        val tpLabel = orderTpsl.tpLabel
        tpLabel.text = localization.getString(StringKeys.trading_take_profit)
        val closeDealButton = orderTpsl.closeDealButton
        closeDealButton.text = localization.getString(StringKeys.deals_close)
        orderTpsl.commissionLabel.text = localization.getString(StringKeys.trading_commission)
        orderTpsl.showTpslLayout.setOnClickListener(ProChartClickListener(this, 26))
        tpLabel.setOnClickListener(ProChartClickListener(this, 27))
        slLabel.setOnClickListener(ProChartClickListener(this, 28))
        setTpslButton.setOnClickListener(ProChartClickListener(this, 29))
        closeDealButton.setOnClickListener(ProChartClickListener(this, 0))
        orderTpsl.etTP.addTextChangedListener(ChartInputWatcher(this, 3))
        orderTpsl.etSL.addTextChangedListener(ChartInputWatcher(this, 4))

        // Share sheet
        val shareSheet = screen.shareSheet
        // These casts throw ClassCastException if the layout puts a non-TextView in one of these
        // slots. fifthButton is used without a cast.
        val shareMoreBtn = shareSheet.seventhButton as TextView
        val shareCopyBtn = shareSheet.fifthButton
        val shareEmailBtn = shareSheet.sixthButton as TextView
        val shareTelegramBtn = shareSheet.fourthButton as TextView
        val shareWhatsappBtn = shareSheet.thirdButton as TextView
        val shareFacebookBtn = shareSheet.secondButton as TextView
        (shareSheet.primaryText as TextView).text = localization.getString(StringKeys.share_title)
        shareFacebookBtn.text = localization.getString(StringKeys.share_facebook)
        shareWhatsappBtn.text = localization.getString(StringKeys.share_whatsapp)
        shareTelegramBtn.text = localization.getString(StringKeys.share_telegram)
        (shareSheet.firstButton as TextView).text = localization.getString(StringKeys.share_sms)
        shareEmailBtn.text = localization.getString(StringKeys.share_email)
        shareCopyBtn.text = localization.getString(StringKeys.share_copy_image)
        shareMoreBtn.text = localization.getString(StringKeys.share_more)

        // Chart pictures panel
        val base = screen.stateView
        val typesToolbarTitle = base.tvTitle
        val activeList = base.rvActive as RecyclerView
        val availableList = base.rvAvailable as RecyclerView
        typesToolbarTitle.text = localization.getString(StringKeys.pro_chart_picture_title)
        val tabLayout = base.tabs as TabLayout
        // getTabAt returns null when that tab does not exist, and the safe call then skips
        // setText.
        tabLayout.getTabAt(0)?.setText(localization.getString(StringKeys.pro_chart_picture_add))
        tabLayout.getTabAt(1)?.setText(localization.getString(StringKeys.pro_chart_picture_remove))
        availableList.adapter = availabelChartAnnotationAdapter
        // A RecyclerView shows nothing until it has a layout manager, so each list gets its own
        // LinearLayoutManager.
        availableList.layoutManager = LinearLayoutManager(context)
        activeList.adapter = activeChartAdapter
        activeList.layoutManager = LinearLayoutManager(context)
        tabLayout.addOnTabSelectedListener(TabSelectionListener(base, 1))
        (base.ivClose as ImageView).setOnClickListener(ProChartClickListener(this, 1))

        // Chart types and timeframes
        val multiLayoutTypes = screen.multiLayoutTypes
        val timeframesList = multiLayoutTypes.rvItems as RecyclerView
        val typesList = multiLayoutTypes.actionView as RecyclerView
        typesList.adapter = chartTypesAdapter
        // Both lists scroll horizontally and keep their normal item order.
        typesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        timeframesList.adapter = timeframesAdapter
        timeframesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (multiLayoutTypes.tvTitle as TextView).text = localization.getString(StringKeys.pro_chart_type)

        // Indicators
        val indicatorsLayout = screen.indicatorsLayout
        val indicatorsList = indicatorsLayout.rvItems as RecyclerView
        (indicatorsLayout.tvTitle as TextView).text = localization.getString(StringKeys.pro_chart_indicator_title)
        indicatorsList.adapter = extensionsAdapter
        indicatorsList.layoutManager = LinearLayoutManager(context)
        (indicatorsLayout.actionView as ImageView).setOnClickListener(ProChartClickListener(this, 2))

        // The share buttons use click codes 3 to 8, and the chart tool buttons that follow use
        // codes 9 to 15.
        shareFacebookBtn.setOnClickListener(ProChartClickListener(this, 3))
        shareWhatsappBtn.setOnClickListener(ProChartClickListener(this, 4))
        shareTelegramBtn.setOnClickListener(ProChartClickListener(this, 5))
        shareEmailBtn.setOnClickListener(ProChartClickListener(this, 6))
        shareCopyBtn.setOnClickListener(ProChartClickListener(this, 7))
        shareMoreBtn.setOnClickListener(ProChartClickListener(this, 8))

        // Chart tool buttons
        val sectionGroup = screen.chartTools
        (sectionGroup.secondButton as ImageButton).setOnClickListener(ProChartClickListener(this, 9))
        (sectionGroup.thirdButton as ImageButton).setOnClickListener(ProChartClickListener(this, 10))
        (sectionGroup.fourthButton as ImageButton).setOnClickListener(ProChartClickListener(this, 11))
        (sectionGroup.primaryText as ImageButton).setOnClickListener(ProChartClickListener(this, 12))
        (sectionGroup.seventhButton as ImageButton).setOnClickListener(ProChartClickListener(this, 13))
        (sectionGroup.sixthButton as ImageButton).setOnClickListener(ProChartClickListener(this, 14))
        (sectionGroup.firstButton as ImageButton).setOnClickListener(ProChartClickListener(this, 15))

        // Premium lock
        screen.premiumLock.setOnClickListener(ProChartClickListener(this, 16))
        // The premium lock and the premium button use click codes 16 and 17.
        screen.tvPremiumTitle.text = localization.getString(StringKeys.chart_need_premium_title)
        premiumButton.text = localization.getString(StringKeys.chart_need_premium_button)
        premiumButton.setOnClickListener(ProChartClickListener(this, 17))

        // View model state collectors, bound to the view lifecycle
        val dataFlow = viewModel.chartState
        // Each flow is collected in the view's lifecycleScope, so collection stops when the view
        // is destroyed and never reaches a dead binding. It starts again with the new view. Codes
        // 0 to 6 pick the handling for chartState through formState, in the order launched.
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow, null, this, 0))

        val dataFlow2 = viewModel.dealState
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow2, null, this, 1))

        val dataFlow3 = viewModel.chartEvents
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow3, null, this, 2))

        val dataFlow4 = viewModel.dealEvents
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow4, null, this, 3))

        val dataFlow5 = viewModel.shareEvents
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow5, null, this, 4))

        val dataFlow6 = viewModel.messageEvents
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow6, null, this, 5))

        val dataFlow7 = viewModel.formState
        viewLifecycleOwner.lifecycleScope.launch(block = ProChartLauncher(this, dataFlow7, null, this, 6))

        // Also view-scoped, so it is cancelled and relaunched together with the flow collectors.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewLifecycleTask(this, null, this, 26))
    }

    companion object {
        /**
         * Compares with equals, so a list with the same contents leaves the adapter untouched. Any
         * difference replaces the whole list and calls notifyDataSetChanged, which rebinds every
         * row. For example, [A, B] against a stored [A, B] does nothing, while [A, C] swaps in the
         * new list and redraws both rows.
         */
        @JvmStatic
        fun updateItems(adapter: DelegatingAdapter, list: List<Any>) {
            if (list != adapter.items) {
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }
    }
}
