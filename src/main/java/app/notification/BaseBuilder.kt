/*
 * Holds one untyped value, and each method casts it to the object that method works on. That
 * object can be a map of string lists, a Purchase, a Shimmer, a bounded ArrayDeque, an
 * AnnotationList, a KotlinType, a ContextHolder, a BaseDataSeries, a BaseAnnotation or a
 * HandlerSource. The constructor that was used decides which methods can run, and a method whose
 * cast does not match throws. Subclasses supply drawing, view binding and the builders returned by
 * copy(), copyText() and self(). The fluent setters return those builders. Null annotation lists
 * and null receiver types become exceptions through the two companion reporters.
 */
package app.notification

import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.RemoteViews

import androidx.core.graphics.drawable.IconCompat

import annotation.BaseAnnotation
import app.analytics2.EventValue
import app.selvovo.com.R
import app.selvovo.com.alpha.ContextHolder
import app.functions.TextHelpers
import app.ixvevio.series.BaseDataSeries
import appdata.AppData
import com.android.billingclient.api.Purchase
import com.facebook.shimmer.Shimmer

import java.util.ArrayDeque
import java.util.Collections
import java.util.Date

import descriptors.AnnotationList
import descriptors.AnnotationsOwner
import holders.ViewHolder
import loader.EmptyProto
import loader.Handler2
import loader.HandlerFactory
import loader.HandlerImpl
import loader.HandlerSource
import receivers.Listener
import store.Consumer2
import store.MapStore
import types.KotlinType

abstract class BaseBuilder : EventValue, AnnotationsOwner, Consumer2, Listener, HandlerFactory {

    @JvmField
    var value: Any? = null

    /**
     * Stores any object as is, null included.
     */
    constructor(value : Any?){
        this.value = value
    }

    /**
     * A null list goes to reportAnnotationsNull(0), which always throws IllegalArgumentException,
     * so the assignment below only runs with a non-null list.
     */
    constructor(b : AnnotationList?) {
        if (b == null) {
            reportAnnotationsNull(0)
        }
        value = b
    }

    /**
     * Same pattern for a receiver type: null throws through reportReceiverTypeNull(0) before value
     * is set.
     */
    constructor(b : KotlinType?) {
        if (b == null) {
            reportReceiverTypeNull(0)
        }
        value = b
    }

    /**
     * Picks the held object from a code. 9 gives a MapStore, and 8 gives an ArrayDeque sized for
     * the 20 entries addBounded allows. Any other number gives a fresh Shimmer for computeGradient
     * and applyAttributes.
     */
    constructor(type: Int) : this() {
        value = if (type == 9) MapStore()
        else if (type == 8) ArrayDeque<AppData>(20)
        else Shimmer()
    }

    /**
     * Holds the Purchase read by getProductsJoined and getPurchaseToken2.
     */
    constructor(purchase: Purchase) : this() {
        value = purchase
    }

    /**
     * Leaves value null, so it must be set before any method that casts it runs.
     */
    constructor() {
    }

    /**
     * Returns null both when name is absent and when its list is empty, because firstOrNull gives
     * null on an empty list.
     */
    fun getFirstValue(name: String): String? {
        return getValues(name)?.firstOrNull()
    }

    /**
     * Looks name up in value read as a map of string lists. An absent key yields null, not an
     * empty list.
     */
    fun getValues(name: String): List<String>? {
        val map = value as Map<String, List<String>>
        val values = map[name]
        return values ?: null
    }

    abstract fun getName(): String

    /**
     * Joins the purchase's products with commas and no spaces, so ["a", "b"] becomes "a,b". An
     * empty product list gives an empty string.
     */
    fun getProductsJoined(): String {
        val purchase = value as Purchase
        return purchase.products.joinToString(",")
    }

    fun getPurchaseToken2(): String {
        val purchase = value as Purchase
        return purchase.purchaseToken
    }

    /**
     * The notification layouts default to null, and subclasses override only the ones they
     * provide.
     */
    open fun getContentView(): RemoteViews? {
        return null
    }

    open fun getBigContentView(): RemoteViews? {
        return null
    }

    open fun getHeadsUpContentView(): RemoteViews? {
        return null
    }

    abstract fun bindView(holder: ViewHolder)

