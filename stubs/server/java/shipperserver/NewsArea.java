/*
 * Part of the shipper server stand-in: industry news. Article types (table articleTypes) and
 * articles (table articles, typeId = their type) belong to a module; spare1 is an article's read
 * count, which each read of the article raises. Anyone may read: the types of a module, one page
 * of a type's articles newest first ({list, total}) and one article by id.
 */
package shipperserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

public class NewsArea {

    static void register(ShipperServer server) {
        Store store = server.store;
        server.open("/article/getArticleTypes", call -> Reply.ok(store.rows("articleTypes", "module", call.param("module"))));
        server.open("/article/selectArticleTypePage", call -> {
            List<JSONObject> articles = store.rows("articles", "module", call.param("module"));
            articles.removeIf(article -> !article.getString("typeId").equals(call.param("typeId")));
            articles.sort(Comparator.comparing((JSONObject article) -> article.getString("createTime")).reversed());
            JSONObject page = Reply.page(articles, call);
            return Reply.ok(new JSONObject(true).fluentPut("list", page.get("records")).fluentPut("total", page.get("total")));
        });
        server.open("/article/getArticleById", call -> {
            JSONObject article = store.find("articles", "id", call.param("id"));
            if (article == null) {
                return Reply.fail("-1", "文章不存在");
            }
            article.put("spare1", String.valueOf(article.getIntValue("spare1") + 1));
            return Reply.ok(article);
        });
    }
}
