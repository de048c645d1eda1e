/*
 * Adapts the settings list for a RecyclerView. Every row inflates the same toggle layout, shows
 * its item as text and gets a click listener tied to its position. Those listeners reach the
 * nullable host field to launch screens, so the host must be set for taps to do anything.
 */
package app.settings.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleBinding;
import app.ui.adapter.BaseRecyclerAdapter;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

public final class SettingsAdapter extends BaseRecyclerAdapter {
    @Nullable
    public SettingsHost host;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ToggleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(App.instance), R.layout.item_setting_view, parent, false);
        return new SettingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        // Items must be CharSequence values; any other type fails this cast.
        viewHolder.binding.toggleText.setText((CharSequence) items.get(position));
        SettingClickListener listener;
        // Only the first row is shown checked, and the else branch clears the check on recycled
        // rows.
        if (position == 0) {
            viewHolder.binding.setChecked(true);
        } else {
            viewHolder.binding.setChecked(false);
        }
        listener = new SettingClickListener(this, position);
        viewHolder.binding.getRoot().setOnClickListener(listener);
    }

    public final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final ToggleBinding binding;

        public SettingViewHolder(ToggleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
