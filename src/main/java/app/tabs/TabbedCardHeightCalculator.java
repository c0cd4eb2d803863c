package app.tabs;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

/**
 * Tab height calculator callbacks backed by a tabbed card UI.
 */
public final class TabbedCardHeightCalculator implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {
    /**
     * Both callbacks use this one card UI.
     */
    public final BaseDivTabbedCardUi cardUi;

    /**
     * Stores the card UI without checking it for null.
     */
    public TabbedCardHeightCalculator(BaseDivTabbedCardUi cardUi) {
        this.cardUi = cardUi;
    }

}
