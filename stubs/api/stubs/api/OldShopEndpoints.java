/*
 * Stand-in for the app's server, which can't be had: step 9's endpoints (older-version products, purchase, payment, booking, orders).
 */
package stubs.api;

final class OldShopEndpoints {

    private OldShopEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
