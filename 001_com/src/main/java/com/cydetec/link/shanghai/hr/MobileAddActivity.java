/*
 * Adds a phone number to the user's numbers. Started for a result by MobileDetailActivity with the
 * current number; answers RESULT_OK once the backend has added the new one.
 */
package com.cydetec.link.shanghai.hr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.common.service.ServiceGenerator;
import com.cydetec.link.shanghai.common.utils.ToastUtil;
import com.cydetec.link.shanghai.hr.api.MoblieApi;
import com.cydetec.link.shanghai.hr.model.MobileInfo;

public class MobileAddActivity extends BaseActivity {
    private static final String EXTRA_ORIGIN_NUMBER = "origin_number";

    private String mOriginNumber;
    private EditText mMobileView;

    /**
     * The current number travels as an extra because the add request names it as originMobile
     * beside the new number.
     */
    public static void startActivity(Activity activity, String originNumber, int requestCode) {
        Intent intent = new Intent(activity, MobileAddActivity.class);
        intent.putExtra(EXTRA_ORIGIN_NUMBER, originNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_add_layout);
        // Read once here; every submit reuses it.
        mOriginNumber = getIntent().getStringExtra(EXTRA_ORIGIN_NUMBER);
        mMobileView = findViewById(R.id.et_mobile_add);
        findViewById(R.id.tv_mobile_add_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming first means a field of only spaces counts as empty.
        String mobile = mMobileView.getText().toString().trim();
        // An empty entry is stopped with a toast before any request is made.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.toast(R.string.pl_mobile_add_empty);
            return;
        }
        // No format check is made here; the backend judges the number. Only its correct answer
        // closes the page with RESULT_OK, and the caller reloads the numbers on that result.
        lifeCycle(ServiceGenerator.createService(MoblieApi.class).addMobile(mOriginNumber, mobile))
                .enqueue(new FinishOnSuccessCallback<MobileInfo>(this));
    }
}
