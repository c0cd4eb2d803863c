/*
 * Holder keeping the bound ChartTooltip views and its adapter; the root must be a LinearLayout, or
 * the cast fails.
 */
package app.selvovo.coins

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ChartTooltip

class PairViewHolder(val adapter: PairAdapter, val binding: ChartTooltip):
    RecyclerView.ViewHolder(binding.root as LinearLayout)
