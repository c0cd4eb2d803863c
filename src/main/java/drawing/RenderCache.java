/*
 * Subclasses build paints in createFillPaint and createStrokePaint, while callers use obtainFill
 * and obtainStroke, which return the paint already stored under the computed key before creating a
 * new one. The three caches and the resources map hold annotations that onDispose releases.
 */
package drawing;

import android.graphics.RectF;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import vm.AnnotationBase;
import vm.ChartAnnotation;

/**
 * A {@link DrawingFactory} that caches the fill and stroke paints it creates,
 * keyed by style and unit, so they can be reused across renders.
 */
public abstract class RenderCache extends AnnotationBase implements DrawingFactory
{
  /**
   * Mutable RectF shared by all instances, so any change to it affects every user.
   */
  public static final RectF unitRect = new RectF(0, 0, 1, 1);
  
  public final SparseArray otherCache = new SparseArray();
  public final SparseArray fillCache = new SparseArray();
  public final SparseArray strokeCache = new SparseArray();
  /**
   * Values must be ChartAnnotation, since onDispose casts each one.
   */
  public final HashMap resources = new HashMap();
  /**
   * Maps each fillCache key to the style, granularity and unit list it was made for, so obtainFill
   * can tell apart triples that hash to the same key.
   */
  private final HashMap fillKeys = new HashMap();

  public abstract FillPaint createFillPaint(FillStyle style, Granularity fi, float unit);

  public abstract StrokePaint createStrokePaint(StrokeStyle ss, float unit);

  /**
   * When the slot holds a paint made for a different triple, the key goes up by one until it
   * reaches a matching or empty slot; e.g. if key 500 holds another style's paint, 501 is tried
   * next.
   */
  public final FillPaint obtainFill(FillStyle style, Granularity fi, float unit)
  {
    int key = style.hashCode();
    key = 31 * key + fi.hashCode();
    key = 31 * key + (unit != 0.0f ? Float.floatToIntBits(unit) : 0);
    // A unit of -0.0 becomes 0.0 here and adds 0 to the key, so both zeros share one entry.
    Object id = Arrays.asList(style, fi, Float.valueOf(unit != 0.0f ? unit : 0.0f));
    FillPaint obj = (FillPaint)fillCache.get(key);
    while (obj != null && !id.equals(fillKeys.get(Integer.valueOf(key))))
    {
      key++;
      obj = (FillPaint)fillCache.get(key);
    }
    if (obj == null)
    {
      obj = createFillPaint(style, fi, unit);
      fillCache.append(key, obj);
      fillKeys.put(Integer.valueOf(key), id);
    }
    
    return obj;
  }

  /**
   * Looks up by the hash of style and unit, and creates and stores a paint when that slot is
   * empty.
   */
  public final StrokePaint obtainStroke(StrokeStyle style, float unit)
  {
    int key = style.hashCode();
    key = 31 * key + (unit != 0.0f ? Float.floatToIntBits(unit) : 0);
    StrokePaint obj = (StrokePaint)strokeCache.get(key);
    if (obj == null)
    {
      obj = createStrokePaint(style, unit);
      strokeCache.append(key, obj);
    }
    
    return obj;
  }

  @Override
  public void onDispose()
  {
    // The caches are released first, then each resource value is disposed and the map cleared, so
    // a second onDispose finds no resources.
    AnnotationBase.disposeAll(otherCache);
    AnnotationBase.disposeAll(strokeCache);
    AnnotationBase.disposeAll(fillCache);
    
    Collection resources = this.resources.values();
    for (Iterator it = resources.iterator(); it.hasNext();)
    {
      ChartAnnotation annotation = (ChartAnnotation) it.next();
      AnnotationBase.dispose(annotation);
    }
    this.resources.clear();
  }
}
