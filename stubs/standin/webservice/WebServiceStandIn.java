/*
 * STAND-IN for the app's own web service, which can't be had. A small working replacement written
 * from the app's callers (com.bn.webservice.ICoreWebService, webservice/old/*, model/ws/*, the sync
 * classes in business/synchronization). It listens on 127.0.0.1 only and keeps everything in memory:
 * users and their accounts, access tokens, and for each account the rows the phone syncs and the
 * documents it uploads. Routes go by the last path segment, so ".../api/android/v6/sync" is "sync".
 *
 *   register, login            form email/password(/name) -> AuthResult with a new access token
 *                              (a new account: every right, the free plan's own fields and features, audits, tags, states)
 *   getAuthResultByAccessToken header AccessToken -> AuthResult
 *   getStartupData             everything the account holds (the AndroidStartupData lists)
 *   sync                       form "data" (OutputSyncData / MP_SendSyncData): deletes, adds (new remote
 *                              ids), updates; answers the SyncResultData dictionaries phone local id ->
 *                              remote id, with the rows the account then holds (MP_ReturnSyncData)
 *   upload*Document            multipart file -> [new document id]
 *   getDocument, getParentItemDocument, getPartnerOrderDocument   the uploaded bytes
 *   getStartupNotifications    the notifications the service holds (none)
 * Every account call needs the AccessToken header of a user that belongs to the account (AccountId
 * header or accountId query); anything else is refused with 401.
 *
 * Start: java standin.webservice.WebServiceStandIn [port]   (tests: new WebServiceStandIn().start(0))
 */
package standin.webservice;

