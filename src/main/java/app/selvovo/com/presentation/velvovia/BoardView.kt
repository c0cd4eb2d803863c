/*
 * Draws a triangular board of dots in ten rows: the first row holds three slots, and each later
 * row holds one more. Rows are centred horizontally and spaced by percentages of the view width.
 * Slot positions are rebuilt in onSizeChanged, so they follow the laid-out width. onDraw paints
 * every visible slot, tinting the slot that columnCounts picks in selectedColumn with
 * colorAnimator's current value, then draws the selector drawable at selectorPosition, turned by
 * rotationDegrees.
 */
package app.selvovo.com.presentation.velvovia

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation
import app.selvovo.com.R
import alsano.BallSlot
import ts.dp

class BoardView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

  companion object {
    const val BOARD_ROWS = 10

    // Sizes in percent of the view width
    private const val ballSizePercent = 2.3f
    private const val paddingPercent = 6.8f
    private const val selectorSizePercent = 5f
  }

  private val ballIdleColor: Int
  private val ballAtCellColor = Color.WHITE
  private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.parseColor("#80FFFFFF")
  }

  var columnCounts: List<Int> = listOf()
  var balls: List<BallSlot> = listOf()

  private val selectorDrawable: Drawable?
  val selectorPosition = PointF()

  var rotationDegrees = 0f
    set(value) {
      field = value
      invalidate()
    }

  /** column index **/
  var onDropped: ((Int) -> Unit)? = null

  // Debug paints
  private val debugBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.parseColor("#FF00FF")
  }
  private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = 2f
    color = Color.RED
  }

  var path = Path()
  var pathMeasure = PathMeasure(path, false)

  val boardBounds = RectF()

  init {
    selectorDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_lucky_ball, null)

    ballIdleColor = Color.parseColor("#80FFFFFF")
  }

  /**
   * This is declared after the init block, so ballIdleColor is already assigned when the animator
   * is built. It fades idle, then white, then idle over 300 ms, and each frame invalidates so
   * onDraw reads the new animatedValue.
   */
  val colorAnimator = ValueAnimator.ofArgb(ballIdleColor, ballAtCellColor, ballIdleColor).apply {
    duration = 300
    addUpdateListener {
      invalidate()
    }
    repeatCount = 0
  }

  val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
    duration = 150 // ms
    addUpdateListener {
      invalidate()
    }
  }

  /**
   * The value -1 matches no ball from createBalls, because createBalls passes only values from 0
   * up.
   */
  var selectedColumn = -1

  /**
   * The slot list is rebuilt on every size change, replacing any list assigned from outside.
   */
  override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
    super.onSizeChanged(width, height, oldWidth, oldHeight)
    boardBounds.set(0f, 0f, width.toFloat(), height.toFloat())

    val wh = percentOfWidth(selectorSizePercent)
    selectorDrawable?.setBounds(0, 0, wh.toInt(), wh.toInt())

    balls = createBalls()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val ballSize = percentOfWidth(ballSizePercent)
    balls.forEach { ball ->
      val ballColumnShape = columnCounts.getOrNull(ball.column)
      // Only a ball whose index equals the columnCounts entry for its column, in the selected column,
      // takes the animated color; getOrNull leaves out-of-range columns idle.
      val color = if (ballColumnShape != null && ballColumnShape == ball.index && selectedColumn == ball.column) {
        colorAnimator.animatedValue as Int
      } else {
        ballIdleColor
      }
      // A single paint is shared by all balls, so its color is reset before each circle.
      ballPaint.color = color // to animate
      if (ball.visible) {
        canvas.drawCircle(ball.x, ball.y, ballSize / 2, ballPaint)
      }
    }

    val position = selectorPosition
    // The selector is hidden while either coordinate is exactly 0, including a real position on an
    // axis.
    if (position.x != 0f && position.y != 0f) {
      val widgetSize = percentOfWidth(selectorSizePercent)
      val radius = widgetSize / 2
      canvas.withTranslation(
        x = position.x - radius,
        y = position.y - radius
      ) {
        // After translating to the drawable's top-left, this turns it about (radius, radius), the
        // centre of the bounds set in onSizeChanged.
        canvas.rotate(rotationDegrees, radius, radius)
        selectorDrawable?.draw(canvas)
      }
    }
  }

  fun createBalls(): ArrayList<BallSlot> {
    val array = arrayListOf<BallSlot>()
    val ballSize = percentOfWidth(ballSizePercent)
    val horizontalSpace = percentOfWidth(paddingPercent)
    val verticalSpace = percentOfWidth(paddingPercent)

    for (i in 0 until BOARD_ROWS) {

      val slotsCount = 3 + i
      // number of gaps between the slots of this row
      val maxColumnsWithSpaces = slotsCount - 1
      // For example, at a width of 1000 px, ballSize is 23 and the spacing is 68. Row 0 spans 3·23
      // + 2·68 = 205, so it starts at 500 − 102.5 = 397.5, and its first centre is at 409.
      val firstColumnLeftmostX = boardBounds.centerX() - ((slotsCount * ballSize) + (maxColumnsWithSpaces * horizontalSpace)) / 2
      val firstRowTopmostY = boardBounds.top + (i * (ballSize + verticalSpace)) + (ballSize / 2) + paddingTop

      (0 until slotsCount).forEach { index ->
        val x = firstColumnLeftmostX + (ballSize / 2) + (index * (ballSize + horizontalSpace))
        // Half a ball is added here and again in the row's top, so each centre sits one full
        // ballSize below the row's top edge.
        val y = firstRowTopmostY + (ballSize / 2)

        // Rows 0 to 8 pass true as the last argument, and row 9 passes false.
        array.add(BallSlot(index, i, x, y, i < 9))
      }
    }
    return array
  }

  /**
   * For example, 2.3 percent of 1000 px is 23 px. Before layout the width is 0, so every size is 0
   * and all slots would collapse onto one point.
   */
  fun percentOfWidth(percent: Float) = percent / 100 * this.width
}
