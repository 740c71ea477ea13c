package com.talrenex.shipper.model;

/**
 * One fixed photo slot of a form: its index, whether it is required, the text shown while it is
 * empty, and, once a photo is picked and uploaded, the photo (data) and its URL.
 */
public class FixedImageItemData<T> {

    private final int index;
    private final boolean required;
    private final String placeholderText;
    private String url;
    private T data;

    public FixedImageItemData(int index, boolean required, String placeholderText) {
        this.index = index;
        this.required = required;
        this.placeholderText = placeholderText;
    }

    public int getIndex() {
        return index;
    }

    public boolean isRequired() {
        return required;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
