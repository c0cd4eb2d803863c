/*
 * Shows the simulator wallet: profit, invested, free and total sums read from DBHelper, plus a
 * once-per-day bonus that adds 200 to the balance. onCreateView binds the views. It then uses a
 * stored start-of-day timestamp to decide whether the bonus button or the bonus hint shows, and
 * fills the sums through updateUISum. Claiming the bonus writes that timestamp, records the
 * balance change in DBHelper and refreshes both this screen and the activity toolbar. While the
 * fragment is resumed, a local broadcast receiver reruns updateUISum so the sums follow live
 * simulator data.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.databinding.FragmentSimulatorWalletV2Binding;
import app.selvovo.com.model.Translate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SimulatorWalletFragment extends Fragment {

    private RelativeLayout relativeBalanceHistory;
    private FirebaseAnalytics mFirebaseAnalytics;
    private DBHelper dbHelper;
    private TextView textProfit;
    private TextView textInvested;
    private TextView textFree;
    private TextView textTotal;
    private TextView textBonus;
    private Button btnGetBonus;
    private BroadcastReceiver mReceiver;
    /**
     * Bonus amount in whole dollars, used both for the balance credit and in the hint text, so
     * changing it changes both.
     */
    private final int mBonus = 200; // 200.00$

    public SimulatorWalletFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // binding
        FragmentSimulatorWalletV2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_wallet_v2, container, false);
        View root = binding.getRoot();
        binding.setTranslate(new Translate(getActivity()));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // SharedPreferences
        SharedPreferences mSettings = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Each label is read from preferences first, falling back to the bundled string resource
        // when the key is absent.
        String simulator_bottom_purse = mSettings.getString(getString(R.string.pref_simulator_bottom_purse), getString(R.string.simulator_bottom_purse));
        String simulator_wallet_bonus_hint1 = mSettings.getString(getString(R.string.pref_simulator_wallet_bonus_hint1), getString(R.string.simulator_wallet_bonus_hint1));
        String simulator_wallet_bonus_hint2 = mSettings.getString(getString(R.string.pref_simulator_wallet_bonus_hint2), getString(R.string.simulator_wallet_bonus_hint2));
        String simulator_wallet_bonus_action = mSettings.getString(getString(R.string.pref_simulator_wallet_bonus_action), getString(R.string.simulator_wallet_bonus_action));

        // toolbar
        ((SimulatorActivity) getActivity()).setTitleToolbar(simulator_bottom_purse);

        // toolbar clear backstack
        ((SimulatorActivity) getActivity()).clearFragmentBackStack();

        // init
        dbHelper = DBHelper.getInstance(getActivity());
        textProfit = root.findViewById(R.id.textProfit);
        textInvested = root.findViewById(R.id.textInvested);
        textFree = root.findViewById(R.id.textFree);
        textTotal = root.findViewById(R.id.textTotal);
        textBonus = root.findViewById(R.id.textBonus);
        btnGetBonus = root.findViewById(R.id.btnGetBonus);
        relativeBalanceHistory = root.findViewById(R.id.relativeBalanceHistory);

        // actions with bonus button
        long timestampLastBonus = mSettings.getLong(getString(R.string.pref_simulator_timestamp_last_bonus), 0); // ms
        // Truncates the current time to local midnight; the last-bonus value is the midnight
        // stored when the bonus was claimed, or 0 if it never was.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        long timestampStartCurrentDay = calendar.getTimeInMillis(); // ms
        Date dateTimestampLastBonus = new Date(timestampLastBonus);
        Date dateTimestampStartCurrentDay = new Date(timestampStartCurrentDay);

        // The bonus is open when it was never claimed or when today's midnight is later than the
        // stored midnight. Example: claiming on day D stores midnight of D, so later on D both
        // values match, after() is false and the hint shows; on D+1 the new midnight is later, so
        // the button shows again.
        if (timestampLastBonus == 0 || dateTimestampStartCurrentDay.after(dateTimestampLastBonus)) {
            textBonus.setVisibility(View.GONE);
            btnGetBonus.setVisibility(View.VISIBLE);
        } else {
            btnGetBonus.setVisibility(View.GONE);
            textBonus.setVisibility(View.VISIBLE);
            // The hint reads hint1, then the amount 200, a space and hint2.
            String bonusText = simulator_wallet_bonus_hint1 + mBonus + " " + simulator_wallet_bonus_hint2;
            textBonus.setText(bonusText);
        }

        // Fills the sums once on creation, because the receiver only refreshes them while the
        // fragment is resumed.
        updateUISum();

        // actions
        relativeBalanceHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());
                ((SimulatorActivity) getActivity()).openFragmentHistoryBalance();
            }
        });

        btnGetBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());
                SharedPreferences mSettings = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                // mark that user received the bonus
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND,0);
                long timestampStartCurrentDay = calendar.getTimeInMillis(); // ms

                // Saved before the balance changes, using the same midnight truncation as the
                // check in onCreateView, so the button stays hidden until the next local day.
                mSettings.edit().putLong(getString(R.string.pref_simulator_timestamp_last_bonus), timestampStartCurrentDay).apply();

                // add bonus balance
                calendar = Calendar.getInstance();
                // calendar now holds the current instant for the history record. Example: a
                // balance of 1000.00 becomes 1200.00, and setBalance gets the change (200), the
                // new balance, the bonus action label and that timestamp.
                double balance = dbHelper.getBalance();
                double balanceNew = balance + (double)mBonus;
                dbHelper.setBalance((double)mBonus, balanceNew, simulator_wallet_bonus_action, calendar.getTimeInMillis());

                // change UI
                btnGetBonus.setVisibility(View.GONE);
                textBonus.setVisibility(View.VISIBLE);
                String bonusText = simulator_wallet_bonus_hint1 + mBonus + " " + simulator_wallet_bonus_hint2;
                textBonus.setText(bonusText);
                // Recomputes the wallet sums so free and total include the bonus; the toolbar
                // balance is refreshed separately through the activity.
                updateUISum();

                ((SimulatorActivity)getActivity()).updateCurrentBalanceInToolbar();

                // analytics
                Bundle bundle = new Bundle();
                // The same event name goes to both analytics services, with an empty bundle and an
                // empty map.
                mFirebaseAnalytics.logEvent("bonus_button", bundle);

                Map<String, Object> events = new HashMap<String, Object>();
                YandexMetrica.reportEvent("bonus_button", events);
            }
        });

        // Any broadcast this receiver gets just recomputes the sums; its filter is attached in
        // onResume.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateUISum();
            }
        };

        return root;
    }

    /**
     * Reads profit, invested sum and free balance from DBHelper and shows each with a dollar sign
     * and two decimals, where Locale.US keeps the dot as separator. Total is the sum of all three;
     * for example, profit -12.5, invested 100 and free 50 give $137.50.
     */
    private void updateUISum() {
        // get sum of profit
        double profitDouble = dbHelper.getSumOfCurrentProfit();

        // get sum of current invested sum
        double sumOfInvestedDouble = dbHelper.getSumOfCurrentInvestedSum();

        // free balance
        double freeSumDouble = dbHelper.getBalance();

        String sumOfInvested = "$" + String.format(Locale.US, "%.2f", sumOfInvestedDouble);
        String freeSum = "$" + String.format(Locale.US, "%.2f", freeSumDouble);
        String totalSum = "$" + String.format(Locale.US, "%.2f",profitDouble + sumOfInvestedDouble + freeSumDouble);

        // The sign of the profit selects the text color, and zero is shown white.
        if (profitDouble == 0) {
            textProfit.setTextColor(Color.parseColor("#ffffff"));
            String sumOfProfit = "$0.00";
            textProfit.setText(sumOfProfit);
        } else if (profitDouble > 0) {
            String sumOfProfit = "$" + String.format(Locale.US, "%.2f", profitDouble);
            textProfit.setTextColor(Color.parseColor("#53A642"));
            textProfit.setText(sumOfProfit);
        } else if (profitDouble < 0) {
            // A negative profit is printed as its magnitude with a minus before the dollar sign,
            // e.g. -12.5 becomes -$12.50.
            profitDouble = profitDouble * -1;
            String sumOfProfit = "-$" + String.format(Locale.US, "%.2f", profitDouble);
            textProfit.setTextColor(Color.parseColor("#E64545"));
            textProfit.setText(sumOfProfit);
        }

        textInvested.setText(sumOfInvested);
        textFree.setText(freeSum);
        textTotal.setText(totalSum);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so live updates reach the sums only while the
        // fragment is in the foreground. mReceiver already exists here because onCreateView runs
        // before onResume.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiver), new IntentFilter("receiver_simulator_real_time_data"));
    }

    // PAUSE
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
    }


}
