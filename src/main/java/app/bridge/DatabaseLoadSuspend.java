/*
 * Runs one of two database jobs as a Kotlin suspend lambda, chosen by a label fixed at
 * construction. Label 0 clears every table of the AppDataBase held by the repository. Any other
 * label reads all challenge rows and maps each to a GeneralChallengeItem. create builds a fresh
 * copy with the same label and holder, and invoke calls create and then invokeSuspend, so each
 * call runs on its own instance. Neither branch suspends, and each returns its result directly.
 */
package app.bridge;

import app.selvovo.com.data.sources.db.AppDataBase;
import app.selvovo.com.domain.models.MoneyType;

import challenge.ChallengeType;
import app.challenge.GeneralChallengeItem;
import app.challenge.UserStatus;

import kotlin.ResultKt;

import app.customization.item.LambdaDispatcher;

import app.ledger.DispatchRunner;

import io.grpc.internal.LocalStoreRepository;

import continuation.Continuation;

import entity.ChallengeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import scope.CoroutineScope;

public final class DatabaseLoadSuspend extends SuspendLambda implements Function2 {
    public final LocalStoreRepository holder;
    /**
     * Selects the job and never changes after construction, so it is not a resume state.
     */
    public final int label;

    public DatabaseLoadSuspend(LocalStoreRepository valueNode, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.holder = valueNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every label other than 0 falls to the loading job, so label 5, for example, behaves like
        // label 1.
        switch (this.label) {
            case 0:
                DatabaseLoadSuspend havingShopItems = new DatabaseLoadSuspend(this.holder, continuation, 0);
                return havingShopItems;
            default:
                DatabaseLoadSuspend havingChestRewards = new DatabaseLoadSuspend(this.holder, continuation, 1);
                return havingChestRewards;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((DatabaseLoadSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DatabaseLoadSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming value is a Kotlin Result failure, before the database
                // is touched.
                ResultKt.throwOnFailure(obj);
                ((AppDataBase) this.holder.d).clearAllTables();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Passes the challenge DAO's database, the flags true and false, and a dispatcher
                // lambda to DispatchRunner.performBlocking, then treats the returned object as a
                // List of ChallengeEntity rows.
                Object rows = DispatchRunner.performBlocking(((AppDataBase) this.holder.d).challengeDao().database, true, false, new LambdaDispatcher(19));
                Iterable<ChallengeEntity> iterable = (Iterable) (List) rows;
                // Pre-sizes the list to the row count, or to 10 if the iterable is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Map each stored row to a domain challenge item.
                for (ChallengeEntity entity : iterable) {
                    // valueOf throws IllegalArgumentException when the stored string does not
                    // exactly match a constant, which aborts the whole load; status and moneyType
                    // below follow the same rule.
                    ChallengeType type = ChallengeType.valueOf(entity.type);
                    String id = entity.id;
                    String title = entity.title;
                    String description = entity.description;
                    String image = entity.image;
                    double goal = entity.goal;
                    UserStatus status = UserStatus.valueOf(entity.status);
                    int progress = entity.progress;
                    double reward = entity.reward;
                    MoneyType moneyType = MoneyType.valueOf(entity.moneyType);
                    float currentAmount = entity.currentAmount;
                    float targetAmount = entity.targetAmount;
                    String subtitle = entity.subtitle;
                    // The constructor takes subtitle before description, which is not the order
                    // the fields are read in, so keep this argument order when editing.
                    GeneralChallengeItem generalChallengeItem = new GeneralChallengeItem(id, type, title, subtitle, description, image, goal, status, progress, reward, moneyType, currentAmount, targetAmount);
                    arrayList.add(generalChallengeItem);
                }
                return arrayList;
        }
    }
}
