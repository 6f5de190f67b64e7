// Stand-in for the shop's server (which can't be had): the configuration area, Api/Config/...
// (rule pages, app settings, home content, SMS codes, version check) and Api/Appconfig/apiDetail.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigApi {

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RND = new SecureRandom();

    /** Registers the paths; a new server starts with no codes sent. */
    static void register(StubServer s) {
        CODES.clear();
        // the six rule pages: 0 registration, 1 payment, 2 points, 3 about us, 4 income, 5 privacy
        s.route("Api/Config/ruleConfig", r -> s.abs(StubServer.seed().get("rules")));
        s.route("Api/Config/appConfig", r -> s.abs(StubServer.seed().get("config")));
        s.route("Api/Appconfig/apiDetail", r -> s.abs(StubServer.seed().get("appconfig")));
        s.route("Api/Config/indexContent", r -> s.abs(StubServer.seed().get("home")));
        s.route("Api/Config/sendSms", ConfigApi::sendSms);
        s.route("Api/Config/checkVersion", r -> checkVersion(s, r));
    }

    /** The last code sent to phone, or null. */
    public static String lastCode(String phone) {
        return phone == null ? null : CODES.get(phone);
    }

    /** Fails unless code is the last one sent to phone. A code stays valid until the next one. */
    static void checkCode(String phone, String code) {
        String sent = lastCode(phone);
        if (sent == null || !sent.equals(code)) {
            throw new Fail("100106", "验证码错误");
        }
    }

    private static Object sendSms(Req r) {
        String phone = r.need("mobile", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("100107", "手机号格式不正确");
        }
        String code = String.format("%06d", RND.nextInt(1000000));
        CODES.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return null;
    }

    // is_update "1" when the server's version_code is above the one sent, else "0".
    private static Object checkVersion(StubServer s, Req r) {
        JsonObject v = StubServer.seed().getAsJsonObject("version");
        JsonObject answer = s.abs(v).getAsJsonObject();
        int sent = r.intParam("version_code", 0);
        answer.addProperty("is_update", v.get("version_code").getAsInt() > sent ? "1" : "0");
        return answer;
    }
}
