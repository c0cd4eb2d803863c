/*
 * Returns an object chosen by the kind fixed at construction, so one class serves as many small
 * no-argument producers. Most kinds cast target to a screen or dialog fragment, or invoke a
 * wrapped producer and cast its result to ViewModelStoreOwner. The rest read declaration metadata
 * to build a member array or sets of names. The class itself keeps no result between calls.
 */
package app.nightmode

import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.selvovo.com.presentation.dordevo.realestate.renovation.RERenovationFragment
import app.selvovo.com.presentation.onboarding.night.OnboardingNightModeFragment
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import app.selvovo.com.presentation.settings.referrer.suggest.SuggestReferrerFragment
import declarations.Declaration
import declarations.PropertyDeclaration
import descriptors.DeserializedClass
import descriptors.DeserializedScope
import descriptors.PackageScope
import deserialization.ComponentSet
import functions.FunctionDeclaration
import holders.DescriptorHolder
import kotlin.collections.CollectionsKt
import kotlin.collections.f1_2
import metadata.NameTable
import naming.NameUtils
import panels.PanelOwnerProducer
import proto.FunctionProto
import proto.PropertyProto
import providers.ValueSource
import reflection.MemberCollector
import resolution.MemberResolver
import scopes.ScopeUtils
import screens.ScreenHost
import screens.ScreenOwnerProducer
import sheets.SheetOwnerProducer
import types.SuperType
import typesystem.ReflectMember
import util.ListUtils

// Shared producer: returns view-model owners for several screens and computes lazily built name sets.
class NightModeProvider(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 28 are matched explicitly; any other value, negatives included, falls to the last
     * branch. A target of the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> target as OnboardingNightModeFragment
        // Wrapping a kind 0 provider, this returns the OnboardingNightModeFragment typed as
        // ViewModelStoreOwner; kinds 3, 7, 12, 14, 16, 18, 23, 26 and 28 chain the same way.
        1 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        2 -> target as ReferrerFragment
        3 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        4 -> (target as ValueSource).provide()
        5 -> {
            val collector = target as MemberCollector
            val owner = collector.owner
            val list = ArrayList<ReflectMember>()
            for (entry in owner.memberMap.values) {
                // Each memberMap entry goes to the resolver's factory, and entries it turns down
                // with null are skipped, so the array can be shorter than the map. The context's
                // components must be a MemberResolver.
                val member = (collector.context.components as MemberResolver).factory.create(owner, entry)
                if (member != null) {
                    list.add(member)
                }
            }
            // The members pass through ListUtils.compact and are returned as an array, not a list.
            ListUtils.compact(list).toTypedArray()
        }
        6 -> target as ScreenHost
        7 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        8 -> (target as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
        9 -> (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
        10 -> (target as PanelOwnerProducer).invoke() as ViewModelStoreOwner
        11 -> target as RewardReferrerDialogFragment
        12 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        13 -> target as REOutsideFragment
        14 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        15 -> target as HostRatingFragment
        16 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        17 -> target as SuggestReferrerFragment
        18 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        19 -> {
            val holder = target as DescriptorHolder
            val set = HashSet<Any?>()
            // The holder's descriptor must be a DeserializedClass; its supertypes, context and
            // class proto feed the name set below.
            val descriptor = holder.descriptor as DeserializedClass
            val supertypes = descriptor.supertypes
            val context = descriptor.context
            val classProto = descriptor.classProto
            // Names of functions and properties inherited from supertypes.
            for (supertype in supertypes.all() as Collection<SuperType>) {
                for (declaration in ScopeUtils.contributedDescriptors(supertype.memberScope(), null, 3) as Collection<Declaration>) {
                    if (declaration is FunctionDeclaration || declaration is PropertyDeclaration) {
                        set.add(declaration.name)
                    }
                }
            }
            // The class's own function and property names are resolved through the NameTable in
            // context.second. Because the set is a HashSet, a name found both here and in a
            // supertype is stored once.
            val functionList = classProto.functionList
            for (function in functionList as List<FunctionProto>) {
                set.add(NameUtils.getName(context.second as NameTable, function.name))
            }
            val propertyList = classProto.propertyList
            for (property in propertyList as List<PropertyProto>) {
                set.add(NameUtils.getName(context.second as NameTable, property.name))
            }
            f1_2.f(set, set)
        }
        20 -> {
            val scope = target as DeserializedScope
            val set = scope.extraNames()
            // If the scope reports no extra names, the result is null and nothing else is
            // computed. Otherwise the declared names, the keys of index.byName and the extra names
            // are passed, in that order, to f1_2.f.
            if (set == null) null else f1_2.f(f1_2.f(scope.declaredNames(), scope.index.byName.keys), set)
        }
        21 -> {
            val scope = target as PackageScope
            val context = scope.context
            // Class names for this scope's key come from the ComponentSet's classIndex, resolved
            // with the NameTable in context.second.
            CollectionsKt.x0((context.first as ComponentSet).classIndex.names(scope.key, context.second as NameTable))
        }
        22 -> target as AuctionBetDialogFragment
        23 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        24 -> (target as SheetOwnerProducer).invoke() as ViewModelStoreOwner
        25 -> target as RewardRegistrationDialogFragment
        26 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        27 -> target as RERenovationFragment
        28 -> (target as NightModeProvider).invoke() as ViewModelStoreOwner
        else -> target as ExpRatingFragment
    }
}
