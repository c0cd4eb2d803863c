/*
 * Shows a full-screen dialog announcing that a tutorial deal was opened, with a localized title,
 * text and button label and a reward image loaded with Glide. Both the close icon and the button
 * only dismiss it. The full-screen look comes from two steps: the FullScreenDialog style set in
 * onCreate, and the window stretched to match its parent in both directions on each resume.
 */
package app.selvovo.com.presentation.home.trading.tutorial.deal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import ui.binding.TutorialDealOpenedDialogBinding as TutorialDealOpenedBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.deal.tutorial.TutorialDealOpenedDialogArgs
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class TutorialDealOpenedDialog :
    InAppMessageDialog<TutorialDealOpenedBinding>(
        R.layout.tutorial_deal_opened_dialog,
    ) {

    private val viewModel by navArgs<TutorialDealOpenedDialogArgs>()

    override val bindingInflater: (View) -> TutorialDealOpenedBinding =
        TutorialDealOpenedBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            labelTitle.text = localization.getStringByKey(StringKeys.deals_created_title)
            labelText.text = localization.getStringByKey(StringKeys.deals_created_text)
            // Glide.with(imageReward) ties the request to the lifecycle of the view's host, so the
            // load is dropped when that host is destroyed.
            Glide.with(imageReward)
                .load(R.drawable.ic_trading_deal_opened)
                .into(imageReward)
            imageClose.setOnClickListener {
                dismiss()
            }
            with(btnAccept) {
                setOnClickListener {
                    dismiss()
                }
                text = localization.getStringByKey(StringKeys.deals_created_show)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onResume() {
        super.onResume()
        // The window exists only after the dialog is created, and resuming comes after it is
        // shown. Setting MATCH_PARENT here overrides the default wrap-content size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }
}
