/*
 * Runs the three photo-picking flows requested over the channel: taking a photo, choosing photos
 * from the album, and choosing photos with both their processed and original paths. Each public
 * method first asks for camera and storage permission. Inside onGranted it reads the count,
 * sort-page title and no-sort-page flag from the call, then uses a cloud config switch to choose
 * either the MediaBuilder picker or the PhotoMainActivity screen. The chosen UI calls back with
 * the selection, which is turned into a list and sent once through result.success;
 * getIsOriginalPath decides which path each plain list carries.
 */
package com.ke.flutter.photo_picker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ke.control.LJCloudConfigManager;
import com.ke.flutter.photo_picker.permission.PermissionHelper;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.imageloader2.config.GlobalConfig;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.imageselector.activity.MediaActivity;
import com.cydetec.imageselector.bean.MediaBean;
import com.cydetec.imageselector.builder.MediaBuilder;
import com.cydetec.photocollection.PageName;
import com.cydetec.photocollection.PhotoMainActivity;
import com.cydetec.photocollection.PictureEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state beyond the context, so a fresh instance per call is enough; each callback keeps
 * its call and result alive until the user finishes.
 */
public class PhotoMethod {
    /**
     * Must be an Activity in practice, because the legacy flows cast it to Activity when building
     * the launch intent and start the screen from it.
     */
    private Context mContext;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PhotoMethod(Context context) {
        this.mContext = context;
        // Image loader set-up runs only while GlobalConfig.context is still null, so building a
        // new PhotoMethod for every call does not reinitialize it.
        if(GlobalConfig.context == null) {
            LJImageLoader.init(mContext);
        }
    }

