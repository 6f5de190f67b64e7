// Stand-in for the shop's server (which can't be had): the messages area, Api/Systemmessage/...
// Other areas record a user's messages here (an order changing status, a payment).
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class MessageApi {

    /** One message of a user: kind "system", "payment" or "logistics". */
    public static class Message {
        public String id;
        public String userId;
        public String kind;
        public String title;
        public String content;
        public String orderId;
        public String time;
        public boolean read;
    }

    static final List<Message> MESSAGES = new ArrayList<>();

    static void register(StubServer s) {
        MESSAGES.clear();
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
}
