/*
 * Displays one message in a dialog, with delete, close and confirm buttons. Drawing is handed to
 * MessageStateRenderer, which receives every state from the view model together with the binding,
 * a locale-aware PrettyTime and a fixed date pattern. The view model's events channel serves only
 * as a close signal: any event dismisses the dialog. Delete clicks go through
 * MessageDialogClickListener, which gets this fragment.
 */
package app.selvovo.com.presentation.messages.message

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MessagesDetailDialogBinding
import ui.InAppMessageDialog
import kotlinx.coroutines.launch
import localization.StringKeys
import app.presentation.messages.MessageDetailViewModel
import app.presentation.messages.MessageDialogClickListener
import app.presentation.messages.MessageStateRenderer
import kotlinx.coroutines.flow.receiveAsFlow
import org.ocpsoft.prettytime.PrettyTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class MessageDialogFragment : Hilt_MessageDialogFragment() {

    val viewModel by viewModels<MessageDetailViewModel>()

    override val bindingInflater: (View) -> MessagesDetailDialogBinding = MessagesDetailDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; the look comes entirely from the WindowDialog
        // theme.
        setStyle(0, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            btnDelete.text = localization.getString(StringKeys.messages_delete)
            btnDelete.setOnClickListener(MessageDialogClickListener(this@MessageDialogFragment, 0))

            // btnConfirm carries the "close" label and behaves exactly like btnClose; both only
            // dismiss.
            btnConfirm.text = localization.getString(StringKeys.close)
            btnClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                dismiss()
            }

            tvTitle.isClickable = true
            // LinkMovementMethod makes links inside the title text tappable; isClickable lets the
            // title receive those touches.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()

            val prettyTime = PrettyTime(localization.locale)
            // Formats as two-digit day, month and year followed by 24-hour time, for example
            // "05.03.24 14:07".
            val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yy HH:mm")

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect(MessageStateRenderer(this@apply, prettyTime, this@MessageDialogFragment, dateFormat))
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The event value is ignored; receiving anything closes the dialog.
            viewModel.events.receiveAsFlow().collect {
                dismiss()
            }
        }
    }
}
