/*
 * Opens the upload-receipt page, taps the grid's first cell to start a content picker, and returns
 * two temporary photos as a multi-item ClipData. The test then checks the grid holds three cells
 * and that confirming closes the page.
 */
package com.talrenex.shipper.fragment.business;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadReceiptTest {

    @Test
    public void picksPhotosIntoTheGridThenConfirms() throws Exception {
        Activity page = Pages.open("upload_receipt", new Intent());
        // Row 0 is the add cell while the grid is empty; tapping it must start an
        // ACTION_GET_CONTENT pick for a result.
        click(row(page, R.id.rv_pics, 0));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ClipData photos = null;
        for (String name : new String[]{"receipt1", "receipt2"}) {
            File photo = File.createTempFile(name, ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // The first file creates the ClipData and each later file is added as another item, so
            // the result carries both photos.
            if (photos == null) {
                photos = ClipData.newRawUri(name, Uri.fromFile(photo));
            } else {
                photos.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(photos);
        // Answers the very intent the page started, so the page's result handling receives the
        // pick.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        // Two photos plus the add cell make three cells.
        assertEquals(3, count(page, R.id.rv_pics));

        click(page.findViewById(R.id.btn_confirm));
        assertTrue(page.isFinishing());
    }
}
