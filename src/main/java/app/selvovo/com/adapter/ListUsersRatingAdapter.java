/*
 * Renders the player leaderboard, where each row shows a 1-based rank, an avatar, a name, the
 * profitable deal percentage, the total deal count, the capital and a country flag. The first
 * three ranks get a green rank badge, a lighter background, the capital in the main row and an
 * extra strip. Later ranks get a darker badge and show the capital in a separate block instead.
 * The avatar loads through AppController's image loader with an empty-avatar placeholder, and the
 * flag is found by resource name with a fixed fallback.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.AppController;
import app.selvovo.com.R;
import app.selvovo.com.model.UserRating;
import app.selvovo.com.view.RoundedImageView;

import java.util.List;

public class ListUsersRatingAdapter extends RecyclerView.Adapter<ListUsersRatingAdapter.MyViewHolder> {

    Context context;

    List<UserRating> mListData;

    public ListUsersRatingAdapter(Context context, List<UserRating> list) {
        this.context = context;
        mListData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Создаем новый элемент пользовательского интерфейса, используя разметку item_top_players.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_players, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The rank is the list index plus one, so the list must already be in rank order; index 2
        // becomes rank 3, the last top row.
        int mPos = position + 1;
        final UserRating item = mListData.get(position);

        // The empty avatar is shown while the photo loads and again if the load fails.
        holder.imageView.setDefaultImageResId(R.drawable.ic_empty_avatar);
        holder.imageView.setErrorImageResId(R.drawable.ic_empty_avatar);

        //загружаем картинку
        holder.imageView.setImageUrl(item.getPhotoUrl(), AppController.getInstance().getImageLoader());

        // Задаем имя и рейтинг
        holder.textPosition.setText(String.valueOf(mPos));
        holder.textName.setText(item.getName());
        // The percentage is printed as-is with a "%" appended, with no rounding applied here.
        holder.textPercentProfitDeals.setText(String.valueOf(item.getPercentProfitDeal()) + "%");
        holder.textPercentAllDeals.setText(String.valueOf(item.getAllDeal()));

        // The capital goes into both text views because only one of them is visible, depending on
        // rank. intValue() keeps only the whole part, so for a Double capital of 1520.75 the text
        // reads "$ 1520".
        holder.textMoneyCapitalNon3Top.setText("$ " + String.valueOf(item.getCapital().intValue()));
        holder.textMoneyCapital.setText("$ " + String.valueOf(item.getCapital().intValue()));

        // Every color and visibility is set in both branches because rows are recycled between top
        // and lower ranks; leaving one out would carry a previous row's look over.
        if (mPos <= 3) {
            holder.textPosition.setBackgroundColor(Color.parseColor("#55A542"));
            holder.textPosition.setTextColor(Color.parseColor("#ffffff"));
            holder.linBackground.setBackgroundColor(Color.parseColor("#3A393E"));

            // Не отображаем для ТОП 3 цифру на серой полоске
            holder.linCapitalForNon3Top.setVisibility(View.GONE);
            holder.textMoneyCapital.setVisibility(View.VISIBLE);
            holder.textMoneyCapitalNon3Top.setVisibility(View.GONE);

            // Показываем серую полоску только для ТОП 3
            holder.linMoreForTop3.setVisibility(View.VISIBLE);
        } else {
            holder.textPosition.setBackgroundColor(Color.parseColor("#3A393E"));
            holder.textPosition.setTextColor(Color.parseColor("#ffffff"));
            holder.linBackground.setBackgroundColor(Color.parseColor("#46454B"));

            holder.textMoneyCapital.setVisibility(View.GONE);
            holder.linCapitalForNon3Top.setVisibility(View.VISIBLE);
            holder.textMoneyCapitalNon3Top.setVisibility(View.VISIBLE);

            // Не показываем серую полоску для всех остальных
            holder.linMoreForTop3.setVisibility(View.GONE);
        }

        // Страна, пример: country_gb
        try {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("country_" + item.getCountry().toLowerCase(),
                    "drawable", context.getPackageName());
            Drawable drawable = context.getResources().getDrawable(resourceId);
            holder.imageViewCountry.setImageDrawable(drawable);
        } catch (Resources.NotFoundException e) { // Если страна не найдена - то выбираем флаг country_gb
            // The fallback looks up country_gb the same way, so that drawable must exist in the
            // app's resources.
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("country_gb",
                    "drawable", context.getPackageName());
            Drawable drawable = context.getResources().getDrawable(resourceId);
            holder.imageViewCountry.setImageDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return (null != mListData ? mListData.size() : 0);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textPosition, textName, textMoneyCapital,
                textPercentProfitDeals, textPercentAllDeals, textMoneyCapitalNon3Top;
        public LinearLayout linElement, linBackground, linMoreForTop3, linCapitalForNon3Top;
        public RoundedImageView imageView;
        public ImageView imageViewCountry;

        /**
         * Looks up every child view once per holder, so binding never searches the view tree
         * again.
         */
        public MyViewHolder(View view) {
            super(view);


            textPosition = (TextView) view.findViewById(R.id.textPosition);
            textName = (TextView) view.findViewById(R.id.textName);
            textMoneyCapital = (TextView) view.findViewById(R.id.textMoneyCapital);
            textPercentProfitDeals = (TextView) view.findViewById(R.id.textPercentProfitDeals);
            textPercentAllDeals = (TextView) view.findViewById(R.id.textPercentAllDeals);
            textMoneyCapitalNon3Top = (TextView) view.findViewById(R.id.textMoneyCapitalNon3Top);

            linElement = (LinearLayout) view.findViewById(R.id.linElement);
            linBackground = (LinearLayout) view.findViewById(R.id.linBackground);

            linMoreForTop3 = (LinearLayout) view.findViewById(R.id.linMoreForTop3);
            linCapitalForNon3Top = (LinearLayout) view.findViewById(R.id.linCapitalForNon3Top);

            imageView = (RoundedImageView) view.findViewById(R.id.imageView);
            imageViewCountry = (ImageView) view.findViewById(R.id.imageViewCountry);
        }
    }


}
