/*
 * Stands in for the backend's article paths: replies to a comment, the user's articles and drafts
 * (written, published, deleted), the article categories to write under, and the reports.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class ArticleRoutes implements StubServer.Routes {
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        // newest reply first, so a reply just sent shows on page 1
        server.route("comment/find/reply", r -> {
            String rootId = r.required("rootId");
            return StubServer.page(newestFirst(store.where("comments", c -> isUnder(c, rootId))), r.pageNumber());
        });
        server.route("comment/save/reply", r -> {
            JsonObject user = r.requireUser();
            JsonObject reply = new JsonObject();
            reply.addProperty("parentId", r.required("parentId"));
            reply.addProperty("message", r.required("message"));
            reply.add("userName", user.get("name"));
            reply.add("completeImg", user.get("coverPicture"));
            reply.addProperty("modifyDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record(user, "comments", reply);
            return null;
        });
        server.route("report/list", r -> StubServer.page(store.where("reports", o -> true), r.pageNumber()));
        server.route("report/detail/{id}", r -> {
            JsonObject report = store.find("reports", "id", r.param("id"));
            if (report == null) {
                throw new StubServer.Fail(404, "报告不存在");
            }
            return report;
        });
        server.route("article/category/all", r -> store.list("articleCategories"));
        // published articles join the home's lists; drafts stay with their writer
        server.route("user/article/list", r -> StubServer.page(newestFirst(mine(r, "articles")), r.pageNumber()));
        server.route("user/article/draft/list", r -> newestFirst(mine(r, "articleDrafts")));
        server.route("user/article/delete", r -> store.list("articles").remove(own(r, "articles")));
        server.route("user/article/draft/delete", r -> store.list("articleDrafts").remove(own(r, "articleDrafts")));
        server.route("user/article/save", r -> {
            boolean draft = Boolean.parseBoolean(r.param("draft"));
            JsonObject user = r.requireUser();
            JsonObject article = new JsonObject();
            for (String key : new String[]{"title", "author", "areaId", "categoryId", "content"}) {
                article.addProperty(key, r.required(key));
            }
            article.addProperty("modifyDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            record(user, draft ? "articleDrafts" : "articles", article);
            article.add("articleId", article.get("id"));
            return null;
        });
    }

    private List<JsonObject> mine(StubServer.Req r, String list) {
        return store.where(list, o -> r.requireUser().get("id").equals(o.get("userId")));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        Collections.reverse(records);
        return records;
    }

    /** The user's record of list named by the id parameter. */
    private JsonObject own(StubServer.Req r, String list) {
        String id = r.required("id");
        for (JsonObject o : mine(r, list)) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new StubServer.Fail(404, "文章不存在");
    }

    /** Whether the comment answers rootId, directly or through other replies. */
    private boolean isUnder(JsonObject comment, String rootId) {
        while (comment != null && comment.has("parentId")) {
            String parentId = comment.get("parentId").getAsString();
            if (parentId.equals(rootId)) {
                return true;
            }
            comment = store.find("comments", "id", parentId);
        }
        return false;
    }

    /** o, a new record of the user, into list. */
    private void record(JsonObject user, String list, JsonObject o) {
        o.addProperty("id", store.newId());
        o.add("userId", user.get("id"));
        store.list(list).add(o);
    }
}
