package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding generated for layout dialog_report; it binds no expressions, so executeBindings only clears
 * the pending flags.
 */
public class ReportDialogBinding extends ProfileEditBinding3 {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view, 1);
        sViewsWithIds.put(R.id.extra_container, 2);
        sViewsWithIds.put(R.id.divider_bottom, 3);
        sViewsWithIds.put(R.id.reason_input, 4);
        sViewsWithIds.put(R.id.avatar_view, 5);
        sViewsWithIds.put(R.id.layout_sex_content, 6);
        sViewsWithIds.put(R.id.layout_hate_speech, 7);
        sViewsWithIds.put(R.id.layout_violent, 8);
        sViewsWithIds.put(R.id.layout_spam, 9);
        sViewsWithIds.put(R.id.layout_harmful, 10);
        sViewsWithIds.put(R.id.layout_ip, 11);
        sViewsWithIds.put(R.id.layout_breaching, 12);
        sViewsWithIds.put(R.id.screenshot_view, 13);
        sViewsWithIds.put(R.id.char_count_view, 14);
        sViewsWithIds.put(R.id.radio_sex_content, 15);
        sViewsWithIds.put(R.id.radio_hate_speech, 16);
        sViewsWithIds.put(R.id.radio_violent, 17);
        sViewsWithIds.put(R.id.radio_spam, 18);
        sViewsWithIds.put(R.id.radio_harmful, 19);
        sViewsWithIds.put(R.id.radio_ip, 20);
        sViewsWithIds.put(R.id.radio_breaching, 21);
        sViewsWithIds.put(R.id.skip_button, 22);
        sViewsWithIds.put(R.id.next_button, 23);
        sViewsWithIds.put(R.id.notice_view, 24);
        sViewsWithIds.put(R.id.value_text4, 25);
    }
    private long mDirtyFlags = -1;

    public ReportDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ReportDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[2], (View) bindings[3], (EditTextWorkAround) bindings[4], (RoundedImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (RoundedImageView) bindings[13], (TextView) bindings[14], (RadioButton) bindings[15], (RadioButton) bindings[16], (RadioButton) bindings[17], (RadioButton) bindings[18], (RadioButton) bindings[19], (RadioButton) bindings[20], (RadioButton) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
