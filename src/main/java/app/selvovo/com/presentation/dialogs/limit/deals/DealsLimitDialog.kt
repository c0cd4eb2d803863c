package app.selvovo.com.presentation.dialogs.limit.deals

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.DealsLimitDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.debug.DealsLimitClickListener
import app.debug.DealsLimitViewModel
import app.debug.startDealsLimitCollection
import kotlinx.coroutines.launch
import localization.StringKeys

/**
 * Dialog shown when the deals limit is reached; it offers the open deals, premium or closing.
 */
@AndroidEntryPoint
class DealsLimitDialog : Hilt_DealsLimitDialog() {

    val viewModel: DealsLimitViewModel by viewModels()

    override val bindingInflater: (View) -> DealsLimitDialogBinding =
        DealsLimitDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.text = localization.getStringByKey(StringKeys.deals_limit_title)
            tvDescription.text = localization.getStringByKey(StringKeys.deals_limit_description)
            btnPremium.text = localization.getStringByKey(StringKeys.tournament_use_premium)
            tvDeals.text = localization.getStringByKey(StringKeys.to_deals)

            // Close pops the dialog; deals and premium go through the view model's effects.
            btnClose.setOnClickListener(DealsLimitClickListener(this@DealsLimitDialog, 0))
            btnDeals.setOnClickListener(DealsLimitClickListener(this@DealsLimitDialog, 1))
            btnPremium.setOnClickListener(DealsLimitClickListener(this@DealsLimitDialog, 2))
        }

        // Collection runs only while the view is at least STARTED, so no navigation is attempted while stopped;
        // it restarts on return. Kind 0 takes the effects, 1 the state.
        viewLifecycleOwner.lifecycleScope.launch { startDealsLimitCollection(this@DealsLimitDialog, viewModel.eventFlow, this@DealsLimitDialog, 0) }
        viewLifecycleOwner.lifecycleScope.launch { startDealsLimitCollection(this@DealsLimitDialog, viewModel.publicState, this@DealsLimitDialog, 1) }
    }
}
