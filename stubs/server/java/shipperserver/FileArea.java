/*
 * Part of the shipper server stand-in: uploads. /file/uploadList keeps each file of the multipart
 * form (field "files") and answers their URLs, joined by commas, in the top-level key "url";
 * /common/uploadPic keeps the one file of the field "file" and answers its URL as data.
 */
package shipperserver;

import java.util.StringJoiner;

public class FileArea {

    static void register(ShipperServer server) {
        server.secured("/file/uploadList", call -> {
            StringJoiner urls = new StringJoiner(",");
            for (Call.Upload upload : call.uploads) {
                if ("files".equals(upload.field)) {
                    urls.add(server.keep(upload.fileName, upload.data));
                }
            }
            if (urls.length() == 0) {
                return Reply.fail("-1", "没有上传的文件");
            }
            return Reply.ok(null).fluentPut("url", urls.toString());
        });
        server.secured("/common/uploadPic", call -> {
            for (Call.Upload upload : call.uploads) {
                if ("file".equals(upload.field)) {
                    return Reply.ok(server.keep(upload.fileName, upload.data));
                }
            }
            return Reply.fail("-1", "没有上传的文件");
        });
    }
}
