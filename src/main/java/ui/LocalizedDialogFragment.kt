package ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import localization.LocalizationManager

abstract class LocalizedDialogFragment : DialogFragment {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var localization: LocalizationManager
}
