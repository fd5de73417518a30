/*
 * Stands in for the app's REST backend: the home's article and celebrity categories, their paged
 * lists (by category and keyword) and details (an association's articles too), the area tree, and
 * the associations paged by area.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

class HomeRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("article/category/list", r -> store.list("articleCategories"));
        server.route("article/list", r -> StubServer.page(filter(store, "articles", r, "title"), r.pageNumber()));
        server.route("article/detail/{articleId}", r -> {
            JsonObject article = store.find("articles", "articleId", r.param("articleId"));
            return found(article != null ? article : store.find("memberArticles", "articleId", r.param("articleId")));
        });
        server.route("celebrity/category/list", r -> store.list("celebrityCategories"));
        server.route("celebrity/list", r -> StubServer.page(filter(store, "celebrities", r, "name"), r.pageNumber()));
        server.route("celebrity/detail/{celebrityId}", r -> found(store.find("celebrities", "celebrityId", r.param("celebrityId"))));
        server.route("area/tree", r -> tree(store, ""));
        server.route("association/list", r -> StubServer.page(filter(store, "associations", r, "name").stream()
                .filter(a -> inArea(store, a.get("areaId").getAsString(), r.param("areaId"))).collect(Collectors.toList()), r.pageNumber()));
    }

    /** The records of the category (every one when it is empty) whose field holds the keyword. */
    private static List<JsonObject> filter(Store store, String list, StubServer.Req r, String field) {
        String category = r.param("categoryId");
        String keyword = r.param("keyword");
        return store.where(list, o -> (category == null || category.isEmpty() || category.equals(o.get("categoryId").getAsString()))
                && (keyword == null || o.get(field).getAsString().contains(keyword)));
    }

    private static JsonObject found(JsonObject record) {
        if (record == null) {
            throw new StubServer.Fail(404, "数据不存在");
        }
        return record;
    }

    /** The areas under parentId, each holding its own in next. */
    private static JsonArray tree(Store store, String parentId) {
        JsonArray nodes = new JsonArray();
        for (JsonObject area : store.where("areas", a -> a.get("parentId").getAsString().equals(parentId))) {
            JsonObject node = new JsonObject();
            node.add("id", area.get("id"));
            node.add("areaName", area.get("areaName"));
            node.add("next", tree(store, area.get("id").getAsString()));
            nodes.add(node);
        }
        return nodes;
    }

    /** Whether area is areaId or lies under it; an empty areaId takes every area. */
    private static boolean inArea(Store store, String area, String areaId) {
        if (areaId == null || areaId.isEmpty()) {
            return true;
        }
        while (area != null && !area.equals(areaId)) {
            JsonObject record = store.find("areas", "id", area);
            area = record == null ? null : record.get("parentId").getAsString();
        }
        return area != null;
    }
}
