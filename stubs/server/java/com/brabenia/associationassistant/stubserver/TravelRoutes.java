/*
 * Stands in for the backend's travel paths: the area a located place lies in, the scenic spots of an
 * area, a spot's detail with the hotels and businesses of its area, routes, and the user's
 * favourites and up-votes of spots (each toggles).
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class TravelRoutes implements StubServer.Routes {
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        // The most precise of township, district and city whose name an area's name holds.
        server.route("area/likeName", r -> {
            for (String key : new String[]{"townName", "district", "city"}) {
                String name = r.param(key);
                List<JsonObject> found = store.where("areas", a -> name != null && !name.isEmpty() && a.get("areaName").getAsString().contains(name));
                if (!found.isEmpty()) return found.get(0);
            }
            throw new StubServer.Fail(404, "未找到该地区");
        });
        server.route("scenic/spot/list", r -> StubServer.page(inArea("spots", r.required("areaId")), r.pageNumber()));
        server.route("scenic/spot/detail", r -> {
            JsonObject spot = spot(r.required("scenicSpotId"));
            String areaId = spot.get("areaId").getAsString();
            JsonObject detail = new JsonObject();
            detail.add("scenicSpot", spot);
            detail.add("scenicSpotPics", spot.get("pics"));
            String id = spot.get("id").getAsString();
            detail.addProperty("hasFavorite", r.user() != null && !mine(r, "favorites", id).isEmpty());
            detail.addProperty("hasUpTimes", r.user() != null && !mine(r, "upTimes", id).isEmpty());
            detail.add("nearHotel", array(inArea("hotels", areaId)));
            detail.add("nearBusiness", array(inArea("businesses", areaId)));
            return detail;
        });
        server.route("favorite/saveOrCancel", r -> toggle(r, "favorites", r.required("favoriteId")));
        server.route("townImpression/upTimes", r -> toggle(r, "upTimes", r.required("id")));
        server.route("scenic/route/detail", r -> {
            JsonObject route = store.find("scenicRoutes", "id", r.required("routeId"));
            if (route == null) throw new StubServer.Fail(404, "线路不存在");
            JsonArray spots = new JsonArray();
            route.getAsJsonArray("spotIds").forEach(id -> spots.add(spot(id.getAsString())));
            JsonObject detail = new JsonObject();
            detail.add("scenicRoute", route);
            detail.add("spots", spots);
            return detail;
        });
    }

    private List<JsonObject> inArea(String list, String areaId) {
        return store.where(list, o -> o.get("areaId").getAsString().equals(areaId));
    }

    private JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private JsonObject spot(String id) {
        JsonObject spot = store.find("spots", "id", id);
        if (spot == null) throw new StubServer.Fail(404, "景点不存在");
        return spot;
    }

    /** The user's records in list for the spot (kept as MineRoutes keeps favourites). */
    private List<JsonObject> mine(StubServer.Req r, String list, String id) {
        JsonObject user = r.requireUser();
        return store.where(list, o -> o.get("userId").equals(user.get("id")) && o.get("favoriteType").getAsString().equals("scenic")
                && o.getAsJsonObject("favoriteClass").get("id").getAsString().equals(id));
    }

    /** Adds the user's record for the spot, or removes it when there is one; true when it is now on. */
    private boolean toggle(StubServer.Req r, String list, String id) {
        List<JsonObject> found = mine(r, list, id);
        if (!found.isEmpty()) return !store.list(list).remove(found.get(0));
        JsonObject record = new JsonObject();
        record.addProperty("id", store.newId());
        record.add("userId", r.requireUser().get("id"));
        record.addProperty("favoriteType", "scenic");
        record.add("favoriteClass", spot(id));
        store.list(list).add(record);
        return true;
    }
}
