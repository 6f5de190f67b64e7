// Stand-in for the shop's server (which can't be had): the shop car area, Api/Shoppingcart/...
package stubserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CartApi {

    /** One row of a user's cart. */
    public static class Row {
        public String id;
        public String userId;
        public String goodsId;
        /** "tuijian" (recommended goods) or "dingzhi" (a custom configuration) */
        public String kind;
        public String name;
        public String picture;
        public double price;
        public int num;
        /** colour, weight, sizes... as the screens show them */
        public String attrs;
    }

    static final List<Row> ROWS = new ArrayList<>();

    static void register(StubServer s) {
        ROWS.clear();
    }

    /** The user's cart rows. */
    public static synchronized List<Row> rows(User u) {
        List<Row> out = new ArrayList<>();
        for (Row r : ROWS) {
            if (r.userId.equals(u.id)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Takes those rows out of the user's cart (after they were ordered). */
    public static synchronized void remove(User u, Collection<String> ids) {
        ROWS.removeIf(r -> r.userId.equals(u.id) && ids.contains(r.id));
    }
}
