/*
 * Hosts the trading chart: it builds the chart surface, two dropdowns for time frame and chart
 * type, and click handlers for the chart controls. It then collects four flows from the view model
 * and the reward facade while the view is at least STARTED. Views and dropdowns are built in
 * onViewCreated, dismissed in onStop and released in onDestroyView. The reward listener is added
 * in onViewCreated and removed in onDestroyView under the same key and owner. The arrow flags keep
 * dropdown state even when the view cannot animate.
 */
package app.selvovo.com.presentation.home.trading.chart

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import panels.PopupMenuAdapter
import ui.PortraitFragment
import callbacks.FragmentCallback
import com.ixvevio.charting.modifiers.SharedRangeModifier as ChartBehavior
import chart2.ChartBindingFunction
import chart2.ChartClickListener
import chart2.ChartGestureHandler
import chart2.collectChartLifecycle
import chart2.ChartSettingChangeHandler
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import chart2.PopupDismissListener
import chart2.SelectionClickListener
import charting.ChartBuilderHolder
import com.ixvevio.data.model.DoubleRange
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.com.databinding.ChartFragmentBinding
import builders.ChartBuilder as AppGateway
import java.util.Collections
import javax.inject.Inject
import app.ui.dialogs.AdPlacement as DialogKeys
import kotlinx.coroutines.launch
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame
import app.gesture.PinchZoomBehavior
import ads.reward.RewardFacade
import app.fonts.FontLoader
import localization.StringKeys

@AndroidEntryPoint
class ChartFragment : PortraitFragment<ChartFragmentBinding>(R.layout.chart_fragment) {

    /**
     * Registered in onViewCreated with DialogKeys.CHART and this fragment as owner, and removed in
     * onDestroyView with the same pair; both calls must keep that key and owner matched.
     */
    @Inject
    lateinit var admobRewardedAdLoader2: RewardFacade

    /** The trading screen's own chart view model, so the chart and the pair card show one pair. */
    val viewModel by viewModels<ChartViewModel>({ requireParentFragment() })
    override val bindingInflater = ChartBindingFunction
    /**
     * The same instance goes to chartBuilderHolder as its third argument and to the ChartBehavior
     * modifier in chartPreparations, so both work on one shared range.
     */
    val markerCollection = DoubleRange()
    val chartBuilderHolder =
        ChartBuilderHolder(DoubleRange(), DoubleRange(), markerCollection)
    /**
     * Nullable because the dropdowns are created in onViewCreated and set to null in
     * onDestroyView; onStop therefore reaches them only through safe calls.
     */
    var timeDropdown: ListPopupWindow? = null
    var timeAdapter: PopupMenuAdapter? = null
    var typeDropdown: ListPopupWindow? = null
    var typeAdapter: PopupMenuAdapter? = null

    /**
     * These flags are written on every call to the setters below, even when the rotation is
     * skipped, so the expanded state survives while the fragment is not started.
     */
    internal var timeArrowExpanded: Boolean = false
    internal var typeArrowExpanded: Boolean = false
    var chartInitialized: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on the fragment's lifecycleScope, not the view's, so it runs once per fragment
        // instance rather than once per view.
        lifecycleScope.launch { FontLoader.initIxveVio(requireContext()) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        admobRewardedAdLoader2.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Popups are anchored to views of this fragment, so they are closed here before the
        // fragment leaves the started state.
        timeDropdown?.dismiss()
        typeDropdown?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references releases the anchor views of the destroyed view; the next
        // onViewCreated builds new dropdowns.
        timeDropdown = null
        typeDropdown = null
        admobRewardedAdLoader2.removeRewardListener(DialogKeys.CHART, this)
    }


    fun setTimeArrowExpanded(expanded: Boolean) {
        this.timeArrowExpanded = expanded
        // The rotation is animated only from STARTED upward; for example, expanded true turns the
        // arrow to 180 degrees and false turns it back to 0.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            binding.chartControls.ivTimeArrow.animate()
                .rotation(if (expanded)  180f else 0f)
    }

