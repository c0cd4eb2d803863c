/*
 * Holds the views of one general-challenge row for a MultiViewTypeAdapter, and fills in its fixed
 * button labels as soon as it is created.
 */
package app.challenges2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dailychallenge.MultiViewTypeAdapter
import localization.StringKeys
import ui.binding.ChartAndBalanceBinding

class GeneralChallengeViewHolder(
    val adapter: MultiViewTypeAdapter,
    val binding: ChartAndBalanceBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    var pendingText: String? = null
    var pendingCount: Int? = null

    init {
        // Labels come from the adapter's localization once per holder, and the casts throw
        // ClassCastException if those binding views are not TextViews.
        with(adapter.localization) {
            (binding.rootCard as TextView).text = getStringByKey(StringKeys.general_challenges_claim)
            (binding.extendedHeader as TextView).text = getStringByKey(StringKeys.go)
        }
    }

}
