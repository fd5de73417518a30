/*
 * Stands in for the app's REST backend: the lists the splash screen caches (association
 * categories, town service types, hot areas, video categories), the province list and the push
 * device upload.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonObject;

class SplashRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("association/category/list", r -> store.list("associationCategories"));
        server.route("townImpression/serviceType/list", r -> store.list("townServiceTypes"));
        server.route("video/category/all", r -> store.list("videoCategories"));
        server.route("area/find/hot", r -> store.where("areas", a -> a.has("hot") && a.get("hot").getAsBoolean()));
        server.route("area/list", r -> store.where("areas", a -> a.get("parentId").getAsString().isEmpty()));
        // The device the push service knows the phone by, tied to the user when one is logged in.
        server.route("push/uptoken", r -> {
            String deviceId = r.required("deviceId");
            JsonObject device = store.find("devices", "deviceId", deviceId);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("deviceId", deviceId);
                store.list("devices").add(device);
            }
            JsonObject user = r.user();
            device.addProperty("platform", r.param("platform"));
            device.addProperty("userId", user == null ? null : user.get("id").getAsString());
            return deviceId;
        });
    }
}
