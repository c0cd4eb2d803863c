/*
 * Exposes the generated view-binding bind function as a value, for code that expects a
 * View-to-binding function.
 */
package pf

import android.view.View
import app.selvovo.com.databinding.DisableWidgetNotificationDialogBinding

object DisableWidgetBinder {

    val binder: (View) -> DisableWidgetNotificationDialogBinding = DisableWidgetNotificationDialogBinding::bind
}
