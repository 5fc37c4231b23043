// Part of the backend stand-in (stands in for the app's own server): the account area.
package com.sky.sea.backend;

import static com.sky.sea.backend.Reply.refuse;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sign-up and log-in (email, phone, Facebook / Google), check codes, password reset and change,
 * profile, bindings, the restricted-account appeal and the creator-platform QR log-in, over
 * {@link Accounts}. Passwords are compared as the app sends them. A call that acts for the
 * logged-in user must carry that user's id and be signed with the token of the user's current
 * session; otherwise it is answered 9999, which makes the app drop its login.
 */
final class AccountHandler {
    private static final int EMAIL_NOT_VERIFIED = 5000;
    private static final int BIND_COUNTRY = 5002;
    private static final int CONFIRM_COUNTRY = 5003;
    private static final int EMAIL_NOT_ACCEPTED = 5004;
    /** The restricted-account appeal page (UserInfo restricturl), opened in StateInspectActivity. */
    static final String APPEAL_PATH = "/h5/account_appeal";
    /** Uploaded photos (avatars, appeal photos), as sent. */
    static final String UPLOAD_PATH = "/upload/";

    private final Store store;
    private final Accounts accounts;

    AccountHandler(Store store) {
        this.store = store;
        this.accounts = store.accounts;
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("queryCountryByIp", this::queryCountryByIp);
        routes.put("ListOfAvailableCountries", this::listOfAvailableCountries);
        routes.put("EmailLogin", this::emailLogin);
        routes.put("EmailRegister", this::emailRegister);
        routes.put("EmailIsItRegistered", this::emailIsItRegistered);
        routes.put("EmailSentCheckCode", this::emailSentCheckCode);
        routes.put("EmailSearchForPassword", this::emailSearchForPassword);
        routes.put("EmailResetPassword", this::emailResetPassword);
        routes.put("EmailBinding", this::emailBinding);
        routes.put("FacebookGoogleLogin", this::facebookGoogleLogin);
        routes.put("FacebookGoogleBindle", this::facebookGoogleBindle);
        routes.put("GetCommonSendVCode", this::getCommonSendVCode);
        routes.put("userMobilePasswordRegister", this::userMobilePasswordRegister);
        routes.put("userMobilePasswordLogin", this::userMobilePasswordLogin);
        routes.put("MobileIsItRegistered", this::mobileIsItRegistered);
        routes.put("userMobilePasswordReset", this::userMobilePasswordReset);
        routes.put("MobileBundle", this::mobileBundle);
        routes.put("userPasswordEdit", this::userPasswordEdit);
        routes.put("GetMyInfo", this::getMyInfo);
        routes.put("EditUserinfoDetailed", this::editUserinfoDetailed);
        routes.put("EditUserPhotoOSS", this::editUserPhotoOSS);
        routes.put("SavePic", this::savePic);
        routes.put("WeMediapPlatformLogin", this::weMediapPlatformLogin);
        routes.put("saveLoginException", call -> Reply.ok(null));
    }

    /** The logged-in user making this call, or null when its id or session signature doesn't hold. */
    private JsonObject caller(Call call) {
        String id = accounts.caller(call);
        return id == null ? null : accounts.users.get(id);
    }

    /** UserInfo of a log-in: a new session token; isRegister 1 for a new account, 2 otherwise. */
    private Reply loggedIn(Call call, JsonObject user, int isRegister) {
        if ("0".equals(user.get("isActive").getAsString())) {
            JsonObject data = new JsonObject();
            data.addProperty("userid", user.get("userid").getAsString());
            data.addProperty("isActive", "0");
            return Reply.ok(data);
        }
        JsonObject data = view(call, user);
        data.addProperty("userAppToken", accounts.issueToken(user));
        data.addProperty("isRegister", isRegister);
        user.addProperty("isfristlogin", "0");
        return Reply.ok(data);
    }

