// Stand-in for the shop's server (which can't be had): the referral area, Api/Distribution/...
// A user's customers are long-term (accounts that gave the user's invite code, User.inviterId:
// commission on every paid order) or single (added by phone through addDis: commission on their
// first paid order). Commissions and withdrawals make up the user's income. Seed "distribution"
// gives some accounts, by phone, their customers and past orders.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DistributionApi {

    static class Order {
        String orderId, time;
        double price, commission;
    }

    /** A single-referral customer, added by phone. */
    static class Customer {
        String name, mobile, company, buyType;
        final List<Order> orders = new ArrayList<>();
    }

    /** One line of income: a commission (positive) or a withdrawal (negative). */
    static class Entry {
        String time;
        double price;
    }

    static class Withdrawal {
        String time, account, accountName, mobile;
        double price;
    }

    static class Account {
        boolean seeded;
        final List<Customer> shorts = new ArrayList<>();
        final List<Entry> entries = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();

        double held() {
            double sum = 0;
            for (Entry e : entries) {
                sum += e.price;
            }
            return Math.round(sum * 100) / 100.0;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    // the paid orders of each long-term customer (by user id) that earned for the inviter
    private static final Map<String, List<Order>> LONG_ORDERS = new HashMap<>();

    static void register(StubServer s) {
        ACCOUNTS.clear();
        LONG_ORDERS.clear();
        s.route("Api/Distribution/myIncome", DistributionApi::myIncome);
        s.route("Api/Distribution/withdraw", DistributionApi::withdraw);
        s.route("Api/Distribution/longList", DistributionApi::longList);
        s.route("Api/Distribution/longDetail", DistributionApi::longDetail);
        s.route("Api/Distribution/shortList", DistributionApi::shortList);
        s.route("Api/Distribution/addDis", DistributionApi::addDis);
    }

    /** Called by the orders area when buyer pays an order: the user who added buyer earns from it. */
    public static synchronized void orderPaid(User buyer, String orderId, double amount) {
        if (buyer.inviterId != null) {
            earn(byId(buyer.inviterId), longOrders(buyer.id), orderId, amount, now());
            return;
        }
        for (Account a : ACCOUNTS.values()) {
            for (Customer c : a.shorts) {
                if (buyer.phone.equals(c.mobile) && c.orders.isEmpty()) {
                    earn(a, c.orders, orderId, amount, now());
                    return;
                }
            }
        }
    }

    private static List<Order> longOrders(String userId) {
        if (!LONG_ORDERS.containsKey(userId)) {
            LONG_ORDERS.put(userId, new ArrayList<>());
        }
        return LONG_ORDERS.get(userId);
    }

    private static void earn(Account a, List<Order> orders, String orderId, double amount, String time) {
        Order o = new Order();
        o.orderId = orderId;
        o.time = time;
        o.price = amount;
        o.commission = Math.round(amount * rate() * 100) / 100.0;
        orders.add(o);
        Entry e = new Entry();
        e.time = time;
        e.price = o.commission;
        a.entries.add(e);
    }

    private static double rate() {
        return StubServer.seed().getAsJsonObject("distribution").get("rate").getAsDouble();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static synchronized Account byId(String userId) {
        if (!ACCOUNTS.containsKey(userId)) {
            ACCOUNTS.put(userId, new Account());
        }
        return ACCOUNTS.get(userId);
    }

    // The user's account; on first use, filled from the seed entry of the user's phone.
    private static synchronized Account account(User u) {
        Account a = byId(u.id);
        JsonElement seed = StubServer.seed().getAsJsonObject("distribution").getAsJsonObject("accounts").get(u.phone);
        if (a.seeded || seed == null) {
            return a;
        }
        a.seeded = true;
        for (JsonElement e : seed.getAsJsonObject().getAsJsonArray("long")) {
            JsonObject o = e.getAsJsonObject();
            User cu = UsersApi.byPhone(o.get("mobile").getAsString());
            if (cu == null) {
                cu = UsersApi.create(o.get("mobile").getAsString(), null);
                cu.nickname = o.get("name").getAsString();
            }
            if (cu.inviterId == null) {
                cu.inviterId = u.id;
            }
            seedOrders(a, longOrders(cu.id), o);
        }
        for (JsonElement e : seed.getAsJsonObject().getAsJsonArray("short")) {
            JsonObject o = e.getAsJsonObject();
            Customer c = new Customer();
            c.name = o.get("client_name").getAsString();
            c.mobile = o.get("mobile").getAsString();
            c.company = o.get("company_name").getAsString();
            c.buyType = o.get("buy_type").getAsString();
            a.shorts.add(c);
            seedOrders(a, c.orders, o);
        }
        return a;
    }

    private static void seedOrders(Account a, List<Order> orders, JsonObject o) {
        if (o.has("orders")) {
            for (JsonElement order : o.getAsJsonArray("orders")) {
                JsonObject x = order.getAsJsonObject();
                earn(a, orders, x.get("order_id").getAsString(), x.get("price").getAsDouble(), x.get("time").getAsString());
            }
        }
    }

    // The held income and its lines, newest first.
    private static Object myIncome(Req r) {
        Account a = account(r.user());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Entry e : a.entries) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("create_time", e.time);
            m.put("price", (e.price > 0 ? "+" : "") + money(e.price));
            list.add(0, m);
        }
        list.sort((x, y) -> ((String) y.get("create_time")).compareTo((String) x.get("create_time")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("income", money(a.held()));
        m.put("list", list);
        return m;
    }

    private static Object withdraw(Req r) {
        Account a = account(r.user());
        double price;
        try {
            price = Double.parseDouble(r.need("price", "请输入提现金额"));
        } catch (NumberFormatException e) {
            price = -1;
        }
        if (!(price > 0)) {
            throw new Fail("500101", "请输入正确的提现金额");
        }
        price = Math.round(price * 100) / 100.0;
        if (price > a.held()) {
            throw new Fail("500102", "提现金额不能大于可提现收益");
        }
        Withdrawal w = new Withdrawal();
        w.time = now();
        w.price = price;
        w.account = r.need("payment_account", "请输入银行卡号");
        w.accountName = r.need("account_name", "请输入开户名");
        w.mobile = r.need("mobile", "请输入手机号");
        a.withdrawals.add(w);
        Entry e = new Entry();
        e.time = w.time;
        e.price = -price;
        a.entries.add(e);
        return null;
    }

    // The accounts that gave the user's invite code, oldest first.
    private static List<User> longs(User u) {
        account(u);
        List<User> mine = new ArrayList<>();
        for (User v : UsersApi.all()) {
            if (u.id.equals(v.inviterId)) {
                mine.add(v);
            }
        }
        mine.sort((x, y) -> Integer.parseInt(x.id) - Integer.parseInt(y.id));
        return mine;
    }

    private static Object longList(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User c : longs(r.user())) {
            double price = 0, got = 0;
            for (Order o : longOrders(c.id)) {
                price += o.price;
                got += o.commission;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", c.id);
            m.put("user_name", c.nickname);
            m.put("num_price", money(price));
            m.put("num_get_price", money(got));
            rows.add(m);
        }
        return rows;
    }

    private static Object longDetail(Req r) {
        String id = r.need("user_id", "缺少客户id");
        for (User c : longs(r.user())) {
            if (id.equals(c.id)) {
                return orderRows(c.nickname, longOrders(c.id));
            }
        }
        throw new Fail("500103", "客户不存在");
    }

    private static Object shortList(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Customer c : account(r.user()).shorts) {
            if (c.orders.isEmpty()) {
                rows.add(orderRow(c.name, 0, 0));
            } else {
                rows.addAll(orderRows(c.name, c.orders));
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> orderRows(String name, List<Order> orders) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : orders) {
            rows.add(orderRow(name, o.price, o.commission));
        }
        return rows;
    }

    private static Map<String, Object> orderRow(String name, double price, double got) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_name", name);
        m.put("order_price", money(price));
        m.put("get_price", money(got));
        return m;
    }

    private static Object addDis(Req r) {
        User u = r.user();
        String type = r.need("buy_type", "请选择购买类型");
        String name = r.need("client_name", "请输入客户姓名");
        String mobile = r.need("mobile", "请输入手机号");
        Account a = account(u);
        for (Customer c : a.shorts) {
            if (mobile.equals(c.mobile)) {
                throw new Fail("500104", "该客户已添加");
            }
        }
        Customer c = new Customer();
        c.name = name;
        c.mobile = mobile;
        c.company = r.param("company_name");
        c.buyType = type;
        a.shorts.add(c);
        return null;
    }
}
