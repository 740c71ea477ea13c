/*
 * Stand-in for XHttp2's PostRequest: sends a JSON body (upJson), or files with the parameters as
 * a multipart form (uploadFile(s), reporting the bytes written), or else the parameters as a form.
 */
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {

    private String mJson;
    private final List<String> mFileKeys = new ArrayList<>();
    private final List<File> mFiles = new ArrayList<>();
    private IProgressResponseCallBack mProgress;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        mJson = json;
        return this;
    }

    public PostRequest uploadFile(String key, File file, IProgressResponseCallBack callBack) {
        mFileKeys.add(key);
        mFiles.add(file);
        mProgress = callBack;
        return this;
    }

    public PostRequest uploadFiles(String key, List<File> files, IProgressResponseCallBack callBack) {
        for (File file : files) {
            uploadFile(key, file, callBack);
        }
        return this;
    }

    @Override
    protected Request build(HttpUrl url) {
        RequestBody body;
        if (!mFiles.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (int i = 0; i < mFiles.size(); i++) {
                File file = mFiles.get(i);
                multipart.addFormDataPart(mFileKeys.get(i), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            // Progress here covers the whole multipart body, form fields included, and goes only
            // to the callback of the last uploadFile call, unlike XHttp2, which wraps each file in
            // its own counted body for that file's callback.
            body = counted(multipart.build());
        } else if (mJson != null) {
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mJson);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }

    private RequestBody counted(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        mProgress.onResponseProgress(written, total, written == total);
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
