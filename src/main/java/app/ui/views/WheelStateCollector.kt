/*
 * Turns values from the comeback wheel flows into changes on a ComebackWheelFragment's binding. In
 * rendering mode, each ComebackState toggles the loading indicator and the wheel's visibility,
 * then rebuilds the wheel's sections. In event mode, each State opens a dialog, starts the spin,
 * sets the stop angle for the chosen section, or navigates. A NoneState sets lastAngle to
 * Float.MAX_VALUE and starts the wheel's updater. An IndexState only writes lastAngle and never
 * starts the updater itself.
 */
package app.ui.views

import android.view.View
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.selvovo.com.presentation.comeback.ComebackWheelFragment
import app.deeplink.CurrencyFormatter
import app.di.Directions
import app.di.actionToChest
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import proxy.RewardMapper
import ui.binding.ComebackWheelBinding
import util.StringFormatter

// Mode 0 renders the wheel state, any other mode handles one-off events
class WheelStateCollector(val fragment: ComebackWheelFragment, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as ComebackState
                // When driven by WheelObserveCoroutine, emissions arrive only while the view
                // lifecycle is at least STARTED. Outside that window binding!! throws
                // NullPointerException.
                val binding = fragment.binding!! as ComebackWheelBinding
                val pbLoading = binding.pbLoading
                val vWheel = binding.vWheel
                val isLoading = state.loading
                val prizes = state.prizes
                pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the wheel's layout space while there are no
                // prizes.
                vWheel.visibility = if (prizes.isEmpty()) View.INVISIBLE else View.VISIBLE
                // Each prize becomes one section. Its id becomes a string, its type comes from
                // RewardMapper with Respin when that returns null, and its money is formatted as
                // whole compact currency.
                val list = prizes.mapIndexed { _, model ->
                    WheelSection(
                        model.id.toString(), RewardMapper.toInsertResult(model) ?: InsertResult.Respin, CurrencyFormatter.formatCompactCurrencyWhole(model.money, "")
                    )
                }
                // The whole list is replaced on each emission, in prize order. IndexState later
                // looks sections up by position in this list.
                vWheel.sections = list
            }
            else -> {
                // A value that is not a State throws ClassCastException here.
                val action = value as State
                when (action) {
                    is CompleteResponse -> ComebackRewardedDialog().show(fragment.childFragmentManager, "comeback_rewarded")
                    NoneState -> {
                        val wheelView = (fragment.binding!! as ComebackWheelBinding).vWheel
                        wheelView.spinSpeed = wheelView.angle
                        wheelView.lastAngle = Float.MAX_VALUE
                        wheelView.updater.start()
                    }
                    is IndexState -> {
                        val wheelView = (fragment.binding!! as ComebackWheelBinding).vWheel
                        // The index must lie within the current sections. An out-of-range index,
                        // or any index on an empty list, throws IndexOutOfBoundsException.
                        val section = wheelView.sections[action.index]
                        wheelView.onSectionSelected.invoke(section)
                        val arc = wheelView.sectorBounds[section]
                        // If the section has no entry in sectorBounds, lastAngle keeps its
                        // previous value.
                        if (arc != null) {
                            // Final rotation that lands on the middle of the selected section
                            val angle = ((arc.endAngle - arc.startAngle) / 2) + arc.startAngle
                            // 360 - angle % 360 + angle rounds up to the next whole turn. Example:
                            // angle 400 with an arc from 30 to 90 gives a midpoint of 60. The next
                            // whole turn is 720, and 720 + 360 - 60 + 360 - 90 gives 1290.
                            wheelView.lastAngle = ((((((360.0f - (wheelView.angle % 360.0f)) + wheelView.angle) + 360.0f) - angle) + 360.0f) - 90)
                        }
                    }
                    is ChestItem -> navigate(
                        fragment.requireActivity().findNavController(),
                        actionToChest(
                            Directions,
                            action.chest,
                            4),
                        false
                    )
                    CompleteRequest -> fragment.requireActivity().findNavController().q()
                    // AllResponse opens the comeback finished dialog by destination id. Any State
                    // matching none of these branches is dropped by the empty else.
                    AllResponse -> StringFormatter.navigateTo(
                        Directions,
                        ViewIds.navToComebackFinishedDialog,
                        fragment.requireActivity().findNavController(),
                        false)
                    else -> {
                    }
                }
            }
        }
    }
}
