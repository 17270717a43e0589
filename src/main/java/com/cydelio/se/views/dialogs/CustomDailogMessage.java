/*
 * Shows a paged walkthrough of title and description pairs in a ViewPager, with a row of dots
 * marking the current page and Skip and Next buttons. The items and the finish listener come in
 * through the constructor. onCreateView inflates the layout and styles the dialog window.
 * onActivityCreated then sizes the window, finds the views, applies page 0, attaches the adapter
 * and hooks up the buttons. Each page change redraws the dots and swaps the button text. Pressing
 * Next on the last page hands the dialog to OnFinishListener instead of advancing.
 */
package com.cydelio.se.views.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cydelio.se.R;

import java.util.List;

public class CustomDailogMessage extends DialogFragment {
    /**
     * Set in onCreateView and read in onActivityCreated, so the view lookups depend on that call
     * order.
     */
    private View rootView;

    private TextView skipButton, nextButton;
    /**
     * Each pair is one page, with first as the title and second as the description. Its size is
     * the page count used by the adapter, the dots and the Next button check.
     */
    private List<? extends Pair<String, String>> items;
    private LinearLayout dotsLayout;
    private InstructionPagerAdapter adapter;
    private ImageView dots[];
    ViewPager viewPager;
    private OnFinishListener listener;

    /**
     * Called by the ViewPager on swipes and on setCurrentItem, and once directly for page 0. For
     * example, with 3 items, position 2 shows Continue and hides Skip, while positions 0 and 1
     * show Next and Skip.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            if (position == items.size() - 1) {
                nextButton.setText(getString(R.string.Continue));
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * With an empty list, page 0 gets no dots and shows Next. The first Next press computes 1,
     * which is not below 0, so it goes straight to the listener.
     */
    public CustomDailogMessage(List<? extends Pair<String, String>> items, OnFinishListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The framework re-creates a shown dialog through this constructor after a rotation or a
     * process restore. The items and listener are not kept, so such a dialog closes at once.
     */
    public CustomDailogMessage() {
    }

    /**
     * Rebuilds every dot on each call: it clears the layout and adds one 20 by 20 gray circle with
     * 10 margins per item, sizes in raw pixels. It then gives the current page a red background,
     * so currentPage must be below items.size().
     */
    private void updateDots(int currentPage) {
        dots = new ImageView[items.size()];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(20,20));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_circular_gray);
            dotsLayout.addView(dots[i]);
        }
        // Keeps an empty item list from indexing into a zero-length array.
        if (dots.length > 0)
            dots[currentPage].setBackgroundResource(R.drawable.shape_circular_red);
    }

    /**
     * For example, on page 1 an offset of 1 gives 2.
     */
    private int getOffsetPosition(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * Views are looked up here because rootView is only set in onCreateView. The first page is
     * applied before the adapter is attached, so the first dot and buttons are set from the start.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (items == null) {
            dismiss();
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The window is 80% of the screen width and 18% of the height, truncated by the cast. For
        // example, 1080 by 1920 gives 864 by 345.
        int width = (int) (metrics.widthPixels * 0.80);
        int height = (int) (metrics.heightPixels * 0.18);
        getDialog().getWindow().setLayout(width, height);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) rootView.findViewById(R.id.layoutDots);
        skipButton = (TextView) rootView.findViewById(R.id.btn_skip);
        nextButton = (TextView) rootView.findViewById(R.id.btn_next);

        pageChangeListener.onPageSelected(0);
        adapter = new InstructionPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip closes the dialog without calling the listener.
                getDialog().dismiss();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with 3 items on page 2, next is 3, which is not below 3, so the
                // listener is called. The listener gets the dialog and must close it itself,
                // because nothing here dismisses it on that path.
                int next = getOffsetPosition(1);
                // checking for last page
                if (next < items.size()) {
                    viewPager.setCurrentItem(next);
                } else {
                    listener.onFinished(getDialog());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_messages, container);
        // requestFeature only takes effect before the window gets content; it runs here, before
        // the returned view is placed in the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rounded_gray));
        getDialog().setCancelable(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);

        return rootView;
    }

    /**
     * Builds one page view per position from items. instantiateItem returns the view itself, so
     * that view is the key the pager hands back to destroyItem and isViewFromObject.
     */
    public class InstructionPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false and then added by hand, because a PagerAdapter must
            // add its page view to the container itself.
            View view = inflater.inflate(R.layout.item_instruction_slider, container, false);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView description = (TextView) view.findViewById(R.id.description);
            title.setText(items.get(position).first);
            description.setText(items.get(position).second);
            (container).addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Called only when Next is pressed on the last page, with the dialog, so the caller decides
     * how to close it.
     */
    public interface OnFinishListener {
        void onFinished(Dialog dialog);
    }
}
