/*
 * Shows each Deal in a list as a row and lets the user edit that deal's take-profit and stop-loss
 * levels in a dialog. onBindViewHolder fills a row from its Deal (pair, direction arrow, level
 * badges, signed profit, then sum, multiplier and open time). It wires Edit to
 * showTakeProfitAndStopLossDialog, and wires Close and the row tap to the hosting
 * SimulatorActivity. The dialog works on two adapter fields, mTakeProfit and mStopLoss, which its
 * switches, focus listeners and +/- buttons all read and write. Set checks the entered levels
 * against the deal's current profit, saves them through DBHelper, updates the Deal object and asks
 * the fragment to redraw that row.
 */
package app.selvovo.com.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.ui.simulatorv2.SimulatorActivity;
import app.selvovo.com.ui.simulatorv2.SimulatorAllOpenDealsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The context is cast to SimulatorActivity in click handlers, so the adapter only works when built
 * with that activity as context.
 */
public class ListAdapterOpenedDeals extends RecyclerView.Adapter<ListAdapterOpenedDeals.MyViewHolder> {
    Context context;
    /**
     * The constructor stores the caller's list reference rather than building a new list.
     * getItemCount treats null as empty, but onBindViewHolder and onClick index into it directly.
     */
    ArrayList<Deal> mListData;
    /**
     * After the dialog's Set, this fragment is asked to update the row at the bound position with
     * the edited Deal.
     */
    SimulatorAllOpenDealsFragment simulatorAllOpenDealsFragment;
    DBHelper dbHelper;
    /**
     * This is the same preferences file the dialog reads again, and it holds override texts for
     * the row's Edit and Close labels.
     */
    SharedPreferences mSharedPreferences;

    /**
     * These are working values for the edit dialog, in whole units, and they persist between
     * dialogs because they live on the adapter. The switches, focus listeners, +/- buttons and Set
     * all change them while a dialog is open.
     */
    private int mTakeProfit = 0;
    private int mStopLoss = 0;

