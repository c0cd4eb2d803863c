/*
 * Coroutine body shared by three collectors of the tutorial start view model, chosen by type: 0
 * handles a State, 1 a RewardEntry, 2 a NotificationMode. create builds a fresh instance of the
 * same type holding the emitted value in L$0, and invoke runs it at once through invokeSuspend.
 * Type 0 sets up the view model from the first tournament it sees and picks the initial tab from
 * saved navigation arguments; types 1 and 2 may send EnterPrizeEvent.Fallback.
 */
package tournament;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.domain.models.DealCategory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.fcm.NotificationMode;
import app.fcm.TournamentMessage;
import app.selvovo.game.Tournament;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import logging.LogHolder;
import kotlin.ResultKt;
import app.domain.usecase.DefaultPolicy;
import app.domain.usecase.State;
import app.domain.usecase.RewardEntry;


import java.util.Objects;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TournamentSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value received from the flow, stored by create and read by invokeSuspend.
     */
    public Object L$0;
    public final int type;
    public final TutorialStartViewModel this$0;

    /**
     * Arity 2 matches invoke's (value, continuation) pair.
     */
    public TournamentSyncLambda(TutorialStartViewModel viewModel, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch does the same work except for the type code it passes on, so each
        // collection gets its own instance.
        switch (this.type) {
            case 0:
                TournamentSyncLambda tournamentSyncLambda = new TournamentSyncLambda(this.this$0, continuation, 0);
                tournamentSyncLambda.L$0 = obj;
                return tournamentSyncLambda;
            case 1:
                TournamentSyncLambda tournamentSyncLambda2 = new TournamentSyncLambda(this.this$0, continuation, 1);
                tournamentSyncLambda2.L$0 = obj;
                return tournamentSyncLambda2;
            default:
                TournamentSyncLambda tournamentSyncLambda3 = new TournamentSyncLambda(this.this$0, continuation, 2);
                tournamentSyncLambda3.L$0 = obj;
                return tournamentSyncLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                TournamentSyncLambda tournamentSyncLambda = (TournamentSyncLambda) create((State) obj, (Continuation) obj2);
                return tournamentSyncLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                TournamentSyncLambda tournamentSyncLambda2 = (TournamentSyncLambda) create((RewardEntry) obj, (Continuation) obj2);
                return tournamentSyncLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                TournamentSyncLambda tournamentSyncLambda3 = (TournamentSyncLambda) create((NotificationMode) obj, (Continuation) obj2);
                return tournamentSyncLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 1;
        Unit unit = Unit.INSTANCE;
        TutorialStartViewModel viewModel = this.this$0;
        switch (this.type) {
            case 0:
                State state = (State) this.L$0;
                // Rethrows if the coroutine resumed with a failure, before any state is touched.
                ResultKt.throwOnFailure(obj);
                Tournament activeTournament = state.getTournament();
                // Runs only while no domain is set and the state has a tournament; setting the
                // domain below makes later emissions skip this block.
                if (viewModel.getDomain() == null && activeTournament != null) {
                    // The host state gets this tournament's number before the side effect starts.
                    viewModel.updateState(new TournamentMapper(activeTournament, 0));
                    viewModel.setDomain(activeTournament.getDomain());
                    // Starts a side-effect job in the view model's scope, so it is cancelled when
                    // the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ActionSideEffect(0, viewModel).run(continuation));
                    TutorialStartDependencies deps = viewModel.getDeps();
                    // Saved navigation argument that chooses the initial tab; it may be null.
                    String str = (String) deps.getSavedStateHandle().get("tab");
                    SavedStateHandle savedStateHandle = deps.getSavedStateHandle();
                    DealCategory dealCategory = (DealCategory) savedStateHandle.get("category");
                    logging.Logger logger = LogHolder.logger;
                    // Debug dump of all saved navigation arguments
                    Iterable keys = savedStateHandle.keys();
                    // The key count is used as capacity when available, otherwise 10.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : (Iterable<String>) keys) {
                        list.add(key + "/" + savedStateHandle.get(key));
                    }
                    Objects.toString(dealCategory);
                    list.toString();
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    LogHolder.logger.g(objArr);
                    // Matches the tab string by hash and then confirms with equals; a null tab,
                    // unknown text or hash collision all yield Unknown.
                    if (str != null) {
                        int hashCode = str.hashCode();
                        if (hashCode != -979972447) {
                            if (hashCode != -938102371) {
                                if (hashCode == 95457671 && str.equals("deals")) {
                                    // Deals tab index is 1 when the category is CLOSED and 0
                                    // otherwise; with no category saved it is 0.
                                    if (dealCategory != DealCategory.CLOSED) {
                                        i = 0;
                                    }
                                    viewModel.onAction(new DealsTab(i));
                                } else {
                                    viewModel.onAction(HostTournamentAction.Unknown);
                                }
                            } else if (str.equals("rating")) {
                                viewModel.onAction(HostTournamentAction.Rating);
                            } else {
                                viewModel.onAction(HostTournamentAction.Unknown);
                            }
                        } else if (str.equals("prizes")) {
                            viewModel.onAction(HostTournamentAction.Prizes);
                        } else {
                            viewModel.onAction(HostTournamentAction.Unknown);
                        }
                    } else {
                        viewModel.onAction(HostTournamentAction.Unknown);
                    }
                }
                return unit;
            case 1:
                RewardEntry syncResult = (RewardEntry) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Only a DefaultPolicy result sends the event; other entries are ignored.
                if (syncResult instanceof DefaultPolicy) {
                    viewModel.sendEvent(EnterPrizeEvent.Fallback);
                }
                return unit;
            default:
                NotificationMode notificationMode = (NotificationMode) this.L$0;
                ResultKt.throwOnFailure(obj);
                logging.Logger logger2 = LogHolder.logger;
                Objects.toString(notificationMode);
                Object[] objArr2 = new Object[0];
                logger2.getClass();
                LogHolder.logger.g(objArr2);
                // The flag is set before the event is sent, so later TournamentMessage values skip
                // this while the flag stays true.
                if ((notificationMode instanceof TournamentMessage) && !viewModel.getInitialized()) {
                    viewModel.setInitialized(true);
                    viewModel.sendEvent(EnterPrizeEvent.Fallback);
                }
                return unit;
        }
    }
}
