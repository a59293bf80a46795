/*
 * Maps result code strings to named outcomes. Each constant carries its code, toString returns
 * that code, and fromValue turns a code string back into its constant through a lookup table built
 * once when the enum class initializes.
 */
package com.zalmerio.sherlockble.bluetooth.enumerations;

import java.util.HashMap;
import java.util.Map;

public enum Flag {

    /**
     * 调用成功
     */
    SUCCESS("1"),

    /**
     * token 无效
     */
    TOKEN_INVALID("00000"),

    /**
     * 非法操作，比如需要登录等操作
     */
    DISALLOWED_OPERATION("11111"),

    /**
     * 服务端异常
     */
    SERVER_INTERNAL_ERROR("22222"),

    /**
     * 初始化失败
     */
    INIT_ERROR("33333"),

    /**
     * 备份失败
     */
    BACKUP_ERROR("44444"),

    /**
     * 没有数据
     */
    NO_DATA("77777"),

    /**
     * 暂无权限
     */
    NO_PERMISSION("99999"),

    /**
     * 请求超时
     */
    REQUEST_TIMEOUT("10000"),

    /**
     * 参数错误
     */
    REQUEST_PARAM_ERROR("10006"),

    /**
     * 用户已被注册
     */
    USER_HAS_BEEN_REGISTERED("10001"),

    /**
     * 用户名不正确
     */
    USER_USERNAME_INCORRECT("10002"),

    /**
     * 用户注册失败
     */
    USER_REGISTER_ERROR("10003"),

    /**
     * 密码不正确
     */
    USER_PASSWORD_INCORRECT("10004"),

    /**
     * 用户未注册
     */
    USER_NOT_REGISTERED("10007"),

    /**
     * 用户账号不正确（区别于用户名，此处即是已注册但是前端填写的用户名和密码不正确）
     */
    USER_ACCOUNT_INCORRECT("10008"),

    /**
     * "需要重新登录"
     */
    USER_NEED_RE_LOGIN("20009"),

    /**
     * "需要二次校验密码"
     */
    USER_NEED_SECURITY_LOGIN("30020"),

    /**
     * 验证码发送错误
     */
    CAPTCHA_SEND_ERROR("10010"),

    /**
     * 验证码无效
     */
    CAPTCHA_INVALID("10011"),

    /**
     * 验证码错误
     */
    CAPTCHA_CODE_ERROR("10012"),

    /**
     * 验证码服务错误
     */
    CAPTCHA_SERVICE_ERROR("10013"),

    /**
     * 已发送过验证码
     */
    CAPTCHA_FREQUENCY_ERROR("10014"),

    /**
     * 未找到升级版本
     */
    VERSION_NOT_FOUND_UPDATE("10030"),

    /**
     * 版本号未找到
     */
    VERSION_NOT_FOUND_CURRENT("10031");

    /**
     * Keyed by each constant's code, which is what toString returns, not by its name.
     */
    private static final Map<String, Flag> STRING_MAPPING = new HashMap<>();

    static {
        // Enum constants are constructed before this static block runs, so values() already holds
        // every code here.
        for (Flag flag : Flag.values()) {
            // Uppercasing does not change these all-digit codes; it mirrors the uppercasing in
            // fromValue. If two constants shared a code, the later one would replace the earlier
            // one.
            STRING_MAPPING.put(flag.toString().toUpperCase(), flag);
        }
    }

    private final String value;

    Flag(final String value) {
        this.value = value;
    }

    public static Flag fromValue(String constant) {
        // For example, fromValue("10006") gives REQUEST_PARAM_ERROR, while fromValue("SUCCESS")
        // gives null because names are not keys. An unknown code gives null, and a null argument
        // throws NullPointerException.
        return STRING_MAPPING.get(constant.toUpperCase());
    }

    /**
     * Returns the code rather than the constant name, so logging and string concatenation show the
     * code; name() still gives the identifier.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
