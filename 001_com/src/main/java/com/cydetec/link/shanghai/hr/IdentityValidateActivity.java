/*
 * Checks that the user holds the current number before a number is deleted: a code is sent to the
 * current number, and the deletion goes to the backend with that code. Started for a result by
 * MobileDetailActivity (type 0: delete); answers RESULT_OK once the number is deleted.
 */
package com.cydetec.link.shanghai.hr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.common.model.Result;
import com.cydetec.link.shanghai.common.service.ServiceGenerator;
import com.cydetec.link.shanghai.common.utils.ToastUtil;
import com.cydetec.link.shanghai.hr.api.MoblieApi;
import com.cydetec.link.shanghai.hr.model.MobileInfo;

public class IdentityValidateActivity extends BaseActivity {
    private static final String EXTRA_ORIGIN_NUMBER = "origin_number";
    private static final String EXTRA_DELETE_NUMBER = "delete_number";
    private static final String EXTRA_TYPE = "type";

    /**
     * One service instance serves both the send-code call and the delete call.
     */
    private final MoblieApi moblieApi = ServiceGenerator.createService(MoblieApi.class);
    private String mOriginNumber;
    private String mDeleteNumber;
    private int mType;
    private EditText mCodeView;

    /**
     * The caller gets RESULT_OK for requestCode only after the backend has deleted the number, so
     * it can reload its list on that result alone.
     */
    public static void startActivity(Activity activity, String originNumber, String deleteNumber, int type, int requestCode) {
        Intent intent = new Intent(activity, IdentityValidateActivity.class);
        intent.putExtra(EXTRA_ORIGIN_NUMBER, originNumber);
        intent.putExtra(EXTRA_DELETE_NUMBER, deleteNumber);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_validate_layout);
        Intent intent = getIntent();
        mOriginNumber = intent.getStringExtra(EXTRA_ORIGIN_NUMBER);
        mDeleteNumber = intent.getStringExtra(EXTRA_DELETE_NUMBER);
        // A missing type extra reads as 0, the delete type.
        mType = intent.getIntExtra(EXTRA_TYPE, 0);
        ((TextView) findViewById(R.id.tv_validate_mobile)).setText(mOriginNumber);
        mCodeView = findViewById(R.id.et_validate_code);
        findViewById(R.id.tv_validate_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending the code changes nothing on this page, and the button stays tappable, so
                // the user can ask for another code.
                lifeCycle(moblieApi.sendValidateCode(mOriginNumber)).enqueue(new LinkCallbackAdapter<Result<Object>>(IdentityValidateActivity.this));
            }
        });
        findViewById(R.id.tv_validate_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * The code is trimmed, so leading or trailing spaces never reach the backend.
     */
    private void confirm() {
        String code = mCodeView.getText().toString().trim();
        // An empty or whitespace-only code stops here with a toast, so no delete request is ever
        // made without a code.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toast(R.string.pl_identity_validate_code_empty);
            return;
        }
        // The code goes with both numbers and the type. FinishOnSuccessCallback closes the page
        // with RESULT_OK only on a correct answer; after a failed answer the page stays open so
        // the user can enter the code again.
        lifeCycle(moblieApi.deleteMobile(mOriginNumber, mDeleteNumber, code, mType))
                .enqueue(new FinishOnSuccessCallback<MobileInfo>(this));
    }
}
