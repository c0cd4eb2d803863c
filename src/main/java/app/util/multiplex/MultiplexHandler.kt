package app.util.multiplex

import ads2.ScarAdLoader
import additional.ClassPartsProvider
import additional.DeclarationFilter
import additional.PartsDefaults
import ads.AdLoadListener
import ads.AdRequestInfo
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.compose.runtime.w_2
import androidx.core.widget.NestedScrollView
import annotations.AnnotationsHolder
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment
import banners.BannerAdLoader
import binary.ErrorReporters
import binary.JvmBinaryClass
import boundary.BoundaryInterfaces
import callbacks.ResultCallback
import channels.OverflowPolicy
import charts.ChartHolder
import chartservices.ChartInvalidator
import checkers.TypeChecker
import com.ixvevio.charting.visuals.IxveVioSurface
import config.BuildConfigProvider
import converters.BodyConverter
import deserialization.DeserializationComponents
import descriptorimpl.CallableMemberSymbol
import descriptorimpl.ConstructorDeclaration
import descriptorimpl.GetterDeclaration
import descriptorimpl.ModuleSymbol
import descriptorimpl.PropertyDeclaration
import descriptorimpl.SetterDeclaration
import descriptors.DeclarationOwner
import descriptors.DescriptorVisitor
import descriptors.FunctionCopyBuilder
import descriptors.FunctionSymbol
import descriptors.MemberKind
import descriptors.ModalityKind
import descriptors.SourceProvider
import descriptors.VisibilityKind
import app.di.ActionTutorialCompleted
import errors.Preconditions
import events.AppEvent
import app.functions2.DeferredTask
import features.TutorialStep
import fling.FlingTarget
import flexible.FlexibleTypeDeserializers
import flows.EventFlow
import flows.FlowFactory
import flows.MutableStateHolder
import functions.SimpleFunctionSymbol
import holders.ValueHolder
import jvmbuiltins.JvmBuiltIns
import kotlin.collections.l0_2
import loaders.AnnotationAndConstantLoader
import maintenance.MaintenanceState
import mapping.ValueMapper
import names.SimpleName
import navigation.NavigationUtils
import app.observable.CollectionChangeArgs
import app.observable.CollectionObserver
import app.observable.ObservableList
import okhttp3.ResponseBody
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import packages.LazyPackageFragment
import presentation.SpinRequested
import presentation.TutorialController
import promo.MarkPromoShownTransform
import promo.PromoPreferences
import promo.promoDataStore
import providers.PackageFragmentSource
import reflection.DescriptorContainer
import reflection.FunctionImpl
import reflection.MutablePropertyImpl0
import reflection.MutablePropertyImpl1
import reflection.MutablePropertyImpl2
import reflection.PropertyImpl0
import reflection.PropertyImpl1
import reflection.PropertyImpl2
import reflection.ReflectionError
import repositories.MaintenanceRepository
import requests.ClassDataFinder
import requests.ScrollRequest
import samconversion.ConversionResolver
import serializers.BuiltInSerializers
import settings.ChoiceMapping
import storage.Storage
import tasks.CancellableTask
import translators.TypeAttributeTranslators
import types.KotlinTypeRef
import vectors.ObjectVector
import webmessage.WebMessage
import webmessage.WebMessageListener
import java.lang.reflect.InvocationHandler
import java.time.LocalDateTime
import java.util.Collections
import java.util.Optional
import java.util.concurrent.CancellationException

/**
 * Implements many unrelated callback and builder interfaces on one class; each method casts the
 * single delegate to whatever type that method needs, and the kind value picks a branch where one
 * method serves several uses. An instance built for one role will throw a ClassCastException if a
 * method meant for another role is called on it.
 */
