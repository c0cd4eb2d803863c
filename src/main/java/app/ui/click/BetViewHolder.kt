/*
 * Row holder keeping a bet item's binding, its MultiViewTypeAdapter and the TraderClickListener
 * given at construction.
 */
package app.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.dailychallenge.MultiViewTypeAdapter
import databinding.AuctionBetItemBinding

class BetViewHolder(
    val adapter: MultiViewTypeAdapter,
    val binding: AuctionBetItemBinding,
    onClickTrader: TraderClickListener
) : RecyclerView.ViewHolder(binding.root) {
    val onClickTrader: TraderClickListener = onClickTrader
}
