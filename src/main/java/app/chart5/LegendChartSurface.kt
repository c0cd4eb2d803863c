/*
 * A chart surface with a wrap-content legend text view added as a child. setLegend shows
 * legendPrefix followed by the given text, or only the prefix when the text is null.
 */
package app.chart5

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.ixvevio.charting.visuals.IxveVioSurface

class LegendChartSurface(context: Context) : IxveVioSurface(context) {
    val legendView = LegendTextView(context)
    var legendPrefix = ""

    init {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        this.addView(legendView, ViewGroup.LayoutParams(-2, -2))
    }

    fun setLegend(text: Editable?) {
        SpannableStringBuilder(legendPrefix).let { builder ->
            text?.also(builder::append)
            legendView.text = builder
        }
    }
}
