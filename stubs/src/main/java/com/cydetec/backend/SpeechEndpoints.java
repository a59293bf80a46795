/*
 * Part of the stand-in for the company backend (see BackendServer): the voiceprint service that
 * com.ke.sdk.speech.vpr (VprApi) registers a reading with. The request is a RecordRequestBean
 * (speech: the recording, a Base64 16-bit mono PCM WAV; reference: the text read; userid;
 * checkLevel; extend) with the client's unique applicationId as a query parameter.
 *
 * The service listens to what was sent: it cuts the PCM into 20 ms frames and counts as voice the
 * frames at least VOICE_OVER_FLOOR times louder than the background (the 10th percentile of the
 * frames' levels) and at least VOICE_MIN_RMS loud. Less than MIN_VOICED_SECONDS of voice is the
 * noise check failing (errno 2001); with checkLevel above 0 the voice must last at least
 * checkLevel * SECONDS_PER_CHAR_PER_LEVEL seconds per character of the reference, else the
 * reading counts as incomplete (2002). An applicationId already registered is refused (2003).
 * A registration is kept in "vpr.voiceprints" by userid (the voiceprint id is taken from the voiced
 * audio) and its applicationId in "vpr.applications"; the answer is the registration.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SpeechEndpoints {

    public static final String VOICEPRINTS = "vpr.voiceprints";
    public static final String APPLICATIONS = "vpr.applications";

    static final int VOICE_MIN_RMS = 500;
    static final int VOICE_OVER_FLOOR = 4;
    static final double MIN_VOICED_SECONDS = 0.5;
    static final double SECONDS_PER_CHAR_PER_LEVEL = 0.05;

    private SpeechEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.post("vpr/register", SpeechEndpoints::register);
    }

    static Object register(Call call) throws NoSuchAlgorithmException {
        String applicationId = call.param("applicationId");
        JsonElement body = call.json();
        if (applicationId == null || applicationId.isEmpty()) {
            return Replies.error(1002, "applicationId is missing");
        }
        if (!body.isJsonObject() || !body.getAsJsonObject().has("speech")) {
            return Replies.error(1001, "speech is missing");
        }
        JsonObject request = body.getAsJsonObject();
        short[] pcm = pcm(request.get("speech").getAsString());
        if (pcm == null) {
            return Replies.error(1001, "speech is not a 16 kHz 16-bit mono PCM WAV");
        }
        synchronized (SpeechEndpoints.class) {
            if (Store.get(APPLICATIONS, applicationId) != null) {
                return Replies.error(2003, "applicationId " + applicationId + " is already used");
            }
            int frame = SAMPLE_RATE / 50;
            int frames = pcm.length / frame;
            double[] levels = new double[frames];
            for (int f = 0; f < frames; f++) {
                long sum = 0;
                for (int i = f * frame; i < (f + 1) * frame; i++) {
                    sum += (long) pcm[i] * pcm[i];
                }
                levels[f] = Math.sqrt((double) sum / frame);
            }
            double[] sorted = levels.clone();
            Arrays.sort(sorted);
            double floor = frames == 0 ? 0 : sorted[frames / 10];
            double threshold = Math.max(VOICE_MIN_RMS, floor * VOICE_OVER_FLOOR);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            int voiced = 0;
            for (int f = 0; f < frames; f++) {
                if (levels[f] >= threshold) {
                    voiced++;
                    ByteBuffer bytes = ByteBuffer.allocate(frame * 2).order(ByteOrder.LITTLE_ENDIAN);
                    bytes.asShortBuffer().put(pcm, f * frame, frame);
                    digest.update(bytes.array());
                }
            }
            double voicedSeconds = voiced / 50.0;
            if (voicedSeconds < MIN_VOICED_SECONDS) {
                return Replies.error(2001, "环境噪声过大或没有检测到人声");
            }
            String reference = request.has("reference") && !request.get("reference").isJsonNull()
                    ? request.get("reference").getAsString() : "";
            int checkLevel = request.has("checkLevel") ? request.get("checkLevel").getAsInt() : 0;
            if (checkLevel > 0 && voicedSeconds < reference.length() * checkLevel * SECONDS_PER_CHAR_PER_LEVEL) {
                return Replies.error(2002, "朗读不完整，请读完整段文字");
            }
            String userid = request.has("userid") && !request.get("userid").isJsonNull() ? request.get("userid").getAsString() : "";
            StringBuilder id = new StringBuilder();
            for (byte b : Arrays.copyOf(digest.digest(), 8)) {
                id.append(String.format("%02x", b));
            }
            Map<String, Object> registration = new LinkedHashMap<>();
            registration.put("userid", userid);
            registration.put("voiceprintId", id.toString());
            registration.put("applicationId", applicationId);
            registration.put("duration", pcm.length / (double) SAMPLE_RATE);
            registration.put("voicedDuration", voicedSeconds);
            registration.put("reference", reference);
            registration.put("extend", request.has("extend") && !request.get("extend").isJsonNull() ? request.get("extend").getAsString() : null);
            Store.put(APPLICATIONS, applicationId, userid);
            Store.put(VOICEPRINTS, userid, registration);
            return Replies.ok(registration);
        }
    }

    private static final int SAMPLE_RATE = 16000;

    /** The samples of a 16 kHz 16-bit mono PCM WAV given in Base64, null when it is not one. */
    private static short[] pcm(String base64) {
        byte[] wav;
        try {
            wav = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (wav.length < 44 || !"RIFF".equals(new String(wav, 0, 4)) || !"WAVE".equals(new String(wav, 8, 4))) {
            return null;
        }
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        if (header.getShort(20) != 1 || header.getShort(22) != 1 || header.getInt(24) != SAMPLE_RATE || header.getShort(34) != 16) {
            return null;
        }
        short[] samples = new short[(wav.length - 44) / 2];
        ByteBuffer.wrap(wav, 44, samples.length * 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }
}
