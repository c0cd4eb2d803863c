/*
 * Builds functions that write one Boolean, flag, into a chosen state type, with kind selecting
 * both the type and the field. Each branch casts its input unchecked, so callers must pair kind
 * with the matching state class. Every branch returns a new object built by copy or a constructor.
 * For TradingScreenState, both the outer object and its content are copied.
 */
package app.deals

import balance.BalanceState
import chart.ChartState
import dialog.DialogFlags
import list.ListState
import order.OrderState
import overview.OverviewState
import panel.PanelFlags
import panel.PanelState
import progress.ProgressState
import slider.SliderState
import trading.TradingScreenState

class ProlongDealStateUpdater(
    val flag: Boolean,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val state = value as DealState
                // The flag replaces the first field and count is carried over; for example,
                // DealState(false, 24) with flag true becomes DealState(true, 24).
                DealState(flag, state.count)
            }
            1 -> (value as OverviewState).copy(isRefreshing = flag)
            2 -> (value as ProgressState).copy(isVisible = flag)
            3 -> {
                val screen = value as TradingScreenState
                screen.copy(content = screen.content.copy(isExpanded = flag))
            }
            4 -> {
                val screen = value as TradingScreenState
                screen.copy(content = screen.content.copy(isLoading = flag))
            }
            // The flag is inverted here: flag true gives isCollapsed false.
            5 -> (value as PanelState).copy(isCollapsed = !flag)
            6 -> {
                val flags = value as PanelFlags
                // PanelFlags takes flag in its first position and keeps isHighlighted.
                PanelFlags(flag, flags.isHighlighted)
            }
            7 -> {
                val flags = value as DialogFlags
                // DialogFlags takes flag in its second position and keeps isShown.
                DialogFlags(flags.isShown, flag)
            }
            8 -> (value as ChartState).copy(isLoading = flag)
            9 -> (value as BalanceState).copy(isLoading = flag)
            10 -> (value as OrderState).copy(isLoading = flag)
            11 -> (value as ListState).copy(isLoading = flag)
            else -> {
                val slider = value as SliderState
                // Any kind not matched above, including negative values, lands here and treats the
                // input as SliderState, keeping its value.
                SliderState(slider.value, flag)
            }
        }
    }
}
