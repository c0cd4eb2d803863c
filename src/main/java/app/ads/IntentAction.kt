package app.ads

import android.content.Intent
import mainscreen.BottomSheetAction

/** The intent MainActivity was launched with (first creation only). */
data class IntentAction(val intent: Intent) : BottomSheetAction
