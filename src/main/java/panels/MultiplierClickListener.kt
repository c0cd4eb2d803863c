/*
 * Handles a tap in the multiplier list. It marks the tapped entry as selected in the panel's
 * adapter, records an analytics event whose type depends on the current chart domain, passes the
 * multiplier to the trading view model, and then closes the popup.
 */
package panels

import app.game.proto.Analytics
import android.view.View
import android.widget.AdapterView
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.chart.ChartState
import app.selvovo.chart.DealTypeChangeHandler
import analytics.events.TextActionEvent
import analytics.events.TwoPartEvent
import game.OptionDomain

class MultiplierClickListener(private val multipliers: List<Multiplier>, private val panel: TradingOpenDealPanelView, private val host: ChartStoreState) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val defaultState = TradingOpenDealPanelView.DEFAULT_STATE
        // position indexes multipliers directly, so this list must be in the same order as the
        // rows the AdapterView shows, or the wrong multiplier is applied.
        val multiplier = multipliers[position]
        panel.multiplierAdapter?.selectedItem = multiplier
        // host must also implement DealTypeChangeHandler, or this cast throws ClassCastException.
        val screen = (host as DealTypeChangeHandler).screen

        when ((screen.tradingViewModel.state.value as ChartState).domain) {
            is OptionDomain -> {
                Analytics.track(
                    TextActionEvent(
                        "multiplier",
                        multiplier.value.toString(),
                        19,
                    )
                )
            }
            else -> {
                Analytics.track(
                    TwoPartEvent(
                        "multiplier",
                        multiplier.value.toString(),
                        20,
                    )
                )
            }
        }

        screen.tradingViewModel.setMultiplier(multiplier)
        panel.popupMenu?.dismiss()
    }
}
