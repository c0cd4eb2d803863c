/*
 * Paints one gradient background behind all RecyclerView rows. It is sized to the full scrollable
 * content height and translated by the scroll offset, so it moves with the items instead of
 * staying fixed to the screen.
 */
package marketplace

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.withClip
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.RecyclerView

internal class GradientDividerDecoration(
    private val backgroundDrawable: GradientDrawable
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With zero offsets the decoration adds no spacing between rows; it only paints.
        outRect.set(0, 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager the scroll offset and range cannot be computed, so nothing is
        // drawn.
        if (parent.layoutManager == null) {
            return
        }

        val left = parent.paddingLeft;
        val right = parent.width - parent.paddingRight;

        // After scrolling 300 px down, top is -300, so a drawable as tall as the scroll range, say
        // 2000 px, is drawn starting 300 px above the view.
        val top = -parent.computeVerticalScrollOffset();
        val bottom = parent.computeVerticalScrollRange();

        // The background covers the whole scrollable content and is shifted by the scroll offset
        backgroundDrawable.setBounds(left, 0, right, bottom);

        // The clip keeps the background out of the side padding, and both core-ktx helpers restore
        // the canvas state after their block.
        canvas.withClip(left, 0, right, canvas.height) {
            canvas.withTranslation(0f, top.toFloat()) {
                backgroundDrawable.draw(canvas)
            }
        }
    }
}
