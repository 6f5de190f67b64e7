// Stand-in for the shop's server (which can't be had): the accounts area, Api/Users/...
// (log in, register, passwords, social sign-in binding, the member's details).
package stubserver;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class UsersApi {

    /** Order counts per user for userDetail, keys "order_num_1".."order_num_5"; the orders area sets it. */
    public static Function<User, Map<String, Integer>> orderCounts = u -> Collections.emptyMap();

    private static final Map<String, User> PHONES = new ConcurrentHashMap<>();
    private static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, User> OPENIDS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final SecureRandom RND = new SecureRandom();

    /** Registers the paths; a new server starts with no accounts. */
    static void register(StubServer s) {
        PHONES.clear();
        TOKENS.clear();
        OPENIDS.clear();
        s.route("Api/Users/mobileLogin", UsersApi::mobileLogin);
        s.route("Api/Users/smsLogin", UsersApi::smsLogin);
        s.route("Api/Users/mobileRegister", UsersApi::mobileRegister);
        s.route("Api/Users/forgetPass", UsersApi::forgetPass);
        s.route("Api/Users/editPass", UsersApi::editPass);
        s.route("Api/Users/thirdLogin", UsersApi::thirdLogin);
        s.route("Api/Users/bindMobile", UsersApi::bindMobile);
        s.route("Api/Users/userDetail", UsersApi::userDetail);
        s.route("Api/Users/editDetail", UsersApi::editDetail);
    }

    public static User byToken(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    public static User byPhone(String phone) {
        return phone == null ? null : PHONES.get(phone);
    }

    /** Every account (the referral area lists the ones a user invited). */
    public static java.util.Collection<User> all() {
        return PHONES.values();
    }

    /** Moves user to a new phone number (the member area's editMobile2). */
    static synchronized void changePhone(User u, String phone) {
        PHONES.remove(u.phone);
        u.phone = phone;
        PHONES.put(phone, u);
    }

    /** A new account with a fresh token (tests use it to start logged in). */
    public static synchronized User create(String phone, String password) {
        if (PHONES.containsKey(phone)) {
            throw new Fail("100101", "该手机号已注册");
        }
        User u = new User(String.valueOf(IDS.incrementAndGet()), phone, password);
        u.token = random("0123456789abcdef", 32);
        u.inviteCode = random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        u.hxUsername = "hx_" + u.id;
        u.hxPassword = random("0123456789abcdef", 12);
        u.hxUuid = random("0123456789abcdef", 32);
        PHONES.put(phone, u);
        TOKENS.put(u.token, u);
        return u;
    }

    private static Object mobileLogin(Req r) {
        String phone = r.need("mobile", "请输入账号");
        String password = r.need("password", "请输入密码");
        User u = registered(phone);
        if (u.password == null || !u.password.equals(password)) {
            throw new Fail("100103", "密码错误");
        }
        return login(u, "0");
    }

    // A new phone gets an account without a password, answered with is_new "1".
    private static Object smsLogin(Req r) {
        String phone = r.need("mobile", "请输入手机号");
        ConfigApi.checkCode(phone, r.need("code", "请输入验证码"));
        User u = byPhone(phone);
        if (u == null) {
            return login(create(phone, null), "1");
        }
        return login(u, "0");
    }

    private static Object mobileRegister(Req r) {
        String phone = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        String password = newPassword(r);
        if (byPhone(phone) != null) {
            throw new Fail("100101", "该手机号已注册");
        }
        ConfigApi.checkCode(phone, code);
        create(phone, password);
        return null;
    }

    private static Object forgetPass(Req r) {
        String phone = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        String password = newPassword(r);
        User u = registered(phone);
        ConfigApi.checkCode(phone, code);
        u.password = password;
        // a new user setting a first password may name who invited them; unknown codes are ignored
        User inviter = byInviteCode(r.param("invite_code"));
        if (u.inviterId == null && inviter != null && inviter != u) {
            u.inviterId = inviter.id;
        }
        return null;
    }

    private static User byInviteCode(String code) {
        for (User u : PHONES.values()) {
            if (u.inviteCode.equalsIgnoreCase(String.valueOf(code).trim())) {
                return u;
            }
        }
        return null;
    }

    private static Object editPass(Req r) {
        User u = r.user();
        String phone = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        String password = r.need("password", "请输入新密码");
        if (!phone.equals(u.phone)) {
            throw new Fail("100104", "手机号与当前账号不一致");
        }
        ConfigApi.checkCode(phone, code);
        u.password = password;
        return null;
    }

    // type 1 WeChat, 2 QQ. An openid not yet bound to a phone answers is_first "1" and no token.
    private static Object thirdLogin(Req r) {
        String key = r.need("type", "缺少登录类型") + ":" + r.need("openid", "缺少openid");
        User u = OPENIDS.get(key);
        if (u == null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_first", "1");
            return m;
        }
        Map<String, Object> m = login(u, "0");
        m.remove("is_new");
        m.put("is_first", "0");
        return m;
    }

    // Binds the social account to the phone; an unknown phone gets a new account (password optional).
    private static Object bindMobile(Req r) {
        String key = r.need("type", "缺少登录类型") + ":" + r.need("openid", "缺少openid");
        String phone = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        String password = r.param("password");
        if (password != null && !password.isEmpty() && !password.equals(r.param("repassword"))) {
            throw new Fail("100102", "两次密码输入不一致");
        }
        ConfigApi.checkCode(phone, code);
        User u = byPhone(phone);
        if (u == null) {
            u = create(phone, password == null || password.isEmpty() ? null : password);
            if (notEmpty(r.param("nickname"))) {
                u.nickname = r.param("nickname");
            }
            if (notEmpty(r.param("sex"))) {
                u.sex = r.param("sex");
            }
            if (notEmpty(r.param("profile_url"))) {
                u.picturePath = r.param("profile_url");
            }
        }
        OPENIDS.put(key, u);
        Map<String, Object> m = login(u, "0");
        m.remove("is_new");
        return m;
    }

    private static Object userDetail(Req r) {
        User u = r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.nickname);
        m.put("profile_picture_path", u.picturePath);
        m.put("profile_picture_id", u.pictureId);
        m.put("sex", u.sex);
        m.put("mobile", u.phone);
        m.put("points", String.format("%.2f", u.points));
        m.put("age", u.age);
        m.put("invite_code", u.inviteCode);
        Map<String, Integer> counts = orderCounts.apply(u);
        for (int i = 1; i <= 5; i++) {
            Integer n = counts.get("order_num_" + i);
            m.put("order_num_" + i, String.valueOf(n == null ? 0 : n));
        }
        return m;
    }

    // Changes only the fields sent non-empty.
    private static Object editDetail(Req r) {
        User u = r.user();
        if (notEmpty(r.param("nickname"))) {
            u.nickname = r.param("nickname");
        }
        if (notEmpty(r.param("sex"))) {
            u.sex = r.param("sex");
        }
        if (notEmpty(r.param("age"))) {
            u.age = r.param("age");
        }
        if (notEmpty(r.param("profile_picture_id"))) {
            u.pictureId = r.param("profile_picture_id");
        }
        return null;
    }

    private static Map<String, Object> login(User u, String isNew) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_new", isNew);
        m.put("token", u.token);
        m.put("huanxin_username", u.hxUsername);
        m.put("huanxin_password", u.hxPassword);
        m.put("huanxin_uuid", u.hxUuid);
        return m;
    }

    private static User registered(String phone) {
        User u = byPhone(phone);
        if (u == null) {
            throw new Fail("100105", "该手机号未注册");
        }
        return u;
    }

    private static String newPassword(Req r) {
        String password = r.need("password", "请输入密码");
        if (!password.equals(r.param("repassword"))) {
            throw new Fail("100102", "两次密码输入不一致");
        }
        return password;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    private static String random(String chars, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(chars.charAt(RND.nextInt(chars.length())));
        }
        return b.toString();
    }
}