    fun setTypeArrowExpanded(expanded: Boolean) {
        this.typeArrowExpanded = expanded
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            binding.chartControls.ivTypeArrow.animate()
                .rotation(if (expanded)  180f else 0f)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is fetched before super.onViewCreated and force-unwrapped when attached, so a null
        // instance throws there.
        val ixveVioBuilder = AppGateway.getInstance(requireContext())

        super.onViewCreated(view, savedInstanceState)

        chartBuilderHolder.attachBuilder(ixveVioBuilder!!)

        admobRewardedAdLoader2.addRewardListener(DialogKeys.CHART, this, ChartSettingChangeHandler(this, 1))

        // It is handed to the time dropdown's SelectionClickListener below, while the type
        // dropdown uses a ChartSettingChangeHandler instead.
        val onTimeFrameSelected = FragmentCallback(this, 22)

        val timeView  = binding.chartControls.linTimeChart as LinearLayout

        val timeThemedContext = ContextThemeWrapper(requireContext(), R.style.DropdownStyle)
        timeAdapter =
            PopupMenuAdapter(
                requireContext(),
                TimeFrame.values().toList(),
                2
            )
        timeDropdown = ListPopupWindow(timeThemedContext)
        timeDropdown?.apply {
            anchorView = timeView
            setAdapter(timeAdapter)
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.bg_dropdown))
            listView?.contentDescription = "list_timeframes"
            setContentWidth(resources.getDimensionPixelOffset(R.dimen._50sdp))
            // For the same dropdown, the dismiss and selection listeners take different numbers: 0
            // and 1 here, and 1 and 0 for the type dropdown. Keep each pair as it stands.
            setOnDismissListener(PopupDismissListener(this, this@ChartFragment, 0))
            setOnItemClickListener(SelectionClickListener(1, this@ChartFragment, onTimeFrameSelected))

        }

        val onChartTypeSelected = ChartSettingChangeHandler(this, 2)

        val typeView = binding.chartControls.linTypeChart as FrameLayout

        val typeThemedContext = ContextThemeWrapper(requireContext(), R.style.DropdownStyle)
        typeAdapter =
            PopupMenuAdapter(
                requireContext(),
                ChartType.values().toList(),
                1
            )
        typeDropdown = ListPopupWindow(typeThemedContext)
        typeDropdown?.apply {
            anchorView = typeView
            setAdapter(typeAdapter)
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.bg_dropdown))
            listView?.contentDescription = "list_charts"
            setContentWidth(resources.getDimensionPixelOffset(R.dimen._23sdp))
            setOnDismissListener(PopupDismissListener(this, this@ChartFragment, 1))
            setOnItemClickListener(SelectionClickListener(0, this@ChartFragment, onChartTypeSelected))
        }

        // The chart surface is prepared after both dropdowns exist and before the control clicks
        // are wired.
        chartPreparations(binding)

        // Click settings
        binding.chartControls.run {
            // All control listeners share this fragment and differ only by index; indices 0 to 3
            // are used here and 4 in chartNotAvailableViews.
            linTimeChart.setOnClickListener(ChartClickListener(this@ChartFragment, 0))
            btnIndicators.setOnClickListener(ChartClickListener(this@ChartFragment, 1))
            linTypeChart.setOnClickListener(ChartClickListener(this@ChartFragment, 2))
            linTradeMode.setOnClickListener(ChartClickListener(this@ChartFragment, 3))
        }

        chartNotAvailableViews()

        // Each collector runs on the view's scope, so all four stop when the view is destroyed.
        // Each is gated at STARTED, and its last argument (0 to 3) selects the handling for its
        // flow.
        viewLifecycleOwner.lifecycleScope.launch(
            block = { collectChartLifecycle(this@ChartFragment, viewModel.uiState, this@ChartFragment, Lifecycle.State.STARTED, 0) }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = { collectChartLifecycle(this@ChartFragment, viewModel.eventFlow, this@ChartFragment, Lifecycle.State.STARTED, 1) }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = { collectChartLifecycle(this@ChartFragment, admobRewardedAdLoader2.state, this@ChartFragment, Lifecycle.State.STARTED, 2) }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = { collectChartLifecycle(this@ChartFragment, viewModel.commandFlow, this@ChartFragment, Lifecycle.State.STARTED, 3) }
        )
        // These calls come after the four collectors have been launched.
        viewModel.refresh()
        viewModel.syncTradeSettings()

    }

    private fun chartNotAvailableViews() = binding.run {
        tvPremiumTitle.setText(localization.getString(StringKeys.chart_need_premium_title))
        btnPremium.text = localization.getString(StringKeys.chart_need_premium_button)
        btnPremium.setOnClickListener(ChartClickListener(this@ChartFragment, 4))
    }

    /**
     * Applies the theme, the modifiers and the touch handling to the chart surface.
     *
     * @param binding
     */
    private fun chartPreparations(binding: ChartFragmentBinding) {
        val chartSurfaceView = binding.chartSurface
        chartSurfaceView.setTheme(R.style.IxveVio_Selvovo_Light)

        // The modifiers are built into a group, then added one by one into chartModifiers through
        // Collections.addAll.
        chartSurfaceView.chartModifiers.run {
            AppGateway.instance().newModifierGroup().apply {

                // Setting alwaysHandles on both gesture modifiers lets each of them act on a
                // touch, so pinch zoom and the gesture handler can both respond.
                withModifier(PinchZoomBehavior().apply {
                    this.alwaysHandles = true
                    this.setEnabled(true)
                })
                withModifier(ChartGestureHandler().apply {
                    this.alwaysHandles = true
                    threshold = 5
                })
                // It shares markerCollection with chartBuilderHolder, so range changes from this
                // modifier reach the holder's data.
                withModifier(ChartBehavior(markerCollection).apply {
                    this.setEnabled(true)
                })
            }.build().let { modifierGroup -> Collections.addAll(this, modifierGroup) }
        }

        // Any action other than UP, including MOVE and CANCEL, keeps the parent from intercepting,
        // so scrolling containers do not take chart gestures. Returning false leaves the event to
        // the surface's own handling.
        chartSurfaceView.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            false
        }
    }

}
