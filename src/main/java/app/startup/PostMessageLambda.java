/*
 * Suspend lambda that, given a coroutine scope, launches a notification lambda in it with the
 * captured repository, tag and parameter map. It returns the launched job without waiting for it.
 */
package app.startup;

import auth.AuthRepository;

import coroutines.CoroutineLauncher;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PostMessageLambda extends SuspendLambda implements Function2 {
    public final AuthRepository service;
    public final String tag;
    public final Map params;
    /**
     * Scope argument for this run, filled in by create; it stays null on an instance built only
     * through the constructor.
     */
    public Object scope;

    public PostMessageLambda(AuthRepository authRepository, String str, Map map, Continuation continuation) {
        super(2, continuation);
        this.service = authRepository;
        this.tag = str;
        this.params = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance so the scope of one call never leaks into another; the
        // captured values are passed on by reference.
        PostMessageLambda postMessageLambda = new PostMessageLambda(this.service, this.tag, this.params, continuation);
        postMessageLambda.scope = obj;
        return postMessageLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostMessageLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope first = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AuthRepository notificationRepository = this.service;
        String type = this.tag;
        Map data = this.params;
        // Nothing here suspends: the inner work runs in its own coroutine, so this returns as soon
        // as that coroutine is started.
        return CoroutineLauncher.launch(first, null, null, new AchievementNotifyLambda(notificationRepository, type, data, null), 3);
    }
}
