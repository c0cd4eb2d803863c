/*
 * Suspend lambda that starts one coroutine in the scope it is given, running ViewCollectLambda
 * with the captured repository, map, title and body. It returns that launch's result at once.
 */
package app.startup;

import auth.AuthRepository;

import coroutines.CoroutineLauncher;

import app.functions.ViewCollectLambda;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PostMessageWithExtraLambda extends SuspendLambda implements Function2 {
    public final AuthRepository service;
    public final Map params;
    public final String title;
    public final String body;
    /**
     * Set only by create; holds the scope this run launches into.
     */
    public Object scope;

    public PostMessageWithExtraLambda(AuthRepository authRepository, Map map, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.service = authRepository;
        this.params = map;
        this.title = str;
        this.body = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call carries the four captured values over unchanged and records
        // the scope argument.
        PostMessageWithExtraLambda notificationActionDispatcher = new PostMessageWithExtraLambda(this.service, this.params, this.title, this.body, continuation);
        notificationActionDispatcher.scope = obj;
        return notificationActionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostMessageWithExtraLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope first = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The coroutine is started, not awaited, so this lambda finishes right after the launch;
        // its value is whatever the launch returns.
        return CoroutineLauncher.launch(first, null, null, new ViewCollectLambda(this.service, this.params, this.title, this.body, null, 19), 3);
    }
}
