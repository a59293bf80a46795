/*
 * Holds the loading settings used by the list-to-detail code: an on/off switch, a Wi-Fi
 * restriction, visibility and delay rules, task queue limits and an environment probe. A Config
 * can only be created through ConfigBuilder, whose constructor fills in defaults via setUpDefault
 * and whose setters write straight into that one instance. build hands back that same object, so a
 * Config stays mutable while any builder holding it is reachable. Every setter and setUpDefault
 * first asks the Robust PatchProxy whether a hot patch replaces it.
 */
package com.bk.list2detail;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description: 配置文件
 */
public class Config {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean switchOn;       // 开关打开时才会尝试加载
    private boolean onlyWifi;       // 只有wifi情况下才会尝试加载
    private int maxCountWhenScrollPaused; // 滑动停止后加载的最大数量
    private boolean completeVisible; // 完全显示在可视范围时才加载
    private long delayTimeMillisecond; // 延迟多少毫秒加载
    /**
     * Queried for network state; it is the anonymous default from setUpDefault unless
     * ConfigBuilder.environment replaces it, and environment(null) is stored as is.
     */
    private IEnvironment environment;
    /**
     * Limits for the task queue: the number of waiting tasks, the number running at once, and a
     * per-task timeout in milliseconds. Nothing here checks that they are positive.
     */
    private int maxWaitingTaskCount;
    private int maxConcurrenceTaskCount;
    private long taskTimeoutMillisecond;

    /**
     * Private, so instances come only from ConfigBuilder(), and the defaults are in place before
     * any setter runs.
     */
    private Config() {
        setUpDefault();
    }

    private void setUpDefault() {
        // A patch that handles this call replaces all of the default assignments below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3280, new Class[0], void.class).isSupported) {
            return;
        }
        // Loading starts switched off and not limited to Wi-Fi. Items must be fully visible and
        // wait 300 ms, and at most 5 load once scrolling pauses.
        switchOn = false;
        onlyWifi = false;
        completeVisible = true;
        maxCountWhenScrollPaused = 5;
        delayTimeMillisecond = 300;
        maxWaitingTaskCount = 20;
        maxConcurrenceTaskCount = 3;
        // 3 * 60 * 1000 = 180000 ms, which is three minutes per task.
        taskTimeoutMillisecond = 3 * 60 * 1000;
        // The default probe always reports non-Wi-Fi, so if onlyWifi is turned on and no other
        // environment is set, isWifi never returns true.
        environment = new IEnvironment() {
            @Override
            public boolean isWifi() {
                return false;
            }
        };
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public boolean isCompleteVisible() {
        return completeVisible;
    }

    public int getMaxCountWhenScrollPaused() {
        return maxCountWhenScrollPaused;
    }

    public long getDelayTimeMillisecond() {
        return delayTimeMillisecond;
    }

    public IEnvironment getEnvironment() {
        return environment;
    }

    public int getMaxWaitingTaskCount() {
        return maxWaitingTaskCount;
    }

    public int getMaxConcurrenceTaskCount() {
        return maxConcurrenceTaskCount;
    }

    public long getTaskTimeoutMillisecond() {
        return taskTimeoutMillisecond;
    }

    /**
     * Fluent builder: each setter writes into the wrapped Config and returns this, so calls chain,
     * e.g. new ConfigBuilder().switchOn(true).maxConcurrenceTaskCount(2).build().
     */
    public static class ConfigBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Config config;

        public ConfigBuilder() {
            config = new Config();
        }

        public ConfigBuilder(@NonNull Config config) {
            this.config = config;
        }

        /**
         * Returns the wrapped instance itself, so setters called afterwards still change it.
         */
        public Config build() {
            return config;
        }

        public ConfigBuilder switchOn(boolean switchOn) {
            // As in every setter, a Robust patch that handles the call supplies the returned
            // builder, and the assignment below is skipped.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(switchOn ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 3281, new Class[]{boolean.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.switchOn = switchOn;
            return this;
        }

        public ConfigBuilder onlyWifi(boolean onlyWifi) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(onlyWifi ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 3282, new Class[]{boolean.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.onlyWifi = onlyWifi;
            return this;
        }

        public ConfigBuilder completeVisible(boolean completeVisible) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(completeVisible ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 3283, new Class[]{boolean.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.completeVisible = completeVisible;
            return this;
        }

        public ConfigBuilder maxCountWhenScrollPaused(int maxCountWhenScrollPaused) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxCountWhenScrollPaused)}, this,
                    changeQuickRedirect, false, 3284, new Class[]{int.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.maxCountWhenScrollPaused = maxCountWhenScrollPaused;
            return this;
        }

        public ConfigBuilder delayTimeMillisecond(long delayTimeMillisecond) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(delayTimeMillisecond)}, this,
                    changeQuickRedirect, false, 3285, new Class[]{long.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            // The value is not checked, so a zero or negative delay is stored as given.
            config.delayTimeMillisecond = delayTimeMillisecond;
            return this;
        }

        public ConfigBuilder environment(IEnvironment environment) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{environment}, this, changeQuickRedirect, false,
                    3286, new Class[]{IEnvironment.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.environment = environment;
            return this;
        }

        public ConfigBuilder maxWaitingTaskCount(int maxWaitingTaskCount) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxWaitingTaskCount)}, this,
                    changeQuickRedirect, false, 3287, new Class[]{int.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.maxWaitingTaskCount = maxWaitingTaskCount;
            return this;
        }

        public ConfigBuilder maxConcurrenceTaskCount(int maxConcurrenceTaskCount) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxConcurrenceTaskCount)}, this,
                    changeQuickRedirect, false, 3288, new Class[]{int.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.maxConcurrenceTaskCount = maxConcurrenceTaskCount;
            return this;
        }

        public ConfigBuilder taskTimeoutMillisecond(long taskTimeoutMillisecond) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(taskTimeoutMillisecond)}, this,
                    changeQuickRedirect, false, 3289, new Class[]{long.class}, ConfigBuilder.class);
            if (result.isSupported) {
                return (ConfigBuilder) result.result;
            }
            config.taskTimeoutMillisecond = taskTimeoutMillisecond;
            return this;
        }
    }
}
