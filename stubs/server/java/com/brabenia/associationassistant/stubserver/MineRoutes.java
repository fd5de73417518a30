/*
 * Stands in for the backend's "mine" paths: the user centre, favourites, attentions, replies to
 * the user's comments, certificates, the picture space, consulting, the user's associations,
 * system messages, the user's scenic spots and the WeChat prepay of an order (answered unpaid:
 * no payment is ever made here).
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

class MineRoutes implements StubServer.Routes {
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        for (JsonObject file : store.where("files", f -> true)) {
            String content = file.get("content").getAsString();
            server.route(file.get("path").getAsString(), r -> content.getBytes(StandardCharsets.UTF_8));
        }
        server.route("user", r -> {
            JsonObject user = r.requireUser();
            JsonObject center = user.has("center") ? user.getAsJsonObject("center").deepCopy() : new JsonObject();
            center.addProperty("attentionCount", mine(r, "attentions").size());
            return center;
        });
        server.route("favorite/list", r -> StubServer.page(store.where("favorites", f -> isMine(r, f)
                && f.get("favoriteType").getAsString().equals(r.required("favoriteType"))), r.pageNumber()));
        server.route("favorite/save", r -> {
            JsonObject thing = store.find(r.required("favoriteType") + "s", "id", r.required("favoriteId"));
            JsonObject favorite = record(r, "favorites");
            favorite.addProperty("favoriteType", r.param("favoriteType"));
            favorite.add("favoriteClass", thing == null ? idOnly(r.param("favoriteId")) : thing);
            return null;
        });
        server.route("favorite/cancel", r -> store.list("favorites").remove(favorite(r)));
        server.route("attention", r -> StubServer.page(mine(r, "attentions"), r.pageNumber()));
        server.route("attention/aim", r -> {
            JsonObject aim = aim(r.required("aimType"), r.required("aimId")).deepCopy();
            JsonObject page = StubServer.page(store.where("posts", p -> p.get("aimId").equals(aim.get("aimId"))), r.pageNumber());
            page.addProperty("name", aim.get("name").getAsString());
            page.add("descript", aim.get("descript"));
            page.add("coverPicture", aim.get("coverPicture"));
            page.addProperty("attention", r.user() != null && attention(r) != null);
            return page;
        });
        server.route("attention/add", r -> {
            JsonObject aim = aim(r.required("aimType"), r.required("aimId"));
            if (attention(r) == null) {
                JsonObject attention = record(r, "attentions");
                for (String key : new String[]{"aimType", "aimId", "name", "coverPicture"}) attention.add(key, aim.get(key));
            }
            return null;
        });
        server.route("attention/cancel", r -> store.list("attentions").remove(attention(r)));
        server.route("comment/find/for_me_reply", r -> StubServer.page(store.where("comments", c -> {
            JsonObject parent = c.has("parentId") ? store.find("comments", "id", c.get("parentId").getAsString()) : null;
            return parent != null && isMine(r, parent);
        }), r.pageNumber()));
        server.route("single/association/certificate/list", r -> mine(r, "certificates"));
        server.route("user/pictureSpace", r -> {
            String keyword = r.param("keyword") == null ? "" : r.param("keyword");
            return StubServer.page(store.where("pictures", p -> isMine(r, p) && p.get("name").getAsString().contains(keyword)), r.pageNumber());
        });
        server.route("user/pictureSpace/delete", r -> store.list("pictures").remove(store.find("pictures", "id", r.required("pictureSpaceId"))));
        server.route("user/pictureSpace/save", r -> {
            JsonObject picture = record(r, "pictures");
            picture.addProperty("name", r.required("pictureName"));
            picture.addProperty("path", r.required("coverPicture"));
            picture.addProperty("sortNo", r.param("sortNo"));
            return picture;
        });
        server.route("single/{associationId}/consultative/save", r -> {
            r.required("title");
            JsonObject consulting = record(r, "consultations");
            for (String key : new String[]{"associationId", "title", "email", "mobile", "nickName"}) consulting.addProperty(key, r.param(key));
            return consulting;
        });
        server.route("single/associationList", r -> store.where("associations", a ->
                a.has("memberIds") && a.getAsJsonArray("memberIds").contains(r.requireUser().get("id"))));
        server.route("pay/wx/app", r -> {
            JsonObject order = store.find("orders", "id", r.required("orderId"));
            if (order == null || !isMine(r, order)) throw new StubServer.Fail(404, "订单不存在");
            JsonObject pay = record(r, "payments");
            pay.addProperty("orderId", order.get("id").getAsString());
            pay.addProperty("status", "unpaid");
            // appId and partnerId are fixed strings here, whereas a real WeChat Pay app payment
            // carries the ids WeChat issued to the app and to the merchant.
            pay.addProperty("appId", "wx-stub-app");
            pay.addProperty("partnerId", "stub-partner");
            // The prepay id is only the new payment record's own id from Store.newId, not a prepay
            // id obtained from WeChat Pay.
            pay.addProperty("prepayId", pay.get("id").getAsString());
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex String.hashCode of the prepay id's JSON text (quotes included,
            // since a JsonElement is concatenated) followed by the nonce, not a WeChat Pay
            // signature, which is computed with the merchant's key.
            pay.addProperty("sign", Integer.toHexString((pay.get("prepayId") + pay.get("nonceStr").getAsString()).hashCode()));
            return pay;
        });
        server.route("user/message/list", r -> StubServer.page(mine(r, "messages"), r.pageNumber()));
        server.route("user/scenic/list", r -> StubServer.page(mine(r, "scenicSpots"), r.pageNumber()));
        server.route("user/scenic/save", r -> {
            JsonObject scenic = record(r, "scenicSpots");
            scenic.addProperty("name", r.required("name"));
            scenic.addProperty("coverPicture", r.required("coverPicture"));
            return scenic;
        });
    }

    private boolean isMine(StubServer.Req r, JsonObject o) {
        return r.requireUser().get("id").equals(o.get("userId"));
    }

    private List<JsonObject> mine(StubServer.Req r, String list) {
        return store.where(list, o -> isMine(r, o));
    }

    /** A new record of the logged-in user in list. */
    private JsonObject record(StubServer.Req r, String list) {
        JsonObject o = idOnly(store.newId());
        o.add("userId", r.requireUser().get("id"));
        store.list(list).add(o);
        return o;
    }

    private JsonObject idOnly(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private JsonObject favorite(StubServer.Req r) {
        for (JsonObject f : mine(r, "favorites")) {
            JsonElement id = f.getAsJsonObject("favoriteClass").get("id");
            if (id.getAsString().equals(r.required("favoriteId")) && f.get("favoriteType").getAsString().equals(r.required("favoriteType"))) return f;
        }
        throw new StubServer.Fail(404, "未收藏");
    }

    private JsonObject aim(String aimType, String aimId) {
        for (JsonObject aim : store.where("attentionAims", a -> a.get("aimId").getAsString().equals(aimId))) {
            if (aim.get("aimType").getAsString().equals(aimType)) return aim;
        }
        throw new StubServer.Fail(404, "关注对象不存在");
    }

    private JsonObject attention(StubServer.Req r) {
        for (JsonObject a : mine(r, "attentions")) {
            if (a.get("aimType").getAsString().equals(r.required("aimType")) && a.get("aimId").getAsString().equals(r.required("aimId"))) return a;
        }
        return null;
    }
}
