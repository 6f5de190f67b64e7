// Stand-in for the shop's server (which can't be had): the member's points history and the change
// of the phone number, Api/Users/pointsDetails, editMobile1, editMobile2.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberApi {

    /** One change of a user's points. */
    static class PointsChange {
        String userId;
        String title;
        double points;
        String time;
    }

    private static final List<PointsChange> CHANGES = new ArrayList<>();
    // users who have confirmed their current phone (editMobile1) and may set a new one
    private static final Set<String> CONFIRMED = new HashSet<>();

    static void register(StubServer s) {
        CHANGES.clear();
        CONFIRMED.clear();
        s.route("Api/Users/pointsDetails", MemberApi::pointsDetails);
        s.route("Api/Users/editMobile1", MemberApi::editMobile1);
        s.route("Api/Users/editMobile2", MemberApi::editMobile2);
    }

    /** Adds points (negative: spends them) to user, with the title the history shows. */
    public static synchronized void addPoints(User user, String title, double points) {
        PointsChange c = new PointsChange();
        c.userId = user.id;
        c.title = title;
        c.points = points;
        c.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        CHANGES.add(c);
        user.points += points;
    }

    // The total and the page asked for of the history, newest first.
    private static synchronized Object pointsDetails(Req r) {
        User u = r.user();
        List<PointsChange> mine = new ArrayList<>();
        for (int i = CHANGES.size() - 1; i >= 0; i--) {
            if (CHANGES.get(i).userId.equals(u.id)) {
                mine.add(CHANGES.get(i));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PointsChange c : r.page(mine)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", c.title);
            row.put("points", String.format("%+.2f", c.points));
            row.put("create_time", c.time);
            rows.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("points", String.format("%.2f", u.points));
        m.put("detail_data", rows);
        return m;
    }

    // Step 1: the current phone with its SMS code.
    private static Object editMobile1(Req r) {
        User u = r.user();
        String phone = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        if (!phone.equals(u.phone)) {
            throw new Fail("100104", "手机号与当前账号不一致");
        }
        ConfigApi.checkCode(phone, code);
        CONFIRMED.add(u.id);
        return null;
    }

    // Step 2: the new phone with its SMS code, after step 1.
    private static Object editMobile2(Req r) {
        User u = r.user();
        String phone = r.need("mobile", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        if (!CONFIRMED.contains(u.id)) {
            throw new Fail("100108", "请先验证原手机号");
        }
        if (UsersApi.byPhone(phone) != null) {
            throw new Fail("100101", "该手机号已注册");
        }
        ConfigApi.checkCode(phone, code);
        UsersApi.changePhone(u, phone);
        CONFIRMED.remove(u.id);
        return null;
    }
}
