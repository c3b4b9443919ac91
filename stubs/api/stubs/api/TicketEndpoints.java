/*
 * Stand-in for the app's server, which can't be had: step 4's endpoints (annual-pass binding and e-tickets).
 */
package stubs.api;

final class TicketEndpoints {

    private TicketEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
