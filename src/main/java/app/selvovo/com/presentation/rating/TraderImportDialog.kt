package app.selvovo.com.presentation.rating

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Where the rating's title tap opens the dialog from (the lost enum; the rating host passes LOBBY). */
enum class TraderImportSource { LOBBY }

/**
 * The dialog that the rating host's title opens (the lost class; its content is lost with it): shown once under its
 * class name.
 */
class TraderImportDialog(val source: TraderImportSource) : DialogFragment() {
    fun showWithGroup(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
