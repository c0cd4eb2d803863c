/*
 * Packs eighteen two-argument suspending bodies into one class, chosen by the variant number given
 * at construction. Each constructor stores its inputs in first, second and third in the layout
 * that the matching branch of invokeSuspend reads back. create copies those fields into a fresh
 * instance of the same variant, and invoke runs that copy from its start. Most branches either
 * collect a flow into a ScreenCollector or hand a fragment's view lifecycle owner, a lifecycle
 * state and a CollectBlockLambda or RepeatCollectLambda to androidx.lifecycle.b1_2.j. The rest
 * complete a deferred, register a network request callback, load and check a view model's data, or
 * fetch and emit a message, with label recording how far a run has got between suspensions.
 */
package app.ui.click

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.selvovo.com.presentation.auction.dialogs.outbid.AuctionOutbidDialogFragment
import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved.RecievedBonusDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.coroutines4.MessageUseCase
import app.deals4.DealsOpenedListFragment
import app.messages.MessageSource
import app.models.LoadedData
import app.session.DealCreatedViewModel
import app.ui.actions.CloseAction
import ui.binding.DealsOpenedListFragmentBinding
import app.ui.binding.PortraitFragmentBinding
import app.ui.binding.RepeatCollectLambda
import app.ui.binding.RewardRegistrationDialogBinding
import app.ui.binding.RollbackDealsDialogBinding
import app.chart5.ScreenCollector
import ui.binding.ShimmerListBinding
import app.ui.blocks.CollectBlockLambda
import app.ui.callbacks.ConstraintStateCallback
import kotlin.jvm.internal.Ref
import mv.b2_2
import mv.e0_2
import mv.g0_2
import mv.s_2
import mv.t_2

/**
 * The arity passed to super is 2, matching the two arguments of invoke. Variants 0 to 16 each have
 * their own body. Any other variant value runs the last body, and create turns any such value into
 * variant 17.
 */
