/*
 * Turns a notification model into navigation. The numeric actionId picks which notification
 * subtype params is cast to, which argument Bundle getArguments builds from it, and which
 * destination id getActionId returns. The two switches must stay in step: case 5 in both looks at
 * the same domain to choose between deals and tournament. Codes outside 0 to 12 fall to the
 * default branch, which expects a TournamentMessage. Checked exceptions from JSON building or URL
 * encoding leave getArguments unchecked through rethrow.
 */
package app.deeplink;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;

import app.selvovo.com.R;
import app.selvovo.com.domain.models.DealCategory;
import app.selvovo.com.domain.models.DealsFilter;
import app.selvovo.com.domain.models.Domain;
import app.selvovo.com.domain.models.TournamentType;
import app.selvovo.game.DealsScope;
import app.selvovo.game.GlobalDomain;
import app.selvovo.game.WeekTournamentDomain;
import app.fcm.AuctionNotification;
import app.fcm.BackgroundDataMessage;
import app.fcm.BalanceNotification;
import app.fcm.DealCompleted;
import app.fcm.DealsFilterNotification;
import app.fcm.DomainDealsNotification;
import app.fcm.DomainNotification;
import app.fcm.NotificationMode;
import app.fcm.ReferralMoney;
import app.fcm.RenovationNotification;
import app.fcm.TournamentMessage;
import app.shop.BundleUtils;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

/**
 * Navigation directions built from a notification; {@code actionId} selects the destination
 * and how {@code params} is turned into arguments.
 */
public final class GenericNavAction implements NavDirections {
    /**
     * Internal selector counted from 0, not a resource id; getActionId translates it into an R.id
     * value.
     */
    public final int actionId;
    /**
     * Must be the subtype that the actionId's case casts to; any other type makes getArguments
     * throw ClassCastException, and getActionId too for code 5.
     */
    public final NotificationMode params;

    public GenericNavAction(NotificationMode notificationMode, int i) {
        this.actionId = i;
        this.params = notificationMode;
    }

