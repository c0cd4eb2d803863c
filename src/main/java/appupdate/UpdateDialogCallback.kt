/*
 * Acts as a one-argument callback whose kind sets the argument's type: for 0 it is a back-press
 * callback that leads to a dismiss request, and for any other kind it is an update failure, which
 * is logged before the store page is opened.
 */
package appupdate

import androidx.activity.OnBackPressedCallback as BackPressedScope
import app.selvovo.com.presentation.update.UpdateAppDialogFragment
import app.ui.extensions.openUrl
import logging.LogHolder

/**
 * kind 0: back press on the dialog; any other kind: failure of the in-app update.
 */
internal class UpdateDialogCallback(
    private val fragment: UpdateAppDialogFragment, private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?,kotlin.Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as BackPressedScope)
                // dismissUpdate ignores this request while the update is required.
                fragment.viewModel.dismissUpdate()
            }
            else -> {
                (p1 as Throwable)
                LogHolder.instance
                logging.LogHolder.logger.k()
                fragment.openUrl(
                    url = "https://play.google.com/store/apps/details?id=app.selvovo.com"
                )
            }
        }
    }
}
