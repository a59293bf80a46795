/*
 * Builds the command that uploads voice-call quality. VoiceQualityData.Builder takes a room id as
 * an int and a JSON string that Gson parses into TRTCStatistics. VoiceQualityCommand.Builder
 * combines that data with an event name and a client time supplied by the caller. Unlike the other
 * commands, the time is not read from a clock here, so it is whatever clientTime received, or
 * null. newBuilder, build, rate and roomId first ask the Robust PatchProxy whether a patch
 * replaces them.
 */
package com.cydetec.common.vr.net.keep;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cydetec.common.vr.base.VrBaseInProcess;
import com.cydetec.common.vr.server.KeepAliveService;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.trtc.TRTCStatistics;

public class VoiceQualityCommand extends BaseCommand {
    public static ChangeQuickRedirect changeQuickRedirect;
    private VoiceQualityData data;

    private VoiceQualityCommand(Builder builder) {
        this.command = Command.UPLOAD_VOICE_RATE.getVal();
        this.event = builder.event;
        // Taken from the builder, so it is null unless clientTime was called before build.
        this.client_time = builder.client_time;
        this.source = VrBaseInProcess.scheme();
        // The scheme and the connection id are still read at build time, unlike the
        // caller-supplied time above.
        this.connection_id = KeepAliveService.getInstance().getConnectionId();
        this.data = builder.data;
    }

    public static Builder newBuilder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42769, new Class[0], Builder.class);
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
        private String client_time;
        private VoiceQualityData data;
        private String event;

        /**
         * build
         * @return VoiceQualityCommand
         */
        public VoiceQualityCommand build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42770, new Class[0], VoiceQualityCommand.class);
            if (patchProxyResult.isSupported) {
                return (VoiceQualityCommand) patchProxyResult.result;
            }
            return new VoiceQualityCommand(this);
        }

        /**
         * Stores the string unchanged; its format is not checked.
         */
        public Builder clientTime(String clientTime) {
            this.client_time = clientTime;
            return this;
        }

        /**
         * data
         * @param voiceQualityData voiceQualityData
         * @return Builder
         */
        public Builder data(VoiceQualityData voiceQualityData) {
            this.data = voiceQualityData;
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
     * VoiceQualityData
     */
    public static class VoiceQualityData {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String voice_room_id;
        /**
         * Filled by Gson from the JSON given to Builder.rate; it is null if rate was never called
         * or never succeeded.
         */
        private TRTCStatistics voice_rate;

        private VoiceQualityData(Builder builder) {
            // Copies both values from the builder; a later rate or roomId call on the builder does
            // not reach data that was already built.
            voice_room_id = builder.voice_room_id;
            voice_rate = builder.voice_rate;
        }

        public static Builder newBuilder() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42771, new Class[0], Builder.class);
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
            private TRTCStatistics voice_rate;
            private String voice_room_id;

            public VoiceQualityData build() {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42774, new Class[0], VoiceQualityData.class);
                if (patchProxyResult.isSupported) {
                    return (VoiceQualityData) patchProxyResult.result;
                }
                // Each call returns a new VoiceQualityData holding the builder's current room id
                // and parsed statistics.
                return new VoiceQualityData(this);
            }

            /**
             * Parses the JSON into TRTCStatistics with a new Gson each time. On a
             * JsonSyntaxException the error is logged through KeLog.release and voice_rate keeps
             * its previous value, so a malformed string after a good one leaves the earlier result
             * in place. The builder is returned in both cases so the chain can continue.
             */
            public Builder rate(String json) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 42773, new Class[]{String.class}, Builder.class);
                if (patchProxyResult.isSupported) {
                    return (Builder) patchProxyResult.result;
                }
                try {
                    // Calling rate twice with valid JSON keeps only the second result.
                    voice_rate = new Gson().fromJson(json, TRTCStatistics.class);
                } catch (JsonSyntaxException e) {
                    KeLog.release(e);
                }
                return this;
            }

            public Builder roomId(int roomId) {
                // The int is boxed into an Integer and described as Integer.TYPE so that
                // PatchProxy can pass it on to a patch.
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(roomId)}, this, changeQuickRedirect, false, 42772, new Class[]{Integer.TYPE}, Builder.class);
                if (patchProxyResult.isSupported) {
                    return (Builder) patchProxyResult.result;
                }
                // String concatenation turns the int into its decimal text; for example, 1024
                // becomes "1024" and -7 becomes "-7". The room id is kept only in this string
                // form.
                voice_room_id = "" + roomId;
                return this;
            }
        }
    }
}
