/*
 * Wraps LogoutDialogBinding.bind as a View-to-binding function; BIND is one shared instance,
 * exposed to Java as a static field.
 */
package auth2

import android.view.View
import app.selvovo.com.databinding.LogoutDialogBinding

class LogoutDialogBinder : Function1<View, LogoutDialogBinding> {
    override fun invoke(p0: View): LogoutDialogBinding {
        return LogoutDialogBinding.bind(p0)
    }

    companion object {
        @JvmField
        val BIND = LogoutDialogBinder()
    }
}
