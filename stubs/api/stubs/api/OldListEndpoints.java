/*
 * Stand-in for the app's server, which can't be had: step 10's endpoints (older-version lists, searches and tabs).
 */
package stubs.api;

final class OldListEndpoints {

    private OldListEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
