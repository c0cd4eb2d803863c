/*
 * Row holder for one message: keeps the item binding, a callback that takes a Message, and a
 * PrettyTime formatter built for the localization locale.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import databinding.MessagesItemBinding
import app.selvovo.com.domain.models.message.Message
import localization.LocalizationManager
import org.ocpsoft.prettytime.PrettyTime

class MessageViewHolder(
    val binding: MessagesItemBinding,
    val callback: (Message) -> Unit,
    localization: LocalizationManager,
) : RecyclerView.ViewHolder(binding.root) {
    val prettyTime: PrettyTime = PrettyTime(localization.locale)
}
