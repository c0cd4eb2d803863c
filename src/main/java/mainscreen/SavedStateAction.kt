package mainscreen

import android.os.Bundle

/** The bundle MainActivity was (re)created with; null on a first start. */
data class SavedStateAction(val savedState: Bundle?) : BottomSheetAction
