/*
 * Lists favorite currency pairs as "FIRST/SECOND" rows, each with a delete button. Selection state
 * lives on the PairCurrency items, and a selected item gets a darker background. Taps on a row or
 * on its delete button send the row position to the owning SimulatorGraphicFragment, which does
 * the selecting or removing. With any other fragment type, those taps are ignored.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.ui.simulatorv2.SimulatorGraphicFragment;

import java.util.ArrayList;

public class ListFavoritesPairCurrency extends RecyclerView.Adapter<ListFavoritesPairCurrency.MyViewHolder>  {

    Context context;
    Fragment fragment;

    ArrayList<PairCurrency> mListData;

    public ListFavoritesPairCurrency(Context context, ArrayList<PairCurrency> list, Fragment fragment) {
        this.context = context;
        this.mListData = list;
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Создаем новый элемент пользовательского интерфейса, используя разметку item_favorite_currency.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_currency, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int mPosition) {
        PairCurrency item = mListData.get(mPosition);

        // Обновите название валют
        final String mTitle = item.getFirstCurrency() + "/" + item.getSecondCurrency();
        // Both colors are set explicitly so that a recycled row never keeps the background of a
        // pair bound to it earlier.
        if (item.isSelected())
            holder.linBackground.setBackgroundColor(Color.parseColor("#111111"));
        else
            holder.linBackground.setBackgroundColor(Color.parseColor("#3A3B3D"));

        holder.textTitle.setText(mTitle);

        // The position sent is the one from this bind. After the list changes, the adapter must be
        // notified so that rows are rebound with current indices.
        holder.linBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Передайте выбранное значение
                if (fragment instanceof SimulatorGraphicFragment) {
                    ((SimulatorGraphicFragment) fragment).selectedFavoriteItem(mPosition);
                }
            }
        });

        // Deletion is delegated: the adapter never edits mListData itself, and the fragment
        // removes the item by its index.
        holder.imgBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment instanceof SimulatorGraphicFragment) {
                    ((SimulatorGraphicFragment) fragment).removeFavoriteItemFromRecyclerView(mPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return (null != mListData ? mListData.size() : 0);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textTitle;
        public ImageButton imgBtnDelete;
        public LinearLayout linBackground;

        public MyViewHolder(View view) {
            super(view);

            textTitle = (TextView) view.findViewById(R.id.textTitle);
            imgBtnDelete = (ImageButton) view.findViewById(R.id.imgBtnDelete);

            linBackground = (LinearLayout) view.findViewById(R.id.linBackground);
        }
    }

}
