package app.chat

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.TopPlayersBinding
import app.bridge.TypedDelegate
import localization.LocalizationManager
import org.ocpsoft.prettytime.PrettyTime

class MessageViewHolder(
    val binding: TopPlayersBinding,
    val callback: TypedDelegate,
    localization: LocalizationManager,
) : RecyclerView.ViewHolder(binding.root as LinearLayout) {
    /**
     * Formats message times as relative phrases in the localization's locale. It is created once
     * per holder.
     */
    val prettyTime: PrettyTime = PrettyTime(localization.locale)
}
