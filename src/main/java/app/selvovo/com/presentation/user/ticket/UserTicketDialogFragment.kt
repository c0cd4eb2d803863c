/*
 * Shows a dialog with localized title, text and premium labels, and hooks the close and
 * get-premium buttons to TicketClickListener with codes 0 and 1. It reads premium status from
 * UserTicketViewModel's state flow and hides the get-premium group while the user is premium.
 */
package app.selvovo.com.presentation.user.ticket

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import databinding.UserTicketDialogBinding
import fragment.TicketClickListener
import localization.StringKeys as StringKey

class UserTicketDialogFragment : Hilt_UserTicketDialogFragment() {

    private val viewModel: UserTicketViewModel by viewModels()

    // <--------- view ---------> //

    override fun viewBinderFactory() = UserTicketDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the WindowDialog theme changes.
        setStyle(0, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            // <--------- view ---------> //
            btnClose.setOnClickListener(TicketClickListener(this@UserTicketDialogFragment, 0))
            btnGetPremium.setOnClickListener(TicketClickListener(this@UserTicketDialogFragment, 1))
            tvTitle.text = stringResolver().getString(StringKey.ticket_title)
            tvText.text = stringResolver().getString(StringKey.ticket_text)
            tvPremium.text = stringResolver().getString(StringKey.ticket_premium)
            btnGetPremium.text = stringResolver().getString(StringKey.ticket_get_premium)
            // <--------- view model ---------> //
            val uiState = viewModel.uiState
            // Because the scope is tied to the view lifecycle, collection pauses while the view is
            // stopped and ends when it is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                uiState.collect {
                    // The state starts as non-premium, so the group stays visible until a true
                    // value arrives.
                    binding!!.grGetPremium.isVisible = !it.isPremium
                }
            }
        }
    }

}
