/*
 * Sends requests through both Http clients, the app's and the older table.net.hjf one, to the
 * local API started once for the class, and checks the code it answers with. A request is built
 * with Url and AddPost, signed with Sign over the fields added so far, and sent with fetch; answer
 * waits for the callback. As the asserts show, the API answers 200 only for a matching sign, 40002
 * for a mismatched one and 40001 for a wrong card password.
 */
package hbw.net.com.work.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.testing.Wait;
import stubs.api.ApiStandIn;

/**
 * Both generations' Http clients reach the API stand-in through the proxy setting, with the
 * URLs of ApiUrl unchanged, and are answered only when their sign is right.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    /**
     * Shared by all tests of the class; it is started before the first test and stopped after the
     * last.
     */
    private static ApiStandIn api;

    @BeforeClass
    public static void startApi() {
        api = ApiStandIn.start();
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    private static Map<String, Object> answer(Http http) {
        // A one-slot array lets the lambda store the answer. A null json is recorded as "failed"
        // so the wait also ends when the request fails, and anything but a Map comes back as null.
        final Object[] got = new Object[1];
        http.AddHttpRequest((res, json) -> got[0] = json == null ? "failed" : json);
        http.fetch();
        Wait.until(() -> got[0] != null);
        return got[0] instanceof Map ? (Map<String, Object>) got[0] : null;
    }

    /**
     * The same wait for the older client's type.
     */
    private static Map<String, Object> answer(table.net.hjf.Sys.Http.Http http) {
        final Object[] got = new Object[1];
        http.AddHttpRequest((res, json) -> got[0] = json == null ? "failed" : json);
        http.fetch();
        Wait.until(() -> got[0] != null);
        return got[0] instanceof Map ? (Map<String, Object>) got[0] : null;
    }

    private static Http summary(String stype) {
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        // Leaves the request unsigned, so each test adds sign itself after all other fields.
        return http.Url(ApiUrl.Summarydb()).AddPost("Stype", stype).AddPost("Rid", "101");
    }

    @Test
    public void signedRequestIsAnswered() {
        Http http = summary("5");
        http.AddPost("sign", http.Sign());
        Map<String, Object> obj = answer(http);
        assertEquals("200", obj.get("code").toString());
        assertEquals(String.class, obj.get("content").getClass());
    }

    @Test
    public void aFormFieldAddedAsNullIsSentEmpty() {
        Http http = new Http();
        http.jsonType = true;
        // MeType is left at its default here. The null Phone still has to be signed and sent in a
        // way that matches, so the API answers 200.
        http.Url(ApiUrl.Summarydb()).AddPost("Stype", "5").AddPost("Rid", "101").AddPost("Phone", (String) null);
        http.AddPost("sign", http.Sign());
        assertEquals("200", answer(http).get("code").toString());
    }

    @Test
    public void requestChangedAfterSigningIsRefused() {
        Http http = summary("5");
        http.AddPost("sign", http.Sign());
        // Stype changes after the sign was taken, so the sign no longer matches the fields and the
        // API refuses with 40002.
        http.AddPost("Stype", "1");
        assertEquals("40002", answer(http).get("code").toString());
    }

    @Test
    public void oldClientIsCheckedWithItsOwnKey() {
        table.net.hjf.Sys.Http.Http http = new table.net.hjf.Sys.Http.Http();
        http.MeType = 1;
        http.jsonType = true;
        http.Url(table.net.hjf.Config.ApiUrl.Summarydb()).AddPost("Stype", "2").AddPost("Rid", "101");
        http.AddPost("sign", http.Sign());
        assertEquals("200", answer(http).get("code").toString());

        table.net.hjf.Sys.Http.Http forged = new table.net.hjf.Sys.Http.Http();
        forged.MeType = 1;
        forged.jsonType = true;
        // A fixed sign not produced by Sign is refused, while the same client signing its own
        // fields is answered 200.
        forged.Url(table.net.hjf.Config.ApiUrl.Summarydb()).AddPost("Stype", "2").AddPost("sign", "0123");
        assertEquals("40002", answer(forged).get("code").toString());
    }

    @Test
    public void cardCodeAndPasswordAreDecodedByTheServer() {
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        // Card code and password go out encoded by CryptTools; the server decodes them, answering
        // 200 with InputI "1" for the right password and 40001 for the wrong one.
        http.Url(ApiUrl.GetV5VerificationCode())
                .AddPost("Ccode", CryptTools.encode("JJJ20200001"))
                .AddPost("Rid", "101")
                .AddPost("Cpwd", CryptTools.encode("123456"));
        http.AddPost("sign", http.Sign());
        Map<String, Object> obj = answer(http);
        assertEquals("200", obj.get("code").toString());
        assertEquals("1", obj.get("InputI").toString());

        Http wrong = new Http();
        wrong.MeType = 1;
        wrong.jsonType = true;
        wrong.Url(ApiUrl.GetV5VerificationCode())
                .AddPost("Ccode", CryptTools.encode("JJJ20200001"))
                .AddPost("Rid", "101")
                .AddPost("Cpwd", CryptTools.encode("654321"));
        wrong.AddPost("sign", wrong.Sign());
        assertEquals("40001", answer(wrong).get("code").toString());
    }

    @Test
    public void unreachableHostGivesNoJson() {
        Http http = new Http();
        http.MeType = 3;
        http.jsonType = true;
        // No server answers this host, so the callback gets a null json and answer returns null.
        http.Url("https://api-two.example/api/Summary/GetQueryNormal");
        assertNull(answer(http));
    }
}
