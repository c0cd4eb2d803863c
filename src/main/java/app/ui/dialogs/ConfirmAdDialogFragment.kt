/*
 * Shows a full-screen, non-cancellable dialog that offers to watch a reward video for the ad
 * described by the "ad_domain" argument, and runs the caller-supplied onConfirm callback when the
 * confirm button is pressed.
 */
package app.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ads.HiltInjectedDialog
import app.selvovo.com.R
import ui.binding.ConfirmAdDialogBinding
import analytics.events.OpenEvent
import localization.StringKeys
import tracking.passScreen

class ConfirmAdDialogFragment : HiltInjectedDialog<ConfirmAdDialogBinding>() {

    override val binder = ConfirmAdDialogBindingFactory.BINDER

    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
        // With cancel disabled, back presses and outside touches do nothing, so only the two
        // buttons leave the dialog.
        isCancelable = false

        // Without a confirm callback (e.g. after process restore) the dialog has nothing to do.
        if (onConfirm == null) {
            dismissAllowingStateLoss()
        } else if (savedInstanceState == null) {
            // Reporting only when there is no saved state keeps a recreated dialog from logging
            // the open event again.
            OpenEvent.passScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback releases whatever the caller's lambda captured once the dialog is
        // gone.
        onConfirm = null
    }


    override fun onStart() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val domain =
                requireArguments().getSerializableCompat<AdDomain>("ad_domain")
            // Exactly one image shows when kind is Hello or Money, and any other kind hides both.
            ivImageHello.isVisible = domain.kind == AdKind.Hello
            ivImageMoney.isVisible = domain.kind == AdKind.Money

            tvTitle.text = domain.titleKey.localized()
            tvDescription.text = domain.descriptionKey.localized()

            btnConfirm.apply {
                text = StringKeys.reward_video_watch.localized()
                setOnClickListener {
                    dismissAfterDelay()
                    // onConfirm runs after the dismissal call and is not cleared there, so it
                    // stays set until onDestroy.
                    onConfirm?.invoke()
                }
            }
            btnClose.setOnClickListener {
                dismissAfterDelay()
            }
        }
    }

}
