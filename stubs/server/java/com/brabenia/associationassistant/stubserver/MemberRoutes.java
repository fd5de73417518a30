/*
 * Stands in for the app's REST backend's member-area paths: an association's home (carousel and
 * programs) and detail, its articles by program, its members and contact list, the unit types, and the
 * completion of a member's unit, which makes the user a member of the association chosen.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MemberRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("single/{associationId}/program/list", r -> {
            String id = association(store, r).get("associationId").getAsString();
            Map<String, Object> home = new HashMap<>();
            home.put("programs", store.where("programs", p -> p.get("associationId").getAsString().equals(id)));
            home.put("adTops", store.where("adTops", a -> a.get("associationId").getAsString().equals(id)));
            return home;
        });
        server.route("single/{associationId}/article/list", r -> {
            association(store, r);
            String programId = r.required("programId");
            return StubServer.page(store.where("memberArticles", a -> a.get("programId").getAsString().equals(programId)), r.pageNumber());
        });
        server.route("single/{associationId}/member/list", r -> members(store, r));
        server.route("single/{associationId}/member/list/contact", r -> members(store, r));
        server.route("single/{associationId}/detail", r -> association(store, r));
        server.route("member/category/list", r -> store.list("memberCategories"));
        server.route("user/complete/unit", r -> {
            JsonObject user = r.requireUser();
            JsonObject association = store.find("associations", "associationId", r.required("associationId"));
            if (association == null) {
                throw new StubServer.Fail(404, "协会不存在");
            }
            for (String key : new String[]{"categoryId", "contact", "areaId", "mobile", "rePerson", "address"}) {
                user.addProperty(key, r.required(key));
            }
            user.addProperty("unitName", r.required("name"));
            if (!association.has("memberIds")) {
                association.add("memberIds", new JsonArray());
            }
            if (!association.getAsJsonArray("memberIds").contains(user.get("id"))) {
                association.getAsJsonArray("memberIds").add(user.get("id"));
            }
            String id = user.get("id").getAsString();
            JsonObject session = new JsonObject();
            session.addProperty("token", store.login(id));
            session.addProperty("currentUserId", id);
            session.addProperty("currentUserName", user.get("name").getAsString());
            session.add("associationName", association.get("name"));
            session.addProperty("imId", id);
            return session;
        });
    }

    /** The association the path names, else the one the logged-in user is a member of. */
    static JsonObject association(Store store, StubServer.Req r) {
        JsonObject association = store.find("associations", "associationId", r.param("associationId"));
        JsonObject user = r.user();
        if (association == null && user != null) {
            List<JsonObject> joined = store.where("associations", a -> a.has("memberIds") && a.getAsJsonArray("memberIds").contains(user.get("id")));
            association = joined.isEmpty() ? null : joined.get(0);
        }
        if (association == null) {
            throw new StubServer.Fail(404, "协会不存在");
        }
        return association;
    }

    /** A page of the association's members, each as a contact: userId and name. */
    private static JsonArray members(Store store, StubServer.Req r) {
        JsonArray memberIds = association(store, r).getAsJsonArray("memberIds");
        List<JsonObject> contacts = new ArrayList<>();
        for (JsonObject member : store.where("users", u -> memberIds != null && memberIds.contains(u.get("id")))) {
            JsonObject contact = new JsonObject();
            contact.add("userId", member.get("id"));
            contact.add("name", member.get("name"));
            contacts.add(contact);
        }
        return StubServer.page(contacts, r.pageNumber()).getAsJsonArray("results");
    }
}
