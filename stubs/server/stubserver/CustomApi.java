// Stand-in for the shop's server (which can't be had): the custom bag area, Api/Goodscustom/getType,
// getTypeChild, getParam, getPrice and Api/Bzb/... (cloth rolls: getPrice, getParam, supplier).
// Types, defaults, options and material prices come from seed.json "custom"; prices are computed
// from the parameters sent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomApi {

    /** PP woven cloth and its coating, yuan per kg. */
    private static final double PP_PER_KG = 10.5;
    /** Valve, sewing and bottom forming per bag, yuan. */
    private static final double MAKING = 0.15;
    private static final double MARGIN = 1.2;
    /** Cloth rolls: yuan per ton for 1 编织布 and 2 涂膜布, and the pull (N) each g/m² gives. */
    private static final double[] ROLL_BASE = {9200, 10400};
    private static final double[] PULL_PER_GRAM = {12, 10};

    static void register(StubServer s) {
        s.route("Api/Goodscustom/getType", CustomApi::getType);
        s.route("Api/Goodscustom/getTypeChild", CustomApi::getTypeChild);
        s.route("Api/Goodscustom/getParam", CustomApi::getParam);
        s.route("Api/Goodscustom/getPrice", r -> priceAnswer(r.params));
        s.route("Api/Bzb/getPrice", r -> priceAnswer(r.params));
        s.route("Api/Bzb/getParam", CustomApi::rollParam);
        s.route("Api/Bzb/supplier", r -> StubServer.seed().getAsJsonObject("custom").get("suppliers"));
    }

    /**
     * The unit price of a custom bag (yuan per bag) from the parameters the app sends, as getPrice
     * computes it; with a masterbatch parameter, the price of a cloth roll (yuan per ton). A
     * goods_num (bags) or num (tons) gives the quantity discount.
     */
    public static double price(Map<String, String> params) {
        return params.containsKey("masterbatch") ? rollPrice(params) : bagPrice(params);
    }

    private static JsonObject custom() {
        return StubServer.seed().getAsJsonObject("custom");
    }

    // The options of goods 1..4: industries, sections of defaults and lists, without prices.
    private static Object getType(Req r) {
        String goodsId = r.need("goods_id", "商品不存在");
        if (!Arrays.asList("1", "2", "3", "4").contains(goodsId)) {
            throw new Fail("300001", "商品不存在");
        }
        JsonObject c = custom();
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, String>> industry = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("industry")) {
            industry.add(pair(e.getAsJsonObject()));
        }
        m.put("industry", industry);
        for (String section : new String[]{"putong", "zhisu", "color", "bzb", "tmb"}) {
            m.put(section, c.get(section));
        }
        m.put("jingwei", values(c.getAsJsonArray("jingwei"), "value"));
        m.put("goods_color", values(c.getAsJsonArray("goods_color"), "color_name"));
        m.put("mushu", values(c.getAsJsonArray("mushu"), "value"));
        m.put("transparent", c.get("transparent"));
        m.put("paper", pick(c.getAsJsonArray("paper"), "id", "paper_name"));
        m.put("membrane", pick(c.getAsJsonArray("membrane"), "id", "membrane_name"));
        m.put("print_type", pick(c.getAsJsonArray("print_type"), "id", "type_name"));
        return m;
    }

    // The children of a node; a weight (leaf) answers its default sizes instead.
    private static Object getTypeChild(Req r) {
        JsonObject node = node(r.need("id", "分类不存在"));
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, String>> child = new ArrayList<>();
        if (node.has("child")) {
            for (JsonElement e : node.getAsJsonArray("child")) {
                child.add(pair(e.getAsJsonObject()));
            }
        } else {
            Map<String, String> d = new LinkedHashMap<>();
            d.put("width", node.get("width").getAsString());
            d.put("height", node.get("height").getAsString());
            d.put("long", node.get("long").getAsString());
            d.put("attr_id", node.get("id").getAsString());
            m.put("default_parame", d);
        }
        m.put("child", child);
        return m;
    }

    /** The node of the industry tree with this id, or a Fail. */
    static JsonObject node(String id) {
        JsonObject found = find(custom().getAsJsonArray("industry"), id);
        if (found == null) {
            throw new Fail("300002", "分类不存在");
        }
        return found;
    }

    private static JsonObject find(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
            if (o.has("child")) {
                JsonObject in = find(o.getAsJsonArray("child"), id);
                if (in != null) {
                    return in;
                }
            }
        }
        return null;
    }

    // param_type 1: the bag weight (g) of the woven-cloth gram sent; 2: the gram of the bag weight sent.
    private static Object getParam(Req r) {
        Map<String, String> p = r.params;
        double area = area(p);
        double others = num(p, "tmgram") + paperGram(p) + membraneGram(p);
        if ("2".equals(p.get("param_type"))) {
            long gram = Math.round(positive(p, "bag_weight") / area - others);
            if (gram <= 0) {
                throw new Fail("300004", "袋重过小");
            }
            return String.valueOf(gram);
        }
        return String.valueOf(Math.round(area * (positive(p, "bzbgram") + others)));
    }

    // Cloth rolls: the pull of the gram sent, or with no gram the gram of the pull sent (value).
    private static Object rollParam(Req r) {
        double k = PULL_PER_GRAM[rollType(r.params) - 1];
        if (!blank(r.param("gram"))) {
            return String.valueOf(Math.round(positive(r.params, "gram") * k));
        }
        return String.valueOf(Math.max(1, Math.round(positive(r.params, "value") / k)));
    }

    private static Object priceAnswer(Map<String, String> p) {
        String price = String.format(Locale.US, "%.2f", price(p));
        Map<String, String> m = new LinkedHashMap<>();
        m.put("real_price", price);
        m.put("recommend_price", price);
        m.put("new_price", price);
        if (!p.containsKey("masterbatch")) {
            m.put("weight", String.valueOf(Math.round(bagWeight(p))));
        }
        return m;
    }

    // Sewn from a flat tube of width + bottom height, length + bottom height long, both sides.
    private static double area(Map<String, String> p) {
        double h = positive(p, "height");
        return 2 * (positive(p, "width") + h) * (positive(p, "long") + h) / 1e6;
    }

    private static double bagWeight(Map<String, String> p) {
        return area(p) * (positive(p, "bzbgram") + num(p, "tmgram") + paperGram(p) + membraneGram(p));
    }

    private static double bagPrice(Map<String, String> p) {
        double area = area(p);
        double cost = area * (positive(p, "bzbgram") + num(p, "tmgram")) / 1000 * PP_PER_KG + MAKING;
        JsonObject paper = option("paper", p.get("paper_id"));
        if (paper != null) {
            cost += area * paperGram(p) / 1000 * paper.get("price").getAsDouble();
        }
        JsonObject membrane = option("membrane", p.get("membrane_id"));
        if (membrane != null) {
            cost += area * membrane.get("gram").getAsDouble() / 1000 * membrane.get("price").getAsDouble();
        }
        JsonObject print = option("print_type", p.get("print_type"));
        if (print != null) {
            cost += print.get("fee").getAsDouble();
        }
        // 0.01 per 100 N above 800 N, and 3% per step of 4 in the weave density above 32*32
        cost += Math.max(0, num(p, "pull") - 800) / 10000;
        cost *= 1 + Math.max(0, firstNumber(p.get("jingwei")) - 32) / 4 * 0.03;
        double n = num(p, "goods_num");
        double discount = n >= 50000 ? 0.94 : n >= 10000 ? 0.97 : 1;
        return Math.max(0.01, round2(cost * MARGIN * discount));
    }

    private static double rollPrice(Map<String, String> p) {
        int type = rollType(p);
        double price = ROLL_BASE[type - 1]
                + 60 * num(p, "masterbatch")
                + 80 * Math.max(0, firstNumber(p.get("mushu")) - 10)
                + 15 * Math.max(0, 100 - positive(p, "gram"))
                + 0.8 * Math.max(0, 600 - positive(p, "width"));
        double tons = num(p, "num");
        return round2(price * (tons >= 10 ? 0.97 : 1));
    }

    private static int rollType(Map<String, String> p) {
        String t = p.get("type");
        if (!"1".equals(t) && !"2".equals(t)) {
            throw new Fail("300005", "请选择布卷类别");
        }
        return Integer.parseInt(t);
    }

    private static double paperGram(Map<String, String> p) {
        return option("paper", p.get("paper_id")) == null ? 0 : num(p, "paper_gram");
    }

    private static double membraneGram(Map<String, String> p) {
        JsonObject m = option("membrane", p.get("membrane_id"));
        return m == null ? 0 : m.get("gram").getAsDouble();
    }

    private static JsonObject option(String list, String id) {
        if (blank(id)) {
            return null;
        }
        for (JsonElement e : custom().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("300003", "参数不存在: " + list);
    }

    /** A required positive number; a Fail asking for the full parameters otherwise. */
    private static double positive(Map<String, String> p, String key) {
        double v = num(p, key);
        if (v <= 0) {
            throw new Fail("300003", "请填写完整信息");
        }
        return v;
    }

    /** An optional number, 0 when absent. */
    private static double num(Map<String, String> p, String key) {
        String v = p.get(key);
        if (blank(v)) {
            return 0;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("300003", "请填写完整信息");
        }
    }

    // "36*36" -> 36; 0 when absent.
    private static double firstNumber(String v) {
        if (blank(v)) {
            return 0;
        }
        try {
            return Double.parseDouble(v.split("\\*")[0].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Map<String, String> pair(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", o.get("id").getAsString());
        m.put("value", o.get("value").getAsString());
        return m;
    }

    private static List<Map<String, String>> values(JsonArray a, String key) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : a) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put(key, e.getAsString());
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, String>> pick(JsonArray a, String... keys) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : a) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : keys) {
                m.put(k, e.getAsJsonObject().get(k).getAsString());
            }
            list.add(m);
        }
        return list;
    }
}
