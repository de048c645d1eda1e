/*
 * Abstract base for a layout binding that keeps an entry view, a text view, a frame and a
 * constraint layout as final fields set once in the constructor. It also holds a click listener
 * field, which concrete subclasses fill through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryLayoutBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final ChatEntryView entryView;
    public final TextView fakeText;
    public final FrameLayout ilMainMenu;
    public final ConstraintLayout undoLayout;

    public ChatEntryLayoutBinding(Object o, View root, ChatEntryView entryView, TextView fakeText, FrameLayout ilMainMenu, ConstraintLayout undoLayout) {
        // Passing 0 as the local field count means this base observes no fields itself.
        super(o, root, 0);
        this.entryView = entryView;
        this.fakeText = fakeText;
        this.ilMainMenu = ilMainMenu;
        this.undoLayout = undoLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
