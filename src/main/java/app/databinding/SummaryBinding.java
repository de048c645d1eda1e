/*
 * Abstract base binding that holds six views of a summary layout as public final fields, set once
 * by the constructor: a divider, an item layout and four text views, with no locally observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public final View divider;
    public final View itemLayout;
    public final TextView actionSummary;
    public final TextView payButton;
    public final TextView closeButton;
    public final TextView valueSummary;

    public SummaryBinding(View root, View divider, View itemLayout, TextView actionSummary, TextView payButton, TextView closeButton, TextView valueSummary, Object bindingComponent) {
        // 0 is the count of locally observed fields; this class observes nothing itself.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.actionSummary = actionSummary;
        this.payButton = payButton;
        this.closeButton = closeButton;
        this.valueSummary = valueSummary;
    }
}
