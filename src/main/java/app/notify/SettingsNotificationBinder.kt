/*
 * Builds a SettingsNotificationBinding from a layout root by looking up six child views by id and
 * stopping at the first one missing. The lookups run in a fixed order, and missingId is updated
 * before each one. So when a lookup returns null, the thrown NullPointerException names exactly
 * that view's resource. The root is cast to LinearLayout, and the widget child is bound through
 * WidgetLayoutBinding.
 */
package app.notify

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.view.LoadingView
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.binding.SettingsNotificationBinding
import ui.binding.WidgetLayoutBinding
import views.ViewLookup

object SettingsNotificationBinder : (View) -> SettingsNotificationBinding {
    override fun invoke(view: View): SettingsNotificationBinding {
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = ViewIds.btnBack
        // The cast is nullable, so an absent view gives null, but a view of another type still
        // throws ClassCastException.
        val btnBack = ViewLookup.findView(ViewIds.btnBack, view) as ImageButton?
        if (btnBack != null) {
            missingId = ViewIds.pbLoading
            val pbLoading = ViewLookup.findView(ViewIds.pbLoading, view) as LoadingView?
            if (pbLoading != null) {
                missingId = ViewIds.rvItems
                val rvItems = ViewLookup.findView(ViewIds.rvItems, view) as RecyclerView?
                if (rvItems != null) {
                    missingId = ViewIds.toolbar
                    // The toolbar is only checked for presence; it is not stored in the binding.
                    if ((ViewLookup.findView(ViewIds.toolbar, view) as LinearLayout?) != null) {
                        missingId = ViewIds.tvToolbarTitle
                        val tvToolbarTitle = ViewLookup.findView(ViewIds.tvToolbarTitle, view) as TextView?
                        if (tvToolbarTitle != null) {
                            missingId = ViewIds.widgetLayout
                            val widgetLayout = ViewLookup.findView(ViewIds.widgetLayout, view)
                            if (widgetLayout != null) {
                                val widgetBinding = WidgetLayoutBinding.bind(widgetLayout)
                                return SettingsNotificationBinding(
                                    view as LinearLayout,
                                    btnBack,
                                    pbLoading,
                                    rvItems,
                                    tvToolbarTitle,
                                    widgetBinding
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
