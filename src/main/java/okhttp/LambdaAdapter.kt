/*
 * Implements a one-argument function whose behaviour is picked by the integer kind, with target as
 * the object the chosen branch acts on and arg as the call's input. Each branch casts target and
 * arg to the types it needs, so a kind paired with the wrong target fails with ClassCastException
 * only when invoked. Kinds 0 to 13 have their own branches, and every other value falls to the
 * final branch, which passes arg to the deals-list fragment's view model. Side-effect branches
 * return Unit, while the rest return a descriptor, a type, a copied state or a new snapshot.
 */
package okhttp

import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import builtins.BuiltIns
import builtins.StandardNames
import components.ResolveOverridesStrategy
import app.bonus.daily.DailyBonusesState
import app.bonus.daily.DailyBonusesViewModel
import dealclose.DealCloseTask
import app.deals4.DealsOpenedListFragment
import descriptorimpl.ClassDescriptorRef
import descriptorimpl.LazyPackageViewDescriptorImpl
import descriptorimpl.LazySubstitutingClassDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lookup.NoLookupLocation
import marketplace.MarketplaceState
import marketplace.MarketplaceViewModel
import names.Name
import app.auth.flow.RemoteConfigRepository
import snapshots.ReadonlySnapshot
import snapshots.SnapshotIdSet
import snapshots.Snapshots
import types.SimpleType
import types.Variance
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/** Shared function object; [kind] selects which callback runs against [target]. */
class LambdaAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as DisposableHandle).dispose()
                Unit
            }
            1 -> {
                // A null cause leaves the job running, while a non-null cause cancels it with a
                // new CancellationException that carries only the cause's message.
                val cause = arg as Throwable?
                if (cause != null) {
                    (target as Job).cancel(CancellationException(cause.message))
                }
                Unit
            }
            2 -> {
                val name = arg as Name
                val module = (target as BuiltIns).builtInsModule
                val packageFqName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME
                val scope = (module.getPackage(packageFqName) as LazyPackageViewDescriptorImpl).memberScope
                // If the name is missing from the built-ins package scope, or resolves to
                // something that is not a ClassDescriptor, this throws AssertionError instead of
                // returning.
                val classifier = scope.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS)
                    ?: throw AssertionError("Built-in class " + packageFqName.child(name) + " is not found")
                if (classifier !is ClassDescriptor) {
                    throw AssertionError("Must be a class descriptor $name, but was $classifier")
                }
                classifier
            }
            3 -> {
                val descriptor = (target as ClassDescriptorRef).descriptor
                // defaultType is itself called as a function here, and its result is cast to
                // SimpleType.
                descriptor.defaultType.invoke() as SimpleType
            }
            4 -> {
                var type = arg as SimpleType?
                val classDescriptor = target as LazySubstitutingClassDescriptor
                // The substitution runs only for a non-null type and a non-empty original
                // substitution, so null in gives null out, and an empty substitution returns the
                // input unchanged.
                if (type != null) {
                    if (!classDescriptor.originalSubstitutor.substitution.isEmpty()) {
                        type = classDescriptor.getSubstitutor().substitute(type, Variance.INVARIANT) as SimpleType
                    }
                }
                type
            }
            5 -> {
                val state = arg as MarketplaceState
                val viewModel = target as MarketplaceViewModel
                // Builds a new state that takes items and balance from the view model and keeps
                // the state's other fields.
                state.copy(items = viewModel.items, balance = viewModel.balance)
            }
            6 -> {
                (target as CancellableContinuation<Unit>).resume(Unit)
                Unit
            }
            7 -> {
                // Null counts as a yes here, so only an explicit false skips launching the close
                // task.
                if ((arg as Boolean?) != false) {
                    val viewModel = (target as DealCloseFragment).viewModel
                    viewModel.viewModelScope.launch(
                        block = DealCloseTask(viewModel, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            8 -> {
                val state = arg as DailyBonusesState
                val viewModel = target as DailyBonusesViewModel
                state.copy(bonuses = viewModel.bonuses, currentDay = viewModel.currentDay)
            }
            9 -> {
                val invalid = arg as SnapshotIdSet
                val id: Long
                // Reserves the next snapshot id
                synchronized(Snapshots.lock) {
                    // Reading and bumping under the lock keeps two concurrent calls from sharing
                    // an id; if nextSnapshotId is 5, this call takes 5 and leaves 6.
                    id = Snapshots.nextSnapshotId
                    Snapshots.nextSnapshotId = id + 1
                }
                // The target is passed on as the snapshot's nullable (Any) -> Unit callback, along
                // with the reserved id and the given invalid set.
                ReadonlySnapshot(id, invalid, target as ((Any) -> Unit)?)
            }
            10 -> {
                // Unlike kind 7, null counts as a no here, so only an explicit true sets the
                // result.
                if ((arg as Boolean?) == true) {
                    (target as DealClosedDialogFragment).viewModel.setResult(true)
                }
                Unit
            }
            11 -> {
                val descriptor = arg as CallableMemberDescriptor
                (target as ResolveOverridesStrategy).errorReporter.reportCannotInferVisibility(descriptor)
                Unit
            }
            // Ignores arg and only writes a log line through the repository's logger.
            12 -> {
                (target as RemoteConfigRepository).logger.log("Don't await fetching")
                Unit
            }
            13 -> {
                // This branch never returns: it always throws, wrapping the given error, with
                // target used as the database name in the message.
                val error = arg as Throwable
                throw IllegalStateException(
                    "Unable to open database '" + (target as String) +
                        "'. Was a proper path / name used in Room's database builder?",
                    error
                )
            }
            else -> {
                (target as DealsOpenedListFragment).viewModel.onResult(arg as Boolean?)
                Unit
            }
        }
    }
}