    /**
     * The user as UserInfo: no private fields, the appeal page's link on this server, its coin figures also as
     * text (balancegoldstr...), its country's goldExchangeRate, isreddot "1" while a message of its inbox is unread.
     */
    private JsonObject view(Call call, JsonObject user) {
        JsonObject data = Accounts.publicView(user);
        data.addProperty("restricturl", call.link(data.get("restricturl").getAsString()));
        for (String k : new String[]{"balancegold", "todaygold", "totalgold"}) {
            data.addProperty(k + "str", data.get(k).getAsString());
        }
        JsonObject country = accounts.country(data.get("country").getAsString());
        data.addProperty("goldExchangeRate", country == null ? "" : country.get("goldExchangeRate").getAsString());
        boolean unread = false;
        for (JsonElement m : store.mine.inbox(data.get("userid").getAsString())) {
            unread |= "0".equals(m.getAsJsonObject().get("isread").getAsString());
        }
        data.addProperty("isreddot", unread ? "1" : "0");
        return data;
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }

    private static boolean validMobile(String mobile) {
        return mobile.matches("\\+\\d{8,16}");
    }

    /** ListOfAvailableCountriesResponse of the caller's country (by IP: the store's ipCountry). */
    Reply queryCountryByIp(Call call) {
        synchronized (store) {
            JsonObject c = accounts.country(accounts.ipCountry);
            return c == null ? refuse("Unknown country") : Reply.ok(c.deepCopy());
        }
    }

    /** List<ListOfAvailableCountriesResponse>. */
    Reply listOfAvailableCountries(Call call) {
        synchronized (store) {
            return Reply.ok(accounts.countries.deepCopy());
        }
    }

    /** UserInfo; 5000 while the address is not verified; a refusal toast for an unknown address or a wrong password. */
    Reply emailLogin(Call call) {
        synchronized (store) {
            JsonObject user = accounts.find("email", call.str("email").trim());
            if (user == null || user.get("password").getAsString().isEmpty()
                    || !user.get("password").getAsString().equals(call.str("password"))) {
                return refuse("Incorrect email or password");
            }
            if (!user.get("verified").getAsBoolean()) {
                accounts.sendCode(user.get("email").getAsString(), "verify");
                return Reply.fail(EMAIL_NOT_VERIFIED, "0|Email not verified");
            }
            return loggedIn(call, user, 2);
        }
    }

    /**
     * Registers email + password in the chosen country (envelope "country"). registerType 0 for a
     * country other than the caller's asks for confirmation first (5003 with the notice the dialog
     * shows); registerType 1 is the confirmed request. A request without a password re-sends the
     * mail of an address that is already registered. 5004: the address is not one that can take mail.
     */
    Reply emailRegister(Call call) {
        synchronized (store) {
            String email = call.str("email").trim();
            if (!validEmail(email)) {
                return Reply.fail(EMAIL_NOT_ACCEPTED, "0|Email not accepted");
            }
            JsonObject existing = accounts.find("email", email);
            if (call.str("password").isEmpty()) {
                if (existing == null) {
                    return refuse("This email is not registered");
                }
                accounts.sendCode(email, "verify");
                return Reply.ok(null);
            }
            if (existing != null) {
                return refuse("This email is already registered");
            }
            JsonObject country = accounts.country(call.str("country"));
            if (country == null) {
                return refuse("Please select a country");
            }
            if (call.num("registerType", 0) == 0 && !accounts.ipCountry.equalsIgnoreCase(call.str("country"))) {
                JsonObject notice = new JsonObject();
                notice.addProperty("title", country.get("countryName").getAsString());
                notice.addProperty("content", "You are registering in " + country.get("countryName").getAsString()
                        + ". Your coins are paid out in this country's currency, and the country can't be changed later.");
                return Reply.fail(CONFIRM_COUNTRY, "0|Confirm country", notice);
            }
            JsonObject user = new JsonObject();
            user.addProperty("email", email);
            user.addProperty("password", call.str("password"));
            user.addProperty("country", country.get("countryCode").getAsString());
            user.addProperty("nickname", email.substring(0, email.indexOf('@')));
            user.addProperty("ggc", call.str("ggc"));
            user.addProperty("parentflag", call.str("ggc").isEmpty() ? "0" : "1");
            accounts.add(user);
            accounts.sendCode(email, "verify");
            return Reply.ok(null);
        }
    }

    Reply emailIsItRegistered(Call call) {
        synchronized (store) {
            return accounts.find("email", call.str("email").trim()) == null
                    ? refuse("This email is not registered") : Reply.ok(null);
        }
    }

