package history

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.selvovo.com.R
import app.selvovo.com.domain.models.Domain

/**
 * The trader screen's deals and history pages (lost). Their view model, presentation.trader.deals.TraderDealsViewModel
 * (which reads "domain" and "has_history"), stays out, so the page is empty with its arguments.
 */
class HistoryFragment : Fragment(R.layout.trader_history_page) {
    companion object {
        fun newInstance(domain: Domain, userId: String, hasHistory: Boolean) = HistoryFragment().apply {
            arguments = bundleOf("domain" to domain, "user_id" to userId, "has_history" to hasHistory)
        }
    }
}
