/*
 * Builds one object holding the text shown for article and lesson navigation, the four main-screen
 * blocks, the logo caption, the profile screen and the simulator screens. The loading constructor
 * fills each text field from the app's private SharedPreferences file named by R.string.pref_name,
 * using the pref_-prefixed key for that text. Where no entry is saved under that key, the bundled
 * string resource of the same name is used instead. Getters hand back the loaded text, and the
 * four navigation getters add an arrow. Setters change only this object and never write back to
 * preferences.
 */
package app.selvovo.com.model;

import android.content.Context;
import android.content.SharedPreferences;

import app.selvovo.com.R;

/**
 * Plain holder of display strings with no listeners or locking, so a screen picks up a setter's
 * change only if it calls the getter again after the change.
 */
public class Translate {

    /**
     * Context given to the loading constructor and kept as a field; it stays null for objects
     * built with the no-argument constructor.
     */
    private Context context;

    //General
    private String next_article; //Следующая статья
    private String prev_article; //Предыдущая статья
    private String next_lesson; //Следующий урок
    private String prev_lesson; //Предыдущий урок

    private String main_title1; //Заголовок для блока 1
    private String main_description1; //Описание для блока 1
    private String main_title2; //Заголовок для блока 2
    private String main_description2; //Описание для блока 2
    private String main_title3; //Заголовок для блока 3
    private String main_description3; //Описание для блока 3
    private String main_title4; //Заголовок для блока 4
    private String main_description4; //Описание для блока 4

    /**
     * Two parts of the logo caption, loaded like the other texts from their own
     * pref_app_logo_title keys and returned unchanged by their getters.
     */
    private String app_logo_title1;
    private String app_logo_title2;

    private String profile_connect_fb; //Войти с помощью FB
    private String profile_you; //Вы
    private String profile_capital; //Капитал
    private String profile_money; //деньги
    private String profile_profit_deal; //Сделок в прибыли
    private String profile_all_deal; //сделок всего
    private String profile_top1; //Ваш ТОП
    private String profile_top2; //ТОПы счетов
    private String profile_top_date1; //Дата
    private String profile_top_date2; //Дата
    private String profile_start; //Стартовая сумма
    private String profile; //Профиль

    /**
     * Simulator texts start here; the fields below without a note load the same way, from a
     * pref_simulator_ key first and the resource second.
     */
    private String simulator_market_weekend; //Рынок закрыт
    private String simulator_difference_by_day; //Разница за день
    private String simulator_no_data; //Нет данных
    private String simulator_date_and_time; //ДАТА И ВРЕМЯ
    private String simulator_summa; //СУММА
    private String simulator_total_balance; //Общий баланс
    private String simulator_tool; //Инструмент
    private String simulator_profit_and_info_about_deal; //Прибыль и информация о сделке
    /**
     * Deal-state messages; each has its own key, so a saved value for one never changes another.
     */
    private String simulator_not_open_deal;
    private String simulator_info_about_deal;
    private String simulator_not_close_deal;
    /**
     * Labels for the details of a closed deal, each loaded from its own
     * pref_simulator_closed_deal_info_ key with the matching resource as fallback.
     */
    private String simulator_closed_deal_info_direction;
    private String simulator_closed_deal_info_date_opened;
    private String simulator_closed_deal_info_date_closed;
    private String simulator_closed_deal_info_price_opened;
    private String simulator_closed_deal_info_price_closed;
    private String simulator_closed_deal_info_getting_profit;
    private String simulator_closed_deal_info_commission;
    private String simulator_closed_deal_info_commission_for_perform_deal;
    private String simulator_take_profit_and_stop_loss; //TakeProfit и StopLoss
    private String simulator_close_deal; //Закрыть сделку
    /**
     * Labels tied to opening a deal (direction, sum, multiplier, commission), each read under its
     * own pref_simulator_open_deal_ key.
     */
    private String simulator_open_deal_direction;
    private String simulator_open_deal_summa;
    private String simulator_open_deal_multiplier;
    private String simulator_open_deal_commission;
    /**
     * Wallet labels; the constructor reads them one after another in the same order they are
     * declared here.
     */
    private String simulator_wallet_balance;
    private String simulator_wallet_score;
    private String simulator_wallet_profit;
    private String simulator_wallet_invested;
    private String simulator_wallet_free;
    private String simulator_wallet_total;
    private String simulator_wallet_operations;
    private String simulator_wallet_button;
    /**
     * These three carry a _new suffix in both the field and the preference key, so a saved value
     * only takes effect when it is stored under the suffixed key.
     */
    private String simulator_current_price_new;
    private String simulator_open_down_new;
    private String simulator_open_up_new;

