/*
 * Axis provider that is also a layout element; updateLayout reads its width and height.
 */
package annotation;

import core.AxisProvider;
import chart.layout.LayoutElement;

public interface LayoutAwareAxis extends AxisProvider, LayoutElement {}
