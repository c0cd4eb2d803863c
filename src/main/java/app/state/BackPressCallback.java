/*
 * OnBackPressedCallback that keeps a tab index next to the enabled flag it passes to its base
 * class.
 */
package app.state;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback
{
    public final int tabIndex;

    public BackPressCallback(boolean enabled, int tabIndex)
    {
        // The base class uses this flag to decide whether back presses reach this callback.
        super(enabled);

        this.tabIndex = tabIndex;
    }

    private final void clearSelection()
    {

    }

    private final void resetTabs()
    {
    }

    @Override
    public final void handleOnBackPressed()
    {
        int tabIndex = this.tabIndex;
    }
}
