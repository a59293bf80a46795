/*
 * Builds an exception-report command. Callers fill an ExceptionData through its own builder, using
 * action for the error text and desc for the description. They pass that data and an event name to
 * ExceptionCommand.Builder and call build. The private constructor then sets the inherited fields
 * itself: the command value from Command.EXCEPTION, the client time from TimeUtils, the source
 * from VrBaseInProcess.scheme() and the connection id from the KeepAliveService singleton, all
 * read when build runs. Each newBuilder and build first asks the Robust PatchProxy whether a patch
 * replaces it, and returns the patched result if so.
 */
package com.cydetec.common.vr.net.keep;

import com.cydetec.common.vr.base.VrBaseInProcess;
import com.cydetec.common.vr.cache.utils.TimeUtils;
import com.cydetec.common.vr.server.KeepAliveService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ExceptionCommand extends BaseCommand {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same ExceptionData reference that was passed to Builder.data, not a copy. It is
     * null when data was never set, because nothing here checks it.
     */
    private ExceptionData data;

    /**
     * ExceptionCommand
     * @param builder builder
     */
    private ExceptionCommand(Builder builder) {
        // Everything below is read at the moment build runs. Two build calls on one builder
        // therefore give commands with the same event and data but possibly different client_time
        // and connection_id.
        this.command = Command.EXCEPTION.getVal();
        this.event = builder.event;
        this.client_time = TimeUtils.getCurrentTimeFull();
        this.source = VrBaseInProcess.scheme();
        this.connection_id = KeepAliveService.getInstance().getConnectionId();
        this.data = builder.data;
    }

    /**
     * newBuilder
     * @return Builder
     */
    public static Builder newBuilder() {
        // When PatchProxy reports isSupported, a patch has taken over this method and its result
        // is returned in place of a new Builder. Otherwise the plain code below runs.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42748, new Class[0], Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        }
        return new Builder();
    }

    /**
     * Builder
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Both fields start as null and stay null until the matching setter runs. Build does not
         * check them, so an unset field reaches the command as null.
         */
        private ExceptionData data;
        private String event;

        /**
         * build
         * @return ExceptionCommand
         */
        public ExceptionCommand build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42749, new Class[0], ExceptionCommand.class);
            if (patchProxyResult.isSupported) {
                return (ExceptionCommand) patchProxyResult.result;
            }
            // Hands this builder to the private constructor, which copies its two fields. Setter
            // calls made on the builder afterwards do not change a command that was already built.
            return new ExceptionCommand(this);
        }

        /**
         * data
         * @param exceptionData exceptionData
         * @return Builder
         */
        public Builder data(ExceptionData exceptionData) {
            this.data = exceptionData;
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
     * ExceptionData
     */
    public static class ExceptionData {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String error;
        private String des;

        /**
         * ExceptionData
         * @param builder builder
         */
        private ExceptionData(Builder builder) {
            // Copies the builder's two strings as they are; either may be null if its setter was
            // not called.
            this.error = builder.error;
            this.des = builder.des;
        }

        /**
         * newBuilder
         * @return Builder
         */
        public static Builder newBuilder() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42750, new Class[0], Builder.class);
            if (patchProxyResult.isSupported) {
                return (Builder) patchProxyResult.result;
            }
            return new Builder();
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * This builder declares no constructor, so the default public one applies and it can
             * be made with new as well as through newBuilder.
             */
            public static ChangeQuickRedirect changeQuickRedirect;
            private String des;
            private String error;

            /**
             * action
             * @param error error
             * @return Builder
             */
            public Builder action(String error) {
                // action stores its argument in the error field; there is no field named action.
                this.error = error;
                return this;
            }

            /**
             * build
             * @return ExceptionData
             */
            public ExceptionData build() {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42751, new Class[0], ExceptionData.class);
                if (patchProxyResult.isSupported) {
                    return (ExceptionData) patchProxyResult.result;
                }
                // Each call returns a new ExceptionData holding the builder's current strings.
                return new ExceptionData(this);
            }

            /**
             * desc
             * @param des des
             * @return Builder
             */
            public Builder desc(String des) {
                // desc writes the des field.
                this.des = des;
                return this;
            }
        }
    }
}