import com.bn.constants.PermissionsEnum;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WebServiceStandIn {

    /** Each synced table: its list name (sync and startup data) and the remote key of its rows. */
    static final String[][] TABLES = {
            {"accountSettings", "accountSettingId"}, {"ownFields", "ownFieldId"},
            {"items", "itemId"}, {"itemDocuments", "itemDocumentId"},
            {"parentItems", "parentItemId"}, {"parentItemDocuments", "parentItemDocumentId"},
            {"categories", "categoryId"}, {"itemCategories", "itemCategoryId"},
            {"parentItemCategories", "parentItemCategoryId"},
            {"tags", "tagId"}, {"itemTags", "itemTagId"}, {"states", "stateId"}, {"itemStates", "itemStateId"},
            {"partners", "partnerId"}, {"partnerOrders", "partnerOrderId"},
            {"partnerOrderItems", "partnerOrderItemId"}, {"partnerOrderParentItems", "partnerOrderParentItemId"},
            {"partnerOrderDocuments", "partnerOrderDocumentId"},
            {"locations", "locationId"}, {"inOutEntries", "inOutEntryId"},
            {"audits", "auditId"}, {"auditItems", "auditItemId"}, {"auditScannedItems", "auditScannedItemId"},
            {"auditTemplates", "auditTemplateId"}, {"auditTemplateItems", "auditTemplateItemId"}};

    /** A new account's own fields: the free plan's and an audit Name; parent type, then name:value type in index order. */
    static final String[][] STARTING_FIELDS = {
            {"1", "Sarza:1", "Expirace:10", "S/N:1", "Pic:8"}, {"2", "Name:1", "Barcode:5", "Min Count:9", "Pic:8"},
            {"3", "Name:1", "Box:1"}, {"5", "Name:1", "Address:1", "Phone:1", "Zip:1"},
            {"6", "Name:1", "Address:1", "Phone:1", "Zip:1"}, {"7", "Name:1"}, {"8", "Name:1"}, {"11", "Name:1"}};

    /** The features a new account has on: the free plan's, and audits, audit templates, tags and states. */
    static final String[] STARTING_FEATURES = {"FEATURE_CATEGORIES", "CUSTOMERS", "SUPPLIERS", "FEATURE_PARENT_ITEMS",
            "FEATURE_MOBILE_SCANNER_CAMERA", "FEATURE_MOBILE_SCANNER_BLUETOOTH", "FEATURE_MOBILE_SCANNER_NFC",
            "FEATURE_MOBILE_EXCEL_EXPORT", "FEATURE_MOBILE_EXCEL_IMPORT", "FEATURE_GPS_LOCATION",
            "AUDITS", "FEATURE_AUDIT_TEMPLATE", "FEATURE_TAGS", "FEATURE_STATES"};

    static class User {
        int userId;
        String email, password, name;
        List<Account> accounts = new ArrayList<>();
    }

    static class Account {
        int accountId;
        String name;
        User owner;
        int nextId = 1;
        /** list name -> remote id -> row, as the phone sent it (its own local ids taken out) */
        Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
        /** "list name/remote id" -> uploaded file */
        Map<String, byte[]> files = new HashMap<>();

        Map<Integer, JsonObject> table(String name) {
            Map<Integer, JsonObject> rows = tables.get(name);
            if (rows == null) {
                rows = new LinkedHashMap<>();
                tables.put(name, rows);
            }
            return rows;
        }
    }

    static class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<Integer, Account> accounts = new HashMap<>();
    private int nextUserId = 1, nextAccountId = 1;
    private HttpServer server;

    /** Starts listening on 127.0.0.1 (port 0: any free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return getBaseUrl();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a further account to a registered user (an account another user shared with them). */
    public synchronized int addAccount(String email, String accountName) {
        User user = usersByEmail.get(email.trim().toLowerCase());
        return newAccount(user, accountName).accountId;
    }

    /** The rows an account holds in one list (a copy), e.g. rows(accountId, "items"). */
    public synchronized List<JsonObject> rows(int accountId, String listName) {
        return new ArrayList<>(accounts.get(accountId).table(listName).values());
    }

    private Account newAccount(User user, String name) {
        Account account = new Account();
        account.accountId = nextAccountId++;
        account.name = name;
        account.owner = user;
        user.accounts.add(account);
        accounts.put(account.accountId, account);
        // its owner holds every right there is
        try {
            for (Field right : PermissionsEnum.class.getFields())
                newRow(account, "permissions", "permissionId").addProperty("permissionTypeId", right.getInt(null));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (String key : STARTING_FEATURES) {
            JsonObject setting = newRow(account, "accountSettings", "accountSettingId");
            setting.addProperty("accountId", account.accountId);
            setting.addProperty("key", key);
            setting.addProperty("value", "1");
        }
        for (String[] kind : STARTING_FIELDS) {
            for (int index = 1; index < kind.length; index++) {
                JsonObject field = newRow(account, "ownFields", "ownFieldId");
                int colon = kind[index].lastIndexOf(':');
                field.addProperty("parentTypeId", Integer.parseInt(kind[0]));
                field.addProperty("index", index);
                field.addProperty("name", kind[index].substring(0, colon));
                field.addProperty("valueTypeId", Integer.parseInt(kind[index].substring(colon + 1)));
            }
        }
        return account;
    }

    /** A new row of the account's table, with a new remote id under the table's key. */
    private static JsonObject newRow(Account account, String table, String key) {
        JsonObject row = new JsonObject();
        int id = account.nextId++;
        row.addProperty(key, id);
        account.table(table).put(id, row);
        return row;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private synchronized Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, StandardCharsets.UTF_8)) : new HashMap<String, String>();

        switch (method) {
            case "register":
                return register(form.get("email"), form.get("password"), form.get("name"));
            case "login":
                return login(form.get("email"), form.get("password"));
        }

        User user = usersByToken.get(exchange.getRequestHeaders().getFirst("AccessToken"));
        if (user == null) return error(401, "Unauthorized");
        if (method.equals("getauthresultbyaccesstoken"))
            return json(200, authResult(user, exchange.getRequestHeaders().getFirst("AccessToken")));

        String accountId = exchange.getRequestHeaders().getFirst("AccountId");
        if (accountId == null) accountId = query.get("accountId");
        Account account = accountId == null ? null : accounts.get(Integer.parseInt(accountId.trim()));
        if (account == null || !user.accounts.contains(account)) return error(401, "Unauthorized");

        switch (method) {
            case "getstartupdata":
                return json(200, startupData(account));
            case "getstartupnotifications":
                return json(200, new JsonArray());
            case "sync":
                if (form.get("data") == null) return error(400, "No data");
                return json(200, sync(account, user, JsonParser.parseString(form.get("data")).getAsJsonObject()));
            case "uploaditemdocument":
                return upload(account, "itemDocuments", body, contentType);
            case "uploadparentitemdocument":
                return upload(account, "parentItemDocuments", body, contentType);
            case "uploadpartnerorderdocument":
                return upload(account, "partnerOrderDocuments", body, contentType);
            case "getdocument":
                return download(account, "itemDocuments", query.get("itemDocumentId"));
            case "getparentitemdocument":
                return download(account, "parentItemDocuments", query.get("documentId"));
            case "getpartnerorderdocument":
                return download(account, "partnerOrderDocuments", query.get("documentId"));
        }
        return error(404, "Unknown method " + method);
    }

    private Reply register(String email, String password, String name) {
        if (isEmpty(email) || isEmpty(password) || isEmpty(name)) return error(400, "Email, password and name are needed");
        String key = email.trim().toLowerCase();
        if (usersByEmail.containsKey(key)) return error(409, "This email is already registered");
        User user = new User();
        user.userId = nextUserId++;
        user.email = email.trim();
        user.password = password;
        user.name = name;
        usersByEmail.put(key, user);
        newAccount(user, name);
        return json(200, authResult(user, newToken(user)));
    }

    private Reply login(String email, String password) {
        User user = email == null ? null : usersByEmail.get(email.trim().toLowerCase());
        if (user == null || !user.password.equals(password)) return error(401, "Wrong email or password");
        return json(200, authResult(user, newToken(user)));
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    private JsonObject authResult(User user, String token) {
        JsonObject result = new JsonObject();
        result.addProperty("email", user.email);
        result.addProperty("userName", user.name);
        result.addProperty("accessToken", token);
        result.addProperty("userId", user.userId);
        JsonArray list = new JsonArray();
        for (Account account : user.accounts) {
            JsonObject dto = new JsonObject();
            dto.addProperty("accountId", account.accountId);
            dto.addProperty("name", account.name);
            list.add(dto);
        }
        result.add("accounts", list);
        return result;
    }

    private JsonObject startupData(Account account) {
        JsonObject data = new JsonObject();
        for (String name : new String[]{"permissions", "localizationValues", "customEnum", "customEnumData"})
            data.add(name, list(account.table(name)));
        for (String[] table : TABLES)
            data.add(table[0], list(account.table(table[0])));
        return data;
    }

    private JsonArray list(Map<Integer, JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows.values()) array.add(row.deepCopy());
        return array;
    }

    /**
     * Applies one OutputSyncData: deletes by remote id, gives each added row a new remote id,
     * merges updated rows, then points references to rows added in the same batch (the phone's
     * localXxxId) at their new remote ids. Answers local id -> remote id for each added or updated
     * row, per table, under the SyncResultData names (itemId -> itemDict), and after them the rows
     * the account holds and the user, under the MP_ReturnSyncData names.
     */
    private JsonObject sync(Account account, User user, JsonObject data) {
        Map<String, Map<Integer, Integer>> added = new HashMap<>();
        List<JsonObject> received = new ArrayList<>();
        JsonObject result = new JsonObject();
        for (String[] table : TABLES) {
            String name = table[0], key = table[1];
            Map<Integer, JsonObject> rows = account.table(name);
            JsonObject dict = new JsonObject();
            result.add(key.substring(0, key.length() - 2) + "Dict", dict);

            for (JsonElement id : array(data, name + "ToDeleteIds")) {
                rows.remove(id.getAsInt());
                account.files.remove(name + "/" + id.getAsInt());
            }
            Map<Integer, Integer> newIds = new HashMap<>();
            added.put(name, newIds);
            for (JsonElement element : array(data, name + "ToAdd")) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                int remoteId = account.nextId++;
                newIds.put(intOf(row, "localId"), remoteId);
                dict.addProperty(String.valueOf(intOf(row, "localId")), remoteId);
                row.addProperty(key, remoteId);
                rows.put(remoteId, row);
                received.add(row);
            }
            for (JsonElement element : array(data, name + "ToUpdate")) {
                JsonObject row = element.getAsJsonObject();
                int remoteId = intOf(row, key);
                if (remoteId <= 0) continue;
                JsonObject stored = rows.get(remoteId);
                if (stored == null) {
                    stored = new JsonObject();
                    rows.put(remoteId, stored);
                }
                for (Map.Entry<String, JsonElement> field : row.entrySet()) stored.add(field.getKey(), field.getValue());
                dict.addProperty(String.valueOf(intOf(row, "localId")), remoteId);
                received.add(stored);
            }
        }
        for (JsonObject row : received) resolveLocalReferences(row, added);
        for (Map.Entry<String, JsonElement> list : startupData(account).entrySet()) result.add(list.getKey(), list.getValue());
        JsonObject userRow = new JsonObject();
        userRow.addProperty("user_id", user.userId);
        userRow.addProperty("name", user.name);
        userRow.addProperty("email", user.email);
        result.add("user", userRow);
        return result;
    }

    /** localItemId 5 with itemId 0 becomes itemId = the id item 5 got in this batch; local ids are the phone's own. */
    private void resolveLocalReferences(JsonObject row, Map<String, Map<Integer, Integer>> added) {
        for (String field : new ArrayList<>(row.keySet())) {
            if (!field.startsWith("local") || field.equals("localId") || !field.endsWith("Id")
                    || !Character.isUpperCase(field.charAt(5))) continue;
            String remoteField = Character.toLowerCase(field.charAt(5)) + field.substring(6);
            String table = tableOfKey(remoteField);
            int localValue = intOf(row, field);
            if (table != null && localValue > 0 && intOf(row, remoteField) <= 0 && added.get(table).containsKey(localValue))
                row.addProperty(remoteField, added.get(table).get(localValue));
            row.addProperty(field, 0);
        }
        row.addProperty("localId", 0);
        row.addProperty("update", 0);
        row.addProperty("delete", 0);
    }

    /** The table whose remote key the field names: itemId -> items, fromLocationId -> locations. */
    private static String tableOfKey(String field) {
        String found = null;
        int length = 0;
        for (String[] table : TABLES) {
            if (field.toLowerCase().endsWith(table[1].toLowerCase()) && table[1].length() > length) {
                found = table[0];
                length = table[1].length();
            }
        }
        return found;
    }

    private Reply upload(Account account, String table, byte[] body, String contentType) {
        Object[] file = firstFile(body, contentType);
        if (file == null) return error(400, "No file");
        String key = null;
        for (String[] t : TABLES) if (t[0].equals(table)) key = t[1];
        int remoteId = account.nextId++;
        JsonObject row = new JsonObject();
        row.addProperty(key, remoteId);
        row.addProperty("originalFileName", (String) file[0]);
        account.table(table).put(remoteId, row);
        account.files.put(table + "/" + remoteId, (byte[]) file[1]);
        JsonArray ids = new JsonArray();
        ids.add(remoteId);
        return json(200, ids);
    }

    private Reply download(Account account, String table, String id) {
        byte[] data = id == null ? null : account.files.get(table + "/" + id.trim());
        if (data == null) return error(404, "No such document");
        return new Reply(200, data, "application/octet-stream");
    }

    /** The file name and bytes of the first part of a multipart/form-data body that carries a file. */
    private static Object[] firstFile(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                byte[] data = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, data, 0, data.length);
                return new Object[]{fileName, data};
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonArray array(JsonObject data, String name) {
        JsonElement element = data.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static int intOf(JsonObject row, String name) {
        JsonElement element = row.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber() ? element.getAsInt() : 0;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private Reply json(int code, JsonElement element) {
        return new Reply(code, gson.toJson(element).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The error body the app reads with ApiError.parseError: {"code":..,"message":..}. */
    private Reply error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return json(code, error);
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        WebServiceStandIn standIn = new WebServiceStandIn();
        String url = standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Web service stand-in listening on " + url + " (set it as the app's base URL)");
    }
}
