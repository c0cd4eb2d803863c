/*
 * Holds three suspend handlers that turn incoming events into changes on a CityStateStore,
 * selected by type: 0 for AuthEvent, 1 for UpdateCity and 2 for Label. create copies the type and
 * stores the event in receivedValue, and invokeSuspend reads it back from there. All three end
 * either in updateCity on the store, in startSync for a key or code, or in a launch on the store's
 * scope. Type 2 resolves the label text to a Continent and a City and only changes cities whose
 * data the store already holds.
 */
package app.channel;

import app.selvovo.com.presentation.dordevo.models.CityData;
import app.selvovo.com.presentation.dordevo.models.Continent;

import app.challenge2.AmountChallengeFeed;
import app.challenge2.CaptionLabel;
import app.challenge2.ErrorLabel;
import app.challenge2.HintLabel;
import app.challenge2.Label;
import app.challenge2.SubtitleLabel;
import app.challenge2.TitleLabel;
import kotlin.ResultKt;
import app.city.City;
import app.city.CityStatus;
import app.city.ContinentData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.geo.CityPayload;
import app.geo.UpdateCity;
import app.dordevo.mapping.AuthEvent;
import app.dordevo.mapping.CityItem;
import app.dordevo.mapping.CityWithData;
import app.dordevo.mapping.DataMappers;
import app.dordevo.mapping.TextState;
import logging.LogHolder;
import app.scope.CoroutineLauncher;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CityDataUpdateAction extends SuspendLambda implements Function2 {
    public final int type;
    /**
     * Holds the event given to create. It is read only once, at the start of invokeSuspend.
     */
    public Object receivedValue;
    public final CityStateStore this$0;

    public CityDataUpdateAction(CityStateStore cityStateStore, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.this$0 = cityStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                AuthEvent it = (AuthEvent) this.receivedValue;
                ResultKt.throwOnFailure(obj);
                AuthEvent authEvent = it;
                // The three checks below are separate ifs, not else-ifs, so the action of every
                // type the event matches runs.
                boolean z = authEvent instanceof TextState;
                if (z) {
                    // z is already true here, so the cast always runs and str is the event's text,
                    // which may still be null.
                    String str = z ? ((TextState) it).text : null;
                    if (str == null) {
                        // A TextState with no text launches ChartStoreState in the store's scope
                        // instead of starting a sync.
                        CoroutineLauncher.launch(this.this$0.scope, null, null, new ChartStoreState(this.this$0, null, 1), 3);
                    } else {
                        CityStateStore.startSync(this.this$0, str);
                    }
                }
                if (authEvent instanceof CityWithData) {
                    CityWithData it2 = (CityWithData) authEvent;
                    CityStateStore cityStateStore = this.this$0;
                    CityStateStore cityStateStore2 = cityStateStore;
                    // The city and its data arrive together in the event and are written to the
                    // store unchanged.
                    cityStateStore2.updateCity(it2.city, it2.data);
                }
                boolean z2 = authEvent instanceof CityItem;
                if (z2) {
                    CityItem it3 = z2 ? (CityItem) it : null;
                    // The sync key comes from H applied to the item's city code, not from the full
                    // code.
                    String key = kotlin.text.v_2.H(2, it3.city.code);
                    CityStateStore.startSync(this.this$0, key);
                }
                return Unit.INSTANCE;
            case 1:
                UpdateCity it4 = (UpdateCity) this.receivedValue;
                ResultKt.throwOnFailure(obj);
                UpdateCity updateCity = it4;
                // A null UpdateCity ends the coroutine with NoWhenBranchMatchedException instead
                // of updating anything.
                if (updateCity == null) {
                    throw new NoWhenBranchMatchedException();
                }
                CityPayload item = updateCity.item;
                logging.Logger logger = LogHolder.logger;
                updateCity.toString();
                Object[] it5 = new Object[0];
                logger.getClass();
                logging.LogHolder.logger.g(it5);
                CityStateStore cityStateStore3 = this.this$0;
                CityStateStore cityStateStore4 = cityStateStore3;
                // DataMappers splits the single payload into the City key and the CityData value
                // that updateCity expects.
                cityStateStore4.updateCity(DataMappers.toCity(item), DataMappers.toCityData(item));
                return Unit.INSTANCE;
            default:
                Unit revenue;
                Label it6 = (Label) this.receivedValue;
                ResultKt.throwOnFailure(obj);
                Label label = it6;
                // A SubtitleLabel changes nothing and returns Unit straight away.
                if (label instanceof SubtitleLabel) {
                    revenue = Unit.INSTANCE;
                } else {
                    // First continent whose code matches the first two characters of the label
                    Continent continent = null;
                    Iterator it7 = Continent.entries.iterator();
                    while (true) {
                        if (!it7.hasNext()) {
                            // A label whose derived code matches no Continent ends the coroutine
                            // with this exception, so unknown text fails the handler instead of
                            // being skipped.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object element$iv = it7.next();
                        if (((Continent) element$iv).code.equalsIgnoreCase(kotlin.text.v_2.H(2, label.text))) {
                            continent = (Continent) element$iv;
                            break;
                        }
                    }
                    City city = null;
                    Iterator it8 = City.entries.iterator();
                    while (true) {
                        if (!it8.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object element$iv2 = it8.next();
                        // The city must match the whole label text, ignoring case. With no match
                        // the handler fails the same way as the continent search.
                        if (((City) element$iv2).code.equalsIgnoreCase(label.text)) {
                            city = (City) element$iv2;
                            break;
                        }
                    }
                    // The store keeps its data as a map from continent to ContinentData, which in
                    // turn maps each city to its CityData. A gap at either level leaves cityData
                    // null, and then the label changes nothing.
                    Object value = this.this$0.cities.getValue();
                    ContinentData continentData = (ContinentData) ((Map) value).get(continent);
                    CityData cityData = null;
                    if (continentData != null) {
                        Map cities = continentData.cities;
                        if (cities != null) {
                            cityData = (CityData) cities.get(city);
                        }
                    }
                    if (cityData != null) {
                        // An amount challenge sets NeedRenovation and the label's min and max
                        // amounts but starts no sync. Following Kotlin's copy$default convention,
                        // the final argument is a bit mask that tells which fields keep cityData's
                        // values.
                        if (label instanceof AmountChallengeFeed) {
                            CityStatus status = CityStatus.NeedRenovation;
                            CityStateStore cityStateStore5 = this.this$0;
                            cityStateStore5.updateCity(city, CityData.copy$default(cityData, status, 0L, 0L, ((AmountChallengeFeed) label).minAmount, ((AmountChallengeFeed) label).maxAmount, 0L, 998));
                        } else if (label instanceof TitleLabel) {
                            CityStateStore cityStateStore6 = this.this$0;
                            CityStateStore.startSync(cityStateStore6, continent.code);
                            return Unit.INSTANCE;
                        } else {
                            // Hint, caption and error labels each set one status (RentPreparing,
                            // TakeRent or Renovating). The local update comes first, and then a
                            // sync starts for the continent code. Any other label type falls
                            // through unchanged.
                            if (label instanceof HintLabel) {
                                CityStatus status2 = CityStatus.RentPreparing;
                                CityStateStore cityStateStore7 = this.this$0;
                                cityStateStore7.updateCity(city, CityData.copy$default(cityData, status2, 0L, 0L, 0.0d, 0.0d, 0L, 1022));
                                CityStateStore cityStateStore8 = this.this$0;
                                CityStateStore.startSync(cityStateStore8, continent.code);
                            } else if (label instanceof CaptionLabel) {
                                CityStatus status3 = CityStatus.TakeRent;
                                CityStateStore cityStateStore9 = this.this$0;
                                cityStateStore9.updateCity(city, CityData.copy$default(cityData, status3, 0L, 0L, 0.0d, 0.0d, 0L, 1022));
                                CityStateStore cityStateStore10 = this.this$0;
                                CityStateStore.startSync(cityStateStore10, continent.code);
                            } else if (label instanceof ErrorLabel) {
                                CityStatus status4 = CityStatus.Renovating;
                                CityStateStore cityStateStore11 = this.this$0;
                                cityStateStore11.updateCity(city, CityData.copy$default(cityData, status4, 0L, 0L, 0.0d, 0.0d, 0L, 1022));
                                CityStateStore cityStateStore12 = this.this$0;
                                CityStateStore.startSync(cityStateStore12, continent.code);
                            }
                        }
                    }
                    revenue = Unit.INSTANCE;
                }
                return revenue;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.type) {
            case 0:
                // Each branch builds a fresh action with the same store and type and stores the
                // event for invokeSuspend to read.
                CityDataUpdateAction action = new CityDataUpdateAction(this.this$0, completion, 0);
                action.receivedValue = obj;
                return action;
            case 1:
                CityDataUpdateAction action2 = new CityDataUpdateAction(this.this$0, completion, 1);
                action2.receivedValue = obj;
                return action2;
            default:
                CityDataUpdateAction action3 = new CityDataUpdateAction(this.this$0, completion, 2);
                action3.receivedValue = obj;
                return action3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((CityDataUpdateAction) create((AuthEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CityDataUpdateAction) create((UpdateCity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CityDataUpdateAction) create((Label) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
