/*
 * Click listener for the premium info screen. Every type, 0 or otherwise, sends
 * PremiumInfoAction.CLOSE to the view model's event channel.
 */
package app.presentation.settings;

import android.view.View;

import app.selvovo.com.presentation.settings.premium.info.PremiumInfoFragment;

public final class PremiumInfoClickListener implements View.OnClickListener {

    public PremiumInfoClickListener(PremiumInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                ((PremiumInfoViewModel) this.fragment.viewModel.getValue()).events.send(PremiumInfoAction.CLOSE);
                return;
            default:
                ((PremiumInfoViewModel) this.fragment.viewModel.getValue()).events.send(PremiumInfoAction.CLOSE);
                return;
        }
    }

    public final int type;
    public final PremiumInfoFragment fragment;
}
