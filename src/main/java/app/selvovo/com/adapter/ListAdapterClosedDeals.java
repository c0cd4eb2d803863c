/*
 * Binds closed simulator deals to the rows of a RecyclerView list. onBindViewHolder reads each
 * Deal and its PairCurrency, then fills two pair labels, a direction arrow, a colored profit
 * figure and a line with the sum, the multiplier and the close time. A tap looks up the deal at
 * the holder's current adapter position and hands it to the hosting SimulatorActivity, so the
 * context passed in must be that activity. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.ui.simulatorv2.SimulatorActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ListAdapterClosedDeals extends RecyclerView.Adapter<ListAdapterClosedDeals.MyViewHolder> {

    Context context;

    /**
     * Backing list, stored as given. A null list shows zero rows through getItemCount.
     */
    ArrayList<Deal> mListData;

    public ListAdapterClosedDeals(Context context, ArrayList<Deal> list) {
        this.context = context;
        this.mListData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Создаем новый элемент пользовательского интерфейса, используя разметку item_closed_deal.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_closed_deal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Deal item = mListData.get(position);
        PairCurrency pairCurrency = item.getPairCurrency();

        // Both labels show the same pair: one joined, like EURUSD, and one split by a slash, like
        // EUR/USD.
        String mFirstCurrencyBig = pairCurrency.getFirstCurrency() + pairCurrency.getSecondCurrency();
        String mFirstCurrencySmall = pairCurrency.getFirstCurrency() + "/" + pairCurrency.getSecondCurrency();
        holder.textPairCurrencyBig.setText(mFirstCurrencyBig);
        holder.textPairCurrencySmall.setText(mFirstCurrencySmall);

        // Обновите картинку со стрелкой (направление - вверх \ вниз)
        if (item.getDirection().equals("down")) {
            holder.imageArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
        } else if (item.getDirection().equals("up")) {
            holder.imageArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
        }

        // Обновление значения profit
        double mProfit = item.getProfit();
        // There are three cases by sign. Exactly zero is a white "$0.00", a positive value is
        // green with a plus, and a negative value is red with a minus. The sign is written by hand
        // and a negative value is made positive before formatting, so -12.5 becomes "-$12.50"
        // rather than "$-12.50". Locale.US keeps a dot as the decimal separator on every device.
        if (mProfit == 0) {
            holder.textProfit.setText("$0.00");
            holder.textProfit.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (mProfit > 0) {
            String mProfitResult = "+$" + String.format(Locale.US, "%.2f", mProfit);
            holder.textProfit.setText(mProfitResult);
            holder.textProfit.setTextColor(Color.parseColor("#53A642"));
        } else {
            mProfit *= -1;
            String mProfitResult = "-$" + String.format(Locale.US, "%.2f", mProfit);
            holder.textProfit.setText(mProfitResult);
            holder.textProfit.setTextColor(Color.parseColor("#E64545"));
        }

        // Обновление инфорации о сумме, плече и дате
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        // Date reads the close timestamp as epoch milliseconds, and it is printed in the device's
        // locale and time zone as day-month-year hours:minutes.
        String currentTime = sdf.format(new Date(item.getTimestampCloseDeal()));

        // The sum and multiplier are appended in their raw string forms. For values that print as
        // 100 and 10, the text starts "$100, ×10, " followed by the formatted time.
        String mOtherInfo = "$" + item.getSum() + ", \u00D7" +  item.getMultiplier() + ", " + currentTime;
        holder.textOtherInfo.setText(mOtherInfo);
    }

    @Override
    public int getItemCount() {
        return (null != mListData ? mListData.size() : 0);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView textPairCurrencyBig, textPairCurrencySmall, textProfit, textOtherInfo;
        public ImageView imageArrow;

        public MyViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            textPairCurrencyBig = (TextView) view.findViewById(R.id.textPairCurrencyBig);
            textPairCurrencySmall = (TextView) view.findViewById(R.id.textPairCurrencySmall);
            textProfit = (TextView) view.findViewById(R.id.textProfit);
            textOtherInfo = (TextView) view.findViewById(R.id.textOtherInfo);
            imageArrow = (ImageView) view.findViewById(R.id.imageArrow);
        }

        @Override
        public void onClick(View view) {
            // Открытие фрагмента закрытой сделки
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the holder is not tied to a current
            // item, for example while it is being removed. Returning here keeps the list lookup
            // from using -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The deal is read at tap time, so it matches the holder's current position rather
            // than the position it was bound with.
            Deal mDeal = mListData.get(position);
            ((SimulatorActivity) context).openFragmentAlreadyClosedDeal(mDeal);
            Util.countClickSimulator(context);
       }

    }

}