class MultiplexHandler : WebMessageListenerBoundaryInterface, ResultCallback, FlingTarget, SourceProvider,
    FunctionCopyBuilder, ValueMapper, BodyConverter, DescriptorVisitor, CollectionObserver, AdLoadListener {
    /**
     * Branch selector set by the constructors. Shown values include 3, 14, 15, 16, 21, 23, 24 and
     * 29 from dedicated constructors, and 5 and 27, which onCloseClicked, onNextClicked and
     * onAdLoaded test for.
     */
    @JvmField
    val kind: Int

    /**
     * The one collaborator every method works through; its runtime type must match the methods
     * that will be called, because each access is an unchecked cast.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null, so it must be assigned before any method that casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Aborts the scroll animation directly on the scroll view's scroller, so a running fling stops
     * immediately.
     */
    override fun stopFling() {
        (delegate as NestedScrollView).mScroller.abortAnimation()
    }

    /**
     * Each with* method in this class returns this without storing its argument, so a chain of
     * them changes nothing and build returns the held symbol unchanged.
     */
    override fun withAnnotations(additionalAnnotations: AnnotationsHolder): FunctionCopyBuilder {
        return this
    }

    override fun withHiddenToOvercomeSignatureClash(): FunctionCopyBuilder {
        return this
    }

    /**
     * Copies every stored entry into an array, then cancels each with the given cause. After that
     * loop, only an empty vector returns normally; any entries still present lead to
     * Preconditions.throwIllegalState.
     */
    fun cancelPendingRequests(cause: CancellationException) {
        val vector = delegate as ObjectVector
        val size = vector.size
        val requests = arrayOfNulls<CancellableTask>(size)
        for (i in 0 until size) {
            // An entry that is not a CancellableTask throws ClassCastException here, before any
            // task has been cancelled.
            requests[i] = vector.content[i] as CancellableTask
        }
        for (request in requests) {
            request!!.cancel(cause)
        }
        if (vector.size == 0) {
            return
        }
        Preconditions.throwIllegalState("uncancelled requests present")
    }

    fun resetState() {
        delegate as w_2
    }

    suspend fun emit(event: AppEvent) {
        (delegate as EventFlow).emit(event)
    }

    /**
     * Reads the current state from the repository's store and reports whether a maintenance record
     * exists, is not dismissed, and contains the present moment.
     */
    suspend fun isPromoActive(): Boolean {
        val repository = delegate as MaintenanceRepository
        val maintenance = (repository.store.state.value as MaintenanceState).maintenance ?: return false
        if (maintenance.dismissed) {
            return false
        }
        val time = LocalDateTime.now()
        // Both bounds are strict: with startsAt 10:00 and endsAt 12:00, a call at 11:00 gives
        // true, while a call at exactly 10:00 or 12:00 gives false.
        return if (!maintenance.startsAt.isBefore(time) || !maintenance.endsAt.isAfter(time)) false else true
    }

    /**
     * Prints the id, then asks the promo data store to apply a MarkPromoShownTransform for that
     * id. The call suspends until updateData finishes.
     */
    suspend fun markPromoAsShown(promoId: String) {
        val message = "MarkAsShownPromo: $promoId"
        println(message)
        ((delegate as AppDataCoordinator).d as PromoPreferences).context.promoDataStore
            .updateData(MarkPromoShownTransform(promoId, null, 4))
    }

    fun onCloseClicked() {
        // Kind 5 holds the tutorial fragment and closes it directly. Any other kind holds a
        // TutorialController and forwards the click to its listener, which must itself be a
        // MultiplexHandler; a null listener makes the click a no-op.
        when (kind) {
            5 -> {
                (delegate as IETutorialFragment).closeTutorial()
            }
            else -> {
                val listener = (delegate as TutorialController).listener as MultiplexHandler?
                listener?.onCloseClicked()
            }
        }
    }

    /**
     * Kind 5 advances the tutorial held by the fragment's controller. Any other kind forwards to
     * the controller's listener, in the same way as onCloseClicked.
     */
    fun onNextClicked() {
        when (kind) {
            5 -> {
                val fragment = delegate as IETutorialFragment
                val current = (fragment.tutorialController.currentStep as MutableStateHolder).value as TutorialStep?
                val controller = fragment.tutorialController
                val steps = controller.steps as List<Any?>
                val currentStep = controller.currentStep as MutableStateHolder
                // With no current step, nothing is advanced and no navigation happens.
                if (currentStep.value != null) {
                    val value = currentStep.value
                    val index = steps.indexOf(value)
                    (controller.nextStep as MutableStateHolder).update(steps.getOrNull(index + 1))
                    // This re-reads the current step after the update; navigation happens only
                    // when it now reads null, meaning the tutorial has run past its last step.
                    if (currentStep.value == null) {
                        // Finds the fragment by going from the controller's callback to its
                        // TutorialController, then to that controller's listener handler and its
                        // delegate, so this chain must be wired before the last step is reached.
                        val listener = ((controller.callback as MultiplexHandler).delegate as TutorialController)
                            .listener as MultiplexHandler?
                        if (listener != null) {
                            val owner = listener.delegate as IETutorialFragment
                            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(owner)
                            val tutorialId = owner.viewModel.stateStore.state.value.tutorialId
                            val type = TutorialType.DordeVo
                            // Navigates with the tutorial id from the view model's current state
                            // and the DordeVo type, passing false as the final option.
                            NavigationUtils.navigate(navController, ActionTutorialCompleted(tutorialId, type), false)
                        }
                    }
                }
            }
            else -> {
                val listener = (delegate as TutorialController).listener as MultiplexHandler?
                listener?.onNextClicked()
            }
        }
    }

    /**
     * Cancels every stored request with a fresh CancellationException and then empties the vector,
     * so a later call finds nothing to cancel.
     */
    fun cancelAllRequests() {
        val vector = delegate as ObjectVector
        // The loop runs over a fixed copy, so any change a cancel call might make to the vector
        // does not affect which tasks are cancelled.
        val requests = arrayOfNulls<CancellableTask>(vector.size)
        for (i in 0 until vector.size) {
            // the stored requests are expected to be cancellable tasks
            requests[i] = vector.content[i] as CancellableTask
        }
        for (request in requests) {
            request!!.cancel(CancellationException())
        }
        vector.clear()
    }

    override fun withTypeParameters(parameters: l0_2): FunctionCopyBuilder {
        return this
    }

    /**
     * Only an explicit true starts a spin; false and null are ignored.
     */
    override fun onResult(result: Boolean?) {
        if (result == true) {
            (delegate as RouletteFragment).viewModel.onEvent(SpinRequested)
        }
    }

    /**
     * Returns the symbol given as delegate; all the builder setters above leave it untouched.
     */
    override fun build(): FunctionSymbol {
        return delegate as SimpleFunctionSymbol
    }

    override fun withParameters(parameters: List<*>): FunctionCopyBuilder {
        return this
    }

    /**
     * The input must be a ResponseBody. A null result from the wrapped converter becomes
     * Optional.empty() instead of null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        return Optional.ofNullable((delegate as BodyConverter).convert(body))
    }

    /**
     * Getters, setters and constructors all go through visitFunctionDescriptor, so each of them is
     * wrapped as a FunctionImpl.
     */
    override fun visitPropertyGetter(descriptor: GetterDeclaration, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDeclaration, data: Any?): Any? {
        // data must be Unit; anything else throws ClassCastException before any property object is
        // created.
        data as Unit
        val container = delegate as DescriptorContainer
        // Counts the dispatch and extension receivers, giving 0, 1 or 2. A member extension
        // property has both, so it counts 2 and maps to PropertyImpl2, or MutablePropertyImpl2
        // when it is a var.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) +
            (if (descriptor.extensionReceiver != null) 1 else 0)
        if (descriptor.isVar) {
            if (receiverCount == 0) {
                return MutablePropertyImpl0(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutablePropertyImpl1(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutablePropertyImpl2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return PropertyImpl0(container, descriptor)
            }
            if (receiverCount == 1) {
                return PropertyImpl1(container, descriptor)
            }
            if (receiverCount == 2) {
                return PropertyImpl2(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor")
    }

    override fun withHiddenForResolution(): FunctionCopyBuilder {
        return this
    }

    override fun withOwner(owner: DeclarationOwner): FunctionCopyBuilder {
        return this
    }

    /**
     * Tells the WebView support layer which listener features this object handles: plain web
     * messages and array-buffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun withSignatureChange(): FunctionCopyBuilder {
        return this
    }

    override fun withName(name: SimpleName): FunctionCopyBuilder {
        return this
    }

    override fun withVisibility(visibility: VisibilityKind): FunctionCopyBuilder {
        return this
    }

    override fun withSourceElement(): FunctionCopyBuilder {
        return this
    }

    override fun withOriginal(original: CallableMemberSymbol?): FunctionCopyBuilder {
        return this
    }

    override fun withType(type: KotlinTypeRef): FunctionCopyBuilder {
        return this
    }

    override fun withKind(kind: MemberKind): FunctionCopyBuilder {
        return this
    }

    /**
     * Both branches do the same thing: they store the loaded banner under the request's placement
     * id in the loader's loadedAds map, replacing any earlier entry for that id.
     */
    override fun onAdLoaded() {
        when (kind) {
            27 -> {
                val task = delegate as DeferredTask
                (task.loader as ScarAdLoader).loadedAds.put((task.request as AdRequestInfo).placementId, task.ad as BannerAdLoader)
            }
            else -> {
                val task = delegate as DeferredTask
                (task.loader as ScarAdLoader).loadedAds.put((task.request as AdRequestInfo).placementId, task.ad as BannerAdLoader)
            }
        }
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // Converts the raw invocation handler into the boundary interface before any of its ports
        // or payload can be read.
        val webMessage = BoundaryInterfaces.castTo(WebMessageBoundaryInterface::class.java, message)
            as WebMessageBoundaryInterface
        val ports = webMessage.ports
        val portHolders = arrayOfNulls<ValueHolder>(ports.size)
        for (i in ports.indices) {
            val port = ports[i]
            // Each port is wrapped in its own holder, and the holders stay in the same order as
            // the original ports.
            val holder = ValueHolder(19, false)
            holder.value = BoundaryInterfaces.castTo(WebMessagePortBoundaryInterface::class.java, port)
                as WebMessagePortBoundaryInterface
            portHolders[i] = holder
        }
        val compatMessage: WebMessage?
        if (WebViewFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val payload = BoundaryInterfaces.castTo(WebMessagePayloadBoundaryInterface::class.java, webMessage.messagePayload)
                as WebMessagePayloadBoundaryInterface
            val type = payload.type
            compatMessage = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    WebMessage(payload.asArrayBuffer, portHolders)
                }
            } else {
                WebMessage(payload.asString, portHolders)
            }
        } else {
            compatMessage = WebMessage(webMessage.data, portHolders)
        }
        if (compatMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface =
                BoundaryInterfaces.castTo(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer reuses a reply proxy already attached to this boundary object, or
            // builds one with the supplied factory.
            val jsReplyProxy = replyBoundary.getOrCreatePeer(
                com.google.firebase.crashlytics.internal.common.h_2(replyBoundary, 8)
            ) as ReplyProxy
            (delegate as WebMessageListener).onPostMessage(view, compatMessage, sourceOrigin, isMainFrame, jsReplyProxy)
        }
    }

    override fun checkSourceFile() {
    }

    override fun visitConstructor(descriptor: ConstructorDeclaration, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitPropertySetter(descriptor: SetterDeclaration, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun withDroppedOriginal(): FunctionCopyBuilder {
        return this
    }

    override fun withModality(modality: ModalityKind): FunctionCopyBuilder {
        return this
    }

    /**
     * Kind 16 prints the package fragment followed by the keys of its binary class map; every
     * other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            16 -> {
                val fragment = delegate as LazyPackageFragment
                return "$fragment: ${fragment.binaryClasses.keys}"
            }
            else -> return super.toString()
        }
    }

    override fun withUserData(): FunctionCopyBuilder {
        return this
    }

    /**
     * data must be Unit. The result binds the descriptor to the delegate container without
     * inspecting it further.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionSymbol, data: Any?): Any? {
        data as Unit
        return FunctionImpl(delegate as DescriptorContainer, descriptor)
    }

    /**
     * A zero velocity returns false and leaves any running animation alone. Otherwise the current
     * fling is stopped first, and the velocity is truncated toward zero, so 1234.9f becomes 1234.
     */
    override fun startFling(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        stopFling()
        (delegate as NestedScrollView).fling(velocity.toInt())
        return true
    }

    /**
     * Looks up the chart invalidator from the surface's service registry and passes it the change
     * args, so every list change triggers a redraw request.
     */
    override fun onCollectionChanged(sender: ObservableList, args: CollectionChangeArgs) {
        ((delegate as ChartHolder).surface as IxveVioSurface).services
            .getService(ChartInvalidator::class.java)
            .invalidate(4, args)
    }

    override fun getScaledScrollFactor(): Float {
        // Returns the negated vertical scroll factor, which reverses the direction of scaled
        // scroll input.
        return -(delegate as NestedScrollView).verticalScrollFactorCompat
    }

    /**
     * Converts a chosen option string to its position plus the offset, lets the wrapped mapper
     * transform that number, and maps the result back to an option. With options [a, b, c], offset
     * 1, input b and mapper result 3, the code passes 2 and returns options[2], which is c.
     */
    override fun transform(owner: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val mapping = delegate as ChoiceMapping
        val indexed = mapping.source
        val mapper = indexed.mapper
        val options = mapping.options
        // An input not in options gives indexOf -1, so offset - 1 is passed to the mapper.
        val number = mapper.transform(owner, options.indexOf(value) + indexed.offset) as Int?
        if (number != null) {
            // A mapper result outside offset..offset+size-1 throws IndexOutOfBoundsException; a
            // null result returns null.
            return options[number - indexed.offset] as String
        }
        return null
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(kotlinJvmBinaryClass: JvmBinaryClass) {
        kind = 15
        delegate = kotlinJvmBinaryClass
    }

    constructor(promoRepository: AppDataCoordinator) {
        kind = 3
        delegate = promoRepository
    }

    /**
     * Only the repository is kept as delegate; isPromoActive reads its store.
     */
    constructor(maintenanceRepository: MaintenanceRepository, buildConfigProvider: BuildConfigProvider) {
        kind = 21
        delegate = maintenanceRepository
    }

    constructor(container: DescriptorContainer) {
        kind = 23
        delegate = container
    }

    constructor(options: com.bumptech.glide.g_2) {
        kind = 29
        // Copies the map into a new HashMap and wraps it, so later changes to the source map are
        // not seen and the stored map cannot be modified.
        delegate = Collections.unmodifiableMap(HashMap(options.b))
    }

    constructor(packageFragment: LazyPackageFragment) {
        kind = 16
        delegate = packageFragment
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 24 creates a shared flow for emit; every other kind gets a 16-slot vector used by
        // the request-cancelling methods.
        when (kind) {
            24 -> {
                val overflow = OverflowPolicy.SUSPEND
                delegate = FlowFactory.createSharedFlow(0, 16, 1)
            }
            else -> delegate = ObjectVector(arrayOfNulls<ScrollRequest>(16))
        }
    }

    constructor(
        storageManager: Storage,
        moduleDescriptor: ModuleSymbol,
        classDataFinder: ClassDataFinder,
        annotationAndConstantLoader: AnnotationAndConstantLoader,
        packageFragmentProvider: PackageFragmentSource,
        notFoundClasses: AppDataCoordinator,
        kotlinTypeChecker: TypeChecker,
        typeAttributeTranslators: TypeAttributeTranslators
    ) {
        kind = 14
        val errorReporter = ErrorReporters.DEFAULT
        val builtIns = moduleDescriptor.builtIns
        // Falls back to null when the module's built-ins are not JVM built-ins, and the two
        // providers below then use the NONE and ALL defaults.
        val jvmBuiltIns = builtIns as? JvmBuiltIns
        val flexibleTypeDeserializer = FlexibleTypeDeserializers.THROWING
        val emptyParameters = emptyList<Nothing>()
        val additionalClassPartsProvider: ClassPartsProvider = jvmBuiltIns?.customizer() ?: PartsDefaults.NONE
        val platformDependentDeclarationFilter: DeclarationFilter = jvmBuiltIns?.customizer() ?: PartsDefaults.ALL
        val extensionRegistry = BuiltInSerializers.EXTENSION_REGISTRY
        val samConversionResolver = ConversionResolver(storageManager, emptyParameters)
        val translators = typeAttributeTranslators.translators
        // Assembles the deserialization components from the supplied services and the defaults
        // chosen above, with an empty list in both parameter positions that take emptyParameters.
        delegate = DeserializationComponents(
            storageManager,
            moduleDescriptor,
            classDataFinder,
            annotationAndConstantLoader,
            packageFragmentProvider,
            errorReporter,
            flexibleTypeDeserializer,
            emptyParameters,
            notFoundClasses,
            additionalClassPartsProvider,
            platformDependentDeclarationFilter,
            extensionRegistry,
            kotlinTypeChecker,
            samConversionResolver,
            translators,
            262144
        )
    }
}
