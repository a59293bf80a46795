/*
 * Detects system screenshots for one activity. startListen registers a ContentObserver on external
 * images, and each change runs a query for the newest image; that image counts as a screenshot
 * when it is not the last one reported, was added recently and has screenshot in its path. Matches
 * go to the OnScreenShotListener, and showDialog previews an image over the same activity. Each
 * startListen should be paired with stopListen, and setContext stops listening before it switches
 * activity.
 */
package com.cydetec.alliance.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.cydetec.alliance.R;
import com.cydetec.ljlog.protocol.KeLog;

import java.util.Locale;

/**
 * 监听系统截屏：当前页面在前台时观察媒体库里新加入的图片，路径或名字带 screenshot 的当作截屏，
 * 回调 OnScreenShotListener；showDialog 在当前页面上弹出截屏预览。
 */
public class ScreenShotHelper {
    /**
     * Column order matters: checkNewImage reads the path at index 0 and the add time at index 1.
     */
    private static final String[] PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
    /**
     * 入库时间离现在超过这个秒数的图片不算新截屏
     */
    private static final long MAX_AGE_SECONDS = 10;

    private Activity mContext;
    private OnScreenShotListener mListener;
    private ContentObserver mObserver;
    /**
     * Path of the last reported screenshot, so a repeated change notice for the same newest image
     * does not fire onShot twice.
     */
    private String mLastPath;

    public ScreenShotHelper(Activity activity) {
        mContext = activity;
    }

    public void setContext(Activity activity) {
        // Unregisters from the old activity's resolver first; listening resumes on the new
        // activity only after startListen is called again.
        stopListen();
        mContext = activity;
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        // When already listening, or when there is no activity, nothing happens, so repeated calls
        // leave one observer.
        if (mObserver != null || mContext == null) {
            return;
        }
        // Main-looper handler, so onChange, the query and onShot all run on the main thread.
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkNewImage(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
            }
        };
        // true also sends notices for descendant URIs such as single image rows, which onChange
        // then queries directly.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    public void stopListen() {
        if (mObserver != null && mContext != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
        mObserver = null;
    }

    private void checkNewImage(Uri uri) {
        Cursor cursor = null;
        try {
            // Sorted newest first, so moveToFirst lands on the most recently added image.
            cursor = mContext.getContentResolver().query(uri, PROJECTION, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds, hence the division; with an image added at 1000, a check
            // at 1008 passes and one at 1011 does not.
            long now = System.currentTimeMillis() / 1000;
            // Lower-casing with Locale.US makes the match case-insensitive, so Screenshot_1.png
            // matches.
            if (path != null && !path.equals(mLastPath) && now - added <= MAX_AGE_SECONDS
                    && path.toLowerCase(Locale.US).contains("screenshot")) {
                mLastPath = path;
                if (mListener != null) {
                    mListener.onShot(path);
                }
            }
        } catch (Exception e) {
            // Query errors are logged and swallowed, so a failed lookup reports nothing to the
            // listener.
            KeLog.release(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 在当前页面上显示截屏预览
     */
    public void showDialog(String imagePath) {
        // No preview is shown for a missing activity or one that is finishing.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        ImageView preview = new ImageView(mContext);
        preview.setAdjustViewBounds(true);
        // decodeFile gives null for an unreadable path, which leaves the preview empty rather than
        // failing.
        preview.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.screen_shot_title)
                .setView(preview)
                .setPositiveButton(R.string.screen_shot_close, null)
                .show();
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
