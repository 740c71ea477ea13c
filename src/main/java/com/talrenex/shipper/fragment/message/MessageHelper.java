/*
 * Navigates for a tapped message according to its template's urlType. APP builds an Android intent
 * URI from the template's component path plus the message's params. WEB opens the message's own
 * urlPath with Utils.goWeb. Blank or other types do nothing.
 */
package com.talrenex.shipper.fragment.message;

import android.net.Uri;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.enums.MessageUrlTypeEnum;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.Utils;

public class MessageHelper {

    public static void messageJumpHandle(BaseFragment f, JSONObject tplData, JSONObject data) {
        String urlType = tplData.getString("urlType");
        if(StrUtil.isBlank(urlType)) return;
        if(MessageUrlTypeEnum.APP.getValue().equals(urlType)) {// 跳转APP原生
            String urlPath = tplData.getString("urlPathAndroid");
            if(StrUtil.isBlank(urlPath)) {
                return;
            }

            // url拼接参数
            JSONObject params = data.getJSONObject("params");
            if(params != null) {
                StringBuilder sb = new StringBuilder();
                for(String key : params.keySet()) {
                    // Each param becomes a ;S.key=value string extra with both parts URI-encoded,
                    // e.g. params {id: 7} append ;S.id=7.
                    sb.append(";S.").append(String.format("%s=%s", Uri.encode(key), Uri.encode(String.valueOf(params.get(key)))));
                }
                urlPath += sb.toString();
            }
            // Example: path pkg/.Main with that param gives
            // intent:#Intent;component=pkg/.Main;S.id=7;end.
            String uri = String.format("intent:#Intent;component=%s;end", urlPath);
            // Errors from goIntent are printed and logged, not rethrown.
            try {
                Utils.goIntent(f, uri);
            } catch (Exception e) {
                e.printStackTrace();
                L.e("Utils.goIntent", e.getMessage());
            }
        } else if(MessageUrlTypeEnum.WEB.getValue().equals(urlType)) {// 跳转网页
            if(StrUtil.isBlank(data.getString("urlPath"))) {
                return;
            }
            Utils.goWeb(f.getContext(), data.getString("urlPath"));
        }
    }
}
