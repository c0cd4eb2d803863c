/*
 * Click handler for the practice chart screen that maps a view index to a view-model call, looking
 * the view model up on every click.
 */
package app.chart4;

import android.view.View;

import app.selvovo.com.presentation.home.trading.chart.practice.ProChartPracticeFragment;

import chartoptions.ChartMenu;

public final class ChartPracticeClickListener implements View.OnClickListener {

    public final int index;

    public final ProChartPracticeFragment fragment;

    /**
     * The index is fixed at construction, so one listener always issues the same call.
     */
    public ChartPracticeClickListener(ProChartPracticeFragment proChartPracticeFragment, int i) {
        this.index = i;
        this.fragment = proChartPracticeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 2 and 5 to 6 send a ChartItemEvent for Drawing, Cursor, Share, Trading and
        // Settings; 3 sends the shared ChartNoopCommand instance; 4 calls onBackPressed instead of
        // onAction.
        switch (index) {
            case 0:
                fragment.getViewModel().onAction(new ChartItemEvent(ChartMenu.Drawing));
                break;

            case 1:
                fragment.getViewModel().onAction(new ChartItemEvent(ChartMenu.Cursor));
                break;

            case 2:
                fragment.getViewModel().onAction(new ChartItemEvent(ChartMenu.Share));
                break;

            case 3:
                fragment.getViewModel().onAction(ChartNoopCommand.INSTANCE);
                break;

            case 4:
                fragment.getViewModel().onBackPressed();
                break;

            case 5:
                fragment.getViewModel().onAction(new ChartItemEvent(ChartMenu.Trading));
                break;

            case 6:
                fragment.getViewModel().onAction(new ChartItemEvent(ChartMenu.Settings));
                break;

            // Any index not listed above, including 7 or a negative value, sends the Extensions
            // item.
            default:
                fragment.getViewModel().onAction(new ChartItemEvent(ChartMenu.Extensions));
                break;
        }
    }

}
