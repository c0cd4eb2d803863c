/*
 * Draws the content beneath a canvas that paints the cover and then clears a transparent circle at
 * every recorded drag point, so erasing only ever adds points to a list. Because that list is
 * composition state, each new point redraws the canvas. After each drag move, the code checks
 * every marked spot for a recorded point within the spot radius.
 */
package scratchcard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Lost (the fragment's `com.bumptech.glide.a`): the scratch card. [content] lies under [cover] (faded by [modifier]); a
 * drag erases the cover in circles of [brushRadius]. The first drag calls [onScratchStart]; once every cell marked 1 in
 * [spots] (a square grid, its spot at [spotCenter] of the cell) has been erased within [spotRadius], [onScratched].
 * Once [isScratched], drags do nothing more. [variant] is not read.
 */
@Composable
fun ScratchCard(
    modifier: Modifier,
    cover: ImageBitmap,
    size: Dp,
    @Suppress("UNUSED_PARAMETER") variant: Int,
    isScratched: Boolean,
    onScratchStart: () -> Unit,
    onScratched: () -> Unit,
    shape: Shape,
    brushRadius: Dp,
    spotCenter: Pair<Float, Float>,
    spotRadius: Dp,
    spots: List<Int>,
    content: @Composable () -> Unit,
) {
    // Points survive recomposition and are never cleared, so erased areas stay open.
    val points = remember { mutableStateListOf<Offset>() }
    // The pointerInput block is keyed on Unit and never restarts, so it reads the latest
    // isScratched through this state.
    val scratched by rememberUpdatedState(isScratched)
    val density = LocalDensity.current
    val brush = with(density) { brushRadius.toPx() }
    val spot = with(density) { spotRadius.toPx() }
    // For example, 9 spots give 3 columns and 10 spots give 4. An empty list gives 1 column, and
    // since no spot is marked, the first drag move already counts as fully scratched.
    val columns = ceil(sqrt(spots.size.toDouble())).toInt().coerceAtLeast(1)
    Box(Modifier.size(size).clip(shape)) {
        content()
        Canvas(
            modifier.matchParentSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).pointerInput(Unit) {
                detectDragGestures(onDragStart = {
                    if (!scratched) { points.add(it); onScratchStart() }
                }) { change, _ ->
                    if (scratched) return@detectDragGestures
                    points.add(change.position)
                    // With a 300 px width and 3 columns, a cell is 100 px wide. Spot 4 with
                    // spotCenter (0.5, 0.5) then sits at (150, 150).
                    val cell = this.size.width / columns.toFloat()
                    val open = spots.withIndex().filter { it.value == 1 }.all { (i, _) ->
                        val center = Offset((i % columns + spotCenter.first) * cell, (i / columns + spotCenter.second) * cell)
                        points.any { (it - center).getDistance() <= spot }
                    }
                    // Once every spot is open, onScratched fires again on each further move until
                    // isScratched turns true.
                    if (open) onScratched()
                }
            }
        ) {
            // The cover is stretched to the canvas size.
            drawImage(cover, dstSize = IntSize(this.size.width.toInt(), this.size.height.toInt()))
            points.forEach { drawCircle(Color.Black, brush, it, blendMode = BlendMode.Clear) }
        }
    }
}
