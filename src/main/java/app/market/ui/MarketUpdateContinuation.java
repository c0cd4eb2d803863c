/*
 * Runs one of three update bodies on a MarketplaceViewModel, picked by variant. Variant 0 pushes a
 * new Balance into the state, 1 recomputes the ids of selected items in the view model's current
 * category from a category-to-items map, and 2 applies an ItemChange to itemsById and to the
 * Purchases and All lists in itemsByFilter. invoke casts the incoming value, builds a fresh
 * instance through create and runs it at once. Variants 1 and 2 share viewModel.selectedIds: the
 * selected flags that variant 2 writes into the All list come from the ids that variant 1 last
 * stored.
 */
package app.market.ui;

import kotlin.ResultKt;
import app.channel.ItemChange;
import app.channel.MarketChange;
import app.selvovo.com.domain.models.market.MarketCategoryType;
import app.selvovo.com.domain.models.market.MarketItem;
import app.selvovo.game.Balance;

import logging.LogHolder;

import continuation.Continuation;

import coroutines.SuspendLambda;

import details.ItemDetails;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import state.StateUpdate;

public final class MarketUpdateContinuation extends SuspendLambda implements Function2 {
    /**
     * Value bound by create before invokeSuspend runs: a Balance, Map or MarketChange, depending
     * on variant.
     */
    public Object argument;
    /**
     * invoke and invokeSuspend treat any value other than 0 and 1 as variant 2.
     */
    public final int variant;
    public final MarketplaceViewModel viewModel;

