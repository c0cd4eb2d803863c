package app.ads

import android.content.Intent
import mainscreen.BottomSheetAction

/** An intent delivered to the running MainActivity (onNewIntent). */
data class NewIntentAction(val intent: Intent) : BottomSheetAction
