/*
 * Implements a no-argument function whose body is chosen by the integer `kind` given at
 * construction. Each invoke casts `owner` and `storeLazy` to the types that branch expects and
 * builds its result from them. Most branches return a ViewModel provider factory. They force the
 * lazy value and use its default factory when it implements HasDefaultViewModelProviderFactory;
 * otherwise they fall back to the owning fragment's or dialog's default factory. Kinds 7, 11, 12,
 * 13 and 14 instead build a list item provider, a generated interface class, a built-ins
 * customizer, a class's default type and a new Java class model. A kind paired with arguments of
 * the wrong types shows up only when invoke runs, as a ClassCastException.
 */
package tutorial

import ads.AnalyticsUploader
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.compose.runtime.j0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.auth.signup.SignUpFragment
import app.selvovo.com.presentation.auth.signup.dialogs.RegistrationTakeRewardDialogFragment
import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment
import app.selvovo.com.presentation.dialogs.testers.SolroRoFragment
import app.selvovo.com.presentation.features.assistant.activated.AssistantActivatedDialogFragment
import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import app.selvovo.com.presentation.features.blockads.BlockAdsFragment
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment
import app.selvovo.com.presentation.home.trading.tutorial.start.StartTutorialDialog
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import app.selvovo.com.presentation.settings.community.CommunityFragment
import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment
import app.selvovo.com.presentation.settings.faq.FaqFragment
import app.selvovo.com.presentation.user.lvlup.UserLevelUpFragment
import builtins.BuiltInClassFactory
import builtins.BuiltInsCustomizer
import builtins.ClassMemberScope
import builtins.PlatformBuiltIns
import app.alsano.FragmentProviderLambda
import app.alsano.VelvoViaRewardedDialog
import classes.GeneratedClass
import descriptors.ClassCategory
import descriptors.ClassDeclaration
import descriptors.ClassModality
import javaclass.JavaClassModel
import keyindex.KeyIndexMap
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListState
import app.marketplace.TournamentPreviewFragment
import resolve.ParameterResolver
import resolve.ResolverComponents
import storage.ValueStorage
import tournament2.TournamentTopFragment
import validation.CandleValidator

