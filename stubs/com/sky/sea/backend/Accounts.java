// Part of the backend stand-in (stands in for the app's own server): the accounts, sessions and codes.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Users (UserInfo fields plus the private "password" and "verified"), the session token issued
 * to each at its last log-in, the check codes sent by mail or SMS (each also kept in outbox, the
 * stand-in's mailbox), photo uploads and appeals. Seeded from the "account" section of seed.json.
 * Read and changed under the Store's lock.
 */
public final class Accounts {
    /** The country queryCountryByIp reports for every caller. */
    public final String ipCountry;
    /** ListOfAvailableCountriesResponse rows. */
    public final JsonArray countries;
    /** userid to user. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** userid to the token of its current session. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Email address or mobile number to the check code last sent there. */
    public final Map<String, String> codes = new HashMap<>();
    /** Every mail / SMS sent: {to, kind, code, time}. */
    public final JsonArray outbox = new JsonArray();
    /** Uploaded images by name (served under AccountHandler.UPLOAD_PATH), decoded from the data URIs the app sends. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Appeal photos of restricted accounts: {userid, imageurl, time}. */
    public final JsonArray appeals = new JsonArray();
    /** Creator-platform QR codes confirmed by a user: qrcode to userid. */
    public final Map<String, String> qrLogins = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 10001;

    Accounts(JsonObject seed) {
        ipCountry = seed.get("ipCountry").getAsString();
        countries = seed.getAsJsonArray("countries");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            add(e.getAsJsonObject().deepCopy());
        }
    }

    /**
     * Adds user with every UserInfo field the app reads set (defaults for the missing ones, the mobile region code
     * that of its country); gives it a new id when it has none.
     */
    JsonObject add(JsonObject user) {
        if (!user.has("userid")) {
            user.addProperty("userid", Long.toString(nextId));
        }
        nextId = Math.max(nextId, Long.parseLong(user.get("userid").getAsString()) + 1);
        String[][] defaults = {
                {"nickname", "User" + user.get("userid").getAsString()}, {"photo", ""}, {"email", ""}, {"mobile", ""},
                {"country", ipCountry}, {"sex", "0"}, {"birthday", ""}, {"password", ""},
                {"isActive", "1"}, {"restrictstate", "1"}, {"isshowrestrictpage", "0"}, {"restricturl", ""},
                {"parentflag", "1"}, {"isfristlogin", "1"}, {"guideurl", ""}, {"state", "1"},
                {"balancegold", "0"}, {"todaygold", "0"}, {"totalgold", "0"},
                {"facebookopenid", ""}, {"facebookname", ""}, {"googleopenid", ""}, {"googlename", ""},
                {"canBindingMobile", "1"}, {"ggc", ""}, {"pushState", "1"}, {"whatsAppBusiness", "+639170000001"},
                {"wechatBusiness", "sea_help"}, {"facebookkefu", "https://www.facebook.com/seahelp"}};
        for (String[] d : defaults) {
            if (!user.has(d[0])) {
                user.addProperty(d[0], d[1]);
            }
        }
        if (!user.has("verified")) {
            user.addProperty("verified", true);
        }
        user.addProperty("countryName", countryName(user.get("country").getAsString()));
        if (!user.has("mobileRegionCode")) {
            JsonObject c = country(user.get("country").getAsString());
            user.addProperty("mobileRegionCode", c == null ? "" : c.get("mobileRegionCode").getAsString());
        }
        users.put(user.get("userid").getAsString(), user);
        return user;
    }

    JsonObject country(String code) {
        for (JsonElement e : countries) {
            if (e.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String countryName(String code) {
        JsonObject c = country(code);
        return c == null ? "" : c.get("countryName").getAsString();
    }

    /** The user whose field (email, mobile, facebookopenid, googleopenid) equals value, ignoring case; null if none. */
    public JsonObject find(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (u.get(field).getAsString().equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }

    /** The logged-in user making this call (its id, signed with its session token), or null. */
    String caller(Call call) {
        String id = call.userId();
        return users.containsKey(id) && signedWith(call, tokens.get(id)) ? id : null;
    }

    /** Nickname, photo and sex of an account user or else of one of an area's seeded people. */
    JsonObject person(Call call, String userId, JsonObject people) {
        JsonObject out = new JsonObject();
        JsonObject p = users.containsKey(userId) ? users.get(userId) : people.has(userId) ? people.getAsJsonObject(userId) : null;
        out.addProperty("nickname", p == null ? "User" + userId : p.get("nickname").getAsString());
        out.addProperty("photo", p == null ? "" : call.link(p.get("photo").getAsString()));
        out.addProperty("sex", p == null || !p.has("sex") ? "0" : p.get("sex").getAsString());
        return out;
    }

    /** Decodes a "data:image/...;base64," URI into uploads under a new name; its path (AccountHandler.UPLOAD_PATH + name), or null when it isn't an image. */
    String upload(String prefix, String dataUri) {
        int comma = dataUri.indexOf(',');
        if (!dataUri.startsWith("data:image/") || comma < 0) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(dataUri.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) {
            return null;
        }
        int semi = dataUri.indexOf(';');
        String name = prefix + "-" + (uploads.size() + 1) + "." + dataUri.substring("data:image/".length(), semi > 0 && semi < comma ? semi : comma);
        uploads.put(name, bytes);
        return AccountHandler.UPLOAD_PATH + name;
    }

    /** Starts a new session for the user (the previous token stops working) and returns the token. */
    String issueToken(JsonObject user) {
        String token = hex(8);
        tokens.put(user.get("userid").getAsString(), token);
        return token;
    }

    /** Makes a 6-digit code, remembers it for to and puts it in the outbox. */
    synchronized String sendCode(String to, String kind) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to, code);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("kind", kind);
        mail.addProperty("code", code);
        mail.addProperty("time", System.currentTimeMillis());
        outbox.add(mail);
        return code;
    }

    /** True when code is the one last sent to to; a matching code is used up. */
    boolean takeCode(String to, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(to))) {
            return false;
        }
        codes.remove(to);
        return true;
    }

    /** The code last sent to this address or number, for a test or a driver standing in for the user's inbox. */
    public synchronized String lastCode(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            JsonObject mail = outbox.get(i).getAsJsonObject();
            if (mail.get("to").getAsString().equalsIgnoreCase(to)) {
                return mail.get("code").getAsString();
            }
        }
        return null;
    }

    /** The user as the app's UserInfo reads it: without the private fields. */
    static JsonObject publicView(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("verified");
        return out;
    }

    /**
     * Whether the request was signed with token, the way cynoZa.ApiClient signs for a logged-in
     * user: Key = DES(MD5 of the request text with Key "0", key = first 8 of native-lib's digest of
     * that text, the MD5 and the token).
     */
    static boolean signedWith(Call call, String token) {
        if (token == null || !call.body.has("Key")) {
            return false;
        }
        try {
            JsonObject unsigned = call.body.deepCopy();
            unsigned.addProperty("Key", "0");
            String info = unsigned.toString();
            String md5 = md5Upper(info);
            String secret = nativeDigest(info, md5, token).substring(0, 8);
            return md5.equals(Codec.decrypt(call.str("Key"), secret));
        } catch (Exception e) {
            return false;
        }
    }

    private static String md5Upper(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    /** src/main/c/native-lib.c: 64-bit FNV-1a over each string's modified UTF-8 and a 0 byte, as 16 hex digits. */
    private static String nativeDigest(String... parts) {
        long h = 0xcbf29ce484222325L;
        for (String s : parts) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                int[] bytes;
                if (c != 0 && c < 0x80) {
                    bytes = new int[]{c};
                } else if (c < 0x800) {
                    bytes = new int[]{0xc0 | (c >> 6), 0x80 | (c & 0x3f)};
                } else {
                    bytes = new int[]{0xe0 | (c >> 12), 0x80 | ((c >> 6) & 0x3f), 0x80 | (c & 0x3f)};
                }
                for (int b : bytes) {
                    h ^= b;
                    h *= 1099511628211L;
                }
            }
            h *= 1099511628211L;
        }
        return String.format("%016x", h);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
