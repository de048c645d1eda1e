/*
 * Holds direct references to the views of a list panel: a title, an icon, a RecyclerView, a
 * BeautyView and an empty-state text. A subclass hands the views in, and they are passed up to
 * ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.CallState;

import com.pelvario.live.chat.ui.widgets.BeautyView;

public abstract class BeautyListBinding extends ViewDataBinding {

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public CallState mCallState;

    public final TextView titleView;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public final BeautyView beautyView;

    public final TextView emptyView;

    /** The retract button (beauty_retract) that closes the panel. */
    public final ImageView closeArea;

    public BeautyListBinding(Object obj, View view, TextView titleView,
                             ImageView iconView, RecyclerView recyclerView, BeautyView beautyView,
                             TextView emptyView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.beautyView = beautyView;
        this.emptyView = emptyView;
        // closeArea is not a separate view: it points at the same ImageView as iconView, so a
        // listener or visibility change made through either one affects both.
        this.closeArea = iconView;
    }
}
