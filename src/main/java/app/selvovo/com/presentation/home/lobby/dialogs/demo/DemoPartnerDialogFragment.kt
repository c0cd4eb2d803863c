/*
 * Shows a full-screen dialog whose title, description and confirm label come from a localization
 * lookup by string key, plus a fixed image; the confirm and close buttons both just dismiss it.
 * The style is set in onCreate, and the views are filled in onViewCreated through `_binding`.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.demo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import demo.DemoPartnerDialogArgs
import localization.StringKeys
import ui.InAppMessageDialog
import ui.binding.DemoPartnerDialogBinding

@AndroidEntryPoint
class DemoPartnerDialogFragment :
	InAppMessageDialog<DemoPartnerDialogBinding>(R.layout.demo_partner_dialog) {

	private val args by navArgs<DemoPartnerDialogArgs>()

	override val bindingInflater: (View) -> DemoPartnerDialogBinding = DemoPartnerDialogBinding::bind

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle only takes effect if it is called before the dialog is created, which is why it
		// sits in onCreate and not in onViewCreated.
		setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This runs after super.onViewCreated, and the `!!` throws if `_binding` is still null at
		// that point.
		_binding!!.setupViews()
	}

	private fun DemoPartnerDialogBinding.setupViews() {
		tvTitle.text = localization.getStringByKey(StringKeys.demo_partner_dialog_title)
		tvDescription.text = localization.getStringByKey(StringKeys.demo_partner_dialog_desc)
		btnConfirm.text = localization.getStringByKey(StringKeys.demo_partner_dialog_ready)
		ivImage.setImageResource(2131165959)

		btnConfirm.setOnClickListener {
			dismiss()
		}
		btnClose.setOnClickListener {
			dismiss()
		}
	}
}
