/*
 * A base dialog whose content is the logout reminder layout, inflated through data binding with
 * the given frame layout's context.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

import androidx.databinding.DataBindingUtil;
import app.databinding.QuadTextBinding3;

public final class LogoutReminderDialog extends BaseDialog
{
    /**
     * Null until createContentView runs, and holds the inflated binding after that.
     */
    public QuadTextBinding3 binding;

    public LogoutReminderDialog(Context context)
    {
        super(context);
    }

    @Override
    public final View createContentView(FrameLayout frameLayout)
    {
        // The frame is passed as parent but the view is not attached to it, so the root gets the
        // frame's layout params and is returned as the content view.
        binding  = DataBindingUtil.inflate(LayoutInflater.from(frameLayout.getContext()), R.layout.dialog_logout_reminder,
                frameLayout, false
        );
        return binding.getRoot();
    }
}
