/*
 * Feeds TournamentParticipant rows to a RecyclerView through RatingViewHolder. While binding, the
 * holder reads showMoney, currentUserRank, localization and callback back from this adapter.
 */
package rating

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.TraderItemBinding
import app.ui.extensions.inflaterFor
import localization.LocalizationManager
import app.selvovo.game.TournamentParticipant

class RatingAdapter(
    val localization: LocalizationManager,
    val showMoney: Boolean,
    val callback: (TournamentParticipant) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<TournamentParticipant>()

    /**
     * RatingViewHolder compares this with each row's position to choose the highlighted row; null
     * highlights none.
     */
    var currentUserRank: Int? = null

    override fun getItemCount() = items.size

    /** The rating screen's list: the rows shown from now on, all rebound. */
    fun submitList(list: List<TournamentParticipant>) {
        items = list
        // A currentUserRank set before this call reaches every row through this rebind.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RatingViewHolder(
            adapter = this,
            binding = TraderItemBinding.bind(
                parent
                    .inflaterFor()
                    .inflate(R.layout.rating_list_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RatingViewHolder is bound, and onCreateViewHolder creates no other kind.
        if (holder is RatingViewHolder) {
            holder.bind(items[position])
        }
    }
}
