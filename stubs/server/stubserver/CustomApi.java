// Stand-in for the shop's server (which can't be had): the custom bag area, Api/Goodscustom/getType,
// getTypeChild, getParam, getPrice and Api/Bzb/...
package stubserver;

import java.util.Map;

public class CustomApi {

    static void register(StubServer s) {
    }

    /** The unit price of a custom bag from the parameters the app sends (as getPrice computes it). */
    public static double price(Map<String, String> params) {
        return 0;
    }
}
