/*
 * Binds balance history entries to list rows. Each row shows the available balance, an action
 * label, a signed and colored amount, and the entry date. Rows are inflated from
 * item_history_balance and filled in onBindViewHolder. The holder registers itself as click
 * listener, but its onClick is empty, so taps have no effect.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.HistoryBalance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ListAdapterHistoryBalance extends RecyclerView.Adapter<ListAdapterHistoryBalance.MyViewHolder> {

    Context context;

    ArrayList<HistoryBalance> mListData;

    public ListAdapterHistoryBalance(Context context, ArrayList<HistoryBalance> list) {
        this.context = context;
        this.mListData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Создаем новый элемент пользовательского интерфейса, используя разметку item_history_balance.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_balance, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HistoryBalance item = mListData.get(position);

        // Обновление значения available balance
        String mAvailableBalance = "$" +  item.getAvailableBalance();
        holder.textAvailableBalance.setText(mAvailableBalance);

        // Обновление значения action
        String mAction = item.getAction();
        holder.textAction.setText(mAction);

        // Обновление значения sum
        double mSum = item.getSum();
        // Zero counts as a gain here, so a sum of 0 shows as a green "+$0.00". A negative sum such
        // as -5 is flipped to 5 and printed in red as "-$5.00", which puts the minus before the
        // dollar sign. Locale.US fixes the decimal point.
        if (mSum >= 0) {
            String mProfitResult = "+$" + String.format(Locale.US, "%.2f", mSum);
            holder.textSum.setText(mProfitResult);
            holder.textSum.setTextColor(Color.parseColor("#53A642"));
        } else {
            mSum = mSum * -1;
            String mProfitResult = "-$" + String.format(Locale.US, "%.2f", mSum);
            holder.textSum.setText(mProfitResult);
            holder.textSum.setTextColor(Color.parseColor("#E64545"));
        }

        // Обновление значения даты
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault());
        String currentTime = sdf.format(new Date(item.getTimestampDate()));
        holder.textDate.setText(currentTime);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return (null != mListData ? mListData.size() : 0);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textAvailableBalance, textAction, textSum, textDate;

        public MyViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            textDate = (TextView) view.findViewById(R.id.textDate);
            textAction = (TextView) view.findViewById(R.id.textAction);
            textSum = (TextView) view.findViewById(R.id.textSum);
            textAvailableBalance = (TextView) view.findViewById(R.id.textAvailableBalance);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
