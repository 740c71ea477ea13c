/*
 * Stand-in for PictureSelector's PictureSelectionModel: the options of one selection. forResult
 * asks the system for images (several unless in single mode) for the fragment's
 * onActivityResult; openExternalPreview shows one image in the system's viewer. The system's
 * picker has no preview, camera or crop of its own: those options are taken and change nothing.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    /** The selection whose result is awaited (read by PictureSelector.obtainMultipleResult). */
    static PictureSelectionModel sLast;
    /** What the system is asked for: PictureMimeType has images only. */
    private static final String IMAGES = "image/*";

    private final Fragment mFragment;
    final Context mContext;
    List<LocalMedia> mSelection = new ArrayList<>();
    int mSelectionMode = PictureConfig.MULTIPLE;
    boolean mCompress;

    PictureSelectionModel(Fragment fragment, int mimeType) {
        mFragment = fragment;
        mContext = fragment.requireContext().getApplicationContext();
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    /** The images already chosen; a multiple selection keeps them and adds the new ones. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        mSelection = new ArrayList<>(selection);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public void forResult(int requestCode) {
        sLast = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(IMAGES)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode != PictureConfig.SINGLE);
        mFragment.startActivityForResult(intent, requestCode);
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        mFragment.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(medias.get(position).getPath()), IMAGES)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
