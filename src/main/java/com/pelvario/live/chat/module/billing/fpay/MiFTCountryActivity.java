/*
 * Lists the countries offering Fortumo payment, taken from the response cached on the shared
 * PayChannelManager. Tapping a country opens MiFTProductsActivity for that country code, passing
 * on source, root and the purchase_info bundle. If nothing is cached at start, the activity
 * registers itself as a callback and requests channels. It refreshes the list on the reply and
 * removes the callback in onDestroy. It logs a page-show event with the item count and a click
 * event per country. Permission results go to EasyPermissions, which offers a settings dialog on
 * permanent denial.
 */
package com.pelvario.live.chat.module.billing.fpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lib.app.live.chat.callback.ApiCallback;
import lib.app.live.chat.config.AppConfig;
import lib.app.live.chat.databinding.ActivityFortumoCountriesBinding;
import lib.app.live.chat.databinding.ItemFpayCountryBinding;
import lib.app.live.chat.module.billing.channel.pay.PayChannelManager;
import lib.app.live.chat.module.tracking.EventTracker;
import lib.app.live.chat.module.util.PageHelper;
import lib.app.live.chat.ui.adapter.ItemClickListener;
import lib.app.live.chat.ui.adapter.multitype.binder.BindingItemBinder;
import lib.app.live.chat.ui.adapter.multitype.binder.BindingViewHolder;
import lib.app.live.chat.ui.adapter.multitype.list.TypedListAdapter;

import pub.devrel.easypermissions.EasyPermissions;

public class MiFTCountryActivity extends MiVideoChatActivity<ActivityFortumoCountriesBinding> implements View.OnClickListener, ApiCallback<VCProto.NewPaymentChannelsResponse>, EasyPermissions.PermissionCallbacks {

  public TypedListAdapter adapter;
  public String source;
  public String root;

  /**
   * cacheInfo is stored as purchase_info and later handed unchanged to the product page.
   */
  public static void start(Context context, String source, String root, Bundle cacheInfo) {
    Intent intent = new Intent(context, MiFTCountryActivity.class);
    intent.putExtra("source", source);
    intent.putExtra("root", root);
    intent.putExtra("purchase_info", cacheInfo);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_fortumo_countries;
  }

  @Override
  public void initViews() {
    // PageHelper gets null when there is no intent.
    source = PageHelper.getSource(getIntent() == null ? null : getIntent().getExtras());
    root = getIntent().getStringExtra("root");

    binding.toolbar.ivBack.setOnClickListener(this);
    binding.toolbar.ivRight.setVisibility(View.INVISIBLE);
    binding.toolbar.tvTitle.setText(R.string.fortumo_countries_title);
    binding.toolbar.tvTitle.setTextColor(getResources().getColor(R.color.black_alpha_80));
    binding.toolbar.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.white));

    TypedListAdapter listAdapter = new TypedListAdapter(new ArrayList<>());
    listAdapter.register(VCProto.FTCountry.class, new CountryAdapter(countryClickListener));
    List<Object> countries = loadCountries();
    if (countries.isEmpty()) {
      // The callback is added before the request so that the reply reaches onCallback.
      PayChannelManager.getInstance().addCallback(this);
      PayChannelManager.getInstance().requestChannels(AppConfig.getInstance().getString("gp_currency"));
    } else {
      listAdapter.setItems(countries);
    }
    adapter = listAdapter;
    binding.recyclerView.setAdapter(listAdapter);

    // This is 0 when nothing was cached, because updateCountries fills the list later; the event
    // counts only what is shown at creation.
    int countrySize = binding.recyclerView.getAdapter().getItemCount();
    Map<String, Object> eventParams = EventTracker.newParams();
    eventParams.put("source", source);
    eventParams.put("country_size", countrySize);
    EventTracker.logEvent("event_fortumo_country_page_show", eventParams);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Without this removal, a later reply would call updateCountries on a destroyed activity.
    PayChannelManager.getInstance().removeCallback(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  //----------------------------------------------------------------------------------
  //
  //  EasyPermissions calls
  //
  //----------------------------------------------------------------------------------

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // A denial that is not permanent does nothing; only a permanent one shows the settings dialog.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      PageHelper.showSettingsDialog(this, perms, "");
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // EasyPermissions passes the result back to this activity's onPermissionsGranted or
    // onPermissionsDenied.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onCallback(VCProto.NewPaymentChannelsResponse result) {
    // The result argument is unused; updateCountries reads the response again from
    // PayChannelManager.
    updateCountries();
  }

  public class CountryAdapter extends BindingItemBinder<ItemFpayCountryBinding> {
    public ItemClickListener<VCProto.FTCountry> countryClickListener;

    public CountryAdapter(ItemClickListener<VCProto.FTCountry> countryClickListener) {
      this.countryClickListener = countryClickListener;
    }

    @Override
    public int getVariableId() {
      // Must match the id passed to setVariable in onBindViewHolder.
      return 16;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_fpay_country;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemFpayCountryBinding> holder, Object item) {
      VCProto.FTCountry country = (VCProto.FTCountry) item;
      holder.binding.setVariable(16, country);
      holder.binding.executePendingBindings();
      holder.binding.setAdapter(this);
    }
  }

  /**
   * Country item click listener
   */
  public ItemClickListener<VCProto.FTCountry> countryClickListener = new ItemClickListener<VCProto.FTCountry>() {
    @Override
    public void onItemClick(VCProto.FTCountry country) {
      // When the activity has no intent, an empty bundle is passed as the purchase info.
      MiFTProductsActivity.start(MiFTCountryActivity.this, source, country.countryCode, root, getIntent() != null ? getIntent().getBundleExtra("purchase_info") : new Bundle());
      Map<String, Object> eventParams = EventTracker.newParams();
      eventParams.put("source", source);
      eventParams.put("countrycode", country.countryCode);
      EventTracker.logEvent("event_fortumo_item_click_country", eventParams);
    }
  };

  public final List<Object> loadCountries() {
    // Empty when no response is cached; otherwise the countries are copied in response order.
    List<Object> objects = new ArrayList<>();
    VCProto.NewPaymentChannelsResponse resp = PayChannelManager.getInstance().response;
    if (resp != null) {
      objects.addAll(new ArrayList<>(Arrays.asList(resp.fTCountries)));
    }
    return objects;
  }

  /**
   * refresh the country list from the cached channel response
   */
  public void updateCountries() {
    List<Object> models = loadCountries();
    // An empty result keeps the current items instead of clearing them, and nothing happens before
    // the adapter is set.
    if (!models.isEmpty() && adapter != null) {
      adapter.setItems(models);
    }
  }
}