class FlowCollectLambda : ks.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Progress of the current run. It is 0 before the body starts and 1 while waiting on the first
     * suspending call. In branches 12 and 13 it can also be 2, for the second suspending call. Any
     * value a branch does not expect makes it throw IllegalStateException.
     */
    var label: Int = 0

    /** Index of the merged coroutine body that runs. */
    val variant: Int

    /**
     * Holds a variant-dependent input, or for variants 7 and 8 the scope value stored by create.
     * Before suspending, branch 7 overwrites it with the deferred and branch 13 with the
     * collector, so the resumed run can read them back.
     */
    var first: Any? = null
    /**
     * Holds a second variant-dependent input. For variant 13, create puts the collector here, and
     * the branch sets it to null before each suspension. Branch 12 stores its view model here
     * before its second suspension.
     */
    var second: Any? = null
    /**
     * Set by every constructor and never reassigned. It carries the fragment, binding, view model,
     * use case, listener, block or controller that the body passes on.
     */
    val third: Any?

    constructor(fragment: Fragment, flow: pv.i_2, completion: `is`.a_2<Any?>?, fragment1: Fragment, variant: Int) : super(2, completion) {
        this.variant = variant
        first = fragment
        second = flow
        third = fragment1
    }

    /**
     * Reverses the layout of the constructor above: the fragment goes into second and the flow
     * into first. Variants 2, 5, 6, 10 and 17 reach it, either because the fourth argument is not
     * a Fragment or because create casts it to Any.
     */
    constructor(fragment: Fragment, flow: pv.i_2, completion: `is`.a_2<Any?>?, target: Any?, variant: Int) : super(2, completion) {
        this.variant = variant
        second = fragment
        first = flow
        third = target
    }

    /**
     * Always variant 9, with the tracker, work spec and listener in the order that branch 9 reads
     * them.
     */
    constructor(tracker: aw.c_2, workSpec: c6.p_2, listener: y5.f_2, completion: `is`.a_2<Any?>?) : super(2, completion) {
        this.variant = 9
        first = tracker
        second = workSpec
        third = listener
    }

    /**
     * Leaves first and second null. Variant 12 uses it with the view model, and variant 13 with
     * the use case, after which create puts the collector into second.
     */
    constructor(target: Any?, completion: `is`.a_2<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        third = target
    }

    /**
     * Always variant 7. first stays null here, and create fills it with the incoming scope value.
     */
    constructor(deferred: t_2, function: Function2<Any?, Any?, Any?>, completion: `is`.a_2<Any?>?) : super(2, completion) {
        this.variant = 7
        second = deferred
        third = function as ks.i_2
    }

    /**
     * Layout read by the collecting branches 0, 4 and 16: the flow in first, the binding in second
     * and the fragment in third.
     */
    constructor(flow: pv.i_2, completion: `is`.a_2<Any?>?, binding: p5.a_2, fragment: Fragment, variant: Int) : super(2, completion) {
        this.variant = variant
        first = flow
        second = binding
        third = fragment
    }

    /**
     * Always variant 8. create stores the incoming scope value in first.
     */
    constructor(constraints: u5.f_2, controller: y5.d_2, completion: `is`.a_2<Any?>?) : super(2, completion) {
        this.variant = 8
        second = constraints
        third = controller
    }

    /**
     * Builds a fresh instance of the same variant from this one's fields, casting each field back
     * to the type its branch expects, so a field of the wrong type fails here with
     * ClassCastException. value is kept only by variants 7 and 8 (in first) and variant 13 (in
     * second); the others ignore it. The copy starts with label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: `is`.a_2<*>): `is`.a_2<Unit> {
        val continuation = completion as `is`.a_2<Any?>
        val lambda: FlowCollectLambda = when (this.variant) {
            0 -> FlowCollectLambda(first as pv.i_2, continuation, second as ShimmerListBinding, third as ShimmerListFragment, 0)
            1 -> FlowCollectLambda(first as REOutsideFragment, second as pv.h_2, continuation, third as REOutsideFragment, 1)
            2 -> FlowCollectLambda(second as HostRatingFragment, first as pv.i_2, continuation, third as PortraitFragmentBinding, 2)
            3 -> FlowCollectLambda(first as RollbackDealsDialogFragment, second as pv.d_2, continuation, third as RollbackDealsDialogFragment, 3)
            4 -> FlowCollectLambda(first as pv.i_2, continuation, second as RollbackDealsDialogBinding, third as RollbackDealsDialogFragment, 4)
            // The cast to Any selects the second constructor, which puts the fragment in second
            // and the flow in first, the order branch 5 reads. Without the cast, the first
            // constructor would be chosen and the two fields would be swapped.
            5 -> FlowCollectLambda(
                second as RewardRegistrationDialogFragment,
                first as pv.i_2,
                continuation,
                (third as RewardRegistrationDialogFragment) as Any,
                5
            )
            6 -> FlowCollectLambda(second as RewardRegistrationDialogFragment, first as pv.i_2, continuation, third as RewardRegistrationDialogBinding, 6)
            // The incoming value is what branch 7 later uses as the scope argument of the block.
            7 -> FlowCollectLambda(second as t_2, third as Function2<Any?, Any?, Any?>, continuation).also { it.first = value }
            8 -> FlowCollectLambda(second as u5.f_2, third as y5.d_2, continuation).also { it.first = value }
            9 -> FlowCollectLambda(first as aw.c_2, second as c6.p_2, third as y5.f_2, continuation)
            // Same Any cast as variant 5, for the same field order.
            10 -> FlowCollectLambda(
                second as DealCreatedDialogFragment,
                first as pv.i_2,
                continuation,
                (third as DealCreatedDialogFragment) as Any,
                10
            )
            11 -> FlowCollectLambda(first as DealCreatedDialogFragment, second as pv.b1_2, continuation, third as DealCreatedDialogFragment, 11)
            // Only the view model is carried over; first and second start empty.
            12 -> FlowCollectLambda(third as DealCreatedViewModel, continuation, 12)
            // Branch 13 reads its collector from second, so the incoming value goes there.
            13 -> FlowCollectLambda(third as MessageUseCase, continuation, 13).also { it.second = value }
            14 -> FlowCollectLambda(first as AuctionOutbidDialogFragment, second as pv.d_2, continuation, third as AuctionOutbidDialogFragment, 14)
            15 -> FlowCollectLambda(first as DealsOpenedListFragment, second as pv.d_2, continuation, third as DealsOpenedListFragment, 15)
            16 -> FlowCollectLambda(first as pv.i_2, continuation, second as DealsOpenedListFragmentBinding, third as DealsOpenedListFragment, 16)
            else -> FlowCollectLambda(
                second as RecievedBonusDialogFragment,
                first as pv.i_2,
                continuation,
                (third as RecievedBonusDialogFragment) as Any,
                17
            )
        }
        return lambda as `is`.a_2<Unit>
    }

    /**
     * Every call goes through create, so each invoke runs on a new copy starting at label 0, and
     * this instance's fields and label are left untouched. p2 must be the continuation, and Unit
     * is passed in as the first result.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as `is`.a_2<*>) as FlowCollectLambda).invokeSuspend(Unit)
    }

    /**
     * Runs the branch for variant, from its start when label is 0, or otherwise from the point
     * after the suspension that label names. A branch returns the suspension marker when the call
     * it awaits returned that marker, compared by identity, and returns Unit once its body has
     * finished.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = js.a_2.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                // Label 0 starts collecting. Label 1 means an earlier collect suspended and this
                // run only finishes the body.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val flow = first as pv.i_2
                    val collector = ScreenCollector(5, second as ShimmerListBinding, third as ShimmerListFragment)
                    // label is set before collect, so that if collect suspends, the next run takes
                    // the resumed path instead of collecting a second time.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    // viewLifecycleOwner follows the fragment's view, not the fragment itself. The
                    // androidx getter throws when the fragment has no view, so this branch must
                    // start while the view exists.
                    val lifecycleOwner: LifecycleOwner = (first as REOutsideFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    // RepeatCollectLambda with selector 27 gets the flow and the fragment, and a
                    // null continuation.
                    val block = RepeatCollectLambda(second as pv.h_2, null, third as REOutsideFragment, 27)
                    label = 1
                    // Only the suspension marker is checked; any other return value is discarded
                    // and the body ends with Unit.
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    // Here the fragment comes from second and the flow from first, as the second
                    // constructor stored them.
                    val lifecycleOwner: LifecycleOwner = (second as HostRatingFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    // Selector 29 gets the binding rather than the fragment.
                    val block = RepeatCollectLambda(first as pv.i_2, null, third as PortraitFragmentBinding, 29)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val lifecycleOwner: LifecycleOwner = (first as RollbackDealsDialogFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    // CollectBlockLambda with selector 2 gets the flow and the dialog fragment.
                    val block = CollectBlockLambda(second as pv.d_2, null, third as RollbackDealsDialogFragment, 2)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val flow = first as pv.i_2
                    // ScreenCollector with selector 6 receives each emitted value, together with
                    // the binding and the fragment.
                    val collector = ScreenCollector(6, second as RollbackDealsDialogBinding, third as RollbackDealsDialogFragment)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    // Branches 5 and 6 start from the same fragment. Branch 5 hands the fragment
                    // to selector 3, and branch 6 hands the binding to selector 4.
                    val lifecycleOwner: LifecycleOwner = (second as RewardRegistrationDialogFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    val block = CollectBlockLambda(first as pv.i_2, null, third as RewardRegistrationDialogFragment, 3)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val lifecycleOwner: LifecycleOwner = (second as RewardRegistrationDialogFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    val block = CollectBlockLambda(first as pv.i_2, null, third as RewardRegistrationDialogBinding, 4)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                // Runs the block and completes the deferred with its outcome.
                val deferred: s_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // first held the scope on entry and was overwritten with the deferred before
                    // the block ran, so the resumed run takes the deferred from there.
                    deferred = first as s_2
                    // The resumed result becomes the outcome. If tx.a_2.i throws, the Throwable
                    // goes through tx.a_2.b and that value becomes the outcome instead.
                    outcome = try {
                        tx.a_2.i(result)
                        result
                    } catch (e: Throwable) {
                        tx.a_2.b(e)
                    }
                } else {
                    tx.a_2.i(result)
                    val scope = first as e0_2
                    val target = second as t_2
                    val function = third as ks.i_2
                    deferred = target
                    outcome = try {
                        // Saving the deferred in first before setting label 1 is what lets a
                        // resumed run find it.
                        first = target
                        label = 1
                        // The block gets the scope as its first argument and this object as its
                        // continuation. A result returned without suspending skips straight to
                        // completion.
                        val value = (function as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        tx.a_2.b(e)
                    }
                }
                // fs.q_2.a chooses the completion path: a null return sends the outcome to K, and
                // anything else is passed to Z. Both paths end the branch with Unit.
                val error = fs.q_2.a(outcome)
                val target = deferred as t_2
                if (error == null) {
                    target.K(outcome)
                } else {
                    target.Z(error)
                }
                return Unit
            }

            8 -> {
                val controller = third as y5.d_2
                val manager: ConnectivityManager = controller.a
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val scope = first as ov.t_2
                    val request: NetworkRequest? = (second as u5.f_2).a()
                    // If the constraints build no request, the scope's j is called with null and
                    // the branch ends without registering anything or suspending.
                    if (request == null) {
                        (scope as ov.s_2).j(null)
                        return Unit
                    }
                    // A job is created from the scope around CollectBlockLambda selector 9, which
                    // holds the controller and the scope. The callback built next keeps both that
                    // job and the scope.
                    val job: b2_2 = g0_2.D(scope, null, null, CollectBlockLambda(controller, scope, null, 9), 3)
                    val onConstraintState = ConstraintStateCallback(22, job, scope)
                    val unregister: Any?
                    if (Build.VERSION.SDK_INT >= 30) {
                        unregister = y5.g_2.a(manager, request, onConstraintState)
                    } else {
                        val networkCallback = a6.i_2(onConstraintState)
                        // The flag starts false and becomes true only after
                        // registerNetworkCallback returns normally. It is passed into the
                        // unregister object, so that object can see whether registration happened.
                        val registered = Ref.BooleanRef()
                        try {
                            u5.x_2.e().a(y5.h_2.a, "NetworkRequestConstraintController register callback")
                            manager.registerNetworkCallback(request, networkCallback)
                            registered.element = true
                        } catch (e: RuntimeException) {
                            val name = e.javaClass.name
                            // Only an exception whose class name passes this check against
                            // TooManyRequestsException is absorbed. Any other RuntimeException
                            // propagates out of the branch.
                            if (!kotlin.text.r_2.n(name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            u5.x_2.e()
                                .b(y5.h_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                            // After logging, the callback is sent y5.b_2(7), and the flag stays
                            // false.
                            onConstraintState.invoke(y5.b_2(7))
                        }
                        // Built on both the success path and the absorbed-failure path, from the
                        // flag, the manager and the wrapped callback.
                        unregister = androidx.compose.runtime.l_2(registered, manager, networkCallback, 8)
                    }
                    // CloseAction selector 23 wraps the unregister handle and is passed with the
                    // scope to rx.k_2.H. The branch suspends there until that call returns.
                    val onClose = CloseAction(unregister, 23)
                    label = 1
                    if (rx.k_2.H(scope, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            9 -> {
                // The work spec is read on every run, but only the start path uses it.
                val workSpec = second as c6.p_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    // The tracker turns the work spec into a flow. ScreenCollector selector 7
                    // collects it with the listener and the work spec.
                    val flow: pv.i_2 = (first as aw.c_2).i(workSpec)
                    val collector = ScreenCollector(7, third as y5.f_2, workSpec)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val lifecycleOwner: LifecycleOwner = (second as DealCreatedDialogFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    val block = CollectBlockLambda(first as pv.i_2, null, third as DealCreatedDialogFragment, 12)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val lifecycleOwner: LifecycleOwner = (first as DealCreatedDialogFragment).viewLifecycleOwner
                    // Unlike the other lifecycle branches, this one uses Lifecycle.State.CREATED,
                    // together with a pv.b1_2 source and selector 13.
                    val state = Lifecycle.State.CREATED
                    val block = CollectBlockLambda(second as pv.b1_2, null, third as DealCreatedDialogFragment, 13)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            12 -> {
                // Two suspension points: label 1 after loader.load and label 2 after
                // condition.check. At label 2 the view model is taken from second, where it was
                // saved before the check.
                var viewModel = third as DealCreatedViewModel
                val checked: Any?
                if (label == 2) {
                    viewModel = second as DealCreatedViewModel
                    tx.a_2.i(result)
                    checked = result
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A resumed load result is cast to LoadedData?. If that step throws,
                        // tx.a_2.b(e) becomes the value instead.
                        loaded = try {
                            tx.a_2.i(result)
                            result as LoadedData?
                        } catch (e: Throwable) {
                            tx.a_2.b(e)
                        }
                    } else {
                        tx.a_2.i(result)
                        loaded = try {
                            val loader = viewModel.loader
                            label = 1
                            val value = loader.load(this)
                            if (value === suspended) {
                                return suspended
                            }
                            value as LoadedData?
                        } catch (e: Throwable) {
                            tx.a_2.b(e)
                        }
                    }
                    // A non-null fs.q_2.a(loaded) triggers
                    // logging.LogHolder.logger.k(). The checks below still run
                    // afterwards.
                    if (fs.q_2.a(loaded) != null) {
                        logging.LogHolder.logger.k()
                    }
                    // An fs.p_2 result ends the branch without calling condition.check.
                    if (loaded is fs.p_2) {
                        return Unit
                    }
                    val data = loaded as LoadedData?
                    if (data == null || data.text.length <= 0) {
                        return Unit
                    }
                    val condition = viewModel.condition
                    // Both fields are filled before label 2, so the resumed run can restore the
                    // view model from second.
                    first = loaded
                    second = viewModel
                    label = 2
                    val value = condition.check(this)
                    if (value === suspended) {
                        return suspended
                    }
                    checked = value
                }
                // Only a true result changes the view model. false leaves conditionMet as it was,
                // and nothing in this branch sets it back to false.
                if (checked as Boolean) {
                    viewModel.conditionMet = true
                }
                return Unit
            }

            13 -> {
                val collector: pv.j
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        tx.a_2.i(result)
                        return Unit
                    }
                    collector = first as pv.j
                    tx.a_2.i(result)
                    value = result
                } else {
                    // On entry the collector is in second, put there by create. It moves to first
                    // before the fetch, so the run resumed at label 1 can find it.
                    collector = second as pv.j
                    tx.a_2.i(result)
                    val holder: AppDataCoordinator = (third as MessageUseCase).holder
                    second = null
                    first = collector
                    label = 1
                    // holder.f is cast to MessageSource, so any other type there fails with
                    // ClassCastException before fetching.
                    value = (holder.f as MessageSource).fetch(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both fields are cleared before emitting, so this object holds neither the
                // collector nor any input while emit is pending. Label 2 then makes a resumed run
                // return Unit at once.
                second = null
                first = null
                label = 2
                if (collector.emit(value, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val lifecycleOwner: LifecycleOwner = (first as AuctionOutbidDialogFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    val block = CollectBlockLambda(second as pv.d_2, null, third as AuctionOutbidDialogFragment, 17)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val lifecycleOwner: LifecycleOwner = (first as DealsOpenedListFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    // CollectBlockLambda with selector 18 gets the flow and the list fragment.
                    val block = CollectBlockLambda(second as pv.d_2, null, third as DealsOpenedListFragment, 18)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    val flow = first as pv.i_2
                    // ScreenCollector with selector 11 gets the binding and the fragment for each
                    // emitted value.
                    val collector = ScreenCollector(11, second as DealsOpenedListFragmentBinding, third as DealsOpenedListFragment)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tx.a_2.i(result)
                } else {
                    tx.a_2.i(result)
                    // The last body serves variant 17 and any variant not listed above. It reads
                    // the fragment from second, as the second constructor stored it, and hands the
                    // flow and fragment to selector 21.
                    val lifecycleOwner: LifecycleOwner = (second as RecievedBonusDialogFragment).viewLifecycleOwner
                    val state = Lifecycle.State.STARTED
                    val block = CollectBlockLambda(first as pv.i_2, null, third as RecievedBonusDialogFragment, 21)
                    label = 1
                    if (androidx.lifecycle.b1_2.j(lifecycleOwner, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
