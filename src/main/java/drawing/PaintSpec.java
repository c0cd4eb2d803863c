/*
 * A prepared paint that can report its color; FillPaint and StrokePaint extend it.
 */
package drawing;

import vm.ChartAnnotation;

public interface PaintSpec extends ChartAnnotation
{
  int getColor();
}
