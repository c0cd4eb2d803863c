package app.selvovo.com.presentation.home.profile

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Lost: the profile's exp block icon, with the animator that the screen stops (and clears) as its view goes. */
class ShapeIconView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
}
