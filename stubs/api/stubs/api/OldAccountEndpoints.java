/*
 * Stand-in for the app's server, which can't be had: step 8's endpoints (older-version accounts, addresses, region choice, reviews, holders).
 */
package stubs.api;

final class OldAccountEndpoints {

    private OldAccountEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
