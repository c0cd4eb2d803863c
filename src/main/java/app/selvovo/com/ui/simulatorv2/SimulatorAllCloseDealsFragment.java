/*
 * Shows the simulator's closed deals in a vertical list, or an empty-list message when there are
 * none. Deals are read from DBHelper with the flag false. onResume reloads them and builds a new
 * adapter around them. A local broadcast receiver, registered only between onResume and onPause,
 * adds each deal it is sent to the end of the list. The adapter wraps the same ArrayList the
 * fragment edits, so every change to the list has to be followed by the matching notify call.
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
import app.selvovo.com.adapter.ListAdapterClosedDeals;
import app.selvovo.com.databinding.FragmentSimulatorAllCloseDealsV2Binding;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.Translate;

import java.util.ArrayList;

public class SimulatorAllCloseDealsFragment extends Fragment {
    private ListAdapterClosedDeals listAdapterClosedDeals;
    private DBHelper dbHelper;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; each reload replaces it rather than clearing it, which
     * is why a new adapter is built around every new list.
     */
    private ArrayList<Deal> dealArrayList = new ArrayList<>();

    /**
     * Created in onCreateView and registered in onResume, so the view fields it touches are
     * already set whenever it runs.
     */
    private BroadcastReceiver mReceiverUpdateDealList;

    private TextView textEmptyList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSaveInstanceState) {
        FragmentSimulatorAllCloseDealsV2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_all_close_deals_v2, container, false);
        View rootView = binding.getRoot();

        Translate translate = new Translate(getActivity());
        binding.setTranslate(translate);

        dbHelper = DBHelper.getInstance(getActivity());

        textEmptyList = rootView.findViewById(R.id.textEmptyList);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Declares that item changes never alter the RecyclerView's own size, so it does not need
        // to measure itself again on each insert.
        recyclerView.setHasFixedSize(true);

        // First load with the closed-deals flag; onResume repeats this before the fragment becomes
        // visible.
        dealArrayList = dbHelper.getArrayListDeals(false);
        listAdapterClosedDeals = new ListAdapterClosedDeals(getActivity(), dealArrayList);
        recyclerView.setAdapter(listAdapterClosedDeals);
        listAdapterClosedDeals.notifyDataSetChanged();

        mReceiverUpdateDealList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("myLogs", "receiver111 close fragment");

                // The broadcast carries the deal as a Parcelable under the key "item".
                Deal deal = intent.getParcelableExtra("item");

                if (dealArrayList != null) {
                    // The deal is appended, so the inserted position is size minus one; for
                    // example, a list of 3 deals grows to 4 and row 3 is animated in.
                    dealArrayList.add(deal);
                    listAdapterClosedDeals.notifyItemInserted(dealArrayList.size() - 1);

                    if (listAdapterClosedDeals.getItemCount() > 0) {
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

        // The open-deals fragment listens for the same action and removes the deal from its own
        // list, so when both fragments are resumed one broadcast moves a deal from that list to
        // this one.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiverUpdateDealList),
                new IntentFilter("receiver_simulator_update_deal_list")
        );

        // Reloading here picks up deals closed while the receiver was unregistered.
        dealArrayList = dbHelper.getArrayListDeals(false);
        listAdapterClosedDeals = new ListAdapterClosedDeals(getActivity(), dealArrayList);
        recyclerView.setAdapter(listAdapterClosedDeals);
        listAdapterClosedDeals.notifyDataSetChanged();

        // The list is shown when it holds at least one deal; otherwise the empty-list text is
        // shown instead.
        if (listAdapterClosedDeals.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textEmptyList.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Matches the registration in onResume, so no broadcasts reach this fragment while it is
        // paused.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiverUpdateDealList);
    }
}
