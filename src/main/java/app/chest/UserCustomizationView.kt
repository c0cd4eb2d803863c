/*
 * A FrameLayout that, during construction, inflates the user customization layout into itself and
 * builds a MultiLayoutBinding from three child views. The views are looked up in a fixed order,
 * and the first missing one stops construction with an error naming it.
 */
package app.chest

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import com.google.android.material.imageview.ShapeableImageView
import ui.binding.MultiLayoutBinding

class UserCustomizationView(context: Context) : FrameLayout(context) {

    /**
     * Initialized by the property initializer, so inflation happens during construction.
     */
    val binding = inflateBinding(context)

    private fun inflateBinding(context: Context): MultiLayoutBinding {
        // Inflating with attachToRoot false and then calling addView adds the root as this view's
        // only child.
        val root = LayoutInflater.from(context).inflate(
            R.layout.user_customization_layout,
            this,
            false,
        )
        addView(root)
        // Always holds the id currently being checked, so the error names the first missing view.
        var missingId = R.id.ivEmotion
        val ivEmotion = ViewBindings.findChildViewById<ImageView>(root, R.id.ivEmotion)
        if (ivEmotion != null) {
            missingId = R.id.ivPhoto
            val ivPhoto = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.ivPhoto)
            if (ivPhoto != null) {
                missingId = R.id.tvName
                val tvName = ViewBindings.findChildViewById<TextView>(root, R.id.tvName)
                if (tvName != null) {
                    // The cast throws if the layout's root is not a ConstraintLayout.
                    return MultiLayoutBinding(root as ConstraintLayout, ivEmotion, ivPhoto, tvName, 10)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