    // Keeps at most 20 queued entries.
    fun addBounded(h: AppData) {
        val deque = value as ArrayDeque<AppData>
        // Once 20 entries are queued, the new entry is dropped and the older ones stay. Nothing is
        // evicted.
        if (deque.size >= 20) return
        deque.offer(h)
    }

    /**
     * Hook called by getOrCreateList once per name, the first time a list is created for it.
     */
    open fun onValueAdded(name: String) {}

    /**
     * Hook run on each value before addValue or addAll stores it. The default accepts everything,
     * and an override that throws rejects the value.
     */
    open fun validateValue(value: String) {}

    /**
     * Fills the Shimmer's colors and positions arrays in place from its base and highlight
     * colours, intensity and dropoff, then returns the same Shimmer. Both arrays need at least
     * four slots.
     */
    fun computeGradient(): Shimmer {
        val b = value as Shimmer
        val colors = b.colors
        val shape = b.shape
        // For a shape other than 1, the highlight fills the two middle stops and the base fills
        // both ends. Shape 1 puts the highlight in the first two stops and the base in the last
        // two.
        if (shape != 1) {
            colors[0] = b.baseColor
            colors[1] = b.highlightColor
            colors[2] = b.highlightColor
            colors[3] = b.baseColor
        } else {
            colors[0] = b.highlightColor
            colors[1] = b.highlightColor
            colors[2] = b.baseColor
            colors[3] = b.baseColor
        }

        val gradientPositions = b.positions
        // For shapes other than 1, the band is centred on 0.5. With intensity 0 and dropoff 0.5
        // the stops are 0.25, 0.4995, 0.5005 and 0.75. The 0.001 keeps the two inner stops apart,
        // and max/min keep every stop within 0..1.
        if (shape != 1) {
            gradientPositions[0] = Math.max(
                    (1.0f - b.intensity - b.dropoff) / 2f, 0.0f)
            gradientPositions[1] = Math.max(
                    (1.0f - b.intensity - 0.001f) / 2f, 0.0f)
            gradientPositions[2] = Math.min(
                    (b.intensity + 1f + 0.001f) / 2f, 1.0f)
            gradientPositions[3] = Math.min(
                    (b.intensity + 1f + b.dropoff) / 2f, 1.0f)
        } else {
            // For shape 1 the band starts at 0: intensity 0.3 and dropoff 0.2 give stops 0, 0.3,
            // 0.5 and 1.
            gradientPositions[0] = 0.0f
            gradientPositions[1] = Math.min(b.intensity, 1.0f)
            gradientPositions[2] = Math.min(b.intensity + b.dropoff, 1.0f)
            gradientPositions[3] = 1.0f
        }
        return b
    }

    abstract fun drawRect(canvas: Canvas, deltaX: Float, deltaY: Float, rectW: Float, rectH: Float)

