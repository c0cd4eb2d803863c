/*
 * Axis marker label annotation that sits on an X or Y axis and shows a formatted value for its
 * first coordinate. When a marker point width is set, it clips itself into a box with a pointed
 * tip. When ranges change, updateRange forwards to updateLabelValue, which refreshes the cached
 * axis label and pushes its formatted text into the formatted-value property. setLayoutFlags then
 * picks the rotation and one padded side from the axis layout mode, and draw turns that padded
 * side into the tip. toCoordinate and toValue apply an axis offset in opposite directions.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.visuals.layout.RotateLinearLayout;

import app.selvovo.com.R;
import app.chart.AxisBase;
import app.chart.AxisLabelCache;
import app.chart.AxisModifierApi;
import core.IntProperty;
import core.ValueProperty;
import numerics.CoordinateCalculator;
import ranges.AxisRange;
import ranges.AxisRangeBase;
import drawing.TextStyle;
import theme.ServiceBinder;

public final class AxisMarkerAnnotation extends AnchoredAnnotation {
  /**
   * Reused across draw calls; draw rewinds it after clipping so each frame starts from an empty
   * path.
   */
  public final Path clipPath = new Path();
  public final TextView textView;
  public final RotateLinearLayout rotateLayout;

  /**
   * Label cache for the current axis; reset to null when the tracked coordinate is null and
   * rebuilt when the axis object changes.
   */
  @Nullable public AxisLabelCache axisInfo;
  /**
   * Set by setLayoutFlags, true for the top and bottom horizontal layouts, then handed to
   * rotateLayout at the end of updateLabelValue.
   */
  public boolean isRotated;

  public final ValueProperty<ValueFormatter> formattedValueProviderProp =
      new ValueProperty<>(1, new EventRelay(this, 0), new DefaultValueFormatter());
  public final ValueProperty<CharSequence> formattedValueProp =
      new ValueProperty<>(new EventRelay(this, 1), 1);
  public final ValueProperty<TextStyle> fontStyleProp =
      new ValueProperty<>(new EventRelay(this, 2), 1);
  /**
   * Width in pixels of the pointed tip; it doubles as the padding on one side, and zero or less
   * turns clipping off in draw.
   */
  public final IntProperty markerPointWidthProp =
      new IntProperty(new EventRelay(this, 3), DEFAULT_MARKER_POINT_WIDTH);

  public AxisMarkerAnnotation(final Context context) {
    super(context);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.axis_marker_annotation_layout, this, true);

    // Both lookups must follow inflation, since the views live in the inflated layout attached to
    // this view.
    textView = findViewById(R.id.text);
    rotateLayout = findViewById(R.id.rotateLayout);

    // Defaults place the marker on the Y axis surface, centered on its anchor point in both
    // directions.
    annotationSurface.setDefault(AnnotationCoordinateMode.YAxis);
    horizontalAnchor.setDefault(HorizontalPosition.Center);
    verticalAnchor.setDefault(VerticalPosition.Center);
  }

  @Override
  public final AnnotationModifier createModifier() {
    return new GripHandle(this, false, 0);
  }

  @Override
  public final float toCoordinate(final Comparable value, final int size,
                                  @NonNull final AxisRangeBase range,
                                  @NonNull final CoordinateCalculator calculator) {
    // Shifts the inherited coordinate back by the range offset; toValue adds the axis layout
    // offset before converting back.
    return super.toCoordinate(value, size, range, calculator) - ((AxisRange) range).offset;
  }

  @Override
  public final void updateRange(@Nullable final AxisRange xRange, @Nullable final AxisRange yRange) {
    // Only the range belonging to the marker's own axis triggers a refresh; for example, a Y-axis
    // marker given only a non-null xRange does nothing.
    boolean coordinatesToRecompute = ((AxisBase) getAxis()).isXAxis
        ? xRange != null
        : yRange != null;
    if (coordinatesToRecompute) {
      updateLabelValue(xRange, yRange);
    }
  }

  @Override
  public final void updateLabelValue(@Nullable final AxisRangeBase xRange, @Nullable final AxisRangeBase yRange) {
    super.updateLabelValue(xRange, yRange);
    AxisModifierApi axis = getAxis();
    if (axis == null) {
      return;
    }
    AxisBase axisBase = (AxisBase) axis;
    Comparable value;
    // An X-axis marker labels its X1 value, any other axis its Y1 value.
    if (axisBase.isXAxis) {
      value = getX1();
    } else {
      value = getY1();
    }
    if (value == null) {
      axisInfo = null;
    } else {
      AxisLabelCache cache = axisInfo;
      // Reuse the cache only while it belongs to the same axis object; switching axes builds a
      // fresh cache.
      if (cache != null && cache.axis == axis) {
        cache.update(value);
      } else {
        AxisLabelCache newCache = new AxisLabelCache(axisBase);
        newCache.update(value);
        axisInfo = newCache;
      }
    }
    // With no formatter, the formatted-value default is left as it was.
    if (getFormattedValueProvider() != null) {
      AxisLabelCache cache = axisInfo;
      formattedValueProp.setDefault(cache != null ? cache.formatted : null);
    }
    // Layout flags are recomputed on each update, then the rotation they chose is applied to the
    // text container.
    setLayoutFlags(axis);

    rotateLayout.setShouldRotate(isRotated);
  }

  /**
   * Maps the axis layout mode to rotation and padded side; for example, RightAlignedOuterVertical
   * keeps text upright and pads the right by the marker width, which draw turns into a
   * right-pointing tip. Unlisted modes throw IllegalArgumentException.
   */
  private void setLayoutFlags(@NonNull final AxisModifierApi axis) {
    AxisBase axisBase = (AxisBase) axis;
    switch (axisBase.layoutMode) {
      case LeftAlignedOuterVertical:
        isRotated = false;
        setPadding(getMarkerPointWidth(), 0, 0, 0);
        break;
      case RightAlignedOuterVertical:
        isRotated = false;
        setPadding(0, 0, getMarkerPointWidth(), 0);
        break;
      case TopAlignedOuterHorizontal:
        isRotated = true;
        setPadding(0, 0, 0, getMarkerPointWidth());
        break;
      case BottomAlignedOuterHorizontal:
        isRotated = true;
        setPadding(0, getMarkerPointWidth(), 0, 0);
        break;
      case UnoccupiedOuter:
        // Unoccupied outer layout: X axes behave like the bottom-aligned case and other axes like
        // the left-aligned case.
        if (axisBase.isXAxis) {
          isRotated = true;
          setPadding(0, getMarkerPointWidth(), 0, 0);
        } else {
          isRotated = false;
          setPadding(getMarkerPointWidth(), 0, 0, 0);
        }
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public final void applyStyle(@NonNull ServiceBinder host) {
    super.applyStyle(host);
    // Fills the background from the chart style only when none is set, so a background applied
    // earlier is kept.
    if (getBackground() == null) {
      setBackgroundColor(host.chartStyle.backgroundColor);
    }
  }

  @NonNull
  @Override
  public final Comparable toValue(final float coordinate,
                                  @NonNull final AxisModifierApi axis) {
    // Adds the axis layout offset before the inherited conversion, reversing the subtraction in
    // toCoordinate.
    return super.toValue(coordinate + ((AxisBase) axis).layoutState.offset, axis);
  }

  @Override
  public final void draw(Canvas canvas) {
    int markerPointWidth = getMarkerPointWidth();
    // A non-positive width skips clipping entirely and draws the plain rectangular view.
    if (markerPointWidth <= 0) {
      super.draw(canvas);
      return;
    }
    int left = getPaddingLeft();
    int top = getPaddingTop();
    int right = getPaddingRight();
    int bottom = getPaddingBottom();

    int w = getWidth();
    int h = getHeight();

    // A side counts as padded whenever its padding differs from zero. With w=100, h=40 and only a
    // left padding of 8, the path runs (8,0), (100,0), (100,40), (8,40), (0,20) and closes, giving
    // a left-pointing tip.
    final int paddingEdge = 0;
    int innerRight = w - right;
    int innerBottom = h - bottom;
    // Outline of the content box with a pointed tip on every padded side
    clipPath.moveTo(left, top);
    if (top != paddingEdge) {
      clipPath.lineTo(w / 2, 0);
    }
    clipPath.lineTo(innerRight, top);
    if (right != paddingEdge) {
      clipPath.lineTo(w, h / 2);
    }
    clipPath.lineTo(innerRight, innerBottom);
    if (bottom != paddingEdge) {
      clipPath.lineTo(w / 2, h);
    }
    clipPath.lineTo(left, innerBottom);
    if (left != paddingEdge) {
      clipPath.lineTo(0, h / 2);
    }
    clipPath.close();
    // Save and restore bracket the clip so it does not carry into later drawing on the same
    // canvas; rewind then empties the path for the next frame.
    canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restore();
    clipPath.rewind();
  }

// ---------------------------------------------------------------------------------------
// region Getters
// ---------------------------------------------------------------------------------------
  public final AxisModifierApi getAxis() {
    // Uses the Y axis only when the annotation surface is YAxis; every other surface resolves to
    // the X axis.
    return getAnnotationSurface() == AnnotationCoordinateMode.YAxis
        ? getYAxis()
        : getXAxis();
  }

  @Nullable
  public final AxisLabelCache getAxisInfo() {
    return this.axisInfo;
  }

  public final TextStyle getFontStyle() {
    return fontStyleProp.value;
  }

  @Nullable
  public final CharSequence getFormattedValue() {
    return formattedValueProp.value;
  }

  @Nullable
  public final ValueFormatter getFormattedValueProvider() {
    return formattedValueProviderProp.value;
  }

  public final int getMarkerPointWidth() {
    return markerPointWidthProp.value;
  }
// endregion

// ---------------------------------------------------------------------------------------
// region Setters
// ---------------------------------------------------------------------------------------
  public final void setFontStyle(@Nullable TextStyle fontStyle) {
    fontStyleProp.set(fontStyle);
  }

  public final void setFormattedValue(@Nullable CharSequence formattedValue) {
    formattedValueProp.set(formattedValue);
  }

  public final void setFormattedValueProvider(@Nullable ValueFormatter formatter) {
    formattedValueProviderProp.set(formatter);
  }

  public final void setMarkerPointWidth(final int markerPointWidth) {
    markerPointWidthProp.set(markerPointWidth);
  }
  //endregion

  private static final int DEFAULT_MARKER_POINT_WIDTH = 8;
}
