/*
 * Drives the annual-pass card flow under Robolectric: verifying a card's code and password,
 * filling in the holder form with a photo from the gallery and cropper or from the camera, and
 * viewing bound e-tickets with their QR code. Tests start activities with the same extras the
 * app's own screens put in their intents, then act on dialogs through ShadowDialog and
 * ShadowAlertDialog and on picker results through receiveResult. Some state is set on the server
 * directly: boundEarlier binds a card over HTTP and sexes reads the stored Csex values back, both
 * through answer, which turns an asynchronous Http call into a blocking one.
 */
package hbw.net.com.work.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.utils.CryptOldTools;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.view.BindDialog;
import hbw.net.com.work.library.view.PerfectInformationDialog;
import hbw.net.com.work.testing.Wait;
import stubs.api.ApiStandIn;
import table.net.hjf.View.Activity.TbCamearRenActivity;

/** Binding an annual-pass card and viewing the bound e-tickets. */
@RunWith(RobolectricTestRunner.class)
public class TicketBindingTest extends AccountTestBase {

    @Before
    public void regions() throws Exception {
        // Reads the seed file named by ApiStandIn.SEED as UTF-8, so the Chinese region names come
        // through intact.
        String seed = new String(Files.readAllBytes(Paths.get(ApiStandIn.SEED)), "UTF-8");
        // The regions value is taken out as a string and parsed again as a list of RegionV5, which
        // fills C.regionNewActions before any screen starts.
        C.regionNewActions = JSON.parseArray(JSON.parseObject(seed).getString("regions"), RegionV5.class);
        // This changes the object already held in C.qiuGridAction, so that field must not be null
        // when the test starts.
        C.qiuGridAction.setRid("1");
    }

    /** A picture file, as the gallery or the cropper leaves one. */
    static File jpeg(String name) throws Exception {
        // A 300 by 300 bitmap in one colour, compressed as JPEG at quality 90, gives a small but
        // real image file.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        // Files go into the app's cache dir, and reusing a name overwrites the file because
        // FileOutputStream truncates it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static Map<String, Object> answer(Http http) {
        // A one-element array lets the lambda pass the parsed answer back out.
        final Object[] got = new Object[1];
        http.AddHttpRequest((res, json) -> got[0] = json);
        http.fetch();
        // Blocks until the callback has run; an answer that parsed to null would not end the wait.
        Wait.until(() -> got[0] != null);
        // The answer JSON is read as a map of its top-level fields.
        return (Map<String, Object>) got[0];
    }

    /** Binds a card to the phone on the server, as an earlier binding on another device did. */
    static void boundEarlier(String phone, String code, String name) throws Exception {
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        // The card code is sent encoded with CryptOldTools.encode, and the photo as the Base64
        // text of a JPEG's bytes.
        http.Url(ApiUrl.GETUserBinddbV3()).AddPost("Rid", "101").AddPost("Csex", "2").AddPost("Cage", "9")
                .AddPost("NewName", name).AddPost("NewPhone", phone).AddPost("Uname", phone)
                .AddPost("Code", CryptOldTools.encode(code))
                .AddPost("Cpath", Base64.getEncoder().encodeToString(Files.readAllBytes(jpeg("p.jpg").toPath())));
        // The sign is added after every other field has been posted.
        http.AddPost("sign", http.Sign(false));
        // Any code other than 200 fails the test before it relies on the binding.
        assertEquals("200", answer(http).get("code").toString());
    }

    /** The bound cards' Csex as the ticket screens read them. */
    static String sexes(String phone) {
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        // Asks the server for the cards bound to this phone in region 101.
        http.Url(ApiUrl.BindBySinPhone()).AddPost("Rid", "101").AddPost("Phone", phone);
        http.AddPost("sign", http.Sign());
        StringBuilder s = new StringBuilder();
        // Each card's Csex is appended in the order the server lists the cards, so one card with
        // Csex 1 gives "1" and two cards would give two characters.
        for (Object o : JSON.parseArray(answer(http).get("body").toString())) s.append(((Map<?, ?>) o).get("Csex"));
        return s.toString();
    }

