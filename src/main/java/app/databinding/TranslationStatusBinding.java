/*
 * Shows a message's translation status. From the bound message it reads translateText and
 * translateState, then shows a progress bar only while the state is Translating and shows the
 * secondary text only when the translation is non-empty. setVariable with id 59 stores the message
 * and sets dirty bit 1. invalidateAll sets bit 2, which also caps both text widths.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.chat2.BaseChatMessage;
import app.chat2.BaseTranslatableMessage;
import app.chat2.TranslateState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvario.live.chat.utility.UIHelper;

public final class TranslationStatusBinding extends ProgressTextBinding2 {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        String string = null;
        int progressVisibility = 0;
        int textVisibility = 0;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseTranslatableMessage baseTranslatableMessage = this.message;
        if ((j & 3) != 0) {
            TranslateState translateState = null;
            // A null message leaves the text and the state null. The text then counts as empty and
            // the state is not Translating, so both the bar and the text are hidden.
            if(baseTranslatableMessage != null) {
                string = baseTranslatableMessage.translateText;
                translateState = baseTranslatableMessage.translateState;
            }
            boolean bl5 = translateState == TranslateState.Translating;
            boolean bl451 = TextUtils.isEmpty(string);
            if ((j & 3) != 0) {
                long l = j;
                long l451;
                if(bl5) {
                    l451 = 8;
                } else {
                    l451 = 4;
                }
                j = l451 | l;
            }
            if((j & 3) != 0) {
                long l = j;
                long l451;
                if(bl451) {
                    l451 = 32;
                } else {
                    l451 = 16;
                }
                j = l | l451;
            }
            // View.VISIBLE is 0 and View.GONE is 8. For example, a message that is still
            // Translating with an empty translateText gets a visible bar and a hidden text.
            progressVisibility = bl5 ? 0 : 8;
            textVisibility = bl451 ? 8 : 0;
        }
        // Bits 1 and 2 together make 3, so the three view updates apply when the message changed
        // or all bindings were invalidated.
        if ((j & 3) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.secondaryText, string);
            this.secondaryText.setVisibility(textVisibility);
        }
        // Only invalidateAll sets bit 2. The maximum widths are therefore set at the first bind
        // and after later full invalidations, not on each message change.
        if ((j & 2) != 0) {
            this.primaryText.setMaxWidth(UIHelper.getScreenWidth(0.7F));
            this.secondaryText.setMaxWidth(UIHelper.getScreenWidth(0.7F));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        bl = 59 == n;
        if(bl) {
            // The message is stored before the flag is raised, so the next executeBindings reads
            // the new value.
            this.message = (BaseChatMessage)object;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            this.notifyPropertyChanged(59);
            this.requestRebind();
            return true;
        }
        return bl;
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    public TranslationStatusBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four slots and no id table: the root, two text views and the progress bar.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // Receives the views mapped from the layout.
    private TranslationStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 is the progress bar; slots 1 and 2 are the primary and secondary texts.
        super(dataBindingComponent, view, (ProgressBar)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Each bound view has its tag cleared before the binding registers itself on the root.
        this.progressBar.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
