package ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import localization.LocalizationManager
import localization.StringKeys

abstract class LocalizedDialogFragment : DialogFragment {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var localization: LocalizationManager

    /** This key's text in the user's language, with [args] filled in (the dialogs' texts). */
    fun StringKeys.localized(vararg args: Any?): String = localization.getStringByKey(this, *args)
}
