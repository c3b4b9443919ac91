/*
 * Stand-in for the app's server, which can't be had: step 7's endpoints (the start: host probe, regions, banners, home tabs, notices).
 */
package stubs.api;

final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
