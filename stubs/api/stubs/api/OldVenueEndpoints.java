/*
 * Stand-in for the app's server, which can't be had: step 9's endpoints of the older venue page,
 * card binding, notices and pass catalogue.
 */
package stubs.api;

final class OldVenueEndpoints {

    private OldVenueEndpoints() {
    }

    static void register(ApiEndpoints e) {
    }
}
