/*
 * A chart item that takes theming and reports a tooltip container background colour.
 */
package app.tooltip;

import app.attach.ChartItem;

import app.theme.ThemeAware;

public interface TooltipContainer extends ChartItem, ThemeAware {
    int getTooltipContainerBackgroundColor();
}
