/*
 * Builds a ForgotPasswordFragmentBinding from an inflated view by finding each child by id. If any
 * id is absent, it throws NullPointerException naming that resource. The image and toolbar ids are
 * checked for presence but not kept in the binding.
 */
package app.ui.auth

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.databinding.ForgotPasswordFragmentBinding
import app.selvovo.com.presentation.view.AppEditText
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton

public fun bind(view: View): ForgotPasswordFragmentBinding {
    // Returns Nothing, so it can stand on the right of `?:` and the found views stay non-null.
    fun missingId(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(id)}")
    }

    val btnBack: ImageButton = view.findViewById(R.id.btnBack) ?: missingId(R.id.btnBack)
    val btnSend: MaterialButton = view.findViewById(R.id.btnSend) ?: missingId(R.id.btnSend)
    val etEmail: AppEditText = view.findViewById(R.id.etEmail) ?: missingId(R.id.etEmail)
    // Checked only so a layout without it fails here; the binding does not take it.
    view.findViewById<ImageView>(R.id.ivImage) ?: missingId(R.id.ivImage)
    val progressBar: LoadingView = view.findViewById(R.id.progressBar) ?: missingId(R.id.progressBar)
    view.findViewById<LinearLayout>(R.id.toolbar) ?: missingId(R.id.toolbar)
    val tvDescription: TextView = view.findViewById(R.id.tvDescription) ?: missingId(R.id.tvDescription)
    val tvEmailError: TextView = view.findViewById(R.id.tvEmailError) ?: missingId(R.id.tvEmailError)
    val tvToolbarTitle: TextView = view.findViewById(R.id.tvToolbarTitle) ?: missingId(R.id.tvToolbarTitle)

    // The root must be a LinearLayout or this cast throws; arguments follow the constructor's
    // order.
    return ForgotPasswordFragmentBinding(
        view as LinearLayout,
        btnBack,
        btnSend,
        etEmail,
        progressBar,
        tvDescription,
        tvEmailError,
        tvToolbarTitle,
    )
}
