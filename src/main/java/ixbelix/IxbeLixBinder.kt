/*
 * Builds the screen's view binding from the inflated root view by looking up each required child
 * in a fixed order. The two price items are wrapped with MultiLayoutBinding as soon as they are
 * found. The nested null checks stop at the first missing view. Because `id` always holds the view
 * being looked up, the thrown exception can name that view by its resource name. Only a fully
 * found tree reaches the constructor call that builds the binding.
 */
package ixbelix

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import ui.binding.IxbeLixFragmentBinding
import ui.binding.MultiLayoutBinding
import kotlin.jvm.functions.Function1
import views.ViewLookup as ViewFinder

/**
 * Implements Function1 so this single object can be passed wherever a View-to-binding function is
 * expected; it keeps no fields, so every call starts fresh.
 */
object IxbeLixBinder : Function1<View, IxbeLixFragmentBinding> {
    override fun invoke(`p0`: View): IxbeLixFragmentBinding {
        // id of the view looked up last, reported when it is missing
        var id = R.id.btnBack
        // Each cast uses a nullable type, so an absent view gives null and falls through to the
        // exception; a present view of another type fails the cast with ClassCastException
        // instead.
        val btnBack = ViewFinder.findChildView(R.id.btnBack, `p0`) as ImageButton?
        if (btnBack != null) {
            id = R.id.item3days
            val item3daysView = ViewFinder.findChildView(R.id.item3days, `p0`)
            if (item3daysView != null) {
                // The item is wrapped right away, before later children are checked; if a later
                // lookup fails, this wrapper is simply dropped.
                val item3days = MultiLayoutBinding.bindPrice(item3daysView)
                id = R.id.item7days
                val item7daysView = ViewFinder.findChildView(R.id.item7days, `p0`)
                if (item7daysView != null) {
                    val item7days = MultiLayoutBinding.bindPrice(item7daysView)
                    id = R.id.toolbar
                    // The toolbar is only checked for presence and type; it is not kept or passed
                    // to the binding.
                    if (ViewFinder.findChildView(R.id.toolbar, `p0`) as LinearLayout? != null) {
                        id = R.id.tvRenovationText
                        val tvRenovationText = ViewFinder.findChildView(R.id.tvRenovationText, `p0`) as TextView?
                        if (tvRenovationText != null) {
                            id = R.id.tvRenovationTitle
                            val tvRenovationTitle = ViewFinder.findChildView(R.id.tvRenovationTitle, `p0`) as TextView?
                            if (tvRenovationTitle != null) {
                                id = R.id.tvRentText
                                val tvRentText = ViewFinder.findChildView(R.id.tvRentText, `p0`) as TextView?
                                if (tvRentText != null) {
                                    id = R.id.tvRentTitle
                                    val tvRentTitle = ViewFinder.findChildView(R.id.tvRentTitle, `p0`) as TextView?
                                    if (tvRentTitle != null) {
                                        id = R.id.tvTitle
                                        val tvTitle = ViewFinder.findChildView(R.id.tvTitle, `p0`) as TextView?
                                        if (tvTitle != null) {
                                            id = R.id.tvToolbarTitle
                                            val tvToolbarTitle = ViewFinder.findChildView(R.id.tvToolbarTitle, `p0`) as TextView?
                                            if (tvToolbarTitle != null) {
                                                id = R.id.tvValue
                                                val tvValue = ViewFinder.findChildView(R.id.tvValue, `p0`) as TextView?
                                                if (tvValue != null) {
                                                    id = R.id.tvValueDescription
                                                    val tvValueDescription = ViewFinder.findChildView(R.id.tvValueDescription, `p0`) as TextView?
                                                    if (tvValueDescription != null) {
                                                        // The root itself must be a LinearLayout; any other
                                                        // root type fails here with ClassCastException
                                                        // rather than the missing-view exception.
                                                        return IxbeLixFragmentBinding(
                                                            `p0` as LinearLayout, btnBack, item3days, item7days,
                                                            tvRenovationText, tvRenovationTitle, tvRentText, tvRentTitle,
                                                            tvTitle, tvToolbarTitle, tvValue, tvValueDescription,
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvValue is absent, id is still
        // R.id.tvValue, and its full resource name goes into the message.
        val resourceName = `p0`.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
