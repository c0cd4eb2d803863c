/*
 * Renders each MessageDetailState into the dialog's views as a flow collector. Every emission
 * rewrites the title, body, date, icon, loading indicator and delete button from the current
 * state. The reward line and description then depend on the message's metadata type.
 */
package app.presentation.messages

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.selvovo.com.presentation.messages.message.MessageDialogFragment
import ui.binding.MessagesDetailDialogBinding
import app.chat.messageIconRes
import kotlinx.coroutines.flow.FlowCollector
import localization.LocalizationManager as Localization
import localization.StringKeys
import app.messages2.MessageAchievementMetaData
import app.messages2.MessageAutoCompleteOrderMetaData
import org.ocpsoft.prettytime.PrettyTime
import androidx.core.text.parseAsHtml
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter

public class MessageStateRenderer(
  private val binding: MessagesDetailDialogBinding,
  private val prettyTime: PrettyTime,
  private val fragment: MessageDialogFragment,
   private val dateFormatter: DateTimeFormatter,
   ) : FlowCollector<MessageDetailState> {
  override suspend fun emit(value: MessageDetailState) {
    val state = value
    val message = state.message
    binding.tvTitle.setText(message.title)
    // The body is parsed as HTML, so markup in it shows as styled text rather than raw tags.
    binding.tvDescription.setText(message.body.parseAsHtml())
    binding.tvDate.setText(prettyTime.format(message.date))
    binding.ivIcon.setImageResource(messageIconRes(message.category))
    // While deleting, the loader is shown and the delete button turns invisible but keeps its
    // layout space, so the buttons beside it do not shift.
    binding.pbLoading.isVisible = state.deleting
    binding.btnDelete.isInvisible = state.deleting
    val metadata = message.metadata
    val tvReward = binding.tvReward
    if (metadata is MessageAchievementMetaData) {
      val decimalFormatSymbols = DecimalFormatSymbols(Localization.currentLocale)
      // With DOWN rounding, a reward of 1234.567 shows as 1,234.56 and 1000 as 1,000 in an English
      // locale; separators follow the current locale.
      val decimalFormat = DecimalFormat("###,##0.##", decimalFormatSymbols)
      decimalFormat.roundingMode = RoundingMode.DOWN
      tvReward.setText("+ $${decimalFormat.format(metadata.reward)}")
      tvReward.isVisible = true
    } else {
      // Hidden explicitly so that a reward shown for an earlier emission does not linger.
      tvReward.isVisible = false
    }
    if (metadata is MessageAutoCompleteOrderMetaData) {
      val tvDescription = binding.tvDescription
      val localization = fragment.localization
      val orderId = metadata.id
      val value2 = metadata.completedAt.format(dateFormatter)
      // Replaces the HTML body set above with localized text built from the order ID and its
      // completion time formatted by dateFormatter.
      tvDescription.setText(localization.getStringByKey(StringKeys.messages_automatically_completed, orderId, value2))
    }
  }
}
