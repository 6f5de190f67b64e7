// Stand-in for the shop's server (which can't be had): the addresses area, Api/Users/userAddress...
package stubserver;

import java.util.ArrayList;
import java.util.List;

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
    }

    static final List<Address> ADDRESSES = new ArrayList<>();

    static void register(StubServer s) {
        ADDRESSES.clear();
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
}
