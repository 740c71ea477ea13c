/*
 * Part of the shipper server stand-in: one request as a handler sees it. The parameters are the
 * query string, the form fields and the keys of a JSON object body, merged; the user is the one
 * whose token the request carries (null when none is valid). A multipart form's text parts join
 * the parameters; its file parts are the uploads.
 */
package shipperserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    public final JSONObject params = new JSONObject();
    /** The parsed JSON body (an object or an array), or null. */
    public Object body;
    public JSONObject user;
    /** The files of a multipart form, in order. */
    public final List<Upload> uploads = new ArrayList<>();

    /** One uploaded file: its form field, its file name and its bytes. */
    public static class Upload {
        public String field;
        public String fileName;
        public byte[] data;
    }

    static Call read(HttpExchange exchange, Store store) throws IOException {
        Call call = new Call();
        call.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !text.isEmpty()) {
            call.body = JSON.parse(text);
            if (call.body instanceof JSONObject) {
                call.params.putAll((JSONObject) call.body);
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            call.parseForm(text);
        } else if (type.startsWith("multipart/form-data")) {
            call.parseMultipart(bytes, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        JSONObject token = store.find("tokens", "token", exchange.getRequestHeaders().getFirst(ShipperServer.TOKEN_HEADER));
        call.user = token == null ? null : store.find("users", "id", token.get("userId"));
        return call;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    /** Splits the body on "--boundary"; each part is headers, a blank line and its content. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (start >= 0) {
            int headers = start + delimiter.length;
            int content = indexOf(body, blank, headers);
            int end = indexOf(body, delimiter, headers);
            if (content < 0 || end < 0 || content > end) {
                return;
            }
            Matcher name = DISPOSITION.matcher(new String(body, headers, content - headers, StandardCharsets.UTF_8));
            byte[] data = Arrays.copyOfRange(body, content + blank.length, end);
            if (!name.find()) {
                return;
            } else if (name.group(2) == null) {
                params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            } else {
                Upload upload = new Upload();
                upload.field = name.group(1);
                upload.fileName = name.group(2);
                upload.data = data;
                uploads.add(upload);
            }
            start = end + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            if (Arrays.equals(data, i, i + part.length, part, 0, part.length)) {
                return i;
            }
        }
        return -1;
    }

    public String param(String name) {
        return params.getString(name);
    }
}
