// Stand-in for the Bmob SDK (cn.bmob.v3.BmobUser): the app's users. The stand-in's "server"
// is a per-process user store (rows by objectId) plus the id of the logged-in user; nothing
// survives the process.
package cn.bmob.v3;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobUser extends BmobObject {

    public static final String SNS_TYPE_WEIXIN = "weixin";

    /** Error code when the user has no auth data of the platform. */
    private static final int NO_AUTH_DATA = 208;

    /**
     * User rows by objectId. Besides the field names, a row may hold "authData":
     * {platform: {"userId", "accessToken", "expiresIn"}}.
     */
    private static final Map<String, JSONObject> USERS = new HashMap<>();
    private static String currentId;

    private String username;

    public String getUsername() {
        return username;
    }

    public static boolean isLogin() {
        return currentId != null;
    }

    /**
     * A new object of the given class (BmobUser or a subclass) filled from the logged-in user's
     * row, or null when nobody is logged in.
     */
    public static <T> T getCurrentUser(Class<T> type) {
        if (currentId == null) return null;
        try {
            T user = type.getDeclaredConstructor().newInstance();
            BmobRows.fill(user, USERS.get(currentId));
            return user;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot fill " + type.getName(), e);
        }
    }

    public static void logOut() {
        currentId = null;
    }

    /** Writes this user's non-null fields into its stored row. */
    @Override
    public void update(final UpdateListener listener) {
        BmobException error = null;
        JSONObject row = getObjectId() == null ? null : USERS.get(getObjectId());
        if (row == null) {
            error = new BmobException(BmobRows.NOT_FOUND, "user not found: " + getObjectId());
        } else {
            try {
                JSONObject changes = BmobRows.toRow(this);
                changes.remove("objectId");
                changes.remove("createdAt");
                for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    BmobRows.put(row, key, changes.get(key));
                }
                BmobRows.put(row, "updatedAt", BmobRows.now());
            } catch (Exception e) {
                error = new BmobException(BmobRows.OTHER, e.toString());
            }
        }
        final BmobException e = error;
        BmobRows.post(() -> listener.done(e));
    }

    /**
     * Removes the platform's auth data from the logged-in user. Error 208 when there is none
     * (or nobody is logged in).
     */
    public static void dissociateAuthData(String platform, final UpdateListener listener) {
        JSONObject row = currentId == null ? null : USERS.get(currentId);
        JSONObject authData = row == null ? null : row.optJSONObject("authData");
        final BmobException e;
        if (authData == null || authData.remove(platform) == null) {
            e = new BmobException(NO_AUTH_DATA, "no " + platform + " auth data for the current user");
        } else {
            BmobRows.put(row, "updatedAt", BmobRows.now());
            e = null;
        }
        BmobRows.post(() -> listener.done(e));
    }

    /**
     * Logs in with a third-party account: finds the user holding auth data of that platform and
     * user id, or creates one, and makes it the current user. The listener later gets a copy of
     * the user's row: objectId, username, createdAt, updatedAt, authData and any other fields.
     */
    public static void loginWithAuthData(BmobThirdUserAuth authInfo, final LogInListener<JSONObject> listener) {
        JSONObject row = null;
        for (JSONObject user : USERS.values()) {
            JSONObject authData = user.optJSONObject("authData");
            JSONObject auth = authData == null ? null : authData.optJSONObject(authInfo.snsType);
            if (auth != null && authInfo.userId.equals(auth.optString("userId"))) {
                row = user;
                break;
            }
        }
        String now = BmobRows.now();
        if (row == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            row = new JSONObject();
            BmobRows.put(row, "objectId", id);
            BmobRows.put(row, "username", authInfo.snsType + "_" + authInfo.userId);
            BmobRows.put(row, "createdAt", now);
            BmobRows.put(row, "authData", new JSONObject());
            USERS.put(id, row);
        }
        JSONObject auth = new JSONObject();
        BmobRows.put(auth, "userId", authInfo.userId);
        BmobRows.put(auth, "accessToken", authInfo.accessToken);
        BmobRows.put(auth, "expiresIn", authInfo.expiresIn);
        JSONObject authData = row.optJSONObject("authData");
        if (authData == null) {
            authData = new JSONObject();
            BmobRows.put(row, "authData", authData);
        }
        BmobRows.put(authData, authInfo.snsType, auth);
        BmobRows.put(row, "updatedAt", now);
        currentId = row.optString("objectId");

        final JSONObject answer = BmobRows.copy(row);
        BmobRows.post(() -> listener.done(answer, null));
    }

    /** A third-party account: platform (e.g. SNS_TYPE_WEIXIN), token, expiry, user id there. */
    public static class BmobThirdUserAuth {
        private final String snsType;
        private final String accessToken;
        private final String expiresIn;
        private final String userId;

        public BmobThirdUserAuth(String snsType, String accessToken, String expiresIn, String userId) {
            this.snsType = snsType;
            this.accessToken = accessToken;
            this.expiresIn = expiresIn;
            this.userId = userId;
        }
    }
}
