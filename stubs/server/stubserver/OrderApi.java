// Stand-in for the shop's server (which can't be had): the orders area, Api/Order/... and the buyGoods paths.
package stubserver;

public class OrderApi {

    static void register(StubServer s) {
    }
}