    public ListAdapterOpenedDeals(Context context, SimulatorAllOpenDealsFragment simulatorAllOpenDealsFragment, ArrayList<Deal> mListData) {
        this.context = context;
        this.mListData = mListData;
        this.simulatorAllOpenDealsFragment = simulatorAllOpenDealsFragment;

        // The shared DBHelper instance receives every level insert, update and removal made by the
        // Set button.
        this.dbHelper = DBHelper.getInstance(context);

        // Opened in private mode under the app's configured name; getString calls on it fall back
        // to resource strings when a key is absent.
        this.mSharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    /**
     * The holder caches the row's child views once at creation so that binding does not repeat
     * findViewById, and it handles taps on the whole row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textPairCurrencyBig;
        public TextView textPairCurrencySmall;
        public TextView textProfit;
        public TextView textOtherInfo;
        public ImageView imageArrow;
        public Button btnEdit;
        public Button btnClose;
        public TextView textTakeProfit;
        public TextView textStopLoss;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The whole row opens the close-deal screen, the same action as the Close button.
            itemView.setOnClickListener(this);

            textPairCurrencyBig = itemView.findViewById(R.id.textPairCurrencyBig);
            textPairCurrencySmall = itemView.findViewById(R.id.textPairCurrencySmall);
            textProfit = itemView.findViewById(R.id.textProfit);
            textOtherInfo = itemView.findViewById(R.id.textOtherInfo);
            imageArrow = itemView.findViewById(R.id.imageArrow);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnClose = itemView.findViewById(R.id.btnClose);
            textTakeProfit = itemView.findViewById(R.id.textTakeProfit);
            textStopLoss = itemView.findViewById(R.id.textStopLoss);
        }

        @Override
        public void onClick(View view) {
            // Taps that land while the item is being removed or before layout has finished give
            // NO_POSITION, and returning early avoids indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The deal is read at tap time using the holder's current position, not the position
            // it was first bound with.
            Deal mDeal = mListData.get(position);
            ((SimulatorActivity) context).openFragmentCloseDeal(mDeal);

            // Only row taps reach this call; the Close button opens the same screen without it.
            Util.countClickSimulator(context);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still using the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_opened_deal, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int mPosition) {
        // mPosition is the index at bind time, and the Edit listener later passes this same value
        // on to updateItem.
        final Deal mItemDeal = mListData.get(mPosition);

        PairCurrency mPairCurrency = mItemDeal.getPairCurrency();

        // For first currency "EUR" and second currency "USD", this yields "EURUSD" for the big
        // label and "EUR/USD" for the small one.
        final String pairCurrencyBig = mPairCurrency.getFirstCurrency() + mPairCurrency.getSecondCurrency();
        final String pairCurrencySmall = mPairCurrency.getFirstCurrency() + "/" + mPairCurrency.getSecondCurrency();

        holder.textPairCurrencyBig.setText(pairCurrencyBig);
        holder.textPairCurrencySmall.setText(pairCurrencySmall);

        // Any direction other than "down" or "up" leaves whatever arrow the recycled holder last
        // showed.
        if (mItemDeal.getDirection().equals("down")) {
            holder.imageArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
        } else if (mItemDeal.getDirection().equals("up")) {
            holder.imageArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
        }

        // Each flag picks either the plain or the "set" badge background below. Both are logged
        // under the "myLogs" tag.
        boolean mIsTakeProfit = mItemDeal.isTakeProfitSet();
        boolean mIsStopLoss = mItemDeal.isStopLossSet();

        Log.d("myLogs", "take profit: " + mIsTakeProfit);
        Log.d("myLogs", "stop loss: " + mIsStopLoss);

        // The two branches differ only in the drawable used. A background drawable can carry its
        // own padding, so the current padding is read first and put back after the swap.
        if (!mIsTakeProfit) {
            int padding_left_textTakeProfit = holder.textTakeProfit.getPaddingLeft();
            int padding_top_textTakeProfit = holder.textTakeProfit.getPaddingTop();
            int padding_right_textTakeProfit = holder.textTakeProfit.getPaddingRight();
            int padding_bottom_textTakeProfit = holder.textTakeProfit.getPaddingBottom();

            holder.textTakeProfit.setBackground(ContextCompat.getDrawable(context, R.drawable.background_take_profit));

            //save padding if change background use setPadding
            holder.textTakeProfit.setPadding(padding_left_textTakeProfit, padding_top_textTakeProfit,
                    padding_right_textTakeProfit, padding_bottom_textTakeProfit);

        } else {
            int padding_left_textTakeProfit = holder.textTakeProfit.getPaddingLeft();
            int padding_top_textTakeProfit = holder.textTakeProfit.getPaddingTop();
            int padding_right_textTakeProfit = holder.textTakeProfit.getPaddingRight();
            int padding_bottom_textTakeProfit = holder.textTakeProfit.getPaddingBottom();

            holder.textTakeProfit.setBackground(ContextCompat.getDrawable(context, R.drawable.background_take_profit_set));

            //save padding if change background use setPadding
            holder.textTakeProfit.setPadding(padding_left_textTakeProfit, padding_top_textTakeProfit,
                    padding_right_textTakeProfit, padding_bottom_textTakeProfit);
        }

        // Stop loss uses the same read-padding, swap-background, restore-padding pattern as take
        // profit.
        if (!mIsStopLoss) {
            int padding_left_textStopLoss = holder.textStopLoss.getPaddingLeft();
            int padding_top_textStopLoss = holder.textStopLoss.getPaddingTop();
            int padding_right_textStopLoss = holder.textStopLoss.getPaddingRight();
            int padding_bottom_textStopLoss = holder.textStopLoss.getPaddingBottom();

            holder.textStopLoss.setBackground(ContextCompat.getDrawable(context, R.drawable.background_stop_loss));

            //save padding if change background use setPadding
            holder.textStopLoss.setPadding(padding_left_textStopLoss, padding_top_textStopLoss,
                    padding_right_textStopLoss, padding_bottom_textStopLoss);
        } else {
            int padding_left_textStopLoss = holder.textStopLoss.getPaddingLeft();
            int padding_top_textStopLoss = holder.textStopLoss.getPaddingTop();
            int padding_right_textStopLoss = holder.textStopLoss.getPaddingRight();
            int padding_bottom_textStopLoss = holder.textStopLoss.getPaddingBottom();

            holder.textStopLoss.setBackground(ContextCompat.getDrawable(context, R.drawable.background_stop_loss_set));

            //save padding if change background use setPadding
            holder.textStopLoss.setPadding(padding_left_textStopLoss, padding_top_textStopLoss,
                    padding_right_textStopLoss, padding_bottom_textStopLoss);
        }

        // Profit is shown with an explicit sign prefix and a color chosen by sign. String.format
        // always gets a positive magnitude.
        double mProfit = mItemDeal.getProfit();

        // Only an exact zero takes this branch; a tiny non-zero value such as 0.001 goes to the
        // positive branch and prints "+$0.00".
        if (mProfit == 0) {
            holder.textProfit.setText("$0.00");
            holder.textProfit.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (mProfit > 0) {
            //+$37.20
            String s = String.format(Locale.US, "%.2f", mProfit);
            // Locale.US keeps the decimal point a dot on any device. A profit of 5 becomes "5.00"
            // and then "+$5.00".
            String profit = "+$" + s;
            holder.textProfit.setText(profit);
            holder.textProfit.setTextColor(Color.parseColor("#53A642"));
        } else {
            //-$37.20
            double dealSum = mProfit * -1;
            String s = String.format(Locale.US, "%.2f", dealSum);
            String profit = "-$" + s;
            holder.textProfit.setText(profit);
            holder.textProfit.setTextColor(Color.parseColor("#E64545"));
        }

        // The open timestamp is treated as milliseconds since the epoch and formatted in the
        // device locale as day-month-year hours:minutes.
        String date = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
                .format(new Date(mItemDeal.getTimestampOpenDeal()));

        // The sum and multiplier are concatenated as their default string forms, then separated by
        // ", ", with a multiplication sign before the multiplier.
        String otherInfo = "$" + mItemDeal.getSum() + ", \u00D7" + mItemDeal.getMultiplier() + ", " + date;
        holder.textOtherInfo.setText(otherInfo);

        //remove bold font from Buttons Edit and Close
        holder.btnEdit.setTypeface(null, Typeface.NORMAL);
        holder.btnClose.setTypeface(null, Typeface.NORMAL);

        // Button labels stored in preferences override the built-in resource texts; each falls
        // back to the resource string when its key is missing.
        String edit = mSharedPreferences.getString(context.getString(R.string.pref_simulator_open_deal_edit),
                context.getString(R.string.simulator_open_deal_edit));
        String close = mSharedPreferences.getString(context.getString(R.string.pref_simulator_open_deal_close),
                context.getString(R.string.simulator_open_deal_close));

        holder.btnEdit.setText(edit);
        holder.btnClose.setText(close);

        // A new listener is set on every bind so that a recycled holder never keeps a previous
        // deal's listener.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showTakeProfitAndStopLossDialog(mPosition, mItemDeal);
            }
        });

        // The close-deal screen receives the Deal object captured at bind time.
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SimulatorActivity) context).openFragmentCloseDeal(mItemDeal);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return (mListData == null ? 0 : mListData.size());
    }

    /**
     * The dialog edits the deal's levels through the shared fields and commits only on Set. Cancel
     * and the close image leave the Deal and the database untouched.
     */
    private void showTakeProfitAndStopLossDialog(final int mPosition, final Deal mItemDeal) {
        // mTakeProfit and mStopLoss are adapter-wide, not per deal. These snapshots are taken
        // before the deal's levels are copied in, so Cancel and the close image can put the fields
        // back. When a deal has no level set, the field is reset to 0.
        final int mTakeProfitTemp = mTakeProfit;
        final int mStopLossTemp = mStopLoss;

        // The deal's stored levels overwrite the shared fields; an unset level gives 0.
        if (mItemDeal.isTakeProfitSet()) {
            mTakeProfit = mItemDeal.getTakeProfit();
        } else {
            mTakeProfit = 0;
        }

        if (mItemDeal.isStopLossSet()) {
            mStopLoss = mItemDeal.getStopLoss();
        } else {
            mStopLoss = 0;
        }

        // Because the dialog is not cancelable, back presses and outside taps do nothing. The
        // dialog ends only through Cancel, the close image or Set, and each of these settles the
        // shared fields.
        final Dialog mDialog = new Dialog(context);
        mDialog.setCancelable(false);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root is acceptable here because setContentView gives the dialog's
        // window its own layout params.
        View mLayoutDialog = mLayoutInflater.inflate(R.layout.dialog_take_profit_and_stop_loss_for_edit, null);
        mDialog.setContentView(mLayoutDialog);

        // This reopens the same preferences file already held in mSharedPreferences, with the same
        // per-key resource fallbacks.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        String dialog_title = sharedPreferences.getString(context.getString(R.string.pref_simulator_dialog_take_profit_stop_loss_title),
                context.getString(R.string.simulator_dialog_take_profit_stop_loss_title));

        String dialog_cancel = sharedPreferences.getString(context.getString(R.string.pref_simulator_dialog_take_profit_stop_loss_cancel),
                context.getString(R.string.simulator_dialog_take_profit_stop_loss_cancel));

        String dialog_set = sharedPreferences.getString(context.getString(R.string.pref_simulator_dialog_take_profit_stop_loss_set),
                context.getString(R.string.simulator_dialog_take_profit_stop_loss_set));

        // These two messages are shown by Set when an entered level fails its check against the
        // deal's current profit.
        final String unable_to_set_stop_loss_when_edit_deal =
                sharedPreferences.getString(context.getString(R.string.pref_unable_to_set_stop_loss_when_edit_deal),
                        context.getString(R.string.unable_to_set_stop_loss_when_edit_deal));

        final String unable_to_set_take_profit_when_edit_deal =
                sharedPreferences.getString(context.getString(R.string.pref_unable_to_set_take_profit_when_edit_deal),
                        context.getString(R.string.unable_to_set_take_profit_when_edit_deal));

        TextView mTextTitle = mLayoutDialog.findViewById(R.id.textTitle);
        mTextTitle.setText(dialog_title);

        ImageView imageClose = mLayoutDialog.findViewById(R.id.imageClose);
        final SwitchCompat switchProfit = mLayoutDialog.findViewById(R.id.switchProfit);
        final SwitchCompat switchStopLoss = mLayoutDialog.findViewById(R.id.switchStopLoss);
        final TextView textDialogTakeProfit = mLayoutDialog.findViewById(R.id.textDialogTakeProfit);
        final TextView textDialogStopLoss = mLayoutDialog.findViewById(R.id.textDialogStopLoss);
        final EditText editTakeProfit = mLayoutDialog.findViewById(R.id.editTakeProfit);
        final EditText editStopLoss = mLayoutDialog.findViewById(R.id.editStopLoss);
        final Button btnMinusTakeProfit = mLayoutDialog.findViewById(R.id.btnMinusTakeProfit);
        final Button btnPlusTakeProfit = mLayoutDialog.findViewById(R.id.btnPlusTakeProfit);
        final Button btnMinusStopLoss = mLayoutDialog.findViewById(R.id.btnMinusStopLoss);
        final Button btnPlusStopLoss = mLayoutDialog.findViewById(R.id.btnPlusStopLoss);

        Button btnCancel = mLayoutDialog.findViewById(R.id.btnCancel);
        btnCancel.setText(dialog_cancel);

        Button btnSet = mLayoutDialog.findViewById(R.id.btnSet);
        btnSet.setText(dialog_set);

        // The initial state is set before any listeners are attached, so setChecked here does not
        // trigger the switch listeners below. A level of 0 counts as "not set" and leaves the
        // field empty.
        if(mTakeProfit != 0) {
            //take profit is not zero
            btnMinusTakeProfit.setEnabled(true);
            btnPlusTakeProfit.setEnabled(true);

            switchProfit.setChecked(true);
            editTakeProfit.setText(String.valueOf(mTakeProfit));

            btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
            btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
        }else {
            //take profit is zero
            btnMinusTakeProfit.setEnabled(false);
            btnPlusTakeProfit.setEnabled(false);

            switchProfit.setChecked(false);

            btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
            btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));
        }

        // Stop loss starts from mStopLoss the same way; a 0 value shows an unchecked switch,
        // disabled grey buttons and an empty field.
        if(mStopLoss != 0) {
            //stop loss is not zero
            btnMinusStopLoss.setEnabled(true);
            btnPlusStopLoss.setEnabled(true);

            switchStopLoss.setChecked(true);
            editStopLoss.setText(String.valueOf(mStopLoss));

            btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
            btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
        }else {
            //stop loss is zero
            btnMinusStopLoss.setEnabled(false);
            btnPlusStopLoss.setEnabled(false);
            switchStopLoss.setChecked(false);

            btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
            btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));
        }

        // Toggling the switch controls whether the take-profit field and its +/- buttons are
        // usable. Turning it off clears the text, which Set later treats as "remove this level".
        switchProfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    // When the switch is turned back on, any non-zero working value is put back
                    // into the field; a 0 value leaves the field empty for typing.
                    if(mTakeProfit != 0) {
                        editTakeProfit.setText(String.valueOf(mTakeProfit));
                    }else {
                        mTakeProfit = 0;
                        editTakeProfit.setText("");
                    }

                    editTakeProfit.setFocusable(true);
                    editTakeProfit.setFocusableInTouchMode(true);
                    btnMinusTakeProfit.setEnabled(true);
                    btnPlusTakeProfit.setEnabled(true);

                    // Focus moves into the field and the keyboard is requested, which also fires
                    // the focus listener's gained-focus branch.
                    setFocusEditText(editTakeProfit);

                    btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    // Turning the switch off zeroes the shared field right away, so a later Cancel
                    // is the only way to get the pre-dialog value back.
                    mTakeProfit = 0;
                    editTakeProfit.setText("");

                    btnMinusTakeProfit.setEnabled(false);
                    btnPlusTakeProfit.setEnabled(false);
                    editTakeProfit.setFocusable(false);

                    btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));

                    hideKeyboard(editTakeProfit.getWindowToken());
                }
            }
        });

        // This listener mirrors the take-profit switch for the stop-loss field, buttons and
        // mStopLoss.
        switchStopLoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    if(mStopLoss != 0) {
                        editStopLoss.setText(String.valueOf(mStopLoss));
                    }else {
                        mStopLoss = 0;
                        editStopLoss.setText("");
                    }

                    editStopLoss.setFocusable(true);
                    editStopLoss.setFocusableInTouchMode(true);
                    btnMinusStopLoss.setEnabled(true);
                    btnPlusStopLoss.setEnabled(true);

                    setFocusEditText(editStopLoss);

                    btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mStopLoss = 0;
                    editStopLoss.setText("");

                    btnMinusStopLoss.setEnabled(false);
                    btnPlusStopLoss.setEnabled(false);
                    editStopLoss.setFocusable(false);

                    btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));

                    hideKeyboard(editStopLoss.getWindowToken());
                }
            }
        });

        // The focus listener keeps the switch in step with the field: focusing the field turns
        // everything on, and leaving it empty turns everything off again.
        View.OnFocusChangeListener takeProfitFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // If the switch was off, setChecked(true) also runs the switch listener, which
                    // refills the field and requests focus and the keyboard.
                    switchProfit.setChecked(true);
                    btnMinusTakeProfit.setEnabled(true);
                    btnPlusTakeProfit.setEnabled(true);

                    btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));

                    // While the field is focused, the label next to it shows the fixed text "30%",
                    // and it returns to "-" only when focus leaves an empty field.
                    textDialogTakeProfit.setText("30%");
                } else {
                    // Leaving a field that still has text keeps the switch and buttons on; only an
                    // empty field switches them off.
                    if (TextUtils.isEmpty(editTakeProfit.getText().toString())) {
                        switchProfit.setChecked(false);
                        btnMinusTakeProfit.setEnabled(false);
                        btnPlusTakeProfit.setEnabled(false);

                        btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
                        btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));

                        textDialogTakeProfit.setText("-");
                    }
                }
            }
        };

        View.OnFocusChangeListener stopLossFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    switchStopLoss.setChecked(true);
                    btnMinusStopLoss.setEnabled(true);
                    btnPlusStopLoss.setEnabled(true);

                    btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));

                    textDialogStopLoss.setText("30%");
                } else {
                    if (TextUtils.isEmpty(editStopLoss.getText().toString())) {
                        switchStopLoss.setChecked(false);
                        btnMinusStopLoss.setEnabled(false);
                        btnPlusStopLoss.setEnabled(false);

                        btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
                        btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));

                        textDialogStopLoss.setText("-");
                    }
                }
            }
        };

        // The focus listeners are attached after the initial state has been set, so they react
        // only to focus changes the user makes.
        editTakeProfit.setOnFocusChangeListener(takeProfitFocusListener);
        editStopLoss.setOnFocusChangeListener(stopLossFocusListener);

        // The shared field is re-read from the text on each click, so a typed value is picked up
        // before stepping. The value never drops below 1: from 2 it goes to 1, and at 1 nothing
        // changes.
        btnMinusTakeProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mStringValue = editTakeProfit.getText().toString();
                if (!TextUtils.isEmpty(mStringValue)) {
                    mTakeProfit = Integer.parseInt(mStringValue);
                    if (mTakeProfit > 1) {
                        mTakeProfit--;
                        editTakeProfit.setText(String.valueOf(mTakeProfit));
                    }
                }
            }
        });

        // There is no upper bound on the step up, so a field showing 9 becomes 10. An empty field
        // is ignored.
        btnPlusTakeProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mStringValue = editTakeProfit.getText().toString();
                if (!TextUtils.isEmpty(mStringValue)) {
                    mTakeProfit = Integer.parseInt(mStringValue);
                    mTakeProfit++;
                    editTakeProfit.setText(String.valueOf(mTakeProfit));
                }
            }
        });

        // The stop-loss minus button works like the take-profit one, reading mStopLoss from the
        // field and stopping at 1.
        btnMinusStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mStringValue = editStopLoss.getText().toString();
                if (!TextUtils.isEmpty(mStringValue)) {
                    mStopLoss = Integer.parseInt(mStringValue);
                    if (mStopLoss > 1) {
                        mStopLoss--;
                        editStopLoss.setText(String.valueOf(mStopLoss));
                    }
                }
            }
        });

        // The stop-loss plus button also re-reads the field, adds 1, and ignores an empty field.
        btnPlusStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mStringValue = editStopLoss.getText().toString();
                if (!TextUtils.isEmpty(mStringValue)) {
                    mStopLoss = Integer.parseInt(mStringValue);
                    mStopLoss++;
                    editStopLoss.setText(String.valueOf(mStopLoss));
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //restore previous values for take profit and stop loss
                //because the user cancelled and the changes are discarded
                mTakeProfit = mTakeProfitTemp;
                mStopLoss = mStopLossTemp;

                // Nothing was written to the Deal or the database before this point, so dismissing
                // leaves the row exactly as it was bound.
                mDialog.dismiss();
            }
        });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //restore previous values for take profit and stop loss
                //because the user closed the dialog and the changes are discarded
                mTakeProfit = mTakeProfitTemp;
                mStopLoss = mStopLossTemp;

                mDialog.dismiss();
            }
        });

        // On Set, both levels are handled independently, then the row is refreshed and the dialog
        // closes. This happens even when a level is rejected with a toast, in which case that
        // level stays as it was on the Deal and in the database.
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //get values from edit texts
                String takeProfit = editTakeProfit.getText().toString();
                String stopLoss = editStopLoss.getText().toString();

                // The deal id is the key for every DBHelper insert, update and removal below.
                int id_deal = mItemDeal.getId();

                // With both fields empty, both levels are removed from the database and from the
                // Deal, and both working fields go back to 0.
                if (TextUtils.isEmpty(takeProfit) && TextUtils.isEmpty(stopLoss)) {
                    mTakeProfit = 0;
                    mStopLoss = 0;

                    dbHelper.removeTakeProfitForDeal(id_deal);
                    dbHelper.removeStopLossForDeal(id_deal);

                    mItemDeal.setTakeProfitSet(false);
                    mItemDeal.setTakeProfit(0);

                    mItemDeal.setStopLossSet(false);
                    mItemDeal.setStopLoss(0);
                }else {
                    // An empty take-profit field removes only that level; the stop-loss field is
                    // checked separately below.
                    if (TextUtils.isEmpty(takeProfit)) {
                        mTakeProfit = 0;

                        mItemDeal.setTakeProfitSet(false);
                        mItemDeal.setTakeProfit(0);

                        dbHelper.removeTakeProfitForDeal(id_deal);
                    } else {
                        mTakeProfit = Integer.parseInt(takeProfit);

                        // Take profit must be above the current profit. With a profit of 25,
                        // entering 20 is rejected with a toast, while 30 is saved. The shared
                        // field keeps the parsed number in either case.
                        if(mTakeProfit <= mItemDeal.getProfit()) {
                            Toast.makeText(context,unable_to_set_take_profit_when_edit_deal,Toast.LENGTH_LONG).show();
                        }else {
                            mItemDeal.setTakeProfitSet(true);
                            mItemDeal.setTakeProfit(mTakeProfit);

                            dbHelper.insertOrUpdateTakeProfitForDeal(id_deal, mTakeProfit);
                        }
                    }

                    // The stop-loss field is evaluated whatever happened to take profit above.
                    if (TextUtils.isEmpty(stopLoss)) {
                        mStopLoss = 0;

                        mItemDeal.setStopLossSet(false);
                        mItemDeal.setStopLoss(0);

                        dbHelper.removeStopLossForDeal(id_deal);
                    } else {
                        mStopLoss = Integer.parseInt(stopLoss);

                        // Stop loss is compared as a negative amount against the current profit.
                        // With a profit of -12, entering 10 gives -10 >= -12, so it is rejected.
                        // With a profit of -5, entering 10 gives -10 < -5, so it is saved.
                        if((mStopLoss * -1) >= mItemDeal.getProfit()) {
                            Toast.makeText(context,unable_to_set_stop_loss_when_edit_deal,Toast.LENGTH_LONG).show();
                        }else {
                            mItemDeal.setStopLossSet(true);
                            mItemDeal.setStopLoss(mStopLoss);

                            dbHelper.insertOrUpdateStopLossForDeal(id_deal, mStopLoss);
                        }
                    }
                }

                //after changes take profit or stop loss need update current item
                updateItem(mPosition, mItemDeal);

                //close dialog
                mDialog.dismiss();
            }
        });

        // The dialog is shown only after every view and listener has been set up, so the first
        // user interaction already sees the full wiring.
        mDialog.show();
    }

    /**
     * Redrawing the row is left to the fragment, which owns the list shown by this adapter.
     */
    private void updateItem(int mPosition, Deal mItemDeal) {
        simulatorAllOpenDealsFragment.updateItem(mPosition, mItemDeal);
    }

    /**
     * Focus is requested before showing the keyboard so the input method attaches to this field
     * and not to whichever view had focus before.
     */
    private void setFocusEditText(EditText mEditText) {
        mEditText.requestFocus();

        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_IMPLICIT asks for the keyboard as a non-forced request, which the system may
        // decline.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A window token is used rather than a view so the keyboard can be hidden for the dialog
     * window that holds the field; flag 0 sets no extra hide options.
     */
    private void hideKeyboard(IBinder windowToken) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

}
