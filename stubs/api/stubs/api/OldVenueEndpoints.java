/*
 * Stand-in for the app's server, which can't be had: the endpoints of the older venue page,
 * card binding and notices (its about-the-pass page is OldShellEndpoints' QueryContent, Ctype 4).
 */
package stubs.api;

final class OldVenueEndpoints {

    private OldVenueEndpoints() {
    }

    static void register(ApiEndpoints e) {
        // Ccode and Cpwd (CryptTools-encoded), Rid: the same check as the newer binding's.
        e.route("GetV3VerificationCode", e::getV5VerificationCode);
        // Id, Rid: one notice (Ndate, Ntitle, Ncontent as HTML), as the newer notice page's.
        e.route("GetQueryNoticeById", e::getQueryNoticeNewById);
    }
}