    /** As CatalogActivity's "my tickets" button starts it. */
    static TicketCheckingActivity tickets() {
        // Region 101 comes from the intent; which ticket shows first depends on the logged-in
        // user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketCheckingActivity.class);
        intent.putExtra("rid", "101");
        intent.putExtra("rname", "京津冀旅游年票");
        return Robolectric.buildActivity(TicketCheckingActivity.class, intent).setup().get();
    }

    /** As BindViewActivity opens the holder form after verifying a card. */
    static BindYzActivity holderForm(String code, String verificationP, String inputI) {
        // VerificationP and InputI are passed on as BindViewActivity passes them. The tests use
        // either "1" for both or "0" for both, and with "0" the form takes sex and age instead of
        // an ID number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindYzActivity.class);
        intent.putExtra("cCode", code);
        intent.putExtra("VerificationP", verificationP);
        intent.putExtra("InputI", inputI);
        intent.putExtra("Rname", "京津冀旅游年票");
        intent.putExtra("Rid", "101");
        return Robolectric.buildActivity(BindYzActivity.class, intent).setup().get();
    }

    /** "上传照片": the rules dialog, then 相册 (index 0) or 拍照 (1); returns the started picker. */
    static Intent choosePhoto(BindYzActivity a, int item) {
        // The avatar tap first shows the photo rules dialog, whose submit button opens an
        // AlertDialog list of photo sources.
        Rows.click(a.findViewById(R.id.up_avatar));
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // clickOnItem picks the source by index: 0 for the gallery and 1 for the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Returns the intent of the picker started for a result, so the caller can answer it with
        // receiveResult.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** A gallery photo, picked and then cropped. */
    static void galleryPhoto(BindYzActivity a) throws Exception {
        Intent picker = choosePhoto(a, 0);
        // The picked path goes back under the extra_result_selection_path key as a one-item list.
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(jpeg("g.jpg").getPath())));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked);
        // A picked photo is sent on to the cropper before the form keeps it.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The cropper's output file is written by hand; Files.copy without options throws if that
        // file already exists.
        Files.copy(jpeg("c.jpg").toPath(), new File(out.getPath()).toPath());
        // The form holds a photo only after this RESULT_OK with the output URI.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    static void confirm() {
        // Presses the positive button of the newest AlertDialog, and Rows.click then idles the
        // looper so the work behind the button runs.
        Rows.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void aCardsCodeAndPasswordAreVerifiedBeforeTheHolderForm() {
        loggedIn("2", "13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindViewActivity.class);
        intent.putExtra("rid", "101");
        intent.putExtra("title", "京津冀旅游年票");
        BindViewActivity a = Robolectric.buildActivity(BindViewActivity.class, intent).setup().get();
        // Waits for the hint text the screen loads for the region.
        Wait.until(() -> a.text.getText().toString().startsWith("请输入年票卡背面"));

        Rows.click(a.findViewById(R.id.bind_liuc));
        // The bind_liuc link starts a screen with the region id passed as Rid.
        assertEquals("101", shadowOf(a).getNextStartedActivity().getStringExtra("Rid"));

        a.bianma.setText("JJJ20200001");
        a.password.setText("000000");
        // A wrong password keeps the screen open and shows an error toast.
        Rows.click(a.findViewById(R.id.submit));
        waitForToast("亲子编码或密码有误");

        a.password.setText("123456");
        Rows.click(a.findViewById(R.id.submit));
        // The right pair finishes this screen and starts the holder form.
        Wait.until(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindYzActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JJJ20200001", next.getStringExtra("cCode"));
        // Both flags come back as "1" for this card, the values the holder form tests use with an
        // ID number.
        assertEquals("1", next.getStringExtra("VerificationP"));
        assertEquals("1", next.getStringExtra("InputI"));
        assertEquals("101", next.getStringExtra("Rid"));
    }

    @Test
    public void theHolderFormBindsTheCardAndItsTicketShowsWithItsQrCode() throws Exception {
        loggedIn("2", "13800000002");
        BindYzActivity a = holderForm("JJJ20200001", "1", "1");
        galleryPhoto(a);
        a.name.setText("王小红");
        a.sfzCode.setText("110101199003070011");
        // Typing the ID number fills the age field, which ends with the sex and place derived from
        // that number.
        assertTrue(a.age.getText().toString().endsWith("/男/北京"));
        Rows.click(a.findViewById(R.id.submit));
        // The submit shows a confirmation dialog, which confirm() accepts.
        confirm();
        Wait.until(a::isFinishing);
        // Binding records a bindview event and then a city event, in that order.
        assertEquals("[bindview, city]", events.codes.toString());
        // The bound card's region becomes the current region.
        assertEquals("101", C.qiuRegion.getRid());
        // The server stored Csex 1 for the card bound with this ID number.
        assertEquals("1", sexes("13800000002"));

        Intent next = shadowOf(a).getNextStartedActivity();
        // The ticket screen is built from the intent the form started, the way the app would open
        // it.
        TicketCheckingActivity t = Robolectric.buildActivity(TicketCheckingActivity.class, next).setup().get();
        Wait.until(() -> t.bianma.getText().length() > 0);
        assertEquals("JJJ20200001", t.bianma.getText().toString());
        assertEquals("王小红", t.name.getText().toString());
        assertEquals("110101199003070011", t.cart.getText().toString());
        assertEquals("（ 共1张电子年票 ）", t.yanpiaoValue.getText().toString());
        // The QR code is set as the image view's drawable.
        assertNotNull(t.tk_img.getDrawable());
    }

    @Test
    public void withoutAnIdNumberTheFormTakesSexAndAgeAndThePhotoIsChecked() throws Exception {
        loggedIn("2", "13800000002");
        // Both flags are "0", so the form has no ID number field and takes sex and age instead.
        BindYzActivity a = holderForm("JJJ20200002", "0", "0");
        galleryPhoto(a);
        a.name.setText("王小红");
        // The grid_line click together with the age 9 gives the card that the server then stores
        // with Csex 2.
        Rows.click(a.findViewById(R.id.grid_line));
        a.ageCode.setText("9");
        Rows.click(a.findViewById(R.id.submit));
        confirm();
        Wait.until(a::isFinishing);
        assertEquals("2", sexes("13800000002"));
    }

    @Test
    public void aCameraPhotoIsTakenAndTheFormStillRefusesAnEmptyName() {
        loggedIn("2", "13800000002");
        BindYzActivity a = holderForm("JJJ20200001", "1", "1");
        // Item 1 starts the app's own camera screen for a result.
        Intent camera = choosePhoto(a, 1);
        assertEquals(TbCamearRenActivity.class.getName(), camera.getComponent().getClassName());

        // The camera permission and one front camera registered with ShadowCamera let the screen
        // open a camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        TbCamearRenActivity c = Robolectric.buildActivity(
                TbCamearRenActivity.class, camera).setup().get();
        SurfaceView surface = c.findViewById(R.id.camera_surface);
        // Robolectric creates no real surface, so each registered callback is told by hand that
        // the surface exists.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks())
            cb.surfaceCreated(surface.getHolder());
        // Taking the picture finishes the camera screen, with the saved file's path in
        // picturePath.
        Rows.click(c.findViewById(R.id.camera_take));
        assertTrue(c.isFinishing());
        Intent result = shadowOf(c).getResultIntent();
        assertTrue(new File(result.getStringExtra("picturePath")).exists());

        // The camera result goes back to the form as the answer to the picker.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, result);
        Rows.click(a.findViewById(R.id.submit));
        // With a photo present, the form's complaint is the missing name, unlike the
        // cancelled-crop case below.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoBoundCardsPageWithTheArrows() throws Exception {
        // A second card is bound to user 1 on the server before login, so the ticket screen finds
        // two.
        boundEarlier("13800000001", "JJJ20200002", "张小丽");
        loggedIn("1", "13800000001");
        TicketCheckingActivity t = tickets();
        Wait.until(() -> t.bianma.getText().length() > 0 && t.textView.getText().length() > 0);
        assertEquals("（ 共2张电子年票 ）", t.yanpiaoValue.getText().toString());
        assertEquals("入园时请出示本页二维码，截图无效。", t.textView.getText().toString().trim());
        // The first card shown is the one user 1 already held.
        assertEquals("JJJ20200005", t.bianma.getText().toString());

        Rows.click(t.findViewById(R.id.check_right));
        // The right arrow moves to the second card, which has no ID number, so the ID field shows
        // the not-filled text.
        assertEquals("JJJ20200002", t.bianma.getText().toString());
        assertEquals("张小丽", t.name.getText().toString());
        assertEquals("未填写", t.cart.getText().toString());
        Rows.click(t.findViewById(R.id.zuji));
        // The zuji button starts ZujiActivity with the shown card's id as Cid.
        Intent zuji = shadowOf(t).getNextStartedActivity();
        assertEquals(ZujiActivity.class.getName(), zuji.getComponent().getClassName());
        assertEquals("9002", zuji.getStringExtra("Cid"));
        Rows.click(t.findViewById(R.id.check_right));
        // Past the last card, the arrow only shows a toast.
        assertEquals("没有下一页了", ShadowToast.getTextOfLatestToast());
        Rows.click(t.findViewById(R.id.check_left));
        assertEquals("JJJ20200005", t.bianma.getText().toString());
    }

    @Test
    public void aTicketWithoutIdNumberIsCompletedFromTheDialog() throws Exception {
        boundEarlier("13800000001", "JJJ20200002", "张小丽");
        loggedIn("1", "13800000001");
        TicketCheckingActivity t = tickets();
        // A bound card without an ID number makes the ticket screen open PerfectInformationDialog,
        // which lists such cards.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof PerfectInformationDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler);
        // The edit button in that card's row opens BindViewEditActivity for the card.
        Rows.click(Rows.row(list, R.id.code, "JJJ20200002").findViewById(R.id.edit));

        Intent edit = shadowOf(t).getNextStartedActivity();
        BindViewEditActivity e = Robolectric.buildActivity(BindViewEditActivity.class, edit).setup().get();
        assertEquals("姓名：张小丽", e.name.getText().toString());
        e.sfzCode.setText("110101201506010028");
        Rows.click(e.findViewById(R.id.submit));
        // This number differs from the accepted one only in its last character, and it is refused.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        e.sfzCode.setText("110101201506010029");
        Rows.click(e.findViewById(R.id.submit));
        // The accepted number leads to a confirmation dialog once the request is done, and
        // confirm() then finishes the edit screen.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        confirm();
        assertTrue(e.isFinishing());

        // The dialog's submit is clicked, then a new ticket screen loads the cards again.
        dialog.findViewById(R.id.submit).performClick();
        TicketCheckingActivity again = tickets();
        Wait.until(() -> again.bianma.getText().length() > 0);
        // The second card now shows the ID number just saved.
        Rows.click(again.findViewById(R.id.check_right));
        assertEquals("110101201506010029", again.cart.getText().toString());
    }

    @Test
    public void noBoundTicketOffersTheRegionsToBindOrSwitch() {
        loggedIn("2", "13800000002");
        TicketCheckingActivity t = tickets();
        // With no bound card, the screen opens BindDialog, whose list holds the two regions.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof BindDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Picking row 1 switches the current region and records a single city event.
        list.performItemClick(null, 1, 1);
        assertEquals("京津冀亲子年票", C.qiuRegion.getPtitle());
        assertEquals("[city]", events.codes.toString());

        // The region switched to has no ticket either: its dialog offers binding one there.
        Wait.until(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // The new dialog's bind button starts card verification for the region switched to, 102.
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.bind));
        Intent bind = shadowOf(t).getNextStartedActivity();
        assertEquals(BindViewActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("102", bind.getStringExtra("rid"));
    }

    @Test
    public void aCancelledCropLeavesNoPhotoToUpload() throws Exception {
        loggedIn("2", "13800000002");
        BindYzActivity a = holderForm("JJJ20200001", "1", "1");
        Intent picker = choosePhoto(a, 0);
        // The gallery pick succeeds and starts the cropper, which is then cancelled with no data.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "extra_result_selection_path", new ArrayList<>(Collections.singletonList(jpeg("g.jpg").getPath()))));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Rows.click(a.findViewById(R.id.submit));
        // With no cropped file there is no photo, so the submit stops at the photo check.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
    }
}
