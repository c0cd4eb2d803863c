/*
 * Makes one object stand in for many Android, Firebase, Glide, Gson, Compose and ProfileInstaller
 * callback roles by holding a single `delegate` and an integer `type` that says what kind of
 * object it is. Each secondary constructor wraps its argument and fixes the matching code. Each
 * interface method casts `delegate` to the kind it needs and forwards to it, so calling a method
 * that does not match the object's code fails with ClassCastException at call time. The suspend
 * methods run Firebase sign-in, account linking and token fetches, awaiting each Task in turn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.flow.CanSuggestRefUseCase
import com.google.gson.internal.reflect.ReflectionHelper as ReflectionUtils
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import analytics.events.ParamsEvent as AnalyticsEvent
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import app.selvovo.game.UserInfo as UserInfo2
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as ViewInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorParams
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock
import kotlin.Pair
import app.game.proto.Analytics.logEvent
import androidx.compose.ui.unit.Density as DensityProvider
import billing2.Logger2 as Logger
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.VectorizedFloatAnimationSpec as ShopController
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache as AdapterConfig
import java.io.InputStream
import app.carousel.FlingConfig
import kotlinx.coroutines.flow.MutableStateFlow as StateCell
import kotlinx.coroutines.flow.MutableStateFlow as stateCellOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await as awaitResult
import androidx.core.os.HandlerCompat.createAsync as createHandler
import com.bumptech.glide.load.model.ModelLoader as Adapter
import com.bumptech.glide.load.model.MultiModelLoaderFactory as Consumer2
import com.bumptech.glide.load.model.ModelLoaderFactory as Handler2
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as InstallDiagnostics
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader as ConfigAdapter
import vm.AnnotationDragListener
import vm.AnnotationListener
import androidx.emoji2.viewsintegration.EmojiEditTextHelper as EditTextHelper
import android.view.ViewConfiguration
import xu.Lockable
import androidx.compose.animation.core.AnimationVector as AnimVector
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import androidx.compose.animation.core.FloatSpringSpec as FloatSpring
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec as VectorSpec
import com.google.gson.internal.UnsafeAllocator as InstanceAllocator
import com.google.gson.internal.ObjectConstructor as ObjectFactory
import com.applovin.mediation.MaxError as AdError
import androidx.emoji2.viewsintegration.EmojiTextViewHelper as TextViewHelper

// One class serving many roles: `type` tells which kind of object `delegate` holds.
class FirebaseAuthHelper(
    val delegate: Any,
    val type: Int,
) : InsetsListener, InstallDiagnostics, Handler2<GlideUrl, InputStream>, AnnotationListener, Lockable, VectorSpec<AnimVector>, Animations, ObjectFactory<Any?> {
    /**
     * Secondary constructors only pair a delegate with a code; nothing checks later that a method
     * matches that pairing, so a new constructor must pick a code that the branches in `get`,
     * `construct` and `setPattern` expect.
     */
    constructor(canSuggestRefUseCase: CanSuggestRefUseCase) : this(canSuggestRefUseCase, 26)
    constructor(maxAd: MaxAppOpenAd) : this(maxAd, 28)
    constructor(logger: Logger) : this(logger, 3)

    /**
     * The coefficient grows linearly with screen density, so a density of 2 gives twice the value
     * that a density of 1 gives; friction comes from the platform's scroll friction.
     */
    constructor(densityProvider: DensityProvider) : this(
        FlingConfig(0).also {
            it.friction = ViewConfiguration.getScrollFriction()
            it.physicalCoefficient = densityProvider.density * 386.0878F * 160.0F * 0.84F
        },
        12,
    )

    /**
     * Code 5 wraps a Glide model cache of size 26, code 10 a default DecimalFormat, and any other
     * code an async Handler on the main looper; the given code is stored unchanged.
     */
    constructor(marker: Byte, type: Int) : this(
        when (type) {
            5 -> AdapterConfig<GlideUrl, GlideUrl>(26)
            10 -> DecimalFormat()
            else -> createHandler(Looper.getMainLooper())
        },
        type,
    )

    constructor(lock: ReentrantLock) : this(lock, 15)
    constructor(view: TextView) : this(TextViewHelper(view), 24)
    constructor(text: EditText) : this(EditTextHelper(text), 23)
    /**
     * Starts with an all-zero array, for example [0, 0, 0] for size 3, which `incrementTableIds`
     * later replaces wholesale.
     */
    constructor(size: Int) : this(stateCellOf<Any>(IntArray(size)), 9)

    /**
     * The inner helper acts as the `Animations` source, so the vectorized spec calls its `get(i)`
     * for each component. With a vector, each component gets its own visibility threshold; without
     * one, every component shares a single spring.
     */
    constructor(f: Float, vector: AnimVector?) : this(
        ShopController<AnimVector>(if (vector != null) FirebaseAuthHelper(vector, f) else FirebaseAuthHelper(f)),
        19,
    )

    // One spring per vector component.
    constructor(vector: AnimVector, f: Float) : this(Array(vector.size) { FloatSpring(1F, f, vector.get(it)) }, 16)

    /**
     * Damping ratio 1 and stiffness `f`; the one threshold of 0.01 applies to every component,
     * because `get` returns this same spring for any index.
     */
    constructor(f: Float) : this(FloatSpring(1F, f, 0.01F), 17)

    companion object {
        // Prefers the name and photo from the first "google.com" provider entry and falls back to
        // the account's own values, then to "". For example, with no Google provider and a null
        // display name, the name is empty. A null email also becomes "".
        @JvmStatic
        fun withUserInfo(user: FirebaseUser): UserInfo2 {
            val googleProvider =
                user.providerData.firstOrNull { it.providerId == "google.com" }

            val displayName = googleProvider?.displayName
                ?: user.displayName
                ?: ""

            val email = user.email ?: ""

            val photoUri = googleProvider?.photoUrl
                ?: user.photoUrl

            val photoUrl = photoUri?.toString() ?: ""

            // Only name, email and photo come from the user; ids are empty, timestamps are the
            // current time, the zone is "UTC" and number is 0.
            return UserInfo2(
                "",
                displayName,
                email,
                photoUrl,
                "",
                "",
                Date(),
                "UTC",
                lastTimeOnline = LocalDateTime.now(),
                number = 0,
                isTelegramTester = false,
                premium = null,
            )
        }

        // Null when no user is signed in.
        @JvmStatic
        fun currentUserId(): String? = Firebase.auth.currentUser?.uid
    }

    /**
     * Code 16 indexes the per-component array, so an index past the vector size throws; code 17
     * returns one shared spring for every index; any other code needs the delegate itself to be a
     * FloatSpec.
     */
    override fun get(i: Int): FloatSpec {
        return when (type) {
            16 -> {
                (delegate as Array<FloatSpring>)[i]
            }

            17 -> {
                delegate as FloatSpring
            }

            else -> delegate as FloatSpec
        }
    }

    override fun teardown() {
        // Only checks the delegate's type.
        delegate as ShopController<*>
    }

    /**
     * This and the other vectorized-spec methods forward unchanged to the wrapped spec built by
     * the float-and-vector constructor.
     */
    override fun getDurationNanos(a: AnimVector, b: AnimVector, c: AnimVector): Long {
        val ctrl = delegate as ShopController<AnimVector>
        return ctrl.getDurationNanos(a, b, c)
    }

    override fun onRefresh() {
        val byRefresh = delegate as AnnotationDragListener
        byRefresh.onRefresh()
    }

    override fun getEndVelocity(a: AnimVector, b: AnimVector, c: AnimVector): AnimVector {
        val ctrl = delegate as ShopController<AnimVector>
        return ctrl.getEndVelocity(a, b, c)
    }

    /**
     * The Glide loader shares the one model cache held as delegate, so every loader built here
     * reuses its cached URLs.
     */
    override fun build(w: Consumer2): Adapter<GlideUrl, InputStream> {
        return ConfigAdapter(delegate as AdapterConfig<GlideUrl, GlideUrl>)
    }

    override fun getValueFromNanos(a1: Long, a: AnimVector, b: AnimVector, c: AnimVector): AnimVector {
        val ctrl = delegate as ShopController<AnimVector>
        return ctrl.getValueFromNanos(a1, a, b, c)
    }

    /**
     * Each lock must be matched by an unlock on the same thread, because the lock is reentrant and
     * counts holds.
     */
    override fun lock() {
        val lock = delegate as ReentrantLock
        lock.lock()
    }

    /**
     * ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold it.
     */
    override fun unlock() {
        val lock = delegate as ReentrantLock
        lock.unlock()
    }

    override fun getVelocityFromNanos(t: Long, a: AnimVector, b: AnimVector, c: AnimVector): AnimVector {
        val ctrl = delegate as ShopController<AnimVector>
        return ctrl.getVelocityFromNanos(t, a, b, c)
    }

    /**
     * Suspends until the messaging token Task completes; a failed Task surfaces as an exception
     * from the await.
     */
    suspend fun fetchFcmToken(): String {
        val task = Firebase.messaging.token
        return task.awaitResult()
    }

    // Tries a forced token refresh first and falls back to the cached token.
    suspend fun getIdTokenSuspend(): String {
        // With no signed-in user, the first attempt throws NullPointerException at `!!`, the catch
        // retries, and the second NullPointerException propagates to the caller.
        val user = FirebaseAuth.getInstance().currentUser
        return try {
            // `true` forces a refresh from the server; any failure, including network errors,
            // falls back to the cached token.
            user?.getIdToken(true)?.awaitResult()?.token!!
        } catch (e: Exception) {
            user?.getIdToken(false)?.awaitResult()?.token!!
        }
    }

    /**
     * Needs a signed-in user and a delegate that is a Logger. It returns a Pair of id token and
     * UserInfo typed as Serializable, so callers must cast it. A credential of another type throws
     * IllegalArgumentException before any network call.
     */
    suspend fun linkCredential(credential: Any): Serializable {
        require(credential is AuthCredential) { "Credential isn't an AuthCredential" }
        val firebaseUser = Firebase.auth.currentUser ?: throw NullPointerException("firebase user null")

        val result = firebaseUser.linkWithCredential(credential).awaitResult()
        val logger = delegate

        (logger as Logger).logDebug("${result.user?.displayName} ${result.additionalUserInfo?.username}")
        // Reads the current user again after the link completes, and builds the UserInfo from that
        // read.
        val firebaseUser1 = Firebase.auth.currentUser ?: throw NullPointerException("firebase user null")
        return Pair(
            getIdTokenSuspend(),
            withUserInfo(firebaseUser1),
        )
    }

    /**
     * Returns a Triple of token, UserInfo and a new-user flag; the flag is false when Firebase
     * supplies no additional user info.
     */
    suspend fun signInWithCredential(credential: Any): Serializable {
        require(credential is AuthCredential) { "Credential isn't an AuthCredential" }
        val auth = Firebase.auth
        val authResult = auth.signInWithCredential(credential).awaitResult()
        val firebaseUser = auth.currentUser!!
        return Triple(getIdTokenSuspend(), withUserInfo(firebaseUser), authResult.additionalUserInfo?.isNewUser == true)
    }

    /**
     * The sign-in result is discarded; the token comes from the user the sign-in leaves as
     * current.
     */
    suspend fun signInWithEmail(email: String, password: String): String = run {
        Firebase.auth.signInWithEmailAndPassword(email, password).awaitResult()
        getIdTokenSuspend()
    }

    /** The sign-up's new email account, named [name]; its id token. */
    suspend fun signUpWithEmail(email: String, name: String, password: String): String = run {
        // The profile update runs after creation, so if it fails the account already exists while
        // the caller gets the exception and no token.
        val user = Firebase.auth.createUserWithEmailAndPassword(email, password).awaitResult().user!!
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build()).awaitResult()
        getIdTokenSuspend()
    }

    /**
     * DecimalFormat is not thread-safe, so formatting locks on the instance, the same lock
     * `setPattern` takes.
     */
    fun formatNumber(d: Double): String {
        val fmt = delegate as DecimalFormat
        return synchronized(fmt) { fmt.format(d) }
    }

    /**
     * Code 10 means DecimalFormat; any other code is treated as SimpleDateFormat. For example,
     * after pattern "0.00", `formatNumber(3.14159)` gives "3.14".
     */
    fun setPattern(pattern: String) {
        if (type == 10) {
            val fmt = delegate as DecimalFormat
            synchronized(fmt) { fmt.applyPattern(pattern) }
        } else {
            val fmt = delegate as SimpleDateFormat
            synchronized(fmt) { fmt.applyPattern(pattern) }
        }
    }

    /**
     * Maps a known diagnostic code to its constant name; unknown codes log an empty message, and
     * `data` is not read.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val msg = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", msg)
    }

    /**
     * Code 21 holds a Class and allocates it without running any constructor; any other code holds
     * a no-argument Constructor.
     */
    override fun construct(): Any? {
        return when (type) {
            21 -> {
                val clazz = delegate as Class<*>
                try {
                    InstanceAllocator.INSTANCE.newInstance(clazz)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + clazz +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e,
                    )
                }
            }

            else -> {
                // InvocationTargetException is rethrown with its cause, so the caller sees the
                // exception the constructor itself threw rather than the reflection wrapper.
                val constructor = delegate as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
        }
    }

    /**
     * Codes 6, 7 and 8 log at error level with `obj` as the throwable, so for them `obj` must be a
     * Throwable or null. Codes not listed log an empty name.
     */
    override fun onResultReceived(code: Int, obj: Any?) {
        val resName = when (code) {

            1 -> "RESULT_INSTALL_SUCCESS"


            2 -> "RESULT_ALREADY_INSTALLED"


            3 -> "RESULT_UNSUPPORTED_ART_VERSION"


            4 -> "RESULT_NOT_WRITABLE"


            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"


            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"


            7 -> "RESULT_IO_EXCEPTION"


            8 -> "RESULT_PARSE_EXCEPTION"


            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"


            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (code) {
            6 -> Log.e(
                "ProfileInstaller",
                resName,
                obj as Throwable?,
            )
            7 -> Log.e(
                "ProfileInstaller",
                resName,
                obj as Throwable?,
            )
            8 -> Log.e(
                "ProfileInstaller",
                resName,
                obj as Throwable?,
            )
            else -> Log.d("ProfileInstaller", resName)
        }

        // The result code reaches the broadcast receiver only after logging; the delegate must be
        // a ProfileInstallReceiver.
        val rcvr = delegate as ProfileInstallReceiver
        rcvr.setResultCode(code)
    }

    /**
     * An empty set returns at once and leaves the flow untouched. Otherwise each listed index
     * rises by one, for example [0, 0, 0] with {0, 2} becomes [1, 0, 1]. Indices outside the array
     * are ignored.
     */
    fun incrementTableIds(tableIds: Set<Int>) {
        if (tableIds.isNotEmpty()) {

            val tablesFlow = delegate as StateCell<Any>
            // Builds a fresh array each pass and swaps it in only if no other writer replaced the
            // value first; arrays compare by identity, so a concurrent update fails the swap and
            // the loop retries.
            do {
                val current = tablesFlow.value as IntArray
                val next = IntArray(current.size) { index ->
                    if (tableIds.contains(index)) current[index] + 1
                    else current[index]
                }
            } while (!tablesFlow.compareAndSet(current, next))

        }
    }

    /**
     * Does work only when the insets differ from the last ones stored; it writes the layout's
     * private fields through reflection before dispatching to children.
     */
    override fun onApplyWindowInsets(v: View, insets: ViewInsets): ViewInsets {
        var impl = insets
        val coordinatorLayout = delegate as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.lastWindowInsets, insets)) {
            // the layout's own fields, private to the library: what its setWindowInsets keeps
            CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }.set(coordinatorLayout, insets)
            // A positive top inset turns on the status-bar background, and the view skips drawing
            // only when there is neither that nor a background.
            val drawStatusBar = insets.systemWindowInsetTop > 0
            CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }.setBoolean(coordinatorLayout, drawStatusBar)
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.background == null)
            // Children are visited in index order, and only those that fit system windows and have
            // a behavior get the insets; the first behavior that consumes them stops the loop.
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val behavior = (child.layoutParams as CoordinatorParams).behavior
                        if (behavior != null) {
                            impl = behavior.onApplyWindowInsets(coordinatorLayout, child, impl)
                            if (impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            // Relayout follows any change, and the returned insets are whatever the behaviors
            // left, possibly consumed.
            coordinatorLayout.requestLayout()
        }
        return impl
    }

}
