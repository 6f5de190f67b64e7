// Stand-in for the shop's server (which can't be had): the orders area, Api/Order/... and the buyGoods
// paths, plus the picture upload. A buyGoods quote is an order in status 0 (not listed);
// payDepositOrder places it (status 1, its cart rows leave the cart) and pays the deposit (30% of the
// goods). Statuses: 1 deposit due, 2 waiting for acceptance, 3 balance due (the shop accepted and set
// the freight), 4 waiting for shipping, 5 shipped, 6 received (to review), 7 refund asked, 8 closed
// (cancelled or refunded), 9 reviewed. The shop's own moves (accept, ship, the payment service's
// notice, a refund agreed) are the public static methods tests call.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OrderApi {

    /** One goods line of an order. */
    static class Line {
        String goodsId, name, picture, colorName = "", packingWeight = "", longX = "", width = "", height = "";
        double price;
        int num;
        /** cloth rolls (Bzb): the specification, num in tons, price per ton */
        Map<String, String> roll;
    }

    /** One step of a shipping. */
    static class Step {
        String time, title, content, driver, mobile;
    }

    static class Order {
        User user;
        String id, sn, userId, message = "", statusText;
        int status;
        List<String> cartIds = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        AddressApi.Address address;
        double goods, deposit;
        Double freight;
        String depositType = "", depositTransaction = "", tailType = "", tailTransaction = "";
        List<String> depositVouchers = new ArrayList<>(), tailVouchers = new ArrayList<>();
        /** the online payment asked for and not yet notified: "deposit" or "tail" */
        String pending, pendingType;
        String createTime = "", depositTime = "", receiveTime = "", estimatedTime = "", tailTime = "",
                deliveryTime = "", confirmTime = "", closeTime = "";
        String logistic, logisticMobile;
        List<Step> steps = new ArrayList<>();
        String refundSn, refundReason, refundTime, cancelReason;
        int refunds;
        double refundPrice;
        boolean refundWithdrawn, deleted;
        int stars, serviceStars;
        String review, reviewTime;
    }

    static final double DEPOSIT_RATE = 0.3;
    static final List<Order> ORDERS = new ArrayList<>();
    /** uploaded pictures: address -> id of the user who uploaded it */
    static final Map<String, String> UPLOADS = new LinkedHashMap<>();
    // the notices of every order: {content, content_detail}
    private static final String[][] NOTICES = {
            {"定金为货款的30%，商家接单后开始备货", "例：货款1000元，定金300元，尾款700元加运费"},
            {"接单前可取消订单，定金原路退回", ""},
            {"运费由商家接单时按收货地址核定，随尾款支付", ""},
            {"线下转账请上传清晰的转账凭证，最多4张", "商家核对到账后接单"}};
    // order_status of statuses 0..9
    private static final String[] STATUS = {"待下单", "待付款", "待接单", "待付尾款", "待发货", "待收货",
            "待评价", "退款中", "已关闭", "已完成"};
    // the statuses of the list tabs: 全部, 待接单, 待付款, 待收货, 已完成, 待评价, 退款/售后
    private static final int[][] TABS = {{1, 2, 3, 4, 5, 6, 7, 8, 9}, {2}, {1, 3}, {4, 5}, {9}, {6}, {7, 8}};
    private static StubServer server;
    private static int lastId, lastUpload;

    static void register(StubServer s) {
        server = s;
        ORDERS.clear();
        UPLOADS.clear();
        route(s, "Api/Shoppingcart/buyGoods", OrderApi::buyFromCart);
        route(s, "Api/Goodscustom/buyGoods", r -> buyOne(r, false));
        route(s, "Api/Goodsrecommend/buyGoods", r -> buyOne(r, true));
        route(s, "Api/Bzb/buyGoods", OrderApi::buyRoll);
        route(s, "Api/Order/payDepositOrder", OrderApi::payDeposit);
        route(s, "Api/Order/orderPay", OrderApi::payBalance);
        route(s, "Api/Order/orderDetail", r -> detail(mine(r)));
        route(s, "Api/Order/orderList", OrderApi::list);
        route(s, "Api/Order/cancelOrder", OrderApi::cancel);
        route(s, "Api/Order/confirmOrder", OrderApi::confirm);
        route(s, "Api/Order/delOrder", OrderApi::delete);
        route(s, "Api/Order/orderRefund", OrderApi::refund);
        route(s, "Api/Order/refundDetail", OrderApi::refundDetail);
        route(s, "Api/Order/cancelRefund", OrderApi::cancelRefund);
        route(s, "Api/Order/orderComment", OrderApi::comment);
        route(s, "Api/Order/myCommentList", OrderApi::myComments);
        route(s, "Api/Order/shipping", OrderApi::shipping);
        route(s, "Api/Config/uploadFile", OrderApi::upload);
        UsersApi.orderCounts = OrderApi::counts;
        MessageApi.orderSn = id -> {
            Order o = byId(id);
            return o == null ? id : o.sn;
        };
    }

    // Every path works under the area's lock, as the shop's moves below do.
    private static void route(StubServer s, String path, StubServer.Handler h) {
        s.route(path, r -> {
            synchronized (OrderApi.class) {
                return h.handle(r);
            }
        });
    }

    // ---- the shop's moves (tests call them) ----

    /** The shop accepts an order waiting for acceptance and sets its freight: the balance is due. */
    public static synchronized void accept(String orderId, double freight) {
        Order o = inStatus(orderId, 2);
        o.freight = freight;
        o.receiveTime = now();
        o.estimatedTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        move(o, 3, "商家已接单", "订单" + o.sn + "已接单，运费" + GoodsApi.money(freight) + "元，请支付尾款");
    }

    /** The shop ships a paid order with a carrier and its driver. */
    public static synchronized void ship(String orderId, String logistic, String driver, String mobile) {
        Order o = inStatus(orderId, 4);
        o.logistic = logistic;
        o.logisticMobile = mobile;
        o.deliveryTime = now();
        step(o, "已发货", "商家已发货，由" + logistic + "承运", driver, mobile);
        move(o, 5, "订单已发货", "订单" + o.sn + "已由" + logistic + "发出");
    }

    /** The payment service's notice that the online payment asked for last was made. */
    public static synchronized void paid(String orderId) {
        Order o = byId(orderId);
        if (o == null || o.pending == null) {
            throw new IllegalStateException("no payment pending: " + orderId);
        }
        String transaction = (o.pendingType.equals("2") ? "2088" : "4200") + System.nanoTime();
        settle(o, o.pending, o.pendingType, transaction, Collections.<String>emptyList());
    }

    /** The shop agrees to a refund asked for: the deposit goes back and the order closes. */
    public static synchronized void refundAgreed(String orderId) {
        Order o = inStatus(orderId, 7);
        o.statusText = "已退款";
        o.closeTime = now();
        MessageApi.record(user(o), "payment", "退款成功", "订单" + o.sn + "退款" + GoodsApi.money(o.refundPrice) + "元已原路退回", o.id);
        move(o, 8, "订单已关闭", "订单" + o.sn + "已退款关闭");
    }

    // ---- quotes ----

    private static Object buyFromCart(Req r) {
        User u = r.user();
        List<String> ids = Arrays.asList(r.need("cart_ids", "请选择商品").split(","));
        Order o = quote(u);
        for (String id : ids) {
            CartApi.Row row = null;
            for (CartApi.Row c : CartApi.rows(u)) {
                if (c.id.equals(id.trim())) {
                    row = c;
                }
            }
            if (row == null) {
                throw new Fail("300005", "购物车中没有该商品");
            }
            Line l = line(row.goodsId, row.name, row.picture, row.price, row.num);
            l.colorName = row.colorName;
            l.packingWeight = row.packingWeight;
            l.longX = row.longX;
            l.width = row.width;
            l.height = row.height;
            o.lines.add(l);
            o.cartIds.add(row.id);
        }
        return detail(total(o));
    }

    // One custom bag (Goodscustom) or recommended goods (Goodsrecommend) bought at once.
    private static Object buyOne(Req r, boolean recommended) {
        User u = r.user();
        String goodsId = r.need("goods_id", "商品不存在");
        JsonObject entry = recommended ? GoodsApi.recommended(goodsId) : GoodsApi.custom(goodsId);
        if (entry == null) {
            throw new Fail("300001", "商品不存在");
        }
        int num = CartApi.quantity(r.param("goods_num"));
        double price = recommended ? entry.get("goods_price").getAsDouble() : CustomApi.price(r.params);
        Line l = line(goodsId, entry.get("goods_name").getAsString(),
                server.abs(entry.get("cover_picture_path")).getAsString(), price, num);
        l.colorName = value(r.param("color_name"));
        l.packingWeight = value(r.param("packing_weight"));
        l.longX = value(r.param("long"));
        l.width = value(r.param("width"));
        l.height = value(r.param("height"));
        Order o = quote(u);
        o.lines.add(l);
        return detail(total(o));
    }

    // A cloth roll (Bzb): num tons at the roll price per ton.
    private static Object buyRoll(Req r) {
        User u = r.user();
        int tons = r.intParam("num", 0);
        if (tons <= 0) {
            throw new Fail("300002", "请输入正确吨数");
        }
        JsonObject entry = GoodsApi.custom("4");
        String type = "2".equals(r.param("type")) ? "涂膜布" : "编织布";
        Line l = line("4", type, server.abs(entry.get("cover_picture_path")).getAsString(), CustomApi.price(r.params), tons);
        l.colorName = value(r.param("color_name"));
        l.width = value(r.param("width"));
        l.roll = new LinkedHashMap<>();
        for (String k : new String[]{"type", "width", "transparent", "color_name", "masterbatch", "pull", "mushu", "gram"}) {
            l.roll.put(k, value(r.param(k)));
        }
        Order o = quote(u);
        o.lines.add(l);
        return detail(total(o));
    }

    private static Order quote(User u) {
        Order o = new Order();
        o.id = String.valueOf(++lastId);
        o.sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", lastId);
        o.user = u;
        o.userId = u.id;
        ORDERS.add(o);
        return o;
    }

    private static Line line(String goodsId, String name, String picture, double price, int num) {
        Line l = new Line();
        l.goodsId = goodsId;
        l.name = name;
        l.picture = picture;
        l.price = price;
        l.num = num;
        return l;
    }

    private static Order total(Order o) {
        double sum = 0;
        for (Line l : o.lines) {
            sum += Double.parseDouble(GoodsApi.money(l.price)) * l.num;
        }
        o.goods = Double.parseDouble(GoodsApi.money(sum));
        o.deposit = Double.parseDouble(GoodsApi.money(o.goods * DEPOSIT_RATE));
        return o;
    }

    // ---- payments ----

    // Places a quote (status 0) or pays the deposit of a placed order (status 1).
    private static Object payDeposit(Req r) {
        User u = r.user();
        Order o = mine(r);
        if (o.status > 1) {
            throw new Fail("300011", "订单已支付定金");
        }
        AddressApi.Address a = AddressApi.find(u, value(r.param("user_address_id")));
        if (a == null) {
            throw new Fail("300012", "请选择地址！");
        }
        String type = payType(r);
        List<String> vouchers = vouchers(u, type, r.param("deposit_pay_certificate"));
        o.address = a;
        o.message = value(r.param("message"));
        if (o.status == 0) {
            o.createTime = now();
            CartApi.remove(u, o.cartIds);
            move(o, 1, "订单已提交", "订单" + o.sn + "已提交，请支付定金" + GoodsApi.money(o.deposit) + "元");
        }
        return pay(o, "deposit", type, vouchers);
    }

    // Pays the balance (goods less the deposit, plus the freight) of an accepted order.
    private static Object payBalance(Req r) {
        User u = r.user();
        Order o = mine(r);
        if (o.status != 3) {
            throw new Fail("300013", "订单当前无需支付尾款");
        }
        String type = payType(r);
        return pay(o, "tail", type, vouchers(u, type, r.param("deposit_pay_certificate")));
    }

    private static String payType(Req r) {
        String type = value(r.param("deposit_pay_type"));
        if (type.equals("3")) {
            throw new Fail("300014", "银联支付暂未开通，请选择其他支付方式");
        }
        if (!Arrays.asList("1", "2", "4").contains(type)) {
            throw new Fail("300015", "请选择支付方式");
        }
        return type;
    }

    // Offline transfer (type 4) needs vouchers this user uploaded here, comma-joined.
    private static List<String> vouchers(User u, String type, String certificate) {
        List<String> list = new ArrayList<>();
        if (!type.equals("4")) {
            return list;
        }
        for (String v : value(certificate).split(",")) {
            if (!v.trim().isEmpty()) {
                list.add(v.trim());
            }
        }
        if (list.isEmpty()) {
            throw new Fail("300016", "请上传支付凭证");
        }
        for (String v : list) {
            if (!u.id.equals(UPLOADS.get(v))) {
                throw new Fail("300017", "支付凭证无效，请重新上传");
            }
        }
        return list;
    }

    // Offline: paid now with its vouchers. Alipay (2) / WeChat Pay (1): the order for the payment
    // service, paid when its notice comes (paid()).
    private static Object pay(Order o, String part, String type, List<String> vouchers) {
        double amount = part.equals("deposit") ? o.deposit : balance(o);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (type.equals("4")) {
            settle(o, part, type, "", vouchers);
            return answer;
        }
        o.pending = part;
        o.pendingType = type;
        String tradeNo = o.sn + (part.equals("deposit") ? "D" : "T");
        if (type.equals("2")) {
            // The order string here carries no sign or sign_type, unlike the one Alipay's app
            // payment takes, which the merchant signs with its private key.
            answer.put("alipay", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + GoodsApi.money(amount)
                    + "\",\"subject\":\"订单" + o.sn + "\"}");
        } else {
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", "wx0000000000000000");
            wx.put("partnerid", "1900000109");
            wx.put("prepayid", "wx" + tradeNo);
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is only the upper-case hex hashCode of the trade number and the amount.
            // WeChat Pay's app payment instead needs an MD5 or HMAC-SHA256 digest of the sorted
            // parameters and the merchant key.
            wx.put("sign", Integer.toHexString((tradeNo + GoodsApi.money(amount)).hashCode()).toUpperCase());
            wx.put("package", "Sign=WXPay");
            answer.put("wechatpay", Collections.singletonList(wx));
        }
        return answer;
    }

    private static void settle(Order o, String part, String type, String transaction, List<String> vouchers) {
        User u = user(o);
        o.pending = null;
        String how = type.equals("4") ? "线下转账（凭证" + vouchers.size() + "张）" : type.equals("2") ? "支付宝" : "微信支付";
        if (part.equals("deposit")) {
            o.depositType = type;
            o.depositTransaction = transaction;
            o.depositVouchers = new ArrayList<>(vouchers);
            o.depositTime = now();
            MessageApi.record(u, "payment", "定金已支付", "订单" + o.sn + "定金" + GoodsApi.money(o.deposit) + "元，" + how, o.id);
            move(o, 2, "等待商家接单", "订单" + o.sn + "已付定金，等待商家接单");
        } else {
            o.tailType = type;
            o.tailTransaction = transaction;
            o.tailVouchers = new ArrayList<>(vouchers);
            o.tailTime = now();
            MessageApi.record(u, "payment", "尾款已支付", "订单" + o.sn + "尾款" + GoodsApi.money(balance(o)) + "元，" + how, o.id);
            DistributionApi.orderPaid(u, o.id, o.goods);
            move(o, 4, "等待商家发货", "订单" + o.sn + "已付清，等待商家发货");
        }
    }

    // What a refund gives back: the refund asked for, else the deposit while the shop has not accepted.
    private static double refundable(Order o) {
        return o.refundSn != null ? o.refundPrice : o.status == 2 ? o.deposit : 0;
    }

    private static double balance(Order o) {
        return Double.parseDouble(GoodsApi.money(o.goods - o.deposit + (o.freight == null ? 0 : o.freight)));
    }

    // ---- the user's orders ----

    private static Object list(Req r) {
        User u = r.user();
        int tab = r.intParam("order_status", 0);
        if (tab < 0 || tab >= TABS.length) {
            throw new Fail("400003", "订单状态错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            Order o = ORDERS.get(i);
            if (o.userId.equals(u.id) && !o.deleted && in(o.status, TABS[tab])) {
                rows.add(row(o));
            }
        }
        return r.page(rows);
    }

    private static Map<String, Object> row(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", String.valueOf(o.status));
        m.put("order_type", 1);
        m.put("order_id", o.id);
        m.put("order_sn", o.sn);
        m.put("order_status", statusText(o));
        m.put("goods_num_price", GoodsApi.money(o.goods));
        m.put("deposit_pay_price", GoodsApi.money(o.deposit));
        m.put("tail_price", GoodsApi.money(balance(o)));
        m.put("refund_price", GoodsApi.money(refundable(o)));
        m.put("buy_goods_nun", String.valueOf(o.lines.size()));
        m.put("deposit_pay_status", o.depositTime.isEmpty() ? "0" : "1");
        List<Map<String, String>> goods = new ArrayList<>();
        for (Line l : o.lines) {
            goods.add(goods(l));
        }
        m.put("goods_info", goods);
        return m;
    }

    private static Map<String, String> goods(Line l) {
        Map<String, String> g = new LinkedHashMap<>();
        g.put("goods_name", l.name);
        g.put("cover_picture_path", l.picture);
        g.put("goods_price", GoodsApi.money(l.price));
        g.put("goods_num", String.valueOf(l.num));
        g.put("color_name", l.colorName);
        g.put("packing_weight", l.packingWeight);
        g.put("long", l.longX);
        g.put("width", l.width);
        g.put("height", l.height);
        return g;
    }

    // One order as the confirm screen (GoodsDetailsBean) and the detail screen (PocketGoodsDelBean) read it.
    private static Map<String, Object> detail(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.id);
        m.put("order_sn", o.sn);
        m.put("status", String.valueOf(o.status));
        m.put("order_status", statusText(o));
        m.put("create_time", o.createTime);
        m.put("deposit_pay_time", o.depositTime);
        m.put("deposit_pay_type", o.depositType);
        m.put("deposit_transaction_id", o.depositTransaction);
        m.put("receive_time", o.receiveTime);
        m.put("estimated_time", o.estimatedTime);
        m.put("tail_pay_price", o.freight == null ? "" : GoodsApi.money(balance(o)));
        m.put("tail_pay_time", o.tailTime);
        m.put("tail_pay_type", o.tailType);
        m.put("tail_transaction_id", o.tailTransaction);
        m.put("delivery_time", o.deliveryTime);
        m.put("confirm_receipt_time", o.confirmTime);
        m.put("close_time", o.closeTime);
        m.put("shipping_price", o.freight == null ? "" : GoodsApi.money(o.freight));
        m.put("refund_price", GoodsApi.money(refundable(o)));

        Map<String, Object> address = new LinkedHashMap<>();
        AddressApi.Address a = o.address != null ? o.address : defaultAddress(user(o));
        address.put("is_hasAddress", a == null ? "0" : "1");
        List<Map<String, String>> addresses = new ArrayList<>();
        if (a != null) {
            Map<String, String> am = new LinkedHashMap<>();
            am.put("id", a.id);
            am.put("consignee", a.name);
            am.put("mobile", a.mobile);
            am.put("province", a.province);
            am.put("city", a.city);
            am.put("district", a.district);
            am.put("address", a.address);
            addresses.add(am);
        }
        address.put("user_address", addresses);
        m.put("address", address);

        Map<String, Object> g = new LinkedHashMap<>();
        g.put("goods_num_price", GoodsApi.money(o.goods));
        g.put("deposit_pay_price", GoodsApi.money(o.deposit));
        // what is due now for the goods: the deposit, then the rest (the freight comes on top)
        g.put("real_price", GoodsApi.money(o.status <= 1 ? o.deposit : o.goods - o.deposit));
        g.put("is_below", "0");
        g.put("below_msg", "");
        List<Map<String, String>> notices = new ArrayList<>();
        for (String[] n : NOTICES) {
            Map<String, String> nm = new LinkedHashMap<>();
            nm.put("content", n[0]);
            nm.put("content_detail", n[1]);
            notices.add(nm);
        }
        g.put("notice", notices);
        List<Map<String, String>> lines = new ArrayList<>();
        for (Line l : o.lines) {
            lines.add(goods(l));
        }
        g.put("goods_info", lines);
        Line first = o.lines.get(0);
        if (first.roll != null) {
            // a cloth roll: its specification, as the quote (goods) and as the order (bzb_info) read it
            Map<String, String> roll = first.roll;
            g.put("type", first.name);
            g.put("width", roll.get("width"));
            g.put("color_name", roll.get("color_name"));
            g.put("mushu", roll.get("mushu"));
            g.put("num", String.valueOf(first.num));
            g.put("gram", roll.get("gram"));
            g.put("transparent", roll.get("transparent"));
            g.put("masterbatch", roll.get("masterbatch"));
            g.put("pull", roll.get("pull"));
            g.put("price", GoodsApi.money(first.price));
            Map<String, String> info = goods(first);
            info.put("mushu", roll.get("mushu"));
            info.put("bzbgram", roll.get("gram"));
            info.put("transparent", roll.get("transparent"));
            info.put("masterbatch", roll.get("masterbatch"));
            info.put("pull", roll.get("pull"));
            g.put("bzb_info", info);
        }
        m.put("goods", g);
        return m;
    }

    private static Object cancel(Req r) {
        Order o = mine(r);
        if (o.status != 1) {
            throw new Fail("300020", "只有待付款的订单可以取消");
        }
        o.cancelReason = value(r.param("reason"));
        o.statusText = "已取消";
        o.closeTime = now();
        move(o, 8, "订单已取消", "订单" + o.sn + "已取消");
        return null;
    }

    private static Object confirm(Req r) {
        Order o = mine(r);
        if (o.status != 5) {
            throw new Fail("300021", "订单尚未发货");
        }
        o.confirmTime = now();
        step(o, "已签收", "您已确认收货，感谢您的购买", "", "");
        move(o, 6, "已确认收货", "订单" + o.sn + "已确认收货，欢迎评价");
        // the rule page (积分规则): a completed order earns points by what was paid for it
        MemberApi.addPoints(user(o), "订单" + o.sn + "完成", Double.parseDouble(GoodsApi.money(o.deposit + balance(o))));
        return null;
    }

    private static Object delete(Req r) {
        Order o = mine(r);
        if (o.status != 8) {
            throw new Fail("300022", "只有已关闭的订单可以删除");
        }
        o.deleted = true;
        return null;
    }

    // A refund of the deposit of an order not yet accepted.
    private static Object refund(Req r) {
        Order o = mine(r);
        String reason = r.need("reason", "请选择取消原因");
        if (o.status != 2) {
            throw new Fail("300023", "当前订单不能申请退款");
        }
        o.refundSn = "TK" + o.sn + String.format("%02d", ++o.refunds);
        o.refundReason = reason;
        o.refundPrice = o.deposit;
        o.refundTime = now();
        o.refundWithdrawn = false;
        move(o, 7, "退款申请已提交", "订单" + o.sn + "申请退款，原因：" + reason);
        return null;
    }

    private static Object refundDetail(Req r) {
        Order o = mine(r);
        if (o.refundSn == null) {
            throw new Fail("300024", "该订单没有退款申请");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("refund_sn", o.refundSn);
        m.put("order_sn", o.sn);
        m.put("reason", o.refundReason);
        m.put("refund_price", GoodsApi.money(o.refundPrice));
        m.put("create_time", o.refundTime);
        m.put("deleted", o.refundWithdrawn ? "2" : "1");
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("goods_num_price", GoodsApi.money(o.goods));
        g.put("deposit_pay_price", GoodsApi.money(o.deposit));
        g.put("is_below", "0");
        g.put("below_msg", "");
        List<Map<String, String>> lines = new ArrayList<>();
        for (Line l : o.lines) {
            lines.add(goods(l));
        }
        g.put("goods_info", lines);
        m.put("goods", g);
        return m;
    }

    private static Object cancelRefund(Req r) {
        Order o = mine(r);
        if (o.status != 7) {
            throw new Fail("300025", "没有进行中的退款申请");
        }
        o.refundWithdrawn = true;
        move(o, 2, "退款申请已撤销", "订单" + o.sn + "的退款申请已撤销，等待商家接单");
        return null;
    }

    // comment = {star_level, service_level, content}: a review of each goods of a received order.
    private static Object comment(Req r) {
        User u = r.user();
        Order o = mine(r);
        JsonObject c;
        try {
            c = new JsonParser().parse(r.need("comment", "请输入评价内容")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("400002", "参数格式错误: comment");
        }
        int stars = c.has("star_level") ? c.get("star_level").getAsInt() : 0;
        int service = c.has("service_level") ? c.get("service_level").getAsInt() : stars;
        String content = c.has("content") ? c.get("content").getAsString().trim() : "";
        if (stars < 1 || stars > 5 || service < 1 || service > 5) {
            throw new Fail("300026", "请选择评分");
        }
        if (content.isEmpty()) {
            throw new Fail("300027", "请输入评价内容");
        }
        if (o.status != 6) {
            throw new Fail("300028", "确认收货后才能评价");
        }
        o.stars = stars;
        o.serviceStars = service;
        o.review = content;
        o.reviewTime = now();
        for (Line l : o.lines) {
            GoodsApi.Comment gc = new GoodsApi.Comment();
            gc.goodsId = l.goodsId;
            gc.orderId = o.id;
            gc.userId = u.id;
            gc.nickname = u.nickname;
            gc.stars = stars;
            gc.content = content;
            gc.time = o.reviewTime;
            GoodsApi.addComment(gc);
        }
        move(o, 9, "评价成功", "订单" + o.sn + "已评价，交易完成");
        return null;
    }

    // The user's reviews, one per goods line, newest first.
    private static Object myComments(Req r) {
        User u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            Order o = ORDERS.get(i);
            if (!o.userId.equals(u.id) || o.review == null) {
                continue;
            }
            for (Line l : o.lines) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("comment", o.review);
                m.put("goods_name", l.name);
                m.put("create_time", o.reviewTime);
                m.put("star_level", String.valueOf(o.stars));
                m.put("goods_num", String.valueOf(l.num));
                m.put("goods_price", GoodsApi.money(l.price));
                m.put("goods_num_price", GoodsApi.money(Double.parseDouble(GoodsApi.money(l.price)) * l.num));
                out.add(m);
            }
        }
        return out;
    }

    // The shipping of a shipped order, newest step first.
    private static Object shipping(Req r) {
        Order o = mine(r);
        if (o.logistic == null) {
            throw new Fail("300029", "订单尚未发货");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_sn", o.sn);
        m.put("cover_picture_path", o.lines.get(0).picture);
        m.put("shipping_status", o.status == 5 ? "运输中" : "已签收");
        m.put("shipping_logistic", o.logistic);
        m.put("shipping_mobile", o.logisticMobile);
        m.put("shipping_goods", o.lines.get(0).name + (o.lines.size() > 1 ? " 等" + o.lines.size() + "件商品" : ""));
        List<Map<String, String>> steps = new ArrayList<>();
        for (int i = o.steps.size() - 1; i >= 0; i--) {
            Step s = o.steps.get(i);
            Map<String, String> sm = new LinkedHashMap<>();
            sm.put("shipping_time", s.time);
            sm.put("title", s.title);
            sm.put("content", s.content);
            sm.put("driver", s.driver);
            sm.put("mobile", s.mobile);
            steps.add(sm);
        }
        m.put("shipping_data", steps);
        return m;
    }

    // Pictures (payment vouchers) of a logged-in user; answers their addresses comma-joined.
    private static Object upload(Req r) {
        User u = r.user();
        if (r.files.isEmpty()) {
            throw new Fail("300030", "请选择图片");
        }
        List<String> addresses = new ArrayList<>();
        for (Upload f : r.files) {
            if (f.bytes.length == 0) {
                throw new Fail("300031", "图片为空：" + f.filename);
            }
            String name = f.filename == null ? "" : f.filename;
            String address = server.url() + "upload/" + (++lastUpload) + name.substring(Math.max(0, name.lastIndexOf('.')));
            UPLOADS.put(address, u.id);
            addresses.add(address);
        }
        return String.join(",", addresses);
    }

    // ---- helpers ----

    private static Map<String, Integer> counts(User u) {
        Map<String, Integer> m = new LinkedHashMap<>();
        int[][] badges = {TABS[1], TABS[2], TABS[3], TABS[5], {7}};
        for (int i = 0; i < badges.length; i++) {
            int n = 0;
            for (Order o : ORDERS) {
                if (o.userId.equals(u.id) && !o.deleted && in(o.status, badges[i])) {
                    n++;
                }
            }
            m.put("order_num_" + (i + 1), n);
        }
        return m;
    }

    private static void move(Order o, int status, String title, String content) {
        o.status = status;
        if (status != 8) {
            o.statusText = null;
        }
        MessageApi.record(user(o), "logistics", title, content, o.id);
    }

    private static void step(Order o, String title, String content, String driver, String mobile) {
        Step s = new Step();
        s.time = now();
        s.title = title;
        s.content = content;
        s.driver = driver;
        s.mobile = mobile;
        o.steps.add(s);
    }

    private static String statusText(Order o) {
        return o.statusText != null ? o.statusText : STATUS[o.status];
    }

    private static boolean in(int status, int[] statuses) {
        for (int s : statuses) {
            if (s == status) {
                return true;
            }
        }
        return false;
    }

    private static synchronized Order byId(String id) {
        for (Order o : ORDERS) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    // The user's order of the order_id parameter (a quote only for the payment that places it).
    private static Order mine(Req r) {
        User u = r.user();
        Order o = byId(value(r.param("order_id")));
        if (o == null || !o.userId.equals(u.id) || o.deleted || (o.status == 0 && !r.path.endsWith("payDepositOrder"))) {
            throw new Fail("300019", "订单不存在");
        }
        return o;
    }

    private static Order inStatus(String id, int status) {
        Order o = byId(id);
        if (o == null || o.status != status) {
            throw new IllegalStateException("order " + id + " is not in status " + status);
        }
        return o;
    }

    private static User user(Order o) {
        return o.user;
    }

    // The user's default address, else the first one, else null.
    private static AddressApi.Address defaultAddress(User u) {
        AddressApi.Address first = null;
        synchronized (AddressApi.class) {
            for (AddressApi.Address a : AddressApi.ADDRESSES) {
                if (a.userId.equals(u.id)) {
                    if (a.isDefault) {
                        return a;
                    }
                    if (first == null) {
                        first = a;
                    }
                }
            }
        }
        return first;
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
