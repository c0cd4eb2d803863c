/*
 * Gathers unrelated helpers in one object. Most of the code renders a UrlBuilder as text: appendTo
 * picks a layout by protocol name and uses the authority and encodedPath extensions to rebuild
 * user info, host, port and path from the builder's encoded parts. Other extensions convert
 * between Java Class and Kotlin KClass, and between primitive and wrapper types. The remaining
 * functions build dependency-injection objects, pack a drag position into a Long, format %s
 * templates leniently, and buffer a response body so it can be read again.
 */
package app.net.url

import android.content.Context
import android.os.Build
import android.view.DragEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.l1_2
import app.selvovo.com.presentation.main.Hilt_MainActivity
import app.di.FragmentCImpl
import app.di.component.ViewModelScopeBuilder
import app.di.keys.ViewModelKeySet
import app.di.viewmodel.InjectingViewModelFactory
import app.di.viewmodel.ViewModelFactoryEntryPoint
import app.net.buffer.readBytes
import app.net.call.ResponseCall
import app.net.call.SavedResponseCall
import app.net.http.UrlBuilder
import app.net.http.rootPathSegments
import app.ui.drag.DragEventHolder
import app.util.StringCapacity
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.e_2
import com.google.android.play.core.appupdate.f_2
import com.google.android.play.core.appupdate.g_2
import io.ktor.utils.io.readRemaining
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort
import java.lang.annotation.Annotation as JavaAnnotation

object UrlUtils {

    const val FLAGS_NONE = 0
    const val MODE_NONE = 0
    const val MODE_DEFAULT = 0

    fun UrlBuilder.appendTo(builder: StringBuilder) {
        builder.append(protocol.name)
        when (protocol.name) {
            "file" -> {
                val path = encodedPath
                builder.append("://")
                builder.append(host)
                if (!path.startsWith('/')) {
                    builder.append('/')
                }
                builder.append(path)
                return
            }
            "mailto" -> {
                val userInfo = StringBuilder()
                val user = encodedUser
                val password = encodedPassword
                if (user != null) {
                    userInfo.append(user)
                    if (password != null) {
                        userInfo.append(':')
                        userInfo.append(password)
                    }
                    userInfo.append("@")
                }
                val userAndPassword = userInfo.toString()
                builder.append(":")
                builder.append(userAndPassword)
                builder.append(host)
                return
            }
            "about" -> {
                builder.append(":")
                builder.append(host)
                return
            }
        }
        builder.append("://")
        builder.append(authority)
        val path = encodedPath
        val parameters = encodedParameters
        val trailing = trailingQuery
        // A slash is added only between the authority and a relative path; a blank path adds
        // nothing, so the query may follow the authority directly.
        if (!path.isBlank() && !path.startsWith("/")) {
            builder.append('/')
        }
        builder.append(path)
        // '?' is also written when trailingQuery is set and there are no parameters, which leaves
        // a bare '?'.
        if (parameters.values.isNotEmpty() || trailing) {
            builder.append("?")
        }
        // A key without values is written once, without '='
        parameters.entries()
            .flatMap { (key, value) ->
                if (value.isEmpty()) listOf<Pair<String, String?>>(key to null) else value.map { key to it }
            }
            .joinTo(builder, "&") { (key, value) -> if (value == null) key else "$key=$value" }
        if (encodedFragment.length > 0) {
            builder.append('#')
            builder.append(encodedFragment)
        }
    }

    /**
     * Creates b_2.a lazily and returns component.b.zza() cast to e_2; the cast throws
     * ClassCastException if that result has another type.
     */
    fun create(activity: Hilt_MainActivity): e_2 {
        val context: Context = activity
        // The null check and the assignment both run under a lock on b_2's Class, so concurrent
        // callers create b_2.a only once and later calls reuse it. The application context is used
        // when it is non-null, otherwise the activity itself.
        val component = synchronized(b_2::class.java) {
            if (b_2.a == null) {
                val applicationContext = activity.applicationContext
                val module = f_2(0, applicationContext ?: context, false)
                b_2.a = g_2(module)
            }
            b_2.a
        }
        return component.b.zza() as e_2
    }

