/*
 * Abstract binding base for a settings screen that holds its toolbar, list and text view, plus a
 * MiSettingActivity that subclasses receive through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.setting.MiSettingActivity;
import com.pelvario.live.chat.ui.widgets.Toolbar;

public abstract class SettingBaseBinding extends ViewDataBinding {
    /**
     * Not assigned in this class; it stays null until a subclass sets it.
     */
    public MiSettingActivity activity;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final Toolbar toolbar;

    public SettingBaseBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, Toolbar toolbar) {
        // Zero: this layout registers no observable local fields.
        super(obj, view, 0);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(MiSettingActivity miSettingActivity);
}
