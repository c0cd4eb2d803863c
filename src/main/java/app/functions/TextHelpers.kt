/*
 * Static helpers used across the app, mostly string assembly over a StringBuilder, plus small
 * arithmetic, JSON token names, ViewModel factory calls, reflection property lookup, warning logs
 * and filling a rounded-rectangle path. They keep no state of their own. addRoundedRectPath reuses
 * the rect and radii buffers stored on the PathHolder it receives, and the append helpers change
 * the builder they are given.
 */
package app.functions

import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.geometry.RoundRect
import graphics.PathDirection
import graphics.PathHolder
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

abstract class TextHelpers {

    companion object {
        fun checkNull(value: Any?) {
            // Inverse of a null check: passes only for null and throws ClassCastException for any
            // other value.
            if (value != null) throw ClassCastException()
        }

        /**
         * Appends in argument order and returns nothing; appendStrings3 does the same and returns
         * the text.
         */
        fun appendAll(builder: StringBuilder, first: String, second: String, third: String) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        fun isNotNull(value: Any?): Boolean = value != null

        /**
         * Integer math in the written order: multiplication first, then truncating division. For
         * example, (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws, and large
         * products wrap before dividing.
         */
        fun mulDivAdd(value: Int, multiplier: Int, divisor: Int, addend: Int): Int =
            value * multiplier / divisor + addend

        fun concat3(first: String, second: String, third: String): String = first + second + third

        /**
         * Unknown token codes give the text "null", not a null reference.
         */
        fun jsonTokenName(token: Int): String = when (token) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }

        /**
         * Uses the factory's one-argument create; createModelFromKClass uses the two-argument form
         * with extras.
         */
        fun createModel(
            factory: ViewModelProvider.Factory,
            modelClass: Class<*>,
            extras: CreationExtras
        ): ViewModel = factory.create(modelClass as Class<ViewModel>)

        fun createModelFromKClass(
            factory: ViewModelProvider.Factory,
            modelClass: KClass<*>,
            extras: CreationExtras
        ): ViewModel = factory.create(modelClass.java as Class<ViewModel>, extras)

        /**
         * Always throws, whatever class is given.
         */
        fun throwCreateNotImplemented(modelClass: Class<*>) {
            throw UnsupportedOperationException(
                "`Factory.create(String, CreationExtras)` is not implemented. " +
                    "You may need to override the method and provide a custom implementation. " +
                    "Note that using `Factory.create(String)` is not supported and considered an error."
            )
        }

        fun addRoundedRectPath(target: PathHolder, rounded: RoundRect) {
            val winding = PathDirection.CounterClockwise
            // The RectF and the 8-float radii array are created once per holder and reused by
            // later calls.
            if (target.rect == null) target.rect = RectF()
            val bounds = target.rect
            checkNotNull(bounds)
            val left = rounded.left
            val bottomLeft = rounded.bottomLeftCornerRadius
            val bottomRight = rounded.bottomRightCornerRadius
            val topRight = rounded.topRightCornerRadius
            val topLeft = rounded.topLeftCornerRadius
            bounds.set(left, rounded.top, rounded.right, rounded.bottom)
            if (target.radii == null) target.radii = FloatArray(8)
            val radii = target.radii
            checkNotNull(radii)
            // Radii go in (x, y) pairs clockwise from top-left (top-left, top-right, bottom-right,
            // bottom-left), the order Path.addRoundRect expects.
            radii[0] = topLeft.x
            radii[1] = topLeft.y
            radii[2] = topRight.x
            radii[3] = topRight.y
            radii[4] = bottomRight.x
            radii[5] = bottomRight.y
            radii[6] = bottomLeft.x
            radii[7] = bottomLeft.y
            val path = target.path
            val bounds2 = target.rect
            checkNotNull(bounds2)
            val radii2 = target.radii
            checkNotNull(radii2)
            // winding is fixed above, so the contour is always counter-clockwise.
            val dir = when (winding) {
                PathDirection.CounterClockwise -> Path.Direction.CCW
                PathDirection.Clockwise -> Path.Direction.CW
            }
            // Adds a contour without resetting the path, so earlier contours stay.
            path.addRoundRect(bounds2, radii2, dir)
        }

