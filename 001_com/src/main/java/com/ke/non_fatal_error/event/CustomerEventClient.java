/*
 * Deprecated client with a nested builder for event reports. The builder takes a sort value, tag
 * and event name up front and an optional message, JSON info and stack trace afterwards. The
 * client constructor keeps nothing from the builder and upload has an empty body, so
 * build().upload() sends no report.
 */
package com.ke.non_fatal_error.event;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Deprecated
public class CustomerEventClient {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomerEventClient(EventBuilder eventBuilder) {
    }

    public void upload(){

    }

    /**
     * 构建者类，用于构建数据上报实体
     */
    public static final class EventBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private boolean isAutoStackTrace;
        private Throwable throwable;
        /**
         * event, sort and tag are final and fixed by the constructor; the chained setters cannot
         * change them.
         */
        private final String event;
        private String msg;
        private String info;
        private final int sort;
        private final String tag;
        private String stackTrace;

        public EventBuilder(int sort, @NonNull String tag, @NonNull String event) {
            this.event = event;
            this.sort = sort;
            this.tag = tag;
        }

        /**
         * withCustomJson and withCustomString both write info, so whichever is called last wins.
         */
        public EventBuilder withCustomJson(String info) {
            this.info = info;
            return this;
        }

        /**
         * 具体描述
         *
         * @param msg
         * @return
         */
        public EventBuilder errorDescription(String msg) {
            this.msg = msg;
            return this;
        }

        public EventBuilder autoStackTrace() {
            this.isAutoStackTrace = true;
            return this;
        }

        /**
         * 自定义错误堆栈信息
         *
         * @param throwable
         * @return
         */
        public EventBuilder withCustomStackTrace(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        /**
         * Stored in a different field from the Throwable overload, so both kinds of stack trace
         * can be set at once.
         */
        public EventBuilder withCustomStackTrace(String stackTrace) {
            this.stackTrace = stackTrace;
            return this;
        }

        public EventBuilder withCustomString(String stringObj) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stringObj}, this, changeQuickRedirect, false, 25624,
                    new Class[]{String.class}, EventBuilder.class);
            if (result.isSupported) {
                return (EventBuilder) result.result;
            }
            // Gson encodes the argument as a JSON string literal, so abc is stored as "abc" with
            // the quotes, and a null argument becomes the text null; a new Gson is made on each
            // call.
            this.info = new Gson().toJson(stringObj);
            return this;
        }

        public CustomerEventClient build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25625,
                    new Class[0], CustomerEventClient.class);
            if (result.isSupported) {
                return (CustomerEventClient) result.result;
            }
            // The builder is passed to the client constructor, which keeps none of its fields.
            return new CustomerEventClient(this);
        }
    }

}
