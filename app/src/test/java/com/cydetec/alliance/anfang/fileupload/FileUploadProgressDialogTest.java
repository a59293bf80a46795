/*
 * Checks the upload progress dialog on a plain Activity under a bare Application, so none of the
 * app's own start runs. After the total and current counts are set, the two labels show them in
 * their texts, and a click on cancel calls the listener and dismisses the dialog.
 */
package com.cydetec.alliance.anfang.fileupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The upload progress dialog shows which file of how many is being uploaded, and cancelling tells
 * the caller and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUploadProgressDialogTest {

    @Test
    public void showsTheCountsAndCancelClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FileUploadProgressDialog dialog = new FileUploadProgressDialog(activity);
        AtomicBoolean cancelled = new AtomicBoolean();
        // The cast selects the View.OnClickListener overload; a bare one-argument lambda would
        // also fit Dialog's own DialogInterface.OnCancelListener overload and fail to compile as
        // ambiguous.
        dialog.setOnCancelListener((android.view.View.OnClickListener) v -> cancelled.set(true));
        dialog.show();

        // Each count is set on both its label and its bar, so text and bar agree, though only the
        // labels are asserted.
        dialog.setTotalProgress(5);
        dialog.setProgressBar(5);
        dialog.setCurrentProgress(2);
        dialog.setCurrentProgressBar(2);

        assertEquals("正在上传第2个文件", ((TextView) dialog.findViewById(R.id.tv_uploadIndex)).getText().toString());
        assertEquals("共5个文件", ((TextView) dialog.findViewById(R.id.tv_upload_sum)).getText().toString());

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(cancelled.get());
        assertFalse(dialog.isShowing());
    }
}
