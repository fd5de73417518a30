/*
 * Stands in for the backend's video paths: a video's detail (each read counts a hit; the user's like,
 * favourite and attention; its first comments and similar videos), a category's videos, the user's videos (upload with
 * title, category and file; delete), likes, and the comments on a video or article.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VideoRoutes implements StubServer.Routes {
    private Store store;
    /** Uploaded video files by video id. */
    private final Map<String, byte[]> files = new HashMap<>();

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("video/detail/{id}", r -> {
            JsonObject video = store.find("videos", "id", r.param("id"));
            if (video == null) {
                throw new StubServer.Fail(404, "视频不存在");
            }
            video.addProperty("hits", video.get("hits").getAsInt() + 1);
            JsonObject user = r.user();
            JsonObject detail = video.deepCopy();
            detail.addProperty("allowUp", user == null || store.where("ups", u -> u.get("userId").equals(user.get("id"))
                    && u.get("thingId").equals(video.get("id"))).isEmpty());
            detail.addProperty("favorite", user != null && !store.where("favorites", f -> f.get("userId").equals(user.get("id"))
                    && f.get("favoriteClass").getAsJsonObject().get("id").equals(video.get("id"))).isEmpty());
            detail.addProperty("attention", user != null && !store.where("attentions", a -> a.get("userId").equals(user.get("id"))
                    && a.get("aimId").equals(video.get("releaseId")) && a.get("aimType").equals(video.get("aimType"))).isEmpty());
            List<JsonObject> comments = comments(video.get("id").getAsString());
            detail.addProperty("commentNum", comments.size());
            detail.add("comments", StubServer.page(comments, 1).get("results"));
            JsonArray similar = new JsonArray();
            store.where("videos", v -> v.get("categoryId").equals(video.get("categoryId")) && v != video).forEach(similar::add);
            detail.add("similar", similar);
            return detail;
        });
        server.route("video/list", r -> StubServer.page(store.where("videos", v -> v.get("categoryId").getAsString().equals(r.required("categoryId"))), r.pageNumber()));
        server.route("video/mine", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> mine = store.where("videos", v -> v.get("userId").equals(user.get("id")));
            Collections.reverse(mine);
            return StubServer.page(mine, r.pageNumber());
        });
        server.route("video/upload", r -> {
            JsonObject user = r.requireUser();
            JsonObject video = new JsonObject();
            video.addProperty("title", r.required("title"));
            video.addProperty("categoryId", r.required("categoryId"));
            if (!r.files.containsKey("file")) {
                throw new StubServer.Fail(400, "缺少参数file");
            }
            String id = store.newId();
            files.put(id, r.files.get("file"));
            video.addProperty("id", id);
            video.addProperty("completePath", "http://" + r.host + "/video/file/" + id);
            video.addProperty("completeImg", "");
            video.addProperty("upTimes", 0);
            video.addProperty("hits", 0);
            video.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            video.add("modifyDate", video.get("createDate"));
            video.add("author", user.get("name"));
            video.add("userId", user.get("id"));
            video.add("releaseId", user.get("id"));
            video.addProperty("aimType", "user");
            store.list("videos").add(video);
            return null;
        });
        server.route("video/file/{id}", r -> files.get(r.param("id")));
        server.route("video/delete", r -> {
            JsonObject user = r.requireUser();
            JsonObject video = store.find("videos", "id", r.required("id"));
            if (video == null || !video.get("userId").equals(user.get("id"))) {
                throw new StubServer.Fail(404, "视频不存在");
            }
            return store.list("videos").remove(video);
        });
        server.route("type/upTimes", r -> {
            JsonObject video = store.find("videos", "id", r.required("id"));
            if (video == null) {
                throw new StubServer.Fail(404, "视频不存在");
            }
            video.addProperty("upTimes", video.get("upTimes").getAsInt() + 1);
            JsonObject user = r.user();
            if (user != null) {
                JsonObject up = new JsonObject();
                up.add("userId", user.get("id"));
                up.add("thingId", video.get("id"));
                store.list("ups").add(up);
            }
            return video.get("upTimes").getAsInt();
        });
        // newest first, so a comment just sent shows on page 1
        server.route("comment/find", r -> {
            return StubServer.page(comments(r.required("thingId")), r.pageNumber());
        });
        server.route("comment/save", r -> {
            JsonObject user = r.requireUser();
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.newId());
            comment.add("userId", user.get("id"));
            comment.add("userName", user.get("name"));
            comment.add("completeImg", user.get("coverPicture"));
            comment.addProperty("thingId", r.required("thingId"));
            comment.addProperty("thingType", r.required("thingType"));
            comment.addProperty("message", r.required("message"));
            comment.addProperty("modifyDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.list("comments").add(comment);
            return null;
        });
    }

    private List<JsonObject> comments(String thingId) {
        List<JsonObject> comments = store.where("comments", c -> c.has("thingId") && c.get("thingId").getAsString().equals(thingId));
        Collections.reverse(comments);
        return comments;
    }
}
