/*
 * Builds sticker and filter lists from resource folders. Assets are copied into a cache directory
 * keyed by the app's version code, each subfolder becomes one item, and items are then reordered
 * by a list of names. Stickers can also come from an external test folder. Filters also need a
 * JSON config file in each folder and are ordered by the "filter" array of the beauty_config.json
 * asset. The two cached loaders return null when anything inside them throws.
 */
package com.pelvario.live.chat.module.camera;

import android.text.TextUtils;

import app.context.AppContext;
import app.util.AssetUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.model.BeautyInfo;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

/** Load materials from local cached. */
public final class MaterialLoader {

  /**
   * Makes one material per entry under the app's external LbeCameraTest/sticker folder. Returns
   * null if that folder is absent and an empty list if it cannot be listed.
   */
  public static ArrayList loadExternalStickers() {
    File file = new File(App.instance.getExternalFilesDir(null), "/LbeCameraTest/sticker");
    if (!file.exists()) {
      return null;
    }

    final String f = file.getAbsolutePath();
    String[] folders = file.list();
    ArrayList<VCProto.Material> stickers = new ArrayList<>();
    if (folders == null) {
      return stickers;
    }

    String downloadUrl, thumbUrl;
    for (String s : folders) {
      // For entry "cat" under root R, the thumbnail is R/cat/thumbnail.png and the download URL is
      // R/cat; whether the thumbnail exists is not checked.
      thumbUrl = f + "/" + s + "/thumbnail.png";
      downloadUrl = f + "/" + s;
      VCProto.Material material = new VCProto.Material();
      material.downloadUrl = downloadUrl;
      material.thumbUrl = thumbUrl;
      material.name = s;
      stickers.add(material);
    }
    return stickers;
  }

