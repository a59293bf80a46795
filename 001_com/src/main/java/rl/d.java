package rl;

import com.cydetec.alliance.R;

/**
 * The resource ids the common views and dialogs read under this name: f colours, g dimens,
 * h drawables, i ids, l layouts, o strings, q styleables, each pointing at the app's resource.
 */
public final class d {

    public static final class f {
        public static final int main_divider = R.color.main_divider;
        public static final int white_40 = R.color.white_40;
    }

    public static final class g {
        public static final int margin_4 = R.dimen.margin_4;
    }

    public static final class h {
        public static final int m_c_browser_point_selected = R.drawable.m_c_browser_point_selected;
        public static final int m_c_browser_point_unselected = R.drawable.m_c_browser_point_unselected;
        public static final int m_c_logo_pointer_normal = R.drawable.m_c_logo_pointer_normal;
        public static final int m_c_logo_pointer_pressed = R.drawable.m_c_logo_pointer_pressed;
    }

    public static final class i {
        public static final int bottom_line = R.id.bottom_line;
        public static final int item_container = R.id.item_container;
        public static final int iv_help = R.id.iv_help;
        public static final int iv_point = R.id.iv_point;
        public static final int tabs_container = R.id.tabs_container;
        public static final int title = R.id.title;
        public static final int title_red_point = R.id.title_red_point;
        public static final int tv_content = R.id.tv_content;
    }

    public static final class l {
        public static final int m_c_layout_knowledge_btn = R.layout.m_c_layout_knowledge_btn;
        public static final int m_c_title_bar_tabs_container_layout = R.layout.m_c_title_bar_tabs_container_layout;
        public static final int m_c_titlebar_tabs_item = R.layout.m_c_titlebar_tabs_item;
        public static final int m_c_view_point = R.layout.m_c_view_point;
        public static final int model_app_version_content_text_layout = R.layout.model_app_version_content_text_layout;
    }

    public static final class o {
        public static final int m_c_forbidden_copy = R.string.m_c_forbidden_copy;
    }

    public static final class q {
        public static final int[] m_c_CoverEditText = R.styleable.m_c_CoverEditText;
        public static final int m_c_CoverEditText_cover_length = R.styleable.m_c_CoverEditText_cover_length;
        public static final int m_c_CoverEditText_cover_place = R.styleable.m_c_CoverEditText_cover_place;
        public static final int m_c_CoverEditText_invert_index = R.styleable.m_c_CoverEditText_invert_index;
        public static final int[] m_c_MaxHeightRecyclerView = R.styleable.m_c_MaxHeightRecyclerView;
        public static final int m_c_MaxHeightRecyclerView_maxHeight = R.styleable.m_c_MaxHeightRecyclerView_maxHeight;
        public static final int[] m_c_PointBrowser = R.styleable.m_c_PointBrowser;
        public static final int m_c_PointBrowser_count = R.styleable.m_c_PointBrowser_count;
        public static final int m_c_PointBrowser_default_check = R.styleable.m_c_PointBrowser_default_check;
        public static final int m_c_PointBrowser_selectedBg = R.styleable.m_c_PointBrowser_selectedBg;
        public static final int m_c_PointBrowser_unSelectedBg = R.styleable.m_c_PointBrowser_unSelectedBg;
        public static final int[] m_c_TabsTitleBar = R.styleable.m_c_TabsTitleBar;
        public static final int m_c_TabsTitleBar_init_selected_index = R.styleable.m_c_TabsTitleBar_init_selected_index;
        public static final int m_c_TabsTitleBar_title_array = R.styleable.m_c_TabsTitleBar_title_array;
    }
}