    public void pickPhotoFromCamera(MethodCall call, final MethodChannel.Result result){
        if(PatchProxy.proxy(new Object[]{call, result}, this, changeQuickRedirect, false, 14972, new Class[]{MethodCall.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        // Camera and storage permission are requested together. All picking work waits for
        // onGranted, and the pending result is answered from the pickers started there, or with
        // an empty list from onDenied.
        PermissionHelper.requestPermission(this.mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, "为保证您的拍照应用能正常使用，请前往设置-应用-权限管理中开启拍照权限。", false, new PermissionHelper.OnRequestResultListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDenied() {
                // Nothing can be picked, so the call completes as an empty selection does.
                result.success(new ArrayList());
            }

            @Override
            public void onGranted() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14976, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Default cap of 10 photos. An Integer is used as is and a String is parsed, e.g.
                // "3" gives 3, while a non-numeric string such as "3a" throws
                // NumberFormatException out of onGranted; any other type, such as a Double 3.0,
                // leaves 10.
                int currentCount = 10;
                if(call.hasArgument("currentCount")) {
                    Object arg = call.argument("currentCount");
                    if (arg instanceof Integer) {
                        currentCount = (int) arg;
                    } else if (arg instanceof String) {
                        currentCount = Integer.parseInt((String) arg);
                    }
                }
                // A non-String value fails the cast with ClassCastException, and a key present
                // with a null value replaces the default with null.
                String sortPageTitle = "证件照片";
                if(call.hasArgument("sortPageTitle")) {
                    sortPageTitle = call.argument("sortPageTitle");
                }
                // Accepts a Boolean or a String. Boolean.parseBoolean ignores case, so "TRUE"
                // gives true, and anything other than "true", such as "yes" or "1", gives false.
                boolean isNoSortPage = false;
                if(call.hasArgument("noSortPage")) {
                    Object arg = call.argument("noSortPage");
                    if (arg instanceof Boolean) {
                        isNoSortPage = (boolean) arg;
                    } else if (arg instanceof String) {
                        isNoSortPage = Boolean.parseBoolean((String) arg);
                    }
                }
                // Remote switch whose default argument is false: false keeps the legacy
                // PhotoMainActivity flow below, and true routes to the MediaBuilder picker.
                boolean isNew = LJCloudConfigManager.Companion.getMInstance().getConfigValue("Android-Photo-Switch", "isNew", false);
                if(isNew) {
                    // Differs from the album flows only in calling camera() instead of image().
                    // maxSize receives currentCount, and openGallery runs after the callback has
                    // been subscribed.
                    MediaBuilder.with(mContext).camera().maxSize(currentCount).subscribe(new MediaActivity.OnDataBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
                            // The takePicByCamera flag is boxed as a Byte only for the patch hook;
                            // the original body ignores it.
                            if(PatchProxy.proxy(new Object[]{data, new Byte(takePicByCamera ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14977, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Maps the selection one entry per item, in order. An empty selection
                            // still replies with an empty list, so the Dart call completes.
                            List<Object> items = new ArrayList();
                            if(CollectionUtil.isNotEmpty(data)){
                                for (int i = 0, length = data.size(); i < length; i++) {
                                    // Re-read for every item from the same call, so every entry in
                                    // one reply uses the same kind of path: the original path when
                                    // requested, otherwise the compressed one.
                                    if(getIsOriginalPath(call)) {
                                        items.add(data.get(i).getOriginalPath());
                                    } else {
                                        items.add(data.get(i).getCompressPath());
                                    }
                                }
                            }
                            // Exactly one reply per callback; the list holds plain path strings in
                            // selection order.
                            result.success(items);
                        }
                    }).openGallery();
                } else {
                    ArrayList<PictureEntity> selectionList = new ArrayList();
                    // Passes the legacy screen an empty starting selection, the camera page and
                    // the cap, with the sort-page title and flag at the end. The Activity cast
                    // fails if the context is not an Activity.
                    Intent intent = PhotoMainActivity.getStartActivityIntent(selectionList, PageName.CameraPage, currentCount, 0, (Activity) mContext, true, new PhotoMainActivity.OnDataBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onDataBack(List<PictureEntity> list) {
                            if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 14978, new Class[]{List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            List<Object> items = new ArrayList();
                            if(CollectionUtil.isNotEmpty(list)){
                                for (int i = 0, length = list.size(); i < length; i++) {
                                    if(getIsOriginalPath(call)) {
                                        items.add(list.get(i).getOriginalPath());
                                    } else {
                                        // This is what the legacy flow returns when original paths
                                        // are not requested, in place of getCompressPath in the
                                        // MediaBuilder flow.
                                        items.add(list.get(i).getPath());
                                    }
                                }
                            }
                            result.success(items);
                        }
                    }, sortPageTitle, isNoSortPage);
                    // Building the intent opens nothing; the screen is started here from the
                    // context, and the result is answered later from onDataBack.
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /**
     * Album counterpart of pickPhotoFromCamera, with the same permissions and argument parsing,
     * but image() in the MediaBuilder flow and PageName.AlbumPage in the legacy one.
     */
    public void pickPhotoFromAlbum(MethodCall call, final MethodChannel.Result result){
        if(PatchProxy.proxy(new Object[]{call, result}, this, changeQuickRedirect, false, 14973, new Class[]{MethodCall.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the camera flow, this message carries a %s placeholder rather than a fixed
        // permission name.
        PermissionHelper.requestPermission(this.mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, "为保证您的应用能正常使用，请前往设置-应用-权限管理中开启%s权限。", 
        false, new PermissionHelper.OnRequestResultListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDenied() {
                // Nothing can be picked, so the call completes as an empty selection does.
                result.success(new ArrayList());
            }

            @Override
            public void onGranted() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14979, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                int currentCount = 10;
                if(call.hasArgument("currentCount")) {
                    Object arg = call.argument("currentCount");
                    if (arg instanceof Integer) {
                        currentCount = (int) arg;
                    } else if (arg instanceof String) {
                        currentCount = Integer.parseInt((String) arg);
                    }
                }
                String sortPageTitle = "证件照片";
                if(call.hasArgument("sortPageTitle")) {
                    // No explicit cast here, because the generic argument call infers String from
                    // the assignment; a non-String value still fails with ClassCastException at
                    // this line.
                    sortPageTitle = call.argument("sortPageTitle");
                }
                boolean isNoSortPage = false;
                if(call.hasArgument("noSortPage")) {
                    Object arg = call.argument("noSortPage");
                    if (arg instanceof Boolean) {
                        isNoSortPage = (boolean) arg;
                    } else if (arg instanceof String) {
                        isNoSortPage = Boolean.parseBoolean((String) arg);
                    }
                }

                boolean isNew = LJCloudConfigManager.Companion.getMInstance().getConfigValue("Android-Photo-Switch", "isNew", false);
                if(isNew) {
                    MediaBuilder.with(mContext).image().maxSize(currentCount).subscribe(new MediaActivity.OnDataBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
                            if(PatchProxy.proxy(new Object[]{data, new Byte(takePicByCamera ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14980, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            List<Object> items = new ArrayList();
                            if(CollectionUtil.isNotEmpty(data)){
                                for (int i = 0, length = data.size(); i < length; i++) {
                                    if(getIsOriginalPath(call)) {
                                        items.add(data.get(i).getOriginalPath());
                                    } else {
                                        items.add(data.get(i).getCompressPath());
                                    }
                                }
                            }
                            result.success(items);
                        }
                    }).openGallery();
                }else {
                    ArrayList<PictureEntity> selectionList = new ArrayList();
                    // Identical to the camera legacy launch except that it passes
                    // PageName.AlbumPage instead of CameraPage.
                    Intent intent = PhotoMainActivity.getStartActivityIntent(selectionList, PageName.AlbumPage, currentCount, 0, (Activity) mContext, true, new PhotoMainActivity.OnDataBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onDataBack(List<PictureEntity> list) {
                            if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 14981, new Class[]{List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            List<Object> items = new ArrayList();
                            if(CollectionUtil.isNotEmpty(list)){
                                for (int i = 0, length = list.size(); i < length; i++) {
                                    if(getIsOriginalPath(call)) {
                                        items.add(list.get(i).getOriginalPath());
                                    } else {
                                        items.add(list.get(i).getPath());
                                    }
                                }
                            }
                            // As in the camera flow, an empty legacy selection still replies with
                            // an empty list.
                            result.success(items);
                        }
                    }, sortPageTitle, isNoSortPage);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Reads the optional isOriginalPath argument. A Boolean is used directly and a String is
     * parsed ignoring case, so "True" gives true; a missing key, a null value or any other type
     * gives false.
     */
    private boolean getIsOriginalPath(MethodCall call) {
        // This method returns a value, so a patch supplies it through proxyResult.result, unboxed
        // from Boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{call}, this, changeQuickRedirect, false, 14974, new Class[]{MethodCall.class}, Boolean.TYPE);
        if(proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean isOriginalPath = false;
        if (call.hasArgument("isOriginalPath")) {
            Object isPath = call.argument("isOriginalPath");
            if(isPath instanceof Boolean) {
                isOriginalPath = (boolean) isPath;
            }else if(isPath instanceof String) {
                isOriginalPath = Boolean.parseBoolean((String) isPath);
            }
        }
        return isOriginalPath;
    }

    /**
     * Like pickPhotoFromAlbum, but each selected photo becomes a map holding both "path" and
     * "originalPath", so the isOriginalPath argument plays no part here.
     */
    public void pickPhotosInfoFromAlbum(MethodCall call, final MethodChannel.Result result) {
        if(PatchProxy.proxy(new Object[]{call, result}, this, changeQuickRedirect, false, 14975, new Class[]{MethodCall.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        PermissionHelper.requestPermission(this.mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, "为保证您的应用能正常使用，请前往设置-应用-权限管理中开启%s权限。", false, new PermissionHelper.OnRequestResultListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDenied() {
                // Nothing can be picked, so the call completes as an empty selection does.
                result.success(new ArrayList());
            }

            @Override
            public void onGranted() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14982, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                int currentCount = 10;
                if(call.hasArgument("currentCount")) {
                    Object arg = call.argument("currentCount");
                    if (arg instanceof Integer) {
                        currentCount = (int) arg;
                    } else if (arg instanceof String) {
                        currentCount = Integer.parseInt((String) arg);
                    }
                }
                String sortPageTitle = "证件照片";
                if(call.hasArgument("sortPageTitle")) {
                    sortPageTitle = call.argument("sortPageTitle");
                }
                boolean isNoSortPage = false;
                if(call.hasArgument("noSortPage")) {
                    Object arg = call.argument("noSortPage");
                    if (arg instanceof Boolean) {
                        isNoSortPage = (boolean) arg;
                    } else if (arg instanceof String) {
                        isNoSortPage = Boolean.parseBoolean((String) arg);
                    }
                }
                boolean isNew = LJCloudConfigManager.Companion.getMInstance().getConfigValue("Android-Photo-Switch", "isNew", false);
                if(isNew) {
                    // Same album picker as pickPhotoFromAlbum; only the shape of the reply
                    // differs.
                    MediaBuilder.with(mContext).image().maxSize(currentCount).subscribe(new MediaActivity.OnDataBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
                            if(PatchProxy.proxy(new Object[]{data, new Byte(takePicByCamera ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14983, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            ArrayList items = new ArrayList();
                            if(CollectionUtil.isNotEmpty(data)){
                                for (int i = 0, length = data.size(); i < length; i++) {
                                    // Builds a fresh map per item. For example, two photos give a
                                    // list of two maps, each with "path" as the compressed path
                                    // and "originalPath" as the original one.
                                    HashMap<Object, Object> map = new HashMap();
                                    map.put("path", data.get(i).getCompressPath());
                                    map.put("originalPath", data.get(i).getOriginalPath());
                                    items.add(map);
                                }
                            }
                            result.success(items);
                        }
                    }).openGallery();
                }else {
                    ArrayList<PictureEntity> selectionList = new ArrayList();
                    Intent intent = PhotoMainActivity.getStartActivityIntent(selectionList, PageName.AlbumPage, currentCount, 0, (Activity) mContext, true, new PhotoMainActivity.OnDataBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onDataBack(List<PictureEntity> list) {
                            if(PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 14984, new Class[]{List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ArrayList items = new ArrayList();
                            if(CollectionUtil.isNotEmpty(list)){
                                for (int i = 0, length = list.size(); i < length; i++) {
                                    HashMap<Object, Object> map = new HashMap();
                                    // In the legacy flow "path" comes from getPath, matching what
                                    // pickPhotoFromAlbum returns when original paths are not
                                    // requested.
                                    map.put("path", list.get(i).getPath());
                                    map.put("originalPath", list.get(i).getOriginalPath());
                                    items.add(map);
                                }
                            }
                            // A raw ArrayList of HashMaps, which the standard channel codec sends
                            // to Dart as a list of maps.
                            result.success(items);
                        }
                    }, sortPageTitle, isNoSortPage);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
