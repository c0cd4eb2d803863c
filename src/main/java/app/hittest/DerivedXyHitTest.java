/*
 * XyHitTest subtype with no added behavior, created by XyHitTestFactory.
 */
package app.hittest;

import app.chart2.ExtendedSeries;

public final class DerivedXyHitTest extends XyHitTest {
    public DerivedXyHitTest(ExtendedSeries renderableSeries) {
        super(renderableSeries);
    }
}
