/*
 * A two-argument suspend lambda whose kind picks one of four handlers that sync the marketplace
 * view model with incoming data. create stores the first argument in value and binds the copy to
 * the continuation; invoke casts that argument to the type its kind expects and runs the copy at
 * once. Kind 0 turns a list of PromoData into a promo group and restarts the view model's load
 * job. Kind 1 records a new balance and shows it unless the balance is frozen. Kinds 2 and 3 pass
 * a things group or a set group to mapGroups. No branch suspends.
 */
package marketplace;

import app.selvovo.com.presentation.marketplace.models.MarketplacePromo;
import ads.AmountUpdate;
import app.selvovo.game.AppBalance;
import certificates.DispatchingFunction;
import concurrency.CoroutineLauncher;
import concurrency.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.marketplace.set.MarketplaceSetGroup;
import app.marketplace.set.PromosGroup;
import app.marketplace.set.ThingsGroup;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogHolder;
import maintenance.DispatchingLambda;
import app.navigation.CoroutineLambda;
import promos.PromoData;
import reflect.PropertyReference;
import kotlin.ResultKt;
import app.trading.MapBoundMapper;

import androidx.lifecycle.ViewModelKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public final class PromoSyncSuspendLambda extends SuspendLambda implements Function2 {
    public PromoSyncSuspendLambda(MarketplaceViewModel marketplaceViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = marketplaceViewModel;
    }

    // Selects which of the four bodies this lambda runs.
    public final int kind;
    public final MarketplaceViewModel owner;


    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        MarketplaceViewModel marketplaceViewModel = this.owner;
        Job job;
        switch (i) {
            case 0:
                // value is cast before throwOnFailure, so a list of the wrong type fails with
                // ClassCastException first.
                List list = (List) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Map currentGroups = ((MarketplaceState) marketplaceViewModel.publicState.getValue()).groups;
                Iterable iterable = (Iterable) list;
                // collectionSizeOrDefault presizes the list with the source's size, or with 10 if
                // the source is not a Collection.
                ArrayList promos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PromoData promoData : (Iterable<PromoData>) iterable) {
                    promos.add(new MarketplacePromo(promoData));
                }
                PromosGroup promosGroup = new PromosGroup(promos);
                // MapsKt.plus builds a new map in which the "promos_group" entry replaces any
                // earlier one; the map read from publicState is left untouched.
                Map updatedGroups = MapsKt.plus(currentGroups, new Pair<>("promos_group", promosGroup));
                MapBoundMapper mapBoundMapper = new MapBoundMapper(updatedGroups, 5);
                PropertyReference[] properties = MarketplaceViewModel.properties;
                // The new groups reach the state only through MapBoundMapper, which setState
                // applies.
                marketplaceViewModel.setState(mapBoundMapper);
                logging.Logger logger = LogHolder.logger;
                String.valueOf(list.size());
                Object[] args = new Object[0];
                LogHolder.logger.g(args);
                // For an empty list the promo group is still replaced, but any running load job
                // keeps running and no new one starts.
                if (!((Collection) list).isEmpty()) {
                    // The old job is cancelled before the new launch is stored in loadJob, so at
                    // most one job started here runs at a time.
                    job = marketplaceViewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    marketplaceViewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(marketplaceViewModel), null, null, new CoroutineLambda(marketplaceViewModel, null, 15), 3);
                }
                return Unit.INSTANCE;
            case 1:
                AppBalance appBalance = (AppBalance) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // moneyBalance is updated even while the balance is frozen, so it follows the
                // latest value whether or not the screen shows it.
                marketplaceViewModel.moneyBalance = (long) appBalance.availableBalance;
                // properties[0] is the property the frozen-balance delegate reads; while it yields
                // true the shown amount stays as it was.
                if (!((Boolean) marketplaceViewModel.balanceFreezedDelegate.getValue(marketplaceViewModel, MarketplaceViewModel.properties[0])).booleanValue()) {
                    marketplaceViewModel.setState(new AmountUpdate(appBalance, 6));
                }
                return Unit.INSTANCE;
            case 2:
                ThingsGroup thingsGroup = (ThingsGroup) this.value;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The things list and refresh timer from the group are handed to mapGroups with
                // Boolean.FALSE, so the view model rebuilds its things entry from this group.
                marketplaceViewModel.mapGroups(new DispatchingFunction(thingsGroup.things, new Long(thingsGroup.refreshTimer), Boolean.FALSE, 3));
                return Unit.INSTANCE;
            default:
                MarketplaceSetGroup marketplaceSetGroup = (MarketplaceSetGroup) this.value;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                marketplaceViewModel.mapGroups(new DispatchingLambda(marketplaceSetGroup, 20));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind above 2 maps to 3, matching invokeSuspend's default branch.
        switch (kind) {
            case 0:
                PromoSyncSuspendLambda promoSyncSuspendLambda = new PromoSyncSuspendLambda(owner, continuation, 0);
                promoSyncSuspendLambda.value = obj;
                return promoSyncSuspendLambda;
            case 1:
                PromoSyncSuspendLambda promoSyncSuspendLambda2 = new PromoSyncSuspendLambda(owner, continuation, 1);
                promoSyncSuspendLambda2.value = obj;
                return promoSyncSuspendLambda2;
            case 2:
                PromoSyncSuspendLambda promoSyncSuspendLambda3 = new PromoSyncSuspendLambda(owner, continuation, 2);
                promoSyncSuspendLambda3.value = obj;
                return promoSyncSuspendLambda3;
            default:
                PromoSyncSuspendLambda promoSyncSuspendLambda4 = new PromoSyncSuspendLambda(owner, continuation, 3);
                promoSyncSuspendLambda4.value = obj;
                return promoSyncSuspendLambda4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Each kind casts the first argument to its own type, so passing the wrong type
                // throws ClassCastException here, before any state changes.
                return ((PromoSyncSuspendLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PromoSyncSuspendLambda) create((AppBalance) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PromoSyncSuspendLambda) create((ThingsGroup) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PromoSyncSuspendLambda) create((MarketplaceSetGroup) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The first argument of invoke, kept for invokeSuspend; only create sets it.
     */
    public Object value;
}
