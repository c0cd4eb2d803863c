package app.ui.click

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dailychallenge.MultiViewTypeAdapter
import promo2.PromoCallback
import ui.binding.ChartBinding

class BetViewHolder(
    val adapter: MultiViewTypeAdapter,
    val binding: ChartBinding,
    onClickTrader: PromoCallback
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {
    /**
     * Held as Function1<*, *>, so it cannot be invoked without a cast.
     */
    val onClickTrader: Function1<*, *> = onClickTrader
}
