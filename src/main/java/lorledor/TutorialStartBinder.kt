/*
 * Builds the tutorial start dialog's view binding from an inflated root by looking up each child
 * view by id. Any failed lookup stops binding at once with a NullPointerException that names the
 * missing resource. The root must be a FrameLayout, or the cast throws ClassCastException. BINDER
 * exposes this as a plain function value.
 */
package lorledor

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.TutorialStartDialogBinding

object TutorialStartBinder {
/**
 * Binds the root view of the tutorial start dialog.
 */
    val BINDER: (View) -> TutorialStartDialogBinding =
        {
            view -> bind(view)
        }
}

private fun TutorialStartBinder.bind(rootView: View): TutorialStartDialogBinding {
    // Each lookup searches the tree below rootView and takes the first view with that id, so a
    // duplicated id would bind the wrong view.
    val viewId = R.id.btnClose
    val view = ViewBindings.findChildViewById<ImageView>(rootView, viewId) ?: rootView.missingId(viewId)

    val viewId2 = R.id.btnConfirm
    val view2 = ViewBindings.findChildViewById<MaterialButton>(rootView, viewId2) ?: rootView.missingId(viewId2)

    val viewId3 = R.id.btnSkip
    val view3 = ViewBindings.findChildViewById<TextView>(rootView, viewId3) ?: rootView.missingId(viewId3)

    val viewId4 = R.id.ivImage
    val view4 = ViewBindings.findChildViewById<ImageView>(rootView, viewId4) ?: rootView.missingId(viewId4)

    val viewId5 = R.id.ivReward
    val view5 = ViewBindings.findChildViewById<ImageView>(rootView, viewId5) ?: rootView.missingId(viewId5)

    val viewId6 = R.id.llReward
    val view6 = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId6) ?: rootView.missingId(viewId6)

    val viewId7 = R.id.tutorialStartDialog
    val view7 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId7) ?: rootView.missingId(viewId7)

    val viewId8 = R.id.tvDescription
    val view8 = ViewBindings.findChildViewById<TextView>(rootView, viewId8) ?: rootView.missingId(viewId8)

    val viewId9 = R.id.tvLabelReward
    val view9 = ViewBindings.findChildViewById<TextView>(rootView, viewId9) ?: rootView.missingId(viewId9)

    val viewId10 = R.id.tvReward
    val view10 = ViewBindings.findChildViewById<TextView>(rootView, viewId10) ?: rootView.missingId(viewId10)

    val viewId11 = R.id.tvTitle
    val view11 = ViewBindings.findChildViewById<TextView>(rootView, viewId11) ?: rootView.missingId(viewId11)

    // Arguments are positional and do not follow lookup order, so they must match the binding
    // constructor's parameter order rather than the sequence above.
    return TutorialStartDialogBinding(
        rootView as FrameLayout,
        view,
        view4,
        view6,
        view3,
        view8,
        view9,
        view10,
        view11,
        view2
    )
}

/**
 * Returns Nothing, so it can sit on the right of ?: and still let each val keep a non-null type.
 */
private fun View.missingId(@IdRes id: Int): Nothing {
    throw NullPointerException(
        "Missing required view with ID: ${resources.getResourceName(id)}"
    )
}
