/*
 * Builds the sticker and beauty resources for the camera and posts them as a Resource. A mapping
 * step reads cached beauty filters and cached stickers, and wraps the stickers in a "local
 * resource" category with a heart icon written once to the cache directory. It then appends the
 * materials of every server category of type 0, sorted by priority, so the result holds one
 * category with the local stickers first and the server materials after. The result, or the error
 * message on failure, is posted only if the loader's requestId still equals the id passed to load,
 * so a later load supersedes earlier ones.
 */
package app.chat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import account.AppSession;

import executor.ApiExecutor;

import app.config.ChatConstants;
import app.context.AppContext;

import com.pelvario.live.chat.model.MaterialResourceInfo;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import data.Resource;
import loader.ResourceLoader;

import ad.BaseConsumer;
import ad.EmptyAction;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class MaterialLoader extends ResourceLoader<MaterialResourceInfo> {
    public static MaterialLoader instance;

    @Override
    public final void load(final int categoryId) {
        io.reactivex.Observable requestSource = io.reactivex.Observable.just(categoryId);
        io.reactivex.internal.operators.observable.ObservableMap observeOn = new io.reactivex.internal.operators.observable.ObservableMap<>(requestSource, new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                MaterialResourceInfo materialResourceInfo;
                Integer categoryId = (Integer) o;
                ArrayList beautyMaterials = com.pelvario.live.chat.module.camera.MaterialLoader.loadCachedFilters();
                VCProto.MaterialCategory localCategory = null;
                VCProto.Material[] stickerMaterials = null;
                try {
                    ArrayList stickerList = com.pelvario.live.chat.module.camera.MaterialLoader.loadCachedStickers();
                    // Stickers are reordered against the "sticker" beauty config list before being
                    // copied into the array, and that order is kept in the final result.
                    com.pelvario.live.chat.module.camera.MaterialLoader.sortStickers(com.pelvario.live.chat.module.camera.MaterialLoader.getBeautyConfigList("sticker"), stickerList);
                    stickerMaterials = new VCProto.Material[stickerList.size()];
                    int index = 0;
                    Iterator<VCProto.Material> iterator = stickerList.iterator();
                    while (iterator.hasNext()) {
                        VCProto.Material item = iterator.next();
                        stickerMaterials[index] = item;
                        index++;
                    }
                } catch (Exception e) {
                    // Any failure reading or sorting cached stickers leaves this null, which skips
                    // the local category here; an empty one is built further down, and server
                    // materials still load.
                    stickerMaterials = null;
                }

                if (stickerMaterials != null && stickerMaterials.length >= 0) {
                    localCategory = new VCProto.MaterialCategory();
                    localCategory.categoryName = "local resource";

                    File icHeart = new File(AppContext.context.getCacheDir() + "/ic_heart");
                    // The icon is decoded from the raw resource and written as PNG only when the
                    // cached file is missing; later loads reuse its path.
                    if (!icHeart.exists()) {
                        String absolutePath = icHeart.getAbsolutePath();
                        Bitmap bitmap = BitmapFactory.decodeResource(AppContext.context.getResources(), com.pelvario.live.chat.R.raw.ic_heart);
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        File iconFile = new File(absolutePath);
                        iconFile.getParentFile().mkdirs();
                        try {
                            bitmap.compress(format, 80, new FileOutputStream(iconFile));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    localCategory.categoryIcon = icHeart.getAbsolutePath();
                    localCategory.materials = stickerMaterials;
                    localCategory.categoryId = ChatConstants.localCategoryId;
                    localCategory.categoryType = 0;
                }

                ArrayList vpbMaterialList = new ArrayList();

                if (localCategory != null) {
                    vpbMaterialList.addAll(Arrays.asList(localCategory.materials));
                }
                // Without main info, only the local stickers make up the result.
                VCProto.MaterialCategory[] materialCategories = AppSession.getInstance().getMainInfoCopy() != null ? AppSession.getInstance().getMainInfoCopy().materialCategories : null;
                if (materialCategories != null) {
                    ArrayList materialList = new ArrayList();
                    for (int i = 0; i < materialCategories.length; i++) {
                        VCProto.MaterialCategory category = materialCategories[i];
                        int categoryType = category.categoryType;
                        String string = ChatConstants.appName;
                        // Only type 0 categories contribute. For example, categories of types 0, 1
                        // and 0 give the materials of the first and third, merged and then sorted
                        // by priority across both.
                        if (categoryType == 0) {
                            materialList.addAll(Arrays.asList(category.materials));
                        }
                    }
                    // Ascending by priority, so lower values come first, after the local stickers.
                    Collections.sort(materialList, new MaterialPriorityComparator());
                    if (materialList.size() > 0) {
                        vpbMaterialList.addAll(materialList);
                    }
                }

                VCProto.Material[] allMaterials = new VCProto.Material[vpbMaterialList.size()];
                for (int i = 0; i < vpbMaterialList.size(); i++) {
                    allMaterials[i] = (VCProto.Material) vpbMaterialList.get(i);
                }
                // localCategory is null when reading local stickers failed, so an empty category is
                // created here to hold the server materials.
                if (localCategory == null) {
                    localCategory = new VCProto.MaterialCategory();
                    localCategory.categoryName = "local resource";
                    localCategory.categoryId = ChatConstants.localCategoryId;
                    localCategory.categoryType = 0;
                }
                // This replaces the category's materials with the merged array, which already
                // starts with the local stickers.
                localCategory.materials = allMaterials;
                ArrayList<VCProto.MaterialCategory> resultStickerList = new ArrayList<>();
                // The published result always holds exactly this one category.
                resultStickerList.add(localCategory);
                materialResourceInfo = new MaterialResourceInfo();
                materialResourceInfo.setStickerData(resultStickerList);
                materialResourceInfo.setBeautyInfoData(beautyMaterials);
                return materialResourceInfo;
            }

        });

        ApiExecutor.execute(observeOn, new BaseConsumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                MaterialResourceInfo materialResourceInfo = (MaterialResourceInfo) obj;
                Resource result = new Resource<>(Resource.Status.SUCCESS, materialResourceInfo, null);
                MaterialLoader loaderState = MaterialLoader.this;
                // Only the latest request may publish its result.
                if (loaderState.requestId.get() == categoryId) {
                    loaderState.postResult(result);
                } else {
                    loaderState.requestId.get();
                }
            }
        }, new EmptyAction() {
            @Override
            public final void accept(Throwable throwable) throws Exception {
                String exceptionMessage = throwable.getMessage();
                MaterialLoader loaderState = MaterialLoader.this;
                // The error Resource carries only the throwable's message, which can be null.
                Resource errorResult = new Resource<>(Resource.Status.ERROR, null, exceptionMessage);
                if (loaderState.requestId.get() == categoryId) {
                    loaderState.postResult(errorResult);
                } else {
                    loaderState.requestId.get();
                }
            }
        });
    }
}