    /**
     * Copies each attribute present in the TypedArray onto the held Shimmer and leaves absent ones
     * untouched. Checks run one attribute at a time, so a bad value throws after earlier
     * attributes have already been written.
     */
    fun applyAttributes(a: TypedArray): BaseBuilder {
        val b = value as Shimmer
        if (a.hasValue(3)) {
            b.clipToChildren = a.getBoolean(3, b.clipToChildren)
        }
        if (a.hasValue(0)) {
            b.autoStart = a.getBoolean(0, b.autoStart)
        }
        if (a.hasValue(1)) {
            // Takes a 0..1 alpha, clamps it, scales it to 0..255 and places it in the top byte
            // while keeping the colour's RGB. For example, 0.3 gives 76, which is 0x4C in the
            // alpha byte.
            b.baseColor = ((Math.min(1.0f,
                            Math.max(
                                    0.0f,
                                    a.getFloat(1, 0.3f))) * 255.0f).toInt() shl 24) or (b.baseColor and 0x00FFFFFF)
        }
        if (a.hasValue(11)) {
            // Same alpha conversion for the highlight colour, so 1.0 gives 255.
            b.highlightColor = ((Math.min(1.0f,
                            Math.max(0.0f,
                                    a.getFloat(11, 1.0f))) * 255.0f).toInt() shl 24) or (b.highlightColor and 0x00FFFFFF)
        }
        if (a.hasValue(7)) {
            // Duration and repeat delay are read as ints and widened to Long. A negative value
            // throws IllegalArgumentException with the value in the message.
            val duration = a.getInt(7, b.animationDuration.toInt()).toLong()
            if (duration < 0L) {
                throw IllegalArgumentException(TextHelpers.appendLong(duration, "Given a negative duration: "))
            }
            b.animationDuration = duration
        }
        // Repeat count and repeat mode are copied without range checks.
        if (a.hasValue(14)) {
            b.repeatCount = a.getInt(14, b.repeatCount)
        }
        if (a.hasValue(15)) {
            val repeatDelay = a.getInt(15, b.repeatDelay.toInt()).toLong()
            if (repeatDelay < 0L) {
                throw IllegalArgumentException(TextHelpers.appendLong(repeatDelay, "Given a negative repeat delay: "))
            }
            b.repeatDelay = repeatDelay
        }
        if (a.hasValue(16)) {
            b.repeatMode = a.getInt(16, b.repeatMode)
        }
        if (a.hasValue(5)) {
            // Only 1, 2 and 3 are kept as the direction. Any other number, negatives included,
            // becomes 0.
            when (a.getInt(5, b.direction)) {
                1 -> b.direction = 1
                2 -> b.direction = 2
                3 -> b.direction = 3
                else -> b.direction = 0
            }
        }
        if (a.hasValue(17)) {
            // Shape ends up as either 1 or 0, and every value other than 1 maps to 0.
            when (a.getInt(17, b.shape)) {
                1 -> b.shape = 1
                else -> b.shape = 0
            }
        }
        // Dropoff, pixel width and height, intensity and both ratios must be non-negative. Zero is
        // accepted.
        if (a.hasValue(6)) {
            val dropoff = a.getFloat(6, b.dropoff)
            if (dropoff < 0.0f) {
                throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
            }
            b.dropoff = dropoff
        }
        if (a.hasValue(9)) {
            val fixedWidth = a.getDimensionPixelSize(9, b.fixedWidth)
            if (fixedWidth < 0) {
                throw IllegalArgumentException(TextHelpers.appendInt(fixedWidth, "Given invalid width: "))
            }
            b.fixedWidth = fixedWidth
        }
        if (a.hasValue(8)) {
            val fixedHeight = a.getDimensionPixelSize(8, b.fixedHeight)
            if (fixedHeight < 0) {
                throw IllegalArgumentException(TextHelpers.appendInt(fixedHeight, "Given invalid height: "))
            }
            b.fixedHeight = fixedHeight
        }
        if (a.hasValue(13)) {
            val intensity = a.getFloat(13, b.intensity)
            if (intensity < 0.0f) {
                throw IllegalArgumentException("Given invalid intensity value: $intensity")
            }
            b.intensity = intensity
        }
        if (a.hasValue(19)) {
            val relativeWidth: Float = a.getFloat(19, b.widthRatio)
            if (relativeWidth < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: $relativeWidth")
            }
            b.widthRatio = relativeWidth
        }
        if (a.hasValue(10)) {
            val relativeHeight = a.getFloat(10, b.heightRatio)
            if (relativeHeight < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: $relativeHeight")
            }
            b.heightRatio = relativeHeight
        }
        if (a.hasValue(18)) {
            // Tilt is taken as given, negative values included.
            b.tilt = a.getFloat(18, b.tilt)
        }
        // Returns self() so the subclass decides which builder comes back. The TypedArray is not
        // recycled here, so the caller still owns it.
        return self()
    }