    @Override
    public Bundle getArguments() {
        try {
            switch (this.actionId) {
                case 0: {
                    JSONObject object = new JSONObject();
                    // Each data entry is copied into a JSON object whose text is then URL-encoded,
                    // so data {a=1} becomes {"a":1} and then %7B%22a%22%3A1%7D under the key data.
                    for (Map.Entry<String, Object> pair : ((BackgroundDataMessage) this.params).getData().entrySet()) {
                        object.put(pair.getKey(), pair.getValue());
                    }
                    String encoded = URLEncoder.encode(object.toString(), "UTF8");
                    return BundleKt.bundleOf(new Pair<>("data", encoded));
                }
                case 1: {
                    Map data = ((AuctionNotification) this.params).data;
                    Object lotId = data.get("lot_id");
                    // A missing lot_id becomes Integer 0 and a missing price an empty string, so
                    // the receiver always gets a value for both keys even from sparse data.
                    Pair idPair = new Pair<>("id", lotId == null ? Integer.valueOf(0) : lotId);
                    Object price = data.get("price");
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair[]{idPair,
                            new Pair<>("current_price", price != null ? price : "")}));
                }
                case 2: {
                    // Cases 2 and 3 build the same domain, title and body arguments from two
                    // different notification types; an absent title or body becomes an empty
                    // string.
                    DealsFilterNotification notification = (DealsFilterNotification) this.params;
                    Domain domain = notification.getDomain();
                    Map data = notification.getData();
                    Object title = data.get("title");
                    Object body = data.get("body");
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair[]{new Pair<>("domain", domain),
                            new Pair<>("title", title == null ? "" : title),
                            new Pair<>("body", body != null ? body : "")}));
                }
                case 3: {
                    DomainDealsNotification notification = (DomainDealsNotification) this.params;
                    Domain domain = notification.getDomain();
                    Map data = notification.getData();
                    Object title = data.get("title");
                    Object body = data.get("body");
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair[]{new Pair<>("domain", domain),
                            new Pair<>("title", title == null ? "" : title),
                            new Pair<>("body", body != null ? body : "")}));
                }
                case 4: {
                    // The notification's object_key is passed on under the name city_key, or as an
                    // empty string when absent.
                    Object objectKey = ((RenovationNotification) this.params).data.get("object_key");
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair<>("city_key", objectKey != null ? objectKey : "")));
                }
                case 5: {
                    // tab and category are put after the base arguments, so they replace any
                    // same-named keys from toPairs.
                    Bundle bundle = BundleUtils.toBundle(((DealCompleted) this.params).toPairs());
                    DealCompleted dealCompleted = (DealCompleted) this.params;
                    // A GlobalDomain opens the deals tab directly; any other domain opens the
                    // tournament tab with its deals sub-tab, matching the destination getActionId
                    // picks for code 5.
                    bundle.putSerializable("tab", dealCompleted.getDomain() instanceof GlobalDomain ? "deals" : "tournament");
                    if (!(dealCompleted.getDomain() instanceof GlobalDomain)) {
                        bundle.putSerializable("tournament_tab", "deals");
                    }
                    bundle.putSerializable("category", DealCategory.CLOSED);
                    return bundle;
                }
                case 6: {
                    // Cases 6 and 7 carry no notification data and differ only in asking for
                    // opened or closed deals.
                    Bundle bundle = BundleUtils.toBundle(MapsKt.emptyMap());
                    bundle.putSerializable("tab", "deals");
                    bundle.putSerializable("category", DealCategory.OPENED);
                    return bundle;
                }
                case 7: {
                    Bundle bundle = BundleUtils.toBundle(MapsKt.emptyMap());
                    bundle.putSerializable("tab", "deals");
                    bundle.putSerializable("category", DealCategory.CLOSED);
                    return bundle;
                }
                case 8: {
                    DealsScope domainType = ((DomainNotification) this.params).getDomain();
                    // domain_type is added only when the domain is non-null, and is then read back
                    // from the Bundle to choose a filter.
                    Bundle bundle = BundleUtils.toBundle(domainType != null
                            ? MapsKt.mapOf(new Pair<>("domain_type", domainType))
                            : MapsKt.emptyMap());
                    Serializable serializable = bundle.getSerializable("domain_type");
                    DealsScope scope = serializable instanceof DealsScope ? (DealsScope) serializable : null;
                    // A missing scope gives -1; otherwise the ordinal is mapped, so ordinal 0 maps
                    // to 1 and picks TRADE, ordinal 1 maps to 2 and picks WEEK, and any other
                    // ordinal maps to 0, which like -1 falls through to ALL.
                    int position = scope == null ? -1 : DomainTypeOrdinalMap.dealsScopeSwitchMap[scope.ordinal()];
                    bundle.putSerializable("filter",
                            position != 1 ? position != 2 ? DealsFilter.ALL : DealsFilter.WEEK : DealsFilter.TRADE);
                    return bundle;
                }
                case 9:
                    return BundleUtils.toBundle(((ReferralMoney) this.params).toPairs());
                case 10:
                    return BundleUtils.toBundle(MapsKt.emptyMap());
                case 11: {
                    String id = ((BalanceNotification) this.params).id;
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair<>("id", id)));
                }
                case 12:
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair<>("type", TournamentType.WEEK)));
                default: {
                    // Reached by every code other than 0 to 12, negatives included; the weekly
                    // tournament is always sent with is_victory false and is_history_tournament
                    // true.
                    TournamentMessage tournament = (TournamentMessage) this.params;
                    WeekTournamentDomain domain = tournament.getTournament();
                    return BundleUtils.toBundle(MapsKt.mapOf(new Pair[]{
                            new Pair<>("tournament_type", TournamentType.WEEK),
                            new Pair<>("domain", domain),
                            new Pair<>("profit", tournament.getProfit()),
                            new Pair<>("place", tournament.getPlace()),
                            new Pair<>("balance", tournament.getBalance()),
                            new Pair<>("is_victory", Boolean.FALSE),
                            new Pair<>("is_history_tournament", Boolean.TRUE)}));
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler see that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getActionId() {
        // Codes 2, 3, 6, 7 and 8 share the deals destination, so only their arguments tell them
        // apart.
        switch (this.actionId) {
            case 0:
                return R.id.action_to_won_auction;
            case 1:
                return R.id.global_navToAuction;
            case 2:
                return R.id.action_to_deals;
            case 3:
                return R.id.action_to_deals;
            case 4:
                return R.id.navToRERenovationFragment;
            case 5:
                return ((DealCompleted) this.params).getDomain() instanceof GlobalDomain ? R.id.action_to_deals : R.id.action_to_tournament;
            case 6:
                return R.id.action_to_deals;
            case 7:
                return R.id.action_to_deals;
            case 8:
                return R.id.action_to_deals;
            case 9:
                return R.id.action_global_rewardReferrerDialogFragment;
            case 10:
                return R.id.action_to_dailyReward;
            case 11:
                return R.id.openBalance;
            case 12:
                return R.id.action_to_tournament;
            default:
                return R.id.action_global_tournamentInfoFragment;
        }
    }

    // Rethrows checked exceptions (JSON, encoding) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast performs no
        // check, so the original throwable propagates with its own type.
        throw (T) thrown;
    }
}
