/*
 * Stands in for the app's REST backend's account paths: check codes it issues, register, login and
 * logout, member info, password, third-party bindings, feedback and the newest app version.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

class AccountRoutes implements StubServer.Routes {
    private static final String[] MEMBER_FIELDS = {"name", "coverPicture", "gender", "address", "areaId", "mobile", "email", "qq"};
    private final Random random = new Random();

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("user/checkCode", r -> {
            String mobile = r.required("mobile");
            if ("register".equals(r.param("type")) && store.find("users", "mobile", mobile) != null) {
                throw new StubServer.Fail(400, "该手机号已注册");
            }
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            store.list("checkCodes").add(code);
            return null;
        });
        server.route("user/register", r -> {
            String mobile = r.required("mobile");
            List<JsonObject> issued = store.where("checkCodes", c -> c.get("mobile").getAsString().equals(mobile));
            if (issued.isEmpty() || !issued.get(issued.size() - 1).get("code").getAsString().equals(r.param("checkCode"))) {
                throw new StubServer.Fail(400, "验证码错误");
            }
            if (store.find("users", "mobile", mobile) != null) {
                throw new StubServer.Fail(400, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", store.newId());
            user.addProperty("name", mobile);
            user.addProperty("mobile", mobile);
            user.addProperty("password", r.required("password"));
            user.addProperty("referral", r.param("referral"));
            store.list("users").add(user);
            issued.forEach(store.list("checkCodes")::remove);
            return session(store, user);
        });
        server.route("user/login", r -> {
            JsonObject user = store.find("users", "mobile", r.required("mobile"));
            if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
                throw new StubServer.Fail(400, "手机号或密码错误");
            }
            return session(store, user);
        });
        server.route("user/logout", r -> {
            store.logout(r.token);
            JsonObject device = store.find("devices", "deviceId", String.valueOf(r.param("deviceId")));
            if (device != null) {
                device.add("userId", null);
            }
            return null;
        });
        server.route("member/info", r -> member(r.requireUser()));
        server.route("member/update", r -> {
            JsonObject user = r.requireUser();
            for (String field : MEMBER_FIELDS) {
                if (r.param(field) != null) {
                    user.addProperty(field, r.param(field));
                }
            }
            return member(user);
        });
        server.route("password/update/logged", r -> {
            JsonObject user = r.requireUser();
            if (!user.get("password").getAsString().equals(r.param("oldPassword"))) {
                throw new StubServer.Fail(400, "原密码错误");
            }
            user.addProperty("password", r.required("newPassword"));
            return null;
        });
        server.route("user/oauth/user", r -> oauthUsers(store, r.requireUser()));
        server.route("user/oauth/user/binding", r -> {
            JsonObject user = r.requireUser();
            String thirdParty = r.required("thirdParty");
            String openId = r.required("openId");
            if (!store.where("oauthUsers", o -> o.get("thirdParty").getAsString().equals(thirdParty)
                    && o.get("openId").getAsString().equals(openId)).isEmpty()) {
                throw new StubServer.Fail(400, "该账号已被绑定");
            }
            JsonObject oauth = new JsonObject();
            oauth.addProperty("id", store.newId());
            oauth.addProperty("userId", user.get("id").getAsString());
            oauth.addProperty("thirdParty", thirdParty);
            oauth.addProperty("openId", openId);
            oauth.addProperty("nickName", r.param("nickName"));
            oauth.addProperty("photo", r.param("photo"));
            store.list("oauthUsers").add(oauth);
            return oauth;
        });
        server.route("user/oauth/user/unbind", r -> {
            JsonObject user = r.requireUser();
            JsonObject oauth = store.find("oauthUsers", "id", r.required("oAuthUserId"));
            if (oauth == null || !oauth.get("userId").equals(user.get("id"))) {
                throw new StubServer.Fail(404, "未找到该绑定");
            }
            store.list("oauthUsers").remove(oauth);
            return oauthUsers(store, user);
        });
        server.route("feedback/save", r -> {
            JsonObject user = r.user();
            JsonObject feedback = new JsonObject();
            feedback.addProperty("content", r.required("content"));
            feedback.addProperty("contact", r.param("contact"));
            feedback.addProperty("userId", user == null ? null : user.get("id").getAsString());
            store.list("feedbacks").add(feedback);
            return null;
        });
        server.route("app/version", r -> store.list("appVersions").get(store.list("appVersions").size() - 1));
    }

    private static JsonObject session(Store store, JsonObject user) {
        String id = user.get("id").getAsString();
        String token = store.login(id);
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("currentUserId", id);
        session.addProperty("currentUserName", user.get("name").getAsString());
        session.addProperty("name", user.get("name").getAsString());
        session.add("coverPicture", user.get("coverPicture"));
        session.addProperty("imToken", "im-" + token);
        return session;
    }

    private static JsonObject member(JsonObject user) {
        JsonObject member = new JsonObject();
        for (String field : MEMBER_FIELDS) {
            member.add(field, user.get(field));
        }
        return member;
    }

    private static JsonObject oauthUsers(Store store, JsonObject user) {
        JsonObject model = new JsonObject();
        JsonArray list = new JsonArray();
        store.where("oauthUsers", o -> o.get("userId").equals(user.get("id"))).forEach(list::add);
        model.add("oauthUsers", list);
        return model;
    }
}
