/*
 * Turns an inflated root view into an InternetConnectionFragmentBinding. It looks up each required
 * child by id and passes them in the binding constructor's parameter order. A missing child stops
 * binding with a NullPointerException that names the resource. A root that is not a
 * ConstraintLayout throws ClassCastException.
 */
package internetconnection

/**
 * As an object implementing a function type, it can be passed wherever a View-to-binding function
 * is expected.
 */
object InternetConnectionFragmentBinder : kotlin.jvm.functions.Function1<android.view.View, databinding.InternetConnectionFragmentBinding> {
    override operator fun invoke(rootView: android.view.View): databinding.InternetConnectionFragmentBinding {
        val view = rootView
        // The lookups run in argument order, so the first missing id in that order is the one
        // reported. A child found with the wrong type throws ClassCastException before the null
        // check is reached.
        return databinding.InternetConnectionFragmentBinding(
                rootView as androidx.constraintlayout.widget.ConstraintLayout,
                views.ViewLookup.findChild(app.selvovo.com.R.id.btnReconnect, view) as com.google.android.material.button.MaterialButton? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.btnReconnect)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.dotsSpace, view) as android.view.View? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.dotsSpace)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.ivCircleProgress, view) as app.selvovo.com.presentation.dialogs.internetconnection.CircleProgressView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.ivCircleProgress)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.ivLogo, view) as android.widget.ImageView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.ivLogo)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.tvDescription, view) as android.widget.TextView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.tvDescription)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.tvDots, view) as android.widget.TextView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.tvDots)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.tvSeconds, view) as android.widget.TextView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.tvSeconds)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.tvTimer, view) as android.widget.TextView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.tvTimer)}"),
                views.ViewLookup.findChild(app.selvovo.com.R.id.tvTitle, view) as android.widget.TextView? ?: throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(app.selvovo.com.R.id.tvTitle)}"))
    }
}
