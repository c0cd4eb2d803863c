/*
 * Fills a detail page for one closed deal, taken from the Deal in the arguments under "deal".
 * Labels for direction, deal number and volume come from shared preferences, with string-resource
 * defaults. Each value is written into its TextView once, when the view is created, and nothing
 * updates it afterwards.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.databinding.FragmentSimulatorAlreadyClosedDealInfoV2Binding;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.Translate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimulatorAlreadyClosedDealInfoFragment extends Fragment {
    private ImageView imageArrow;
    private TextView textNumberDeal, textCommission, textDirection, textDateOpen, textOpenPrice, textDateClose, textClosePrice, textVolume, textInfoVolume, textProfit;

    private Deal mItemDeal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSaveInstanceState) {
        FragmentSimulatorAlreadyClosedDealInfoV2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_already_closed_deal_info_v2, container, false);
        View rootView = binding.getRoot();

        Translate translate = new Translate(getActivity());
        binding.setTranslate(translate);

        SharedPreferences prefs = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Localized words for the two directions, shown in place of the raw direction values.
        String pref_direction_down = prefs.getString(getString(R.string.pref_simulator_open_down_new), getString(R.string.simulator_open_down_new));
        String pref_direction_up = prefs.getString(getString(R.string.pref_simulator_open_up_new), getString(R.string.simulator_open_up_new));

        String pref_id = prefs.getString(getString(R.string.pref_simulator_closed_deal_info_number), getString(R.string.simulator_closed_deal_info_number));
        String pref_volume = prefs.getString(getString(R.string.pref_simulator_closed_deal_info_volume), getString(R.string.simulator_closed_deal_info_volume));

        Bundle bundle = getArguments();
        // Fails if the fragment was created without arguments.
        mItemDeal = bundle.getParcelable("deal");

        imageArrow = rootView.findViewById(R.id.imageArrow);

        textNumberDeal = rootView.findViewById(R.id.textNumberDeal);
        textCommission = rootView.findViewById(R.id.textCommission);
        textDirection = rootView.findViewById(R.id.textDirection);
        textDateOpen = rootView.findViewById(R.id.textDateOpen);
        textOpenPrice = rootView.findViewById(R.id.textOpenPrice);
        textDateClose = rootView.findViewById(R.id.textDateClose);
        textClosePrice = rootView.findViewById(R.id.textClosePrice);
        textVolume = rootView.findViewById(R.id.textVolume);
        textInfoVolume = rootView.findViewById(R.id.textInfoVolume);
        textProfit = rootView.findViewById(R.id.textProfit);

        String direction = mItemDeal.getDirection();

        // Only the exact values "down" and "up" are handled. Any other direction leaves the arrow
        // and direction text as the layout defines them, and a null direction throws here.
        if (direction.equals("down")) {
            imageArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
            textDirection.setText(pref_direction_down);

        } else if (direction.equals("up")) {
            imageArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
            textDirection.setText(pref_direction_up);
        }

        textNumberDeal.setText(pref_id + ": " + mItemDeal.getId());

        // Timestamps are read as milliseconds since the epoch, as the Date constructor expects.
        Date dateOpen = new Date(mItemDeal.getTimestampOpenDeal());
        Date dateClose = new Date(mItemDeal.getTimestampCloseDeal());

        // Day, short month name in the device locale, four-digit year and 24-hour time; one
        // formatter is used for both dates.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
        textDateOpen.setText(sdf.format(dateOpen));
        textDateClose.setText(sdf.format(dateClose));

        textOpenPrice.setText(String.valueOf(mItemDeal.getOpenPrice()));
        textClosePrice.setText(String.valueOf(mItemDeal.getClosePrice()));

        int sum = mItemDeal.getSum();
        int multiplier = mItemDeal.getMultiplier();

        // The label shows the stake and the multiplier, and the amount shows their product; for
        // example, sum 100 and multiplier 10 give "($100, ×10)" and "$1000".
        String volume = pref_volume + " ($" + sum + ", ×" + multiplier + ")";
        String volumeAmount = "$" + (sum * multiplier);

        textInfoVolume.setText(volume);
        textVolume.setText(volumeAmount);

        double profit = mItemDeal.getProfit();
        String textProfitResult = "";

        // Zero and positive profit are formatted the same way. Only a loss is split, so that the
        // minus sign comes before the dollar sign; for example, -12.5 becomes "-$12.5" rather than
        // "$-12.5".
        if (profit == 0f) {
            textProfitResult = "$" + profit;
        } else if (profit > 0f) {
            textProfitResult = "$" + profit;
        } else {
            textProfitResult = "-$" + (profit * -1f);
        }

        textProfit.setText(textProfitResult);

        // Multiplication binds tighter than concatenation, so sum, multiplier and commission are
        // multiplied first and then "-$" is put in front, showing the commission as a deduction.
        String resultCommission = "-$" + mItemDeal.getSum() * mItemDeal.getMultiplier() * mItemDeal.getCommission();

        textCommission.setText(resultCommission);

        return rootView;
    }
}
