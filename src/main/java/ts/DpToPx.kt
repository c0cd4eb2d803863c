package ts

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * This many dp in whole pixels of the display (lost with its file; ChallengeBarView sizes and places
 * its icons with it).
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
