/*
 * Shows the multiplier choices in a popup list and reports the chosen one to the
 * SimulatorOpenDealFragment that owns it. Each entry is an Integer, and the value -1 marks a
 * free-entry row; tapping that row asks the fragment to focus its input instead of passing a
 * number. The entry equal to mSelectedValue is drawn in the checked color, and every other entry
 * is drawn in white with the unchecked icon tint.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.ui.simulatorv2.SimulatorOpenDealFragment;

import java.util.ArrayList;

public class ListAdapterMultiplier extends RecyclerView.Adapter<ListAdapterMultiplier.MyViewHolder> {

    Context context;
    Fragment fragment;
    ArrayList<Integer> mListData;
    /**
     * The value highlighted as checked is set once in the constructor and never changed by this
     * adapter, so tapping a row does not move the highlight here.
     */
    int mSelectedValue;

    public ListAdapterMultiplier(Context context, ArrayList<Integer> mListData, Fragment fragment, int mSelectedValue) {
        this.context = context;
        this.mListData = mListData;
        this.fragment = fragment;
        this.mSelectedValue = mSelectedValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Создаем новый элемент пользовательского интерфейса, используя разметку item_multiplier.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiplier, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so that the click listener created below can capture it.
        final Integer mInteger = mListData.get(position);

        // Даем заголовок (если это число) или (если это -1) ДРУГОЕ ЗНАЧЕНИЕ
        if (mInteger != -1) {
            holder.textTitle.setText(String.valueOf(mInteger));
            holder.imageView.setImageResource(R.drawable.ic_done_white_24dp);
        } else {
            holder.textTitle.setText("Другое значение");
            holder.imageView.setImageResource(R.drawable.ic_edit_white_24dp);
        }

        // Смена цвета текста и иконки, если это Checked элемент
        if (mSelectedValue == mInteger) {
            holder.textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorCheckedPopup));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorCheckedPopup), PorterDuff.Mode.SRC_IN);
        } else {
            holder.textTitle.setTextColor(Color.parseColor("#FFFFFF"));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorUnCheckedPopup), PorterDuff.Mode.SRC_IN);
        }

        // Добавление слушателя на кнопку.
        holder.linBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Передайте значение
                if (mInteger != -1) {
                    // A number is passed only when the fragment is a SimulatorOpenDealFragment.
                    // With any other fragment, tapping a number does nothing.
                    if (fragment instanceof SimulatorOpenDealFragment) {
                        ((SimulatorOpenDealFragment) fragment).setNewMultiplier(mInteger);
                    }
                } else { // Фокусировка на EditText
                    ((SimulatorOpenDealFragment) fragment).setFocusMultiplier();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != mListData ? mListData.size() : 0);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textTitle;
        public ImageView imageView;
        public RelativeLayout linBackground;

        public MyViewHolder(View view) {
            super(view);

            textTitle = (TextView) view.findViewById(R.id.textTitle);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            linBackground = (RelativeLayout) view.findViewById(R.id.linBackground);
        }

    }

}
