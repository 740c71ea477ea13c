/*
 * Stand-in for PictureSelector (v2 API): the gallery is the system's picker. create(fragment)
 * .openGallery(type) gives the options (PictureSelectionModel), whose forResult asks the system
 * for images; the fragment's onActivityResult then reads them with obtainMultipleResult.
 */
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Fragment mFragment;

    private PictureSelector(Fragment fragment) {
        mFragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mFragment, mimeType);
    }

    /**
     * The images of the last selection: those it began with (in multiple mode), then those the
     * system handed back, each with a copy in the cache when compression was asked for.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel model = PictureSelectionModel.sLast;
        List<LocalMedia> result = new ArrayList<>();
        if (model == null || data == null) {
            return result;
        }
        if (model.mSelectionMode != PictureConfig.SINGLE) {
            result.addAll(model.mSelection);
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            if (model.mCompress) {
                media.setCompressPath(copy(model.mContext, uri));
            }
            result.add(media);
        }
        return result;
    }

    private static String copy(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
