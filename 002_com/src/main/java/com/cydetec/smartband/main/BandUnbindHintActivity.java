package com.cydetec.smartband.main;

import android.os.Bundle;
import android.view.View;

import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.smartband.R;

/**
 * Shown once the band is unbound (route band/bandUnbindHint, opened by BandSettingsActivity): tells
 * the user to restore the band's factory settings before it is bound again, then closes.
 */
public class BandUnbindHintActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_unbind_hint);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
