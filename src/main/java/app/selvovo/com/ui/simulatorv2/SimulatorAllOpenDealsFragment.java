/*
 * Shows the simulator's open deals in a vertical list and keeps the list current through two local
 * broadcasts. Deals come from DBHelper with the flag true. Each time the fragment resumes they are
 * reloaded and a new adapter is built. One receiver copies the profit from an incoming deal onto
 * the matching listed deal and redraws that row. The other receiver removes the incoming deal from
 * the list and switches between the list and the empty-list message. Both receivers find the
 * listed deal with ArrayList.indexOf, so matching rests on Deal's equals, and both are registered
 * only between onResume and onPause.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.adapter.ListAdapterOpenedDeals;
import app.selvovo.com.databinding.FragmentSimulatorAllOpenDealsV2Binding;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.Translate;

import java.util.ArrayList;

public class SimulatorAllOpenDealsFragment extends Fragment {
    /**
     * Package-visible, unlike the other fields; rebuilt on every resume around the current list.
     */
    ListAdapterOpenedDeals listAdapterOpenedDeals;
    private DBHelper dbHelper;
    private RecyclerView recyclerView;

    private TextView textEmptyList;

    /**
     * Shared by reference with the adapter, so edits made here appear on screen after the matching
     * notify call.
     */
    private ArrayList<Deal> dealArrayList = new ArrayList<>();
    private BroadcastReceiver mReceiverUpdateDealList, mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSaveInstanceState) {
        FragmentSimulatorAllOpenDealsV2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_all_open_deals_v2, container, false);
        View rootView = binding.getRoot();

        Translate translate = new Translate(getActivity());
        binding.setTranslate(translate);

        dbHelper = DBHelper.getInstance(getActivity());

        textEmptyList = rootView.findViewById(R.id.textEmptyList);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Handles "receiver_simulator_profit" broadcasts. It changes only the profit on the deal
        // already in the list, so that object keeps all its other fields.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Deal currentItem = intent.getParcelableExtra("item");

                // On an empty list indexOf would return -1 anyway; this check just skips the
                // search.
                if (dealArrayList.size() > 0) {
                    int position = dealArrayList.indexOf(currentItem);

                    // A deal that is not in the list gives -1 and is ignored, for example one
                    // already removed by the other receiver.
                    if (position >= 0) {
                        Deal deal = dealArrayList.get(position);
                        deal.setProfit(currentItem.getProfit());
                        listAdapterOpenedDeals.notifyItemChanged(position);

                        Log.d("myLogs", "profit online deal id inner: " + currentItem.getId());
                        Log.d("myLogs", "profit online deal id profit: " + currentItem.getProfit());
                        Log.d("myLogs", "profit online deal updated");

                    }
                }
            }
        };

        // Handles "receiver_simulator_update_deal_list", the same action the closed-deals fragment
        // uses to add a deal, so the deal leaves this list as it enters that one.
        mReceiverUpdateDealList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("myLogs", "receiver111 open fragment");

                Deal currentItem = intent.getParcelableExtra("item");

                // The visibility update sits inside this check, so it runs only when the list held
                // a deal before the broadcast; removing the last deal switches to the empty-list
                // text.
                if (dealArrayList.size() > 0) {
                    int position = dealArrayList.indexOf(currentItem);

                    if (position >= 0) {
                        dealArrayList.remove(position);
                        listAdapterOpenedDeals.notifyItemRemoved(position);
                    }

                    if (listAdapterOpenedDeals.getItemCount() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        textEmptyList.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        textEmptyList.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiver),
                new IntentFilter("receiver_simulator_profit")
        );

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiverUpdateDealList),
                new IntentFilter("receiver_simulator_update_deal_list")
        );

        // Reloading from the database covers any changes broadcast while the receivers were
        // unregistered.
        dealArrayList = dbHelper.getArrayListDeals(true);
        // Unlike the closed-deals adapter, this adapter is also given the fragment itself.
        listAdapterOpenedDeals = new ListAdapterOpenedDeals(getActivity(), this, dealArrayList);
        recyclerView.setAdapter(listAdapterOpenedDeals);
        listAdapterOpenedDeals.notifyDataSetChanged();

        if (listAdapterOpenedDeals.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textEmptyList.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textEmptyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the deal at the given row and redraws the whole list; position must lie inside the
     * current list, or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void updateItem(int position, Deal deal) {
        dealArrayList.set(position, deal);
        listAdapterOpenedDeals.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both receivers are unregistered together, matching the pair registered in onResume.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiverUpdateDealList);
    }
}
