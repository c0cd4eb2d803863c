/*
 * Watches the share dialog's name field. After every edit, it hides any shown name error and
 * passes the new text to the dialog's view model. The two other callbacks do nothing.
 */
package certificates

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.selvovo.com.databinding.ShareDialogBinding

class NameTextWatcher(private val binding: ShareDialogBinding, private val dialog: CertificateShareDialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        binding.tvNameError.visibility = View.GONE
        // A null Editable becomes the string "null" here, not an empty string.
        dialog.viewModel.onNameChanged(s.toString())
    }
}
