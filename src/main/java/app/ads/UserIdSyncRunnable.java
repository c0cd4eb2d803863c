/*
 * Coroutine body bound to a DeepLinkViewModel whose kind selects the work: kind 0 applies received
 * UserSettings to view model state, kind 1 launches a kind-13 TournamentRequestBuilder in the
 * received scope, and any other kind publishes the user's id as an UpdateIdAppflayer effect and to
 * Firebase Crashlytics. create makes a copy that stores the call argument in value, and
 * invokeSuspend reads it back, casts it for its kind and finishes without suspending.
 */
package app.ads;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import app.selvovo.game.UserSettings;

import app.selvovo.game.User;

import app.selvovo.game.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ads.LambdaCallback;

import app.functions.TextHelpers;

public final class UserIdSyncRunnable extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final int kind;
    /**
     * Argument stored by create; its type follows kind (UserSettings, CoroutineScope or User), and
     * a mismatched type fails with ClassCastException.
     */
    public Object value;
    public final DeepLinkViewModel viewModel;

    public UserIdSyncRunnable(DeepLinkViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                UserIdSyncRunnable userIdSyncRunnable = new UserIdSyncRunnable(viewModel, continuation, 0);
                userIdSyncRunnable.value = obj;
                return userIdSyncRunnable;
            case 1:
                UserIdSyncRunnable userIdSyncRunnable2 = new UserIdSyncRunnable(viewModel, continuation, 1);
                userIdSyncRunnable2.value = obj;
                return userIdSyncRunnable2;
            default:
                UserIdSyncRunnable userIdSyncRunnable3 = new UserIdSyncRunnable(viewModel, continuation, 2);
                userIdSyncRunnable3.value = obj;
                return userIdSyncRunnable3;
        }
    }

    /**
     * Casts the first argument for the kind, builds a fresh instance holding it through create,
     * and runs it at once with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                UserSettings userSettings = (UserSettings) obj;
                return ((UserIdSyncRunnable) create(userSettings, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UserIdSyncRunnable) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UserIdSyncRunnable) create((User) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        DeepLinkViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                UserSettings userSettings = (UserSettings) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The settings reach updateState only through a LambdaCallback built around them.
                viewModel.updateState(new LambdaCallback(userSettings, 23));
                return Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Returns the Job from launch rather than Unit; the new coroutine runs in the
                // received scope and is cancelled along with it.
                return kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new TournamentRequestBuilder(viewModel, null, 13), 3, null);
            default:
                User user = (User) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                UserInfo userInfo2 = user.info;
                // A user with an empty id is skipped, so no effect, Crashlytics value or log line
                // appears until a non-empty id arrives.
                if (userInfo2.id.length() > 0) {
                    String str = userInfo2.id;
                    String str2 = userInfo2.id;
                    viewModel.sendEffect(new UpdateIdAppflayer(str));
                    Firebase firebase = Firebase.INSTANCE;
                    // The same id goes to Crashlytics both as the user identifier and as the
                    // custom key user_id, then is logged with the prefix Set user Id.
                    FirebaseCrashlyticsKt.getCrashlytics(firebase).setUserId(str2);
                    FirebaseCrashlyticsKt.getCrashlytics(firebase).setCustomKey("user_id", str2);
                    viewModel.deps.logger.log("FirebaseCrashlytics", TextHelpers.concatStr("Set user Id - ", str2));
                }
                return Unit.INSTANCE;
        }
    }
}
