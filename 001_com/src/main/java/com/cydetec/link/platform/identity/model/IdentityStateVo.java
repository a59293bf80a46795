/*
 * Data object for a person's identity-verification state. It holds an employee id, a gray-test
 * flag, a state code using the IDENTIFY_* constants, a trace id, and a list of face-verification
 * methods. getVerifyMethod flattens that list into one comma-joined string.
 */
package com.cydetec.link.platform.identity.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class IdentityStateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //未进行人证认证
    public static final int IDENTIFY_NOT_START = 0;
    //人证未通过
    public static final int IDENTIFY_FAIL = 1;
    //转活体检测
    public static final int IDENTIFY_LIVENESS = 2;
    //人证通过
    public static final int IDENTIFY_SUCCESS = 3;

    private long empId;
    private boolean grayTest;
    //0:未进行认证  1:认证未通过  2:转人脸识别  3:认证通过
    private int identifyState;
    //人证识别返回 traceId
    private String traceId;

    //本人认证模式
    private List<String> faceVerificationMethod;

    public long getEmpId() {
        return empId;
    }

    public void setEmpId(long empId) {
        this.empId = empId;
    }

    public boolean isGrayTest() {
        return grayTest;
    }

    public void setGrayTest(boolean grayTest) {
        this.grayTest = grayTest;
    }

    public int getIdentifyState() {
        return identifyState;
    }

    public void setIdentifyState(int identifyState) {
        this.identifyState = identifyState;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getVerifyMethod() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10091, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null or empty list yields an empty string rather than null.
        if (faceVerificationMethod == null || faceVerificationMethod.isEmpty()) {
            return "";
        }

        // Each entry is followed by a comma, so ["a", "b"] gives "a,b," with the trailing comma
        // kept.
        StringBuffer sb = new StringBuffer();
        for (String method : faceVerificationMethod) {
            sb.append(method);
            sb.append(",");
        }

        return sb.toString();
    }
}
