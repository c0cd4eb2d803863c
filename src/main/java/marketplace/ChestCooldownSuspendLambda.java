/*
 * Reads the stored free-chest cooldown end time and rewrites the given chest inside the view
 * model's groups with that time. invoke makes a fresh copy through create, bound to the caller's
 * continuation, and runs it with Unit. It does not suspend; it logs once and applies a single
 * mapGroups update.
 */
package marketplace;

import app.selvovo.com.presentation.marketplace.models.MarketplaceChest;
import app.cache.RepairCooldownSaver;
import certificates.ChestUpdateFunction;
import concurrency.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogHolder;
import app.prefs.PreferencesHolder;
import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChestCooldownSuspendLambda extends SuspendLambda implements Function2 {
    public final MarketplaceChest chest;
    public final MarketplaceViewModel viewModel;

    public ChestCooldownSuspendLambda(MarketplaceViewModel marketplaceViewModel, MarketplaceChest marketplaceChest, Continuation continuation) {
        super(2, continuation);
        this.viewModel = marketplaceViewModel;
        this.chest = marketplaceChest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChestCooldownSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChestCooldownSuspendLambda(this.viewModel, this.chest, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        RepairCooldownSaver repairSaver = (RepairCooldownSaver) this.viewModel.dependencies.cooldownSaver;
        // The cooldown comes from the preferences behind the view model's cooldownSaver; if the
        // key has never been written, 0 is read and still passed on.
        long cooldownEndAt = ((PreferencesHolder) repairSaver.adsRepository.preferencesHolder).getPrefs().getLong("free_chest_cooldown_end_at", 0L);

        logging.Logger logger = LogHolder.logger;
        Object[] args = new Object[0];
        LogHolder.logger.g(args);

        // ChestUpdateFunction carries both the chest and the end time, so mapGroups can rebuild
        // that chest's entry with the value just read.
        this.viewModel.mapGroups(new ChestUpdateFunction(this.chest, cooldownEndAt));

        return Unit.INSTANCE;
    }
}
