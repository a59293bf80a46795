/*
 * OkHttp interceptor that lets each request proceed unchanged and then inspects the response. The
 * first time Util.getWifiProxyInfo returns non-empty text, it reports that text together with
 * details of the server's leaf certificate through the config. Any exception raised while reading
 * the certificate or the proxy is logged rather than thrown, so the response is always returned. A
 * static flag limits this to a single report per process across all instances.
 */
package com.cydetec.httpservice.interceptor;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cydetec.httpservice.config.preferenceconfig.AbAntiMonitoringPreferenceConfig;
import com.cydetec.httpservice.utils.StringUtil;
import com.cydetec.httpservice.utils.Util;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AntiMonitoringInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AbAntiMonitoringPreferenceConfig config;
    /**
     * Static and volatile, so all instances see the flag. It is set right after proxyInfo returns,
     * even when config is null, and it is never cleared.
     */
    private static volatile boolean alreadyUpload = false;

    public AntiMonitoringInterceptor(AbAntiMonitoringPreferenceConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 48141,
                new Class[]{Interceptor.Chain.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Checked after proceed, so the network call always happens; only the inspection is
        // skipped once a report has been made.
        if (alreadyUpload) return response;
        try {
            // Plain-HTTP responses have no handshake and are skipped; index 0 of the peer list is
            // the server's own certificate.
            if (response.handshake() != null && response.handshake().peerCertificates().size() > 0) {
                Certificate certificate = response.handshake().peerCertificates().get(0);
                if (certificate instanceof X509Certificate) {
                    X509Certificate x509Certificate = (X509Certificate) certificate;
                    PublicKey publicKey = x509Certificate.getPublicKey();
                    // Stays empty when there is no public key. Otherwise it is the MD5 of the
                    // key's toString() text, not of its encoded bytes.
                    String publicKeyMD5 = "";
                    if (publicKey != null) {
                        publicKeyMD5 = StringUtil.md5(publicKey.toString());
                    }

                    //主体信息
                    String subject = x509Certificate.getSubjectDN().getName();
                    //颁发机构信息
                    String issuer = x509Certificate.getIssuerDN().getName();
                    String proxyInfo = Util.getWifiProxyInfo();
                    // While no proxy text is found, nothing is reported and the flag stays false,
                    // so the check repeats on the next response.
                    if (!TextUtils.isEmpty(proxyInfo)) {
                        proxyInfo(proxyInfo, publicKeyMD5, subject, issuer);
                        alreadyUpload = true;
                    }
                }

            }
        } catch (Exception e) {
            KeLog.release(e);
        }

        return response;
    }

    private void proxyInfo(String proxyInfo, String publicKeyMD5, String subject, String issuer) {
        if (PatchProxy.proxy(new Object[]{proxyInfo, publicKeyMD5, subject, issuer}, this, changeQuickRedirect, false, 48142,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Without a config the details are dropped, yet the caller still marks the report as done.
        if (config != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("proxyInfo", proxyInfo);
            jsonObject.addProperty("publicKeyMD5", publicKeyMD5);
            jsonObject.addProperty("subject", subject);
            jsonObject.addProperty("issuer", issuer);
            config.proxyInfo(jsonObject);
        }
    }
}
