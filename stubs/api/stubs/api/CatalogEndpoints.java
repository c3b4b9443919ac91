/*
 * Stand-in for the app's server, which can't be had: step 6's endpoints (a region's pass catalogue, venue page and reviews).
 */
package stubs.api;

final class CatalogEndpoints {

    private CatalogEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
