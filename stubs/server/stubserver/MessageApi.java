// Stand-in for the shop's server (which can't be had): the messages area, Api/Systemmessage/...
// Other areas record a user's messages here (an order changing status, a payment); the lists
// answer them newest first and mark them read on allLook/tradingLook.
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class MessageApi {

    /** The order number shown for an order id in logistics notices; the orders area may set it. */
    public static Function<String, String> orderSn = id -> id;

    /** One message of a user: kind "system", "payment" or "logistics". */
    public static class Message {
        public String id;
        public String userId;
        public String kind;
        public String title;
        public String content;
        public String orderId;
        public String time;
        /** ids of the users who have read it (a notice to everyone is read per user) */
        public final Set<String> readBy = new HashSet<>();
    }

    static final List<Message> MESSAGES = new ArrayList<>();

    // allLook's type: 1 system notices, 2 logistics, 3 payments
    private static final String[] KINDS = {"system", "logistics", "payment"};

    static void register(StubServer s) {
        MESSAGES.clear();
        s.route("Api/Systemmessage/systemList", r -> systemList(r));
        s.route("Api/Systemmessage/paymentList", r -> tradeList(r, "payment"));
        s.route("Api/Systemmessage/tradingList", r -> tradeList(r, "logistics"));
        s.route("Api/Systemmessage/logisticsList", MessageApi::logisticsList);
        s.route("Api/Systemmessage/allLook", MessageApi::allLook);
        s.route("Api/Systemmessage/tradingLook", MessageApi::tradingLook);
    }

    /** Records a message for user (userId null: a notice to everyone). */
    public static synchronized Message record(User user, String kind, String title, String content, String orderId) {
        Message m = new Message();
        m.id = String.valueOf(MESSAGES.size() + 1);
        m.userId = user == null ? null : user.id;
        m.kind = kind;
        m.title = title;
        m.content = content;
        m.orderId = orderId;
        m.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        MESSAGES.add(m);
        return m;
    }

    // The user's messages of kind, newest first.
    private static synchronized List<Message> of(User u, String kind) {
        List<Message> list = new ArrayList<>();
        for (int i = MESSAGES.size() - 1; i >= 0; i--) {
            Message m = MESSAGES.get(i);
            if (m.kind.equals(kind) && (m.userId == null || m.userId.equals(u.id))) {
                list.add(m);
            }
        }
        return list;
    }

    private static String isNew(Message m, User u) {
        return m.readBy.contains(u.id) ? "2" : "1";
    }

    private static Object systemList(Req r) throws UnsupportedEncodingException {
        User u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Message m : r.page(of(u, "system"))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("title", m.title);
            b.put("introduction", m.content);
            b.put("create_time", m.time);
            b.put("is_new", isNew(m, u));
            // the notice's page: its text as an HTML page
            b.put("h5_url", "data:text/html;charset=utf-8," + URLEncoder.encode(
                    "<html><body><h3>" + m.title + "</h3><p>" + m.content + "</p></body></html>", "UTF-8").replace("+", "%20"));
            out.add(b);
        }
        return out;
    }

    private static Object tradeList(Req r, String kind) {
        User u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Message m : r.page(of(u, kind))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", m.id);
            b.put("order_id", m.orderId);
            b.put("title", m.title);
            b.put("content", m.content);
            b.put("create_time", m.time);
            b.put("is_new", isNew(m, u));
            out.add(b);
        }
        return out;
    }

    private static Object logisticsList(Req r) {
        User u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Message m : r.page(of(u, "logistics"))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("is_new", isNew(m, u));
            b.put("title", m.title);
            b.put("order_id", m.orderId);
            b.put("order_sn", orderSn.apply(m.orderId));
            b.put("create_time", m.time);
            out.add(b);
        }
        return out;
    }

    private static Object allLook(Req r) {
        User u = r.user();
        int type = r.intParam("type", 0);
        if (type < 1 || type > KINDS.length) {
            throw new Fail("400003", "消息类型错误");
        }
        for (Message m : of(u, KINDS[type - 1])) {
            m.readBy.add(u.id);
        }
        return null;
    }

    private static Object tradingLook(Req r) {
        User u = r.user();
        String id = r.need("id", "缺少消息id");
        synchronized (MessageApi.class) {
            for (Message m : MESSAGES) {
                if (m.id.equals(id) && (m.userId == null || m.userId.equals(u.id))) {
                    m.readBy.add(u.id);
                    return null;
                }
            }
        }
        throw new Fail("400004", "消息不存在");
    }
}
