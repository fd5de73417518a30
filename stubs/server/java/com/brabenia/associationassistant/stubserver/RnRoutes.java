/*
 * Stands in for the app's REST backend's paths of the screens the React Native bridge opens: the
 * supply and demand of an association, a page at a time.
 */
package com.brabenia.associationassistant.stubserver;

class RnRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("single/{associationId}/production/list", r -> {
            String id = MemberRoutes.association(store, r).get("associationId").getAsString();
            return StubServer.page(store.where("productions", p -> p.get("associationId").getAsString().equals(id)), r.pageNumber());
        });
    }
}
