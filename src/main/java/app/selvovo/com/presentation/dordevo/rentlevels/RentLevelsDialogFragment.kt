/*
 * Full-screen dialog listing rent levels with their rent per hour and rating, highlighting the
 * player's current level. Each start reports the screen to three analytics channels. When the view
 * is created, a LevelsAdapter is built and all labels are filled from localization keys. Two
 * collectors then push RentLevelsViewModel state into the adapter and turn its message events into
 * error dialogs. The adapter lives only between onViewCreated and onDestroyView.
 */
package app.selvovo.com.presentation.dordevo.rentlevels

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.events.InvestLegendRentsEvent
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import app.selvovo.com.R
import app.flow3.DialogEventFlow
import app.ui.dialogs.MessageDialog
import ui.InAppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ItemListDialogBinding
import app.game.proto.Analytics as EventReporter
import app.analytics2.InvestLegendRents
import app.flow4.LevelsAdapter
import app.flow4.RentLevelsViewModel
import localization.StringKeys
import app.analytics.AnalyticsTracker as ScreenTracker
import app.analytics.RatingEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RentLevelsDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.ie_re_rent_levels_dialog) {

    override val bindingFactory = ItemListDialogBinding::bindItemList

    private val viewModel by viewModels<RentLevelsViewModel>()

    /**
     * Nullable because onDestroyView clears it, so the fragment holds no adapter between views;
     * the state collector reaches it only through safe calls.
     */
    var adapter: LevelsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window style is set here in onCreate, before the dialog window exists.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onStart() {
        // Stretch the dialog window over the whole screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
        // onStart runs every time the dialog becomes visible again, so returning to it reports to
        // all three trackers once more.
        ScreenTracker.track(RatingEvent.InvestLegendRents)
        AnalyticsTracker.logEvent(InvestLegendRents.INSTANCE)
        EventReporter.report(InvestLegendRentsEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty list and level 1 are only starting values, replaced on each publicState
        // emission.
        adapter = LevelsAdapter()
            .apply {
                items = listOf()
                selectedLevel = 1
            }
        // The class is generic over ViewBinding, so the binding from bindItemList is cast to reach
        // its views.
        with(binding as ItemListDialogBinding) {
            rvItems.adapter = adapter
            rvItems.layoutManager = LinearLayoutManager(context)
            // Every label text is looked up through localization by key rather than taken from the
            // layout.
            tvTitle.text = localization.getString(StringKeys.ie_rent_rules_title)
            tvText.text = localization.getString(StringKeys.ie_rent_rules_text)
            tvLevel.text = localization.getString(StringKeys.ie_rent_rules_level)
            tvRent.text = localization.getString(StringKeys.ie_rent_rules_per_hour)
            tvRating.text = localization.getString(StringKeys.ie_rent_rules_rating)

            btnClose.setOnClickListener { dismiss() }
            // Collection is tied to the view lifecycle scope, so it ends with the view, the same
            // point at which onDestroyView nulls the adapter.
            viewModel.publicState
                .onEach { state ->
                    adapter?.items = state.items
                    // As the levels' state collector does: the current level is marked, the rows rebound.
                    adapter?.selectedLevel = state.currentLevel
                    // A full rebind is used because both the list and the highlighted level may
                    // differ in one emission.
                    adapter?.notifyDataSetChanged()
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.eventFlow
                .onEach { event ->
                    when (event) {
                        is DialogEventFlow.Event.Msg -> {
                            // Message events open an error dialog with their message and cause;
                            // None events are ignored.
                            MessageDialog.showErrorDialog(
                                requireContext(),
                                event.message,
                                event.cause
                            )
                        }
                        is DialogEventFlow.Event.None -> {}
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
