package graphics

import android.graphics.Path
import android.graphics.RectF

/** A path with the bounds and corner radii it reuses when a rounded rectangle is added. */
class PathHolder(val path: Path = Path()) {
    var rect: RectF? = null
    var radii: FloatArray? = null
}
