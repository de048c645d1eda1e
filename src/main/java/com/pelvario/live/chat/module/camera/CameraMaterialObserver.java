/*
 * Fills the camera activity's sticker and beauty lists from a loaded material resource, then
 * pushes the stickers to the adapter and applies a beauty setting. Nothing happens unless the
 * resource is non-null and in SUCCESS status.
 */
package com.pelvario.live.chat.module.camera;

import androidx.lifecycle.Observer;

import data.Resource;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.BeautyInfo;
import com.pelvario.live.chat.model.MaterialResourceInfo;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.Iterator;

public final class CameraMaterialObserver implements Observer {
  public final MiCameraActivity activity;

  public CameraMaterialObserver(MiCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    MiCameraActivity deparser = activity;
    Resource resource = (Resource) obj;
    if (resource != null && resource.status == Resource.Status.SUCCESS) {
      // the first sticker entry stands for "no sticker"
      deparser.materials.add(R.drawable.ic_none);
      MaterialResourceInfo info = (MaterialResourceInfo) resource.data;
      // Each sticker category adds its materials in category order, so the list is the
      // placeholder, then the first category's materials, then the second's, and so on.
      Iterator<VCProto.MaterialCategory> it = info.getStickerData().iterator();

      while (it.hasNext()) {
        deparser.materials.addAll(Arrays.asList(it.next().materials));
      }

      // When the adapter is null the items stay only in the activity's list.
      if (deparser.adapter != null) {
        deparser.adapter.setData(deparser.materials);
      }

      deparser.beautyInfos.addAll(info.getBeautyInfoData());
      // The first beauty entry is applied as the starting setting.
      deparser.applyBeauty((BeautyInfo) deparser.beautyInfos.get(0));
    }

  }
}
