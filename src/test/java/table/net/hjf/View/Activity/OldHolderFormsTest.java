/*
 * Checks the two holder forms that finish on the ticket tab. Each test logs in, starts the main
 * shell and then opens the form with the extras its caller sends. The album photo is returned
 * through the picker result and then through the cropper's output file, which the test writes
 * itself. After the confirming dialogs, the form finishes, the shell is on tab 2, and the ticket
 * tab shows the new data.
 */
package table.net.hjf.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.content.DialogInterface;
import android.widget.EditText;

import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import hbw.net.com.work.R;
import hbw.net.com.work.activity.Binding_Message;
import hbw.net.com.work.testing.OldShellTestBase;
import hbw.net.com.work.testing.Wait;
import me.iwf.photopicker.PhotoPicker;
import table.net.hjf.Org.UiAlertDialog;

/**
 * Completing a ticket holder's data (TbEditBindActivity, opened by the ticket tab's edit) and the
 * photo of a new binding (Binding_Message): both end on the main shell's ticket tab
 * (Constants.tbMainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OldHolderFormsTest extends OldShellTestBase {

    /** A photo the album holds. */
    static File jpeg(String name) throws Exception {
        // A 300×300 image of one flat colour, saved as a quality-90 JPEG in the app's cache
        // directory.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Presses the confirming button of the screen's latest dialog. */
    private static void confirm() {
        // Clicks the positive button of the most recent AlertDialog; it must be called while that
        // dialog is the one wanted.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The album's photo, picked and cropped. */
    private static void albumPhoto(Activity a) throws Exception {
        // The screen first starts the photo picker for a result; the result carries the chosen
        // file path in a list under KEY_SELECTED_PHOTOS.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(jpeg("album.jpg").getPath()))));
        // The screen then starts the UCrop cropper, naming the file it expects as
        // EXTRA_OUTPUT_URI.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No cropper runs here, so the test writes a JPEG to that output path itself before
        // returning the result; Files.copy throws if a file already exists at the path.
        java.nio.file.Files.copy(jpeg("crop.jpg").toPath(), new File(out.getPath()).toPath());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    @Test
    public void aHoldersNewDataAndPhotoAreSavedAndTheTicketTabShowsThem() throws Exception {
        loggedIn();
        TbMainActivity main = start(TbMainActivity.class);
        Intent intent = new Intent(main, TbEditBindActivity.class);   // as the ticket tab's edit passes them
        intent.putExtra("Ccode", "JJJ20200005");
        intent.putExtra("Cname", "张小明");
        // An empty Cpath means the holder has no photo yet, so the first press of finish is
        // refused with "请选择照片".
        intent.putExtra("Cpath", "");
        intent.putExtra("Cphone", "13800000001");
        intent.putExtra("Csex", "1");
        intent.putExtra("Ccage", "8");
        TbEditBindActivity a = start(TbEditBindActivity.class, intent);
        assertEquals("张小明", ((EditText) a.findViewById(R.id.binding_fragment_name)).getText().toString());

        click(a.findViewById(R.id.bangding_wanc));
        waitForToast("请选择照片");
        click(a.findViewById(R.id.binding_fragment_shangchuantupian));
        // Pressing the upload control opens a dialog whose positive button leads to the photo
        // picker.
        confirm();
        albumPhoto(a);
        ((EditText) a.findViewById(R.id.binding_fragment_name)).setText("张晓明");
        click(a.findViewById(R.id.bangding_wanc));
        // Finishing asks for confirmation; after it, the save runs and ends in a UiAlertDialog,
        // which the test waits for.
        confirm();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UiAlertDialog);

        assertEquals(true, shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改成功"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok));
        // Closing the success dialog finishes the form.
        assertEquals(true, a.isFinishing());
        // Index 2 is the ticket tab the shell is expected to have switched to.
        assertEquals(2, main.mainNavbutton.Index);
        // The tab refreshes asynchronously, so the test waits for the edited name to appear.
        Wait.until(() -> shows(main.findViewById(R.id.main_activity_framelayout), "张晓明"));
    }

    @Test
    public void aNewHoldersPhotoAndDataBindTheCardAndTheTicketTabShowsIt() throws Exception {
        loggedIn();
        TbMainActivity main = start(TbMainActivity.class);
        Intent intent = new Intent(main, Binding_Message.class);   // as TbBdingTipActivity passes the card code
        intent.putExtra("name", "JJJ20200002");
        Binding_Message a = start(Binding_Message.class, intent);

        click(a.findViewById(R.id.binding_fragment_shangchuantupian));
        // In the new-binding form, the upload control opens a list dialog instead, and its first
        // item leads to the picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        albumPhoto(a);
        ((EditText) a.findViewById(R.id.binding_fragment_name)).setText("张小丽");
        ((EditText) a.findViewById(R.id.binding_fragment_phone)).setText("13800000003");
        ((EditText) a.findViewById(R.id.gangding_age)).setText("6");
        click(a.findViewById(R.id.bangding_nv));
        click(a.findViewById(R.id.bangding_wanc));
        confirm();
        // This form finishes straight after the confirmation, with no success dialog in between.
        Wait.until(a::isFinishing);

        assertEquals(2, main.mainNavbutton.Index);
        // The tab's count of two passes shows that the new card was added to the one already held.
        Wait.until(() -> shows(main.findViewById(R.id.main_activity_framelayout), "(共2张电子年票)"));
    }
}
