package statistic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import kotlinx.coroutines.launch

/**
 * The trader screen's statistics page (lost): shows the trader's deal count and win rate from the statistics that the
 * trader screen's pager pushes into its view model.
 */
class StatisticFragment : Fragment(R.layout.trader_statistic_page) {
    val viewModel by viewModels<StatisticPageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                view.findViewById<TextView>(R.id.tvDeals).text = it.statisticState.allDeals.toString()
                view.findViewById<TextView>(R.id.tvWinRate).text = "${(it.statisticState.persent * 100).toInt()} %"
            }
        }
    }
}
