/*
 * Collector body that takes a map of continents and checks whether any city on any continent has
 * status TakeRent. It stores the answer as the owner's hasBallTimer flag and then rebuilds the
 * owner's actions. invoke builds a fresh instance for each emission through create, and that
 * instance holds the map in arg.
 */
package app.lobby;

import app.selvovo.com.presentation.dordevo.models.CityData;
import app.city.CityStatus;
import app.city.ContinentData;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CityRentFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object arg;
    public final LobbyViewModel owner;
    public CityRentFlagLambda(LobbyViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        CityRentFlagLambda created = new CityRentFlagLambda(this.owner, p2);
        created.arg = p1;
        return created;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CityRentFlagLambda) create(((Map) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map<?, ContinentData> entriesMap = (Map<?, ContinentData>) arg;

        // Starts as false, so an empty map, or one with no TakeRent city, clears the flag. The
        // loops keep going after a match and visit every city.
        boolean needCheckEntry = false;
        Iterator<? extends Map.Entry<?, ContinentData>> entries1 = entriesMap.entrySet().iterator();
        while (entries1.hasNext()) {
            Map countryCity = entries1.next().getValue().getCities();
            Iterator<CityData> cities = ((Collection<CityData>) countryCity.values()).iterator();
            while (cities.hasNext()) {
                CityData cityData = cities.next();
                if ((cityData.getStatus() == CityStatus.TakeRent)) {
                    needCheckEntry = true;
                }
            }
        }
        // The flag is set before buildActions so the rebuild reads the new value.
        owner.setHasBallTimer(needCheckEntry);
        LobbyViewModel.buildActions(owner);
        return Unit.INSTANCE;
    }
}
