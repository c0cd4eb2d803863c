package chart2

import android.view.View
import android.widget.AdapterView
import app.selvovo.com.presentation.home.trading.chart.ChartFragment

/** A row of the chart's lists: [kind] 1 the time frames, 0 the chart types; the row's item goes to [onSelected] and the list closes. */
class SelectionClickListener(
    private val kind: Int,
    private val fragment: ChartFragment,
    private val onSelected: (Any?) -> Unit,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = if (kind == 1) fragment.timeAdapter else fragment.typeAdapter
        onSelected(adapter?.getItem(position))
        (if (kind == 1) fragment.timeDropdown else fragment.typeDropdown)?.dismiss()
    }
}