    /** Mails a check code to a registered address (codeType 2: password reset). */
    Reply emailSentCheckCode(Call call) {
        synchronized (store) {
            JsonObject user = accounts.find("email", call.str("email").trim());
            if (user == null) {
                return refuse("This email is not registered");
            }
            accounts.sendCode(user.get("email").getAsString(), "reset");
            return Reply.ok(null);
        }
    }

    Reply emailSearchForPassword(Call call) {
        return emailSentCheckCode(call);
    }

    /** Sets a new password when checkCode is the code last mailed to the address. */
    Reply emailResetPassword(Call call) {
        synchronized (store) {
            JsonObject user = accounts.find("email", call.str("email").trim());
            if (user == null) {
                return refuse("This email is not registered");
            }
            if (!accounts.takeCode(user.get("email").getAsString(), call.str("checkCode").trim())) {
                return refuse("The verification code is incorrect");
            }
            user.addProperty("password", call.str("newPassword"));
            user.addProperty("verified", true);
            accounts.tokens.remove(user.get("userid").getAsString());
            return Reply.ok(null);
        }
    }

    /** Binds an email address to the logged-in account; 5004 for an address that can't be bound. */
    Reply emailBinding(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            String email = call.str("email").trim();
            JsonObject owner = accounts.find("email", email);
            if (!validEmail(email) || (owner != null && owner != user)) {
                return Reply.fail(EMAIL_NOT_ACCEPTED, "0|Email not accepted");
            }
            user.addProperty("email", email);
            accounts.sendCode(email, "verify");
            return Reply.ok(null);
        }
    }

    /**
     * Logs in the account bound to this Facebook / Google id; a new id makes a new account in the
     * envelope's country, and asks for one (5002) while the request has none.
     */
    Reply facebookGoogleLogin(Call call) {
        synchronized (store) {
            String field = "google".equals(call.str("authtype")) ? "googleopenid" : "facebookopenid";
            String openid = call.str("openid");
            if (openid.isEmpty()) {
                return refuse("Login failed, please try again");
            }
            JsonObject user = accounts.find(field, openid);
            if (user != null) {
                return loggedIn(call, user, 2);
            }
            JsonObject country = accounts.country(call.str("country"));
            if (country == null) {
                return Reply.fail(BIND_COUNTRY, "0|Choose your country");
            }
            user = new JsonObject();
            user.addProperty(field, openid);
            user.addProperty(field.replace("openid", "name"), call.str("nickname"));
            if (!call.str("nickname").isEmpty()) {
                user.addProperty("nickname", call.str("nickname"));
            }
            user.addProperty("photo", call.str("photo"));
            user.addProperty("country", country.get("countryCode").getAsString());
            user.addProperty("ggc", call.str("ggc"));
            user.addProperty("parentflag", call.str("ggc").isEmpty() ? "0" : "1");
            if (!call.str("email").isEmpty() && accounts.find("email", call.str("email")) == null) {
                user.addProperty("email", call.str("email"));
            }
            return loggedIn(call, accounts.add(user), 1);
        }
    }

    /** Binds a Facebook / Google id to the logged-in account. */
    Reply facebookGoogleBindle(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            String field = "google".equals(call.str("authtype")) ? "googleopenid" : "facebookopenid";
            JsonObject owner = accounts.find(field, call.str("openid"));
            if (call.str("openid").isEmpty() || (owner != null && owner != user)) {
                return refuse("This account is already bound to another user");
            }
            user.addProperty(field, call.str("openid"));
            user.addProperty(field.replace("openid", "name"), call.str("nickname"));
            return Reply.ok(null);
        }
    }

    /** SMS check code to mobile (+region code and number); type 1 binding, 2 registration / reset. */
    Reply getCommonSendVCode(Call call) {
        synchronized (store) {
            String mobile = call.str("mobile").trim();
            if (!validMobile(mobile)) {
                return refuse("Please enter a valid phone number");
            }
            if ("1".equals(call.str("type")) && accounts.find("mobile", mobile) != null) {
                return refuse("This phone number is already bound");
            }
            accounts.sendCode(mobile, "1".equals(call.str("type")) ? "bind" : "sms");
            return Reply.ok(null);
        }
    }

    /** Registers mobile + password with the SMS code, in a country open to mobile sign-up. */
    Reply userMobilePasswordRegister(Call call) {
        synchronized (store) {
            String mobile = call.str("mobile").trim();
            JsonObject country = accounts.country(call.str("country"));
            if (country == null) {
                return refuse("Please select a country");
            }
            if (!"1".equals(country.get("enableMobileRegister").getAsString())) {
                return refuse(country.get("registerMsg").getAsString().isEmpty()
                        ? "Phone sign-up is not open in this country" : country.get("registerMsg").getAsString());
            }
            if (accounts.find("mobile", mobile) != null) {
                return refuse("This phone number is already registered");
            }
            if (!accounts.takeCode(mobile, call.str("vcode").trim())) {
                return refuse("The verification code is incorrect");
            }
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("mobileRegionCode", country.get("mobileRegionCode").getAsString());
            user.addProperty("password", call.str("password"));
            user.addProperty("country", country.get("countryCode").getAsString());
            user.addProperty("ggc", call.str("ggc"));
            user.addProperty("parentflag", call.str("ggc").isEmpty() ? "0" : "1");
            accounts.add(user);
            return Reply.ok(null);
        }
    }

    Reply userMobilePasswordLogin(Call call) {
        synchronized (store) {
            JsonObject user = accounts.find("mobile", call.str("mobile").trim());
            if (user == null || user.get("password").getAsString().isEmpty()
                    || !user.get("password").getAsString().equals(call.str("password"))) {
                return refuse("Incorrect phone number or password");
            }
            return loggedIn(call, user, 2);
        }
    }

    Reply mobileIsItRegistered(Call call) {
        synchronized (store) {
            return accounts.find("mobile", call.str("mobile").trim()) == null
                    ? refuse("This phone number is not registered") : Reply.ok(null);
        }
    }

    Reply userMobilePasswordReset(Call call) {
        synchronized (store) {
            String mobile = call.str("mobile").trim();
            JsonObject user = accounts.find("mobile", mobile);
            if (user == null) {
                return refuse("This phone number is not registered");
            }
            if (!accounts.takeCode(mobile, call.str("vcode").trim())) {
                return refuse("The verification code is incorrect");
            }
            user.addProperty("password", call.str("password"));
            accounts.tokens.remove(user.get("userid").getAsString());
            return Reply.ok(null);
        }
    }

    /** Binds a mobile number to the logged-in account with the SMS code sent for binding. */
    Reply mobileBundle(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            String mobile = call.str("mobile").trim();
            JsonObject owner = accounts.find("mobile", mobile);
            if (owner != null && owner != user) {
                return refuse("This phone number is already bound");
            }
            if (!accounts.takeCode(mobile, call.str("vcode").trim())) {
                return refuse("The verification code is incorrect");
            }
            user.addProperty("mobile", mobile);
            JsonObject country = accounts.country(user.get("country").getAsString());
            if (country != null && mobile.startsWith(country.get("mobileRegionCode").getAsString())) {
                user.addProperty("mobileRegionCode", country.get("mobileRegionCode").getAsString());
            }
            return Reply.ok(null);
        }
    }

    /** Changes the logged-in user's password when oldpassword is the current one. */
    Reply userPasswordEdit(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            if (!user.get("password").getAsString().equals(call.str("oldpassword"))) {
                return refuse("The old password is incorrect");
            }
            user.addProperty("password", call.str("password"));
            return Reply.ok(null);
        }
    }

    /** UserInfo of the logged-in user. */
    Reply getMyInfo(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            return user == null ? sessionInvalid() : Reply.ok(view(call, user));
        }
    }

    /** Sets the non-empty ones of nickname, sex (0 hidden, 1/2 man/woman shown, 3/4 man/woman private) and birthday (yyyy-MM-dd). */
    Reply editUserinfoDetailed(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            String nickname = call.str("nickname").trim();
            String sex = call.str("sex");
            String birthday = call.str("birthday");
            if (!sex.isEmpty() && !sex.matches("[0-4]")) {
                return refuse("Invalid gender");
            }
            if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return refuse("Invalid birthday");
            }
            if (!nickname.isEmpty()) {
                user.addProperty("nickname", nickname);
            }
            if (!sex.isEmpty()) {
                user.addProperty("sex", sex);
            }
            if (!birthday.isEmpty()) {
                user.addProperty("birthday", birthday);
            }
            return Reply.ok(null);
        }
    }

    /** Stores the photo sent as a data URI (imgurl) and makes it the user's photo: EditUserPhotoOSSResponse{newimgurl}. */
    Reply editUserPhotoOSS(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            String url = call.link(accounts.upload("avatar-" + user.get("userid").getAsString(), call.str("imgurl")));
            if (url == null) {
                return refuse("The photo is incorrect");
            }
            user.addProperty("photo", url);
            return Reply.ok("newimgurl", url);
        }
    }

    /** A restricted account's appeal photo (userimageredio, a data URI), sent with its token: SavePicResponse. */
    Reply savePic(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null || !call.str("token").equals(accounts.tokens.get(user.get("userid").getAsString()))) {
                return sessionInvalid();
            }
            String url = call.link(accounts.upload("appeal-" + user.get("userid").getAsString(), call.str("userimageredio")));
            if (url == null) {
                return refuse("The photo is incorrect");
            }
            JsonObject appeal = new JsonObject();
            appeal.addProperty("userid", user.get("userid").getAsString());
            appeal.addProperty("imageurl", url);
            appeal.addProperty("time", System.currentTimeMillis());
            accounts.appeals.add(appeal);
            JsonObject data = new JsonObject();
            data.addProperty("ID", Integer.toString(accounts.appeals.size()));
            data.addProperty("imageurl", url);
            return Reply.ok(data);
        }
    }

    /** Confirms, as the logged-in user, the creator-platform log-in of the scanned QR code. */
    Reply weMediapPlatformLogin(Call call) {
        synchronized (store) {
            JsonObject user = caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            if (call.str("qrcode").isEmpty()) {
                return refuse("The QR code has expired, please scan again");
            }
            accounts.qrLogins.put(call.str("qrcode"), user.get("userid").getAsString());
            return Reply.ok(null);
        }
    }

    /**
     * Serves the appeal page and the uploaded photos. The page uses the app's "network" bridge
     * (openPhoto picks and uploads a photo with SavePic; the app then calls setImg with its link)
     * and shows the photos already sent.
     */
    static void servePages(HttpServer server, Store store) {
        server.createContext(APPEAL_PATH, ex -> {
            try {
                String uid = "";
                String query = ex.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("userid=")) {
                        uid = pair.substring("userid=".length());
                    }
                }
                StringBuilder sent = new StringBuilder();
                synchronized (store) {
                    for (JsonElement e : store.accounts.appeals) {
                        JsonObject a = e.getAsJsonObject();
                        if (a.get("userid").getAsString().equals(uid)) {
                            sent.append("<img style='width:30%;margin:4px' src='").append(a.get("imageurl").getAsString()).append("'>");
                        }
                    }
                }
                String html = "<html><head><meta name='viewport' content='width=device-width'><title>Account restricted</title></head>"
                        + "<body style='font-family:sans-serif;padding:16px'><h3>Your account is restricted</h3>"
                        + "<p>To appeal, upload a photo that shows you are the owner of this account (for example holding a paper with your user id "
                        + uid.replaceAll("[^0-9A-Za-z]", "") + ").</p>"
                        + "<button onclick='network.openPhoto()'>Upload a photo</button> <button onclick='network.goBack()'>Back</button>"
                        + "<div id='photos'>" + sent + "</div>"
                        + "<script>function setImg(u){var i=document.createElement('img');i.style.width='30%';i.style.margin='4px';i.src=u;"
                        + "document.getElementById('photos').appendChild(i);}</script></body></html>";
                send(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.createContext(UPLOAD_PATH, ex -> {
            try {
                String name = ex.getRequestURI().getPath().substring(UPLOAD_PATH.length());
                byte[] bytes;
                synchronized (store) {
                    bytes = store.accounts.uploads.get(name);
                }
                if (bytes == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    send(ex, "image/" + name.substring(name.lastIndexOf('.') + 1), bytes);
                }
            } finally {
                ex.close();
            }
        });
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
