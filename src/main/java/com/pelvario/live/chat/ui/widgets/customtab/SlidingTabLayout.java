package com.pelvario.live.chat.ui.widgets.customtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one title per page, a tap selects the page, and each tab can show a
 * badge dot.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    public final LinearLayout tabStrip;
    public ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager pager) {
        viewPager = pager;
        tabStrip.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(i));
            title.setPadding(pad, 0, pad, 0);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(-2, -1));
            View badge = new View(getContext());
            badge.setBackgroundColor(0xFFFE2A3A);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(pad / 2, pad / 2, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(-2, -1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(pager.getCurrentItem());
    }

    public void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    public void showTabBadge(int index, boolean show) {
        if (index >= 0 && index < tabStrip.getChildCount()) {
            ((FrameLayout) tabStrip.getChildAt(index)).getChildAt(1).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
