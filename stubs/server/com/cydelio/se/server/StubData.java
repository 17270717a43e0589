/*
 * Stand-in for the data and work of the company's REST back end (see StubServer): the seed, the stored
 * customers and documents, and what is computed from them (balances, non-paid invoices, totals,
 * statements, stock, reports).
 */
package com.cydelio.se.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.cydelio.se.server.StubServer.HttpError;
import static com.cydelio.se.server.StubServer.Raw;
import static com.cydelio.se.server.StubServer.Req;

/**
 * Loads a JSON seed, from the seed.json resource next to this class or else from the file named by
 * the cydelio.seed system property, and copies each of its top-level arrays into an in-memory
 * table of JSON rows. routes() registers on a StubServer the handlers that read and change these
 * tables; every route registered with on() rather than open() runs with the user that authorize()
 * found for the bearer token in sessions. Posted documents of each Kind are stored with the next
 * id, and a generated reference and date when none is posted; their details, links, attachments
 * and notes are kept as separate rows. Balances, paid status, lateness, totals, statements and
 * stock are not stored: they are computed again from the tables on each request. nextId keeps the
 * highest id handed out per table in lastIds, so an id freed by a delete is not given out again.
 * Uploaded files are held in memory by a generated name until file() returns them.
 */
class StubData {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    /** One kind of document: its path, bulk path, transaction code, key fields and effect on the balance. */
    static class Kind {
        final String path, bulk, code, date, ref, value, en, ar;
        final int sign;

        Kind(String path, String bulk, String code, String date, String ref, String value, int sign, String en, String ar) {
            this.path = path;
            this.bulk = bulk;
            this.code = code;
            this.date = date;
            this.ref = ref;
            this.value = value;
            this.sign = sign;
            this.en = en;
            this.ar = ar;
        }
    }

    static final Kind[] KINDS = {
            new Kind("SalesOrders", "bulkSalesOrders", "000", "salesOrderDate", "salesOrderReferance", "totalInvoiceValue", 0, "Sales order", "طلب بيع"),
            new Kind("SalesInvoices", "bulkSalesInvoices", "001", "salesInvoiceDate", "salesInvoiceReference", "totalInvoiceValue", 1, "Sales invoice", "فاتورة مبيعات"),
            new Kind("SalesReturns", "bulkSalesReturns", "002", "salesReturnDate", "salesReturnReference", "totalInvoiceValue", -1, "Sales return", "مرتجع مبيعات"),
            new Kind("Checks", "bulkChecks", "003", "checkDate", "checkReference", "checkValue", -1, "Check", "شيك"),
            new Kind("Reciepts", "bulkReciepts", "004", "recieptDate", "recieptNumber", "recieptValue", -1, "Receipt", "سند قبض"),
            new Kind("CreditMemos", "bulkCreditMemos", "005", "memoDate", "memoReference", "memoValue", -1, "Credit memo", "إشعار دائن"),
            new Kind("StockTransfers", "bulkStockTransfers", "007", "stockTransferDate", "stockTransferReference", null, 0, "Stock transfer", "تحويل مخزني"),
            new Kind("StockWithdrawals", "bulkWithdrawals", "008", "stockWithdrawalDate", "stockWithdrawalReference", null, 0, "Stock withdrawal", "سحب مخزني"),
            new Kind("ShelfInventory", "bulkShelfInventory", "009", "shelfInventoryDate", "shelfInventoryReference", null, 0, "Shelf inventory", "جرد رف"),
    };

    /** Query parameters with a meaning of their own; every other one filters on the field of that name. */
    static final Set<String> RESERVED = Set.of("search", "sorting", "sortingdir", "skip", "take", "startdate", "enddate",
            "isimportatnt", "isimportant", "justdata", "onlynonpaid", "onlydues", "latitude", "longitude", "distance",
            "language", "lan", "chkstore");

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();

    StubData() throws IOException {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (String name : seed.keySet())
            if (seed.get(name).isJsonArray())
                tables.put(name, objects(seed.getAsJsonArray(name).deepCopy()));
        for (String name : tables.keySet())
            lastIds.put(name, nextId(name, "id") - 1);
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StubData.class.getResourceAsStream("seed.json")) {
            if (in != null)
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path file = Paths.get(System.getProperty("cydelio.seed", "stubs/server/com/cydelio/se/server/seed.json"));
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    // ---- JSON helpers

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array)
            list.add(e.getAsJsonObject());
        return list;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = key == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static boolean b(JsonObject o, String key) {
        return "true".equalsIgnoreCase(s(o, key));
    }

