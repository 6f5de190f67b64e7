// Stand-in for the shop's server (which can't be had): the catalogue area, Api/Goodsrecommend/...
// and Api/Goodscustom/goodsDetail, goodsComment. The goods come from seed.json: their list entries
// from "home" (goods "1".."4" are quoted to order, "101".."106" are recommended goods with a price),
// their details from "goods".
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsApi {

    /** One review of a goods, written through an order. */
    public static class Comment {
        public String goodsId;
        public String orderId;
        public String userId;
        public String nickname;
        public int stars;
        public String content;
        public List<String> pictures = new ArrayList<>();
        public String time;
    }

    static final List<Comment> COMMENTS = new ArrayList<>();

    static void register(StubServer s) {
        COMMENTS.clear();
        s.route("Api/Goodsrecommend/goodsList", r -> s.abs(StubServer.GSON.toJsonTree(r.page(search(r.param("search"))))));
        s.route("Api/Goodsrecommend/likeGoods", r -> s.abs(StubServer.GSON.toJsonTree(likeGoods())));
        s.route("Api/Goodsrecommend/goodsDetail", r -> detail(s, r));
        s.route("Api/Goodscustom/goodsDetail", r -> customDetail(s, r));
        s.route("Api/Goodscustom/goodsComment", r -> comments(s, r));
    }

    /** Stores a review (the orders area calls it for orderComment). */
    public static synchronized void addComment(Comment c) {
        COMMENTS.add(c);
    }

    /** The list entry {id, goods_name, cover_picture_path, sales_num, goods_price} of a recommended goods, or null. */
    public static JsonObject recommended(String id) {
        return recommended().get(id);
    }

    /** The list entry {id, goods_name, cover_picture_path, sales_num, introduction} of a goods quoted to order, or null. */
    public static JsonObject custom(String id) {
        for (JsonElement e : StubServer.seed().getAsJsonObject("home").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // The recommended goods of every industry and kind, by id, in seed order.
    private static Map<String, JsonObject> recommended() {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonElement industry : StubServer.seed().getAsJsonObject("home").getAsJsonArray("industry")) {
            for (Map.Entry<String, JsonElement> kind : industry.getAsJsonObject().entrySet()) {
                if (kind.getValue().isJsonArray()) {
                    for (JsonElement g : kind.getValue().getAsJsonArray()) {
                        all.put(g.getAsJsonObject().get("id").getAsString(), g.getAsJsonObject());
                    }
                }
            }
        }
        return all;
    }

    // Recommended goods whose name holds the keyword (all of them for none).
    private static List<JsonObject> search(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : recommended().values()) {
            if (g.get("goods_name").getAsString().contains(k)) {
                found.add(g);
            }
        }
        return found;
    }

    // "猜你喜欢": the recommended goods, best sellers first.
    private static List<JsonObject> likeGoods() {
        List<JsonObject> all = new ArrayList<>(recommended().values());
        all.sort((a, b) -> Integer.compare(b.get("sales_num").getAsInt(), a.get("sales_num").getAsInt()));
        return all;
    }

    // A recommended goods: its list entry, details, colours, weights and parameters with the price.
    private static JsonObject detail(StubServer s, Req r) {
        String id = r.need("goods_id", "商品不存在");
        JsonObject entry = recommended(id);
        if (entry == null) {
            throw new Fail("300001", "商品不存在");
        }
        JsonObject d = details(s, id);
        d.addProperty("goods_name", entry.get("goods_name").getAsString());
        d.addProperty("sales_num", entry.get("sales_num").getAsString());
        d.getAsJsonObject("goods_param").addProperty("goods_price", entry.get("goods_price").getAsString());
        return d;
    }

    // A goods quoted to order: its pages and pictures (the screen shows the configuration's own price).
    private static JsonObject customDetail(StubServer s, Req r) {
        String id = r.need("goods_id", "商品不存在");
        JsonObject entry = custom(id);
        if (entry == null) {
            throw new Fail("300001", "商品不存在");
        }
        JsonObject d = details(s, id);
        d.addProperty("goods_name", entry.get("goods_name").getAsString());
        d.addProperty("sales_num", entry.get("sales_num").getAsString());
        return d;
    }

    /** A price as the app shows it, two decimals: 0.95, 1.80. */
    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject details(StubServer s, String id) {
        JsonElement d = StubServer.seed().getAsJsonObject("goods").get(id);
        return s.abs(d).getAsJsonObject();
    }

    // The reviews of a goods, newest first, a page at a time.
    private static List<Map<String, Object>> comments(StubServer s, Req r) {
        String id = r.need("goods_id", "商品不存在");
        JsonObject entry = recommended(id) != null ? recommended(id) : custom(id);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (GoodsApi.class) {
            for (int i = COMMENTS.size() - 1; i >= 0; i--) {
                Comment c = COMMENTS.get(i);
                if (!c.goodsId.equals(id)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("goods_name", entry == null ? "" : entry.get("goods_name").getAsString());
                m.put("star_level", String.valueOf(c.stars));
                m.put("user_nickname", c.nickname);
                m.put("create_time", c.time);
                m.put("comment", c.content);
                m.put("profile_picture_path", "");
                List<Map<String, String>> pictures = new ArrayList<>();
                for (String p : c.pictures) {
                    Map<String, String> pic = new LinkedHashMap<>();
                    pic.put("path", p.startsWith("page/") ? s.url() + p : p);
                    pictures.add(pic);
                }
                m.put("pictures", pictures);
                out.add(m);
            }
        }
        return r.page(out);
    }
}
