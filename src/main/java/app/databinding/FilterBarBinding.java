/*
 * Holds typed references to a filter bar's horizontal scroll area, its left and right chip
 * layouts, a clear icon, a count text and a reset text for a subclass to bind. Passing 0 to
 * ViewDataBinding means no observable fields are tracked, and each view is stored exactly as the
 * constructor receives it.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBarBinding extends ViewDataBinding {

    public final HorizontalScrollView scrollFilters;

    public final ImageView ivClear;

    public final LinearLayout llChipsLeft;

    public final LinearLayout llChipsRight;

    public final TextView tvCount;

    public final TextView tvReset;

    public FilterBarBinding(Object component, View root, HorizontalScrollView scrollFilters, ImageView clear, LinearLayout chipsLeft, LinearLayout chipsRight, TextView count, TextView reset) {
        super(component, root, 0);
        this.scrollFilters = scrollFilters;
        this.ivClear = clear;
        this.llChipsLeft = chipsLeft;
        this.llChipsRight = chipsRight;
        this.tvCount = count;
        this.tvReset = reset;
    }
}
