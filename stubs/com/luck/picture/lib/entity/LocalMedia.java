// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), which no registry
// serves. One picked picture:
// - path: what the picker returned (a content:// uri string, or a file path for file:// uris);
// - realPath: a readable file on disk (the file itself, or a copy of the content in the app's cache);
// - androidQToPath: that cache copy when isAndroidQTransform(true) was asked for, else null;
// - cutPath / isCut: the cropped copy when isEnableCrop(true) was asked for.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String androidQToPath;
    private String cutPath;
    private boolean isCut;

    public LocalMedia() {
    }

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', realPath='" + realPath + "', androidQToPath='"
                + androidQToPath + "', cutPath='" + cutPath + "', isCut=" + isCut + '}';
    }
}
