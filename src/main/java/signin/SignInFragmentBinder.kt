/*
 * Builds a SignInFragmentBinding from an inflated sign-in layout by finding each child view by id
 * and casting it to its widget type. The binder is itself a function from the root View to the
 * binding, so it can be passed wherever such a factory is expected. A missing view stops binding
 * with a NullPointerException that names the resource.
 */
package signin

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.AppEditText
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.SignInFragmentBinding
import views.ViewLookup

class SignInFragmentBinder : (View) -> SignInFragmentBinding {

    /**
     * The root view must already be inflated from the sign-in layout; each lookup searches beneath
     * it.
     */
    override fun invoke(v: View): SignInFragmentBinding {
        // The nullable cast maps a missing view to null for the elvis branch, but a view of
        // another type throws ClassCastException instead.
        val btnBack = ViewLookup.findChildViewById(R.id.btnBack, v) as ImageButton? ?: throwMissingView(v, R.id.btnBack)
        val btnCreateAccount = ViewLookup.findChildViewById(R.id.btnCreateAccount, v) as TextView? ?: throwMissingView(v, R.id.btnCreateAccount)
        val btnEnter = ViewLookup.findChildViewById(R.id.btnEnter, v) as MaterialButton? ?: throwMissingView(v, R.id.btnEnter)
        val btnForgotPassword = ViewLookup.findChildViewById(R.id.btnForgotPassword, v) as TextView? ?: throwMissingView(v, R.id.btnForgotPassword)
        val btnGoogle = ViewLookup.findChildViewById(R.id.btnGoogle, v) as MaterialButton? ?: throwMissingView(v, R.id.btnGoogle)
        val btnShowPassword = ViewLookup.findChildViewById(R.id.btnShowPassword, v) as ImageView? ?: throwMissingView(v, R.id.btnShowPassword)
        val etEmail = ViewLookup.findChildViewById(R.id.etEmail, v) as AppEditText? ?: throwMissingView(v, R.id.etEmail)
        val etPassword = ViewLookup.findChildViewById(R.id.etPassword, v) as AppEditText? ?: throwMissingView(v, R.id.etPassword)
        val ivLogo = ViewLookup.findChildViewById(R.id.ivLogo, v) as ImageView? ?: throwMissingView(v, R.id.ivLogo)
        val llEmail = ViewLookup.findChildViewById(R.id.llEmail, v) as LinearLayout? ?: throwMissingView(v, R.id.llEmail)
        val progressBar = ViewLookup.findChildViewById(R.id.progressBar, v) as LoadingView? ?: throwMissingView(v, R.id.progressBar)
        // The root itself must be a ScrollView, or this cast throws ClassCastException.
        val root = v as ScrollView
        val toolbar = ViewLookup.findChildViewById(R.id.toolbar, v) as LinearLayout? ?: throwMissingView(v, R.id.toolbar)
        val tvEmailError = ViewLookup.findChildViewById(R.id.tvEmailError, v) as TextView? ?: throwMissingView(v, R.id.tvEmailError)
        val tvOr = ViewLookup.findChildViewById(R.id.tvOr, v) as TextView? ?: throwMissingView(v, R.id.tvOr)
        val tvPasswordError = ViewLookup.findChildViewById(R.id.tvPasswordError, v) as TextView? ?: throwMissingView(v, R.id.tvPasswordError)
        val tvToolbarTitle = ViewLookup.findChildViewById(R.id.tvToolbarTitle, v) as TextView? ?: throwMissingView(v, R.id.tvToolbarTitle)
        // Arguments are positional, so their order must match SignInFragmentBinding's constructor
        // parameters.
        return SignInFragmentBinding(
            root,
            btnBack,
            btnCreateAccount,
            btnEnter,
            btnForgotPassword,
            btnGoogle,
            btnShowPassword,
            etEmail,
            etPassword,
            progressBar,
            tvEmailError,
            tvOr,
            tvPasswordError,
            tvToolbarTitle,
        )
    }

    /**
     * Returning Nothing lets this stand on the right of each elvis, so every binding variable has
     * a non-null type.
     */
    private fun throwMissingView(root: View, id: Int): Nothing {
        // Turns the id into its package-qualified resource name; Android throws
        // Resources.NotFoundException if the id is unknown.
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