  public static ArrayList loadCachedStickers() {
    try {
      final int version = AppContext.context.getPackageManager()
          .getPackageInfo(AppContext.context.getPackageName(), 0).versionCode;
      // The version code in the path gives each app version its own extraction folder; versionCode
      // 42 gives <cache>/LocalResource-42/sticker.
      final String root = AppContext.context.getCacheDir() + "/LocalResource-" + version + "/sticker";
      File file = new File(root);
      // extract assets
      AssetUtils.copyAssets("sticker", root);

      ArrayList<VCProto.Material> stickers = new ArrayList<>();

      // Each child folder yields one material named after it. A .png file becomes its thumbnail,
      // and a name ending in "sticker" or a subfolder becomes its download URL; when several files
      // match, the last one listed wins.
      for (File f : file.listFiles()) {
        File[] list = f.listFiles();
        VCProto.Material material = new VCProto.Material();
        material.name = f.getName();
        for (File value : list) {
          if (value.getName().endsWith(".png")) {
            material.thumbUrl = value.getAbsolutePath().toString();
          } else if (value.getName().endsWith("sticker") || value.isDirectory()) {
            material.downloadUrl = value.getAbsolutePath().toString();
          }
        }
        stickers.add(material);
      }

      // External test stickers are appended after the cached ones, in listing order.
      ArrayList external = loadExternalStickers();
      if (external != null) {
        stickers.addAll(external);
      }
      return stickers;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * sort stickers by the given order.
   *
   * @param orders sort orders
   * @param stickerList sticker list need to sort
   */
  public static void sortStickers(List orders, ArrayList stickerList) {
    // Walks orders from last to first and puts each matching sticker at the front of temp, so temp
    // follows the order list. Orders [b, a] with list [a, c, b] give temp [b, a] and final list
    // [b, a, c]. Unmatched stickers keep their relative order behind them. Stickers that share a
    // name all move, in reverse relative order.
    if (stickerList != null && stickerList.size() > 0) {
      ArrayList<VCProto.Material> temp = new ArrayList<>();
      int count = orders.size();
      while (--count >= 0) {
        Iterator<VCProto.Material> itr = stickerList.iterator();
        while (itr.hasNext()) {
          VCProto.Material material = itr.next();
          if (TextUtils.equals((CharSequence) orders.get(count), material.name)) {
            itr.remove();
            temp.add(0, material);
          }
        }
      }
      stickerList.addAll(0, temp);
    }
  }

  /**
   * get the list of beauty config.
   *
   * @param item config key, e.g. filter
   */
  public static List getBeautyConfigList(String item) {
    try {
      InputStream is = null;
      String json = "";
      try {
        is = AppContext.context.getAssets().open("beauty_config.json");

        // The buffer is sized by available() and filled by one read call.
        int len = is.available();
        byte[] buffer = new byte[len];
        len = is.read(buffer);
        json = new String(buffer, "utf8"); // read configs into a string variable.
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {}
        }
      }

      // An IOException above is only printed, so parsing goes on with whatever json holds.
      DefaultJSONParser parser = new DefaultJSONParser(json, ParserConfig.global);
      Object result = parser.parseObject();
      parser.handleResovleTask(result);
      parser.close();
      // The value under item is used directly if it is already a JSONArray; otherwise it is
      // converted with JSON.toJSON before its elements are copied into a String array.
      Object object = ((JSONObject) result).get(item);
      JSONArray objects = object instanceof JSONArray ? (JSONArray) object : (JSONArray) JSON.toJSON(object);
      return Arrays.asList(objects.toArray(new String[objects.size()]));
    } catch (Throwable undeclared) {
      // Checked exceptions from parsing escape unchanged, without being declared or wrapped.
      throw rethrow(undeclared);
    }
  }

  public static ArrayList loadCachedFilters() {
    try {
      final int version = AppContext.context.getPackageManager()
          .getPackageInfo(AppContext.context.getPackageName(), 0).versionCode;
      final String root = AppContext.context.getCacheDir() + "/LocalResource-" + version + "/filter";
      File file = new File(root);
      AssetUtils.copyAssets("filter", root);

      ArrayList<BeautyInfo> filters = new ArrayList<>();

      // A folder becomes a filter only if some file other than a .png, a name ending in "filter"
      // or a subfolder is parsed as its config. The material built from the folder is then
      // attached to that BeautyInfo.
      for (File f : file.listFiles()) {
        BeautyInfo beautyInfo = null;
        File[] list = f.listFiles();
        VCProto.Material material = new VCProto.Material();
        material.name = f.getName();
        for (File value : list) {
          if (value.getName().endsWith(".png")) {
            material.thumbUrl = value.getAbsolutePath();
          } else if (value.getName().endsWith("filter") || value.isDirectory()) {
            material.downloadUrl = value.getAbsolutePath();
          } else {
            beautyInfo = parseBeautyInfo(value);
          }
        }
        if (beautyInfo != null) {
          beautyInfo.setFilterMaterial(material);
          filters.add(beautyInfo);
        }
      }

      // Reorders filters using the "filter" array of beauty_config.json. The front-moving scheme
      // is the same as in sortStickers, but matching uses getName().
      List orders = getBeautyConfigList("filter");
      sortFilters(orders, filters);
      return filters;
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
  }

  /**
   * sort filters by the given order.
   *
   * @param orders   sort orders
   * @param filterList filter list need to sort
   */
  public static void sortFilters(List orders, ArrayList filterList) {
    if (filterList.size() > 0) {
      ArrayList<BeautyInfo> temp = new ArrayList<>();
      int count = orders.size();
      while (--count >= 0) {
        Iterator<BeautyInfo> itr = filterList.iterator();
        while (itr.hasNext()) {
          BeautyInfo beauty = itr.next();
          if (TextUtils.equals((CharSequence) orders.get(count), beauty.getName())) {
            itr.remove();
            temp.add(0, beauty);
          }
        }
      }
      filterList.addAll(0, temp);
    }
  }

  /**
   * parse filter config file.
   *
   * @param value filter config file in the local resource folder
   */
  public static BeautyInfo parseBeautyInfo(File value) {
    String filePath = value.toString();

    InputStream is = null;
    String json = "";
    try {
      try {
        is = new FileInputStream(filePath);

        int len = is.available();
        byte[] buffer = new byte[len];
        len = is.read(buffer);
        json = new String(buffer, "utf8"); // read configs into a string variable.
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {}
        }
      }

      // Parses the whole file text into a BeautyInfo, using the global parser config and the
      // default parser features.
      BeautyInfo beautyInfo = JSON.parseObject(json, BeautyInfo.class,
          ParserConfig.global, JSON.DEFAULT_PARSER_FEATURE,
          new Feature[0]);
      beautyInfo.toString();
      return beautyInfo;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it is.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