// Several lambda bodies share this class; `kind` selects which one runs.
class ViewModelFactoryLambda(
    val kind: Int,
    val owner: Any,
    val storeLazy: Any,
) : () -> Any {
    /**
     * Returns Any, so callers must cast the result to what their kind produces. An unknown kind,
     * including a negative one or any value above 28, falls through to the else branch rather than
     * failing.
     */
    override fun invoke(): Any = when (kind) {
        // Reading value forces the lazy, so its initializer runs on the first invoke if it has not
        // already run. A storeLazy that is not a Lazy throws at this cast.
        0 -> (storeLazy as Lazy<*>).value.let {
            // The lazy's own factory is used only when its value implements
            // HasDefaultViewModelProviderFactory. For any other value, null included, the let
            // yields null and the fallback after the elvis operator runs.
            if (it is HasDefaultViewModelProviderFactory) 
                // The owner cast after the elvis runs only on this null path. While the lazy
                // supplies a factory, an owner of the wrong type goes unnoticed.
                it.defaultViewModelProviderFactory else null
        } ?: (owner as TutorialFragment).defaultViewModelProviderFactory
        // Example: for kind 1, if the lazy yields an object that does not implement
        // HasDefaultViewModelProviderFactory, the result is the default factory of owner cast to
        // VelvoViaFragment.
        1 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as VelvoViaFragment).defaultViewModelProviderFactory
        2 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as VelvoViaRewardedDialog).defaultViewModelProviderFactory
        3 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as AppRatingDialogFragment).defaultViewModelProviderFactory
        4 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as UserLevelUpFragment).defaultViewModelProviderFactory
        5 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as SolroRoFragment).defaultViewModelProviderFactory
        6 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as ChangelogDialogFragment).defaultViewModelProviderFactory
        7 -> run {
            // owner must be a j0_2 whose value is a ListContent; any other value type fails at
            // this cast.
            val content = (owner as j0_2).value as ListContent
            val state = storeLazy as ListState
            // The nearest range is read from the state's scroll position and must unwrap, through
            // e0_2's value, to an IntRange. That range and the content seed the KeyIndexMap.
            val range = (state.scrollPosition.nearestRange as e0_2).value as IntRange
            // The state and content handed to the provider are the same objects used to build its
            // KeyIndexMap in this call.
            ListItemProvider(state, content, KeyIndexMap(range, content))
        }
        // Kind 8 resumes the lazy-then-owner pattern after kind 7's list branch, with
        // AssistantActivatedDialogFragment as the fallback owner.
        8 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as AssistantActivatedDialogFragment).defaultViewModelProviderFactory
        9 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as TutorialCompletedFragment).defaultViewModelProviderFactory
        10 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as CommunityFragment).defaultViewModelProviderFactory
        11 -> run {
            // owner must be a BuiltInClassFactory. Its module both yields the containing
            // declaration through containingDeclarationProvider and supplies the supertype below.
            val factory = owner as BuiltInClassFactory
            val module = factory.module
            val container = factory.containingDeclarationProvider.invoke(module)
            // The generated type gets exactly one supertype, the module's Any type.
            val supertypes = listOf(module.builtIns().anyType())
            // The same ValueStorage is passed to the generated class and to its member scope, so
            // both work from one storage.
            val storage = storeLazy as ValueStorage
            // Builds an abstract interface named CLASS_NAME inside the container found above.
            val generated = GeneratedClass(
                container,
                BuiltInClassFactory.CLASS_NAME,
                ClassModality.ABSTRACT,
                ClassCategory.INTERFACE,
                supertypes,
                storage
            )
            // initialize must follow construction because ClassMemberScope takes the generated
            // class itself, so the scope cannot exist before the class does.
            generated.initialize(ClassMemberScope(storage, generated), kotlin.collections.n0_2.b, null)
            // The class is returned only after initialize has been called on it.
            generated
        }
        12 -> run {
            // owner must be a PlatformBuiltIns. It supplies the customizer's module and is also
            // wrapped in a FragmentProviderLambda with the argument 18.
            val builtIns = owner as PlatformBuiltIns
            val module = builtIns.builtInsModule()
            // storeLazy must be a ValueStorage here; a Lazy would fail this cast.
            BuiltInsCustomizer(module, storeLazy as ValueStorage, FragmentProviderLambda(builtIns, 18))
        }
        // owner must be a BuiltInsCustomizer and storeLazy a ValueStorage. The storage goes to
        // AppDataCoordinator rather than directly to the class lookup.
        13 -> run {
            val customizer = owner as BuiltInsCustomizer
            // The class is looked up under CLASS_ID in the customizer's module, and that same
            // module is passed to AppDataCoordinator. Only the default type of the class found is returned.
            CandleValidator.findClass(
                customizer.settings().module,
                BuiltInClassFactory.CLASS_ID,
                AppDataCoordinator(storeLazy as ValueStorage, customizer.settings().module)
            ).defaultType()
        }
        14 -> run {
            // owner must be a JavaClassModel whose context's first, second and third parts are a
            // ResolverComponents, a ParameterResolver and a Lazy. Each part is cast where it is
            // used.
            val model = owner as JavaClassModel
            // In this branch storeLazy is not a lazy but the class declaration attached to the new
            // model.
            val additionalClass = storeLazy as ClassDeclaration
            val context = model.context
            // Only the components part is rebuilt. The second and third parts of the context are
            // passed on to AnalyticsUploader as they are.
            val components = context.first as ResolverComponents
            // Fresh components holding the same values for the new context
            val copied = ResolverComponents(
                components.storage,
                components.finder,
                components.classFinder,
                components.descriptorResolver,
                components.signaturePropagator,
                components.errorReporter,
                components.initializerEvaluator,
                components.conversionResolver,
                components.sourceElementFactory,
                components.classResolver,
                components.packagePartProvider,
                components.loopChecker,
                components.lookupTracker,
                components.module,
                components.reflectionTypes,
                components.qualifierResolver,
                components.signatureEnhancement,
                components.classesTracker,
                components.settings,
                components.typeChecker,
                components.enhancementState,
                components.moduleResolver
            )
            // The new model takes the containing declaration and source class from the old one. It
            // differs in its context, built from the copied components, and in additionalClass.
            JavaClassModel(
                AnalyticsUploader(copied, context.second as ParameterResolver, context.third as Lazy<*>),
                model.containingDeclaration(),
                model.sourceClass,
                additionalClass
            )
        }
        // Same pattern as kind 0 with SignInFragment as the fallback. Each branch spells the
        // pattern out separately, so changing the fallback rule means editing every one of them.
        15 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as SignInFragment).defaultViewModelProviderFactory
        16 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as IxbeLixFragment).defaultViewModelProviderFactory
        17 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as DeleteAccountDialogFragment).defaultViewModelProviderFactory
        18 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as SignUpFragment).defaultViewModelProviderFactory
        19 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as AssistantResultDialogFragment).defaultViewModelProviderFactory
        20 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as HostTournamentFragment).defaultViewModelProviderFactory
        21 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as StartTutorialDialog).defaultViewModelProviderFactory
        // Kind 22 follows the same pattern. When the lazy gives no factory, owner must be a
        // MaintenanceDialogFragment or the cast fails.
        22 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as MaintenanceDialogFragment).defaultViewModelProviderFactory
        23 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as RegistrationTakeRewardDialogFragment).defaultViewModelProviderFactory
        24 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as BlockAdsFragment).defaultViewModelProviderFactory
        25 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as TournamentPreviewFragment).defaultViewModelProviderFactory
        26 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as ChestFragment).defaultViewModelProviderFactory
        27 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as FaqFragment).defaultViewModelProviderFactory
        // Kind 28 is the last numbered case; every higher kind reaches the else branch below.
        28 -> (storeLazy as Lazy<*>).value.let {
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as SignUpEmailFragment).defaultViewModelProviderFactory
        else -> (storeLazy as Lazy<*>).value.let {
            // Reached by every kind outside 0 to 28. Such a kind works only while the lazy
            // supplies a factory or owner is a TournamentTopFragment.
            if (it is HasDefaultViewModelProviderFactory) 
                it.defaultViewModelProviderFactory else null
        } ?: (owner as TournamentTopFragment).defaultViewModelProviderFactory
    }
}
