package drawing;

import app.indicators.ChartAnnotation;

/**
 * Base of FillPaint and StrokePaint, so either one can report a color.
 */
public interface PaintSpec extends ChartAnnotation
{
  int getColor();
}
