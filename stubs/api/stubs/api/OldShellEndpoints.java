/*
 * Stand-in for the app's server, which can't be had: step 11's endpoints (older-version shells and splash).
 */
package stubs.api;

final class OldShellEndpoints {

    private OldShellEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
