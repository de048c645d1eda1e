/*
 * Abstract binding for a toolbar with an edit field and left and right text views, plus a playback
 * listener slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.Toolbar;

import app.listeners.PlaybackListener;

public abstract class EditToolbarBinding extends ViewDataBinding {
    public final EditTextWorkAround mEditText;
    public final TextView mLeftText;
    public final Toolbar mToolbar;
    public final TextView mRightText;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public PlaybackListener mPlaybackListener;
    public EditToolbarBinding(Object _bindingComponent, View _root
        , EditTextWorkAround mEditText
        , TextView mLeftText
        , Toolbar mToolbar
        , TextView mRightText
    ) {
        // Reserves one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.mEditText = mEditText;
        this.mLeftText = mLeftText;
        this.mToolbar = mToolbar;
        this.mRightText = mRightText;
    }
}
