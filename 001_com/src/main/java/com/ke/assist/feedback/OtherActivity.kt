/*
 * Bare FragmentActivity that only shows the activity_other_test layout and has no logic of its
 * own.
 */
package com.ke.assist.feedback

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class OtherActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_test)
    }

}
