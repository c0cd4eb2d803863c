/*
 * Holds the two points, the integer offset and the surface bounds that place an annotation, as
 * mutable objects that are reset in place and never replaced. The fields are final and created
 * once in the constructor, so callers change their contents rather than the references. clear()
 * marks both points as unset and zeroes the offset and bounds. Equality and hashing combine all
 * four fields, so two instances are equal only when every field matches.
 */
package annotation;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import app.common.Resettable;

public final class AnnotationCoordinates implements Resettable {

    public final Rect annotationsSurfaceBounds;

    public final PointF pt1;
    public final PointF pt2;
    public final Point offset;

    public AnnotationCoordinates() {
        pt1 = new PointF();
        pt2 = new PointF();
        offset = new Point();
        annotationsSurfaceBounds = new Rect();
    }

    @Override
    public void clear() {
        // NaN rather than zero marks the points as unset, so a cleared point can be told apart
        // from a real point at the origin.
        pt1.set(Float.NaN, Float.NaN);
        pt2.set(Float.NaN, Float.NaN);
        offset.set(0, 0);
        annotationsSurfaceBounds.setEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (AnnotationCoordinates.class != obj.getClass()) {
            return false;
        } else {
            AnnotationCoordinates other = (AnnotationCoordinates) obj;
            return pt1.equals(other.pt1) && pt2.equals(other.pt2) && offset.equals(other.offset) && annotationsSurfaceBounds.equals(other.annotationsSurfaceBounds);
        }
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, in the same order that equals compares
        // them.
        int result = pt1.hashCode() * 31;
        result = (result + pt2.hashCode()) * 31;
        result = (result + offset.hashCode()) * 31;
        return result + annotationsSurfaceBounds.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AnnotationCoordinates");
        builder.append("{");
        builder.append("pt1");
        builder.append("=");
        builder.append(pt1);
        builder.append(", ");
        builder.append("pt2");
        builder.append("=");
        builder.append(pt2);
        builder.append(", ");
        builder.append("offset");
        builder.append("=");
        builder.append(offset);
        builder.append(", ");
        builder.append("annotationsSurfaceBounds");
        builder.append("=");
        builder.append(annotationsSurfaceBounds);
        builder.append("}");
        return builder.toString();
    }

}
