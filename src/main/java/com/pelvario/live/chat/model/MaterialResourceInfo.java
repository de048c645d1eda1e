/*
 * Holds two lists side by side: BeautyInfo parameter sets and VCProto.MaterialCategory sticker
 * categories. Both start null and are only stored and returned by reference, with no copying or
 * checking.
 */
package com.pelvario.live.chat.model;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

/**
 * 贴纸和美颜资源模型
 */
public class MaterialResourceInfo {

    private List<BeautyInfo> beautyInfoData;
    private List<VCProto.MaterialCategory> stickerData;

    public List<BeautyInfo> getBeautyInfoData() {
        return beautyInfoData;
    }

    public List<VCProto.MaterialCategory> getStickerData() {
        return stickerData;
    }

    public void setBeautyInfoData(List<BeautyInfo> beautyInfoData) {
        this.beautyInfoData = beautyInfoData;
    }

    public void setStickerData(List<VCProto.MaterialCategory> stickerData) {
        this.stickerData = stickerData;
    }

}
