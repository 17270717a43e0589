/*
 * Abstract holder for the views of the performance summary that a generated subclass finds in its
 * layout and passes to the constructor, which stores each one in a public final field. Data flows
 * one way: callers hand a UserTotalResponse to setUserTotal, which forwards it to the abstract
 * setUserTotalResponse that the concrete binding implements. The base keeps no state besides the
 * view references set once at construction.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.data.models.UserTotalResponse;
import com.cydelio.se.utils.CustomSeekBar;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base for the performance summary (fragment_profile_prief): four totals (sales, collections,
 * orders, returns) with goal bars and trend arrows, the period switch, and a chart or list.
 */
public abstract class ChartLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned only in the constructor, so it holds whatever the
     * subclass passed, including null for a view its layout lacks.
     */
    public final LinearLayout bottomLayout;
    /**
     * LineChart from the MPAndroidChart library; nothing here gives it data, so the code that owns
     * this binding must fill and refresh it.
     */
    public final LineChart chart;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final LinearLayout chartLinearContainer;
    public final LinearLayout chartSideContainer;
    public final RelativeLayout headerLayout;
    /**
     * The four seek bars are the custom CustomSeekBar type, not the platform SeekBar, so code
     * using them must go through that class's API.
     */
    public final CustomSeekBar seekBarOne;
    public final ImageButton buttonPrevious;
    public final ImageButton buttonNext;
    public final RecyclerView recycler;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final RelativeLayout layoutOne;
    public final CustomSeekBar seekBarTwo;
    public final CustomSeekBar seekBarThree;
    public final CustomSeekBar seekBarFour;
    public final LinearLayout topLayout;
    public final TextView goalCollectionsText;
    public final TextView collectionsText;
    public final TextView goalOrdersText;
    public final TextView ordersText;
    public final TextView goalReturnsText;
    public final TextView returnsText;
    public final TextView goalSalesText;
    public final TextView salesText;
    public final ImageView modeButton;
    public final ImageView filterButton;
    public final TextView dateLabel;

    /**
     * Arguments are positional and their order differs from the field order: layoutOne comes
     * before layoutTwo here but after layoutFour among the fields, and seekBarOne sits apart from
     * the other three. A subclass must follow this parameter list rather than the field list, or
     * views of the same type land in the wrong fields silently.
     */
    protected ChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout,
                                 LineChart chart, ImageView imageLeft, ImageView imageRight, ImageView imageTop,
                                 ImageView imageBottom, LinearLayout chartLinearContainer, LinearLayout chartSideContainer,
                                 RelativeLayout headerLayout, CustomSeekBar seekBarOne, ImageButton buttonPrevious,
                                 ImageButton buttonNext, RecyclerView recycler, RelativeLayout layoutOne,
                                 RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour,
                                 CustomSeekBar seekBarTwo, CustomSeekBar seekBarThree, CustomSeekBar seekBarFour,
                                 LinearLayout topLayout, TextView goalCollectionsText, TextView collectionsText,
                                 TextView goalOrdersText, TextView ordersText, TextView goalReturnsText,
                                 TextView returnsText, TextView goalSalesText, TextView salesText, ImageView modeButton,
                                 ImageView filterButton, TextView dateLabel) {
        // _localFieldCount sets how many observable slots the generated subclass may register with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.chart = chart;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.chartLinearContainer = chartLinearContainer;
        this.chartSideContainer = chartSideContainer;
        this.headerLayout = headerLayout;
        this.seekBarOne = seekBarOne;
        this.buttonPrevious = buttonPrevious;
        this.buttonNext = buttonNext;
        this.recycler = recycler;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.topLayout = topLayout;
        this.goalCollectionsText = goalCollectionsText;
        this.collectionsText = collectionsText;
        this.goalOrdersText = goalOrdersText;
        this.ordersText = ordersText;
        this.goalReturnsText = goalReturnsText;
        this.returnsText = returnsText;
        this.goalSalesText = goalSalesText;
        this.salesText = salesText;
        this.modeButton = modeButton;
        this.filterButton = filterButton;
        this.dateLabel = dateLabel;
    }

    /**
     * Forwards the value unchanged, null included, to setUserTotalResponse, so both names set the
     * same binding variable.
     */
    public void setUserTotal(UserTotalResponse userTotal) {
        setUserTotalResponse(userTotal);
    }

    /**
     * Abstract, so the base compiles against the variable while the concrete binding decides how
     * the totals reach the text views and seek bars.
     */
    public abstract void setUserTotalResponse(UserTotalResponse userTotalResponse);
}