    /**
     * Gets the annotation's interface from Java's annotationType() and turns it into a KClass with
     * toKotlinClass; the unchecked cast holds because T implements that interface.
     */
    @Suppress("UNCHECKED_CAST")
    val <T : Annotation> T.annotationClass: KClass<out T>
        get() = (this as JavaAnnotation).annotationType().toKotlinClass() as KClass<out T>

    val UrlBuilder.authority: String
        get() {
            val builder = StringBuilder()
            val userInfo = StringBuilder()
            val user = encodedUser
            val password = encodedPassword
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            builder.append(userInfo.toString())
            builder.append(host)
            if (port != 0 && port != protocol.defaultPort) {
                builder.append(":")
                builder.append(port.toString())
            }
            return builder.toString()
        }

    /**
     * Reading joins the segments with '/': no segments give "", a single empty segment gives "/",
     * any other single segment gives itself, and ["", "a", "b"] gives "/a/b".
     */
    var UrlBuilder.encodedPath: String
        get() {
            val segments = encodedPathSegments
            if (segments.isEmpty()) {
                return ""
            }
            if (segments.size == 1) {
                if (segments.first().length == 0) {
                    return "/"
                }
                return segments.first()
            }
            return segments.joinToString("/")
        }
        set(value) {
            // Blank text clears the path and "/" uses rootPathSegments. Other text is split on
            // every '/', so "/a/b" becomes ["", "a", "b"] and reads back unchanged, and "a//b"
            // keeps its empty middle segment.
            encodedPathSegments = if (value.isBlank()) {
                emptyList()
            } else if (value == "/") {
                rootPathSegments
            } else {
                value.split('/').toMutableList()
            }
        }

    /**
     * Gets the view model factories from the fragment's Hilt entry point, then wraps their key set
     * and scope builder together with the delegate. Each cast throws ClassCastException if the
     * component objects have another type, and requireNonNull throws on a null delegate.
     */
    fun createViewModelFactory(fragment: Fragment, delegateFactory: l1_2): InjectingViewModelFactory {
        val factories = (dagger.hilt.EntryPoints.get(fragment, ViewModelFactoryEntryPoint::class.java) as FragmentCImpl)
            .component.viewModelFactories()
        return InjectingViewModelFactory(
            factories.keySet as ViewModelKeySet,
            Objects.requireNonNull(delegateFactory),
            factories.scopeBuilder as ViewModelScopeBuilder
        )
    }

    /** Converts this [KClass] to the corresponding [Class]. */
    @Suppress("UNCHECKED_CAST")
    public val <T : Any> KClass<T>.java: Class<T>
        get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

