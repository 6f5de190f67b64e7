// Stand-in for the shop's server (which can't be had): the shop car area, Api/Shoppingcart/...
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
        public String colorName = "";
        public String packingWeight = "";
        public String longX = "";
        public String width = "";
        public String height = "";
        /** the goods' parameters as addGoods received them (type ids, materials, sizes...) */
        public Map<String, String> params = new TreeMap<>();
    }

    static final List<Row> ROWS = new ArrayList<>();
    // request fields that are no parameter of the goods
    private static final List<String> NOT_PARAMS = Arrays.asList("time", "hash", "apiId", "terminal", "token", "goods_num");
    private static StubServer server;
    private static int lastId;

    static void register(StubServer s) {
        server = s;
        ROWS.clear();
        s.route("Api/Shoppingcart/addGoods", r -> {
            add(r.user(), r.params);
            return null;
        });
        s.route("Api/Shoppingcart/cartList", r -> list(r.user()));
        s.route("Api/Shoppingcart/cartEdit", CartApi::edit);
        s.route("Api/Shoppingcart/cartDel", CartApi::del);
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

    /**
     * Adds goods to the user's cart as addGoods sends them (goods_type "1" custom, "3" recommended,
     * goods_id, goods_num, the parameters, packing_weight, color_name); the same goods with the
     * same parameters adds to its row.
     */
    public static synchronized Row add(User u, Map<String, String> p) {
        String goodsId = p.getOrDefault("goods_id", "");
        boolean custom = "1".equals(p.get("goods_type"));
        JsonObject entry = custom ? GoodsApi.custom(goodsId) : GoodsApi.recommended(goodsId);
        if (entry == null) {
            throw new Fail("300001", "商品不存在");
        }
        int num = quantity(p.get("goods_num"));
        if (!custom && empty(p.get("color_name"))) {
            throw new Fail("300003", "请选择颜色");
        }
        if (!custom && empty(p.get("packing_weight"))) {
            throw new Fail("300004", "请选择重量");
        }
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!NOT_PARAMS.contains(e.getKey())) {
                params.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        for (Row r : rows(u)) {
            if (r.params.equals(params)) {
                r.num += num;
                return r;
            }
        }
        Row r = new Row();
        r.id = String.valueOf(++lastId);
        r.userId = u.id;
        r.goodsId = goodsId;
        r.kind = custom ? "dingzhi" : "tuijian";
        r.name = entry.get("goods_name").getAsString();
        r.picture = server.abs(entry.get("cover_picture_path")).getAsString();
        r.price = custom ? CustomApi.price(p) : entry.get("goods_price").getAsDouble();
        r.num = num;
        r.colorName = params.getOrDefault("color_name", "");
        r.packingWeight = params.getOrDefault("packing_weight", "");
        r.longX = params.getOrDefault("long", "");
        r.width = params.getOrDefault("width", "");
        r.height = params.getOrDefault("height", "");
        r.attrs = r.colorName + "；" + r.packingWeight;
        r.params = params;
        ROWS.add(r);
        return r;
    }

    // The cart as the app's WallShopcarBean reads it.
    private static synchronized List<Map<String, String>> list(User u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Row r : rows(u)) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("goods_name", r.name);
            m.put("cover_picture_path", r.picture);
            m.put("packing_weight", r.packingWeight);
            m.put("long", r.longX);
            m.put("width", r.width);
            m.put("height", r.height);
            m.put("color_name", r.colorName);
            m.put("goods_price", GoodsApi.money(r.price));
            m.put("goods_num", String.valueOf(r.num));
            out.add(m);
        }
        return out;
    }

    // data = [{id, goods_num}]: new quantities of the user's rows.
    private static synchronized Object edit(Req r) {
        User u = r.user();
        JsonElement data;
        try {
            data = new JsonParser().parse(r.need("data", "请选择商品"));
        } catch (RuntimeException e) {
            throw new Fail("400002", "参数格式错误: data");
        }
        if (!data.isJsonArray()) {
            throw new Fail("400002", "参数格式错误: data");
        }
        Map<Row, Integer> changes = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Row row = find(u, o.has("id") ? o.get("id").getAsString() : "");
            changes.put(row, quantity(o.has("goods_num") ? o.get("goods_num").getAsString() : ""));
        }
        changes.forEach((row, num) -> row.num = num);
        return list(u);
    }

    // cart_id = one id or "3,7,9".
    private static synchronized Object del(Req r) {
        User u = r.user();
        List<String> ids = new ArrayList<>();
        for (String id : r.need("cart_id", "请选择商品").split(",")) {
            ids.add(find(u, id.trim()).id);
        }
        remove(u, ids);
        return list(u);
    }

    private static Row find(User u, String id) {
        for (Row r : rows(u)) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        throw new Fail("300005", "购物车中没有该商品");
    }

    // A quantity: a whole number of at least the minimum order (seed config min_num_bag); orders use it too.
    static int quantity(String text) {
        int num;
        try {
            num = Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("300002", "请输入数量");
        }
        int min = StubServer.seed().getAsJsonObject("config").get("min_num_bag").getAsInt();
        if (num < min) {
            throw new Fail("300002", "最少起购量" + min);
        }
        return num;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
