/*
 * Holds references to a summary block's layout and its title, value and note text views for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    public final LinearLayout llSummary;

    public final TextView tvSummaryTitle;

    public final TextView tvSummaryValue;

    public final TextView tvSummaryNote;

    public SummaryBinding2(View root, LinearLayout llSummary, TextView tvSummaryTitle, TextView tvSummaryValue, TextView tvSummaryNote, Object component) {
        // The 0 tells ViewDataBinding there are no observable fields to watch; here the component
        // comes last among the parameters but first in the super call.
        super(component, root, 0);
        this.llSummary = llSummary;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvSummaryValue = tvSummaryValue;
        this.tvSummaryNote = tvSummaryNote;
    }
}
