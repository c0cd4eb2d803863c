package fragment

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import localization.LocalizationManager
import ui.InAppMessageDialog

/**
 * Lost: the premium-ticket dialog's base, a dialog over its view binding that names its binding factory
 * `viewBinderFactory()` and its localization `stringResolver()` (InAppMessageDialog's binding factory and
 * localization under those names).
 */
abstract class BaseBindingFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : InAppMessageDialog<B>(layoutId) {
    abstract fun viewBinderFactory(): (View) -> B

    override val bindingInflater: ((View) -> B)? get() = viewBinderFactory()

    fun stringResolver(): LocalizationManager = localization
}
