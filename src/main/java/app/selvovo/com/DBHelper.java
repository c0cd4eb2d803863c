/*
 * Stores the app's local data in SQLite: the currency pair list, favorite pairs, deals with their
 * take profit and stop loss values, a balance history, and an articles table. One instance is
 * shared through getInstance, and every method opens the database through getWritableDatabase.
 * onCreate builds the tables and seeds the pair list from two string array resources; onUpgrade
 * does the same from version 1, minus the articles table. A deal lives in Deals with an open flag,
 * while its take profit and stop loss sit in side tables keyed by the deal id and are looked up
 * again for each deal that is read. The newest balance row holds the current available balance.
 */
package app.selvovo.com;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.selvovo.com.model.Deal;
import app.selvovo.com.model.HistoryBalance;
import app.selvovo.com.model.PairCurrency;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Created lazily by getInstance from the application context, so this long-lived object never
     * keeps an Activity alive.
     */
    private static DBHelper sInstance;


    // БД
    private static final int DATABASE_VERSION = 2;
    /**
     * Name of the database file the helper opens or creates.
     */
    private static final String DATABASE_NAME = "SelvovoDB";

    // Таблица новостей
    public static final String TABLE_NAME_ARTICLE = "ArticlesTable";
    public static final String FIELD_ARTICLE_ID = "_id";
    public static final String FIELD_ARTICLE_ID_ARTICLE = "id_article";
    public static final String FIELD_ARTICLE_TITLE = "title";
    public static final String FIELD_ARTICLE_CONTENT = "content";

    // Таблица списка валютных пар
    public static final String TABLE_NAME_LIST_PAIR_CURRENCY = "ListPairCurrency";
    public static final String FIELD_LIST_PAIR_CURRENCY_ID = "_id";
    public static final String FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY = "first_currency";
    public static final String FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY = "second_currency";

    // Таблица валютных пар, помеченных как избранное
    public static final String TABLE_NAME_LIST_PAIR_FAVORITE_CURRENCY = "ListPairCurrencyFavorite";
    public static final String FIELD_LIST_PAIR_FAVORITE_CURRENCY_ID = "_id";
    /**
     * Holds a ListPairCurrency _id; a pair counts as favorite while at least one row here points
     * at it.
     */
    public static final String FIELD_LIST_PAIR_FAVORITE_CURRENCY_PAIR_CURRENCY_ID = "id_currency";

    // Таблица сделок
    public static final String TABLE_NAME_DEALS = "Deals";
    public static final String FIELD_DEALS_ID = "_id";
    public static final String FIELD_DEALS_ID_PAIR_CURRENCY = "id_pair_currency";
    public static final String FIELD_DEALS_DIRECTION = "direction";
    public static final String FIELD_DEALS_OPEN_PRICE = "open_price";
    public static final String FIELD_DEALS_SUM = "sum_deal";
    public static final String FIELD_DEALS_MULTIPLIER = "multiplier";
    public static final String FIELD_DEALS_COMMISSION = "commission";
    /**
     * 1 means open and 0 means closed; the schema defaults it to 1, and every query in this class
     * filters on exactly 0 or 1.
     */
    public static final String FIELD_DEALS_IS_DEAL_OPEN = "is_deal_open";
    /**
     * Starts at 0 from insertOpenDeal and is overwritten by updateProfitOfDDealAndClosedPrice; the
     * open deals' values are what getSumOfCurrentProfit adds up.
     */
    public static final String FIELD_DEALS_PROFIT = "profit";
    public static final String FIELD_DEALS_CLOSED_PRICE = "closed_price";

    /**
     * Declared as datetime, but the writers put a long timestamp here and the readers take it back
     * with getLong.
     */
    public static final String FIELD_DEALS_DATE_OPEN = "date_open";
    public static final String FIELD_DEALS_DATE_CLOSE = "date_close";

    // Таблица сделок с take profit
    public static final String TABLE_NAME_TAKE_PROFIT_DEALS = "DealsTakeProfit";
    public static final String FIELD_TAKE_PROFIT_DEALS_ID = "_id";
    /**
     * Points at Deals._id; insertOrUpdateTakeProfitForDeal keeps at most one row per deal.
     */
    public static final String FIELD_TAKE_PROFIT_DEALS_ID_DEAL = "id_deal";
    public static final String FIELD_TAKE_PROFIT_DEALS_VALUE = "take_profit_value";

    // Таблица сделок со stop loss
    public static final String TABLE_NAME_STOP_LOSS_DEALS = "DealsStopLoss";
    public static final String FIELD_STOP_LOSS_DEALS_ID = "_id";
    /**
     * Points at Deals._id; insertOrUpdateStopLossForDeal keeps at most one row per deal.
     */
    public static final String FIELD_STOP_LOSS_DEALS_ID_DEAL = "id_deal";
    public static final String FIELD_STOP_LOSS_DEALS_VALUE = "stop_loss_value";

    // Таблица истории баланса
    public static final String TABLE_NAME_BALANCE = "TableBalance";
    public static final String FIELD_BALANCE_ID = "_id";
    public static final String FIELD_BALANCE_SUM = "sum";
    /**
     * The value in the newest row is what getBalance returns as the current balance.
     */
    public static final String FIELD_BALANCE_AVAILABLE = "available_balance";
    public static final String FIELD_BALANCE_ACTION = "action";
    public static final String FIELD_BALANCE_DATE = "date_balance";

    private final String LOG_TAG = "myLogs";// тэг логов для Логкэта

    /**
     * Needed only by insertListCurrency to read the pair arrays from resources; getInstance passes
     * the application context here.
     */
    private Context context;


    /**
     * Does not open the database; SQLiteOpenHelper opens it, running onCreate or onUpgrade as
     * needed, on the first getWritableDatabase call.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;

    }

    /**
     * Synchronized so that threads racing on the first call still share one instance; only the
     * first caller's context is used, and later context arguments are ignored.
     */
    public static synchronized DBHelper getInstance(Context context) {

        if (sInstance == null) {
            sInstance = new DBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

//CREATE
    @Override
    public void onCreate(SQLiteDatabase db) {
        //Создание таблицы новостей
        db.execSQL("create table "
                +TABLE_NAME_ARTICLE
                +" ("+FIELD_ARTICLE_ID+" integer primary key autoincrement,"
                +FIELD_ARTICLE_ID_ARTICLE+" integer,"
                +FIELD_ARTICLE_TITLE+" text,"
                +FIELD_ARTICLE_CONTENT+" text"
                +");");

        //Создание таблицы валютных пар
        db.execSQL("create table "
                +TABLE_NAME_LIST_PAIR_CURRENCY
                +" ("+FIELD_LIST_PAIR_CURRENCY_ID+" integer primary key autoincrement,"
                +FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY+" text,"
                +FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY+" text"
                +");");

        //Создание таблицы для избранных валютных пар
        db.execSQL("create table "
                +TABLE_NAME_LIST_PAIR_FAVORITE_CURRENCY
                +" ("+FIELD_LIST_PAIR_FAVORITE_CURRENCY_ID+" integer primary key autoincrement,"
                +FIELD_LIST_PAIR_FAVORITE_CURRENCY_PAIR_CURRENCY_ID+" integer"
                +");");

        //Создание таблицы сделок
        db.execSQL("create table "
                +TABLE_NAME_DEALS
                +" ("+FIELD_DEALS_ID+" integer primary key autoincrement,"
                +FIELD_DEALS_ID_PAIR_CURRENCY+" integer,"
                +FIELD_DEALS_DIRECTION+" text,"
                +FIELD_DEALS_OPEN_PRICE+" float,"
                +FIELD_DEALS_SUM+" integer,"
                +FIELD_DEALS_MULTIPLIER+" integer,"
                +FIELD_DEALS_COMMISSION+" float,"
                +FIELD_DEALS_IS_DEAL_OPEN+" integer DEFAULT 1,"
                +FIELD_DEALS_PROFIT+" float,"
                +FIELD_DEALS_CLOSED_PRICE+" float,"
                +FIELD_DEALS_DATE_CLOSE+" datetime,"
                +FIELD_DEALS_DATE_OPEN+" datetime"
                +");");

        //Создание таблицы сделок ТР
        db.execSQL("create table "
                +TABLE_NAME_TAKE_PROFIT_DEALS
                +" ("+FIELD_TAKE_PROFIT_DEALS_ID+" integer primary key autoincrement,"
                +FIELD_TAKE_PROFIT_DEALS_ID_DEAL+" integer,"
                +FIELD_TAKE_PROFIT_DEALS_VALUE+" integer"
                +");");

        //Создание таблицы сделок SL
        db.execSQL("create table "
                +TABLE_NAME_STOP_LOSS_DEALS
                +" ("+FIELD_STOP_LOSS_DEALS_ID+" integer primary key autoincrement,"
                +FIELD_STOP_LOSS_DEALS_ID_DEAL+" integer,"
                +FIELD_STOP_LOSS_DEALS_VALUE+" integer"
                +");");

        //Создание таблицы баланса
        db.execSQL("create table "
                +TABLE_NAME_BALANCE
                +" ("+FIELD_BALANCE_ID+" integer primary key autoincrement,"
                +FIELD_BALANCE_SUM+" float,"
                +FIELD_BALANCE_AVAILABLE+" float,"
                +FIELD_BALANCE_ACTION+" text,"
                +FIELD_BALANCE_DATE+" datetime"
                +");");

        // Runs after the pair table exists; in the fresh table the rows get _id 1, 2, 3 and so on
        // in resource order, and those ids are what deals and favorites store.
        insertListCurrency(db);
    }

    /**
     * Brings a version 1 database up to version 2 by adding every table except the articles table,
     * which version 1 already had, then seeding the pair list.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // версия 2 - добавлены новые таблицы
        if (oldVersion == 1 && newVersion == 2) {

            //Создание таблицы валютных пар
            db.execSQL("create table "
                    +TABLE_NAME_LIST_PAIR_CURRENCY
                    +" ("+FIELD_LIST_PAIR_CURRENCY_ID+" integer primary key autoincrement,"
                    +FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY+" text,"
                    +FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY+" text"
                    +");");

            //Создание таблицы для избранных валютных пар
            db.execSQL("create table "
                    +TABLE_NAME_LIST_PAIR_FAVORITE_CURRENCY
                    +" ("+FIELD_LIST_PAIR_FAVORITE_CURRENCY_ID+" integer primary key autoincrement,"
                    +FIELD_LIST_PAIR_FAVORITE_CURRENCY_PAIR_CURRENCY_ID+" integer"
                    +");");

            //Создание таблицы сделок
            db.execSQL("create table "
                    +TABLE_NAME_DEALS
                    +" ("+FIELD_DEALS_ID+" integer primary key autoincrement,"
                    +FIELD_DEALS_ID_PAIR_CURRENCY+" integer,"
                    +FIELD_DEALS_DIRECTION+" text,"
                    +FIELD_DEALS_OPEN_PRICE+" float,"
                    +FIELD_DEALS_SUM+" integer,"
                    +FIELD_DEALS_MULTIPLIER+" integer,"
                    +FIELD_DEALS_COMMISSION+" float,"
                    +FIELD_DEALS_IS_DEAL_OPEN+" integer DEFAULT 1,"
                    +FIELD_DEALS_PROFIT+" float,"
                    +FIELD_DEALS_CLOSED_PRICE+" float,"
                    +FIELD_DEALS_DATE_CLOSE+" datetime,"
                    +FIELD_DEALS_DATE_OPEN+" datetime"
                    +");");

            //Создание таблицы сделок ТР
            db.execSQL("create table "
                    +TABLE_NAME_TAKE_PROFIT_DEALS
                    +" ("+FIELD_TAKE_PROFIT_DEALS_ID+" integer primary key autoincrement,"
                    +FIELD_TAKE_PROFIT_DEALS_ID_DEAL+" integer,"
                    +FIELD_TAKE_PROFIT_DEALS_VALUE+" integer"
                    +");");

            //Создание таблицы сделок SL
            db.execSQL("create table "
                    +TABLE_NAME_STOP_LOSS_DEALS
                    +" ("+FIELD_STOP_LOSS_DEALS_ID+" integer primary key autoincrement,"
                    +FIELD_STOP_LOSS_DEALS_ID_DEAL+" integer,"
                    +FIELD_STOP_LOSS_DEALS_VALUE+" integer"
                    +");");

            //Создание таблицы баланса
            db.execSQL("create table "
                    +TABLE_NAME_BALANCE
                    +" ("+FIELD_BALANCE_ID+" integer primary key autoincrement,"
                    +FIELD_BALANCE_SUM+" float,"
                    +FIELD_BALANCE_AVAILABLE+" float,"
                    +FIELD_BALANCE_ACTION+" text,"
                    +FIELD_BALANCE_DATE+" datetime"
                    +");");

            // Seeds the new pair table just as onCreate does, so upgraded and fresh installs start
            // with the same pair ids.
            insertListCurrency(db);
        }
    }

    //Получить текущий баланс
    public double getBalance() {

        // Starting balance, returned as it stands while the balance table has no rows.
        double currentBalance=5000;

        // _id grows with each insert, so descending order puts the newest balance record first,
        // and only that row is read.
        String query = "SELECT * FROM " +TABLE_NAME_BALANCE+" ORDER BY _id DESC";

        // getWritableDatabase returns the helper's cached open database, so reading through it
        // here and in the other methods does not reopen the file.
        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.getCount()>0) {
            c.moveToFirst();

            // With rows (id 1, available 5000) and (id 2, available 4900), the first row after the
            // sort is id 2, so the method returns 4900.
            currentBalance=c.getDouble(c.getColumnIndex(FIELD_BALANCE_AVAILABLE));
        }

        c.close();


        return currentBalance;
    }

//Получить количество всех закрытых сделок
    public int getCountAllDeals() {

        int sum = 0;

        // Counts closed deals by the number of rows the cursor returns, not with COUNT.
        String query = "SELECT * FROM " +TABLE_NAME_DEALS+" WHERE "+ FIELD_DEALS_IS_DEAL_OPEN+"=0";

        Cursor c = getWritableDatabase().rawQuery(query, null);

        sum = c.getCount();

        c.close();

        return sum;
    }

    //Получить количество всех прибыльных закрытых сделок
    public int getCountAllProfitDeals() {

        int sum = 0;

        // The profit test is strict: a closed deal with profit exactly 0 counts in
        // getCountAllDeals but not here.
        String query = "SELECT * FROM " +TABLE_NAME_DEALS+" WHERE "+ FIELD_DEALS_IS_DEAL_OPEN+"=0 AND "+FIELD_DEALS_PROFIT+" > 0";

        Cursor c = getWritableDatabase().rawQuery(query, null);

        sum = c.getCount();

        c.close();

        return sum;
    }

   //Получение общей суммы инвестированных в текущие сделки средств
    public double getSumOfCurrentInvestedSum() {

        double sum = 0.0;

        // SUM always yields one row, holding NULL when no deal is open, so moveToFirst succeeds
        // even with no open deals.
        String query = "SELECT SUM("+FIELD_DEALS_SUM+") FROM " +TABLE_NAME_DEALS+" WHERE "+ FIELD_DEALS_IS_DEAL_OPEN+"=1";

        Cursor c = getWritableDatabase().rawQuery(query, null);

        if (c.moveToFirst()) {
            sum = c.getDouble(0);
        }

        c.close();

        return sum;
    }

   //Получить сумму текущей прибыли по всем открытым сделкам
    public double getSumOfCurrentProfit() {

        double sum = 0.0;

        // Adds up the profit column of open deals only, the values last written by
        // updateProfitOfDDealAndClosedPrice.
        String query = "SELECT SUM("+FIELD_DEALS_PROFIT+") FROM " +TABLE_NAME_DEALS+" WHERE "+ FIELD_DEALS_IS_DEAL_OPEN+"=1";

        Cursor c = getWritableDatabase().rawQuery(query, null);

        if (c.moveToFirst()) {
             sum = c.getDouble(0);
        }

        c.close();

        return sum;
    }

  //Получить историю текущего баланса
    public ArrayList<HistoryBalance> getHistoryBalance() {

        ArrayList<HistoryBalance> arrayListHistoryBalance = new ArrayList<>();

        HistoryBalance historyBalance;

        // Newest entry first, matching the order getBalance relies on.
        String query = "SELECT * FROM " +TABLE_NAME_BALANCE+" ORDER BY _id DESC";

        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.moveToFirst()) {
            do {
                int id = c.getInt(c.getColumnIndex(FIELD_BALANCE_ID));
                double sum = c.getDouble(c.getColumnIndex(FIELD_BALANCE_SUM));
                double available = c.getDouble(c.getColumnIndex(FIELD_BALANCE_AVAILABLE));
                String action = c.getString(c.getColumnIndex(FIELD_BALANCE_ACTION));
                // The date was stored by setBalance as a long, so it is read back as one.
                long date = c.getLong(c.getColumnIndex(FIELD_BALANCE_DATE));

                historyBalance = new HistoryBalance(id, sum, available, action, date);

                arrayListHistoryBalance.add(historyBalance);
            } while (c.moveToNext());
        }

        c.close();

        return arrayListHistoryBalance;
    }

  //Внести запись об изменении баланса
    public void setBalance(double sum, double available, String action, long date) {

        // Only ever appends a row and never edits an older one, so each call becomes the new
        // current balance for getBalance and one more entry in getHistoryBalance.
        ContentValues cv = new ContentValues();

        cv.put(FIELD_BALANCE_SUM, sum);
        cv.put(FIELD_BALANCE_AVAILABLE, available);
        cv.put(FIELD_BALANCE_ACTION, action);
        cv.put(FIELD_BALANCE_DATE, date);

        // insertOrThrow raises an SQLException on failure instead of returning -1.
        getWritableDatabase().insertOrThrow(TABLE_NAME_BALANCE, null, cv);
    }

 //Получить список всех открытых сделок для конкретной валютной пары
    public ArrayList<Deal> getArrayListOpenDealsForSpecificPairCurrency(int idPairCurrency) {

        ArrayList<Deal> arrayListDeals = new ArrayList<>();

        Deal deal;
        PairCurrency pairCurrency;

        // Only open deals of the given pair, newest first; idPairCurrency is an int, so the
        // concatenated text holds only a number.
        String query = "SELECT * FROM " +TABLE_NAME_DEALS+" WHERE "+ FIELD_DEALS_IS_DEAL_OPEN+"=1" +
                " AND "+FIELD_DEALS_ID_PAIR_CURRENCY+"="+idPairCurrency+" ORDER BY _id DESC";

        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.moveToFirst()) {
            do {
                int idDeal = c.getInt(c.getColumnIndex(FIELD_DEALS_ID));
                int idPairCurrencyCursor = c.getInt(c.getColumnIndex(FIELD_DEALS_ID_PAIR_CURRENCY));
                String direction = c.getString(c.getColumnIndex(FIELD_DEALS_DIRECTION));
                double openPrice = c.getDouble(c.getColumnIndex(FIELD_DEALS_OPEN_PRICE));
                int sum = c.getInt(c.getColumnIndex(FIELD_DEALS_SUM));
                int multiplier = c.getInt(c.getColumnIndex(FIELD_DEALS_MULTIPLIER));
                double commission = c.getDouble(c.getColumnIndex(FIELD_DEALS_COMMISSION));
                int dealOpen = c.getInt(c.getColumnIndex(FIELD_DEALS_IS_DEAL_OPEN));
                double profit = c.getDouble(c.getColumnIndex(FIELD_DEALS_PROFIT));
                long timeStampOfOpening = c.getLong(c.getColumnIndex(FIELD_DEALS_DATE_OPEN));

                // Any nonzero stored value maps to true.
                boolean isDealOpen=false;
                if(dealOpen!=0) isDealOpen=true;

                //Информация о паре валют
                pairCurrency=getPairCurrencyById(idPairCurrencyCursor);

                deal=new Deal();
                deal.setId(idDeal);
                deal.setPairCurrency(pairCurrency);
                deal.setDirection(direction);
                deal.setOpenPrice(openPrice);
                deal.setSum(sum);
                deal.setMultiplier(multiplier);
                deal.setCommission(commission);
                deal.setDealOpen(isDealOpen);
                deal.setProfit(profit);
                deal.setTimestampOpenDeal(timeStampOfOpening);

                //TAKE PROFIT
                String queryTP = "SELECT * FROM " +TABLE_NAME_TAKE_PROFIT_DEALS+" WHERE "+ FIELD_TAKE_PROFIT_DEALS_ID_DEAL +"="+idDeal;
                // Each deal costs three extra queries (pair, take profit, stop loss), so 10 open
                // deals mean 31 queries in all.
                Cursor cTP = getWritableDatabase().rawQuery(queryTP,null);

                if(cTP.getCount()>0) {
                    cTP.moveToFirst();

                    // Only the first row is read, which is enough because
                    // insertOrUpdateTakeProfitForDeal keeps at most one row per deal.
                    int tpValue=cTP.getInt(cTP.getColumnIndex(FIELD_TAKE_PROFIT_DEALS_VALUE));

                    deal.setTakeProfitSet(true);
                    deal.setTakeProfit(tpValue);
                } else {
                    // Only the flag is set here; the take profit value is left as the new Deal
                    // holds it.
                    deal.setTakeProfitSet(false);
                }

                cTP.close();

                //STOP LOSS
                String querySL = "SELECT * FROM " +TABLE_NAME_STOP_LOSS_DEALS+" WHERE "+ FIELD_STOP_LOSS_DEALS_ID_DEAL +"="+idDeal;

                Cursor cSL = getWritableDatabase().rawQuery(querySL,null);

                if(cSL.getCount()>0) {
                    cSL.moveToFirst();

                    int slValue=cSL.getInt(cSL.getColumnIndex(FIELD_STOP_LOSS_DEALS_VALUE));

                    deal.setStopLossSet(true);
                    deal.setStopLoss(slValue);
                } else {
                    // With no stop loss row, only the flag is cleared and the stop loss value is
                    // left untouched.
                    deal.setStopLossSet(false);
                }

                cSL.close();

                arrayListDeals.add(deal);

            } while (c.moveToNext());
        }

        c.close();

        return arrayListDeals;
    }

//Получение списка ВСЕХ открытых либо ВСЕХ закрытых сделок в зависимости от типа
    public ArrayList<Deal> getArrayListDeals(boolean dealOpen) {

        ArrayList<Deal> arrayListDeals = new ArrayList<>();

        Deal deal;
        PairCurrency pairCurrency;

        int dealOpenInt=0;

        // The boolean becomes the 0 or 1 stored in the is_deal_open column.
        if(dealOpen) dealOpenInt=1;

        String query = "SELECT * FROM " +TABLE_NAME_DEALS+" WHERE "+ FIELD_DEALS_IS_DEAL_OPEN+"="+dealOpenInt+" ORDER BY _id DESC";

        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.moveToFirst()) {
            do {
                int idDeal = c.getInt(c.getColumnIndex(FIELD_DEALS_ID));
                int idPairCurrency = c.getInt(c.getColumnIndex(FIELD_DEALS_ID_PAIR_CURRENCY));
                String direction = c.getString(c.getColumnIndex(FIELD_DEALS_DIRECTION));
                double openPrice = c.getDouble(c.getColumnIndex(FIELD_DEALS_OPEN_PRICE));
                int sum = c.getInt(c.getColumnIndex(FIELD_DEALS_SUM));
                int multiplier = c.getInt(c.getColumnIndex(FIELD_DEALS_MULTIPLIER));
                double commission = c.getDouble(c.getColumnIndex(FIELD_DEALS_COMMISSION));
                int isdealOpen = c.getInt(c.getColumnIndex(FIELD_DEALS_IS_DEAL_OPEN));
                double profit = c.getDouble(c.getColumnIndex(FIELD_DEALS_PROFIT));
                long timeStampOfOpening = c.getLong(c.getColumnIndex(FIELD_DEALS_DATE_OPEN));
                long timeStampOfClosing = c.getLong(c.getColumnIndex(FIELD_DEALS_DATE_CLOSE));
                double closedPrice = c.getDouble(c.getColumnIndex(FIELD_DEALS_CLOSED_PRICE));

                Log.d(Consts.LOG_TAG,"closed price: "+closedPrice);

                boolean isDealOpen=false;
                if(isdealOpen!=0) isDealOpen=true;

                //Информация о паре валют
                pairCurrency=getPairCurrencyById(idPairCurrency);

                deal=new Deal();
                deal.setId(idDeal);
                deal.setPairCurrency(pairCurrency);
                deal.setDirection(direction);
                deal.setOpenPrice(openPrice);
                deal.setSum(sum);
                deal.setMultiplier(multiplier);
                deal.setCommission(commission);
                deal.setDealOpen(isDealOpen);
                deal.setProfit(profit);
                // Unlike getArrayListOpenDealsForSpecificPairCurrency, this method also fills in
                // the close price and the close timestamp of each deal.
                deal.setClosePrice(closedPrice);
                deal.setTimestampOpenDeal(timeStampOfOpening);
                deal.setTimestampCloseDeal(timeStampOfClosing);

                //TAKE PROFIT
                String queryTP = "SELECT * FROM " +TABLE_NAME_TAKE_PROFIT_DEALS+" WHERE "+ FIELD_TAKE_PROFIT_DEALS_ID_DEAL +"="+idDeal;
                Cursor cTP = getWritableDatabase().rawQuery(queryTP,null);
                if(cTP.getCount()>0) {
                    // Same take profit lookup as in the per-pair method: one row at most, and only
                    // its value is copied.
                    cTP.moveToFirst();

                    int tpValue=cTP.getInt(cTP.getColumnIndex(FIELD_TAKE_PROFIT_DEALS_VALUE));

                    deal.setTakeProfitSet(true);
                    deal.setTakeProfit(tpValue);
                } else {
                    deal.setTakeProfitSet(false);
                }
                cTP.close();

                //STOP LOSS
                String querySL = "SELECT * FROM " +TABLE_NAME_STOP_LOSS_DEALS+" WHERE "+ FIELD_STOP_LOSS_DEALS_ID_DEAL +"="+idDeal;
                Cursor cSL = getWritableDatabase().rawQuery(querySL,null);

                if(cSL.getCount()>0) {
                    cSL.moveToFirst();

                    int slValue=cSL.getInt(cSL.getColumnIndex(FIELD_STOP_LOSS_DEALS_VALUE));

                    deal.setStopLossSet(true);
                    deal.setStopLoss(slValue);
                } else {
                    deal.setStopLossSet(false);
                }
                cSL.close();

                arrayListDeals.add(deal);

            } while (c.moveToNext());
        }

        c.close();

        return arrayListDeals;
    }


    /**
     * Both arrays are read at the same index, so item i of each forms one pair row, and the second
     * array must hold at least as many items as the first.
     */
    private void insertListCurrency(SQLiteDatabase db) {

        // Groups all pair inserts into a single transaction on the database passed in by onCreate
        // or onUpgrade.
        db.beginTransaction();

        String[] firstCurrencyArray=context.getResources().getStringArray(R.array.array_pair_first_currency);
        String[] secondCurrencyArray=context.getResources().getStringArray(R.array.array_pair_second_currency);

        for(int i=0; i<firstCurrencyArray.length; i++) {

            String firstCurrency=firstCurrencyArray[i];
            String secondCurrency=secondCurrencyArray[i];

            ContentValues cv = new ContentValues();

            cv.put(FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY, firstCurrency);
            cv.put(FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY, secondCurrency);

            db.insertOrThrow(TABLE_NAME_LIST_PAIR_CURRENCY, null, cv);

        }

        // Marking success before endTransaction is what makes endTransaction commit the inserts
        // rather than roll them back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }


 //Вставка записи об открытии сделки
    public long insertOpenDeal(int idPairCurrency, String direction, double openPrice, int sumDeal, int multiplier, double commission, int isDealOpen, long timeStampOfOpening) {

        // The row id returned here is the deal id later passed to the take profit, stop loss,
        // profit and closing methods.
        ContentValues cv = new ContentValues();
        cv.put(FIELD_DEALS_ID_PAIR_CURRENCY, idPairCurrency);
        cv.put(FIELD_DEALS_DIRECTION, direction);
        cv.put(FIELD_DEALS_OPEN_PRICE,openPrice);
        cv.put(FIELD_DEALS_SUM,sumDeal);
        cv.put(FIELD_DEALS_MULTIPLIER,multiplier);
        cv.put(FIELD_DEALS_COMMISSION,commission);
        // Written explicitly, so the column default of 1 applies only when a deal is inserted some
        // other way.
        cv.put(FIELD_DEALS_IS_DEAL_OPEN,isDealOpen);
        // Profit starts at 0, so a new deal adds nothing to getSumOfCurrentProfit until its profit
        // is updated.
        cv.put(FIELD_DEALS_PROFIT,0);
        cv.put(FIELD_DEALS_DATE_OPEN, timeStampOfOpening);

        // insertOrThrow raises an SQLException on failure, so a returned id is always a real row
        // id.
        long idOpenDeal=getWritableDatabase().insertOrThrow(TABLE_NAME_DEALS, null, cv);

        return idOpenDeal;
    }

 //Update сделки для записи закрытия сделки
    public void insertClosedDeal(long idDeal, long timeStampOfClosing) {

        // Despite the name this is an update: it sets the open flag to 0 and stamps the close
        // time, while profit and close price come from updateProfitOfDDealAndClosedPrice, which
        // writes other columns, so the two calls can run in either order.
        ContentValues cv = new ContentValues();
        cv.put(FIELD_DEALS_IS_DEAL_OPEN, 0);
        cv.put(FIELD_DEALS_DATE_CLOSE, timeStampOfClosing);

        // The id goes in as a bound argument; an id with no matching row updates nothing and
        // raises no error.
        getWritableDatabase().update(TABLE_NAME_DEALS, cv,
                FIELD_DEALS_ID + "=?", new String[] { String.valueOf(idDeal) });
    }

    //Установка приобыли по сделке и цены закрытия
    public void updateProfitOfDDealAndClosedPrice(long idDeal, double profit, double price) {

        // Writes only these two columns and leaves the open flag alone, so it works on open deals
        // too; their stored profit feeds getSumOfCurrentProfit.
        ContentValues cv = new ContentValues();
        cv.put(FIELD_DEALS_PROFIT, profit);
        cv.put(FIELD_DEALS_CLOSED_PRICE, price);

        getWritableDatabase().update(TABLE_NAME_DEALS, cv,
                FIELD_DEALS_ID + "=?", new String[] { String.valueOf(idDeal) });
    }


 //Вставка либо апдейт записи Take Profit для сделки
    public void insertOrUpdateTakeProfitForDeal(long idDeal, double takeProfit) {

        // The same ContentValues serves both branches below; whether the select finds a row for
        // this deal decides between update and insert, which keeps one row per deal.
        ContentValues cv = new ContentValues();
        cv.put(FIELD_TAKE_PROFIT_DEALS_ID_DEAL, idDeal);
        cv.put(FIELD_TAKE_PROFIT_DEALS_VALUE, takeProfit);

        String query = "SELECT * FROM " + TABLE_NAME_TAKE_PROFIT_DEALS+" WHERE "+ FIELD_TAKE_PROFIT_DEALS_ID_DEAL+"="+idDeal;

        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.getCount()>0) {
            getWritableDatabase().update(TABLE_NAME_TAKE_PROFIT_DEALS, cv,
                    FIELD_TAKE_PROFIT_DEALS_ID_DEAL + "=?", new String[] { String.valueOf(idDeal) });
        } else {
            // Unlike insertOrThrow, insert reports failure by returning -1, and that result is not
            // used here.
            getWritableDatabase().insert(TABLE_NAME_TAKE_PROFIT_DEALS, null, cv);
        }


        c.close();
    }

   //Удалить запись Take Profit по сделке
    public void removeTakeProfitForDeal(int idDeal) {

        // Deletes every row for the deal; with no such row nothing changes and no error is raised.
        getWritableDatabase().delete(TABLE_NAME_TAKE_PROFIT_DEALS, FIELD_TAKE_PROFIT_DEALS_ID_DEAL + "=?", new String[] { String.valueOf(idDeal) });
    }

   //Вставка либо апдейт записи Stop Loss для сделки
    public void insertOrUpdateStopLossForDeal(long idDeal, double stopLoss) {

        // Works like insertOrUpdateTakeProfitForDeal: a select on the deal id picks update or
        // insert, keeping one row per deal.
        ContentValues cv = new ContentValues();
        cv.put(FIELD_STOP_LOSS_DEALS_ID_DEAL, idDeal);
        cv.put(FIELD_STOP_LOSS_DEALS_VALUE, stopLoss);

        String query = "SELECT * FROM " + TABLE_NAME_STOP_LOSS_DEALS+" WHERE "+ FIELD_STOP_LOSS_DEALS_ID_DEAL+"="+idDeal;

        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.getCount()>0) {
            getWritableDatabase().update(TABLE_NAME_STOP_LOSS_DEALS, cv,
                    FIELD_STOP_LOSS_DEALS_ID_DEAL + "=?", new String[] { String.valueOf(idDeal) });
        } else {
            getWritableDatabase().insert(TABLE_NAME_STOP_LOSS_DEALS, null, cv);
        }


        c.close();
    }
  //Удалить запись Stop Loss по сделке
    public void removeStopLossForDeal(int idDeal) {

        // Deletes every stop loss row for the deal; an id with no rows is a no-op.
        getWritableDatabase().delete(TABLE_NAME_STOP_LOSS_DEALS, FIELD_STOP_LOSS_DEALS_ID_DEAL + "=?", new String[] { String.valueOf(idDeal) });
    }

    //Получить список валютных пар с пометкой избранных
    public ArrayList<PairCurrency> getArrayListPairCurrency(int positionSelected) {

        // positionSelected is compared with the row's 0-based position in the cursor, not with the
        // pair id: a value of 2 marks the third row, and a negative or too large value marks none.
        ArrayList<PairCurrency> arrayListPair = new ArrayList<>();

        PairCurrency pairCurrency;

        // There is no ORDER BY, so the position count i follows the order in which SQLite returns
        // the rows.
        String query = "SELECT * FROM " +TABLE_NAME_LIST_PAIR_CURRENCY;
        Cursor c = getWritableDatabase().rawQuery(query,null);

       int i=0;
        if(c.moveToFirst()) {
            do {
                int id = c.getInt(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_ID));
                String firstCurrency = c.getString(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY));
                String secondCurrency = c.getString(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY));


                pairCurrency = new PairCurrency(id, firstCurrency, secondCurrency,false);

                if(i==positionSelected) pairCurrency.setSelected(true);

                //Проверка на избранное
                String queryFavCur = "SELECT * FROM " +TABLE_NAME_LIST_PAIR_FAVORITE_CURRENCY+" WHERE "+ FIELD_LIST_PAIR_FAVORITE_CURRENCY_PAIR_CURRENCY_ID+"="+pairCurrency.getId();
                // One extra query per pair decides the favorite flag, so 20 pairs mean 21 queries
                // in all.
                Cursor cFavCur = getWritableDatabase().rawQuery(queryFavCur,null);

                if(cFavCur.getCount()>0) {
                   pairCurrency.setFavorite(true);
                } else {
                    pairCurrency.setFavorite(false);
                }

                cFavCur.close();
                i++;

                arrayListPair.add(pairCurrency);

            } while (c.moveToNext());
        }

        c.close();

        return arrayListPair;
    }

   //Получить валютную пару по ее ид
    public PairCurrency getPairCurrencyById(int id) {

        // When no row has this id, the caller gets this empty PairCurrency with its default field
        // values instead of null.
        PairCurrency pairCurrency = new PairCurrency();
        String query = "SELECT * FROM " +TABLE_NAME_LIST_PAIR_CURRENCY+" WHERE "+FIELD_LIST_PAIR_CURRENCY_ID+"="+id;
        Cursor c = getWritableDatabase().rawQuery(query,null);

        if(c.getCount()>0) {
            c.moveToFirst();


            int idPair = c.getInt(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_ID));
            String firstCurrency = c.getString(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY));
            String secondCurrency = c.getString(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY));

            pairCurrency.setId(idPair);
            pairCurrency.setFirstCurrency(firstCurrency);
            pairCurrency.setSecondCurrency(secondCurrency);
        }

        c.close();

        return pairCurrency;
    }

   //Получить валютную пару по первой и второй валюте
    public PairCurrency getPairCurrencyByFirstAndSecondCurrency(String firstCur, String secondCur) {

        PairCurrency pairCurrency = new PairCurrency();
        String query = "SELECT * FROM " +TABLE_NAME_LIST_PAIR_CURRENCY+" WHERE "+FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY+"=? AND "+FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY+"=?";
        // Both currency codes are bound as arguments, so they are matched as text and never parsed
        // as SQL.
        Cursor c = getWritableDatabase().rawQuery(query,new String[] { String.valueOf(firstCur), String.valueOf(secondCur) });

        // As in getPairCurrencyById, a missing pair leaves the empty PairCurrency created above.
        if(c.getCount()>0) {
            c.moveToFirst();


            int idPair = c.getInt(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_ID));
            String firstCurrency = c.getString(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_FIRST_CURRENCY));
            String secondCurrency = c.getString(c.getColumnIndex(FIELD_LIST_PAIR_CURRENCY_SECOND_CURRENCY));

            pairCurrency.setId(idPair);
            pairCurrency.setFirstCurrency(firstCurrency);
            pairCurrency.setSecondCurrency(secondCurrency);
        }

        c.close();

        return pairCurrency;
    }

   //Вставить запись о добавлении валютной пары в избранное
    public void insertFavoritePairCurrency(int idPairCurrency) {

        // There is no duplicate check, so calling this twice for one pair adds two rows;
        // removeFavoritePairCurrency deletes all of them at once.
        ContentValues cv = new ContentValues();
        cv.put(FIELD_LIST_PAIR_FAVORITE_CURRENCY_PAIR_CURRENCY_ID, idPairCurrency);
        getWritableDatabase().insert(TABLE_NAME_LIST_PAIR_FAVORITE_CURRENCY, null, cv);

    }

   //Удалить запись о добавлении валютной пары в избранное
    public void removeFavoritePairCurrency(int idPairCurrency) {
        // Removes every favorite row for the pair, so one call clears it however many times it was
        // added.
        getWritableDatabase().delete(TABLE_NAME_LIST_PAIR_FAVORITE_CURRENCY, FIELD_LIST_PAIR_FAVORITE_CURRENCY_PAIR_CURRENCY_ID + "=?", new String[] { String.valueOf(idPairCurrency) });
    }
}
