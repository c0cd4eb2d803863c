package app.selvovo.com.presentation.velvovia

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The lucky board's backdrop behind its balls (the screen's binding requires it; nothing draws on it here). */
class BallsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
