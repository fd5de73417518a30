/*
 * Stands in for the app's REST backend's village paths: the villages of an area ranked by votes (filtered by
 * category and service type), a logged-in user's votes (five a day), and claiming a village for its user.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

class VillageRoutes implements StubServer.Routes {
    static final int VOTES_A_DAY = 5;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("village/vote/page", r -> StubServer.page(villages(store, r), r.pageNumber()));
        server.route("village/claim/page", r -> StubServer.page(villages(store, r), r.pageNumber()));
        server.route("village/vote/save", r -> {
            String userId = r.requireUser().get("id").getAsString();
            JsonObject village = village(store, r);
            String today = LocalDate.now().toString();
            int used = store.where("villageVotes", v -> v.get("userId").getAsString().equals(userId)
                    && v.get("day").getAsString().equals(today)).size();
            if (used >= VOTES_A_DAY) {
                throw new StubServer.Fail(400, "您今天的投票已用完");
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("userId", userId);
            vote.addProperty("day", today);
            vote.add("domain", village.get("domain"));
            store.list("villageVotes").add(vote);
            village.addProperty("voteTimes", village.get("voteTimes").getAsInt() + 1);
            return VOTES_A_DAY - used - 1;
        });
        server.route("village/claim/save", r -> {
            JsonObject user = r.requireUser();
            JsonObject village = village(store, r);
            if (village.has("beReceive") && village.get("beReceive").getAsBoolean()) {
                throw new StubServer.Fail(400, "该村镇已被认领");
            }
            village.addProperty("beReceive", true);
            village.add("receiveName", user.get("name"));
            return null;
        });
    }

    /** The villages in the area (an area holds the areas whose ids start with its id) of the category and service type asked for, most votes first. */
    private static List<JsonObject> villages(Store store, StubServer.Req r) {
        List<JsonObject> found = store.where("villages", v -> matches(v, "areaId", r.param("areaId"), true)
                && matches(v, "categoryId", r.param("categoryId"), false)
                && matches(v, "serviceTypeId", r.param("serviceTypeId"), false));
        found.sort(Comparator.comparingInt((JsonObject v) -> v.get("voteTimes").getAsInt()).reversed());
        return found;
    }

    private static boolean matches(JsonObject village, String key, String wanted, boolean prefix) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        String value = village.has(key) ? village.get(key).getAsString() : "";
        return prefix ? value.startsWith(wanted) : value.equals(wanted);
    }

    private static JsonObject village(Store store, StubServer.Req r) {
        JsonObject village = store.find("villages", "domain", r.required("domain"));
        if (village == null) {
            throw new StubServer.Fail(404, "村镇不存在");
        }
        return village;
    }
}
