/*
 * Static helpers that screens call for screen and system-bar sizes, starting camera, gallery,
 * crop, store and browser activities, shaping bitmaps, hooking view-tree callbacks, showing or
 * hiding the keyboard and keeping a friend list. Every member is static, and shared state lives in
 * ConfigPreferences keys such as friend_relationship and message_soft_input_height, plus one
 * cached real screen height. The capture and pick helpers only start activities with fixed request
 * codes (16, 17, 18, 19, 6709), so the calling Activity handles the result in onActivityResult.
 * takePhoto returns the file the camera is asked to write into. Several helpers reach private
 * framework or library fields by reflection and turn failures into null, 0 or no action. Many
 * methods read App.instance, which must already be set when this class loads, because a static
 * field is initialised from it.
 */
package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.StringHelpers;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.weldania.core.dao.User;

import com.google.android.material.tabs.TabLayout;
import com.soundcloud.android.crop.CropImageActivity;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.guide.GuideFilterActivity;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.ui.widgets.BackPressHandler;
import com.pelvario.live.chat.ui.widgets.FixedDurationScroller;
import com.pelvario.live.chat.ui.widgets.SpeedyLinearLayoutManager;

import app.databinding.TitleBinding2;
import blur.BitmapBlur;
import bridge.LifecycleBridge;
import io.reactivex.Observable;
import ad.EmptyAction;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import crop.CropRequest;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import io.reactivex.disposables.Disposable;
import download.DownloadManager;
import androidx.core.graphics.drawable.DrawableCompat;
import executor.ApiExecutor;
import app.fragments.RootProvider;
import friend.FriendManager;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import imageloader.ImageLoader;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.preferences.ConfigPreferences;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import account.AppSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class UIHelper implements EscapeProguard {
    public static final String SOURCE_DEFAULT = "default";
    public static final String SOURCE_VIDEO_INPUT = "video_input";
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";
    public static final int DURATION_2000 = 2000;

    private static final String GUIDE_ID_SLIDE = "guide_slide";
    private static final String GUIDE_ID_MUSIC = "guide_music";
    private static final String GUIDE_ID_CAMERA = "guide_camera";

    /**
     * Deletes any existing file, then writes the bitmap as JPEG at quality 100. An IOException is
     * only logged, so a failed write can leave the path missing, since the old file is already
     * gone.
     */
    public static void saveBitmap(Bitmap bitmap, File P) {
        try {
            if (P.exists()) {
                P.delete();
            }
            FileOutputStream out = new FileOutputStream(P);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The friend list is one comma-separated string. Wrapping both the stored value and the id in
     * commas makes this a whole-id match: with stored ",a,b" the test string is ",,a,b,", which
     * contains ",b," but not ",ab,". A null id returns false.
     */
    public static boolean isFriend(String chatUid) {
        if (chatUid == null) {
            return false;
        }
        return ("," + ConfigPreferences.getInstance().getString("friend_relationship") + ",").contains("," + chatUid + ",");
    }

    /**
     * For ["a","b"] the stored value becomes ",a,b". An empty array stores an empty string, which
     * clears every friend.
     */
    public static void setFriends(String[] chatUids) {

        StringBuilder builder = new StringBuilder();
        // Each id is preceded by ',' and the list replaces the stored value completely.
        for (String chatUid : chatUids) {
            builder.append(',').append(chatUid);
        }

        ConfigPreferences.getInstance().setString("friend_relationship", builder.toString());
    }

    /**
     * Reads the top activity of the first running task and compares its package with this app's
     * package. Any exception, including get(0) on an empty list, is logged and yields false.
     */
    public static boolean appIsForeground() {
        try {
            ActivityManager am = (ActivityManager) App.instance.getSystemService(Context.ACTIVITY_SERVICE);

            ActivityManager.RunningTaskInfo mRunningTaskInfo = am.getRunningTasks(1).get(0);

            return TextUtils.equals(App.instance.getPackageName(), mRunningTaskInfo.topActivity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Appends only ids that are missing from the stored string, keeping ids already present. The
     * check runs against the string as it was read before the loop, so an id that appears twice in
     * userIds and is not yet stored is appended twice.
     */
    public static void addFriends(String[] userIds) {

        String existRelationShip = ConfigPreferences.getInstance().getString("friend_relationship");

        StringBuilder builder = StringHelpers.builderOf(existRelationShip);

        for (String userId : userIds) {

            // Membership is a test for the whole id between separators; new ids are appended
            // after a ','.
            if (!("," + existRelationShip + ",").contains("," + userId + ",")) {
                builder.append(',').append(userId);
            }
        }

        ConfigPreferences.getInstance().setString("friend_relationship", builder.toString());
    }

    /**
     * The value is written back only when isFriend reports the id as absent, so adding an id that
     * is already present changes nothing.
     */
    public static void addFriend(String userId) {
        String existRelationShip = ConfigPreferences.getInstance()
                .getString("friend_relationship");

        if (!isFriend(userId)) {
            String result = androidx.constraintlayout.helper.widget.EventReportHelpers.concat(existRelationShip, "," + userId);
            ConfigPreferences.getInstance().setString("friend_relationship", result);
        }
    }

    public static void removeFriend(String userId) {

        String existRelationShip = ConfigPreferences.getInstance()
                .getString("friend_relationship");

        // This removes the whole id between its separators from the stored list before notifying
        // FriendManager.
        if (isFriend(userId)) {
            // Worked example: stored ",a,b", removing "a" gives ",,a,b," and then ",,b,". Extra
            // commas pile up at the ends, but isFriend still matches whole ids because it wraps
            // the value in commas too.
            String result = ("," + existRelationShip + ",").replace("," + userId + ",", ",");
            ConfigPreferences.getInstance().setString("friend_relationship", result);
            FriendManager.getInstance().notifyUnfriend(userId);
        }
    }

    /**
     * Refresh media file after create or modify file
     *
     * @param path
     */
    public static void refreshMedia(String path) {
        // 刷新媒体库
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        // The broadcast carries a file-scheme URI built from the raw path, so the path should be
        // absolute.
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        App.instance.sendBroadcast(mediaScanIntent);
    }

    /**
     * Returns the path unchanged.
     */
    public static String getFilterApplyPath(String path) {
        return path;
    }

    /**
     * Opens the gallery image picker with request code 16. Nothing is started, and no error is
     * raised, when no activity can handle the intent.
     */
    public static void getPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 16);
        }
    }

    public static void takeVideo(Activity activity) {
        takeVideoInner(activity, false);
    }

    public static void takeVideoLica(Activity activity) {
        takeVideoInner(activity, true);
    }

    /**
     * Both public variants come here. The capture is capped at 30 seconds, and quality 1 selects
     * high quality in MediaStore terms. In the Lica variant the intent is pinned to one external
     * camera package. The result arrives under request code 19, and nothing starts when the intent
     * does not resolve.
     */
    private static void takeVideoInner(Activity activity, boolean isLica) {
        Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        if (isLica) {
            videoCaptureIntent.setPackage("com.zenralix.camera.pro");
        }

        if (videoCaptureIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(videoCaptureIntent, 19);
        }
    }

    /**
     * Picks a video from the gallery under request code 18. When no activity resolves the intent,
     * the call does nothing.
     */
    public static void getVideoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        intent.setType("video/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 18);
        }
    }

    public static File takePhoto(Activity activity) {
        return takePhotoInner(activity, false);
    }

    public static File takePhotoLica(Activity activity) {
        return takePhotoInner(activity, true);
    }

    /**
     * Creates a uniquely named JPEG temp file in the external cache directory, exposes it through
     * FileProvider and passes the URI as EXTRA_OUTPUT, so the camera writes the full image there
     * instead of returning a thumbnail. Null comes back only when no camera activity resolves.
     * When an exception follows file creation, the created file is still returned even though the
     * camera may not have started.
     */
    private static File takePhotoInner(Activity activity, boolean isLica) {
        File photoFile = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;

            // The timestamp feeds only the name prefix; createTempFile adds its own unique digits
            // before the ".jpg" suffix.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = activity.getExternalCacheDir();
            try {
                photoFile = File.createTempFile(imageFileName, /* prefix */
                        ".jpg", /* suffix */
                        storageDir /* directory */
                );
                // Continue only if the File was successfully created
                if (photoFile != null) {

                    Uri photoURI = FileProvider.getUriForFile(activity, "com.pelvario.live.chat.fileprovider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            photoURI);
                    if (isLica) {
                        takePictureIntent.setPackage("com.zenralix.camera.pro");
                    }

                    // The content URI is private to this app, so each activity that can handle the
                    // capture intent is granted read and write access before launch. Without these
                    // grants the camera could not write into the file.
                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    activity.startActivityForResult(takePictureIntent, 17);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return photoFile;
    }

    /**
     * Launches the crop screen at a fixed 10:12 aspect with output capped at 1000×1200. The
     * cropped image is written to targetUri and the result comes back under request code 6709.
     */
    public static void cropPhoto(Uri sourceUri, Uri targetUri, Activity activity) {
        CropRequest cropRequest = new CropRequest(sourceUri, targetUri);
        ((Intent) cropRequest.intent).putExtra("aspect_x", 10);
        ((Intent) cropRequest.intent).putExtra("aspect_y", 12);
        ((Intent) cropRequest.intent).putExtra("max_x", 1000);
        ((Intent) cropRequest.intent).putExtra("max_y", 1200);
        ((Intent) cropRequest.intent).setClass(activity, CropImageActivity.class);
        activity.startActivityForResult((Intent) cropRequest.intent, 6709);
    }

    /**
     * The output cap scales with the aspect numbers: 1:1 gives 1000×1000 and 3:4 gives 3000×4000.
     * The request code is 6709, the same as the fixed-aspect overload.
     */
    public static void cropPhoto(Uri sourceUri, Uri targetUri, int aspectX, int aspectY, Activity activity) {
        CropRequest cropRequest = new CropRequest(sourceUri, targetUri);
        ((Intent) cropRequest.intent).putExtra("aspect_x", aspectX);
        ((Intent) cropRequest.intent).putExtra("aspect_y", aspectY);
        ((Intent) cropRequest.intent).putExtra("max_x", aspectX * 1000);
        ((Intent) cropRequest.intent).putExtra("max_y", aspectY * 1000);
        ((Intent) cropRequest.intent).setClass(activity, CropImageActivity.class);
        activity.startActivityForResult((Intent) cropRequest.intent, 6709);
    }

    /**
     * Opens a chooser for mail apps with the subject filled in and an empty body. The subject also
     * serves as the chooser title.
     */
    public static void performSendMailAction(Context context, String mail,
                                             String subject) {
        Uri uri = Uri.parse("mailto:" + mail);

        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra(Intent.EXTRA_SUBJECT, subject);
        it.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(it, subject));
    }

    /**
     * An angle of 0 returns the same instance. Any other angle returns a new filtered, rotated
     * bitmap and leaves the source as it was. A 90 degree turn swaps width and height.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        if (angle != 0) {


            Matrix matrix = new Matrix();
            matrix.postRotate(angle);

            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return result;

        } else {
            return bitmap;
        }
    }

    /**
     * Rotates the image file in place: it decodes the file, rotates it and overwrites the same
     * path through saveBitmap as a JPEG. An undecodable file or a degree of 0 leaves the file
     * untouched. A degree from getPhotoDegree turns a camera photo upright.
     */
    public static void rotateImageFile(String path, int degree) {
        Bitmap bmp = BitmapFactory.decodeFile(path);
        if (bmp == null || degree == 0) {
            return;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        Bitmap resultBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        File rotationFile = new File(path);
        saveBitmap(resultBmp, rotationFile);
    }

    /**
     * Turns the EXIF orientation tag into clockwise degrees. Mirrored orientations and a missing
     * tag give 0, and so does an IOException while reading.
     */
    public static int getPhotoDegree(String uri) {
        int degree = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(uri);
            int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (tag) {
                case ExifInterface.ORIENTATION_NORMAL:
                    degree = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Builds a file-scheme URI from the path and starts a viewer. No resolve check is made, so a
     * missing viewer makes startActivity throw.
     */
    public static void viewPhoto(Context context, String file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        intent.setDataAndType(Uri.parse("file://" + file), "image/*");
        context.startActivity(intent);
    }

    public static void viewVideo(Context context, String file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        intent.setDataAndType(Uri.parse("file://" + file), "video/*");
        context.startActivity(intent);
    }

    /**
     * 获取view内容截图
     *
     * @param view 源view
     * @return 返回的bitmap
     */
    public static Bitmap buildViewDrawCache(View view) {
        return buildViewDrawCache(view, true);
    }

    /**
     * 获取view内容截图
     *
     * @param view            源view
     * @param defaultRetained 是否背景保留默认指定（否则为黑色）
     * @return 返回的bitmap
     */
    public static Bitmap buildViewDrawCache(View view, boolean defaultRetained) {
        Bitmap bitmap = null;
        if (view == null) {
            return bitmap;
        }
        try {
            // The old cache is destroyed first so the new background colour applies to a fresh
            // capture. The returned bitmap is the view's own cache, and the next call for the same
            // view destroys it; callers that keep it should copy it. Any Throwable gives null.
            view.destroyDrawingCache();
            if (defaultRetained) {
                view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
            } else {
                view.setDrawingCacheBackgroundColor(Color.BLACK);
            }
            if (!view.isDrawingCacheEnabled()) {
                view.setDrawingCacheEnabled(true);
            }
            bitmap = view.getDrawingCache();
        } catch (Throwable e) {
        }
        return bitmap;
    }

    /**
     * 保存键盘高度
     *
     * @param softInputHeight
     */
    public static void saveKeyboardHeight(int softInputHeight) {
        // Zero and negative heights are ignored. The preference is rewritten only when the new
        // height differs from the stored one or nothing is stored yet.
        if (softInputHeight > 0) {
            int currentSoftInputHeight = ConfigPreferences.getInstance().getIntValue("message_soft_input_height");
            if (currentSoftInputHeight <= 0 || currentSoftInputHeight != softInputHeight) {
                ConfigPreferences.getInstance().setInt(softInputHeight, "message_soft_input_height");
            }
        }
    }

    /**
     * 获取保存的键盘高度，不低于最小高度
     *
     * @param source
     * @return
     */
    public static int ensureKeyboardHeight(String source) {
        // Nothing stored reads as 0 or less, so the minimum of 250 converted through
        // DensityUtils.toPixels is used. Any stored height below that minimum is raised to it as
        // well.
        int softInputHeight = ConfigPreferences.getInstance().getIntValue("message_soft_input_height");
        int minHeight = DensityUtils.toPixels(250);
        if (softInputHeight < minHeight) {
            return minHeight;
        }
        return softInputHeight;
    }

    /**
     * 判断这个Activity是否可用
     *
     * @param activity
     * @return
     */
    public static boolean isValidActivity(Activity activity) {
        // An activity counts as usable only when it is non-null, not finishing and not destroyed.
        // isActivityAlive applies the same three checks.
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        return !activity.isDestroyed();
    }

    /**
     * native actionBar height
     *
     * @param activity
     * @return
     */
    public static int getActionBarHeight(Activity activity) {
        // The activity must be an AppCompatActivity with a support action bar. Its measured height
        // is 0 before layout, so in that case the theme's actionBarSize attribute is resolved to
        // pixels. If that attribute does not resolve, the result stays 0.
        int actionBarHeight = (((AppCompatActivity) activity).getSupportActionBar()).getHeight();
        if (actionBarHeight != 0) {
            return actionBarHeight;
        }
        final TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }


    /**
     * A null context falls back to the application. The system status_bar_height dimension is
     * tried first. When it is missing or 0, the app's own statusbar_height dimension is used, so
     * the result is normally non-zero.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            context = App.instance;
        }
        Resources resources = context.getResources();
        int height = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }

        if (height == 0) {
            height = context.getResources().getDimensionPixelSize(com.pelvario.live.chat.R.dimen.statusbar_height);
        }
        return height;
    }

    /**
     * Returns 0 unless hasNavBar reports a navigation bar. There is no app-resource fallback,
     * unlike getNavigationBarHeight.
     */
    public static int getBottomNavigationBarHeight(Context context) {
        int height = 0;
        if (hasNavBar(context)) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId);
            }
        }

        return height;
    }

    /**
     * Reads the system navigation_bar_height whether or not a bar is shown, and falls back to the
     * app's navigationbar_height dimension when that value is 0.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int height = 0;
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }

        if (height == 0) {
            String tag = DensityUtils.TAG;
            height = context.getResources().getDimensionPixelSize(com.pelvario.live.chat.R.dimen.navigationbar_height);
        }

        return height;
    }

    public static boolean hasNavBar(Context context) {
        // A build fingerprint starting with "generic" always counts as having a bar. Otherwise the
        // system boolean config_showNavigationBar decides, and a missing resource counts as no
        // bar.
        if (Build.FINGERPRINT.startsWith("generic")) {
            return true;
        } else {
            int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            return resourceId > 0 && context.getResources().getBoolean(resourceId);
        }
    }


    /**
     * Resolves the actionBarSize attribute from the app's own R class. When the theme lacks it,
     * the toolbar_height dimension is used.
     */
    public static int getToolbarHeight(Context context) {
        int height = 0;
        final TypedValue tv = new TypedValue();

        if (context.getTheme().resolveAttribute(com.pelvario.live.chat.R.attr.actionBarSize, tv, true)) {
            height = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        } else {
            String tag = DensityUtils.TAG;
            height = context.getResources().getDimensionPixelSize(com.pelvario.live.chat.R.dimen.toolbar_height);
        }
        return height;
    }

    /**
     * Gives the usable display height from Display.getSize, not including bars the system hides
     * from apps. Despite the name, the code does not add the status bar height.
     */
    public static int getScreenHeightWithStatusBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * For example, with a height of 1920 and factor 0.3 the value is 576 + 0.5, which truncates to
     * 576. The +0.5 rounds the scaled value to the nearest pixel.
     */
    public static int getScreenHeight(float factor) {
        return (int) (App.instance.getResources().getDisplayMetrics().heightPixels * factor + 0.5);
    }

    /**
     * heightPixels / 2 is integer division that runs before the +0.5, so 1921 pixels gives 960.
     */
    public static int getScreenHalfHeight(Context context) {
        return (int) (context.getResources().getDisplayMetrics().heightPixels / 2 + 0.5);
    }

    public static int getScreenHalfWidth() {
        return getScreenHalfWidth(App.instance);
    }

    /**
     * Cached physical display height, including any virtual bar. It stays 0 until
     * getScreenRealHeight succeeds.
     */
    private static int screenHeightReal = 0;
    /**
     * Filled once when the class loads, from App.instance. That instance must exist before
     * UIHelper is first touched, or class initialisation fails.
     */
    private static final int screenHeightDeprecated = getScreenHeightDeprecated();

    @Deprecated
    private static int getScreenHeightDeprecated() {
        DisplayMetrics ResolutionMetrics = App.instance.getResources().getDisplayMetrics();
        return ResolutionMetrics.heightPixels;
    }

    /**
     * A cached value at least as tall as the app-visible height is trusted. Otherwise
     * getRealMetrics is queried and cached: for example real 2340 against visible 2208 caches
     * 2340. On failure the visible height is returned and nothing is cached, so the next call
     * tries again.
     */
    public static int getScreenRealHeight() {
        //the height including virtual bar
        if (screenHeightReal >= screenHeightDeprecated) {
            return screenHeightReal;
        } else {
            try {
                WindowManager windowManager = (WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics realMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
                screenHeightReal = realMetrics.heightPixels;
                return screenHeightReal;
            } catch (Exception e) {
                return getScreenHeightDeprecated();
            }
        }
    }


    /**
     * Returns the real height when it is at least the visible height captured at class load, and
     * the current visible height otherwise.
     */
    public static int getScreenHeight() {
        //the height including virtual bar
        int screenHeightRealLocal = getScreenRealHeight();
        if (screenHeightRealLocal >= screenHeightDeprecated) {
            return screenHeightRealLocal;
        } else {
            return getScreenHeightDeprecated();
        }
    }

    public static int getScreenWidth(float factor) {
        return (int) (App.instance.getResources().getDisplayMetrics().widthPixels * factor + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHalfWidth(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels / 2 + 0.5);
    }

    /**
     * Integer arithmetic: 1080 × 7 = 7560, divided by 10 gives 756, so the +0.5 does not change
     * the result.
     */
    public static int getScreen70Width() {
        return (int) (App.instance.getResources().getDisplayMetrics().widthPixels * 7 / 10 + 0.5);
    }

    /**
     * 隐藏虚拟按键
     */
    public static void hideNavigationBar(Activity activity) {
        try {
            View decorView = activity.getWindow().getDecorView();
            // Immersive sticky mode hides the navigation and status bars until the user swipes,
            // after which they hide again by themselves. setSystemUiVisibility replaces every
            // existing flag, so setAndroidNativeLightStatusBar and this method override each
            // other.
            int options = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(options);
        } catch (Exception e) {
        }
    }


    public static int getFabFullPadding(Context context) {
        return 0;
    }

    public static int getSmartBarHeight(Context context) {
        boolean hasSmartBar = false;
        try {
            // Calls a static hasSmartBar method on Build by reflection. Where the method does not
            // exist, the exception is swallowed and the result is 0; otherwise the height is 48 dp
            // in pixels.
            hasSmartBar = (Boolean) Class.forName("android.os.Build").getMethod("hasSmartBar").invoke(null);
        } catch (Exception e) {
        }
        if (hasSmartBar) {
            return DensityUtils.dpToPx(context, 48);
        }
        return 0;
    }

    public static int getVirtualBarHeigh(Context context) {

        int vh = 0;
        WindowManager windowManager = (WindowManager)context
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // The virtual bar height is the real display height minus the height reported to apps,
            // for example 2340 − 2208 = 132. Any reflection failure is logged and gives 0.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    public static int getInsetNavigationBarHeight(Context context) {
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowService.getDefaultDisplay();
        Point screenRealSize = new Point();
        Point screenSize = new Point();
        display.getSize(screenSize);
        display.getRealSize(screenRealSize);

        // Width is compared first so that a navigation bar on the side in landscape is measured.
        // For example, real 2340×1080 against visible 2208×1080 returns 132. When neither
        // dimension differs, the result is 0.
        if (screenSize.x < screenRealSize.x) {
            return screenRealSize.x - screenSize.x;
        } else if (screenSize.y < screenRealSize.y) {
            return screenRealSize.y - screenSize.y;
        } else {
            return 0;
        }
    }


    public static int getInsetStatusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static void fixStatusBar(View view) {
        Resources r = App.instance.getResources();
        int padding = (int) r.getDimension(com.pelvario.live.chat.R.dimen.main_title_padding);
        int statusHeight = getInsetStatusBarHeight(App.instance);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // This adds the status bar height to both the layout height and the top padding, so the
        // content stays below the status bar. lp.height must be an exact pixel size: WRAP_CONTENT
        // (−2) would become a small positive height. Calling twice adds the height twice.
        lp.height += statusHeight;
        view.setLayoutParams(lp);
        view.setPadding(padding, statusHeight, padding, 0);
    }

    /**
     * Sets the view's height to exactly the status bar height, which suits an empty spacer view.
     */
    public static void fixStatusBar2(View view) {
        int statusHeight = getInsetStatusBarHeight(App.instance);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = statusHeight;
        view.setLayoutParams(lp);
    }

    /**
     * Only a direct Activity instance is checked. Any other context, including a wrapper around an
     * activity, returns false; getActivityFromView unwraps wrappers instead.
     */
    public static boolean isValidActivity(Context context) {

        if (context instanceof Activity) {
            return isValidActivity((Activity) context);
        }

        return false;
    }

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets a non-activity context start the store page. When marketPkg is empty,
            // any app that handles market URIs may open it. An empty appPkg returns without doing
            // anything, and a failure to start is logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean checkLicaInstalled(Context context) {

        String tag = DensityUtils.TAG;
        PackageInfo liabInfo = null;
        try {
            liabInfo = context.getPackageManager().getPackageInfo("com.zenralix.camera.pro", 0);
        } catch (Exception ex) {
        }

        // A missing package, or one with versionCode below 17, sends the user to the store page
        // for the external camera package used by the Lica capture variants and returns false. The
        // Lica helpers can be called only after this returns true.
        if (liabInfo == null || liabInfo.versionCode < 17) {
            launchAppDetail(context, "com.zenralix.camera.pro", "com.android.vending");
            return false;
        }

        return true;
    }

    /**
     * The intent is pinned to the store package and started only when it resolves, so a device
     * without the store app silently does nothing.
     */
    public static void goToGpPlayStore(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the web store page for the package in any handler of https links. Unlike openUrl, no
     * exception is caught here.
     */
    public static void gotoWebPlayStoreByPackageName(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + packageName)));
    }

    public static void openUrl(Context context, String url) {
        try {
            // NEW_TASK allows the call from an application context. A missing handler or a denied
            // start is logged rather than thrown.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both overloads change the bounds of the drawable they receive and return that same instance.
     * Bounds must be set for setCompoundDrawables, which draws using the drawable's own bounds.
     */
    public static Drawable resizeDrawable(Drawable drawable, int size) {
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    public static Drawable resizeDrawable(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public static Drawable getDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resId, null);
    }

    /**
     * DrawableCompat.wrap may return a different object than the one passed in, so callers must
     * use the returned drawable for the tint to show.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        return wrappedDrawable;
    }

    /**
     * On devices whose Build.MANUFACTURER matches the fixed string, ignoring case, this clears the
     * static sHelper field of a hidden framework class by reflection so it stops holding a view.
     * On other devices, or when the field is absent, nothing happens.
     */
    public static void fixLGBubblePopupHelperLeak() {
        if (Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
            try {
                Class<?> bubblePopupHelperClass = Class.forName("android.widget.BubblePopupHelper");
                Field sHelperField = bubblePopupHelperClass.getDeclaredField("sHelper");
                sHelperField.setAccessible(true);
                sHelperField.set(null, null);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static Bitmap getCroppedBitmap(Bitmap bitmapimg, int output) {
        try {
            Bitmap output1 = Bitmap.createBitmap(bitmapimg.getWidth(),
                    bitmapimg.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output1);

            final int color = 0xff424242;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmapimg.getWidth(), bitmapimg.getHeight());

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);

            // The circle's radius is half the width. With SRC_IN, the bitmap is drawn only where
            // the circle has alpha, so only the paint's alpha matters and the grey RGB never
            // shows. For a 200×100 source the circle spills past the top and bottom edges, so the
            // result is not round; clipCircleBitmap uses the shorter side instead.
            canvas.drawCircle(bitmapimg.getWidth() / 2, bitmapimg.getHeight() / 2,
                    bitmapimg.getWidth() / 2, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmapimg, rect, rect, paint);
            // A positive output size scales the result to a square of output×output without
            // filtering. Zero or a negative size keeps the source size. A null source, or any
            // other exception, returns null.
            if (output > 0) {
                Bitmap _bmp = Bitmap.createScaledBitmap(output1, output, output, false);
                return _bmp;
            }
            return output1;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void fixWebViewLeak(WebView webView, ViewGroup container, LifecycleBridge... lifecycleBridges) {

        if (webView == null) {
            return;
        }

        // The WebView is detached from its parent before destroy, then stopped, JavaScript is
        // disabled and history, views and cache are cleared, so it is inert when destroy runs.
        // Setting the clients to null and calling destroy are each guarded because they can throw
        // on some builds.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.clearCache(true);

        try {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
        } catch (Throwable e) {
        }

        try {
            webView.destroy();
        } catch (Throwable e) {
        }

        // Null bridges are skipped. The bridges are destroyed only after the WebView, and an empty
        // varargs list is allowed. The optional container is emptied last.
        for (LifecycleBridge lifecycleBridge : lifecycleBridges) {
            if (lifecycleBridge != null) {
                lifecycleBridge.destroy();
            }
        }

        if (container != null) {
            container.removeAllViews();
        }
    }


    public interface LoadingController {
    }

    /**
     * Returns null unless the context implements RootProvider.
     */
    public static String getRoot(Context context) {
        String root = null;
        if (context instanceof RootProvider) {
            root = ((RootProvider) context).getRoot();
        }
        return root;
    }

    /**
     * Safe to call with null or with a request that is already disposed; only a live disposable is
     * disposed.
     */
    public static void dispose(Disposable apiRequest) {
        if (apiRequest != null && !apiRequest.isDisposed()) {
            apiRequest.dispose();
        }
    }

    public static void onViewGlobalLayoutCallback(View target, LoadingController loadingController) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        throw null;
                    }
                }
        );

    }


    public static void onViewGlobalLayoutCallback(View target, boolean removeListener, Runnable runnable) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // With removeListener true the listener removes itself before running, so
                        // the runnable runs once on the next layout. With false it runs on every
                        // layout pass for the life of the view tree, because the listener object
                        // is not returned and cannot be removed elsewhere.
                        if (removeListener) {
                            target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }
        );

    }

    /**
     * Runs the runnable once, on the next global layout.
     */
    public static void onViewGlobalLayoutCallback(View target, Runnable runnable) {
        onViewGlobalLayoutCallback(target, true, runnable);
    }

    public static void onViewGlobalLayoutCallback(final View target, int invokeTimes, Runnable runnable) {
        final AtomicInteger calledTimes = new AtomicInteger(0);

        target.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int currentTimes = calledTimes.addAndGet(1);

                        // The counter starts at 1 on the first pass, and the runnable still runs
                        // on the pass that removes the listener, so invokeTimes 3 runs it three
                        // times. Zero or a negative value never matches, and the listener then
                        // stays forever.
                        if (currentTimes == invokeTimes) {
                            target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }
        );
    }

    public static void onViewPreDrawCallback(View target, boolean continueDrawing, Runnable runnable) {
        if (target == null) {
            return;
        }
        target.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {//返回true是继续执行绘制view的过程 返回false就是放弃绘制
                        // The listener is removed before the runnable runs, so it fires at most
                        // once. The runnable is skipped if the view tree observer is no longer
                        // alive. Returning false cancels that frame's drawing, which lets a caller
                        // change layout before the first visible frame.
                        target.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (runnable != null) {
                            if (target.getViewTreeObserver().isAlive()) {
                                runnable.run();
                            }

                        }
                        return continueDrawing;
                    }
                }
        );
    }

    public static void onViewPreDrawCallback(View target, Runnable runnable) {
        onViewPreDrawCallback(target, true, runnable);
    }

    /**
     * Delegates the back press to a fragment that implements BackPressHandler and returns its
     * answer, meaning whether it consumed the press. A null fragment, or one that does not
     * implement it, reports false.
     */
    public static boolean dispatchBackable(Fragment fragment) {
        if (fragment == null) {
            return false;
        }

        if (fragment instanceof BackPressHandler) {
            return ((BackPressHandler) fragment).onBackPressed();
        }

        return false;
    }

    public static boolean isViewInBounds(View targetView, int x, int y) {
        Rect outRect = new Rect();
        int[] location = new int[2];
        targetView.getDrawingRect(outRect);
        targetView.getLocationOnScreen(location);
        // The view's rect is moved to screen coordinates, so x and y must be screen coordinates
        // too, such as MotionEvent raw values. For example, an unscrolled 50×50 view at screen
        // (100,200) contains (120,230).
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    public static void forceEnableMenuIcon(MenuBuilder menuBuilder) {
        try {
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final String msg) {
        // Uses the application context, so it works after an activity has gone. Like any Toast it
        // must be shown from a thread with a Looper, normally the main thread.
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLbeToast(final String msg) {
        final App app = App.instance;

        // The toast layout is inflated without a parent and bound with data binding so the message
        // goes into the layout's title variable. The toast is shown centred for the short
        // duration.
        View inflater = LayoutInflater.from(app).inflate(com.pelvario.live.chat.R.layout.toast, null);
        TitleBinding2 titleBinding = (TitleBinding2) androidx.databinding.DataBindingUtil.bind(inflater);
        titleBinding.setTitle(msg);
        Toast toast = new Toast(app);
        toast.setView(titleBinding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static boolean isAnchor(String uid) {
        // Any id whose prefix is "anchor" counts; null or empty ids do not.
        boolean isAnchor = !TextUtils.isEmpty(uid) && (uid.startsWith("anchor"));
        return isAnchor;
    }

    public static Bitmap clipCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap squareBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squareBitmap);
        Paint paint = new Paint();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect targetRect = new Rect(0, 0, width, height);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The radius is half of the shorter side, so the circle always fits inside the image. The
        // output keeps the source's full width and height, with the corners left transparent. A
        // null input returns null.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, targetRect, targetRect, paint);
        return squareBitmap;
    }

    /**
     * A non-empty localPicture takes priority and is loaded as a file URI. Otherwise the avatar
     * URL loads only when both the view and the URL are present. When neither applies, nothing
     * loads and the view keeps its current image.
     */
    public static void loadUrlOrPathImage(final ImageView imageView, final String avatarUrl, final String localPicture, final int resourceId) {
        if (TextUtils.isEmpty(localPicture)) {
            if (imageView != null && !TextUtils.isEmpty(avatarUrl)) {
                Glide.with(imageView).load(avatarUrl).apply(ImageLoader.placeholderOptions(resourceId)).into(imageView);
            }
        } else {
            RequestManager requestManager = Glide.with(imageView);
            Uri uri = Uri.fromFile(new File(localPicture));
            requestManager.load(uri)
                    .apply(ImageLoader.placeholderOptions(resourceId)).into(imageView);
        }
    }

    public static void openPhotoSelector(Activity activity) {
        // Starts the system photo picker action under request code 16, the same code as
        // getPhotoFromAlbum, so one result handler serves both. No resolve check is made before
        // starting.
        Intent intent = new Intent("android.provider.action.PICK_IMAGES");
        intent.setType("image/*");
        activity.startActivityForResult(intent, 16);
    }

    /**
     * The uid is wrapped in a one-item Observable, turned into a round bitmap by the mapper, and
     * run through ApiExecutor. The callback always receives either the bitmap or null.
     */
    public static void loadCircleAvatarFromJid(final String uid, final int pixelSize, final int defaultResId, final ResultCallback<Bitmap> callback) {
        Observable cacheSubject = Observable.just(uid);
        Function mapper = new Function() {
            @Override
            public Object apply(Object value) throws Exception {
                String jid = (String) value;
                // Only ids longer than one character are looked up. The chain is user from jid,
                // then avatar URL, then a Glide download that blocks in get() until the bitmap
                // arrives, then a round crop at pixelSize. Any failure along it is logged and
                // drops to the default resource.
                if (!TextUtils.isEmpty(jid) && jid.length() > 1) {
                    try {
                        User user = androidx.activity.AppHelper.userService().loadUserFromJid(jid);
                        if (user != null) {
                            String url = AppSession.resolveChatUserAvatar(user);
                            if (!TextUtils.isEmpty(url)) {

                                // Hardware bitmaps are turned off because getCroppedBitmap draws
                                // the result into a software Canvas, which cannot read hardware
                                // bitmaps.
                                RequestBuilder<Bitmap> requestBuilder = Glide.with(App.instance)
                                        .asBitmap().load(url).apply(new RequestOptions().set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE));
                                FutureTarget<Bitmap> futureTarget = requestBuilder.submit(pixelSize, pixelSize);
                                Bitmap results = (Bitmap) futureTarget.get();

                                Bitmap target = UIHelper.getCroppedBitmap(results, pixelSize);

                                return target;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // When no default resource is given, or it fails to decode, the mapper returns
                // null. RxJava's map treats a null value as an error, so that case reaches the
                // error consumer, which also hands null to the callback.
                if (defaultResId > 0) {
                    try {
                        Bitmap result = BitmapFactory.decodeResource(App.instance.getResources(), defaultResId);
                        Bitmap output1 = UIHelper.getCroppedBitmap(result, pixelSize);
                        return output1;
                    } catch (Throwable e) {
                    }
                }

                return null;
            }
        };

        ObservableMap cacheSource = new ObservableMap<>(cacheSubject, mapper);

        ApiExecutor.execute(cacheSource, new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                Bitmap bitmap = (Bitmap) value;
                if (callback != null) {
                    callback.onResult(bitmap);
                }
            }
        }, new EmptyAction() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }


    public static Animator createAlphaAnimator(final ImageView coverView, int duration, Interpolator interpolator, float... values) {
        // Loops forever over the given alpha values. Callers must start the animator and cancel it
        // when the view goes away, because the update listener holds the view. For example, values
        // 1f, 0.3f, 1f with DURATION_2000 pulse once every two seconds.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration).setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                coverView.setAlpha(alpha);
                coverView.invalidate();
            }
        });
        return animator;
    }

    public static Animator createRotationAnimator(final ImageView coverView, int duration, Interpolator interpolator, float... values) {
        // Loops forever, restarting from the first value each cycle. Values 0f and 360f spin the
        // view one full turn per duration with no jump at the wrap. The caller starts and cancels
        // it.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration).setInterpolator(interpolator);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotation = (float) animation.getAnimatedValue();
                coverView.setRotation(rotation);
                coverView.invalidate();
            }
        });
        return animator;
    }

    public static Animator createTranslationXAnimator(final ImageView coverView, int duration, Interpolator interpolator, float... values) {
        // Restarts from the first value each cycle, so the view jumps back to its start rather
        // than reversing. Translation is in pixels relative to the layout position.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration).setInterpolator(interpolator);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float translationX = (float) animation.getAnimatedValue();
                coverView.setTranslationX(translationX);
                coverView.invalidate();
            }
        });
        return animator;
    }

    public static Bitmap loadBitmap(Resources resources, int bitmapResId, int width, int height) {

        Bitmap result = null;
        try {
            Bitmap orig = BitmapFactory.decodeResource(resources, bitmapResId);
            if (orig != null) {
                // decodeResource already applies density scaling. A second scaled, filtered copy
                // is made only when the decoded size differs from the request. Exceptions and
                // OutOfMemoryError both yield null.
                if (orig.getWidth() != width || orig.getHeight() != height) {
                    result = Bitmap.createScaledBitmap(orig, width, height, true);
                } else {
                    result = orig;
                }
            }

        } catch (Exception ex) {
        } catch (OutOfMemoryError ex) {
        }

        return result;
    }

    public static Bitmap getBlurBitmap(Bitmap bitmap) {
        // Uses a blur radius of 8.
        return getBlurBitmap(bitmap, 8);
    }

    /**
     * A null input, or any Throwable thrown by the blur, returns null.
     */
    public static Bitmap getBlurBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap blurBitmap = null;
        try {
            blurBitmap = BitmapBlur.blur(bitmap, radius);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return blurBitmap;
    }

    /**
     * Options are passed straight to the decoder, so inJustDecodeBounds there yields null with
     * only the size fields filled in. Exceptions and OutOfMemoryError also give null.
     */
    public static Bitmap loadBitmap(Resources res, int bitmapResId, BitmapFactory.Options options) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeResource(res, bitmapResId, options);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError ex) {

        }

        return result;
    }

    public static Bitmap loadBitmap(Resources res, int bitmapResId) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeResource(res, bitmapResId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError ex) {

        }

        return result;
    }

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName()
                + FOREWARD_SLASH + resourceId);
    }

    public static Uri getUriForFile(File file) {
        // The authority is the app's package name plus ".fileprovider"; takePhotoInner spells its
        // authority as a literal instead. Both must name the provider declared in the manifest.
        return FileProvider.getUriForFile(App.instance, App.instance.getPackageName() + ".fileprovider", file);
    }

    public static void setTabIndicatorWidth(TabLayout tabLayout, int margin) {

        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // Reads the private slidingTabIndicator field of TabLayout, the layout that holds the
            // tab views, by reflection.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                // Each tab gets zero width and weight 1, so tabs share the space equally. Outer
                // edges get the full margin and inner edges half, which makes every gap equal the
                // margin. For margin 20 with three tabs, the margins are 20/10, 10/10 and 10/20.
                params.setMarginStart(i == 0 ? margin : margin / 2);
                params.setMarginEnd(i == ll_tab.getChildCount() - 1 ? margin : margin / 2);
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setViewPagerScrollSmooth(ViewPager viewPager, int duration) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // Replaces ViewPager's private scroller with one of a fixed duration, so page changes
            // animate over that many milliseconds. Reflection failures leave the default scroller
            // in place.
            scrollerField.set(viewPager, new FixedDurationScroller(viewPager.getContext(), duration));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    public static void showSystemKeyBoard(Context context, View editText) {
        if (context == null || editText == null) {
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            inputManager.showSoftInput(editText, 0);
        }

    }

    public static void initTabStyle(TabLayout tabLayout, int position, Typeface typeface) {
        int itemCount = tabLayout.getTabCount();
        // Only positions from 1 to tabCount − 1 are restyled; position 0 and positions out of
        // range return without change.
        if (position <= 0 || position >= itemCount) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            TextView textView = getTextViewFromTab(tab);
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    public static TextView getTextViewFromTab(TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        }

        Class<?> TabClazz = tab.getClass();
        TextView resultTextView = null;
        Field view;
        try {
            // Reads the tab's private view field, then the private textView field of the Material
            // tab view class.
            view = TabClazz.getDeclaredField("view");

            view.setAccessible(true);
            Object obj = view.get(tab);
            // The tab view class is resolved from the Material library name. If that class is
            // absent, the exception is logged and null is returned.
            Class<?> tabViewClazz = Class.forName("com.google.android.material.tabs.TabLayout$TabView");
            Field textView = tabViewClazz.getDeclaredField("textView");
            textView.setAccessible(true);
            Object mTextView = textView.get(obj);
            if (mTextView instanceof TextView) {
                resultTextView = (TextView) mTextView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultTextView;
    }

    public static long getTextNumber(TextView textView) {
        CharSequence text = textView.getText();
        try {
            // An empty text gives −1, a non-integer such as "1.5" or "12a" gives 0, and "12" gives
            // 12.
            return TextUtils.isEmpty(text) ? -1L : Long.parseLong(String.valueOf(text));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * hide system keyboard if available.
     *
     * @param context
     * @param view
     */
    public static void hideSystemKeyBoard(Context context, View view) {
        if (context == null) {
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager && view != null) {
            // Hides the keyboard through the window token of the given view, so any attached view
            // in the same window will do. A null view does nothing.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//表示立即隐藏
        }
    }


    /**
     * fix activity in which inputmethodmanager leaks
     *
     * @param destContext
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // These input method manager fields can keep the last focused view, and through it the
        // activity. Names missing on a given release throw and are logged, and the loop moves on.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        Field f = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (f.isAccessible() == false) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // A view belonging to destContext is cleared. The first view found that
                    // belongs to another context ends the loop, leaving the remaining fields
                    // unchecked. A null field is skipped.
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        // 不是想要对应的Activity的，不处理
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * The Rect serves as a holder for left, top, right and bottom padding. getViewPadding fills it
     * and setViewPadding applies it, so padding can be saved and restored.
     */
    public static void setViewPadding(View view, Rect rect) {
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static void getViewPadding(View view, Rect rect) {
        rect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                // true sets LIGHT_STATUS_BAR, which gives dark status icons for light backgrounds,
                // with fullscreen layout. false keeps fullscreen layout with stable insets. Both
                // replace all existing visibility flags, and nothing happens below API 23.
                if (dark) {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The rect is in screen coordinates. For a 1080×200 view at screen (0,300) it becomes
     * (0,300,1080,500).
     */
    public static void fillViewRect(View view, Rect outRect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        outRect.set(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public static boolean isRTL(Context context) {
        Resources r = context.getResources();
        return r.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void updateTabStyle(final TabLayout tabLayout, final Typeface selectTypeface, final Typeface unSelectTypeface) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On each selection every tab is visited: the selected one gets selectTypeface and
                // all others get unSelectTypeface. Reselection and unselection do nothing. The tab
                // already selected when this is called keeps its style until the next selection.
                int selectTabPosition = tab.getPosition();
                TabLayout myTabLayout = tabLayout;
                int itemCount = myTabLayout.getTabCount();
                for (int i = 0; i < itemCount; i++) {
                    TabLayout.Tab currentTab = myTabLayout.getTabAt(i);
                    if (currentTab != null) {
                        TextView textView = getTextViewFromTab(currentTab);
                        if (textView != null) {
                            if (i == selectTabPosition) {
                                textView.setTypeface(selectTypeface);
                            } else {
                                textView.setTypeface(unSelectTypeface);
                            }
                        }

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    public static String getCurrentThreadInfo() {
        // Builds a string of the form "Thread:" + name + " ID:" + id for logging.
        return "Thread:" + Thread.currentThread().getName() + " ID:" + Thread.currentThread().getId();
    }

    public static boolean isBitmapTransparent(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                int transparentCount = 0;
                int maxIteration = 5;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                Random rd = new Random();

                for (int i = 0; i < maxIteration; i++) {
                    // Five random pixels inside [0, width−2] × [0, height−2] are sampled, and the
                    // bitmap counts as transparent only if all five are 0. A null bitmap counts as
                    // transparent. A width or height of 1 makes nextInt(0) throw, and the caught
                    // exception gives false.
                    if (bitmap.getPixel(rd.nextInt(width - 1), rd.nextInt(height - 1)) == 0) {
                        transparentCount++;
                    }
                }

                return transparentCount == maxIteration;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }

        return false;
    }

    public static Bitmap createAndCopyBitmap(Bitmap sourceBmp, Bitmap.Config config) {
        if (sourceBmp == null) {
            return null;
        }

        // The copy is a new mutable bitmap the same size as the source. A null config means
        // ARGB_8888, which also covers a source whose getConfig returns null.
        Bitmap destBmp = Bitmap.createBitmap(sourceBmp.getWidth(), sourceBmp.getHeight(), config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(destBmp);
        canvas.drawBitmap(sourceBmp, 0, 0, null);
        canvas.save();
        canvas.restore();

        return destBmp;
    }

    public static Bitmap createAndCopyBitmap(Bitmap sourceBmp) {
        return createAndCopyBitmap(sourceBmp, sourceBmp != null ? sourceBmp.getConfig() : null);
    }

    public static boolean hasDownloaded(String path) {
        // A path counts as downloaded when DownloadManager knows it, or when it is non-empty and
        // does not start with "http", which treats it as already local.
        return DownloadManager.getInstance().isDownloaded(path) || (!TextUtils.isEmpty(path) && !path.startsWith("http"));
    }

    public static Rect getViewDisplayFrame(View v) {
        Rect r = new Rect();
        // The visible display frame of the view's window in screen coordinates. Its bottom moves
        // up while the soft keyboard covers the window.
        v.getWindowVisibleDisplayFrame(r);
        return r;
    }

    public static void launchGuideOrHome(Context context) {

        String url = ConfigPreferences.getInstance().getString("guide_load_url");
        boolean shown = ConfigPreferences.getInstance().getBooleanValue("has_show_guide_filter_page");
        // The guide screen opens only when it has not been shown, is_sight is false and a guide
        // URL is stored. In every other case the home screen opens, with a fade transition when
        // the context is an Activity.
        if (!shown && !ConfigPreferences.getInstance().getBooleanValue("is_sight") && (!TextUtils.isEmpty(url))) {
            int launchFlag = GuideFilterActivity.LAUNCH_FLAG;
            Intent intent = new Intent(context, GuideFilterActivity.class);
            intent.putExtra("guideUrl", url);
            context.startActivity(intent);
        } else {
            HomeActivity.start(context);

            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(com.pelvario.live.chat.R.anim.fade_in,
                        com.pelvario.live.chat.R.anim.fade_out);
            }
        }
    }

    public static String getAnchorHeadUrl(VCProto.MatchAnchorItem anchorItem) {
        if (anchorItem != null && anchorItem.vcard != null && anchorItem.vcard.albums != null
                && anchorItem.vcard.albums.length > 0) {
            // Picks a random album image first. Without albums it uses the cover URL, then the
            // avatar URL, which may itself be empty. "" comes back only when the item or its vcard
            // is null.
            int index = RandomUtils.randomInt(0, anchorItem.vcard.albums.length);
            return anchorItem.vcard.albums[index];
        }

        if (anchorItem != null && anchorItem.vcard != null && !TextUtils.isEmpty(anchorItem.vcard.coverUrl)) {
            return anchorItem.vcard.coverUrl;

        }
        if (anchorItem != null && anchorItem.vcard != null) {
            return anchorItem.vcard.avatarUrl;
        }
        return "";
    }

    public static boolean isAnimationSettingEnable(Context context) {
        float durationScale = 1.0f;

        boolean result = false;
        try {
            durationScale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);
            // A duration scale above 0.001 counts as enabled, so the "off" setting of 0 is
            // disabled. A missing setting counts as enabled.
            result = durationScale > 0.001f; // is enable
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            result = true;
        }

        return result;
    }

    /**
     * Returns the class name of the top activity in the first running task, or "" on any
     * exception.
     */
    public static String getForegroundActivity() {
        try {
            ActivityManager am = (ActivityManager) App.instance.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo mRunningTaskInfo = am.getRunningTasks(1).get(0);
            return mRunningTaskInfo.topActivity.getClassName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Rounds to one decimal place: 2.36 becomes 23.6, which rounds to 24 and is returned as 2.4.
     */
    public static float round(float d) {
        float a = d * 10;
        return Math.round(a) / (float) 10;
    }

    /**
     * True when either the match feature or the discover feature is turned off in the config.
     */
    public static boolean isABTestModel() {
        return !ConfigPreferences.getInstance().getBooleanValue("enable_match")
                || !ConfigPreferences.getInstance().getBooleanValue("enable_discover");
    }

    /**
     * A random album entry is preferred. An empty or null album list falls back to the avatar URL,
     * and a null profile gives "".
     */
    public static String getRandomImage(UserProfile currentProfile) {
        if (currentProfile != null && currentProfile.getAlbums() != null && currentProfile.getAlbums().size() > 0) {
            int index = RandomUtils.randomInt(0, currentProfile.getAlbums().size());
            return currentProfile.getAlbums().get(index);
        } else if (currentProfile != null) {
            return currentProfile.getAvatarUrl();
        } else {
            return "";
        }
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Walks the ContextWrapper chain until an Activity appears. An application context ends
        // the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static SpeedyLinearLayoutManager getStackEndSpeedyLinearLayoutManager(Activity activity) {
        SpeedyLinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(activity);
        // Stack-from-end is set to false, so items fill from the top.
        layoutManager.setStackFromEnd(false);
        return layoutManager;
    }

    public static int getVideoBottomMaskHeight() {
        // The mask is 30% of the screen height plus 122 dp converted through DensityUtils.
        int height = getScreenHeight(0.30f);
        int bottomAreaHeight = DensityUtils.dpToPx(App.instance, 122);

        return height + bottomAreaHeight;
    }

    /** Height of the square cover image on a profile page: the screen width. */
    public static int getImageHeight() {
        return getScreenWidth(1f);
    }

    /**
     * Same checks as isValidActivity: non-null, not finishing and not destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (activity.isFinishing()) {
            return false;
        }

        return !activity.isDestroyed();
    }

    public static int getAge(String birthday) {
        int age = 0;
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }

        long current = System.currentTimeMillis();
        // Server time from the cached main info is preferred over the device clock. An empty
        // birthday, or one that fails to parse, gives 0.
        VCProto.MainInfoResponse mMainInfoResponse = AppSession.getInstance().mainInfo;
        if (mMainInfoResponse != null) {
            current = mMainInfoResponse.serverTime;
        }

        try {
            UserProfile.Birthday userBirthDay = UserProfile.Birthday.parseFormatedString(birthday);
            age = DateFormats.getAge(current, userBirthDay);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return age;
    }
}
