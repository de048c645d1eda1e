/*
 * Abstract grid of square media tiles in a FlexboxLayout, with an add button kept after every tile
 * and hidden once getMaxCount() items exist. addBitmap inflates a tile from the subclass layout,
 * stores the item on its root view's tag and appends its binding to mSubBindings, whose order is
 * both the display order and the order getDataList returns, with index 0 as the cover. Tapping a
 * tile opens an OptionPickerDialog in which positions 0, 1 and 2 view, delete or promote the tile;
 * delete and promote then rewrite the Flexbox orders and cover flags.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.StatefulLayoutBinding;
import app.databinding.TagsBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AlbumViewBase<T extends ViewDataBinding, S>  extends FrameLayout
{
    private static final int COLUMNS = 3;

    private static final int MARGIN = 8;
    private int mMargin;

    private int mSize;

    public interface ItemAddListener<S> {
    }
    private ItemAddListener<S> mOnAddItemListener;

    public int getTitleRes() {
        return R.string.album;
    }
    public abstract int getHintTextRes();
    public abstract int getMaxCount();
    public abstract int getItemViewRes();
    public abstract int getItemArrayRes();
    public abstract boolean isEnableDeleteAll();
    public abstract void setLockVisible(T binding, boolean locked);
    public abstract void setCoverVisible(T binding, boolean visible);
    public abstract void setAddButtonResource(T binding);
    public abstract void setItemBitmap(T binding, String path);
    public abstract void viewItem(View view, S data);

    private TagsBinding mBinding;
    /**
     * Bindings of added items only, never the add button; index 0 is the cover, and the list size
     * drives the count text and the add button's visibility.
     */
    List<T> mSubBindings;

    public AlbumViewBase(Context context)
    {
        this(context, null);
    }

    public AlbumViewBase(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AlbumViewBase(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        int screenWidth = UIHelper.getScreenWidth(context);
        mMargin = DensityUtils2.dpToPx(MARGIN);
        // Each tile has a margin on both sides, so (COLUMNS + 1) * 2 margins come off the width:
        // with a 1080 px screen and 8 dp at 24 px, (1080 - 24 * 4 * 2) / 3 = 296 px per tile.
        mSize = (screenWidth - mMargin * (COLUMNS + 1) * 2) / COLUMNS;
        mSubBindings = new ArrayList<>();

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_album, this, true);
        mBinding.titleText.setText(getTitleRes());
        mBinding.hintText.setText(getHintTextRes());

        // The add button uses the same item layout as the tiles and is the first child added to
        // the flex layout, which resetCount relies on when it toggles child 0.
        T addButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getItemViewRes(), mBinding.flexLayout, false);
        setAddButtonResource(addButtonBinding);
        addButtonBinding.getRoot().setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToAdd();
            }
        });
        // Tiles get orders from 0 upward, so Integer.MAX_VALUE keeps the add button last; false
        // keeps the lock hidden on it.
        addToBox(addButtonBinding, Integer.MAX_VALUE, false);
    }

    public void setOnAddItemListener(ItemAddListener<S> listener) {
    }

    protected void goToAdd(){
        if (mOnAddItemListener != null){
            // ItemAddListener declares no callback to invoke
        }
    }

    public List<S> getDataList() {
        List<S> dataList = new ArrayList<>();
        for (T binding : mSubBindings) {
            dataList.add((S)binding.getRoot().getTag());
        }
        return dataList;
    }

    private void addToBox(T binding, int order, boolean enableMenu) {
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(mSize , mSize);
        lp.setOrder(order);
        lp.setMargins(mMargin, mMargin, mMargin, mMargin);
        mBinding.flexLayout.addView(binding.getRoot(), lp);
        // Tiles are appended to mSubBindings before this call, so a size of 1 means this tile is
        // the first and becomes the cover; for the add button the list is still empty.
        setCoverVisible(binding, mSubBindings.size() == 1);
        setLockVisible(binding, enableMenu);
        resetCount();
    }

    /**
     * Shows text such as "(3/5)" and hides the add button, child 0 of the flex layout, when the
     * list reaches the maximum.
     */
    final void resetCount() {
        mBinding.countText.setText("(" + mSubBindings.size() + "/" + getMaxCount() + ")");
        mBinding.flexLayout.getChildAt(0).setVisibility(mSubBindings.size() >= getMaxCount() ? GONE : VISIBLE);
    }

    /**
     * Swaps the chosen tile with the cover: for [A, B, C, D] and D, removing A gives [B, C, D],
     * inserting A at 2 gives [B, C, A, D], and moving D to 0 gives [D, B, C, A]. A tile already at
     * 0, or one not in the list, causes no change.
     */
    final void resetCover(T binding)
    {
        int pos = mSubBindings.indexOf(binding);
        if (pos <= 0)
        {
            return;
        }
        ViewDataBinding coverBinding = mSubBindings.remove(0);
        mSubBindings.add(pos - 1, (T)coverBinding);
        mSubBindings.remove(binding);
        mSubBindings.add(0, binding);
        resetOrder();
    }

    /**
     * Removes the tile from both the view and the list, then renumbers, so the next tile becomes
     * the cover if the first was deleted; the caller refreshes the count afterwards.
     */
    final void resetDelete(View view, T binding)
    {
        mBinding.flexLayout.removeView(view);
        mSubBindings.remove(binding);
        resetOrder();
    }

    /**
     * Sets each tile's Flexbox order to its list index and moves the cover flag to index 0; the
     * add button is not in the list and keeps its maximal order.
     */
    private void resetOrder() {
        for (int i = 0; i < mSubBindings.size(); i ++) {
            T subBinding = mSubBindings.get(i);
            setCoverVisible(subBinding, i == 0);
            ((FlexboxLayout.LayoutParams)subBinding.getRoot().getLayoutParams()).setOrder(i);
        }
    }

    public boolean isEmpty()
    {
        return mSubBindings.size() == 0;
    }

    public void setTitleColor(@ColorRes int colorRes) {
        int color = getContext().getResources().getColor(colorRes);
        mBinding.titleText.setTextColor(color);
        mBinding.countText.setTextColor(color);
    }

    public void hideCountText()
    {
        mBinding.countText.setVisibility(GONE);
    }

    public void addBitmap(String path, S data) {
        final T binding = (T)DataBindingUtil.inflate(LayoutInflater.from(getContext()), getItemViewRes(), null, false);
        setItemBitmap(binding, path);
        binding.getRoot().setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                final List<String> list = Arrays.asList(getResources().getStringArray(getItemArrayRes()));
                final OptionPickerDialog optionPickerDialog =
                        new OptionPickerDialog(getContext(), list, new OptionPickerDialog.OnItemSelectedListener()
                        {
                            @Override
                            public void onItemSelected(int position)
                            {
                                String item = list.get(position);
                                if (position == 0)
                                {
                                    Object data = view.getTag();
                                    viewItem(view, (S) data);
                                }
                                else if (position == 1)
                                {
                                    resetDelete(view, binding);
                                    resetCount();
                                }
                                else if (position == 2)
                                {
                                    resetCover(binding);
                                }
                            }
                        });
                // When deleting the last item is not allowed and one tile remains, rows 1 and 2 of
                // the container are hidden; the child count check avoids indexing rows that are
                // not there.
                if (!isEnableDeleteAll() && mSubBindings.size() == 1)
                {
                    StatefulLayoutBinding contentBinding = optionPickerDialog.binding;
                    if (contentBinding.container.getChildCount() >= 3)
                    {
                        contentBinding.container.getChildAt(1).setVisibility(GONE);
                        contentBinding.container.getChildAt(2).setVisibility(GONE);
                    }
                }
                optionPickerDialog.show();
            }
        });
        binding.getRoot().setTag(data);
        mSubBindings.add(binding);
        // The order equals the new tile's index, placing it after the existing tiles and before
        // the add button.
        addToBox(binding, mSubBindings.size() - 1, true);
    }
}
