/*
 * Covers the complaint screen's picture path. A gallery or camera result is fed back through
 * Robolectric's activity-result shadow, and the crop screen is finished. cropAndUpload() waits
 * until the complaint screen swaps its add button for the thumbnail, then reads the upload URL
 * from its private field. The uploaded file is fetched back from the test server and decoded to
 * check the crop size. A complaint is then submitted and found again through the suggestion list
 * and detail. A second test checks QRCodeSaveDialog's listener, its download of the code picture,
 * and its save into the media store.
 */
package cn.evririx.appshop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import backend.BackendServer;
import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.StaffActivity;
import cn.evririx.appshop.module.activity.SuggestDetailActivity;
import cn.evririx.appshop.module.activity.SuggestListActivity;
import cn.evririx.appshop.module.uploadImg.crop.CropActivity;
import cn.evririx.appshop.widget.dialog.QRCodeSaveDialog;

/** Area A10: a picked or taken picture is cropped, saved and uploaded with a complaint; the QR code save dialog. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // The camera step builds a FileProvider URI, so cached root folders from an earlier test's
        // app folders are dropped first.
        WebPagesTest.freshFileProvider();
    }

    /**
     * Builds a w by h RGB picture of 20-pixel checker squares and encodes it as JPEG; (x / 20 + y
     * / 20) % 2 chooses the colour, e.g. pixel (25, 5) gives 1 + 0 = 1, the second colour.
     */
    static byte[] jpeg(int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? 0x3563FA : 0xFD9A15);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** Crops on the crop screen, and returns the URL the complaint screen got for the upload. */
    private String cropAndUpload(StaffActivity staff, Activity crop) throws Exception {
        // The message prints the activity, so a wrong screen shows which one was opened instead of
        // a bare failure.
        assertTrue(String.valueOf(crop), crop instanceof CropActivity);
        AppHost.tap(crop.findViewById(R.id.crop_finish));
        assertTrue(crop.isFinishing());
        // The upload runs in the background, so the add button is polled for up to 8000 ms to
        // become GONE; the last toast is the failure message, showing any error the screen
        // reported.
        assertTrue(AppHost.lastToast(), AppHost.idleUntil(() -> staff.findViewById(R.id.ast_add).getVisibility() == View.GONE, 8000));
        assertEquals(View.VISIBLE, staff.findViewById(R.id.ast_img_con).getVisibility());
        // mUrl is private, so it is read by reflection; renaming that field breaks this helper.
        java.lang.reflect.Field f = StaffActivity.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        String url = (String) f.get(staff);
        // The URL must point under the test server's files/ path, where uploads are stored and can
        // be fetched back.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
        return url;
    }

    private Dialog chooser() {
        // The chooser sheet shows after a short delay; it is found by its gallery button, and the
        // same sheet also holds the camera button.
        AppHost.run(300);
        Dialog d = WebPagesTest.dialogWith(R.id.btn_gallery);
        assertNotNull(d);
        return d;
    }

    /** A gallery picture is cropped, uploaded and sent with the complaint; a camera picture the same way. */
    @Test
    public void pickedPictureIsCroppedAndUploaded() throws Exception {
        // The same number is later typed as the contact phone of the complaint.
        StaffActivity staff = CustomerServiceTest.staff("13700000401");
        // what a phone on Android 14 can grant this app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);

        AppHost.tap(staff.findViewById(R.id.ast_add));
        AppHost.tap(chooser().findViewById(R.id.btn_gallery));
        // The gallery must be started for a result with ACTION_PICK, so the picture can come back
        // through receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(staff).getNextStartedActivityForResult();
        assertNotNull("the gallery was not opened", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The content URI is made up; registerInputStream makes the resolver return the generated
        // JPEG for it, so the app reads a 400 by 300 picture.
        Uri photo = Uri.parse("content://media/external/images/media/42");
        byte[] original = jpeg(400, 300);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(original));
        // The picked URI comes back as the result's data; the next screen started is expected to
        // be the crop screen.
        shadowOf(staff).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        String url = cropAndUpload(staff, AppHost.followNext());

        BufferedImage uploaded;
        // Fetches the uploaded file over HTTP from the test server and decodes it; ImageIO.read
        // gives null for anything that is not a picture.
        try (InputStream in = new URL(url).openStream()) {
            uploaded = ImageIO.read(in);
        }
        assertNotNull("the upload is not a picture", uploaded);
        // 0.8 times 400 is 320 and 0.8 times 300 is 240.
        assertEquals(320, uploaded.getWidth());                  // the crop frame: 80% of the picture
        assertEquals(240, uploaded.getHeight());

        ((EditText) staff.findViewById(R.id.ast_et_content)).setText("还款页面报错，见截图");
        ((EditText) staff.findViewById(R.id.ast_et_phone)).setText("13700000401");
        // Submitting closes the screen only once the complaint is accepted, so closing is polled
        // for up to 5000 ms.
        AppHost.tap(staff.findViewById(R.id.ast_submit));
        assertTrue(AppHost.idleUntil(staff::isFinishing, 5000));

        // the camera: the picture is taken into the FileProvider file it was given
        StaffActivity second = AppHost.launch(StaffActivity.class, new Intent(app, StaffActivity.class));
        AppHost.tap(second.findViewById(R.id.ast_add));
        AppHost.tap(chooser().findViewById(R.id.btn_photo));
        ShadowActivity.IntentForResult take = shadowOf(second).getNextStartedActivityForResult();
        assertNotNull("the camera was not opened", take);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        // EXTRA_OUTPUT is where the camera must write, under the app's FileProvider authority.
        Uri output = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("cn.evririx.appshop.fileprovider", output.getAuthority());
        // the camera app writes the picture into the file behind the uri it was given
        java.io.File taken = new java.io.File(app.getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        // The URI path is the provider root name external_files followed by the path inside
        // getExternalFilesDir, so stripping that prefix finds the real file; a 200 by 200 JPEG is
        // written there as the camera would.
        java.nio.file.Files.write(taken.toPath(), jpeg(200, 200));
        // The resolver is given a stream over the file just written, so the crop screen can read
        // the photo through the URI.
        shadowOf(app.getContentResolver()).registerInputStream(output, new java.io.FileInputStream(taken));
        // A camera returns no data intent; the app must use the output URI it chose.
        shadowOf(second).receiveResult(take.intent, Activity.RESULT_OK, null);
        cropAndUpload(second, AppHost.followNext());
        AppHost.tap(second.findViewById(R.id.ast_img_delete));   // and removed again before anything is sent
        // Deleting the picture brings back the add button, so nothing is attached to this
        // complaint.
        assertEquals(View.VISIBLE, second.findViewById(R.id.ast_add).getVisibility());

        // The action bar's right text opens the suggestion list.
        AppHost.tap(second.getmActionBar().getRightTv());
        SuggestListActivity list = (SuggestListActivity) AppHost.followNext();
        android.widget.ListView rows = list.findViewById(R.id.slv_suggest);
        // The list loads from the server; exactly one row is expected, the complaint sent by the
        // first screen, since the second sent nothing.
        assertTrue(AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1, 5000));
        // Builds row 0's view from the adapter and clicks it, as a user tap on the first row
        // would.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        SuggestDetailActivity detail = (SuggestDetailActivity) AppHost.followNext();
        // The detail text loads in the background and must equal the content submitted above.
        assertTrue(AppHost.idleUntil(() -> "还款页面报错，见截图".equals(((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().toString()), 5000));
    }

    /** The QR code dialog shows the code from the server, continues through its listener, and saves the picture. */
    @Test
    public void qrCodeIsShownAndSaved() throws Exception {
        StaffActivity host = AppHost.launch(StaffActivity.class, new Intent(app, StaffActivity.class));
        String img = server.baseUrl() + "static/kf_qrcode.png";
        // One-element array so the anonymous listener can set the flag the test reads.
        boolean[] continued = new boolean[1];
        QRCodeSaveDialog dialog = new QRCodeSaveDialog(host).setImg(img).setOnMyClickListener(new QRCodeSaveDialog.OnAgreeClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onContinue() {
                continued[0] = true;
            }
        });
        dialog.show();
        // onContinue is expected to run during the tap itself, so the flag is checked straight
        // away.
        AppHost.tap(dialog.findViewById(R.id.btn_continue));
        assertTrue(continued[0]);

        AtomicReference<Bitmap> bitmap = new AtomicReference<>();
        // returnBitMap downloads the picture by URL, so it is called on its own thread and joined
        // before the result is read.
        Thread t = new Thread(() -> bitmap.set(dialog.returnBitMap(img)));
        t.start();
        t.join();
        assertNotNull(bitmap.get());
        // The width must match the 96-pixel QR picture served by the test server.
        assertEquals(96, bitmap.get().getWidth());

        // the media store's side: the row it makes and the file behind it
        Uri row = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);   // its first row
        // The resolver shadow is expected to number inserted rows from 1, so the output stream is
        // registered on row 1; whatever saveBitmap writes there lands in saved.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(row, saved);
        dialog.saveBitmap(host, bitmap.get());
        // The last insert made is the save's row; its values must declare a PNG.
        android.content.ContentValues values = shadowOf(host.getContentResolver()).getInsertStatements()
                .get(shadowOf(host.getContentResolver()).getInsertStatements().size() - 1).getContentValues();
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // Decoding the captured bytes at 96 pixels wide shows the whole bitmap was written to the
        // row's stream.
        assertEquals(96, ImageIO.read(new ByteArrayInputStream(saved.toByteArray())).getWidth());
        // After saving, the last broadcast sent must be a media scan request.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
        AppHost.tap(dialog.findViewById(R.id.iv_close));
        // The close icon dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
