/*
 * Builds the command that requests cached resource data. newBuilder returns a builder, event and
 * data store an event name and a map, and build passes the builder to the private constructor. The
 * constructor sets the command value from Command.PULL_CACHE_DATA. It also reads the client time,
 * the VrBaseInProcess scheme and the KeepAliveService connection id at build time.
 */
package com.cydetec.common.vr.net.keep;

import com.cydetec.common.vr.base.VrBaseInProcess;
import com.cydetec.common.vr.cache.utils.TimeUtils;
import com.cydetec.common.vr.server.KeepAliveService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

public class ResourceCachePullCommand extends BaseCommand {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the very Map the caller passed to Builder.data and it is not copied, so changes made
     * to that map after build show up in this command.
     */
    private Map<String, Object> data;

    private ResourceCachePullCommand(Builder builder) {
        this.command = Command.PULL_CACHE_DATA.getVal();
        this.event = builder.event;
        this.client_time = TimeUtils.getCurrentTimeFull();
        this.source = VrBaseInProcess.scheme();
        this.connection_id = KeepAliveService.getInstance().getConnectionId();
        this.data = builder.data;
    }

    public static Builder newBuilder() {
        // Returns the patched result when a Robust patch claims this method; otherwise it returns
        // a fresh builder.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42754, new Class[0], Builder.class);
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
        private Map<String, Object> data;
        private String event;

        /**
         * build
         * @return ResourceCachePullCommand
         */
        public ResourceCachePullCommand build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42755, new Class[0], ResourceCachePullCommand.class);
            if (patchProxyResult.isSupported) {
                return (ResourceCachePullCommand) patchProxyResult.result;
            }
            // Each call creates a new command from the builder's current event and map reference.
            return new ResourceCachePullCommand(this);
        }

        /**
         * Keeps the caller's map reference as given; null is accepted and passed on.
         */
        public Builder data(Map<String, Object> data) {
            this.data = data;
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
}
