/*
 * Stands in for many zero-argument functions with one class. The index picks a branch, which casts
 * the stored receiver to the type that branch expects and then either returns it as is or invokes
 * it and returns that result. Several branches take another ProviderLambda, so one call can run
 * through a chain of them before it reaches a real value. Two branches do more work: one chains
 * calls on its receiver, and the other builds a changed copy of its receiver's state object
 * through reflection. A receiver of the wrong type for its index fails with ClassCastException
 * when it is called.
 */
package auth

import ads.SwitchFunction0
import app.alsano.FragmentProviderLambda
import app.valremex.ValreMexFragmentProvider
import app.marketplace.TournamentPreviewFragment
import app.selvovo.com.presentation.auth.signup.dialogs.RegistrationTakeRewardDialogFragment
import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment
import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import app.selvovo.com.presentation.features.blockads.BlockAdsFragment
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import app.selvovo.com.presentation.info.InfoMessageDialogFragment
import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.settings.faq.FaqFragment
import app.selvovo.com.presentation.settings.feedback.FeedbackFragment
import java.lang.reflect.Modifier
import kotlin.jvm.internal.PropertyReference1Impl
import ju.q_2
import ju.t_2
import ju.x_2
import ju.z_2
import tournament2.TournamentTopFragment
import lorledor.TutorialDialogArgumentsProvider
import util.property.b_2

/**
 * receiver and index are fixed at construction and nothing else is stored, so every call on one
 * instance runs the same branch.
 */
class ProviderLambda(
    private val receiver: Any,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Indices 0 to 28 have their own branch; any other value, negative ones included, falls to
        // the last branch and needs a SwitchFunction0.
        return when (index) {
            0 -> {
                val receiver = receiver as FragmentProviderLambda
                receiver()
            }
            // Branches like this one hand back the fragment instance itself without calling
            // anything, so the caller receives the object that was stored at construction.
            1 -> {
                val receiver = receiver as AssistantResultDialogFragment
                receiver
            }
            // Forwards to a nested ProviderLambda, whose own index decides the result; the nesting
            // is followed as deep as it goes, one stack frame per level.
            2 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            3 -> {
                val receiver = receiver as HostTournamentFragment
                receiver
            }
            4 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            5 -> {
                val receiver = receiver as TutorialDialogArgumentsProvider
                receiver()
            }
            6 -> {
                val receiver = receiver as MaintenanceDialogFragment
                receiver
            }
            7 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            8 -> {
                val receiver = receiver as RegistrationTakeRewardDialogFragment
                receiver
            }
            9 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            10 -> {
                val receiver = receiver as BlockAdsFragment
                receiver
            }
            11 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            12 -> {
                val receiver = receiver as TournamentPreviewFragment
                receiver
            }
            13 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            14 -> {
                val receiver = receiver as ChestFragment
                receiver
            }
            15 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            16 -> {
                val receiver = receiver as FaqFragment
                receiver
            }
            17 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            18 -> {
                val receiver = receiver as jt.j
                // Calls i on field a with field b as the argument, then g on that result; whatever
                // g returns is this branch's value.
                val viewModelStore = receiver.a.i(receiver.b)
                viewModelStore.g()
            }
            19 -> {
                // Copies the renderer options field by field, applies the changes and locks the copy
                val renderer = receiver as t_2
                val changeOptions = q_2.g
                val originalState = renderer.d
                val newState = z_2()
                z_2::class.java.declaredFields.forEach { field ->
                    if (!Modifier.isStatic(field.modifiers)) {
                        // setAccessible lifts the access check so that private fields can be read
                        // and written.
                        field.isAccessible = true
                        val originalValue = field.get(originalState)
                        // Only fields holding a b_2 are copied; every other field keeps the value
                        // that the fresh z_2() constructor gave it.
                        if (originalValue is b_2<*>) {
                            field.name.startsWith("is")
                            // The getter name is built from the field name, so a field named color
                            // is read through getColor; the value read is then wrapped in an x_2
                            // tied to newState before it is stored.
                            val originalValue = originalValue.getValue(
                                originalState,
                                PropertyReference1Impl(z_2::class, field.name, "get${field.name.replaceFirstChar { it.uppercaseChar() }}")
                            )
                            field.set(
                                newState,
                                x_2(
                                    originalValue,
                                    newState
                                )
                            )
                        }
                    }
                }
                // The change function receives the copy, and a is set only after it returns; the
                // result is a new t_2 built around the copy.
                changeOptions.invoke(newState)
                newState.a = true
                t_2(newState)
            }
            20 -> {
                val receiver = receiver as SignUpEmailFragment
                receiver
            }
            21 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            22 -> {
                val receiver = receiver as TournamentTopFragment
                receiver
            }
            23 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            24 -> {
                val receiver = receiver as InfoMessageDialogFragment
                receiver
            }
            25 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            26 -> {
                val receiver = receiver as ValreMexFragmentProvider
                receiver()
            }
            27 -> {
                val receiver = receiver as FeedbackFragment
                receiver
            }
            28 -> {
                val receiver = receiver as ProviderLambda
                receiver()
            }
            else -> {
                val receiver = receiver as SwitchFunction0
                receiver()
            }
        }
    }
}
