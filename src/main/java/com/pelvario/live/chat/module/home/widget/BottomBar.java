/*
 * Horizontal bottom tab bar with three fixed tabs: match, messages and me. Each tab has a title, a
 * default icon, a selected icon and a root key. init inflates one item view per tab and selects
 * the first tab. checkAt restyles every tab, sets the bar background and moves the home pager to
 * the chosen page. Child views, mBeanList, itemIndex and rootIndex all use the same index, so tab
 * i is described by entry i of each.
 */
package com.pelvario.live.chat.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.home.ViolationClickHandler;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HomeBinding2;

public class BottomBar extends LinearLayout {
    private final List<TabItem> mBeanList = new ArrayList<>();
    /**
     * The value -1 means nothing is selected yet, so the first checkAt(0) call from init is not
     * skipped by the same-index check.
     */
    private int currentIndex = -1;
    private BottomBar.OnCheckedListener onCheckedListener;
    /**
     * Maps each tab index to its title resource. checkAt reads the titles by position, and
     * getOnCamIndex searches the map by value.
     */
    private SparseIntArray itemIndex = new SparseIntArray();
    /**
     * Maps each tab index to its root key, which getRoot reads for the current tab.
     */
    private SparseArray<String> rootIndex = new SparseArray<>();

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        initData();
    }

    private void initData() {
        /**
         * @string 文案
         * @DrawableRes 默认图标
         * @DrawableRes 选中图标
         */
        BottomBar.TabItem matchTab = new TabItem(R.string.home_tab_match, R.drawable.ic_match_default, R.drawable.ic_match_selected, "match");
        BottomBar.TabItem messagesTab = new TabItem(R.string.messages, R.drawable.ic_messages_default, R.drawable.ic_messages_selected, "message");
        BottomBar.TabItem meTab = new TabItem(R.string.home_tab_mine, R.drawable.ic_me_default, R.drawable.ic_me_selected, "me");
        // The order of these adds sets the tab order: match is 0, messages is 1, me is 2.
        mBeanList.add(matchTab);
        mBeanList.add(messagesTab);
        mBeanList.add(meTab);
    }

    public void init(BottomBar.OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
        itemIndex.clear();
        int index = 0;
        for (BottomBar.TabItem item : mBeanList) {
            // Keys are appended in rising order from 0, so valueAt(i) later returns the title of
            // tab i.
            itemIndex.append(index, item.titleRes);
            rootIndex.append(index, item.root);
            index++;
        }
        for (int i = 0; i < itemIndex.size(); i++) {
            //根据布局文件实例化对象
            View psw = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_bottom_bar, this, false);
            // Copied into a final local so each click listener captures its own tab index.
            final int target = i;
            psw.setOnClickListener(view -> checkAt(target));
            addView(psw);
        }
        // Because currentIndex starts at -1, this first call always runs in full and styles every
        // tab. It moves the pager to page 0 only if a listener was given.
        checkAt(0);
    }

    /**
     * Required id : tv
     * Required id : iv
     */
    public void checkAt(int index) {
        // Selecting the tab that is already current does nothing, so the pager and the background
        // are not touched again.
        if (index == currentIndex) {
            return;
        }
        currentIndex = index;
        // Each child i is styled from mBeanList and itemIndex entry i. The selected tab gets white
        // text and its selected icon. The others get the white_alpha_30 color and their default
        // icon.
        for (int i = 0; i < getChildCount(); i++) {
            View tabView = getChildAt(i);
            TextView tv = tabView.findViewById(R.id.tv);
            ImageView iv = tabView.findViewById(R.id.iv);
            TabItem idBean = mBeanList.get(i);
            tv.setText(itemIndex.valueAt(i));
            tv.setTextColor(i == index ? getContext()
                    .getResources()
                    .getColor(R.color.white) : getContext()
                    .getResources()
                    .getColor(R.color.white_alpha_30));
            iv.setImageResource(i == index ? idBean.selectedIcon : idBean.defaultIcon);
        }
        if (onCheckedListener != null) {
            // The listener must be a ViolationClickHandler, because it supplies the HomeActivity
            // whose binding holds this bar and the pager.
            ViolationClickHandler handler = (ViolationClickHandler) onCheckedListener;
            HomeActivity activity = handler.activity;
            HomeBinding2 binding = (HomeBinding2) activity.binding;
            // The match tab shows the bar without a background
            if (index == binding.mBottomBar.getOnCamIndex()) {
                binding.mBottomBar.setBackgroundColor(0);
            } else {
                binding.mBottomBar.setBackgroundColor(activity.getResources().getColor(R.color.primary_background));
            }
            ((HomeBinding2) activity.binding).mPager.setCurrentItem(index, false);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getOnCamIndex() {
        // Finds the tab whose title is home_tab_match. With the order set in initData this returns
        // 0, and it returns -1 before init has filled itemIndex.
        return itemIndex.indexOfValue(R.string.home_tab_match);
    }

    public void setBadgeShow(int index, int count) {
        View tabView = getChildAt(index);
        // A count above zero shows the badge, and zero or a negative count hides it. The index
        // must be an existing child, since getChildAt returns null otherwise.
        tabView.findViewById(R.id.badge).setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setItemShow(int index, boolean show) {
        // GONE also removes the tab from the layout, so the remaining tabs take up its space.
        getChildAt(index).setVisibility(show ? VISIBLE : GONE);
    }

    public String getRoot() {
        // Before any tab is selected, currentIndex is -1, so get finds no key and returns null.
        return rootIndex.get(currentIndex);
    }

    public interface OnCheckedListener {
    }

    /**
     * Holds one tab's title, icons and root key. The constructor takes the default icon before the
     * selected one.
     */
    public final class TabItem {
        public final int titleRes;
        public final int selectedIcon;
        public final int defaultIcon;
        public final String root;

        public TabItem(int titleRes, int defaultIcon, int selectedIcon, String root) {
            this.root = root;
            this.titleRes = titleRes;
            this.selectedIcon = selectedIcon;
            this.defaultIcon = defaultIcon;
        }
    }
}
