// Stand-in for the shop's server (which can't be had): the referral area, Api/Distribution/...
package stubserver;

public class DistributionApi {

    static void register(StubServer s) {
    }

    /** Called by the orders area when buyer pays an order: the user who added buyer earns from it. */
    public static synchronized void orderPaid(User buyer, String orderId, double amount) {
    }
}