        /**
         * The deep-link matchers' test: the link's first path segment is the given one (as
         * TournamentDeepLinkParser reads it); name is the checked parameter's name.
         */
        @JvmStatic fun firstSegmentIs(uri: Uri, name: String, segment: String): Boolean =
            uri.pathSegments.firstOrNull() == segment

        /**
         * Sums wrap on Int overflow.
         */
        @JvmStatic fun sum4(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

        /**
         * Depends on the map's entries through hashCode; the product may wrap.
         */
        fun hashMulti(map: Map<*, *>, seed: Int, factor: Int): Int =
            (map.hashCode() + seed) * factor

        /**
         * Despite the argument order, the prefix comes first: (5, "id=") gives "id=5".
         */
        fun concatIntStr(number: Int, prefix: String): String = StringBuilder(prefix).append(number).toString()

        /**
         * Prefix, then number, then suffix: (3, "[", "]") gives "[3]".
         */
        @JvmStatic fun concatIntStrStr(number: Int, prefix: String, suffix: String): String =
            StringBuilder(prefix).append(number).append(suffix).toString()

        fun concatLongStr(number: Long, prefix: String): String = StringBuilder(prefix).append(number).toString()

        /**
         * Returns the builder's whole content, including anything appended before this call; the
         * same holds for the other append helpers that return a String.
         */
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
            return builder.toString()
        }

        fun concatClassStr(type: Class<*>, prefix: String): String =
            StringBuilder(prefix).append(type).toString()

        fun concatFragmentStr(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic fun concatStr(left: String, right: String): String = left + right

        @JvmStatic fun concat3Builder(prefix: String, middle: String, suffix: String): String =
            StringBuilder(prefix).append(middle).append(suffix).toString()

        fun appendObjectChar(builder: StringBuilder, value: Any?, separator: Char): String {
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }

        fun appendStringChar(builder: StringBuilder, value: String, separator: Char): String {
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }

        fun appendStrings3(builder: StringBuilder, first: String, second: String, third: String): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        fun appendStrings4(
            builder: StringBuilder,
            first: String,
            second: String,
            third: String,
            fourth: String
        ): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic fun appendBoolChar(builder: StringBuilder, flag: Boolean, separator: Char): String {
            builder.append(flag)
            builder.append(separator)
            return builder.toString()
        }

        fun appendBoolStr(builder: StringBuilder, flag: Boolean, suffix: String): String {
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * The order is prefix, first, second, number, suffix: (7, "a", "b", "c", "d") gives
         * "abc7d". The builder is returned for further appends.
         */
        fun buildWithInt(
            number: Int,
            prefix: String,
            first: String,
            second: String,
            suffix: String
        ): StringBuilder {
            return StringBuilder(prefix).append(first).append(second).append(number).append(suffix)
        }

        fun buildFive(
            first: String,
            second: String,
            third: String,
            fourth: String,
            fifth: String
        ): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        /**
         * Builds a property reference from the owner class, name, signature and flags, and turns
         * it into a mutable property through Kotlin's Reflection factory.
         */
        fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
        }

        /**
         * Writes first, left, second, right, so (2, 3, "x", "!") appends "2x3!"; nothing is
         * returned.
         */
        @JvmStatic fun appendIntStrIntStr(
            first: Int,
            second: Int,
            left: String,
            right: String,
            builder: StringBuilder
        ) {
            builder.append(first)
            builder.append(left)
            builder.append(second)
            builder.append(right)
        }

        fun logWarning(code: Int, message: String, tag: String) {
            // Logs the message followed by the code, at warning level under tag.
            Log.w(tag, StringBuilder(message).append(code).toString())
        }
    }
}
