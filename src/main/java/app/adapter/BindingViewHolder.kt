/*
 * Wraps a card item binding with its adapter as one RecyclerView row holder.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import ui.binding.CardItemBinding

class BindingViewHolder( val adapter: BalanceTransactionsAdapter ,val binding: CardItemBinding)
    : RecyclerView.ViewHolder(binding.root)
