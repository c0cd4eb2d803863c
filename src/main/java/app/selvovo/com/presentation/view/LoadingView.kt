package app.selvovo.com.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The screens' loading indicator: an indeterminate spinner that they show while data loads and hide
 * once it is in.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {
    // The animator the lobby stops as its view goes (nothing in this version starts one).
    val valueAnimator: android.animation.ValueAnimator = android.animation.ValueAnimator()
}
