/*
 * Implements one zero-argument function type whose kind picks one of many unrelated bodies, each
 * working on the captured target. Many kinds produce a ViewModelStoreOwner, either by calling a
 * wrapped producer or by returning a captured fragment. The other kinds do subcompose child
 * invalidation, fake-override computation, annotation argument maps, fragment argument lookup,
 * marking layout children dirty and updating a layer outline. Kinds that cast target to
 * SwitchLambda call a nested instance, so the nested instance's kind decides what comes back. A
 * target whose type does not match its kind fails with ClassCastException.
 */
package app.dalvolio.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.achievements.dialog.info.AchievementInfoDialogFragment
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment
import app.selvovo.com.presentation.home.trading.chart.practice.ProChartPracticeFragment
import app.selvovo.com.presentation.messages.MessagesFragment
import app.selvovo.com.presentation.messages.message.MessageDialogFragment
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.selvovo.com.presentation.settings.premium.info.PremiumInfoFragment
import builtins.StandardNames
import collectionutil.ListUtil
import constants.EnumConstant
import descriptors.CallableMember
import descriptors.FunctionMember
import javaannotations.AnnotationParameters
import javaannotations.AnnotationTargetMapper
import javaannotations.RetentionAnnotation
import javaannotations.TargetAnnotation
import javasettings.AnnotationReportSettings
import javastructure.ArrayArgument
import javastructure.EnumArgument
import kotlin.jvm.internal.Lambda
import layoutnode.ModifierNodeHolder
import layoutnode.NodeCoordinates
import layoutnode.TreeNode
import lookup.ScopeLookup
import names.ClassIdentifier
import names.Name
import overriding.OverrideResolver
import scopes.FakeOverrideCollector
import scopes.FunctionsScope
import scopes.WrappingScope
import subcompose.NodeState
import subcompose.SubcomposeStateHolder
import types.LazyProjection

/**
 * Zero-argument function whose body is selected by [kind]; [target] is the captured value the
 * selected body works on.
 */
class SwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 2, 3, 6 and 18 call a wrapped producer and require its result to be a
            // ViewModelStoreOwner.
            0 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
            1 -> {
                val state = (target as SubcomposeStateHolder).state()
                val root = state.root
                val childCount = root.children().size
                // Node states are only flagged when the root's real child count differs from the
                // count the state last recorded.
                if (state.knownChildCount != childCount) {
                    val nodeStates = state.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // Each metadata word covers a group of 8 slots, and the final word is not
                    // scanned as a group. With 3 words, groups 0 and 1 are scanned. With fewer
                    // than 2 words, the loop is skipped.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Groups without any occupied slot are skipped
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For an earlier group, (group - lastGroup) is negative and its
                                // inverse is non-negative, so the shift gives 0 and 8 slots are
                                // scanned. For the last group, the inverse of 0 is -1, the shift
                                // gives 1, and only 7 slots are scanned.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // The low byte of the shifted word describes the current slot,
                                    // and a value below 128 marks it occupied. Its state sits at
                                    // index group*8 + slot; for example, group 2, slot 3 is index
                                    // 19.
                                    if ((slots and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as NodeState).recomposeRequested = true
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group yields fewer than 8 slots, so this ends the
                                // scan right after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // This also ends the scan when the last group was skipped because it
                            // had no occupied slot.
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // A remeasure is requested only if one is not already pending.
                    if (!root.isMeasurePending()) {
                        root.requestRemeasure()
                    }
                }
                return Unit
            }
            2 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
            3 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
            // Kinds 4, 7, 9, 11, 19, 21 and 23 return the captured fragment itself, checked
            // against the fragment class that kind expects.
            4 -> return target as DailyBonusesFragment
            5 -> {
                // Kind 5 calls a nested SwitchLambda and requires its result to be a
                // ViewModelStoreOwner.
                val producer = target as SwitchLambda
                val owner = try {
                    producer.invoke()
                } catch (e: Throwable) {
                    throw e
                }
                return owner as ViewModelStoreOwner
            }
            6 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
            7 -> return target as ProChartPracticeFragment
            // Kinds 8, 10, 12, 20, 22 and 24 delegate to a nested SwitchLambda whose own kind must
            // produce a ViewModelStoreOwner.
            8 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner
            9 -> return target as MessagesFragment
            10 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner
            11 -> return target as PremiumFragment
            12 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner
            13 -> {
                val settings = target as AnnotationReportSettings
                // The result has one or two strings. For example, with a migration level the array
                // holds the global description followed by "under-migration:" plus the migration
                // description.
                return buildList<String> {
                    add(settings.globalLevel.description)
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                }.toTypedArray()
            }
            14 -> {
                val scope = target as FunctionsScope
                val declared = scope.declaredFunctions()
                val fakeOverrides = ArrayList<Any?>(3)
                val containingClass = scope.containingClass
                val membersFromSupertypes = ArrayList<Any?>()
                // All descriptors contributed by every supertype's member scope become candidates
                // for inheritance.
                for (supertype in containingClass.typeConstructor.supertypes) {
                    membersFromSupertypes.addAll(ScopeLookup.contributedDescriptors(supertype.memberScope()))
                }
                val membersByName = membersFromSupertypes.filterIsInstance<CallableMember>().groupBy { it.name }
                for ((name, group) in membersByName) {
                    // Function and non-function members are resolved separately. Only functions
                    // are matched against declared functions of the same name, so other members
                    // always get an empty fromCurrent.
                    for ((isFunction, members) in group.groupBy { it is FunctionMember }) {
                        val fromCurrent = if (isFunction) {
                            declared.filter { (it as FunctionMember).name == name }
                        } else {
                            emptyList()
                        }
                        // The collector adds each generated fake override to fakeOverrides, which
                        // is read after all names are processed.
                        OverrideResolver.standard.generateOverrides(
                                name,
                                members,
                                fromCurrent,
                                containingClass,
                                FakeOverrideCollector(fakeOverrides, scope)
                        )
                    }
                }
                // The compacted fake overrides come first, followed by the declared functions.
                return ListUtil.compact(fakeOverrides) + declared
            }
            15 -> {
                val scope = target as WrappingScope
                // The inner scope's descriptors are collected first, then passed through this
                // scope's own mapping.
                return scope.mapDescriptors(ScopeLookup.contributedDescriptors(scope.innerScope))
            }
            16 -> return (target as LazyProjection).typeParameter().projectedType()
            17 -> {
                val fragment: Fragment = target as AchievementInfoDialogFragment
                // A fragment without arguments fails here instead of returning null.
                return fragment.arguments
                        ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            18 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
            19 -> return target as DailyBonusesMissedFragment
            20 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner
            21 -> return target as MessageDialogFragment
            22 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner
            23 -> return target as PremiumInfoFragment
            24 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner
            25 -> {
                // Only an enum argument whose entry name is in retentionNames produces a retention
                // constant. Any other case, including a missing argument, ends in an empty map.
                val argument = (target as RetentionAnnotation).argument
                val enumArgument = if (argument is EnumArgument) argument else null
                val retention = if (enumArgument != null) {
                    AnnotationTargetMapper.retentionNames[Name.identifier(enumArgument.entry.name).asString()]
                } else {
                    null
                }
                val retentionValue = if (retention != null) {
                    EnumConstant(
                            ClassIdentifier.topLevel(StandardNames.FqNames.annotationRetention),
                            Name.identifier(retention.name)
                    )
                } else {
                    null
                }
                val map = if (retentionValue != null) {
                    mapOf(Pair(AnnotationParameters.retentionArgument, retentionValue))
                } else {
                    null
                }
                return map ?: emptyMap()
            }
            26 -> {
                val argument = (target as TargetAnnotation).argument
                // An array argument maps all its elements, and a single enum argument is wrapped
                // in a one-element list. Any other argument gives an empty map.
                val targets = if (argument is ArrayArgument) {
                    AnnotationTargetMapper.mapTargets(argument.elements())
                } else if (argument is EnumArgument) {
                    AnnotationTargetMapper.mapTargets(listOf(argument))
                } else {
                    null
                }
                val map = if (targets != null) {
                    mapOf(Pair(AnnotationParameters.targetArgument, targets))
                } else {
                    null
                }
                return map ?: emptyMap()
            }
            27 -> {
                // This branch never returns normally: a null element throws NullPointerException
                // and any other element throws ClassCastException.
                val element = (target as ModifierNodeHolder).element
                if (element == null) {
                    throw NullPointerException(
                            "null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer"
                    )
                }
                throw ClassCastException()
            }
            28 -> {
                val layoutDelegate = (target as TreeNode).layoutDelegate
                // The measure pass is always marked; the lookahead pass is marked only when this
                // node has one.
                layoutDelegate.measurePass.childrenDirty = true
                val lookaheadPass = layoutDelegate.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.childrenDirty = true
                }
                return Unit
            }
            else -> {
                // Any kind above 28 runs a block against the shared layer scope. The outline is
                // then recomputed afterwards, so it reflects whatever shape, size, direction or
                // density the block left on the scope.
                val block = target as Function1<Any?, Any?>
                val scope = NodeCoordinates.sharedLayerScope
                block.invoke(scope)
                scope.outline = scope.shape.outlineFor(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }
        }
    }
}
