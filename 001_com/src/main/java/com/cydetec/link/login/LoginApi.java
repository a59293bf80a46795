/*
 * Declares the Retrofit endpoints of the passport service for login, captcha sending, agreement
 * signing, password reset and change, and logout, and the agent's details (getDetail). Each call returns an HttpCall wrapping a Result,
 * with typed payloads except for agreement signing and logout, which use the raw Result. POST
 * methods send form-encoded bodies, which Retrofit requires whenever Field or FieldMap parameters
 * appear; GET methods put the user code in the query. Several methods share one path and differ
 * only in which fields they post.
 */
package com.cydetec.link.login;

import androidx.annotation.Nullable;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.base.model.login.LoginInitVo;
import com.cydetec.base.model.login.LoginResultVo;
import com.cydetec.base.model.login.PasswordInitVo;
import com.cydetec.base.model.login.PasswordResultVo;
import com.cydetec.base.model.login.UpdatePwdResultVo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.link.login.model.LoginAgreementVo;
import com.cydetec.link.login.model.UserUpdatePasswordBaseInfo;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * The sign field is Nullable; Retrofit drops a Field whose value is null, so the request then
     * carries only devId.
     */
    @FormUrlEncoded
    @POST("passport/initialize.json")
    HttpCall<Result<LoginInitVo>> loginInit(@Field("sign") @Nullable String sign, @Field("devId") String devId);

    /**
     * All login fields come from the caller's map; Retrofit rejects a null key or value in a
     * FieldMap, so every entry must be set.
     */
    @FormUrlEncoded
    @POST("passport/loginv2.json")
    HttpCall<Result<LoginResultVo>> login(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     *
     * @param userCode       用户帐号，手机号或身份证号
     * @param loginTicketId  当前抽象授权号；由登录初始化接口返回
     * @param captchaType    验证码类型(1: 短信验证码(默认))
     * @param loginType      发送验证码的使用场景，(1: 账号密码登录(默认),2:免密登录, 3:修改密码,4:重置密码)
     * @param captchaToken   图形验证码token(captchaToken（登录态）)
     */
    @FormUrlEncoded
    @POST("passport/login/captcha.json")
    HttpCall<Result<AuthCodeVo>> sendAuthCode(@Field("userCode") String userCode,
                                              @Field("loginTicketId") String loginTicketId,
                                              @Field("captchaType") int captchaType,
                                              @Field("sceneType") int loginType,
                                              @Field("captchaToken") String captchaToken);

    /**
     * 查询协议
     *
     * @param currentUserCode 用户输入的UserCode
     */
    @GET("passport/protocol/show.json")
    HttpCall<Result<LoginAgreementVo>> getLoginAgreement(@Query("userCode") String currentUserCode);

    /**
     * 签署协议
     *
     * @param currentUserCode 用户输入的UserCode
     * @param sign            敏感数据加密结果密文，设置成功后返回
     */
    @SuppressWarnings("rawtypes")
    @FormUrlEncoded
    @POST("passport/protocol/sign.json")
    HttpCall<Result> signLoginAgreement(@Field("userCode") String currentUserCode,
                                        @Field("pwd") String sign);

    //通过usercode查询电话号码
    @GET("passport/password/mobile.json")
    HttpCall<Result<UserUpdatePasswordBaseInfo>> getMobileNumber(@Query("usercode") String usercode);

    //初始化密码
    @FormUrlEncoded
    @POST("passport/password/initialize.json")
    HttpCall<Result<PasswordInitVo>> passwordInit(@Field("devId") String devId);

    //重置密码
    @FormUrlEncoded
    @POST("passport/password/resetpwd.json")
    HttpCall<Result<PasswordResultVo>> resetPassword1(@FieldMap Map<String, String> map,
                                                      @Field("userCode") String userCode);

    /**
     * Shares the resetpwd path with the other reset calls. This variant posts the ID number and
     * the received code on top of whatever the map holds, and the parameter named userCode is sent
     * as idNumber.
     */
    @FormUrlEncoded
    @POST("passport/password/resetpwd.json")
    HttpCall<Result<PasswordResultVo>> resetPassword2(@FieldMap Map<String, String> map,
                                                      @Field("idNumber") String userCode,
                                                      @Field("code") String authCode);

    /**
     * Posts the new password and its encodeVersion, while the map holds the remaining reset
     * fields; if the map also contains either key, both values are posted.
     */
    @FormUrlEncoded
    @POST("passport/password/resetpwd.json")
    HttpCall<Result<PasswordResultVo>> resetPassword3(
            @FieldMap Map<String, String> map, @Field("newPassword") String newPassword,
            @Field("encodeVersion") String encodeVersion);

    /**
     * Same request as the previous overload plus passwordConfig; the shorter overload never sends
     * that field.
     */
    @FormUrlEncoded
    @POST("passport/password/resetpwd.json")
    HttpCall<Result<PasswordResultVo>> resetPassword3(
            @FieldMap Map<String, String> map,
            @Field("newPassword") String newPassword,
            @Field("encodeVersion") String encodeVersion,
            @Field("passwordConfig") String passwordConfig);

    //修改密码
    @FormUrlEncoded
    @POST("passport/password/modifypwd.json")
    HttpCall<Result<UpdatePwdResultVo>> modifyPassword(@Field("devId") String deviceId,
                                                       @Field("userCode") String userCode,
                                                       @Field("oldPassword") String oldPassword,
                                                       @Field("newPassword") String newPassword,
                                                       @Field("encodeVersion") String encodeVersion);

    /**
     * Same as the five-field modifyPassword plus passwordConfig. No map is involved, so the body
     * holds exactly these six fields, minus any null ones that Retrofit drops.
     */
    @FormUrlEncoded
    @POST("passport/password/modifypwd.json")
    HttpCall<Result<UpdatePwdResultVo>> modifyPassword(@Field("devId") String deviceId,
                                                       @Field("userCode") String userCode,
                                                       @Field("oldPassword") String oldPassword,
                                                       @Field("newPassword") String newPassword,
                                                       @Field("encodeVersion") String encodeVersion,
                                                       @Field("passwordConfig") String passwordConfig);

    /**
     * Posts the device id and tgt to end the session; the raw Result carries no typed payload, so
     * callers can read only what Result itself defines.
     */
    @FormUrlEncoded
    @POST("passport/logoutv2")
    HttpCall<Result> logout(@Field("devId") String devId, @Field("tgt") String tgt);

    //经纪人详情
    @GET("agent/detail.json")
    HttpCall<Result<AgentInfoVo>> getDetail(@Query("id") String id);


}
