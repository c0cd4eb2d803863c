/*
 * Adapter that implements many unrelated callback interfaces at once, keeping one untyped delegate
 * in target_p and an integer kind. Each callback casts target_p to the type it needs and delegates
 * to it. A holder therefore works only for the callbacks that match what its constructor stored,
 * and a mismatched call fails with ClassCastException. Where one interface method serves several
 * uses, as with both draw overloads and onAdLoaded, kind selects the branch. Constructors set kind
 * and target together, and some of them build an API-level-specific controller or a fresh
 * collection.
 */
package app.social

import ads.AdLoadListener
import ads.AdRequestInfo
import ads2.ScarAdLoader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import app.adapter2.RewardedAdLoader
import app.cache.sqlite.SqliteConnection
import app.cache.sqlite.SqliteDriver
import app.chart.PooledTextLayout
import app.chart.RotatedLabelRenderer
import app.chart.TextLabelRenderer
import app.chart.TooltipView
import app.functions2.DeferredTask
import app.net.url.AppComponent
import app.render2.SurfaceRenderer
import builtins.BuiltIns
import callbacks.AnnotationVisibilityListener
import checks.Checks
import descriptors.ClassModel
import drawing.DrawingCanvas
import drawing.DrawingFactory
import drawing.Paintable
import events.EventBus
import inapp.InAppMessageController
import insets.InsetsControllerApi20
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.KeyboardControllerApi30
import io.grpc.internal.c6_2
import io.grpc.internal.d6_2
import io.grpc.internal.i4_2
import io.grpc.internal.m3_2
import io.grpc.internal.r0_2
import io.grpc.internal.r2_2
import io.grpc.internal.s2_2
import io.grpc.internal.u1_2
import io.grpc.internal.v3
import java.util.Arrays
import java.util.HashSet
import java.util.Stack
import listeners.ListenerRegistry
import listeners.RegisteredListener
import reflection.CountdownFormatter
import ropes.ByteChunk
import ropes.RopeChunk
import sqliteconnection.HelperConnection
import sqlitehelper.DatabaseOpenHelper
import status.StatusException2
import support.Expander
import transition.CrossFadeTransition
import transition.NoTransition
import transition.Transition
import transition.TransitionFactory
import types.TypeModel
import usecases.GetSocialNetworksUseCase
import views.BackgroundResourceSetter

