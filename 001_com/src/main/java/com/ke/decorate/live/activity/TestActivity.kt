/*
 * Routed test activity that shows a fixed layout and releases every store in the store map when it
 * is destroyed.
 */
package com.ke.decorate.live.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ke.decorate.live.R
import com.ke.decorate.live.architecture.ktx.StoreCreateLazy
import com.cydetec.router2.annotation.Route

@Route(value = ["lianjialive://homeDecoration/liveRoom/test"], desc = "装修直播")
class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every store in the store map has its onRelease called when this activity is destroyed.
        StoreCreateLazy.getStoreMap().forEach {
            it.value.onRelease()
        }
    }
}
