package app.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The screens' plain message dialogs. */
object MessageDialog {
    /** Shows the error's message (the cause's when it has none) with an OK button. */
    fun showErrorDialog(context: Context, message: String?, cause: Throwable?) {
        AlertDialog.Builder(context)
            .setMessage(message ?: cause?.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