    /**
     * Leaves every field null, the context included; plain getters then return null and the arrow
     * getters return text built from "null", so callers fill fields with setters before display.
     */
    public Translate() {
    }

    /**
     * Reads every text field in a single pass and needs a non-null context, because
     * getSharedPreferences and getString are called on it at once.
     */
    public Translate(Context context) {

        // Stored before any lookup; the lookups below use the parameter directly rather than this
        // field.
        this.context = context;

        // Saved translations override the bundled string resources
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        // Pattern for every line below: read the saved string under the pref_ key, else the
        // resource. For example, with nothing saved under pref_next_article, next_article becomes
        // the bundled next_article resource; once a value is saved there, that value is used
        // instead. SharedPreferences.getString throws ClassCastException if the key holds a
        // non-String value.
        this.next_article = preferences.getString(context.getString(R.string.pref_next_article), context.getString(R.string.next_article));
        this.prev_article = preferences.getString(context.getString(R.string.pref_prev_article), context.getString(R.string.prev_article));
        this.next_lesson = preferences.getString(context.getString(R.string.pref_next_lesson), context.getString(R.string.next_lesson));
        this.prev_lesson = preferences.getString(context.getString(R.string.pref_prev_lesson), context.getString(R.string.prev_lesson));
        // Title and description pairs for four main-screen blocks; each title and description has
        // its own key, so they can be overridden one at a time.
        this.main_title1 = preferences.getString(context.getString(R.string.pref_main_title1), context.getString(R.string.main_title1));
        this.main_description1 = preferences.getString(context.getString(R.string.pref_main_description1), context.getString(R.string.main_description1));
        this.main_title2 = preferences.getString(context.getString(R.string.pref_main_title2), context.getString(R.string.main_title2));
        this.main_description2 = preferences.getString(context.getString(R.string.pref_main_description2), context.getString(R.string.main_description2));
        this.main_title3 = preferences.getString(context.getString(R.string.pref_main_title3), context.getString(R.string.main_title3));
        this.main_description3 = preferences.getString(context.getString(R.string.pref_main_description3), context.getString(R.string.main_description3));
        this.main_title4 = preferences.getString(context.getString(R.string.pref_main_title4), context.getString(R.string.main_title4));
        this.main_description4 = preferences.getString(context.getString(R.string.pref_main_description4), context.getString(R.string.main_description4));
        // Logo caption parts, loaded in the same preference-then-resource way before the profile
        // texts.
        this.app_logo_title1 = preferences.getString(context.getString(R.string.pref_app_logo_title1), context.getString(R.string.app_logo_title1));
        this.app_logo_title2 = preferences.getString(context.getString(R.string.pref_app_logo_title2), context.getString(R.string.app_logo_title2));
        // Profile texts; profile_top_date1 and profile_top_date2 are separate keys even though
        // their notes match, so both must be saved to change both labels.
        this.profile_connect_fb = preferences.getString(context.getString(R.string.pref_profile_connect_fb), context.getString(R.string.profile_connect_fb));
        this.profile_you = preferences.getString(context.getString(R.string.pref_profile_you), context.getString(R.string.profile_you));
        this.profile_capital = preferences.getString(context.getString(R.string.pref_profile_capital), context.getString(R.string.profile_capital));
        this.profile_money = preferences.getString(context.getString(R.string.pref_profile_money), context.getString(R.string.profile_money));
        this.profile_profit_deal = preferences.getString(context.getString(R.string.pref_profile_profit_deal), context.getString(R.string.profile_profit_deal));
        this.profile_all_deal = preferences.getString(context.getString(R.string.pref_profile_all_deal), context.getString(R.string.profile_all_deal));
        this.profile_top1 = preferences.getString(context.getString(R.string.pref_profile_top1), context.getString(R.string.profile_top1));
        this.profile_top2 = preferences.getString(context.getString(R.string.pref_profile_top2), context.getString(R.string.profile_top2));
        this.profile_top_date1 = preferences.getString(context.getString(R.string.pref_profile_top_date1), context.getString(R.string.profile_top_date1));
        this.profile_top_date2 = preferences.getString(context.getString(R.string.pref_profile_top_date2), context.getString(R.string.profile_top_date2));
        this.profile_start = preferences.getString(context.getString(R.string.pref_profile_start), context.getString(R.string.profile_start));
        this.profile = preferences.getString(context.getString(R.string.pref_profile), context.getString(R.string.profile));
        // Simulator section begins; the order of these assignments does not matter, since no line
        // reads a field set by another.
        this.simulator_market_weekend = preferences.getString(context.getString(R.string.pref_simulator_market_weekend), context.getString(R.string.simulator_market_weekend));
        this.simulator_difference_by_day = preferences.getString(context.getString(R.string.pref_simulator_difference_by_day), context.getString(R.string.simulator_difference_by_day));
        this.simulator_no_data = preferences.getString(context.getString(R.string.pref_simulator_no_data), context.getString(R.string.simulator_no_data));
        this.simulator_date_and_time = preferences.getString(context.getString(R.string.pref_simulator_date_and_time), context.getString(R.string.simulator_date_and_time));
        this.simulator_summa = preferences.getString(context.getString(R.string.pref_simulator_summa), context.getString(R.string.simulator_summa));
        this.simulator_total_balance = preferences.getString(context.getString(R.string.pref_simulator_total_balance), context.getString(R.string.simulator_total_balance));
        this.simulator_tool = preferences.getString(context.getString(R.string.pref_simulator_tool), context.getString(R.string.simulator_tool));
        this.simulator_profit_and_info_about_deal = preferences.getString(context.getString(R.string.pref_simulator_profit_and_info_about_deal), context.getString(R.string.simulator_profit_and_info_about_deal));
        this.simulator_not_open_deal = preferences.getString(context.getString(R.string.pref_simulator_not_open_deal), context.getString(R.string.simulator_not_open_deal));
        this.simulator_info_about_deal = preferences.getString(context.getString(R.string.pref_simulator_info_about_deal), context.getString(R.string.simulator_info_about_deal));
        this.simulator_not_close_deal = preferences.getString(context.getString(R.string.pref_simulator_not_close_deal), context.getString(R.string.simulator_not_close_deal));
        // Closed-deal detail labels, resolved in the same order as the fields are declared.
        this.simulator_closed_deal_info_direction = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_direction), context.getString(R.string.simulator_closed_deal_info_direction));
        this.simulator_closed_deal_info_date_opened = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_date_opened), context.getString(R.string.simulator_closed_deal_info_date_opened));
        this.simulator_closed_deal_info_date_closed = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_date_closed), context.getString(R.string.simulator_closed_deal_info_date_closed));
        this.simulator_closed_deal_info_price_opened = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_price_opened), context.getString(R.string.simulator_closed_deal_info_price_opened));
        this.simulator_closed_deal_info_price_closed = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_price_closed), context.getString(R.string.simulator_closed_deal_info_price_closed));
        this.simulator_closed_deal_info_getting_profit = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_getting_profit), context.getString(R.string.simulator_closed_deal_info_getting_profit));
        this.simulator_closed_deal_info_commission = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_commission), context.getString(R.string.simulator_closed_deal_info_commission));
        this.simulator_closed_deal_info_commission_for_perform_deal = preferences.getString(context.getString(R.string.pref_simulator_closed_deal_info_commission_for_perform_deal), context.getString(R.string.simulator_closed_deal_info_commission_for_perform_deal));
        this.simulator_take_profit_and_stop_loss = preferences.getString(context.getString(R.string.pref_simulator_take_profit_and_stop_loss), context.getString(R.string.simulator_take_profit_and_stop_loss));
        this.simulator_close_deal = preferences.getString(context.getString(R.string.pref_simulator_close_deal), context.getString(R.string.simulator_close_deal));
        // Open-deal labels; a saved value for one of them leaves the others on their resource
        // text.
        this.simulator_open_deal_direction = preferences.getString(context.getString(R.string.pref_simulator_open_deal_direction), context.getString(R.string.simulator_open_deal_direction));
        this.simulator_open_deal_summa = preferences.getString(context.getString(R.string.pref_simulator_open_deal_summa), context.getString(R.string.simulator_open_deal_summa));
        this.simulator_open_deal_multiplier = preferences.getString(context.getString(R.string.pref_simulator_open_deal_multiplier), context.getString(R.string.simulator_open_deal_multiplier));
        this.simulator_open_deal_commission = preferences.getString(context.getString(R.string.pref_simulator_open_deal_commission), context.getString(R.string.simulator_open_deal_commission));
        // Wallet labels, each under its own pref_simulator_wallet_ key.
        this.simulator_wallet_balance = preferences.getString(context.getString(R.string.pref_simulator_wallet_balance), context.getString(R.string.simulator_wallet_balance));
        this.simulator_wallet_score = preferences.getString(context.getString(R.string.pref_simulator_wallet_score), context.getString(R.string.simulator_wallet_score));
        this.simulator_wallet_profit = preferences.getString(context.getString(R.string.pref_simulator_wallet_profit), context.getString(R.string.simulator_wallet_profit));
        this.simulator_wallet_invested = preferences.getString(context.getString(R.string.pref_simulator_wallet_invested), context.getString(R.string.simulator_wallet_invested));
        this.simulator_wallet_free = preferences.getString(context.getString(R.string.pref_simulator_wallet_free), context.getString(R.string.simulator_wallet_free));
        this.simulator_wallet_total = preferences.getString(context.getString(R.string.pref_simulator_wallet_total), context.getString(R.string.simulator_wallet_total));
        this.simulator_wallet_operations = preferences.getString(context.getString(R.string.pref_simulator_wallet_operations), context.getString(R.string.simulator_wallet_operations));
        this.simulator_wallet_button = preferences.getString(context.getString(R.string.pref_simulator_wallet_button), context.getString(R.string.simulator_wallet_button));
        // Last group; the resource fallback is passed as an argument and so is looked up on every
        // line even when a saved value exists, so each named resource must be present for the
        // constructor to finish.
        this.simulator_current_price_new = preferences.getString(context.getString(R.string.pref_simulator_current_price_new), context.getString(R.string.simulator_current_price_new));
        this.simulator_open_down_new = preferences.getString(context.getString(R.string.pref_simulator_open_down_new), context.getString(R.string.simulator_open_down_new));
        this.simulator_open_up_new = preferences.getString(context.getString(R.string.pref_simulator_open_up_new), context.getString(R.string.simulator_open_up_new));
    }

    /**
     * Adds a rightward arrow (U+2192) after the stored text; for example, a stored "Next" is
     * returned as "Next→".
     */
    public String getNext_article() {
        return next_article + "\u2192";
    }

    /**
     * Stores the text without an arrow; passing in a value taken from the getter doubles the
     * arrow, for example setNext_article(getNext_article()) on "Next" later yields "Next→→".
     */
    public void setNext_article(String next_article) {
        this.next_article = next_article;
    }

    /**
     * Puts a leftward arrow (U+2190) before the stored text, so "Back" comes out as "←Back",
     * mirroring the next-article getter.
     */
    public String getPrev_article() {
        return "\u2190" + prev_article;
    }

    /**
     * Takes the bare text; the arrow is added only when reading, so callers must not include it
     * here.
     */
    public void setPrev_article(String prev_article) {
        this.prev_article = prev_article;
    }

    /**
     * Same rule as the next-article getter: the stored text with a rightward arrow (U+2192) added
     * at the end.
     */
    public String getNext_lesson() {
        return next_lesson + "\u2192";
    }

    /**
     * Stores the bare text; getNext_lesson adds the arrow on each read, so it is never stored.
     */
    public void setNext_lesson(String next_lesson) {
        this.next_lesson = next_lesson;
    }

    /**
     * Leftward arrow (U+2190) in front of the stored lesson text, the same form as
     * getPrev_article.
     */
    public String getPrev_lesson() {
        return "\u2190" + prev_lesson;
    }

    /**
     * Last of the four navigation setters; like the others it stores only the bare text.
     */
    public void setPrev_lesson(String prev_lesson) {
        this.prev_lesson = prev_lesson;
    }

    /**
     * From here on getters return the field exactly as loaded or set, with no arrow or other
     * change.
     */
    public String getMain_title1() {
        return main_title1;
    }

    /**
     * Changes this object only; the saved preference stays as it was, so a new Translate built
     * with a context reads the old value again.
     */
    public void setMain_title1(String main_title1) {
        this.main_title1 = main_title1;
    }

    /**
     * First block description, returned as loaded.
     */
    public String getMain_description1() {
        return main_description1;
    }

    public void setMain_description1(String main_description1) {
        this.main_description1 = main_description1;
    }

    public String getMain_title2() {
        return main_title2;
    }

    public void setMain_title2(String main_title2) {
        this.main_title2 = main_title2;
    }

    public String getMain_description2() {
        return main_description2;
    }

    public void setMain_description2(String main_description2) {
        this.main_description2 = main_description2;
    }

    /**
     * Third block title; paired with the description below, but each reads a separate key.
     */
    public String getMain_title3() {
        return main_title3;
    }

    public void setMain_title3(String main_title3) {
        this.main_title3 = main_title3;
    }

    public String getMain_description3() {
        return main_description3;
    }

    public void setMain_description3(String main_description3) {
        this.main_description3 = main_description3;
    }

    public String getMain_title4() {
        return main_title4;
    }

    public void setMain_title4(String main_title4) {
        this.main_title4 = main_title4;
    }

    /**
     * Fourth block description; it is the last of the main-screen block texts.
     */
    public String getMain_description4() {
        return main_description4;
    }

    public void setMain_description4(String main_description4) {
        this.main_description4 = main_description4;
    }

    /**
     * First logo caption part, returned as loaded; it comes with a second part that has its own
     * getter.
     */
    public String getApp_logo_title1() {
        return app_logo_title1;
    }

    public void setApp_logo_title1(String app_logo_title1) {
        this.app_logo_title1 = app_logo_title1;
    }

    public String getApp_logo_title2() {
        return app_logo_title2;
    }

    public void setApp_logo_title2(String app_logo_title2) {
        this.app_logo_title2 = app_logo_title2;
    }

    /**
     * Profile login label, taken from pref_profile_connect_fb or its resource.
     */
    public String getProfile_connect_fb() {
        return profile_connect_fb;
    }

    public void setProfile_connect_fb(String profile_connect_fb) {
        this.profile_connect_fb = profile_connect_fb;
    }

    public String getProfile_you() {
        return profile_you;
    }

    public void setProfile_you(String profile_you) {
        this.profile_you = profile_you;
    }

    public String getProfile_capital() {
        return profile_capital;
    }

    public void setProfile_capital(String profile_capital) {
        this.profile_capital = profile_capital;
    }

    /**
     * Returned as loaded; the note on the field shows lowercase text, so any capitalizing is left
     * to the caller.
     */
    public String getProfile_money() {
        return profile_money;
    }

    public void setProfile_money(String profile_money) {
        this.profile_money = profile_money;
    }

    public String getProfile_profit_deal() {
        return profile_profit_deal;
    }

    public void setProfile_profit_deal(String profile_profit_deal) {
        this.profile_profit_deal = profile_profit_deal;
    }

    public String getProfile_all_deal() {
        return profile_all_deal;
    }

    public void setProfile_all_deal(String profile_all_deal) {
        this.profile_all_deal = profile_all_deal;
    }

    /**
     * First of two profile top labels; the second is read from a separate key.
     */
    public String getProfile_top1() {
        return profile_top1;
    }

    public void setProfile_top1(String profile_top1) {
        this.profile_top1 = profile_top1;
    }

    public String getProfile_top2() {
        return profile_top2;
    }

    public void setProfile_top2(String profile_top2) {
        this.profile_top2 = profile_top2;
    }

    public String getProfile_top_date1() {
        return profile_top_date1;
    }

    public void setProfile_top_date1(String profile_top_date1) {
        this.profile_top_date1 = profile_top_date1;
    }

    /**
     * Second date label; its field has the same note as the first, yet the two can hold different
     * texts.
     */
    public String getProfile_top_date2() {
        return profile_top_date2;
    }

    public void setProfile_top_date2(String profile_top_date2) {
        this.profile_top_date2 = profile_top_date2;
    }

    public String getProfile_start() {
        return profile_start;
    }

    public void setProfile_start(String profile_start) {
        this.profile_start = profile_start;
    }

    /**
     * Text for the profile heading, read from pref_profile in the constructor.
     */
    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Simulator texts from here on follow the same rule as above: the value comes back exactly as
     * loaded, or as last set.
     */
    public String getSimulator_market_weekend() {
        return simulator_market_weekend;
    }

    public void setSimulator_market_weekend(String simulator_market_weekend) {
        this.simulator_market_weekend = simulator_market_weekend;
    }

    public String getSimulator_difference_by_day() {
        return simulator_difference_by_day;
    }

    public void setSimulator_difference_by_day(String simulator_difference_by_day) {
        this.simulator_difference_by_day = simulator_difference_by_day;
    }

    public String getSimulator_no_data() {
        return simulator_no_data;
    }

    public void setSimulator_no_data(String simulator_no_data) {
        this.simulator_no_data = simulator_no_data;
    }

    public String getSimulator_date_and_time() {
        return simulator_date_and_time;
    }

    public void setSimulator_date_and_time(String simulator_date_and_time) {
        this.simulator_date_and_time = simulator_date_and_time;
    }

    public String getSimulator_summa() {
        return simulator_summa;
    }

    public void setSimulator_summa(String simulator_summa) {
        this.simulator_summa = simulator_summa;
    }

    /**
     * Total-balance label; a separate key from the wallet balance label further down, so changing
     * one leaves the other alone.
     */
    public String getSimulator_total_balance() {
        return simulator_total_balance;
    }

    public void setSimulator_total_balance(String simulator_total_balance) {
        this.simulator_total_balance = simulator_total_balance;
    }

    public String getSimulator_tool() {
        return simulator_tool;
    }

    public void setSimulator_tool(String simulator_tool) {
        this.simulator_tool = simulator_tool;
    }

    public String getSimulator_profit_and_info_about_deal() {
        return simulator_profit_and_info_about_deal;
    }

    public void setSimulator_profit_and_info_about_deal(String simulator_profit_and_info_about_deal) {
        this.simulator_profit_and_info_about_deal = simulator_profit_and_info_about_deal;
    }

    /**
     * Text returned for the state with no open deal.
     */
    public String getSimulator_not_open_deal() {
        return simulator_not_open_deal;
    }

    public void setSimulator_not_open_deal(String simulator_not_open_deal) {
        this.simulator_not_open_deal = simulator_not_open_deal;
    }

    public String getSimulator_info_about_deal() {
        return simulator_info_about_deal;
    }

    public void setSimulator_info_about_deal(String simulator_info_about_deal) {
        this.simulator_info_about_deal = simulator_info_about_deal;
    }

    public String getSimulator_not_close_deal() {
        return simulator_not_close_deal;
    }

    public void setSimulator_not_close_deal(String simulator_not_close_deal) {
        this.simulator_not_close_deal = simulator_not_close_deal;
    }

    /**
     * First of the closed-deal detail labels; each of them has its own getter and setter pair.
     */
    public String getSimulator_closed_deal_info_direction() {
        return simulator_closed_deal_info_direction;
    }

    public void setSimulator_closed_deal_info_direction(String simulator_closed_deal_info_direction) {
        this.simulator_closed_deal_info_direction = simulator_closed_deal_info_direction;
    }

    public String getSimulator_closed_deal_info_date_opened() {
        return simulator_closed_deal_info_date_opened;
    }

    public void setSimulator_closed_deal_info_date_opened(String simulator_closed_deal_info_date_opened) {
        this.simulator_closed_deal_info_date_opened = simulator_closed_deal_info_date_opened;
    }

    public String getSimulator_closed_deal_info_date_closed() {
        return simulator_closed_deal_info_date_closed;
    }

    public void setSimulator_closed_deal_info_date_closed(String simulator_closed_deal_info_date_closed) {
        this.simulator_closed_deal_info_date_closed = simulator_closed_deal_info_date_closed;
    }

    public String getSimulator_closed_deal_info_price_opened() {
        return simulator_closed_deal_info_price_opened;
    }

    public void setSimulator_closed_deal_info_price_opened(String simulator_closed_deal_info_price_opened) {
        this.simulator_closed_deal_info_price_opened = simulator_closed_deal_info_price_opened;
    }

    public String getSimulator_closed_deal_info_price_closed() {
        return simulator_closed_deal_info_price_closed;
    }

    public void setSimulator_closed_deal_info_price_closed(String simulator_closed_deal_info_price_closed) {
        this.simulator_closed_deal_info_price_closed = simulator_closed_deal_info_price_closed;
    }

    public String getSimulator_closed_deal_info_getting_profit() {
        return simulator_closed_deal_info_getting_profit;
    }

    public void setSimulator_closed_deal_info_getting_profit(String simulator_closed_deal_info_getting_profit) {
        this.simulator_closed_deal_info_getting_profit = simulator_closed_deal_info_getting_profit;
    }

    public String getSimulator_closed_deal_info_commission() {
        return simulator_closed_deal_info_commission;
    }

    public void setSimulator_closed_deal_info_commission(String simulator_closed_deal_info_commission) {
        this.simulator_closed_deal_info_commission = simulator_closed_deal_info_commission;
    }

    /**
     * Label for the commission charged on a deal, separate from the plain commission label above
     * it.
     */
    public String getSimulator_closed_deal_info_commission_for_perform_deal() {
        return simulator_closed_deal_info_commission_for_perform_deal;
    }

    public void setSimulator_closed_deal_info_commission_for_perform_deal(String simulator_closed_deal_info_commission_for_perform_deal) {
        this.simulator_closed_deal_info_commission_for_perform_deal = simulator_closed_deal_info_commission_for_perform_deal;
    }

    public String getSimulator_take_profit_and_stop_loss() {
        return simulator_take_profit_and_stop_loss;
    }

    public void setSimulator_take_profit_and_stop_loss(String simulator_take_profit_and_stop_loss) {
        this.simulator_take_profit_and_stop_loss = simulator_take_profit_and_stop_loss;
    }

    public String getSimulator_close_deal() {
        return simulator_close_deal;
    }

    public void setSimulator_close_deal(String simulator_close_deal) {
        this.simulator_close_deal = simulator_close_deal;
    }

    /**
     * First of the open-deal labels, returned unchanged.
     */
    public String getSimulator_open_deal_direction() {
        return simulator_open_deal_direction;
    }

    public void setSimulator_open_deal_direction(String simulator_open_deal_direction) {
        this.simulator_open_deal_direction = simulator_open_deal_direction;
    }

    public String getSimulator_open_deal_summa() {
        return simulator_open_deal_summa;
    }

    public void setSimulator_open_deal_summa(String simulator_open_deal_summa) {
        this.simulator_open_deal_summa = simulator_open_deal_summa;
    }

    public String getSimulator_open_deal_multiplier() {
        return simulator_open_deal_multiplier;
    }

    public void setSimulator_open_deal_multiplier(String simulator_open_deal_multiplier) {
        this.simulator_open_deal_multiplier = simulator_open_deal_multiplier;
    }

    public String getSimulator_open_deal_commission() {
        return simulator_open_deal_commission;
    }

    public void setSimulator_open_deal_commission(String simulator_open_deal_commission) {
        this.simulator_open_deal_commission = simulator_open_deal_commission;
    }

    /**
     * First wallet label; the wallet getters below each return one field.
     */
    public String getSimulator_wallet_balance() {
        return simulator_wallet_balance;
    }

    public void setSimulator_wallet_balance(String simulator_wallet_balance) {
        this.simulator_wallet_balance = simulator_wallet_balance;
    }

    public String getSimulator_wallet_score() {
        return simulator_wallet_score;
    }

    public void setSimulator_wallet_score(String simulator_wallet_score) {
        this.simulator_wallet_score = simulator_wallet_score;
    }

    public String getSimulator_wallet_profit() {
        return simulator_wallet_profit;
    }

    public void setSimulator_wallet_profit(String simulator_wallet_profit) {
        this.simulator_wallet_profit = simulator_wallet_profit;
    }

    public String getSimulator_wallet_invested() {
        return simulator_wallet_invested;
    }

    public void setSimulator_wallet_invested(String simulator_wallet_invested) {
        this.simulator_wallet_invested = simulator_wallet_invested;
    }

    public String getSimulator_wallet_free() {
        return simulator_wallet_free;
    }

    public void setSimulator_wallet_free(String simulator_wallet_free) {
        this.simulator_wallet_free = simulator_wallet_free;
    }

    public String getSimulator_wallet_total() {
        return simulator_wallet_total;
    }

    public void setSimulator_wallet_total(String simulator_wallet_total) {
        this.simulator_wallet_total = simulator_wallet_total;
    }

    public String getSimulator_wallet_operations() {
        return simulator_wallet_operations;
    }

    public void setSimulator_wallet_operations(String simulator_wallet_operations) {
        this.simulator_wallet_operations = simulator_wallet_operations;
    }

    /**
     * Wallet button text, loaded from pref_simulator_wallet_button.
     */
    public String getSimulator_wallet_button() {
        return simulator_wallet_button;
    }

    public void setSimulator_wallet_button(String simulator_wallet_button) {
        this.simulator_wallet_button = simulator_wallet_button;
    }

    /**
     * Current-price label, read under the suffixed pref_simulator_current_price_new key.
     */
    public String getSimulator_current_price_new() {
        return simulator_current_price_new;
    }

    public void setSimulator_current_price_new(String simulator_current_price_new) {
        this.simulator_current_price_new = simulator_current_price_new;
    }

    public String getSimulator_open_down_new() {
        return simulator_open_down_new;
    }

    public void setSimulator_open_down_new(String simulator_open_down_new) {
        this.simulator_open_down_new = simulator_open_down_new;
    }

    /**
     * Last getter; like the others it returns the stored value directly, or null on an object
     * built with the no-argument constructor that was never set.
     */
    public String getSimulator_open_up_new() {
        return simulator_open_up_new;
    }

    /**
     * Last setter; like the others it changes only memory, and nothing in this class saves the
     * value back to SharedPreferences.
     */
    public void setSimulator_open_up_new(String simulator_open_up_new) {
        this.simulator_open_up_new = simulator_open_up_new;
    }
}