    static LocalDate date(String v) {
        if (v == null || v.trim().isEmpty())
            return null;
        String t = v.trim().split("[ T]")[0];
        for (String p : new String[]{"d/M/yyyy", "yyyy-M-d", "d-M-yyyy", "yyyy/M/d"})
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(p));
            } catch (DateTimeParseException e) {
                // next pattern
            }
        return null;
    }

    static boolean sameValue(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException | NullPointerException e) {
            return a != null && a.equalsIgnoreCase(b);
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, Object value) {
        for (JsonObject o : table(table))
            if (sameValue(s(o, key), String.valueOf(value)))
                return o;
        return null;
    }

    JsonObject get(String table, String key, Object value) {
        JsonObject o = find(table, key, value);
        if (o == null)
            throw new HttpError(404, table + " " + value + " not found");
        return o;
    }

    int nextId(String table, String key) {
        int max = lastIds.getOrDefault(table, 0);
        for (JsonObject o : table(table))
            max = Math.max(max, i(o, key));
        lastIds.put(table, max + 1);
        return max + 1;
    }

    static Kind kind(String name) {
        for (Kind k : KINDS)
            if (k.path.equalsIgnoreCase(name) || sameValue(k.code, name) || k.en.replace(" ", "").equalsIgnoreCase(name))
                return k;
        for (Kind k : KINDS)
            if (name != null && k.path.toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT)))
                return k;
        throw new HttpError(404, "Unknown document type " + name);
    }

    // ---- routes

    void routes(StubServer server) {
        server.open("POST", "Auth/token", this::login);
        server.open("POST", "Auth/ForgotPass", this::forgotPassword);

        server.on("GET", "Users", r -> map(table("users"), this::apiUser));
        server.on("GET", "Users/myteam", this::myTeam);
        server.on("GET", "Users/totals", r -> userTotals(r.qInt("id", i(r.user, "id"))));
        server.on("GET", "Users/(\\d+)", r -> apiUser(get("users", "id", r.arg(1))));

        server.on("GET", "Definition/(\\w+)", r -> page(table(definition(r.arg(1))), r));

        server.on("GET", "Customers", r -> list("customers", r));
        server.on("GET", "Customers/statement", this::statement);
        server.on("GET", "Customers/quantityDiscounts/(\\d+)", r -> filter(table("customerQuantityDiscounts"), o -> i(o, "customerId") == r.intArg(1)));
        server.on("GET", "Customers/GetCustomerByCode/([^/]+)/([^/]+)", r -> customerByCode(r.arg(1)));
        server.on("GET", "Customers/(\\d+)", r -> customer(get("customers", "id", r.arg(1))));
        server.on("POST", "Customers", r -> createCustomer(r.body(), r.user));
        server.on("POST", "Customers/bulkCustomers", r -> {
            int n = 0;
            for (JsonObject c : objects(r.body().getAsJsonArray("items"))) {
                createCustomer(c, r.user);
                n++;
            }
            return n;
        });
        server.on("POST", "Customers/upload", this::upload);
        server.on("PUT", "Customers/important/(\\d+)", r -> markImportant(get("customers", "id", r.arg(1)), r));
        server.on("PUT", "Customers/(\\d+)", r -> updateCustomer(r.intArg(1), r.body(), r.user));
        server.on("DELETE", "Customers/(\\d+)", r -> table("customers").remove(get("customers", "id", r.arg(1))) ? r.intArg(1) : 0);

        server.on("GET", "SalesInvoices/nonpaid", this::nonPaid);
        server.on("GET", "SalesInvoices/totals", this::invoiceTotals);
        server.on("GET", "SalesInvoices/Details", this::soldItems);
        server.on("GET", "SalesInvoices/salesInvoiceDueDate/(\\d+)/(.+)", r -> dueDate(get("customers", "id", r.arg(1)), monthFirst(r.arg(2))));

        String kinds = "(SalesOrders|SalesInvoices|SalesReturns|Checks|Reciepts|CreditMemos|StockTransfers|StockWithdrawals|ShelfInventory)";
        server.on("GET", kinds, r -> list(kind(r.arg(1)).path, r));
        server.on("GET", kinds + "/(\\d+)", r -> view(kind(r.arg(1)).path, get(kind(r.arg(1)).path, "id", r.arg(2))));
        server.on("POST", kinds, r -> create(kind(r.arg(1)), r.body(), r.user, null));
        server.on("POST", kinds + "/(bulk\\w+)", r -> {
            Kind k = kind(r.arg(1));
            if (!k.bulk.equalsIgnoreCase(r.arg(2)))
                throw new HttpError(404, "No endpoint " + r.arg(0));
            int n = 0;
            for (JsonObject post : objects(r.body().getAsJsonArray("items"))) {
                create(k, post, r.user, null);
                n++;
            }
            return n;
        });
        server.on("POST", kinds + "/duplicate/(\\d+)", r -> duplicate(kind(r.arg(1)), r.intArg(2), r.user));
        server.on("PUT", kinds + "/review/(\\d+)", r -> review(get(kind(r.arg(1)).path, "id", r.arg(2)), r));
        server.on("PUT", kinds + "/important/(\\d+)", r -> markImportant(get(kind(r.arg(1)).path, "id", r.arg(2)), r));
        server.on("PUT", kinds + "/(\\d+)", r -> create(kind(r.arg(1)), r.body(), r.user, get(kind(r.arg(1)).path, "id", r.arg(2))));
        server.on("DELETE", kinds + "/(\\d+)", r -> delete(kind(r.arg(1)), get(kind(r.arg(1)).path, "id", r.arg(2))));

        server.on("GET", "Items", r -> page(search(table("items"), r.q("search")), r));
        server.on("GET", "Items/units/(\\d+)", r -> units(get("items", "item_Id", r.arg(1))));
        server.on("GET", "Items/Itembarcode/([^/]+)", r -> itemByBarcode(r.arg(1)));
        server.on("GET", "Items/itemPrice/(\\d+)/(\\d+)/(\\d+)", r -> price(get("items", "item_Id", r.arg(1)), r.intArg(2), find("customers", "id", r.arg(3))));
        server.on("GET", "Items/stock", this::stock);

        server.on("GET", "Attachments/attachmentsTypes", r -> table("attachmentTypes"));
        server.on("POST", "Attachments/upload", this::upload);
        for (String name : new String[]{"Attachments", "Notes", "Visits"}) {
            server.on("GET", name, r -> filter(table(name), matches(r)));
            server.on("POST", name, r -> saveEntry(name, r.body(), r.user, null));
            server.on("PUT", name + "/([^/]+)", r -> saveEntry(name, r.body(), r.user, get(name, "id", r.arg(1))));
            server.on("DELETE", name + "/([^/]+)", r -> table(name).remove(get(name, "id", r.arg(1))));
        }
        server.on("GET", "SandLinks", this::sanadLinks);
        server.on("GET", "report", this::report);
    }

    // ---- sessions and users

    private Object login(Req r) {
        JsonObject post = r.body();
        String name = null, password = null;
        for (String key : post.keySet()) {
            String k = key.toLowerCase(Locale.ROOT);
            if (k.equals("username") || k.equals("email"))
                name = s(post, key);
            else if (k.equals("password"))
                password = s(post, key);
        }
        JsonObject user = userNamed(name);
        if (user == null || password == null || !password.equals(s(user, "password"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            // The codes the app's login maps to its own messages.
            error.addProperty("error_description", user == null ? "user_not_found!" : "wrong_password");
            throw new HttpError(400, error);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        LocalDate expires = LocalDate.now().plusDays(30);
        JsonObject session = new JsonObject();
        session.addProperty("userId", i(user, "id"));
        session.addProperty("expires", expires.toString());
        sessions.put(token, session);

        JsonObject company = seed.getAsJsonObject("company");
        JsonObject manager = find("users", "id", i(user, "managerId"));
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.addProperty("token_type", "bearer");
        res.addProperty("expiration", expires.format(DAY));
        for (String k : new String[]{"id", "userName", "email", "firstName", "lastName", "userImageUrl", "defaultBranchId", "defaultStoreId", "defaultAccountId"})
            res.add(k, user.get(k));
        for (String k : new String[]{"companyId", "companyName", "companyEName", "companyToken", "database"})
            res.add(k, company.get(k));
        res.addProperty("managerId", String.valueOf(i(user, "managerId")));
        res.addProperty("managerEmail", manager == null ? "" : s(manager, "email"));
        res.add("roles", user.get("roles"));
        return res;
    }

    private JsonObject userNamed(String name) {
        for (JsonObject u : table("users"))
            if (name != null && (name.equalsIgnoreCase(s(u, "userName")) || name.equalsIgnoreCase(s(u, "email"))))
                return u;
        return null;
    }

    private Object forgotPassword(Req r) {
        JsonObject post = r.body();
        JsonObject user = null;
        for (String key : post.keySet())
            if (post.get(key).isJsonPrimitive() && user == null)
                user = userNamed(s(post, key));
        if (user == null)
            throw new HttpError(400, "No user has this e-mail");
        String code = UUID.randomUUID().toString().substring(0, 8);
        user.addProperty("resetCode", code);
        System.out.println("Password reset code for " + s(user, "email") + ": " + code);
        return "A reset code was sent to " + s(user, "email");
    }

    JsonObject authorize(String header) {
        String token = header == null ? "" : header.replaceFirst("(?i)^bearer\\s+", "").trim();
        JsonObject session = sessions.get(token);
        if (session == null || LocalDate.parse(s(session, "expires")).isBefore(LocalDate.now()))
            throw new HttpError(401, "Authorization has been denied for this request.");
        return get("users", "id", i(session, "userId"));
    }

    private JsonObject apiUser(JsonObject user) {
        JsonObject company = seed.getAsJsonObject("company");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "userName", "email", "firstName", "lastName", "mobile", "level", "userImageUrl"})
            o.add(k, user.get(k));
        for (String k : new String[]{"companyName", "companyEName", "companyToken", "companyLocalDatabase", "companyBackofficeDatabase"})
            o.add(k, company.get(k));
        o.addProperty("companyId", s(company, "companyId"));
        o.addProperty("secondName", s(user, "lastName"));
        o.addProperty("defaultBranch", s(user, "defaultBranchId"));
        o.addProperty("defaultStore", s(user, "defaultStoreId"));
        o.addProperty("defaultAccount", s(user, "defaultAccountId"));
        return o;
    }

    private Object myTeam(Req r) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject u : filter(table("users"), o -> i(o, "managerId") == i(r.user, "id"))) {
            JsonObject o = apiUser(u);
            for (String k : new String[]{"defaultBranchId", "defaultStoreId", "defaultAccountId", "level"})
                o.add(k, u.get(k));
            o.addProperty("customersCount", filter(table("customers"), c -> i(c, "userId") == i(u, "id")).size());
            team.add(o);
        }
        return team;
    }

    static String definition(String name) {
        for (String table : new String[]{"Stores", "Currencies", "bankAccounts", "Branches", "customerCategories", "customerGroups",
                "customerQuantityDiscounts", "priceStrategies", "sellingOrderTypes", "units", "stockWithdrawalTypes", "stockTransferTypes"})
            if (table.equalsIgnoreCase(name))
                return Character.toLowerCase(table.charAt(0)) + table.substring(1);
        throw new HttpError(404, "No definition " + name);
    }

    // ---- lists

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows)
            if (keep.test(o))
                out.add(o);
        return out;
    }

    static <T> List<T> map(List<JsonObject> rows, java.util.function.Function<JsonObject, T> f) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : rows)
            out.add(f.apply(o));
        return out;
    }

    /** Rows whose fields equal every non-reserved query parameter that names one of their fields. */
    static Predicate<JsonObject> matches(Req r) {
        return o -> {
            for (Map.Entry<String, String> p : r.query.entrySet()) {
                if (RESERVED.contains(p.getKey()) || p.getValue().isEmpty())
                    continue;
                for (String field : o.keySet())
                    if (field.equalsIgnoreCase(p.getKey()) && !sameValue(s(o, field), p.getValue()))
                        return false;
            }
            return true;
        };
    }

    static List<JsonObject> search(List<JsonObject> rows, String text) {
        if (text == null)
            return rows;
        String t = text.toLowerCase(Locale.ROOT);
        return filter(rows, o -> {
            for (String k : o.keySet())
                if (o.get(k).isJsonPrimitive() && o.get(k).getAsString().toLowerCase(Locale.ROOT).contains(t))
                    return true;
            return false;
        });
    }

    static List<JsonObject> page(List<JsonObject> rows, Req r) {
        int skip = Math.max(0, r.qInt("Skip", 0));
        int take = r.qInt("Take", 0);
        int end = take <= 0 ? rows.size() : Math.min(rows.size(), skip + take);
        return skip >= end ? new ArrayList<>() : new ArrayList<>(rows.subList(skip, end));
    }

    /** Customers or documents with the query's filters, search, dates, sorting (0..3, SortingDir 1 = descending) and paging. */
    List<JsonObject> list(String table, Req r) {
        boolean customers = table.equals("customers");
        Kind k = customers ? null : kind(table);
        List<JsonObject> rows = map(filter(table(table), matches(r)), o -> view(table, o));
        rows = search(rows, r.q("search"));
        String important = r.q(customers ? "IsImportant" : "IsImportatnt");
        if ("true".equalsIgnoreCase(important))
            rows = filter(rows, o -> b(o, "isImportant"));
        if ("true".equalsIgnoreCase(r.q("onlyNonPaid")))
            rows = filter(rows, o -> d(o, "totalInvoiceValue") - d(o, "currentPaidAmount") > 0.005);
        LocalDate from = date(r.q("StartDate")), to = date(r.q("EndDate"));
        if (k != null && (from != null || to != null))
            rows = filter(rows, o -> {
                LocalDate at = date(s(o, k.date));
                return at != null && (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to));
            });
        Comparator<JsonObject> order;
        int sorting = r.qInt("Sorting", -1);
        if (customers) {
            String[] keys = {"name", "code", "balance", "lastSalesInvoiceDate"};
            String key = sorting >= 0 && sorting < 4 ? keys[sorting] : "id";
            order = key.equals("lastSalesInvoiceDate") ? Comparator.comparing(o -> date(s(o, key)), Comparator.nullsFirst(Comparator.naturalOrder()))
                    : key.equals("balance") || key.equals("id") ? Comparator.comparingDouble(o -> d(o, key)) : Comparator.comparing(o -> String.valueOf(s(o, key)));
        } else {
            String[] keys = {k.date, k.ref, k.value, "customerName"};
            String key = sorting >= 0 && sorting < 4 && keys[sorting] != null ? keys[sorting] : "id";
            order = key.equals(k.date) ? Comparator.comparing(o -> date(s(o, key)), Comparator.nullsFirst(Comparator.naturalOrder()))
                    : key.equals(k.value) || key.equals("id") ? Comparator.comparingDouble(o -> d(o, key)) : Comparator.comparing(o -> String.valueOf(s(o, key)));
        }
        if (r.qInt("SortingDir", 0) == 1)
            order = order.reversed();
        rows.sort(order);
        if (customers && r.q("Latitude") != null && r.q("Longitude") != null) {
            double lat = Double.parseDouble(r.q("Latitude")), lon = Double.parseDouble(r.q("Longitude"));
            double max = r.q("Distance") == null ? Double.MAX_VALUE : Double.parseDouble(r.q("Distance"));
            rows = filter(rows, o -> km(lat, lon, d(o, "latitude"), d(o, "longitude")) <= max);
            rows.sort(Comparator.comparingDouble(o -> km(lat, lon, d(o, "latitude"), d(o, "longitude"))));
        }
        return page(rows, r);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JsonObject view(String table, JsonObject o) {
        if (table.equals("customers"))
            return customer(o);
        if (!table.equals("SalesInvoices"))
            return o;
        JsonObject v = o.deepCopy();
        double total = d(o, "totalInvoiceValue"), paid = paid(o);
        v.addProperty("currentPaidAmount", paid);
        v.addProperty("salesInvoicePaidStatus", paid <= 0.005 ? 0 : paid < total - 0.005 ? 1 : 2);
        LocalDate due = date(s(o, "salesInvoiceDueDate"));
        v.addProperty("isPaymentLate", paid < total - 0.005 && due != null && due.isBefore(LocalDate.now()));
        return v;
    }

    // ---- customers

    private JsonObject customer(JsonObject c) {
        JsonObject v = c.deepCopy();
        int id = i(c, "id");
        double balance = d(c, "openingBalance"), nonPosted = 0, overDue = 0;
        for (Kind k : KINDS)
            for (JsonObject doc : filter(table(k.path), o -> i(o, "customerId") == id)) {
                balance += k.sign * d(doc, k.value);
                if (!b(doc, "isPosted"))
                    nonPosted += k.sign * d(doc, k.value);
            }
        LocalDate last = null, lastPayment = null;
        for (JsonObject inv : filter(table("SalesInvoices"), o -> i(o, "customerId") == id)) {
            JsonObject iv = view("SalesInvoices", inv);
            if (b(iv, "isPaymentLate"))
                overDue += d(iv, "totalInvoiceValue") - d(iv, "currentPaidAmount");
            LocalDate at = date(s(inv, "salesInvoiceDate"));
            if (at != null && (last == null || at.isAfter(last)))
                last = at;
        }
        for (String payments : new String[]{"Reciepts", "Checks"})
            for (JsonObject doc : filter(table(payments), o -> i(o, "customerId") == id)) {
                LocalDate at = date(s(doc, kind(payments).date));
                if (at != null && (lastPayment == null || at.isAfter(lastPayment)))
                    lastPayment = at;
            }
        v.addProperty("balance", balance);
        v.addProperty("totalBalance", balance);
        v.addProperty("nonPostedBalance", nonPosted);
        v.addProperty("overDueBalance", overDue);
        v.addProperty("lastSalesInvoiceDate", last == null ? null : last.format(DAY));
        v.addProperty("lastSandLinkDate", lastPayment == null ? null : lastPayment.format(DAY));
        JsonObject totals = totals(filter(table("SalesInvoices"), o -> i(o, "customerId") == id));
        v.addProperty("thisMonthInvoicesAmount", d(totals, "thisMonthAmount"));
        v.addProperty("lastMonthInvoicesAmount", d(totals, "lastMonthAmount"));
        v.addProperty("lastMonthInvoicesAmmount", d(totals, "lastMonthAmount"));
        v.addProperty("lastTwoMonthesInvoicesAmount", d(totals, "lastTwoMonthesAmount"));
        v.addProperty("lastThreeMonthesInvoicesAmount", d(totals, "lastThreeMonthesAmount"));
        v.add("quantityDiscounts", array(filter(table("customerQuantityDiscounts"), o -> i(o, "customerId") == id)));
        return v;
    }

    private Object customerByCode(String code) {
        for (JsonObject c : table("customers"))
            if (code.equalsIgnoreCase(s(c, "code")) || code.equals(s(c, "item_barcode")))
                return customer(c);
        throw new HttpError(404, "No customer with code " + code);
    }

    private int createCustomer(JsonObject body, JsonObject user) {
        JsonObject c = body.deepCopy();
        int id = nextId("customers", "id");
        c.addProperty("id", id);
        if (c.get("userId") == null || i(c, "userId") == 0)
            c.addProperty("userId", i(user, "id"));
        if (s(c, "code") == null || s(c, "code").isEmpty() || b(c, "autoGenerateSKU"))
            c.addProperty("code", String.format("C%03d", id));
        c.addProperty("enterDate", LocalDateTime.now().format(STAMP));
        discounts(id, take(c, "quantityDiscounts"));
        table("customers").add(c);
        return id;
    }

    /** The customer's quantity discounts become the posted list (none posted: they stay as they are). */
    private void discounts(int customerId, JsonArray posted) {
        if (posted == null)
            return;
        table("customerQuantityDiscounts").removeIf(o -> i(o, "customerId") == customerId);
        for (JsonElement e : posted) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("id", nextId("customerQuantityDiscounts", "id"));
            q.addProperty("customerId", customerId);
            table("customerQuantityDiscounts").add(q);
        }
    }

    private int updateCustomer(int id, JsonObject body, JsonObject user) {
        JsonObject c = get("customers", "id", id);
        // The owner and creation date stay as stored when the post leaves them empty (0 / ""), as a document keeps its owner.
        for (String k : body.keySet())
            if (!k.equals("id") && !k.equals("quantityDiscounts") && !(k.equals("userId") && i(body, k) == 0)
                    && !(k.equals("enterDate") && (s(body, k) == null || s(body, k).isEmpty())))
                c.add(k, body.get(k));
        discounts(id, take(body.deepCopy(), "quantityDiscounts"));
        c.addProperty("LastModifiedUserId", i(user, "id"));
        c.addProperty("LastModifiedDate", LocalDateTime.now().format(STAMP));
        return id;
    }

    private JsonObject markImportant(JsonObject o, Req r) {
        boolean important = b(r.body(), "important");
        o.addProperty("isImportant", important);
        boolean customer = o.has("code") && o.has("name");
        o.addProperty(customer ? "ImportantUserId" : "importantUserId", i(r.user, "id"));
        o.addProperty(customer ? "ImportantDate" : "importantDate", LocalDateTime.now().format(STAMP));
        return o;
    }

    // ---- documents

    /** Stores a posted document (new, or over {@code old}): names joined in, items become details, links kept apart. */
    private int create(Kind k, JsonObject post, JsonObject user, JsonObject old) {
        JsonObject doc = post.deepCopy();
        JsonArray items = take(doc, "items"), attachments = take(doc, "attatchments"), notes = take(doc, "notes"), links = take(doc, "sanadLinks");
        int id = old == null ? nextId(k.path, "id") : i(old, "id");
        doc.addProperty("id", id);
        doc.addProperty("userId", old == null ? i(user, "id") : i(old, "userId"));
        if (doc.has("priceType")) // the model's number; an app may post it as text ("" for none)
            doc.addProperty("priceType", i(doc, "priceType"));
        if (s(doc, k.ref) == null || s(doc, k.ref).isEmpty() || (old == null && b(doc, "autoGenerateSKU")))
            doc.addProperty(k.ref, k.code + "-" + String.format("%05d", id));
        if (date(s(doc, k.date)) == null)
            doc.addProperty(k.date, LocalDate.now().format(DAY));
        if (k.path.equals("SalesInvoices") && date(s(doc, "salesInvoiceDueDate")) == null) {
            JsonObject c = find("customers", "id", i(doc, "customerId"));
            doc.addProperty("salesInvoiceDueDate", c == null ? s(doc, k.date) : String.valueOf(dueDate(c, s(doc, k.date))));
        }
        String now = LocalDateTime.now().format(STAMP);
        doc.addProperty("enterDate", old == null ? now : s(old, "enterDate"));
        doc.addProperty("lastModifiedDate", now);
        doc.addProperty("lastModifiedUserId", i(user, "id"));
        doc.addProperty("isImportant", old != null && b(old, "isImportant"));
        doc.addProperty("isDeleted", false);
        // A document comes in unsynced and keeps its state on edit; the back office's sync sets it
        // (a poster standing in for the back office may say so), after which the app refuses edit and delete.
        doc.addProperty("isSync", old == null ? b(post, "isSync") : b(old, "isSync"));
        if (doc.has("Remarks"))
            doc.add("remarks", doc.get("Remarks"));
        join(doc);
        JsonArray details = new JsonArray();
        if (items != null)
            for (JsonObject item : objects(items)) {
                JsonObject line = item.deepCopy();
                line.addProperty(k.path.equals("SalesInvoices") ? "salesInvoiceId" : "documentId", id);
                if (i(line, "storeId") == 0 && i(doc, "storeId") != 0)
                    line.addProperty("storeId", i(doc, "storeId"));
                join(line);
                details.add(line);
            }
        else if (old != null && old.has("details"))
            details = old.getAsJsonArray("details");
        doc.add("details", details);
        doc.addProperty("itemCount", details.size());
        if (old != null)
            table(k.path).remove(old);
        table(k.path).add(doc);
        if (links != null || old == null) {
            table("SandLinks").removeIf(l -> sameValue(s(l, "transactionType"), k.code) && i(l, "transactionId") == id);
            for (JsonObject link : links == null ? new ArrayList<JsonObject>() : objects(links)) {
                JsonObject l = link.deepCopy();
                l.addProperty("id", nextId("SandLinks", "id"));
                l.addProperty("transactionType", k.code);
                l.addProperty("transactionId", String.valueOf(id));
                l.addProperty("customerId", s(doc, "customerId"));
                table("SandLinks").add(l);
            }
        }
        for (JsonObject a : attachments == null ? new ArrayList<JsonObject>() : objects(attachments))
            saveEntry("Attachments", withTransaction(a, k, id), user, null);
        for (JsonObject n : notes == null ? new ArrayList<JsonObject>() : objects(notes))
            saveEntry("Notes", withTransaction(n, k, id), user, null);
        return id;
    }

    private static JsonArray take(JsonObject o, String key) {
        JsonElement e = o.remove(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    private static JsonObject withTransaction(JsonObject o, Kind k, int id) {
        JsonObject c = o.deepCopy();
        c.addProperty("transactionType", Integer.parseInt(k.code));
        c.addProperty("transactionId", id);
        return c;
    }

    /** Adds the names of what a row points at: customer, branch, store, account, item, unit and types. */
    private void join(JsonObject o) {
        join(o, "customerId", "customers", "id", "customer");
        join(o, "branchId", "branches", "branch_Id", "branch");
        join(o, "storeId", "stores", "id", "store");
        join(o, "toStoreId", "stores", "id", "toStore");
        join(o, "accountId", "bankAccounts", "id", "account");
        join(o, "itemId", "items", "item_Id", "item");
        join(o, "itemUnitId", "units", "id", "unit");
        join(o, "stockWithdrawalTypeId", "stockWithdrawalTypes", "id", "stockWithdrawalType");
        join(o, "stockTransferTypeId", "stockTransferTypes", "id", "stockTransferType");
        join(o, "salesOrderTypeId", "sellingOrderTypes", "selling_Order_Type_Id", "salesOrderType");
        join(o, "attachmentTypeId", "attachmentTypes", "id", "attachmentType");
    }

    private void join(JsonObject o, String idField, String table, String key, String prefix) {
        if (!o.has(idField))
            return;
        JsonObject t = find(table, key, s(o, idField));
        if (t == null)
            return;
        String en = s(t, "enName") != null ? s(t, "enName") : s(t, "eName") != null ? s(t, "eName") : s(t, "customer_Group_ENNAME");
        o.addProperty(prefix + "Name", s(t, "name"));
        for (String suffix : new String[]{"EnName", "EName", "Ename"})
            o.addProperty(prefix + suffix, en);
        o.addProperty(prefix + "Code", s(t, "code") != null ? s(t, "code") : s(t, key));
    }

    private Object duplicate(Kind k, int id, JsonObject user) {
        JsonObject copy = get(k.path, "id", id).deepCopy();
        JsonArray details = take(copy, "details");
        copy.add("items", details == null ? new JsonArray() : details);
        copy.remove(k.ref);
        copy.addProperty(k.date, LocalDate.now().format(DAY));
        copy.remove("salesInvoiceDueDate");
        for (String flag : new String[]{"isReviewed", "isPosted", "isLocked", "isSync"})
            copy.addProperty(flag, false);
        return create(k, copy, user, null);
    }

    private Object review(JsonObject doc, Req r) {
        JsonObject body = r.body();
        doc.addProperty("isReviewed", !body.has("isReviewed") || b(body, "isReviewed") || i(body, "isReviewed") == 1);
        doc.addProperty("reviewUserId", i(r.user, "id"));
        doc.addProperty("reviewDate", LocalDateTime.now().format(STAMP));
        return doc;
    }

    private Object delete(Kind k, JsonObject doc) {
        int id = i(doc, "id");
        // The text the app's document screen compares with.
        if (k.path.equals("SalesInvoices") && !b(doc, "isCashInvoice") && paid(doc) > 0)
            throw new HttpError(400, "Cannot be deleted! because this invoice already has payments.");
        table(k.path).remove(doc);
        table("SandLinks").removeIf(l -> (sameValue(s(l, "transactionType"), k.code) && i(l, "transactionId") == id)
                || (k.path.equals("SalesInvoices") && i(l, "salesInvoiceId") == id));
        return id;
    }

    double paid(JsonObject invoice) {
        if (b(invoice, "isCashInvoice"))
            return d(invoice, "totalInvoiceValue");
        double paid = 0;
        for (JsonObject l : filter(table("SandLinks"), l -> i(l, "salesInvoiceId") == i(invoice, "id")))
            paid += d(l, "value") != 0 ? d(l, "value") : d(l, "net") + d(l, "discount");
        return paid;
    }

    private Object nonPaid(Req r) {
        int customer = r.qInt("customerId", 0);
        boolean dues = "true".equalsIgnoreCase(r.q("OnlyDues"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inv : table("SalesInvoices")) {
            JsonObject v = view("SalesInvoices", inv);
            if ((customer == 0 || i(v, "customerId") == customer) && d(v, "totalInvoiceValue") - d(v, "currentPaidAmount") > 0.005
                    && (!dues || b(v, "isPaymentLate")))
                out.add(v);
        }
        out.sort(Comparator.comparing(o -> date(s(o, "salesInvoiceDate")), Comparator.nullsFirst(Comparator.naturalOrder())));
        return out;
    }

    /** The document screen asks with today as month-day-year (MM-dd-yyyy); other forms are read as date() reads them. */
    static String monthFirst(String v) {
        try {
            return LocalDate.parse(v.trim(), DateTimeFormatter.ofPattern("M-d-yyyy")).format(DAY);
        } catch (DateTimeParseException e) {
            return v;
        }
    }

    private Object dueDate(JsonObject customer, String invoiceDate) {
        LocalDate at = date(invoiceDate);
        if (at == null)
            throw new HttpError(400, "Bad invoice date " + invoiceDate);
        return at.plusDays(b(customer, "isTerms") ? i(customer, "termsCondition") : 0).format(DAY);
    }

    // ---- totals and statements

    /** Start of the calendar month {@code back} months ago. */
    static LocalDate month(int back) {
        return LocalDate.now().withDayOfMonth(1).minusMonths(back);
    }

    static boolean within(LocalDate at, LocalDate from, LocalDate until) {
        return at != null && !at.isBefore(from) && at.isBefore(until);
    }

    private JsonObject totals(List<JsonObject> invoices) {
        JsonObject t = new JsonObject();
        String[] names = {"thisMonth", "lastMonth", "lastTwoMonthes", "lastThreeMonthes"};
        double nonPaid = 0, overDue = 0, total = 0;
        for (int m = 0; m < 4; m++) {
            double amount = 0;
            int count = 0;
            for (JsonObject inv : invoices)
                if (within(date(s(inv, "salesInvoiceDate")), month(m), month(m - 1))) {
                    amount += d(inv, "totalInvoiceValue");
                    count++;
                }
            t.addProperty(names[m] + "Amount", amount);
            t.addProperty(names[m] + "Count", count);
        }
        for (JsonObject inv : invoices) {
            JsonObject v = view("SalesInvoices", inv);
            double open = d(v, "totalInvoiceValue") - d(v, "currentPaidAmount");
            total += d(v, "totalInvoiceValue");
            nonPaid += Math.max(0, open);
            if (b(v, "isPaymentLate"))
                overDue += open;
        }
        t.addProperty("totalAmount", total);
        t.addProperty("totalCount", invoices.size());
        t.addProperty("nonPaid", nonPaid);
        t.addProperty("overDue", overDue);
        return t;
    }

    private Object invoiceTotals(Req r) {
        Predicate<JsonObject> keep = r.q("CustomerId") != null ? o -> i(o, "customerId") == r.qInt("CustomerId", 0)
                : o -> i(o, "userId") == r.qInt("UserId", i(r.user, "id"));
        return totals(filter(table("SalesInvoices"), keep));
    }

    /** [from, until) of a named period: days back, calendar months back, or weeks of this month. */
    static LocalDate[] period(String name) {
        LocalDate today = LocalDate.now();
        List<String> days = List.of("thisDay", "lastDay", "lastTwoDays", "lastThreeDays");
        List<String> months = List.of("thisMonth", "lastMonth", "lastTwoMonths", "lastThreeMonths");
        List<String> weeks = List.of("firstWeek", "secondWeek", "thirdWeek", "forthWeek");
        if (days.contains(name))
            return new LocalDate[]{today.minusDays(days.indexOf(name)), today.minusDays(days.indexOf(name) - 1)};
        if (months.contains(name))
            return new LocalDate[]{month(months.indexOf(name)), month(months.indexOf(name) - 1)};
        int w = weeks.indexOf(name);
        return new LocalDate[]{month(0).plusDays(7L * w), w == 3 ? month(-1) : month(0).plusDays(7L * w + 7)};
    }

    private Object userTotals(int userId) {
        JsonObject user = get("users", "id", userId);
        Map<String, String[]> sources = Map.of("Sales", new String[]{"SalesInvoices"}, "Orders", new String[]{"SalesOrders"},
                "Returns", new String[]{"SalesReturns"}, "Collection", new String[]{"Reciepts", "Checks"}, "CreditMemo", new String[]{"CreditMemos"});
        JsonObject t = new JsonObject();
        for (String p : new String[]{"thisDay", "lastDay", "lastTwoDays", "lastThreeDays", "thisMonth", "lastMonth", "lastTwoMonths",
                "lastThreeMonths", "firstWeek", "secondWeek", "thirdWeek", "forthWeek"}) {
            LocalDate[] range = period(p);
            for (Map.Entry<String, String[]> source : sources.entrySet()) {
                double amount = 0;
                int count = 0;
                for (String path : source.getValue())
                    for (JsonObject doc : filter(table(path), o -> i(o, "userId") == userId && within(date(s(o, kind(path).date)), range[0], range[1]))) {
                        amount += d(doc, kind(path).value);
                        count++;
                    }
                for (String name : aliases(p + source.getKey())) {
                    t.addProperty(name + "Amount", amount);
                    t.addProperty(name + "Amounts", amount);
                    t.addProperty(name + "Count", count);
                }
            }
            String visits = "visits" + Character.toUpperCase(p.charAt(0)) + p.substring(1).replaceFirst("^Last(Two|Three)", "$1");
            t.addProperty(visits, filter(table("Visits"), o -> i(o, "userId") == userId && within(date(s(o, "enterDate")), range[0], range[1])).size());
        }
        JsonObject goals = user.getAsJsonObject("goals");
        for (String g : goals.keySet())
            t.add("goalThisMonth" + g, goals.get(g));
        return t;
    }

    /** The response's own spellings of some names (Reurns, CreditMemon). */
    static List<String> aliases(String name) {
        return List.of(name, name.replace("Returns", "Reurns"), name.replace("CreditMemo", "CreditMemon"));
    }

    /** Customer statement rows: an opening balance row (holdNo "0"), then each document in the range with running balances. */
    private Object statement(Req r) {
        JsonObject customer = get("customers", "id", r.qInt("Id", 0));
        boolean arabic = r.qInt("Language", 1) != 1;
        boolean detailed = r.qInt("ReportType", 1) == 2;
        LocalDate from = date(r.q("dateFrom")), to = date(r.q("dateTo"));
        List<Object[]> moves = new ArrayList<>();
        for (Kind k : KINDS)
            if (k.sign != 0)
                for (JsonObject doc : filter(table(k.path), o -> i(o, "customerId") == i(customer, "id")))
                    moves.add(new Object[]{k, doc, date(s(doc, k.date))});
        moves.sort(Comparator.comparing((Object[] m) -> (LocalDate) m[2], Comparator.nullsFirst(Comparator.naturalOrder()))
                .thenComparing(m -> i((JsonObject) m[1], "id")));
        double run = d(customer, "openingBalance");
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] m : moves)
            if (from != null && m[2] != null && ((LocalDate) m[2]).isBefore(from))
                run += ((Kind) m[0]).sign * d((JsonObject) m[1], ((Kind) m[0]).value);
        rows.add(statementRow("0", from == null ? "" : from.format(DAY), arabic ? "رصيد افتتاحي" : "Opening balance", 0, run, Math.max(run, 0), Math.max(-run, 0)));
        for (Object[] m : moves) {
            LocalDate at = (LocalDate) m[2];
            if ((from != null && (at == null || at.isBefore(from))) || (to != null && (at == null || at.isAfter(to))))
                continue;
            Kind k = (Kind) m[0];
            JsonObject doc = (JsonObject) m[1];
            double value = d(doc, k.value);
            JsonObject row = statementRow(s(doc, "id"), at == null ? "" : at.format(DAY), (arabic ? k.ar : k.en) + " " + s(doc, k.ref),
                    run, run + k.sign * value, k.sign > 0 ? value : 0, k.sign < 0 ? value : 0);
            run += k.sign * value;
            row.addProperty("invoiceNo", s(doc, k.ref));
            row.addProperty("invoiceType", k.code);
            row.addProperty("value", k.sign * value);
            rows.add(row);
            if (detailed && doc.has("details"))
                for (JsonObject line : objects(doc.getAsJsonArray("details"))) {
                    JsonObject item = statementRow(s(doc, "id"), at == null ? "" : at.format(DAY), s(line, arabic ? "itemName" : "itemEName"), run, run, 0, 0);
                    item.addProperty("itemName", s(line, arabic ? "itemName" : "itemEName"));
                    item.addProperty("quantity", d(line, "itemAmount"));
                    item.addProperty("price", d(line, "itemNetPrice"));
                    item.addProperty("value", d(line, "itemFinalPrice"));
                    rows.add(item);
                }
        }
        return page(rows, r);
    }

    private static JsonObject statementRow(String no, String at, String text, double before, double after, double debit, double credit) {
        JsonObject row = new JsonObject();
        row.addProperty("holdNo", no);
        row.addProperty("holdDate", at);
        row.addProperty("description", text);
        row.addProperty("remarks", text);
        row.addProperty("moveDepit", debit);
        row.addProperty("moveCredit", credit);
        row.addProperty("previousDepit", Math.max(before, 0));
        row.addProperty("previousCredit", Math.max(-before, 0));
        row.addProperty("currentDepit", Math.max(after, 0));
        row.addProperty("currentCredit", Math.max(-after, 0));
        row.addProperty("balanceQuantity", after);
        return row;
    }

    // ---- items and stock

    private Object units(JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        for (String slot : new String[]{"item_FirstUnitCode", "item_SecondUnitCode"}) {
            JsonObject unit = find("units", "id", i(item, slot));
            if (unit != null && !out.contains(unit))
                out.add(unit);
        }
        return out;
    }

    private Object itemByBarcode(String barcode) {
        for (JsonObject item : table("items"))
            for (String k : new String[]{"item_Barcode", "item_FirstUnit_Barcode", "item_SecondUnit_Barcode", "item_DefaultUnit_Barcode"})
                if (barcode.equals(s(item, k)))
                    return item;
        throw new HttpError(404, "No item with barcode " + barcode);
    }

    /** The unit's retail price; the customer's wholesale price strategy (code WHS) takes the wholesale price per piece. */
    private Object price(JsonObject item, int unitId, JsonObject customer) {
        double factor = unitId == i(item, "item_SecondUnitCode") ? Math.max(1, d(item, "item_SecondUnitEqual")) : 1;
        JsonObject strategy = customer == null ? null : find("priceStrategies", "price_Id", i(customer, "priceType"));
        if (strategy != null && "WHS".equals(s(strategy, "price_Code")))
            return d(item, "gomla_Sell_Price") * factor;
        return unitId == i(item, "item_SecondUnitCode") ? d(item, "item_SecondUnit_RetailPrice") : d(item, "item_FirstUnit_RetailPrice");
    }

    /** Quantity of a detail line in the item's first unit. */
    private double quantity(JsonObject line) {
        JsonObject item = find("items", "item_Id", i(line, "itemId"));
        double q = d(line, "itemAmount");
        return item != null && i(line, "itemUnitId") != 0 && i(line, "itemUnitId") == i(item, "item_SecondUnitCode")
                ? q * Math.max(1, d(item, "item_SecondUnitEqual")) : q;
    }

    /** Seeded stock less invoices and withdrawals, plus returns, moved by transfers; one row per item and store. */
    private Object stock(Req r) {
        Map<String, Double> qty = new LinkedHashMap<>();
        for (JsonObject s : table("stock"))
            qty.merge(i(s, "itemId") + "/" + i(s, "storeId"), d(s, "quantity"), Double::sum);
        Map<String, Integer> signs = Map.of("SalesInvoices", -1, "SalesReturns", 1, "StockWithdrawals", -1, "StockTransfers", -1);
        for (Map.Entry<String, Integer> e : signs.entrySet())
            for (JsonObject doc : table(e.getKey()))
                for (JsonObject line : objects(doc.getAsJsonArray("details"))) {
                    int store = i(line, "storeId") != 0 ? i(line, "storeId") : i(doc, "storeId");
                    qty.merge(i(line, "itemId") + "/" + store, e.getValue() * quantity(line), Double::sum);
                    if (e.getKey().equals("StockTransfers"))
                        qty.merge(i(line, "itemId") + "/" + i(doc, "toStoreId"), quantity(line), Double::sum);
                }
        boolean english = r.qInt("Language", 1) == 1;
        int onlyStore = "true".equalsIgnoreCase(r.q("chkStore")) ? r.qInt("StoreId", 0) : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : qty.entrySet()) {
            String[] key = e.getKey().split("/");
            JsonObject item = find("items", "item_Id", key[0]), store = find("stores", "id", key[1]);
            if (item == null || store == null || (onlyStore != 0 && onlyStore != i(store, "id")))
                continue;
            rows.add(stockRow(item, store, e.getValue(), english));
        }
        return page(rows, r);
    }

    private static JsonObject stockRow(JsonObject item, JsonObject store, double quantity, boolean english) {
        JsonObject row = new JsonObject();
        row.addProperty("itemId", i(item, "item_Id"));
        row.addProperty("code", s(item, "item_Barcode"));
        row.addProperty("itemName", s(item, english ? "eName" : "name"));
        row.addProperty("storeId", store == null ? 0 : i(store, "id"));
        row.addProperty("storeName", store == null ? "" : s(store, english ? "eName" : "name"));
        row.addProperty("stocking", quantity);
        return row;
    }

    /** Quantities a user sold per item in the given year, month and day (each optional). */
    private Object soldItems(Req r) {
        int user = r.qInt("UserId", i(r.user, "id")), day = r.qInt("day", 0), month = r.qInt("month", 0), year = r.qInt("year", 0);
        Map<Integer, Double> sold = new LinkedHashMap<>();
        for (JsonObject inv : filter(table("SalesInvoices"), o -> i(o, "userId") == user)) {
            LocalDate at = date(s(inv, "salesInvoiceDate"));
            if (at == null || (year != 0 && at.getYear() != year) || (month != 0 && at.getMonthValue() != month) || (day != 0 && at.getDayOfMonth() != day))
                continue;
            for (JsonObject line : objects(inv.getAsJsonArray("details")))
                sold.merge(i(line, "itemId"), quantity(line), Double::sum);
        }
        JsonObject store = find("stores", "id", i(get("users", "id", user), "defaultStoreId"));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : sold.entrySet()) {
            JsonObject item = find("items", "item_Id", e.getKey());
            if (item != null)
                rows.add(stockRow(item, store, e.getValue(), true));
        }
        return page(rows, r);
    }

    // ---- notes, visits, attachments, links, files, report

    private JsonObject saveEntry(String table, JsonObject body, JsonObject user, JsonObject old) {
        JsonObject o = old == null ? new JsonObject() : old;
        for (String k : body.keySet())
            o.add(k, body.get(k));
        String now = LocalDateTime.now().format(STAMP);
        if (old == null) {
            o.addProperty("id", String.valueOf(nextId(table, "id")));
            o.addProperty("userId", i(user, "id"));
            o.addProperty("enterDate", now);
            table(table).add(o);
        }
        if (table.equals("Visits"))
            o.addProperty("transactionId", i(o, "customerId"));
        o.addProperty("userFirstName", s(user, "firstName"));
        o.addProperty("userLastName", s(user, "lastName"));
        o.addProperty("lastModifiedDate", now);
        o.addProperty("lastModifiedUserId", String.valueOf(i(user, "id")));
        join(o);
        return o;
    }

    private Object sanadLinks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : filter(table("SandLinks"), matches(r))) {
            JsonObject v = l.deepCopy();
            JsonObject invoice = find("SalesInvoices", "id", i(l, "salesInvoiceId"));
            if (invoice != null)
                v.add("salesInvoice", view("SalesInvoices", invoice));
            Kind k = kind(s(l, "transactionType"));
            JsonObject source = find(k.path, "id", i(l, "transactionId"));
            if (source != null) {
                JsonObject t = new JsonObject();
                t.add(k.ref, source.get(k.ref));
                t.add(k.date, source.get(k.date));
                t.addProperty("isReviewed", b(source, "isReviewed"));
                v.add("transaction", t);
                v.addProperty("customerName", s(source, "customerName"));
            }
            out.add(v);
        }
        return out;
    }

    private Object upload(Req r) {
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.contentType));
        if (!boundary.find())
            throw new HttpError(400, "Expected a multipart body");
        String sep = "--" + boundary.group(1);
        for (String part : body.split(Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find())
                continue;
            String ext = name.group(1).contains(".") ? name.group(1).substring(name.group(1).lastIndexOf('.')) : "";
            String stored = UUID.randomUUID().toString().replace("-", "") + ext;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
            return stored;
        }
        throw new HttpError(400, "No file in the upload");
    }

    Object file(String name) {
        byte[] bytes = files.get(name);
        if (bytes == null)
            throw new HttpError(404, "No file " + name);
        String lower = name.toLowerCase(Locale.ROOT);
        return new Raw(bytes, lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
    }

    /** The printable page of a stored document, as the JSON string the app's converter reads. */
    private Object report(Req r) {
        Kind k = kind(r.q("type"));
        JsonObject doc = get(k.path, "id", r.qInt("id", 0));
        boolean arabic = "ar".equalsIgnoreCase(r.q("lan"));
        JsonObject company = seed.getAsJsonObject("company");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"" + (arabic ? "ar\" dir=\"rtl" : "en") + "\"><head><meta charset=\"utf-8\"><title>")
                .append(esc(arabic ? k.ar : k.en)).append("</title></head><body>")
                .append("<h2>").append(esc(s(company, arabic ? "companyName" : "companyEName"))).append("</h2>")
                .append("<h3>").append(esc(arabic ? k.ar : k.en)).append(" ").append(esc(s(doc, k.ref))).append("</h3>")
                .append("<p>").append(esc(s(doc, k.date))).append("<br>")
                .append(esc(s(doc, arabic ? "customerName" : "customerEnName") != null ? s(doc, arabic ? "customerName" : "customerEnName") : "")).append("</p>")
                .append("<table border=\"1\"><tr><th>#</th><th>").append(arabic ? "الصنف" : "Item").append("</th><th>")
                .append(arabic ? "الكمية" : "Quantity").append("</th><th>").append(arabic ? "السعر" : "Price").append("</th><th>")
                .append(arabic ? "المجموع" : "Total").append("</th></tr>");
        int n = 0;
        for (JsonObject line : objects(doc.getAsJsonArray("details")))
            html.append("<tr><td>").append(++n).append("</td><td>").append(esc(s(line, arabic ? "itemName" : "itemEName")))
                    .append("</td><td>").append(d(line, "itemAmount")).append("</td><td>").append(d(line, "itemNetPrice"))
                    .append("</td><td>").append(d(line, "itemFinalPrice")).append("</td></tr>");
        html.append("</table>");
        if (k.value != null)
            html.append("<p><b>").append(arabic ? "الإجمالي" : "Total").append(": ").append(d(doc, k.value)).append("</b></p>");
        return html.append("</body></html>").toString();
    }

    static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
