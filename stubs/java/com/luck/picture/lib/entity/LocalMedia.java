/*
 * Stand-in for PictureSelector's LocalMedia: one picked image, its path (a URI, or a URL for an
 * image already uploaded) and the path of its compressed copy (a file), when one was made.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
