package com.ke.sdk.speech.vpr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cydetec.alliance.R;

/**
 * 声纹录入页：显示 VprManager 当前配置里要朗读的验证答句，界面主题色取配置里的颜色。
 * 声纹识别服务本身不在本机，这里只负责页面。
 */
public class RegisterVPRActivity extends Activity {

    public static void startVprActivity(Context context) {
        Intent intent = new Intent(context, RegisterVPRActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpr_activity_register);
        VprConfig config = VprManager.getInstance().getVprConfig();
        if (config == null) {
            finish();
            return;
        }
        TextView readText = findViewById(R.id.vpr_read_text);
        readText.setText(config.getReadText());
        if (!TextUtils.isEmpty(config.getSdkInterfaceColor())) {
            try {
                findViewById(R.id.vpr_title).setBackgroundColor(Color.parseColor(config.getSdkInterfaceColor()));
            } catch (IllegalArgumentException e) {
                // 颜色写错时用默认主题色
            }
        }
    }
}
