/*
 * Shows the simulator's balance history as a vertical list with dividers. The list is read once
 * from the shared database helper when the view is built. It then shows either the list container
 * or an empty-state text, chosen by item count. It also sets the host activity's toolbar title
 * from a stored translation, so it expects to be hosted by SimulatorActivity.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.adapter.ListAdapterHistoryBalance;
import app.selvovo.com.databinding.FragmentSimulatorHistoryBalanceV2Binding;
import app.selvovo.com.model.HistoryBalance;
import app.selvovo.com.model.Translate;

import java.util.ArrayList;

public class HistoryBalanceFragment extends Fragment
{
    /**
     * Starts empty and is replaced as a whole by the database result in onCreateView.
     */
    private ArrayList<HistoryBalance> historyBalanceArrayList = new ArrayList<>();
    private ListAdapterHistoryBalance listAdapterHistoryBalance;
    private DBHelper dbHelper;
    private TextView textEmptyView;
    private RecyclerView recyclerView;
    private LinearLayout linFillView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentSimulatorHistoryBalanceV2Binding fragmentSimulatorHistoryBalanceV2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_history_balance_v2, container, false);
        View root = fragmentSimulatorHistoryBalanceV2Binding.getRoot();
        fragmentSimulatorHistoryBalanceV2Binding.setTranslate(new Translate(getActivity()));
        // Reads a translated title from the app's private preferences and uses the bundled string
        // when none is stored. The cast below needs the host to be a SimulatorActivity, or it
        // throws ClassCastException.
        String historyBalanceString = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE).getString(getString(R.string.pref_simulator_operations), getString(R.string.simulator_operations));
        ((SimulatorActivity) getActivity()).setTitleToolbar(historyBalanceString);
        recyclerView = root.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation());
        // Rows are separated by a custom drawable instead of the default divider.
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.sk_line_divider_history_balance));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);
        textEmptyView = root.findViewById(R.id.textEmptyView);
        linFillView = root.findViewById(R.id.linFillView);
        dbHelper = DBHelper.getInstance(getActivity());
        // The rows are loaded once for each view creation, so the list shows new history only
        // after the view is created again.
        historyBalanceArrayList = dbHelper.getHistoryBalance();
        listAdapterHistoryBalance = new ListAdapterHistoryBalance(getActivity(), historyBalanceArrayList);
        recyclerView.setAdapter(listAdapterHistoryBalance);
        listAdapterHistoryBalance.notifyDataSetChanged();
        // With zero rows the list container is hidden and the empty text is shown. With one or
        // more rows it is the other way round, so exactly one of the two views is visible.
        if (listAdapterHistoryBalance.getItemCount() > 0)
        {
            linFillView.setVisibility(View.VISIBLE);
            textEmptyView.setVisibility(View.GONE);
        }
        else
        {
            linFillView.setVisibility(View.GONE);
            textEmptyView.setVisibility(View.VISIBLE);
        }
        return root;
    }
}
