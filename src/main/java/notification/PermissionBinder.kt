/*
 * Turns an inflated notification-permission view into a NotificationPermissionFragmentBinding by
 * finding each required child by ID. The lookups run in a fixed order: btnOk, ivIcon, ivLogo,
 * tvDesc, tvHint, tvSkip, tvTitle. The first missing child stops the process with a
 * NullPointerException that names that child's resource. Because the object implements Function1,
 * it can be passed anywhere a function from View to this binding is expected.
 */
package notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import databinding.NotificationPermissionFragmentBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Holds no state, so one shared instance serves every call.
 */
object PermissionBinder : Function1<View, NotificationPermissionFragmentBinding> {

    /**
     * Every lookup searches the children of view. Each local id is shadowed by the next nested
     * one, so each throw below reports the ID of the lookup directly above it.
     */
    override fun invoke(view: View): NotificationPermissionFragmentBinding {
        val id = R.id.btnOk
        val btnOk = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnOk)
        if (btnOk != null) {
            val id = R.id.ivIcon
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon)
            if (ivIcon != null) {
                val id = R.id.ivLogo
                val ivLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogo)
                if (ivLogo != null) {
                    // The cast comes after the first three lookups, so a missing btnOk, ivIcon or
                    // ivLogo is reported before a wrong root type. A root that is not a
                    // ConstraintLayout fails here with ClassCastException.
                    val rootView = view as ConstraintLayout
                    val id = R.id.tvDesc
                    val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tvDesc)
                    if (tvDesc != null) {
                        val id = R.id.tvHint
                        val tvHint = ViewBindings.findChildViewById<TextView>(view, R.id.tvHint)
                        if (tvHint != null) {
                            val id = R.id.tvSkip
                            val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tvSkip)
                            if (tvSkip != null) {
                                val id = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                                if (tvTitle != null) {
                                    // Only reached when all seven lookups found a view. The root
                                    // and five of the found views go into the binding.
                                    return NotificationPermissionFragmentBinding(
                                        rootView,
                                        btnOk,
                                        tvDesc,
                                        tvHint,
                                        tvSkip,
                                        tvTitle
                                    )
                                }
                                // id here is tvTitle's, the innermost one in scope.
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(
                                        id
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(
                                    id
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                id
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(
                            id
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(
                        id
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(
                    id
                )
            )
        }
        // The outermost throw, where id is still btnOk's. That makes btnOk the first ID ever
        // reported.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                id
            )
        )
    }
}
