/*
 * Reads, resets and compares the band's enhanced-notification configuration, which
 * BandStorageManager keeps as JSON. getConfig and resetConfig parse that JSON and the two getters
 * pick one notification group by its app message type. diffConfig saves a new configuration and
 * records whether it differs from the stored one in the fields getCompareBean copies, and isChange
 * reads that flag back.
 */
package com.cydetec.smartband.manager;

import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.smartband.model.BandConfigBean;
import com.cydetec.smartband.model.LongVibrationSettingBean;
import com.cydetec.smartband.model.LongVibrationSettingGroupBean;
import com.cydetec.smartband.storage.BandStorageManager;

import java.util.ArrayList;
import java.util.Objects;

public class BandConfigManager {

    /**
     * Never returns null: when GsonUtils.getData yields null, a new default BandConfigBean is
     * returned instead.
     */
    public static BandConfigBean getConfig() {
        String bandConfig = BandStorageManager.getInstance().getBandConfig();
        BandConfigBean config = GsonUtils.getData(bandConfig, BandConfigBean.class);
        return config == null ? new BandConfigBean() : config;
    }

    /**
     * Returns the first non-null group whose app message type is 2, or null when the config, its
     * list or a match is missing.
     */
    public static LongVibrationSettingGroupBean getWechatBean(BandConfigBean config) {
        if (config != null && config.getEnhancedNotify() != null) {
            for (LongVibrationSettingGroupBean bean : config.getEnhancedNotify()) {
                if (bean != null && bean.getAppMessageType() == 2) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Same search as getWechatBean but for app message type 99.
     */
    public static LongVibrationSettingGroupBean getIMBean(BandConfigBean config) {
        if (config != null && config.getEnhancedNotify() != null) {
            for (LongVibrationSettingGroupBean bean : config.getEnhancedNotify()) {
                if (bean != null && bean.getAppMessageType() == 99) {
                    return bean;
                }
            }
        }
        return null;
    }

    public static BandConfigBean resetConfig() {
        LogUtil.d("resetConfig");

        // Parses storage directly rather than through getConfig, so no default is substituted and
        // the returned config may be null.
        String bandConfig = BandStorageManager.getInstance().getBandConfig();
        BandConfigBean config = GsonUtils.getData(bandConfig, BandConfigBean.class);
        LongVibrationSettingGroupBean wechatBean = getWechatBean(config);
        if (wechatBean != null) {
            // Empties the matched group's contact list and sets its subtitle to the zero-contact
            // text.
            wechatBean.setContent(new ArrayList<LongVibrationSettingBean>());
            wechatBean.setSubTitle("您已设置了0个微信强提醒联系人");
        }

        if (config != null && config.getEnhancedNotify() != null) {
            for (LongVibrationSettingGroupBean bean : config.getEnhancedNotify()) {
                if (bean != null && bean.getContent() != null) {
                    for (LongVibrationSettingBean settingBean : bean.getContent()) {
                        // Every setting in every group goes back to its default value; items
                        // inside a content list are not checked for null.
                        settingBean.setSettingValue(settingBean.isDefaultValue());
                    }
                }
            }
        }

        BandStorageManager.getInstance().saveBandConfig(GsonUtils.toJson(config));
        return config;
    }

    public static boolean isChange() {
        return BandStorageManager.getInstance().getBandConfigChange();
    }

    /**
     * Does nothing unless the new config has an enhanced-notify list; when the stored config has
     * no list, the config is still saved and the change flag is set false.
     */
    public static void diffConfig(BandConfigBean config) {
        LogUtil.d("diffConfig");
        if (config != null && config.getEnhancedNotify() != null) {
            boolean isChanged = false;
            BandConfigBean oldConfig = getConfig();
            if (oldConfig != null && oldConfig.getEnhancedNotify() != null) {
                // Both sides are reduced by getCompareBean and compared as JSON, so only the
                // copied fields count and list order matters: swapping two items counts as a
                // change.
                isChanged = !Objects.equals(
                        GsonUtils.toJson(getCompareBean(oldConfig)),
                        GsonUtils.toJson(getCompareBean(config)));
            }

            BandStorageManager.getInstance().saveBandConfig(GsonUtils.toJson(config));
            BandStorageManager.getInstance().setBandConfigChange(isChanged);
        }
    }

    /**
     * Precondition: enhancedNotify must be non-null, which both diffConfig calls ensure; group
     * entries themselves are not checked for null. Only the app message type and each item's match
     * title, content and type and notify code and title are copied, so a changed setting value
     * alone never marks the config as changed.
     */
    private static BandConfigBean getCompareBean(BandConfigBean config) {
        BandConfigBean copy = new BandConfigBean();
        copy.setEnhancedNotify(new ArrayList<LongVibrationSettingGroupBean>());

        for (int k = 0; k < config.getEnhancedNotify().size(); k++) {
            LongVibrationSettingGroupBean bean = config.getEnhancedNotify().get(k);
            LongVibrationSettingGroupBean compareBean = new LongVibrationSettingGroupBean();
            compareBean.setAppMessageType(bean.getAppMessageType());
            copy.getEnhancedNotify().add(compareBean);
            if (bean.getContent() != null) {
                compareBean.setContent(new ArrayList<LongVibrationSettingBean>());
                for (int i = 0; i < bean.getContent().size(); i++) {
                    LongVibrationSettingBean item = bean.getContent().get(i);
                    LongVibrationSettingBean itemCompare = new LongVibrationSettingBean();
                    itemCompare.setMatchTitle(item.getMatchTitle());
                    itemCompare.setMatchContent(item.getMatchContent());
                    itemCompare.setMatchType(item.getMatchType());
                    itemCompare.setNotifyCode(item.getNotifyCode());
                    itemCompare.setNotifyTitle(item.getNotifyTitle());
                    compareBean.getContent().add(itemCompare);
                }
            }
        }

        return copy;
    }
}
