/*
 * Stands in for XUpdate (version updates): a check asks the update URL for the newest version, in
 * the app server's answer form {"resultCode":"0","data":{versionCode, versionName, updateContent,
 * downloadUrl}}, and compares it with the installed version code. A newer one is offered in a
 * dialog whose "升级" opens its download URL; otherwise, or when the check fails, the failure
 * listener hears why.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XUpdate {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** Hears why a check offered no update. */
    public interface OnUpdateFailureListener {
        void onFailure(String error);
    }

    /** One version check. */
    public static final class Builder {

        private final Context mContext;
        private String mUpdateUrl;
        private OnUpdateFailureListener mFailureListener = error -> { };

        private Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder setOnUpdateFailureListener(OnUpdateFailureListener listener) {
            mFailureListener = listener;
            return this;
        }

        /** Checks off the main thread and answers on it. */
        public void update() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (Response response = CLIENT.newCall(new Request.Builder().url(mUpdateUrl).build()).execute()) {
                    JSONObject answer = JSON.parseObject(response.body().string());
                    JSONObject newest = answer.getJSONObject("data");
                    if (!"0".equals(answer.getString("resultCode")) || newest == null) {
                        throw new IllegalStateException(answer.getString("resultMsg"));
                    }
                    main.post(() -> offer(newest));
                } catch (Exception e) {
                    main.post(() -> mFailureListener.onFailure("查询更新失败：" + e.getMessage()));
                }
            }).start();
        }

        private void offer(JSONObject newest) {
            long installed;
            try {
                installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                installed = 0;
            }
            if (newest.getLongValue("versionCode") <= installed) {
                mFailureListener.onFailure("已是最新版本");
                return;
            }
            new AlertDialog.Builder(mContext)
                    .setTitle("是否升级到" + newest.getString("versionName") + "版本？")
                    .setMessage(newest.getString("updateContent"))
                    .setPositiveButton("升级", (dialog, which) -> mContext.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(newest.getString("downloadUrl")))))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}
