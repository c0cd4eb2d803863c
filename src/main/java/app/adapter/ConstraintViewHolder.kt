/*
 * Holds a top-players binding and its adapter for one RecyclerView row.
 */
package app.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.TopPlayersBinding

/**
 * The binding root must be a ConstraintLayout, or construction throws ClassCastException.
 */
class ConstraintViewHolder(val adapter: BalanceTransactionsAdapter ,val binding:TopPlayersBinding)
    : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