    // Re-resolves a named resource icon's id before drawing it into a bitmap.
    fun loadIconBitmap(icon: IconCompat, color: Int, size: Int): Bitmap {
        // Renders the icon into a new ARGB_8888 bitmap. A size of 0 means the drawable's intrinsic
        // width and height, and a colour of 0 means no tint. value must be a ContextHolder.
        var finalSize = size
        val context = (value as ContextHolder).context
        // Only icons of type 2 whose mObj1 is a string of the form package:type/name go through
        // the id lookup. All other icons are drawn with their stored id.
        if (icon.mType == 2) {
            val obj = icon.mObj1
            if (obj != null) {
                val resName = obj as String
                if (resName.contains(":")) {
                    // For "pkg:drawable/ic_x", the lookup below uses name ic_x, type drawable and
                    // package pkg. A string with a colon but no slash throws
                    // IndexOutOfBoundsException here.
                    val split =
                            resName.split(":")[1]

                    val someString =
                            split.split("/")[0]
                    val type =
                            split.split("/")[1]
                    val pkg00 = resName.split(":")[0]
                    // A name equal to this fixed marker string is only logged and keeps its stored
                    // id.
                    if ("0_resource_name_obfuscated" == type) {
                        Log.i(
                                "IconCompat",
                                "Found obfuscated resource, not trying to update resource id for it")
                    } else {
                        // Resources come from the icon's resPackage, while getIdentifier below
                        // searches the package named before the colon.
                        val pkg = icon.resPackage
                        var res: Resources?
                        if ("android" == pkg) {
                            res = Resources.getSystem()
                        } else {
                            val pm = context.packageManager
                            try {
                                val ai = pm.getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES)
                                res = if (ai != null) {
                                    pm.getResourcesForApplication(ai)
                                } else {
                                    null
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                Log.e("IconCompat",
                                        "Unable to find pkg=$pkg for icon",
                                        e)
                                res = null
                            }

                        }
                        // A null res skips the update. Otherwise whatever getIdentifier returns,
                        // including 0 when nothing matches, replaces a stored id that differs from
                        // it.
                        val id = res?.getIdentifier(type, someString, pkg00)
                        if (id != null && icon.mInt1 != id) {
                            Log.i("IconCompat", "Id has changed for $pkg $resName")
                            icon.mInt1 = id
                        }
                    }
                }
            }
        }

        // If loadDrawable returns null, the !! throws NullPointerException.
        val drawable: Drawable = icon.toIcon(context).loadDrawable(context)!!
        val w = if (finalSize == 0) drawable.intrinsicWidth else finalSize
        val h = if (finalSize == 0) drawable.intrinsicHeight else finalSize
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        // mutate() gives this drawable its own state, so the SRC_IN tint does not spread to other
        // users of the same resource. SRC_IN keeps the drawable's shape and replaces its colours.
        if (color != 0) {
            drawable.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        drawable.draw(Canvas(result))
        return result
    }

    // Draws the icon in white, centred on the tinted notification background.
    fun createBitmap(iconId: Int, size: Int, iconSize: Int, color: Int): Bitmap {
        // Draws notification_icon_background at size, tinted with color when it is non-zero, then
        // paints iconId on top of it in the same bitmap. value must be a ContextHolder.
        val tint = if (color == 0) 0 else color
        val context = (value as ContextHolder).context

        var b = loadIconBitmap(IconCompat.createWithResource(context.resources, context.packageName,
                R.drawable.notification_icon_background), tint, size)

        val c = Canvas(b)
        // The icon is mutated so its colour filter stays local, and bitmap filtering smooths it
        // when it is scaled to iconSize.
        var d = (value as ContextHolder).context.resources.getDrawable(iconId).mutate()

        d.isFilterBitmap = true

        // Centres the icon: size 48 and iconSize 24 give an inset of 12 and bounds of 12..36. An
        // odd difference rounds the inset down.
        val inset = (size - iconSize) / 2
        val end = iconSize + inset
        d.setBounds(inset, inset, end, end)

        // -1 is the colour int 0xFFFFFFFF, and SRC_ATOP keeps only the icon's own alpha shape.
        d.colorFilter = PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP)
        d.draw(c)
        return b
    }

    abstract fun drawGradientA(canvas: Canvas, values: FloatArray, offset: Int, count: Int)

    abstract fun drawGradientB(canvas: Canvas, values: FloatArray, offset: Int, count: Int)

    /**
     * Renames the held BaseDataSeries and notifies its observers only when the name actually
     * changes. The != comparison handles null. Returns copyText() either way.
     */
    fun setText(d: String?): BaseBuilder {
        val b = value as BaseDataSeries
        if (b.seriesName != d) {
            b.seriesName = d
            b.notifyObservers()
        }
        return copyText()
    }

    abstract fun copyText(): BaseBuilder