    public MarketUpdateContinuation(MarketplaceViewModel marketplaceViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = marketplaceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies the view model and binds obj; the default branch builds a variant 2
        // instance, so an unknown variant such as 5 becomes 2.
        switch (variant) {
            case 0: {
                MarketUpdateContinuation marketUpdateContinuation = new MarketUpdateContinuation(viewModel, continuation, 0);
                marketUpdateContinuation.argument = obj;
                return marketUpdateContinuation;
            }
            case 1: {
                MarketUpdateContinuation marketUpdateContinuation = new MarketUpdateContinuation(viewModel, continuation, 1);
                marketUpdateContinuation.argument = obj;
                return marketUpdateContinuation;
            }
            default: {
                MarketUpdateContinuation marketUpdateContinuation = new MarketUpdateContinuation(viewModel, continuation, 2);
                marketUpdateContinuation.argument = obj;
                return marketUpdateContinuation;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value of the wrong type fails with ClassCastException before any state changes. Work
        // runs on the new instance with Unit as the resume value, leaving this instance's argument
        // as it was.
        switch (variant) {
            case 0:
                return ((MarketUpdateContinuation) create((Balance) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MarketUpdateContinuation) create((Map) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MarketUpdateContinuation) create((MarketChange) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentVariant = variant;
        MarketplaceViewModel viewModel = this.viewModel;
        switch (currentVariant) {
            case 0: {
                Balance balance = (Balance) argument;
                // Rethrows if the resume value is a failed Result; with the Unit passed by invoke
                // it just returns.
                ResultKt.throwOnFailure(obj);
                viewModel.updateState(new StateUpdate(balance, 7));
                return Unit.INSTANCE;
            }
            case 1: {
                Map itemsByCategory = (Map) argument;
                ResultKt.throwOnFailure(obj);
                MarketCategoryType categoryType = viewModel.categoryType;
                Objects.toString(itemsByCategory.get(categoryType));
                Object[] logArgs = new Object[0];
                LogHolder.logger.g(logArgs);
                // When the current category is absent, selectedIds falls back to an empty list instead of
                // an id list.
                List items = (List) itemsByCategory.get(categoryType);
                Object selectedIds;
                if (items != null) {
                    Iterable iterable = (Iterable) items;
                    ArrayList selectedItems = new ArrayList<>();
                    for (Object element : iterable) {
                        if (((MarketItem) element).isSelected) {
                            selectedItems.add(element);
                        }
                    }
                    // Sized to the selected count, because collectionSizeOrDefault returns a
                    // Collection's size and falls back to 10 only for other iterables. For items
                    // with ids 4 (selected), 9 and 12 (selected), ids becomes [4, 12].
                    ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                    selectedIds = ids;
                    for (MarketItem item : (ArrayList<MarketItem>) selectedItems) {
                        int id = item.id;
                        ids.add(new Integer(id));
                    }
                } else {
                    selectedIds = CollectionsKt.emptyList();
                }
                // Stored before updateItems so that the refresh and later variant 2 runs see the
                // new ids; an absent category clears the selection.
                viewModel.selectedIds = selectedIds;
                Objects.toString(selectedIds);
                Object[] logArgs2 = new Object[0];
                LogHolder.logger.g(logArgs2);
                viewModel.updateItems();
                return Unit.INSTANCE;
            }
            default: {
                LinkedHashMap itemsByFilter = viewModel.itemsByFilter;
                MarketChange change = (MarketChange) argument;
                ResultKt.throwOnFailure(obj);
                // Other MarketChange kinds fall through with no state change and no updateItems
                // call.
                if (change instanceof ItemChange) {
                    Map itemsById = viewModel.itemsById;
                    MarketItem item = ((ItemChange) change).item;
                    int id = item.id;
                    Integer key = new Integer(id);
                    // plus returns a new map with this id's entry added or replaced, so itemsById
                    // is swapped rather than mutated.
                    viewModel.itemsById = MapsKt.plus(itemsById, new Pair<>(key, item));
                    CustomizationFilter purchasesFilter = CustomizationFilter.Purchases;
                    List purchases = (List) itemsByFilter.get(purchasesFilter);
                    // add the item to the purchases list unless it is already there
                    alreadyPurchased: {
                        notPurchased: {
                            if (purchases != null) {
                                Iterable iterable = (Iterable) purchases;
                                // A null or empty Purchases list skips the scan and goes straight
                                // to the add; otherwise the first matching id breaks out past the
                                // add. With Purchases ids [7, 3], an item with id 3 is not added,
                                // but one with id 5 is.
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    Iterator iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notPurchased;
                                        }
                                    } while (((MarketItem) iterator.next()).id != id);
                                    break alreadyPurchased;
                                }
                            }
                        }
                        Collection added = (Collection) kotlin.collections.CollectionsKt.listOf(item);
                        List current = (List) itemsByFilter.get(purchasesFilter);
                        // A missing Purchases entry counts as an empty list, so the first purchase
                        // creates the entry.
                        ArrayList merged = CollectionsKt.g0(current != null ? (Iterable) current : CollectionsKt.emptyList(), added);
                        itemsByFilter.put(purchasesFilter, CollectionsKt.p0(new PurchaseDateComparator(), merged));
                    }
                    // Each entry in All is rebuilt against itemsById, which already holds the
                    // changed item, so that item's new details reach the All list.
                    List allItems = (List) itemsByFilter.get(CustomizationFilter.All);
                    if (allItems != null) {
                        Iterable iterable = (Iterable) allItems;
                        ArrayList updated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (MarketItem entry : (Iterable<MarketItem>) iterable) {
                            Map currentById = viewModel.itemsById;
                            int entryId = entry.id;
                            MarketItem stored = (MarketItem) currentById.get(new Integer(entryId));
                            ItemDetails details;
                            ItemDetails updatedDetails;
                            // Entries missing from itemsById, or stored without details, get null
                            // details; otherwise the selected flag comes from selectedIds. With
                            // selectedIds [4], a stored entry with id 4 gets true and one with id
                            // 9 gets false.
                            if (stored != null && (details = stored.details) != null) {
                                // The cast holds for values stored by variant 1, which are always
                                // Lists.
                                Object selectedIds = viewModel.selectedIds;
                                int storedId = entry.id;
                                updatedDetails = ItemDetails.withSelected(details, ((List) selectedIds).contains(new Integer(storedId)));
                            } else {
                                updatedDetails = null;
                            }
                            updated.add(MarketItem.withDetails(entry, updatedDetails));
                        }
                        itemsByFilter.put(CustomizationFilter.All, updated);
                    }
                    // Runs for every ItemChange, even when no All list exists.
                    viewModel.updateItems();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
