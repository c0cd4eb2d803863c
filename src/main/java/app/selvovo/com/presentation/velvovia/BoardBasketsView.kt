package app.selvovo.com.presentation.velvovia

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.alsano.ChartAnnotation

/** The row of baskets under the lucky board, left to right as the board's last row: each basket's label in its colour. */
class BoardBasketsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setBaskets(baskets: List<ChartAnnotation>) {
        if (childCount == baskets.size) return
        removeAllViews()
        baskets.forEach { basket ->
            addView(TextView(context).apply {
                text = basket.label
                gravity = Gravity.CENTER
                setTextColor(basket.type.textColor)
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }
}
