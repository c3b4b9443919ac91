/*
 * Stand-in for the app's server, which can't be had: step 5's endpoints (buying, paying and orders).
 */
package stubs.api;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
