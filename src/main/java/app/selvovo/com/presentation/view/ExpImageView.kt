package app.selvovo.com.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The experience mark of the lobby and wallet headers (lost with its name; nothing reads more than the view). */
class ExpImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
