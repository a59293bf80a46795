package com.torneza.ljpermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permissions: LjPermissionUtil.with(activity).requestPermissions(...).onCallBack(cb).begin()
 * asks the user for the permissions not yet held and tells cb which were granted and which denied.
 * The request runs through a small headless fragment added to the activity, which receives the
 * system's answer and removes itself.
 */
public final class LjPermissionUtil {
    private static final String FRAGMENT_TAG = "LjPermissionUtil.request";

    private LjPermissionUtil() {
    }

    public interface PermissionCallBack {
        void onPermissionResult(List<String> grantedList, List<String> deniedList);
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** True when every one of permissions is held. */
    public static boolean hasPermission(Context context, List<String> permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when permission is denied and the system will no longer ask (the user chose "don't ask
     * again"): only the settings page can grant it then.
     */
    public static boolean isAlwaysDeniedPermission(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGranted(activity, permission)) {
            return false;
        }
        return !activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void openSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isGranted(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One request: the permissions, the callback, then begin(). */
    public static final class Request {
        private final Activity mActivity;
        private final List<String> mPermissions = new ArrayList<>();
        private PermissionCallBack mCallBack;

        Request(Activity activity) {
            mActivity = activity;
        }

        public Request requestPermissions(String permission) {
            if (permission != null) {
                mPermissions.add(permission);
            }
            return this;
        }

        public Request requestPermissions(String[] permissions) {
            if (permissions != null) {
                mPermissions.addAll(Arrays.asList(permissions));
            }
            return this;
        }

        public Request onCallBack(PermissionCallBack callBack) {
            mCallBack = callBack;
            return this;
        }

        /** Asks for the permissions not yet held; when all are held the callback is told at once. */
        public void begin() {
            List<String> missing = new ArrayList<>();
            for (String permission : mPermissions) {
                if (!isGranted(mActivity, permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (mCallBack != null) {
                    mCallBack.onPermissionResult(new ArrayList<>(mPermissions), Collections.<String>emptyList());
                }
                return;
            }
            if (mActivity.isFinishing()) {
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = new ArrayList<>(mPermissions);
            fragment.mCallBack = mCallBack;
            FragmentManager fm = mActivity.getFragmentManager();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    /** Headless fragment that carries one request and hears the answer. */
    public static final class RequestFragment extends Fragment {
        List<String> mPermissions = Collections.emptyList();
        PermissionCallBack mCallBack;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            Activity activity = getActivity();
            for (String permission : mPermissions) {
                if (activity != null && isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (mCallBack != null) {
                mCallBack.onPermissionResult(granted, denied);
            }
        }
    }
}
