/*
 * Registers the inherited home page fragment under two router URIs and adds no behavior of its
 * own.
 */
package com.cydetec.link.platform.main;

import com.cydetec.link.platform.main.tab_fragments.NewMainPageFragment;
import com.cydetec.router2.annotation.Route;

@Route(value = {
        "lianjiaalliance://platform/fragment/home",
        "lianjiaalliance://tab/index"
}, desc = "新首页 fragment")
public class MainCardPageFragment extends NewMainPageFragment {

}
