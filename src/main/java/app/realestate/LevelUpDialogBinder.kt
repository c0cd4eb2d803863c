/*
 * Builds a LevelUpBinding from an inflated level-up layout by looking up each required child by
 * ID. Lookups run in a fixed order, and the first missing view aborts with an exception naming its
 * resource. A binding is returned only when every view is present and the root is a FrameLayout.
 */
package app.realestate

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ui.binding.LevelUpBinding

object LevelUpDialogBinder {
    val INSTANCE: (View) -> LevelUpBinding = { view ->
        val root = view
        val btnClose = ViewLookup.findChildViewById(R.id.btnClose, root) as ImageView?
        if (btnClose == null) throwMissingView(view, R.id.btnClose)

        val btnDone = ViewLookup.findChildViewById(R.id.btnDone, root) as MaterialButton?
        if (btnDone == null) throwMissingView(view, R.id.btnDone)

        // The animation view is required in the layout but not kept in the binding.
        if ((ViewLookup.findChildViewById(R.id.lottieAnimationView, root) as LottieAnimationView?) == null) {
            throwMissingView(view, R.id.lottieAnimationView)
        }

        val tvBonus = ViewLookup.findChildViewById(R.id.tvBonus, root) as TextView?
        if (tvBonus == null) throwMissingView(view, R.id.tvBonus)

        val tvDescription = ViewLookup.findChildViewById(R.id.tvDescription, root) as TextView?
        if (tvDescription == null) throwMissingView(view, R.id.tvDescription)

        val tvLevel = ViewLookup.findChildViewById(R.id.tvLevel, root) as TextView?
        if (tvLevel == null) throwMissingView(view, R.id.tvLevel)

        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, root) as TextView?
        if (tvTitle == null) throwMissingView(view, R.id.tvTitle)

        LevelUpBinding(root as FrameLayout, btnClose, btnDone, tvBonus, tvDescription, tvLevel, tvTitle)
    }

    /**
     * Declared to return Nothing, so after each null check the compiler treats the looked-up view
     * as non-null.
     */
    private fun throwMissingView(view: View, id: Int): Nothing {
        // Resolves the ID to its full resource name so the message identifies which view the
        // layout lacks.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