    /**
     * Sets the background colour on the held BaseAnnotation, then returns copy().
     */
    fun setBackgroundColor2(i: Int): BaseBuilder {
        (value as BaseAnnotation).setBackgroundColor(i)
        return copy()
    }

    /**
     * Sets x1, y1, x2 and y2 in that order, each on the builder a fresh copy() returns, then
     * returns one more copy(). The result carries all four values only if copy() keeps the same
     * annotation or carries its values over.
     */
    fun setBounds(midDate: Date?, midPrice: Double?, midDate2: Date?, midPrice2: Double?): BaseBuilder {
        val n = copy().apply {
            (this.value as BaseAnnotation).setX1(midDate)
        }.copy().apply {
            (this.value as BaseAnnotation).setY1(midPrice)
        }.copy().apply {
            (this.value as BaseAnnotation).setX2(midDate2)
        }.copy().apply {
            (this.value as BaseAnnotation).setY2(midPrice2)
        }.copy()
        return n
    }

    abstract fun copy(): BaseBuilder

    abstract fun self(): BaseBuilder

    /**
     * Builds the handler from value read as a HandlerSource, passing a fixed 2.
     */
    override fun createHandler(w: EmptyProto): Handler2 {
        return HandlerImpl(value as HandlerSource, 2)
    }

    /**
     * Returns a read-only view of the map's entries, so later changes to the map still show
     * through it.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val map = value as Map<String, List<String>>
        return Collections.unmodifiableSet(map.entries)
    }

    /**
     * A null value becomes IllegalStateException through reportAnnotationsNull(1). A non-null
     * value of another type fails the cast first.
     */
    override fun getAnnotations(): AnnotationList {
        val annotations = value as AnnotationList?
        if (annotations == null) {
            reportAnnotationsNull(1)
        }
        return annotations
    }

    /**
     * Same rule for the receiver type, through reportReceiverTypeNull(1).
     */
    override fun getType(): KotlinType {
        val type = value as KotlinType?
        if (type == null) {
            reportReceiverTypeNull(1)
        }
        return type
    }

    /**
     * Validates before creating the list, so a rejected value adds no entry for name.
     */
    fun addValue(name: String, value: String) {
        validateValue(value)
        getOrCreateList(name).add(value)
    }

    /**
     * Creates the list, firing onValueAdded, before any check. Every value is then checked before
     * any is added, so a rejected value leaves the list as it was, possibly empty.
     */
    override fun addAll(values: Iterable<String>, name: String) {
        val list = getOrCreateList(name)
        for (value in values) {
            validateValue(value)
        }
        list.addAll(values)
    }

    /**
     * Reads value as a mutable map. A missing name gets a new ArrayList, and onValueAdded runs
     * before that list is stored, so the hook does not yet see it in the map. Later calls return
     * the same list.
     */
    fun getOrCreateList(s: String): MutableList<String> {
        val b = value as MutableMap<String, MutableList<String>>
        var list = b[s]
        if (list == null) {
            list = ArrayList()
            onValueAdded(s)
            b[s] = list
        }
        return list
    }

    companion object {
        /**
         * Always throws. Index 1 gives IllegalStateException saying AnnotatedImpl.getAnnotations
         * must not return null. Any other index gives IllegalArgumentException naming parameter
         * 'annotations' of AnnotatedImpl.<init>.
         */
        @JvmStatic
        fun reportAnnotationsNull(index: Int): Nothing {
            val format = if (index != 1) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            // The parameter message has three format slots and the return message two, and args is
            // sized to match.
            val args = arrayOfNulls<Any>(if (index != 1) 3 else 2)
            if (index != 1) {
                args[0] = "annotations"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (index != 1) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            } else {
                args[1] = "getAnnotations"
            }
            if (index != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Works like the reporter above, except that indexes 1 and 2 both give
         * IllegalStateException. Any other index names the receiverType parameter.
         */
        @JvmStatic
        fun reportReceiverTypeNull(index: Int): Nothing {
            val format = if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1 && index != 2) 3 else 2)
            if (index != 1 && index != 2) {
                args[0] = "receiverType"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            // args[1] is the class path for a parameter error, getOriginal for index 2 and getType
            // for index 1.
            if (index != 1) {
                if (index != 2) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (index != 1 && index != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
