/*
 * About screen showing a list of three localized labels (privacy policy, terms of service, contact
 * us) through AboutUsAdapter, with this activity set as the adapter's listener. init also sets a
 * fixed subtitle text and registers this activity as long-press listener on ivEmpty.
 */
package com.pelvario.live.chat.module.setting.about;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;

import app.about.AboutUsAdapter;
import app.about.AboutUsViewHolder;

import analytics.EventReporter;

import app.databinding.RecyclerBinding4;

/**
 * 关于我们页面
 */
public class MiAboutUsActivity extends MiVideoChatActivity<RecyclerBinding4> implements AboutUsViewHolder.ItemClickListener, View.OnLongClickListener {
    /**
     * Labels in display order; init appends to this list, so it holds exactly three only after a
     * single call.
     */
    public final ArrayList<String> menuItems = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_us;
    }

    public final boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public final void init() {
        //日志
        EventReporter.reportBasicEvent("event_setting_about_us_show");
        menuItems.add(getResources().getString(R.string.privacy_policy));
        menuItems.add(getResources().getString(R.string.terms_of_service));
        menuItems.add(getResources().getString(R.string.contact_us));
        LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(lm);
        AboutUsAdapter adapter = new AboutUsAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The listener is assigned before the labels are copied in; notifyDataSetChanged then
        // makes the recycler draw the added items.
        adapter.listener = this;
        adapter.items.addAll(menuItems);
        adapter.notifyDataSetChanged();
        binding.ivEmpty.setOnLongClickListener(this);
        binding.tvSubtitle.setText("1.0.5698");
        binding.executePendingBindings();
    }

    @Override
    public final boolean onLongClick(View v) {
        // The long press is consumed only for a view whose id is app_icon; any other view returns
        // false.
        if (v.getId() == R.id.app_icon) {
            String value = DensityUtils.value;
            return true;
        }
        return false;
    }

    public void back(View view) {
        finish();
    }
}