    /** Converts this [KClass] to the corresponding Java [Class] representing the wrapper type for primitive types */
    public val <T : Any> KClass<T>.javaObjectType: Class<T>
        @Suppress("UNCHECKED_CAST")
        get() {
            // A non-primitive class, wrappers included, is returned as is. A primitive is matched
            // by its Java name, so int gives Integer and void gives Void.
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass as Class<T>
            }
            return when (jClass.name) {
                "double" -> JavaDouble::class.java
                "int" -> Integer::class.java
                "byte" -> JavaByte::class.java
                "char" -> Character::class.java
                "long" -> JavaLong::class.java
                "void" -> Void::class.java
                "boolean" -> JavaBoolean::class.java
                "float" -> JavaFloat::class.java
                "short" -> JavaShort::class.java
                else -> jClass
            } as Class<T>
        }

    /**
     * Converts this [KClass] to the corresponding Java [Class] representing the primitive type
     * (for example, `Int::class` is represented by `int.class`), or `null` if this class does not
     * represent a Kotlin primitive type.
     */
    public val <T : Any> KClass<T>.javaPrimitiveType: Class<T>?
        @Suppress("UNCHECKED_CAST")
        get() {
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                return jClass as Class<T>
            }
            // Wrappers are matched by fully qualified name, so the nine java.lang boxes listed map
            // to their TYPE (java.lang.Integer gives int). A primitive comes back unchanged, and a
            // class such as String gives null.
            return when (jClass.name) {
                "java.lang.Integer" -> Integer.TYPE
                "java.lang.Float" -> JavaFloat.TYPE
                "java.lang.Short" -> JavaShort.TYPE
                "java.lang.Character" -> Character.TYPE
                "java.lang.Boolean" -> JavaBoolean.TYPE
                "java.lang.Byte" -> JavaByte.TYPE
                "java.lang.Long" -> JavaLong.TYPE
                "java.lang.Void" -> Void.TYPE
                "java.lang.Double" -> JavaDouble.TYPE
                else -> null
            } as Class<T>?
        }

    /**
     * Looks up or creates the KClass through Kotlin's Reflection helper; annotationClass depends
     * on it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> Class<T>.toKotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>

    // Packs the drag position into one Long: x in the high 32 bits, y in the low 32 bits.
    fun DragEventHolder.packDragPosition(): Long {
        val event = dragEvent as DragEvent
        val x = event.x
        val y = event.y
        // Packs the raw IEEE bits, so Float.fromBits on each half gives x and y back exactly;
        // masking y stops sign extension from overwriting x. E.g. x=1f (0x3F800000) and y=2f
        // (0x40000000) give 0x3F80000040000000.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)
    }

    /**
     * Before Android N (API 24) this returns true; from N on the result comes from
     * androidx.core.widget.j.u.
     */
    fun isSupported(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) androidx.core.widget.j.u(context) else true

    // Replaces each "%s" in order; arguments left over are appended in square brackets.
    fun lenientFormat(template: String?, vararg args: Any?): String {
        // A null template becomes the text "null" instead of failing.
        val text = template.toString()
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        var i = 0
        for (index in values.indices) {
            val value = values[index]
            // null becomes "null". A toString that throws an Exception is logged at WARNING and
            // replaced by <ClassName@hexIdentityHash threw ExceptionClassName>, so one bad
            // argument does not stop the message from being built.
            values[index] = if (value == null) {
                "null"
            } else {
                try {
                    value.toString()
                } catch (e: Exception) {
                    val className = value.javaClass.name
                    val hash = Integer.toHexString(System.identityHashCode(value))
                    val objectName = StringBuilder(StringCapacity.plusLength(className.length + 1, hash))
                        .append(className).append('@').append(hash).toString()
                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    val message = objectName.toString()
                    logger.log(
                        Level.WARNING,
                        if (message.length != 0) "Exception during lenientFormat for ".plus(message)
                        else "Exception during lenientFormat for ",
                        e
                    )
                    val exceptionName = e.javaClass.name
                    val capacity = exceptionName.length + StringCapacity.plusLength(9, objectName)
                    StringBuilder(capacity).append("<").append(objectName).append(" threw ")
                        .append(exceptionName).append(">").toString()
                }
            }
        }
        // 16 characters per argument plus the template length is only a starting capacity; longer
        // text just grows the builder.
        val builder = StringBuilder(values.size * 16 + text.length)
        var start = 0
        // Each pass copies the text up to the next %s, then the next value, and resumes two
        // characters later. The loop stops when the values run out or no %s is left, so ("%s +
        // %s", 1) gives "1 + %s".
        while (i < values.size) {
            val placeholder = text.indexOf("%s", start)
            if (placeholder == -1) {
                break
            }
            builder.append(text, start, placeholder)
            builder.append(values[i])
            start = placeholder + 2
            i++
        }
        builder.append(text, start, text.length)
        // Unused arguments come after the rest of the template, so ("a%s", 1, 2, 3) gives "a1 [2,
        // 3]".
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i])
            for (rest in i + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Reads the whole remaining body into memory, suspending until the channel ends. It returns a
     * SavedResponseCall with the same client, request and response plus those bytes, so the body
     * can be read again after the original stream is used up.
     */
    suspend fun ResponseCall.discoverCodec(): SavedResponseCall {
        val remaining = response.content.readRemaining()
        val bytes = remaining.readBytes(-1)
        return SavedResponseCall(client, request, response, bytes)
    }
}