open class DispatchHolder : BackgroundResourceSetter, AnnotationVisibilityListener, Expander, Paintable, AdLoadListener,
    SqliteDriver, TransitionFactory, s2_2,
    v3, i4_2 {
   /**
    * Mutable because transitionFor fills it lazily; apart from the constructors that set it, every
    * method reads it as its single delegate.
    */
   var target_p: Any? = null
   /**
    * Selects the branch in draw, onAdLoaded and the two-argument draw; only constructors assign
    * it.
    */
   val kind: Int

   /**
    * Stores only kind; target_p stays null until transitionFor fills it or a caller assigns it.
    */
   constructor(kind: Int, flag: Boolean) {
      this.kind = kind
   }

   /**
    * Requires target_p to be a TooltipView.
    */
   override fun setBackgroundRes(n: Int) {
      (this.target_p as TooltipView).setBackgroundResource(n)
   }

   /**
    * The parameter kind shadows the field. 5 selects the shared no-op transition. Any other value
    * selects a cross-fade that is created on first use and cached in target_p, so later calls
    * reuse one instance.
    */
   override fun transitionFor(kind: Int): Transition {
      var target = if (kind == 5) NoTransition.NONE else {
         if (this.target_p == null) this.target_p = CrossFadeTransition()
         this.target_p as CrossFadeTransition
      }
      return target
   }

   override fun isAvailable(): Boolean = true

   /**
    * Collects a resolved entry for each direct supertype whose declaration's original is a
    * ClassModel, in supertype order. Non-class supertypes and those the formatter resolves to null
    * are skipped, so the result can be shorter than the supertype list, or empty.
    */
   override fun expand(node: Any?): Iterable<*> {
      val formatter = this.target_p as CountdownFormatter
      val descriptor = node as ClassModel
      val supertypes = descriptor.typeConstructor.supertypes
      val result = ArrayList<Any>()
      for (supertype in supertypes as Iterable<TypeModel>) {
         val original = supertype.constructor.declarationDescriptor?.original
         val classModel = original as? ClassModel
         val entry = if (classModel != null) formatter.resolve(classModel) else null
         if (entry != null) {
            result.add(entry)
         }
      }
      return result
   }

   /**
    * Both d and f hand target_p, cast to c6_2, to static helpers on d6_2.
    */
   override fun d(): Any? = d6_2.a(this.target_p as c6_2)

   override fun f(o: Any?) {
      d6_2.b(this.target_p as c6_2, o)
   }

   // Cohen-Sutherland 线段裁剪
   fun clipLine(f: PointF, f2: PointF) {
      // Clips the segment in place to the RectF in target_p by moving endpoints onto the edge they
      // lie beyond. Example with a clip of 0..10 on both axes: f=(-5,5) and f2=(5,5) give codes 1
      // and 0, the left-edge branch moves f to (0,5), its code becomes 0 and the loop ends.
      var outcode = computeOutcode(f.x, f.y).toInt()
      var outcode2 = computeOutcode(f2.x, f2.y).toInt()
      val clip = this.target_p as RectF

      if (outcode == 0 && outcode2 == 0) {
         return
      }

      // The original endpoints stay in these copies, so every intersection is solved on the
      // unclipped line, which has the same slope as any clipped part of it.
      val x = f.x.toDouble()
      val y = f.y.toDouble()

      val x2 = f2.x.toDouble()
      val y2 = f2.y.toDouble()
      // Stops when both codes are 0, meaning both points are inside, or when the codes share a
      // bit, meaning both points lie beyond the same edge; in that second case the points keep
      // whatever values they have.
      while ((outcode or outcode2) != 0 && (outcode and outcode2) == 0) {
         // Always moves an endpoint that is outside, preferring f.
         val outcode3 = if (outcode != 0) outcode else outcode2

         val x3: Double
         val y3: Double
         // The top and bottom branches fix y at the edge and solve x on the line; the left and
         // right branches fix x and solve y.
         if ((outcode3 and 8) != 0) {
            y3 = clip.top.toDouble()
            x3 = (y3 - y) * (x2 - x) / (y2 - y) + x
         } else if ((outcode3 and 4) != 0) {
            y3 = clip.bottom.toDouble()
            x3 = (y3 - y) * (x2 - x) / (y2 - y) + x
         } else if ((outcode3 and 2) != 0) {
            x3 = clip.right.toDouble()
            y3 = (x3 - x) * (y2 - y) / (x2 - x) + y
         } else if ((outcode3 and 1) != 0) {
            x3 = clip.left.toDouble()
            y3 = (x3 - x) * (y2 - y) / (x2 - x) + y
         } else {
            x3 = Double.NaN
            y3 = Double.NaN
         }

         val newX = x3.toFloat()
         val newY = y3.toFloat()
         // Recomputing the code after each move lets a point that lies beyond two edges be clipped
         // against the second edge on a later pass.
         if (outcode3 == outcode) {
            f.set(newX, newY)
            outcode = computeOutcode(newX, newY).toInt()
         } else {
            f2.set(newX, newY)
            outcode2 = computeOutcode(newX, newY).toInt()
         }
      }
   }

   override fun draw(o: Any?) {
      when (this.kind) {
         2 -> {
            val canvas = o as Canvas
            // Clearing with CLEAR mode wipes earlier pixels to transparent before the labels are
            // drawn.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val renderer = this.target_p as RotatedLabelRenderer
            val labelsIdxTmp = renderer.visibleIndices
            val size = labelsIdxTmp.size()
            val tmpLabelsIdx = labelsIdxTmp.itemsArray
            val rLabels = renderer.labelRects.itemsArray

            for (tmp in 0 until size) {
               val labelID = tmpLabelsIdx[tmp]
               val layout = renderer.layouts[labelID] as PooledTextLayout
               // labelRects packs four floats per label, so label 3 reads entries 12 to 15 as
               // left, top, right and bottom.
               val lStart = labelID * 4
               val lLeft = rLabels[lStart]
               val lTop = rLabels[lStart + 1]
               val lRight = rLabels[lStart + 2]
               val lBottom = rLabels[lStart + 3]
               val gravity = layout.style.gravity
               val w = layout.textLayout.width.toFloat()
               val h = layout.textLayout.height.toFloat()
               // The masks split gravity into its vertical bits (0x70) and horizontal bits (7),
               // following Android's Gravity constants.
               val desiredV = gravity and 0x70
               val x = when (gravity and 7) {
                  Gravity.LEFT -> {
                     val left = lLeft + layout.style.paddingLeft
                     // With a positive angle, LEFT shifts x left and RIGHT shifts it right by (1 -
                     // cos angle) * w / 2, using the angle truncated to an Int; at 90 degrees with
                     // w = 40 the shift is 20. Negative angles get no shift.
                     if (renderer.rotationAngle.toInt() > 0)
                        (left - (1.0 - Math.cos(Math.toRadians(renderer.rotationAngle.toInt().toDouble()))) * (w / 2.0f)).toFloat()
                     else
                        left
                  }
                  Gravity.RIGHT -> {
                     val right = lRight - w - layout.style.paddingRight
                     if (renderer.rotationAngle.toInt() > 0)
                        ((1.0 - Math.cos(Math.toRadians(renderer.rotationAngle.toInt().toDouble()))) * (w / 2.0f) + right).toFloat()
                     else
                        right
                  }
                  else -> (lLeft + lRight - w) / 2.0f
               }

               // TOP aligns to the rect's top, BOTTOM to its bottom minus the text height, and
               // anything else centers vertically.
               val y = when (desiredV) {
                  Gravity.TOP -> lTop
                  Gravity.BOTTOM -> lBottom - layout.textLayout.height
                  else -> (lTop + lBottom - layout.textLayout.height) / 2.0f
               }

               // Restoring in finally keeps save and restore balanced even if drawing throws.
               // Translating and then rotating about (w/2, h/2) spins the text around its own
               // center.
               canvas.save()
               try {
                  canvas.translate(x, y)
                  canvas.rotate(renderer.rotationAngle.toInt().toFloat(), w / 2.0f, h / 2.0f)
                  layout.textLayout.draw(canvas)
               } finally {
                  canvas.restore()
               }
            }
         }
         else -> {
            // Every kind other than 2 clears the canvas and delegates all text drawing to the
            // TextLabelRenderer.
            val canvas = o as Canvas
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            (this.target_p as TextLabelRenderer).drawText(canvas)
         }
      }
   }

   /**
    * Forwards the flag z to f0.updateObjectInUse under the key channel.K.
    */
   override fun l(z: Boolean) {
      val channel = this.target_p as m3_2
      channel.f0.updateObjectInUse(channel.K, z)
   }

   /**
    * Only asserts that the channel's M flag is set, failing with the given message otherwise.
    */
   override fun n(status: StatusException2) {
      val channel = this.target_p as m3_2
      Checks.checkState(channel.M.get(), "Channel must have been shut down")
   }

   override fun k() {
   }

   // 按长度层级平衡绳结构
   fun appendNode(node: ByteChunk) {
      // Pushes the leaves onto the Stack in target_p so that larger pieces settle lower in it. A
      // balanced node is inserted directly, merging it with smaller entries on top. An unbalanced
      // RopeChunk is split and its left half is appended before its right half, which keeps the
      // bytes in order.
      if (node.isBalanced()) {
         val size = node.size()
         val depths = RopeChunk.minLengthByDepth
         // When size is absent, binarySearch returns -(insertion point) - 1, and the fix-up turns
         // that into the index of the largest entry not above size. Example: an insertion point of
         // 4 gives -5, and -(-5 + 1) - 1 = 3.
         var minLengthIndex = Arrays.binarySearch(depths, size)
         if (minLengthIndex < 0) {
            minLengthIndex = -(minLengthIndex + 1) - 1
         }
         val maxLength = depths[minLengthIndex + 1]
         val soFar = this.target_p as Stack<ByteChunk>
         // Merging happens only when the top entry is shorter than the next length step; otherwise
         // node is simply pushed.
         if (!soFar.isEmpty() && soFar.peek().size() < maxLength) {
            val minLength = depths[minLengthIndex]
            var node2 = soFar.pop()
            // Entries shorter than node's lower bound are first joined into one chunk, and they
            // stay to the left of node.
            while (!soFar.isEmpty() && soFar.peek().size() < minLength) {
               val left = soFar.pop()
               node2 = RopeChunk(left, node2)
            }

            var rhs = RopeChunk(node2, node)
            // rhs keeps absorbing entries from the stack while those entries are shorter than the
            // step above rhs's total length.
            while (!soFar.isEmpty()) {
               val depthTable = RopeChunk.minLengthByDepth
               var rhsIndex = Arrays.binarySearch(depthTable, rhs.totalLength)
               if (rhsIndex < 0) {
                  rhsIndex = -(rhsIndex + 1) - 1
               }
               // The increment moves from the bucket that holds rhs to the next, larger bound.
               rhsIndex++
               val rhsMaxLength = depthTable[rhsIndex]
               if (soFar.peek().size() >= rhsMaxLength) {
                  break
               }

               val left = soFar.pop()
               rhs = RopeChunk(left, rhs)
            }

            soFar.push(rhs)
            return
         }
         soFar.push(node)
         return
      }
      // A node that is not balanced must be a RopeChunk so it can be split; any other type is
      // rejected.
      if (node !is RopeChunk) {
         throw IllegalArgumentException("Has a new type of ByteString been created? Found ${node.javaClass}")
      }
      appendNode(node.left)
      appendNode(node.right)
   }

   /**
    * Both branches cache the loaded RewardedAdLoader under the request's ad unit id, reading the
    * loader, the request and the cache owner from the DeferredTask in target_p.
    */
   override fun onAdLoaded() {
      when (this.kind) {
         10 -> {
            val task = this.target_p as DeferredTask
            (task.extra as ScarAdLoader).adCache.put((task.payload as AdRequestInfo).adUnitId, task.target as RewardedAdLoader)
         }
         else -> {
            val task = this.target_p as DeferredTask
            (task.extra as ScarAdLoader).adCache.put((task.payload as AdRequestInfo).adUnitId, task.target as RewardedAdLoader)
         }
      }
   }

   /**
    * A keepalive timeout shuts the transport down at once with an UNAVAILABLE status.
    */
   override fun onPingTimeout() {
      (this.target_p as r0_2).shutdownNow(StatusException2.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"))
   }

   /**
    * Accepts fileName only if it matches the helper's configured name. A null name means in-memory
    * and allows only ":memory:". Otherwise an exact match or the same last path segment passes, so
    * "a/b/main.db" matches "main.db". substringAfterLast returns the whole string when it contains
    * no '/'.
    */
   override fun open(fileName: String): SqliteConnection {
      val openHelper = this.target_p as DatabaseOpenHelper
      val databaseName = openHelper.databaseName
      if (databaseName == null) {
         if (fileName != ":memory:") {
            val message = "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            throw IllegalArgumentException(message.toString())
         }
      } else if (databaseName != fileName &&
         databaseName.substringAfterLast('/', databaseName) != fileName.substringAfterLast('/', fileName)
      ) {
         val message = "This driver is configured to open a database named '" + openHelper.databaseName + "' but '" +
            fileName + "' was requested."
         throw IllegalArgumentException(message.toString())
      }
      // Each call wraps writableDatabase in a new HelperConnection.
      return HelperConnection(openHelper.writableDatabase)
   }

   /**
    * Does nothing when target_p is null; otherwise asks InputMethodManager to hide the soft
    * keyboard for the view's window token, with no flags.
    */
   fun hideKeyboard() {
      val view = this.target_p as View?
      if (view != null) {
         (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
      }
   }

   override fun ping() {
      (this.target_p as r0_2).ping(r2_2(this), AppComponent.INSTANCE)
   }

   /**
    * Kind 8 reads the renderer from field b and other kinds read it from field c. Drawing runs
    * only when a renderer is set and d is true, and any exception is logged instead of
    * propagating.
    */
   override fun draw(canvas: DrawingCanvas, p: DrawingFactory) {
      when (this.kind) {
         8 -> {
            val surface = this.target_p as com.ixvevio.drawing.opengl.a_2
            val renderer = surface.b
            if (renderer != null && surface.d) {
               try {
                  (renderer as SurfaceRenderer).draw(canvas, p)
               } catch (e: Exception) {
                  Log.e("Exception", null, e)
               }
            }
         }
         else -> {
            val surface = this.target_p as com.ixvevio.drawing.opengl.f_2
            val renderer = surface.c
            if (renderer != null && surface.d) {
               try {
                  (renderer as SurfaceRenderer).draw(canvas, p)
               } catch (e: Exception) {
                  Log.e("Exception", null, e)
               }
            }
         }
      }
   }

   override fun r() {
      val channel = this.target_p as m3_2
      Checks.checkState(channel.M.get(), "Channel must have been shut down")
      channel.O = true
      channel.J(false)
      m3_2.D(channel)
      m3_2.E(channel)
   }

   fun emit(n: Int) {
      (this.target_p as BuiltIns).emit(n)
   }

   /**
    * Takes the byte from array e between cursors f and g while any remain there, and otherwise
    * reads it from b. In both cases the value is fed to checksum c and counter n is incremented.
    */
   fun readUnsignedByte(): Int {
      val buffer = this.target_p as u1_2
      val end = buffer.g
      var start = buffer.f
      val value: Int
      if (end - start > 0) {
         value = buffer.e[start].toInt() and 0xff
         start++
         buffer.f = start
      } else {
         value = buffer.b.readUnsignedByte()
      }

      buffer.c.update(value)
      buffer.n++
      return value
   }

   fun readUnsignedShort(): Int {
      // Little-endian: the left operand is evaluated first, so the first byte read is the low one;
      // bytes 0x34 then 0x12 give 0x1234.
      return readUnsignedByte() or (readUnsignedByte() shl 8)
   }

   fun readableBytes(): Int {
      val buffer = this.target_p as u1_2
      // Bytes still in the local window between f and g, plus b.d.
      return buffer.g - buffer.f + buffer.b.d
   }

   fun finish() {
      (this.target_p as BuiltIns).finish()
   }

   /**
    * A view that is a text editor or is in edit mode takes focus itself. Otherwise the view that
    * currently has focus in its hierarchy is used, with the root's content view as the fallback.
    */
   fun showKeyboard() {
      val view = this.target_p as View?
      if (view != null) {
         var focused: View?
         if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focused = view.rootView.findFocus()
         } else {
            view.requestFocus()
            focused = view
         }
         if (focused == null) {
            focused = view.rootView.findViewById<View>(android.R.id.content)
         }
         // Posts only when the chosen view's window has focus; otherwise nothing happens.
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(com.google.android.material.datepicker.l_2(focused, 2))
         }
      }
   }

   fun addListener(listener: RegisteredListener) {
      (this.target_p as ListenerRegistry).listeners.add(listener)
   }

   // 区域码：1 左、2 右、4 下、8 上
   fun computeOutcode(x: Float, y: Float): Byte {
      // Treats top as the smaller y, as in screen coordinates. Horizontal and vertical bits
      // combine, so x=-1, y=20 against a 0..10 clip gives 1 or 4 = 5. A point that lies exactly on
      // an edge counts as inside.
      val clip = this.target_p as RectF
      var code = 0
      if (x < clip.left) {
         code = 1
      } else if (x > clip.right) {
         code = 2
      }

      if (y > clip.bottom) {
         code = code or 4
      } else if (y < clip.top) {
         code = code or 8
      }

      return code.toByte()
   }

   /**
    * General form: kind decides which callbacks are meaningful for the given target.
    */
   constructor(target: Any?, kind: Int) {
      this.kind = kind
      this.target_p = target
   }

   constructor(getSocialNetworksUseCase: GetSocialNetworksUseCase) {
      this.kind = 0
      this.target_p = getSocialNetworksUseCase
   }

   constructor(eventBus: EventBus, inAppMessageController: InAppMessageController) {
      this.kind = 28
      this.target_p = eventBus
   }

   constructor(openHelper: DatabaseOpenHelper) {
      this.kind = 12
      this.target_p = openHelper
   }

   /**
    * On API 30 and above the view is wrapped in KeyboardControllerApi30. On earlier versions it
    * goes into a kind-25 holder whose target is the view, which gives it the hideKeyboard and
    * showKeyboard paths.
    */
   constructor(view: View) {
      this.kind = 26
      if (Build.VERSION.SDK_INT >= 30) {
         val controller = KeyboardControllerApi30(view, 25)
         controller.view = view
         this.target_p = controller
      } else {
         this.target_p = DispatchHolder(view, 25)
      }
   }

   /**
    * Builds a keyboard controller for view, then picks the insets controller for the highest
    * threshold the device meets: 35, 30, 26, or else the API 20 version.
    */
   constructor(window: Window, view: View) {
      this.kind = 27
      val keyboardController = DispatchHolder(view)
      val sdk = Build.VERSION.SDK_INT
      if (sdk >= 35) {
         this.target_p = InsetsControllerApi35(window, keyboardController)
      } else if (sdk >= 30) {
         this.target_p = InsetsControllerApi30(window, keyboardController)
      } else if (sdk >= 26) {
         this.target_p = InsetsControllerApi26(window, keyboardController)
      } else {
         this.target_p = InsetsControllerApi20(window, keyboardController)
      }
   }

   /**
    * Kinds 22 and 23 start with empty collections, and the Stack from kind 22 is what appendNode
    * expects. Unlisted kinds leave target_p null.
    */
   constructor(kind: Int) {
      this.kind = kind
      this.target_p = when (kind) {
         // EGL 配置属性
         7 -> intArrayOf(12339, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 0, 12352, 4, 12344)
         22 -> Stack<Any>()
         23 -> HashSet<Any>()
         else -> null
      }
   }

   companion object {
      /**
       * Consumes n bytes without returning them and feeds each one to the checksum: buffered bytes
       * from e come first, the rest are read from b in chunks of up to 512. Example: n = 1000 with
       * 200 buffered reads 800 more as 512 and then 288, and n is added to the counter once at the
       * end.
       */
      @JvmStatic
      fun drainToCrc(holder: DispatchHolder, n: Int) {
         val buffer = holder.target_p as u1_2
         val end = buffer.g
         val crc = buffer.c

         val buffered: Int = end - buffer.f
         var remaining = n
         if (buffered > 0) {
            val toCopy = Math.min(buffered, n)
            crc.update(buffer.e, buffer.f, toCopy)
            buffer.f += toCopy
            remaining = n - toCopy
         }

         if (remaining > 0) {
            val chunk = ByteArray(512)
            var done = 0
            while (done < remaining) {
               val toRead = Math.min(remaining - done, 512)
               buffer.b.readBytes(chunk, 0, toRead)
               crc.update(chunk, 0, toRead)
               done += toRead
            }
         }

         buffer.n += n
      }
   }
}
