/*
 * Click handler for the wheel screen: the button at index 0 sends spinDouble to the view model's
 * handleAction, and any other index sends ResultAction.instance.
 */
package wheel;

import android.view.View;

import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment;

public final class WheelClickListener implements View.OnClickListener {
    public final int index;
    public final IEWheelFragment wheelFragment;

    public WheelClickListener(IEWheelFragment wheelFragment, int index) {
        this.index = index;
        this.wheelFragment = wheelFragment;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            wheelFragment.getViewModel().handleAction(WheelSpinEvent.spinDouble);
        } else {
            wheelFragment.getViewModel().handleAction(ResultAction.instance);
        }
    }
}
