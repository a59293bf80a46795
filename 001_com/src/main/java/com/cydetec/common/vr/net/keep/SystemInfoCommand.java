/*
 * Builds the command that uploads system information as a tree of builder-made beans. Battery,
 * memory, network-quality and network-type beans each come from their own builder.
 * DataBean.Builder gathers them with a create_connection string, and SystemInfoCommand.Builder
 * pairs that DataBean with an event name. Each build hands its builder to a private constructor
 * that copies the values through public setters, so the beans stay changeable after building. The
 * outer constructor also sets the Command.UPLOAD_SYSTEM value, the current time, the scheme and
 * the KeepAliveService connection id.
 */
package com.cydetec.common.vr.net.keep;

import com.cydetec.common.vr.base.VrBaseInProcess;
import com.cydetec.common.vr.cache.utils.TimeUtils;
import com.cydetec.common.vr.server.KeepAliveService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SystemInfoCommand extends BaseCommand {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written only through setData, both by the constructor and by callers after building. It is
     * null when the builder never received a DataBean.
     */
    private DataBean data;

    /**
     * SystemInfoCommand
     * @param builder builder
     */
    private SystemInfoCommand(Builder builder) {
        // The time and the connection id are read here, so they reflect the moment build runs, not
        // the moment the builder was created.
        this.command = Command.UPLOAD_SYSTEM.getVal();
        this.event = builder.event;
        this.client_time = TimeUtils.getCurrentTimeFull();
        this.source = VrBaseInProcess.scheme();
        this.connection_id = KeepAliveService.getInstance().getConnectionId();
        // Stores the data through the public setter rather than assigning the field, so any change
        // to setData also changes how the constructor stores it.
        setData(builder.data);
    }

    /**
     * newBuilder
     * @return Builder
     */
    public static Builder newBuilder() {
        // A patch that PatchProxy reports as supported supplies the builder; otherwise a new one
        // is made with the private constructor below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42757, new Class[0], Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        }
        return new Builder();
    }

    /**
     * getData
     *
     * @return DataBean
     */
    public DataBean getData() {
        // Returns the stored DataBean itself, so changes made to the returned object are seen by
        // this command.
        return this.data;
    }

    /**
     * setData
     *
     * @param dataBean dataBean
     */
    public void setData(DataBean dataBean) {
        // Replaces the whole DataBean; passing null clears it.
        this.data = dataBean;
    }

    /**
     * Builder
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private DataBean data;
        private String event;

        /**
         * Private, so newBuilder is the only way to obtain this builder.
         */
        private Builder() {
        }

        /**
         * build
         * @return SystemInfoCommand
         */
        public SystemInfoCommand build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42758, new Class[0], SystemInfoCommand.class);
            if (patchProxyResult.isSupported) {
                return (SystemInfoCommand) patchProxyResult.result;
            }
            // Each call builds a new command that shares the builder's DataBean reference; a
            // DataBean is never copied.
            return new SystemInfoCommand(this);
        }

        /**
         * data
         * @param dataBean dataBean
         * @return Builder
         */
        public Builder data(DataBean dataBean) {
            // Stores the reference only. One DataBean given to several builders ends up shared by
            // all their commands.
            this.data = dataBean;
            return this;
        }

        /**
         * event
         * @param event event
         * @return Builder
         */
        public Builder event(String event) {
            this.event = event;
            return this;
        }
    }

    /**
     * DataBean
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * All five fields are null until set, because the constructor copies whatever the builder
         * held, nulls included.
         */
        private BatteryBean battery;
        private String create_connection;
        private MemoryBean memory;
        private NetQualityBean net_quality;
        private NetTypeBean net_type;

        /**
         * DataBean
         * @param builder builder
         */
        private DataBean(Builder builder) {
            // Copies the values in the order net type, quality, battery, memory,
            // create_connection. The setters only assign, so this order does not change the
            // result.
            setNet_type(builder.net_type);
            setNet_quality(builder.net_quality);
            setBattery(builder.battery);
            setMemory(builder.memory);
            setCreate_connection(builder.create_connection);
        }

        /**
         * newBuilder
         * @return Builder
         */
        public static Builder newBuilder() {
            // Defers to a patch when PatchProxy reports one; otherwise it returns a fresh builder.
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42759, new Class[0], Builder.class);
            if (patchProxyResult.isSupported) {
                return (Builder) patchProxyResult.result;
            }
            return new Builder();
        }

        /**
         * getBattery
         *
         * @return BatteryBean
         */
        public BatteryBean getBattery() {
            // This getter and the ones below return the stored objects themselves, so changing a
            // returned bean changes this DataBean.
            return this.battery;
        }

        /**
         * getCreate_connection
         *
         * @return String
         */
        public String getCreate_connection() {
            return this.create_connection;
        }

        /**
         * getMemory
         *
         * @return MemoryBean
         */
        public MemoryBean getMemory() {
            return this.memory;
        }

        /**
         * getNet_quality
         *
         * @return NetQualityBean
         */
        public NetQualityBean getNet_quality() {
            return this.net_quality;
        }

        /**
         * getNet_type
         *
         * @return NetTypeBean
         */
        public NetTypeBean getNet_type() {
            return this.net_type;
        }

        /**
         * setBattery
         *
         * @param batteryBean batteryBean
         */
        public void setBattery(BatteryBean batteryBean) {
            // This setter and the ones below do no checks; null is accepted and stored.
            this.battery = batteryBean;
        }

        /**
         * setCreate_connection
         *
         * @param createConnection createConnection
         */
        public void setCreate_connection(String createConnection) {
            // The string is kept exactly as given; nothing here interprets it.
            this.create_connection = createConnection;
        }

        /**
         * setMemory
         *
         * @param memoryBean memoryBean
         */
        public void setMemory(MemoryBean memoryBean) {
            this.memory = memoryBean;
        }

        /**
         * setNet_quality
         *
         * @param netQualityBean netQualityBean
         */
        public void setNet_quality(NetQualityBean netQualityBean) {
            this.net_quality = netQualityBean;
        }

        /**
         * setNet_type
         *
         * @param netTypeBean netTypeBean
         */
        public void setNet_type(NetTypeBean netTypeBean) {
            this.net_type = netTypeBean;
        }

        /**
         * Builder
         */
        public static final class Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * These mirror the DataBean fields one for one and start as null.
             */
            private BatteryBean battery;
            private String create_connection;
            private MemoryBean memory;
            private NetQualityBean net_quality;
            private NetTypeBean net_type;

            /**
             * Private, so DataBean.newBuilder is the only way to get this builder.
             */
            private Builder() {
            }

            /**
             * battery
             * @param batteryBean batteryBean
             * @return Builder
             */
            public Builder battery(BatteryBean batteryBean) {
                // Stores the BatteryBean reference; a later change to that bean also shows in any
                // DataBean already built from this builder.
                this.battery = batteryBean;
                return this;
            }

            /**
             * build
             * @return DataBean
             */
            public DataBean build() {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42762, new Class[0], DataBean.class);
                if (patchProxyResult.isSupported) {
                    return (DataBean) patchProxyResult.result;
                }
                // Each call makes a new DataBean holding the builder's current references. The
                // child beans are therefore shared by every DataBean built from this builder.
                return new DataBean(this);
            }

            /**
             * create_connection
             * @param createConnection createConnection
             * @return Builder
             */
            public Builder create_connection(String createConnection) {
                // Passes the string through unchanged into the DataBean's create_connection field.
                this.create_connection = createConnection;
                return this;
            }

            /**
             * memory
             * @param memoryBean memoryBean
             * @return Builder
             */
            public Builder memory(MemoryBean memoryBean) {
                this.memory = memoryBean;
                return this;
            }

            /**
             * net_quality
             * @param netQualityBean netQualityBean
             * @return Builder
             */
            public Builder net_quality(NetQualityBean netQualityBean) {
                this.net_quality = netQualityBean;
                return this;
            }

            /**
             * net_type
             * @param netTypeBean netTypeBean
             * @return Builder
             */
            public Builder net_type(NetTypeBean netTypeBean) {
                this.net_type = netTypeBean;
                return this;
            }
        }

        /**
         * MemoryBean
         */
        public static class MemoryBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * ExtraBeanXXX declares no members, so this field only records whether an instance was
             * supplied.
             */
            private ExtraBeanXXX extra;
            /**
             * A String here, while BatteryBean.leave is an int; the two fields are separate and
             * share only their name.
             */
            private String leave;
            /**
             * A primitive double, so it holds 0.0 when the builder's used was never set.
             */
            private double used;

            /**
             * ExtraBeanXXX
             */
            public static class ExtraBeanXXX {
            }

            /**
             * MemoryBean
             * @param builder builder
             */
            private MemoryBean(Builder builder) {
                // Copies leave, extra and used through the setters. An unset used arrives as 0.0
                // and the unset references arrive as null.
                setLeave(builder.leave);
                setExtra(builder.extra);
                setUsed(builder.used);
            }

            /**
             * newBuilder
             * @return Builder
             */
            public static Builder newBuilder() {
                // Returns a patched result when one is supported; otherwise it returns a new
                // builder.
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42763, new Class[0], Builder.class);
                if (patchProxyResult.isSupported) {
                    return (Builder) patchProxyResult.result;
                }
                return new Builder();
            }

            /**
             * getExtra
             *
             * @return ExtraBeanXXX
             */
            public ExtraBeanXXX getExtra() {
                return this.extra;
            }

            /**
             * getLeave
             *
             * @return String
             */
            public String getLeave() {
                return this.leave;
            }

            /**
             * getUsed
             *
             * @return double
             */
            public double getUsed() {
                return this.used;
            }

            /**
             * setExtra
             *
             * @param extraBeanXXX extraBeanXXX
             */
            public void setExtra(ExtraBeanXXX extraBeanXXX) {
                this.extra = extraBeanXXX;
            }

            /**
             * setLeave
             *
             * @param leave leave
             */
            public void setLeave(String leave) {
                this.leave = leave;
            }

            /**
             * setUsed
             *
             * @param used used
             */
            public void setUsed(double used) {
                this.used = used;
            }

            /**
             * Builder
             */
            public static final class Builder {
                public static ChangeQuickRedirect changeQuickRedirect;
                private ExtraBeanXXX extra;
                private String leave;
                private double used;

                /**
                 * Private, so MemoryBean.newBuilder is the only entry point.
                 */
                private Builder() {
                }

                /**
                 * build
                 * @return MemoryBean
                 */
                public MemoryBean build() {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42764, new Class[0], MemoryBean.class);
                    if (patchProxyResult.isSupported) {
                        return (MemoryBean) patchProxyResult.result;
                    }
                    // Each call produces a separate MemoryBean from the builder's current values.
                    return new MemoryBean(this);
                }

                /**
                 * Stores the ExtraBeanXXX reference as given; that class has no fields to fill.
                 */
                public Builder extra(ExtraBeanXXX extraBeanXXX) {
                    this.extra = extraBeanXXX;
                    return this;
                }

                /**
                 * leave
                 * @param leave leave
                 * @return Builder
                 */
                public Builder leave(String leave) {
                    this.leave = leave;
                    return this;
                }

                /**
                 * used
                 * @param used used
                 * @return Builder
                 */
                public Builder used(double used) {
                    // No range check is made, so any double, negative or NaN included, is stored.
                    this.used = used;
                    return this;
                }
            }
        }

        /**
         * BatteryBean
         */
        public static class BatteryBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * ExtraBeanXX also declares no members; the field may stay null.
             */
            private ExtraBeanXX extra;
            /**
             * A primitive int, so it holds 0 when the builder never set it.
             */
            private int leave;

            /**
             * ExtraBeanXX
             */
            public static class ExtraBeanXX {
            }

            /**
             * BatteryBean
             * @param builder builder
             */
            private BatteryBean(Builder builder) {
                // Copies leave and then extra through the setters; an unset leave arrives as 0.
                setLeave(builder.leave);
                setExtra(builder.extra);
            }

            /**
             * newBuilder
             * @return Builder
             */
            public static Builder newBuilder() {
                // Defers to a patch when one is supported, otherwise it returns a new builder.
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42760, new Class[0], Builder.class);
                if (patchProxyResult.isSupported) {
                    return (Builder) patchProxyResult.result;
                }
                return new Builder();
            }

            /**
             * getExtra
             *
             * @return ExtraBeanXX
             */
            public ExtraBeanXX getExtra() {
                return this.extra;
            }

            /**
             * getLeave
             *
             * @return int
             */
            public int getLeave() {
                return this.leave;
            }

            /**
             * setExtra
             *
             * @param extraBeanXX extraBeanXX
             */
            public void setExtra(ExtraBeanXX extraBeanXX) {
                this.extra = extraBeanXX;
            }

            /**
             * setLeave
             *
             * @param leave leave
             */
            public void setLeave(int leave) {
                // Any int is accepted with no range check.
                this.leave = leave;
            }

            /**
             * Builder
             */
            public static final class Builder {
                public static ChangeQuickRedirect changeQuickRedirect;
                private ExtraBeanXX extra;
                private int leave;

                /**
                 * Private, so BatteryBean.newBuilder is the only way to get one.
                 */
                private Builder() {
                }

                /**
                 * build
                 * @return BatteryBean
                 */
                public BatteryBean build() {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42761, new Class[0], BatteryBean.class);
                    if (patchProxyResult.isSupported) {
                        return (BatteryBean) patchProxyResult.result;
                    }
                    // Each call returns a new BatteryBean built from the builder's current values.
                    return new BatteryBean(this);
                }

                /**
                 * extra
                 * @param extraBeanXX extraBeanXX
                 * @return Builder
                 */
                public Builder extra(ExtraBeanXX extraBeanXX) {
                    this.extra = extraBeanXX;
                    return this;
                }

                /**
                 * Takes any int, including negative values, and stores it unchanged.
                 */
                public Builder leave(int leave) {
                    this.leave = leave;
                    return this;
                }
            }
        }

        /**
         * NetQualityBean
         */
        public static class NetQualityBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Unlike the other extra types, ExtraBeanX carries one string, set only through its
             * public constructor.
             */
            private ExtraBeanX extra;
            /**
             * A primitive double that holds 0.0 when score was never given to the builder.
             */
            private double score;

            /**
             * ExtraBeanX
             */
            public static class ExtraBeanX {
                /**
                 * Set once by the constructor; this class offers no getter or setter for it.
                 */
                private String ext;

                /**
                 * ExtraBeanX
                 * @param ext ext
                 */
                public ExtraBeanX(String ext) {
                    this.ext = ext;
                }
            }

            /**
             * NetQualityBean
             * @param builder builder
             */
            private NetQualityBean(Builder builder) {
                // Copies score and then extra through the setters; an unset score arrives as 0.0.
                setScore(builder.score);
                setExtra(builder.extra);
            }

            /**
             * newBuilder
             * @return Builder
             */
            public static Builder newBuilder() {
                // Returns the patched builder when PatchProxy supports this method, otherwise a
                // new one.
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42765, new Class[0], Builder.class);
                if (patchProxyResult.isSupported) {
                    return (Builder) patchProxyResult.result;
                }
                return new Builder();
            }

            /**
             * getExtra
             *
             * @return ExtraBeanX
             */
            public ExtraBeanX getExtra() {
                return this.extra;
            }

            /**
             * getScore
             *
             * @return double
             */
            public double getScore() {
                return this.score;
            }

            /**
             * setExtra
             *
             * @param extraBeanX extraBeanX
             */
            public void setExtra(ExtraBeanX extraBeanX) {
                this.extra = extraBeanX;
            }

            /**
             * setScore
             *
             * @param score score
             */
            public void setScore(double score) {
                this.score = score;
            }

            /**
             * Builder
             */
            public static final class Builder {
                public static ChangeQuickRedirect changeQuickRedirect;
                private ExtraBeanX extra;
                private double score;

                /**
                 * Private, so NetQualityBean.newBuilder is the only way to get one.
                 */
                private Builder() {
                }

                /**
                 * build
                 * @return NetQualityBean
                 */
                public NetQualityBean build() {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42766, new Class[0], NetQualityBean.class);
                    if (patchProxyResult.isSupported) {
                        return (NetQualityBean) patchProxyResult.result;
                    }
                    // Each call returns a new NetQualityBean that shares the builder's ExtraBeanX
                    // reference.
                    return new NetQualityBean(this);
                }

                /**
                 * extra
                 * @param extraBeanX extraBeanX
                 * @return Builder
                 */
                public Builder extra(ExtraBeanX extraBeanX) {
                    // ExtraBeanX is the one extra type here that can be made with data, through
                    // new ExtraBeanX(ext).
                    this.extra = extraBeanX;
                    return this;
                }

                /**
                 * score
                 * @param score score
                 * @return Builder
                 */
                public Builder score(double score) {
                    // No range check is made; any double is stored.
                    this.score = score;
                    return this;
                }
            }
        }

        /**
         * NetTypeBean
         */
        public static class NetTypeBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * ExtraBean declares no members, like ExtraBeanXX and ExtraBeanXXX.
             */
            private ExtraBean extra;
            /**
             * Stored as given; this class does not check the string against any set of values.
             */
            private String type;

            /**
             * ExtraBean
             */
            public static class ExtraBean {
            }

            /**
             * NetTypeBean
             * @param builder builder
             */
            private NetTypeBean(Builder builder) {
                // Copies type and then extra through the setters; either may be null.
                setType(builder.type);
                setExtra(builder.extra);
            }

            /**
             * newBuilder
             * @return Builder
             */
            public static Builder newBuilder() {
                // Defers to a patch when one is supported, otherwise it returns a new builder.
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42767, new Class[0], Builder.class);
                if (patchProxyResult.isSupported) {
                    return (Builder) patchProxyResult.result;
                }
                return new Builder();
            }

            /**
             * getExtra
             *
             * @return ExtraBean
             */
            public ExtraBean getExtra() {
                return this.extra;
            }

            /**
             * getType
             *
             * @return String
             */
            public String getType() {
                return this.type;
            }

            /**
             * setExtra
             *
             * @param extraBean extraBean
             */
            public void setExtra(ExtraBean extraBean) {
                this.extra = extraBean;
            }

            /**
             * setType
             *
             * @param type type
             */
            public void setType(String type) {
                this.type = type;
            }

            /**
             * Builder
             */
            public static final class Builder {
                public static ChangeQuickRedirect changeQuickRedirect;
                private ExtraBean extra;
                private String type;

                /**
                 * Private, so NetTypeBean.newBuilder is the only way to get one.
                 */
                private Builder() {
                }

                /**
                 * build
                 * @return NetTypeBean
                 */
                public NetTypeBean build() {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42768, new Class[0], NetTypeBean.class);
                    if (patchProxyResult.isSupported) {
                        return (NetTypeBean) patchProxyResult.result;
                    }
                    // Each call returns a new NetTypeBean holding the builder's current type and
                    // extra.
                    return new NetTypeBean(this);
                }

                /**
                 * extra
                 * @param extraBean extraBean
                 * @return Builder
                 */
                public Builder extra(ExtraBean extraBean) {
                    this.extra = extraBean;
                    return this;
                }

                /**
                 * type
                 * @param type type
                 * @return Builder
                 */
                public Builder type(String type) {
                    // Accepts any string, null included, without checks.
                    this.type = type;
                    return this;
                }
            }
        }
    }
}
