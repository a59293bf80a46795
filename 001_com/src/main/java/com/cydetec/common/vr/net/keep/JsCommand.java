/*
 * Builds the command that uploads a JS event. aJsCommand returns a builder, withEvent and withData
 * store two strings, and build assembles the command. Unlike the other commands in this package,
 * build fills a fresh JsCommand's fields directly instead of calling a constructor that takes the
 * builder. The command value comes from Command.UPLOAD_JS_EVENT, and the time, the scheme and the
 * KeepAliveService connection id are all read when build runs.
 */
package com.cydetec.common.vr.net.keep;

import com.cydetec.common.vr.base.VrBaseInProcess;
import com.cydetec.common.vr.cache.utils.TimeUtils;
import com.cydetec.common.vr.server.KeepAliveService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class JsCommand extends BaseCommand {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by JsCommandBuilder.build; it stays null if withData was never called.
     */
    private String data;

    /**
     * JsCommandBuilder
     */
    public static final class JsCommandBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String data;
        protected String event;

        /**
         * Private, so code outside this class gets a builder only through aJsCommand.
         */
        private JsCommandBuilder() {
        }

        /**
         * aJsCommand
         * @return JsCommandBuilder
         */
        public static JsCommandBuilder aJsCommand() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42752, new Class[0], JsCommandBuilder.class);
            if (patchProxyResult.isSupported) {
                return (JsCommandBuilder) patchProxyResult.result;
            }
            return new JsCommandBuilder();
        }

        /**
         * build
         * @return JsCommand
         */
        public JsCommand build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42753, new Class[0], JsCommand.class);
            if (patchProxyResult.isSupported) {
                return (JsCommand) patchProxyResult.result;
            }
            // As a nested class, the builder may write JsCommand's private data field directly.
            JsCommand jsCommand = new JsCommand();
            jsCommand.event = this.event;
            jsCommand.data = this.data;
            // From here on, every value is read when build runs, not when withEvent or withData
            // were called.
            jsCommand.command = Command.UPLOAD_JS_EVENT.getVal();
            jsCommand.client_time = TimeUtils.getCurrentTimeFull();
            jsCommand.source = VrBaseInProcess.scheme();
            jsCommand.connection_id = KeepAliveService.getInstance().getConnectionId();
            return jsCommand;
        }

        /**
         * withData
         * @param data data
         * @return JsCommandBuilder
         */
        public JsCommandBuilder withData(String data) {
            this.data = data;
            return this;
        }

        /**
         * withEvent
         * @param event event
         * @return JsCommandBuilder
         */
        public JsCommandBuilder withEvent(String event) {
            this.event = event;
            return this;
        }
    }
}
