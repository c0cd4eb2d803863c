/*
 * Hosts the pro chart screen by inflating chart_pro_activity as its content view when it is
 * created.
 */
package app.selvovo.com.presentation.home.trading.chart.pro

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.selvovo.com.R

class ProChartActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chart_pro_activity)
    }
}
