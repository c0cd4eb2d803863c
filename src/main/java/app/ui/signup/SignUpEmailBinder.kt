/*
 * Builds the sign-up e-mail screen's binding from an inflated root view by looking up each
 * required child by id and failing fast when one is absent. Lookups run in a fixed chain, each
 * nested inside the previous one, and a shared id variable always holds the id of the lookup in
 * progress. The first missing view breaks the chain, and the id left behind is turned into a
 * readable resource name for the exception. The root itself must be a ScrollView.
 */
package app.ui.signup

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import app.selvovo.com.presentation.view.AppEditText
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.SignUpEmailFragmentBinding

/**
 * Binds the sign-up e-mail layout; a missing view is reported by its resource name.
 */
object SignUpEmailBinder : (@JvmSuppressWildcards View) -> SignUpEmailFragmentBinding {
    /**
     * Returns from inside the innermost lambda only when all sixteen lookups succeed; if any
     * lookup yields null, control falls through to the throw at the end.
     */
    override fun invoke(p0: View): SignUpEmailFragmentBinding {
        // Must be reassigned before every lookup: after a failed lookup nothing else touches it,
        // so it still names the view that was not found.
        var id: Int = R.id.btnBack
        // findChildViewById returns null rather than throwing when the view is absent, so a null
        // result is what ends the chain; each ?.also body runs only when its view was found.
        ViewBindings.findChildViewById<ImageButton>(p0, id)?.also { btnBack ->
            id = R.id.btnRegister
            ViewBindings.findChildViewById<MaterialButton>(p0, id)?.also { btnRegister ->
                id = R.id.btnShowConfirmPassword
                ViewBindings.findChildViewById<ImageView>(p0, id)?.also { btnShowConfirmPassword ->
                    id = R.id.btnShowPassword
                    ViewBindings.findChildViewById<ImageView>(p0, id)?.also { btnShowPassword ->
                        id = R.id.etConfirmPassword
                        ViewBindings.findChildViewById<AppEditText>(p0, id)?.also { etConfirmPassword ->
                            id = R.id.etEmail
                            ViewBindings.findChildViewById<AppEditText>(p0, id)?.also { etEmail ->
                                id = R.id.etName
                                // For example, a layout without etName leaves id at R.id.etName
                                // and the lookups from etPassword onward never run, so even if
                                // later views are missing too, only etName is reported.
                                ViewBindings.findChildViewById<AppEditText>(p0, id)?.also { etName ->
                                    id = R.id.etPassword
                                    ViewBindings.findChildViewById<AppEditText>(p0, id)?.also { etPassword ->
                                        id = R.id.progressBar
                                        ViewBindings.findChildViewById<LoadingView>(p0, id)?.also { progressBar ->
                                            id = R.id.toolbar
                                            // The toolbar has to be present for binding to
                                            // succeed, yet its view is not passed to the binding;
                                            // only its presence is checked.
                                            ViewBindings.findChildViewById<LinearLayout>(p0, id)?.also {
                                                id = R.id.tvConfirmPasswordError
                                                ViewBindings.findChildViewById<TextView>(p0, id)?.also { tvConfirmPasswordError ->
                                                    id = R.id.tvEmailError
                                                    ViewBindings.findChildViewById<TextView>(p0, id)?.also { tvEmailError ->
                                                        id = R.id.tvNameError
                                                        ViewBindings.findChildViewById<TextView>(p0, id)?.also { tvNameError ->
                                                            id = R.id.tvPasswordError
                                                            ViewBindings.findChildViewById<TextView>(p0, id)
                                                                ?.also { tvPasswordError ->
                                                                    id = R.id.tvPrivacy
                                                                    ViewBindings.findChildViewById<TextView>(p0, id)
                                                                        ?.also { tvPrivacy ->
                                                                            id =
                                                                                R.id.tvToolbarTitle
                                                                            // The return below is a non-local return from
                                                                            // invoke, allowed because also is inline; a root
                                                                            // that is not a ScrollView fails at its cast with a
                                                                            // ClassCastException instead of the missing-view
                                                                            // message.
                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                p0,
                                                                                id
                                                                            )
                                                                                ?.also { tvToolbarTitle ->
                                                                                    return SignUpEmailFragmentBinding(
                                                                                        p0 as ScrollView,
                                                                                        btnBack,
                                                                                        btnRegister,
                                                                                        btnShowConfirmPassword,
                                                                                        btnShowPassword,
                                                                                        etConfirmPassword,
                                                                                        etEmail,
                                                                                        etName,
                                                                                        etPassword,
                                                                                        progressBar,
                                                                                        tvConfirmPasswordError,
                                                                                        tvEmailError,
                                                                                        tvNameError,
                                                                                        tvPasswordError,
                                                                                        tvPrivacy,
                                                                                        tvToolbarTitle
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

                    }

                }

            }

        }

        // Reached only after a failed lookup; getResourceName turns the numeric id into a full
        // resource name, for example one ending in id/etEmail when the e-mail field is missing.
        throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(id)}")
    }

}
