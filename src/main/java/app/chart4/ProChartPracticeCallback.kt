/*
 * Passes a fragment callback's argument to the practice view model by its fixed index: 0 goes
 * back, 1 wraps an ExtensionContainer in an ItemEvent, any other index wraps a ChartExtension in
 * an ItemDetailEvent.
 */
package app.chart4

import app.selvovo.com.presentation.home.trading.chart.practice.ProChartPracticeFragment
import app.selvovo.com.data.entity.chart.ChartExtension
import chartoptions.ExtensionContainer

class ProChartPracticeCallback(private val fragment: ProChartPracticeFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> fragment.viewModel.onBackPressed()
            // An argument of any other type makes the cast throw ClassCastException.
            1 -> with(p1 as ExtensionContainer) {
                fragment.viewModel.onAction(ItemEvent(this))
            }
            else -> with(p1 as ChartExtension) {
                fragment.viewModel.onAction(ItemDetailEvent(this))
            }
        }
    }
}
