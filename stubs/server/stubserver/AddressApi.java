// Stand-in for the shop's server (which can't be had): the addresses area, Api/Users/userAddress...
// Region ids are those of the region list the app ships (src/main/res/raw/area.json).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressApi {

    /** One delivery address of a user. */
    public static class Address {
        public String id;
        public String userId;
        public String name;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;
        public boolean isDefault;
        String provinceId, cityId, districtId;
    }

    static final List<Address> ADDRESSES = new ArrayList<>();
    private static final Map<String, String> REGIONS = new HashMap<>();
    private static int ids;

    static void register(StubServer s) {
        ADDRESSES.clear();
        s.route("Api/Users/userAddress", AddressApi::list);
        s.route("Api/Users/userAddressDetail", AddressApi::detail);
        s.route("Api/Users/userAddressSave", AddressApi::save);
        s.route("Api/Users/userAddressDefault", AddressApi::setDefault);
        s.route("Api/Users/userAddressDel", AddressApi::delete);
    }

    /** The user's address with that id, or null. */
    public static synchronized Address find(User u, String id) {
        for (Address a : ADDRESSES) {
            if (a.userId.equals(u.id) && a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static synchronized List<Address> of(User u) {
        List<Address> mine = new ArrayList<>();
        for (Address a : ADDRESSES) {
            if (a.userId.equals(u.id)) {
                mine.add(a);
            }
        }
        return mine;
    }

    private static Address mine(Req r) {
        Address a = find(r.user(), r.need("id", "缺少地址id"));
        if (a == null) {
            throw new Fail("300001", "地址不存在");
        }
        return a;
    }

    // Rows as the list reads them; is_default "2" marks the default.
    private static Object list(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Address a : r.page(of(r.user()))) {
            rows.add(row(a));
        }
        return rows;
    }

    private static Map<String, Object> row(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("district", a.district);
        m.put("consignee", a.name);
        m.put("mobile", a.mobile);
        m.put("address", a.address);
        m.put("is_default", a.isDefault ? "2" : "1");
        return m;
    }

    private static Object detail(Req r) {
        Address a = mine(r);
        Map<String, Object> m = row(a);
        m.put("province_id", a.provinceId);
        m.put("city_id", a.cityId);
        m.put("district_id", a.districtId);
        return m;
    }

    // A new address (no id) needs the region; an edit keeps its region when no ids are sent.
    private static Object save(Req r) {
        User u = r.user();
        String name = r.need("consignee", "请输入收货人");
        String mobile = r.need("mobile", "请输入手机号");
        String detail = r.need("address", "请输入详细地址");
        String id = r.param("id");
        Address a;
        if (id == null || id.isEmpty()) {
            a = new Address();
            a.userId = u.id;
            setRegion(a, r.need("province_id", "请选择所在地区"), r.need("city_id", "请选择所在地区"),
                    r.need("district_id", "请选择所在地区"));
            synchronized (AddressApi.class) {
                a.id = String.valueOf(++ids);
                a.isDefault = of(u).isEmpty();
                ADDRESSES.add(a);
            }
        } else {
            a = mine(r);
            if (r.param("province_id") != null || r.param("city_id") != null || r.param("district_id") != null) {
                setRegion(a, r.need("province_id", "请选择所在地区"), r.need("city_id", "请选择所在地区"),
                        r.need("district_id", "请选择所在地区"));
            }
        }
        a.name = name;
        a.mobile = mobile;
        a.address = detail;
        return null;
    }

    private static void setRegion(Address a, String provinceId, String cityId, String districtId) {
        String p = region(provinceId, null), c = region(cityId, provinceId), d = region(districtId, cityId);
        a.provinceId = provinceId;
        a.cityId = cityId;
        a.districtId = districtId;
        a.province = p;
        a.city = c;
        a.district = d;
    }

    // The name of region id, which must lie under parent (null: a province).
    private static synchronized String region(String id, String parent) {
        if (REGIONS.isEmpty()) {
            try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("src/main/res/raw/area.json")),
                    StandardCharsets.UTF_8)) {
                load(new JsonParser().parse(in).getAsJsonObject().get("RECORD"), "");
            } catch (IOException e) {
                throw new RuntimeException("area.json: " + e.getMessage(), e);
            }
        }
        String name = REGIONS.get((parent == null ? "" : parent) + "/" + id);
        if (name == null) {
            throw new Fail("300002", "所在地区有误");
        }
        return name;
    }

    // Keys "parentId/id" -> name, for every level.
    private static void load(JsonElement list, String parent) {
        if (list == null) {
            return;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("id").getAsString();
            REGIONS.put(parent + "/" + id, o.get("area").getAsString());
            load(o.get("sub"), id);
        }
    }

    private static Object setDefault(Req r) {
        Address a = mine(r);
        for (Address other : of(r.user())) {
            other.isDefault = other == a;
        }
        return null;
    }

    private static Object delete(Req r) {
        Address a = mine(r);
        synchronized (AddressApi.class) {
            ADDRESSES.remove(a);
        }
        return null;
    }
}
