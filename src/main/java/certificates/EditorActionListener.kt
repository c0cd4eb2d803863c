/*
 * Editor action listener whose behaviour depends on type. Types 0 and 1 hide the keyboard from a
 * name field, and any other type runs a callback.
 */
package certificates

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.w1_2
import app.selvovo.com.databinding.NameInputBinding
import app.selvovo.com.databinding.TournamentCertificateNameDialogBinding
import app.ui.extensions.hideKeyboard

class EditorActionListener(
  private val target: Any,
  private val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        i: Int,
        event: KeyEvent?
    ): Boolean {
        when (type) {
            0 -> {
                val binding = target as TournamentCertificateNameDialogBinding
                // Only IME_ACTION_NEXT is consumed, by hiding the keyboard. Returning false for
                // other action ids leaves them to the default editor handling.
                return if (i == EditorInfo.IME_ACTION_NEXT) {
                    binding.etName.hideKeyboard()
                    true
                } else false
            }

            1 -> {
                val binding = target as NameInputBinding
                return if (i == EditorInfo.IME_ACTION_NEXT) {
                    binding.etName.hideKeyboard()
                    true
                } else false
            }

            else -> {
                val action = target as w1_2
                // The callback runs for action id 3, for IME_ACTION_DONE, or for a hardware Enter
                // key-down. A null event therefore relies on the action id alone, and a key-up
                // never triggers the callback.
                return if ((i == 3) || (i == EditorInfo.IME_ACTION_DONE) || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    action.invoke()
                    true
                } else false
            }
        }
    }
}
