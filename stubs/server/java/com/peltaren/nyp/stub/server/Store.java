/*
 * Stand-in for the NYP app's back-end server (the real one can't be had): the in-memory state
 * (seed catalogue, users, tokens, SMS codes, shops, goods, orders, collections, system messages,
 * trade posts) and the app's 46 form endpoints, each answer computed from that state. StubServer
 * does the HTTP side and the two uploads, and calls this class under one lock.
 */
package com.peltaren.nyp.stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Every id comes from one of the next* counters, so ids start at 1 and are never reused. The
 * LinkedHashMaps keep creation order, which newest() reverses. No user, shop, goods or order is
 * ever removed: goods are marked deleted (state 4) and an order is only hidden from one side, so a
 * stored id always finds its record.
 */
final class Store {

    /** One request: params (absent, "" and "null" all read as null), the token header, the base URL. */
    static final class Req {
        final Map<String, String> p;
        final String token, base;

        Req(Map<String, String> p, String token, String base) {
            this.p = p;
            // A blank or all-space token header counts as none, so need() then answers with the
            // "log in first" message rather than the "login expired" one.
            this.token = token == null || token.trim().isEmpty() ? null : token.trim();
            this.base = base;
        }

        String s(String k) {
            // Trims before testing, so "  " and " null " also read as null; callers rely on s()
            // giving either null or a non-empty trimmed value.
            String v = p.get(k) == null ? null : p.get(k).trim();
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int i(String k) {
            // Parses as a BigDecimal and truncates: "3.9" gives 3, and a missing or unparseable
            // value gives 0, which most endpoints read as "none" or "any". A value beyond int
            // range keeps only its low 32 bits, as intValue() does.
            BigDecimal d = num(s(k));
            return d == null ? 0 : d.intValue();
        }

        /** Paths kept by the state ("/uploads/x.png") become absolute URLs on the client's host. */
        String abs(String u) {
            // Only values starting with "/" are prefixed; full URLs and null pass through
            // unchanged. Example: "/uploads/a.png" becomes base + "/uploads/a.png".
            return u != null && u.startsWith("/") ? base + u : u;
        }
    }

    /** A reply with status != 1: 0 = ordinary error, 100 = login needed. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            // No cause, suppression off and no stack trace filled in, so a Fail thrown for every
            // refused request is cheap; it carries only the status and the message.
            super(msg, null, false, false);
            this.status = status;
        }
    }

    /** A success that also carries a msg. */
    static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /**
     * Returns the reply's data directly, a Reply when a msg goes with it, or null (as
     * userSetInterest does); a refusal is a thrown Fail.
     */
    interface Api {
        Object call(Req r);
    }

    // ---- seed (nyp-seed.json, read by Gson) ----
    static final class Seed {
        /**
         * Gson matches JSON keys to these field names, which is why some fields keep underscores
         * (market_id, top_price). Gson runs this class's no-argument constructor, so a list absent
         * from the JSON stays empty rather than null.
         */
        List<Market> markets = new ArrayList<>();
        List<Cat> categories = new ArrayList<>();
        List<Unit> units = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Line> marquee = new ArrayList<>();
        List<Quote> quotations = new ArrayList<>();
        Version version;
    }

    static final class Market { int id; String name, address, tel, contact, lat, lng, content, icon; }
    /**
     * son holds the second level. parent is transient, so Gson neither reads nor writes it; the
     * Store constructor fills it from the tree, and it stays 0 for a top category.
     */
    static final class Cat { int id; String name, image; List<Cat> son; transient int parent; }
    static final class Unit { int id; String name; }
    static final class Banner { int id, market_id; String img; }
    static final class Line { int id, market_id; String content; }
    /**
     * The prices are kept as the seed's strings and sent on unchanged by quotePage.
     */
    static final class Quote { int id, market_id; String name, unit, price, top_price, bottom_price, market_price, contrast; }
    static final class Version { int versions; String url; }

    // ---- state ----
    static final class User { int id, step, lastMarketId; String mobile, pwd, nickname, avatar, created, loginTime; long verifiedUntil; List<Integer> interests; }
    /** state: 1 approved, 2 rejected (an application is reviewed at once, so 0 = pending never stays). */
    static final class Shop { int id, uid, state, cateId, marketId; String name, tel, address, contact, license, reason, added; }
    /** state: 1 on shelf, 2 off shelf, 3 rejected (no rule rejects), 4 deleted. */
    static final class Goods { int id, shopId, catId, state, clicks; String name, content, unit, added, onTime, updated; BigDecimal price, store, minBuy; List<String> imgs; }
    /**
     * pay goes 1 to 2 when the buyer uploads a voucher and 2 to 3 when the seller confirms it;
     * delivery goes 1 to 2 when the seller sends; status goes 1 to 2 when the buyer confirms
     * receipt. combined() folds the three into one tab number. goodsName, goodsImg and unit are
     * copied when the order is made.
     */
    static final class Order { int id, goodsId, buyerId, sellerId, shopId, pay, delivery, status; String sn, unit, goodsName, goodsImg, mobile, address, memo, voucher, created, updated; BigDecimal number, total; boolean delBuyer, delSeller; }
    static final class Note {
        final int id, uid;
        /**
         * time is fixed to the minute when the note is made; read becomes true only once systemMsg
         * returns the page that holds the note.
         */
        final String title, text, time = nowMin();
        boolean read;

        Note(int id, int uid, String title, String text) {
            this.id = id;
            this.uid = uid;
            this.title = title;
            this.text = text;
        }
    }
    static final class Post { int id, type, uid, marketId; String product, mobile, realName, time; }
    /**
     * Codes are kept per "mobile#scene" key, so a new send replaces the old code and only the
     * latest one works; used stops a code from being used twice.
     */
    static final class Code { String code; long time; boolean used; }

    static final int PAGE = 20;
    final Seed seed;
    final Map<Integer, Cat> cats = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Maps a token to a user id. Each login or registration adds a token without dropping the
     * older ones; only userResetPwd removes a user's tokens.
     */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final Map<Integer, List<int[]>> favs = new HashMap<>(); // user id -> {type, id}, newest first
    int nextUser = 1, nextShop = 1, nextGoods = 1, nextOrder = 1, nextNote = 1, nextPost = 1;
    /**
     * Used only to draw the six-digit SMS codes; tokens come from UUID.randomUUID().
     */
    final SecureRandom rnd = new SecureRandom();

    Store(Seed seed) {
        this.seed = seed;
        // homeInfo falls back to the first market in the list, so a seed without markets is
        // refused here, at start.
        if (seed.markets.isEmpty()) throw new IllegalStateException("the seed has no market");
        for (Cat c : seed.categories) {
            cats.put(c.id, c);
            // Gson leaves son null for a category whose JSON has no children.
            if (c.son == null) c.son = new ArrayList<>();
            for (Cat s : c.son) {
                s.parent = c.id;
                // Only two levels are kept: a child's son list is replaced by an empty one.
                // Children also go into cats, so one id lookup finds either level; an id repeated
                // in the seed replaces the earlier entry.
                s.son = new ArrayList<>();
                cats.put(s.id, s);
            }
        }
    }

    /**
     * A fresh map is built on each call; the handlers read the live state when they run, not when
     * the map is built.
     */
    Map<String, Api> apis() {
        Map<String, Api> m = new HashMap<>();
        m.put("home_info", this::homeInfo);
        m.put("home_marquee", this::homeMarquee);
        m.put("goods_details", this::goodsDetails);
        m.put("set_collection", this::setCollection);
        // approvedShop throws for an unknown or unapproved id, so only approved shops have
        // details; the viewer, if logged in, decides is_collection.
        m.put("shop_details", r -> map("info", shopJson(approvedShop(r.i("id"), "店铺不存在"), r, opt(r))));
        // Market 0 in onSale means the shop's goods are listed whatever market the shop is in.
        m.put("shop_goods_list", r -> goodsPage(r, g -> g.shopId == r.i("id") && onSale(g, 0)));
        m.put("order_create", this::orderCreate);
        m.put("order_pay", this::orderPay);
        // Gives only the child list of the category. A child id gives an empty list, because
        // children are built without sons, and an unknown id also gives an empty list rather than
        // a failure.
        m.put("goods_son_category", r -> cats.containsKey(r.i("category_id")) ? catJson(cats.get(r.i("category_id")), r, true).get("son") : new ArrayList<>());
        // inCat makes a top category also list its children's goods: category_id 1 lists goods
        // filed under any child of 1.
        m.put("goods_list", r -> goodsPage(r, g -> onSale(g, r.i("market_id")) && inCat(g.catId, r.i("category_id"))));
        m.put("keyword_search", this::keywordSearch);
        m.put("goods_markets", this::goodsMarkets);
        m.put("user_get_category_unit", r -> map("unit", seed.units, "category", catTree(r)));
        m.put("user_goods_publish", this::userGoodsPublish);
        m.put("user_goods_list", this::userGoodsList);
        m.put("user_goods_status_update", this::userGoodsStatusUpdate);
        m.put("user_login", this::userLogin);
        m.put("user_register", this::userRegister);
        m.put("user_msg_send", this::userMsgSend);
        m.put("user_reset_pwd", this::userResetPwd);
        m.put("user_set_interest", this::userSetInterest);
        m.put("user_setting", this::userSetting);
        m.put("user_change_mobile", this::userChangeMobile);
        m.put("user_modify_pwd", this::userModifyPwd);
        m.put("user_unread_msg_count", r -> {
            int uid = need(r).id;
            // The count comes from Stream.count(), so it is a long.
            return map("message_num", notes.stream().filter(n -> n.uid == uid && !n.read).count());
        });
        m.put("user_apply_query", this::userApplyQuery);
        m.put("user_apply_shop", this::userApplyShop);
        m.put("user_update_shop_info", this::userUpdateShopInfo);
        m.put("user_get_shop_info", this::userGetShopInfo);
        m.put("user_collection", this::userCollection);
        m.put("user_version", r -> map("versions", seed.version.versions, "url", r.abs(seed.version.url)));
        m.put("order_buy", r -> orderList(r, false));
        m.put("order_sell", r -> orderList(r, true));
        // Only checks that the order is the caller's and still unpaid (combined 1) and answers its
        // id; nothing is changed.
        m.put("order_prepare_pay", r -> map("id", order(r, false, "该订单当前不能付款", 1).id));
        m.put("order_status_change", this::orderStatusChange);
        m.put("order_update_price", this::orderUpdatePrice);
        m.put("order_confirm_send", this::orderConfirmSend);
        m.put("order_check_payment", this::orderCheckPayment);
        m.put("system_msg", this::systemMsg);
        m.put("system_delete", this::systemDelete);
        m.put("supply_buy", r -> supplyList(r, 1));
        m.put("supply_sell", r -> supplyList(r, 2));
        m.put("supply_business", this::supplyBusiness);
        // Only the market's own rows: a market id with no quotes gives an empty list, not other
        // markets' rows.
        m.put("quotation_index", r -> quotePage(r, quotes(r.i("market_id"), false)));
        m.put("quotation_goods", this::quotationGoods);
        m.put("quotation_search_prompt", this::quotationSearchPrompt);
        return m;
    }

    // ---- helpers ----
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value; the LinkedHashMap keeps them in the order given,
        // which becomes the JSON key order. Keys must be Strings, and an odd number of arguments
        // would throw.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    static BigDecimal num(String v) {
        try {
            // A bad number becomes null, so callers treat it like a missing one. BigDecimal also
            // accepts forms such as "1e3".
            return v == null ? null : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A non-negative decimal param, or a Fail with msg. */
    static BigDecimal dec(Req r, String k, String msg) {
        BigDecimal d = num(r.s(k));
        // Zero is allowed; only a missing, unparseable or negative value fails.
        if (d == null || d.signum() < 0) throw fail(msg);
        return d;
    }

    static String plain(BigDecimal d) {
        // Example: 2.500 gives "2.5" and 100 gives "100" (toPlainString, not "1E+2"); zero is
        // written "0" whatever its scale.
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    static String money(BigDecimal d) {
        // Two decimals, rounding half up: 12.345 gives "12.35" and 3 gives "3.00".
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Goods times "yyyy-MM-dd HH:mm:ss" (Goods.last_update goes to DateUtils.getPassTime); others to the minute. */
    static String time(String pattern) {
        // A new SimpleDateFormat on each call, in the server's default time zone.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String now() {
        return time("yyyy-MM-dd HH:mm:ss");
    }

    static String nowMin() {
        return time("yyyy-MM-dd HH:mm");
    }

    /** Page p (1-based, default 1) of 20. */
    static <T> List<T> page(List<T> all, Req r) {
        // p missing or below 1 means page 1; p=3 covers items 40 to 59, and a page past the end is
        // empty. The result is a copy, so callers can change it without touching the full list.
        int from = (Math.max(1, r.i("p")) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static boolean has(String text, String kw) {
        // Case-insensitive substring test; null text never matches, and kw must not be null.
        return text != null && text.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT));
    }

    static boolean isMobile(String m) {
        // matches() tests the whole string: exactly 11 digits, the first being 1.
        return m != null && m.matches("1\\d{10}");
    }

    /** An absolute URL of this server's own files is kept as its path, so it can be rebuilt on any host. */
    static String rel(String u) {
        int i = u == null ? -1 : u.indexOf("://");
        if (i > 0) {
            int slash = u.indexOf('/', i + 3);
            String path = slash < 0 ? "" : u.substring(slash);
            if (path.startsWith("/uploads/") || path.startsWith("/apk/")) return path;
        }
        return u;
    }

    User opt(Req r) {
        // An unknown or missing token gives null rather than a failure; this is the login check
        // for endpoints that also serve guests.
        Integer id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : users.get(id);
    }

    User need(Req r) {
        User u = opt(r);
        // Status 100 asks the app to log in. The message differs for no token and for a token that
        // is not known, such as one removed by a password reset.
        if (u == null) throw new Fail(100, r.token == null ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    Market market(int id) {
        for (Market m : seed.markets) if (m.id == id) return m;
        return null;
    }

    String marketName(int id) {
        Market m = market(id);
        return m == null ? "" : m.name;
    }

    /** true if shop s is in market mid (0 or an unknown id = any market). */
    boolean inMarket(Shop s, int mid) {
        // An unknown market id filters nothing, the same as 0.
        return mid == 0 || market(mid) == null || s.marketId == mid;
    }

    String catName(int id) {
        Cat c = cats.get(id);
        return c == null ? "" : c.name;
    }

    /** true if category catId is wanted (0 = any) or one of its children. */
    boolean inCat(int catId, int wanted) {
        Cat c = cats.get(catId);
        // Only one level up is checked. With top category 1 and its child 4: wanted 1 matches
        // goods in 1 and in 4, while wanted 4 does not match goods in 1.
        return wanted == 0 || catId == wanted || (c != null && c.parent == wanted);
    }

    Shop shopOf(User u) {
        // A user has at most one shop, since userApplyShop reuses an existing one.
        for (Shop s : shops.values()) if (s.uid == u.id) return s;
        return null;
    }

    /** The approved shop id, else null, or a Fail with msg if msg is given. */
    Shop approvedShop(int id, String msg) {
        Shop s = shops.get(id);
        // With msg null, an unknown or unapproved shop gives null instead of a Fail.
        if ((s == null || s.state != 1) && msg != null) throw fail(msg);
        return s != null && s.state == 1 ? s : null;
    }

    Shop ownShop(User u) {
        Shop s = shopOf(u);
        // No shop, or a shop that is not approved, fails with the same message.
        if (s == null || s.state != 1) throw fail("请先通过店铺认证");
        return s;
    }

    /** An on-shelf goods of an approved shop in market mid (0 = any). */
    boolean onSale(Goods g, int mid) {
        Shop s = approvedShop(g.shopId, null);
        return g.state == 1 && s != null && inMarket(s, mid);
    }

    List<Goods> newest() {
        // Insertion order is id order, so the reversed copy lists the newest goods first.
        List<Goods> l = new ArrayList<>(goods.values());
        Collections.reverse(l);
        return l;
    }

    void note(int uid, String title, String text) {
        notes.add(new Note(nextNote++, uid, title, text));
    }

    boolean faved(User u, int type, int id) {
        // An anonymous viewer (null) has no collections, so the result is false.
        if (u != null) for (int[] f : favs.getOrDefault(u.id, Collections.<int[]>emptyList())) if (f[0] == type && f[1] == id) return true;
        return false;
    }

    // ---- JSON shapes (keys from the app's beans) ----
    Map<String, Object> catJson(Cat c, Req r, boolean withSons) {
        List<Object> son = new ArrayList<>();
        if (withSons) for (Cat s : c.son) son.add(catJson(s, r, false));
        // Categories without an image get a seed path built from their id. parent_id_path is "0_1"
        // for top category 1 and "0_1_4" for its child 4.
        return map("id", c.id, "name", c.name, "parent_id", c.parent, "level", c.parent == 0 ? 1 : 2, "state", 1,
                "image", r.abs(c.image != null ? c.image : "/uploads/seed_cat" + c.id + ".png"), "mobile_name", c.name,
                "parent_id_path", c.parent == 0 ? "0_" + c.id : "0_" + c.parent + "_" + c.id, "is_show", 1, "son", son);
    }

    List<Object> catTree(Req r) {
        List<Object> l = new ArrayList<>();
        for (Cat c : seed.categories) l.add(catJson(c, r, true));
        return l;
    }

    Map<String, Object> userJson(User u, Req r, String token) {
        Shop s = shopOf(u);
        // Maps the shop state to the app's code: no shop 0, approved 3, rejected 1, any other
        // state 2; is_merchant is "1" only for 3.
        int authStatus = s == null ? 0 : s.state == 1 ? 3 : s.state == 2 ? 1 : 2;
        return map("id", String.valueOf(u.id), "token", token, "nickname", u.nickname, "user_name", u.mobile,
                "avatar", r.abs(u.avatar), "mobile", u.mobile, "mobile_validated", "1", "login_time", u.loginTime,
                "last_market_id", u.lastMarketId, "market_id", u.lastMarketId, "create_time", u.created,
                "step", u.step, "is_effect", "1", "is_merchant", authStatus == 3 ? "1" : "0", "status_rz", authStatus);
    }

    Map<String, Object> shopJson(Shop s, Req r, User viewer) {
        User owner = users.get(s.uid);
        // users.get never misses here, because users are never removed.
        String img = r.abs(owner.avatar != null ? owner.avatar : "/uploads/seed_shop.png");
        StringBuilder main = new StringBuilder();
        int n = 0;
        // The && stops n++ for goods that do not match, so n ends as the number of the shop's
        // on-shelf goods, while only the first three (newest first) are named. Example: five goods
        // give n = 5 and three names; none gives the category name.
        for (Goods g : newest()) if (g.shopId == s.id && g.state == 1 && n++ < 3) main.append(n > 1 ? "、" : "").append(g.name);
        return map("id", String.valueOf(s.id), "uid", String.valueOf(s.uid), "name", s.name,
                "is_effect", s.state == 1 ? "1" : "0", "avatar", img, "head_img", img, "cate_name", catName(s.cateId),
                "category_name", catName(s.cateId), "contact", s.contact, "tel", s.tel, "address", s.address,
                "biz_license", r.abs(s.license), "main_goods", n == 0 ? catName(s.cateId) : main.toString(),
                "is_collection", faved(viewer, 2, s.id) ? 1 : 0, "market_id", s.marketId,
                "market_name", marketName(s.marketId), "add_time", s.added, "deal_cate_id", String.valueOf(s.cateId));
    }

    Map<String, Object> goodsJson(Goods g, Req r, User viewer) {
        Shop s = shops.get(g.shopId);
        List<Object> img = new ArrayList<>(), imgs = new ArrayList<>();
        // Each image is listed twice: as a plain URL and as an object numbered from 1. Goods
        // always have at least one image, because publishing refuses an empty list, so imgs.get(0)
        // below has a value.
        for (int i = 0; i < g.imgs.size(); i++) {
            String u = r.abs(g.imgs.get(i));
            imgs.add(u);
            img.add(map("id", i + 1, "img", u, "image_url", u, "state", 1, "add_time", g.added, "market_id", s.marketId));
        }
        String market = marketName(s.marketId);
        // is_examine is 2 only for state 3 (rejected); status is the stored state as text.
        return map("goods_id", g.id, "cat_id", g.catId, "goods_name", g.name, "goods_content", g.content,
                "original_img", imgs.get(0), "market_id", s.marketId, "market_name", market, "market", market,
                "shop_name", s.name, "tel", s.tel, "cat_name", catName(g.catId), "category_name", catName(g.catId),
                "status", String.valueOf(g.state), "is_examine", g.state == 3 ? 2 : 1, "fail_reason_desc", "",
                "unit", g.unit, "store_count", plain(g.store), "min_buy", plain(g.minBuy), "shop_price", money(g.price),
                "is_collection", faved(viewer, 1, g.id) ? 1 : 0, "on_time", g.onTime, "last_update", g.updated,
                "add_time", g.added, "click_count", g.clicks, "is_on_sale", g.state == 1 ? 1 : 0,
                "location_id", String.valueOf(s.id), "imgs", imgs, "img", img);
    }

    List<Object> goodsPage(Req r, java.util.function.Predicate<Goods> keep) {
        User u = opt(r);
        List<Goods> all = new ArrayList<>();
        // Filters in newest-first order before paging, so each page holds the next 20 goods that
        // pass.
        for (Goods g : newest()) if (keep.test(g)) all.add(g);
        List<Object> l = new ArrayList<>();
        for (Goods g : page(all, r)) l.add(goodsJson(g, r, u));
        return l;
    }

    List<Object> shopPage(Req r, List<Shop> all) {
        User u = opt(r);
        List<Object> l = new ArrayList<>();
        for (Shop s : page(all, r)) l.add(shopJson(s, r, u));
        return l;
    }

    /** Order.getCombineOrderStatus() of the app. */
    static int combined(Order o) {
        // The tests run in this order. An unpaid order is 1 whatever else is set; voucher uploaded
        // and not sent is 2; payment confirmed and not sent is 3; sent and not received is 4,
        // whatever pay is; received, or status 4, is 5; status 5 is 6; anything else is 0.
        // Example: a voucher uploaded and then sent (pay 2, delivery 2, status 1) gives 4.
        if (o.pay == 1) return 1;
        if (o.pay == 2 && o.delivery == 1) return 2;
        if (o.pay == 3 && o.delivery == 1) return 3;
        if (o.delivery == 2 && o.status == 1) return 4;
        if (o.status == 4 || (o.delivery == 2 && o.status == 2)) return 5;
        return o.status == 5 ? 6 : 0;
    }

    /** shop_mobile: the seller's tel for the buyer, the buyer's phone for the seller. */
    Map<String, Object> orderJson(Order o, Req r, boolean sellSide) {
        // goods is built from the goods as they are now, while goods_name and goods_img are the
        // copies made when ordering. shop_mobile gives each side the other party's number.
        return map("id", o.id, "order_sn", o.sn, "goods", goodsJson(goods.get(o.goodsId), r, null),
                "goods_name", o.goodsName, "goods_img", r.abs(o.goodsImg), "number", plain(o.number), "unit", o.unit,
                "total_price", money(o.total), "create_time", o.created, "update_time", o.updated, "mobile", o.mobile,
                "address", o.address == null ? "" : o.address, "memo", o.memo == null ? "" : o.memo,
                "voucher", r.abs(o.voucher), "pay_status", o.pay, "delivery_status", o.delivery, "order_status", o.status,
                "is_examine", "1", "location_id", String.valueOf(o.shopId),
                "shop_mobile", sellSide ? users.get(o.buyerId).mobile : shops.get(o.shopId).tel);
    }

    // ---- home ----
    Object homeInfo(Req r) {
        User u = opt(r);
        int mid = r.i("market_id");
        // The market is kept as the user's last market (which supplyBusiness posts to) only if it
        // is a known one.
        if (u != null && market(mid) != null) u.lastMarketId = mid;
        List<Market> ms = new ArrayList<>(seed.markets);
        BigDecimal lat = num(r.s("lat")), lng = num(r.s("lng"));
        Map<Market, Double> km = new HashMap<>(); // equirectangular distance, good enough to sort markets
        for (Market m : ms) {
            BigDecimal a = num(m.lat), b = num(m.lng);
            if (lat == null || lng == null || a == null || b == null) continue;
            // dx is scaled by the cosine of the market's latitude, and 111.2 km is about one
            // degree. Example: at latitude 30, one degree of longitude apart gives dx ≈ 0.866 and
            // about 96.3 km.
            double dx = (b.doubleValue() - lng.doubleValue()) * Math.cos(Math.toRadians(a.doubleValue())), dy = a.doubleValue() - lat.doubleValue();
            km.put(m, 111.2 * Math.sqrt(dx * dx + dy * dy));
        }
        // Markets without coordinates, or every market when the request has no lat/lng, sort last
        // as 1e9; List.sort is stable, so ties keep seed order.
        ms.sort((x, y) -> Double.compare(km.getOrDefault(x, 1e9), km.getOrDefault(y, 1e9))); // nearest first; stable
        // The requested market if it is known, else the nearest one, or the first in seed order
        // when no distance is known.
        int cur = market(mid) != null ? mid : ms.get(0).id;
        List<Object> ml = new ArrayList<>(), bl = new ArrayList<>();
        for (Market m : ms) {
            // distance is written like "96.3km", and left empty when it could not be worked out.
            ml.add(map("id", m.id, "name", m.name, "content", m.content, "tel", m.tel, "address", m.address,
                    "contact", m.contact, "lat", m.lat, "lng", m.lng, "state", 1, "icon", r.abs(m.icon), "head_img", r.abs(m.icon),
                    "distance", km.containsKey(m) ? String.format(Locale.ROOT, "%.1fkm", km.get(m)) : ""));
        }
        for (Banner b : seed.banners) {
            // Banners with market 0 show in every market.
            if (b.market_id == 0 || b.market_id == cur) {
                bl.add(map("id", b.id, "img", r.abs(b.img), "image_url", r.abs(b.img), "state", 1, "market_id", b.market_id));
            }
        }
        return map("category", catTree(r), "market", ml, "banner", bl);
    }

    /** The seed lines of the market, then the five newest trade posts. */
    Object homeMarquee(Req r) {
        int mid = r.i("market_id");
        List<Object> l = new ArrayList<>();
        // Seed lines for market 0 show everywhere; a request without market_id gets only those.
        for (Line line : seed.marquee) if (line.market_id == 0 || line.market_id == mid) l.add(map("id", line.id, "content", line.content));
        // Walks from the end of the list for the newest posts. Posts with market 0 (those of
        // anonymous users, or of users with no last market) count in every market.
        for (int i = posts.size() - 1, n = 0; i >= 0 && n < 5; i--) {
            Post p = posts.get(i);
            if (p.marketId != 0 && p.marketId != mid) continue;
            n++;
            // The id is offset so post 3 becomes 10003, apart from seed line ids below 10000.
            l.add(map("id", 10000 + p.id, "content", p.realName + (p.type == 1 ? " 求购 " : " 供应 ") + p.product,
                    "nickname", p.realName, "user_name", p.realName, "real_name", p.realName));
        }
        return l;
    }

    // ---- goods, categories, search ----
    Object goodsDetails(Req r) {
        Goods g = goods.get(r.i("goods_id"));
        // Off-shelf and rejected goods can still be opened; only deleted goods and goods of
        // unapproved shops fail. Each successful view adds one click.
        if (g == null || g.state == 4 || approvedShop(g.shopId, null) == null) throw fail("商品不存在或已删除");
        User u = opt(r);
        g.clicks++;
        List<Object> more = new ArrayList<>(); // "猜你喜欢": the shop's other goods, then the category's
        // At most three suggestions: the shop's other on-sale goods first, then on-sale goods of
        // the exact same category from other shops.
        for (Goods o : newest()) if (o.id != g.id && o.shopId == g.shopId && onSale(o, 0) && more.size() < 3) more.add(goodsJson(o, r, u));
        for (Goods o : newest()) if (o.shopId != g.shopId && o.catId == g.catId && onSale(o, 0) && more.size() < 3) more.add(goodsJson(o, r, u));
        return map("detail", goodsJson(g, r, u), "location", shopJson(shops.get(g.shopId), r, u), "goods_list", more);
    }

    /** Toggles the pair (the app flips its own state on success). */
    Object setCollection(Req r) {
        User u = need(r);
        int type = r.i("type"), id = r.i("id");
        // Goods off the shelf can be collected; only deleted goods are refused. A shop must be
        // approved.
        if (type == 1 && (goods.get(id) == null || goods.get(id).state == 4)) throw fail("商品不存在或已删除");
        if (type == 2) approvedShop(id, "店铺不存在");
        if (type != 1 && type != 2) throw fail("收藏类型错误");
        List<int[]> l = favs.computeIfAbsent(u.id, k -> new ArrayList<>());
        // Toggle: an existing pair is removed and the answer says 0; otherwise the pair is put at
        // the front, so a user's collections list newest first.
        for (Iterator<int[]> it = l.iterator(); it.hasNext(); ) {
            int[] f = it.next();
            if (f[0] == type && f[1] == id) {
                it.remove();
                return new Reply("已取消收藏", map("is_collection", 0));
            }
        }
        l.add(0, new int[]{type, id});
        return new Reply("收藏成功", map("is_collection", 1));
    }

    /** type 1: goods whose name, category or shop name has the keyword; type 2: shops by name, goods or category. */
    Object keywordSearch(Req r) {
        String kw = r.s("keyword");
        int mid = r.i("market_id");
        // Any type other than 2, including none, searches goods.
        if (r.i("type") != 2) {
            // Without a keyword this lists every on-sale goods of the market.
            return goodsPage(r, g -> onSale(g, mid) && (kw == null || has(g.name, kw) || has(catName(g.catId), kw) || has(shops.get(g.shopId).name, kw)));
        }
        List<Shop> l = new ArrayList<>();
        for (Shop s : shops.values()) {
            boolean goodsMatch = false;
            // Only names of on-shelf goods count, and only when a keyword is given.
            for (Goods g : goods.values()) goodsMatch |= g.shopId == s.id && g.state == 1 && kw != null && has(g.name, kw);
            if (s.state == 1 && inMarket(s, mid) && (kw == null || goodsMatch || has(s.name, kw) || has(catName(s.cateId), kw))) l.add(s);
        }
        return shopPage(r, l);
    }

    /** Shops of the market whose main category is category_id or that sell goods of it. */
    Object goodsMarkets(Req r) {
        int cid = r.i("category_id");
        List<Shop> l = new ArrayList<>();
        for (Shop s : shops.values()) {
            // The shop's main category must equal cid exactly, while goods also match through
            // inCat. Example: cid 1 with a shop whose category is child 4 matches only if the shop
            // has on-shelf goods in 1 or 4.
            boolean match = cid == 0 || s.cateId == cid;
            for (Goods g : goods.values()) match |= g.shopId == s.id && g.state == 1 && inCat(g.catId, cid);
            if (s.state == 1 && inMarket(s, r.i("market_id")) && match) l.add(s);
        }
        return shopPage(r, l);
    }

    // ---- the seller's goods ----
    /** goods_id 0 = new. New goods and edited rejected ones go on shelf at once; unit 0 = unchanged. */
    Object userGoodsPublish(Req r) {
        // Only an approved shop can publish.
        Shop s = ownShop(need(r));
        int id = r.i("goods_id");
        Goods g = id == 0 ? null : goods.get(id);
        // An edit may only touch the caller's own goods that are not deleted.
        if (id != 0 && (g == null || g.shopId != s.id || g.state == 4)) throw fail("商品不存在或已删除");
        List<String> imgs = new ArrayList<>();
        // A missing param becomes the string "null" through String.valueOf, which the "null" test
        // drops, so it ends in the image failure below. Each entry is trimmed and turned into a
        // path by rel().
        for (String x : String.valueOf(r.s("img")).split(",")) if (!x.trim().isEmpty() && !x.trim().equals("null")) imgs.add(rel(x.trim()));
        if (imgs.isEmpty()) throw fail("请先上传商品图片");
        if (r.s("goods_name") == null) throw fail("请输入商品标题");
        // Either level of category is accepted.
        if (!cats.containsKey(r.i("cat_id"))) throw fail("请选择要发布的商品");
        BigDecimal price = dec(r, "shop_price", "请输入正确的商品单价"), store = dec(r, "store_count", "请输入正确的商品库存"),
                min = dec(r, "min_buy", "请输入正确的起批数量");
        // The unit starts as the goods' current unit when editing, else the first seed unit or a
        // fixed default; a known unit id then replaces it, so 0 or an unknown id leaves it as is.
        String unit = g != null ? g.unit : seed.units.isEmpty() ? "斤" : seed.units.get(0).name;
        for (Unit x : seed.units) if (x.id == r.i("unit")) unit = x.name;
        String t = now();
        if (g == null) {
            g = new Goods();
            g.id = nextGoods++;
            g.shopId = s.id;
            g.added = t;
            goods.put(g.id, g);
        }
        // New goods have state 0 (the int default), so they go on the shelf at once, as do edited
        // rejected ones; goods on or off the shelf keep their state.
        if (g.state == 0 || g.state == 3) {
            g.state = 1;
            g.onTime = t;
        }
        g.imgs = imgs;
        g.name = r.s("goods_name");
        g.catId = r.i("cat_id");
        g.price = price;
        g.store = store;
        g.minBuy = min;
        g.unit = unit;
        g.content = r.s("goods_content") == null ? "" : r.s("goods_content");
        g.updated = t;
        return new Reply("发布成功", map("goods_id", g.id));
    }

    /** state 1 on shelf (default), 2 off shelf, 3 rejected. */
    Object userGoodsList(Req r) {
        Shop s = shopOf(need(r));
        // A missing state lists the goods on the shelf.
        int state = r.i("state") == 0 ? 1 : r.i("state");
        // Without a shop this gives an empty list rather than a failure, and unlike publishing it
        // needs no approval.
        return goodsPage(r, g -> s != null && g.shopId == s.id && g.state == state);
    }

    /** state 1 on shelf (from off), 2 off shelf (from on), 3 delete (from off or rejected). */
    Object userGoodsStatusUpdate(Req r) {
        Shop s = ownShop(need(r));
        Goods g = goods.get(r.i("goods_id"));
        if (g == null || g.shopId != s.id || g.state == 4) throw fail("商品不存在或已删除");
        int state = r.i("state");
        // The transition tests run before the range test, so a state outside 1 to 3 passes them
        // and fails only at the range test.
        if (state == 1 && g.state != 2) throw fail("只有已下架的商品可以上架");
        if (state == 2 && g.state != 1) throw fail("只有已上架的商品可以下架");
        if (state == 3 && g.state == 1) throw fail("请先下架商品再删除");
        if (state < 1 || state > 3) throw fail("状态参数错误");
        if (state == 1) g.onTime = now();
        // Request state 3 means delete, which is stored as 4, since stored state 3 means rejected.
        g.state = state == 3 ? 4 : state;
        return new Reply(state == 1 ? "已上架" : state == 2 ? "已下架" : "已删除", null);
    }

    // ---- account ----
    User byMobile(String mobile) {
        // Mobiles are unique, because register and change of mobile refuse numbers already in use.
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    String newToken(User u) {
        // 32 hex digits.
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    /** Checks and uses up the code last made for (mobile, scene); it is good for 15 minutes. */
    void checkCode(String mobile, int scene, String code) {
        // Tested in order: no code given, then no code sent, already used or not equal, then older
        // than 15 minutes (900000 ms). Only a code that passes all of them is marked used; an
        // expired one is not.
        Code c = codes.get(mobile + "#" + scene);
        if (code == null) throw fail("请输入验证码");
        if (c == null || c.used || !c.code.equals(code)) throw fail("验证码错误");
        if (System.currentTimeMillis() - c.time > 15 * 60 * 1000L) throw fail("验证码已过期，请重新获取");
        c.used = true;
    }

    String smsCode(String mobile, int scene) {
        // Gives the latest code for the pair even if it is used or expired, or null if none was
        // sent.
        Code c = codes.get(mobile + "#" + scene);
        return c == null ? null : c.code;
    }

    Object userLogin(Req r) {
        // A missing username becomes the string "null", which matches no stored mobile.
        User u = byMobile(String.valueOf(r.s("username")));
        if (u == null) throw fail("该手机号未注册");
        // The password is compared without regard to case.
        if (!u.pwd.equalsIgnoreCase(String.valueOf(r.s("password")))) throw fail("密码错误");
        u.loginTime = now();
        // Each login adds a new token and keeps the user's older ones valid.
        return userJson(u, r, newToken(u));
    }

    Object userRegister(Req r) {
        String mobile = r.s("username");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        if (r.s("password") == null) throw fail("请输入密码");
        if (byMobile(mobile) != null) throw fail("该手机号已注册");
        // The code is checked last, so a request refused for an earlier reason leaves it unused.
        checkCode(mobile, 1, r.s("mobile_code"));
        User u = new User();
        u.id = nextUser++;
        u.mobile = mobile;
        u.pwd = r.s("password");
        // The nickname is a fixed prefix plus the last four of the 11 digits.
        u.nickname = "农友" + mobile.substring(7);
        u.created = u.loginTime = now();
        users.put(u.id, u);
        return new Reply("注册成功", userJson(u, r, newToken(u)));
    }

    /** scene 1 register, 2 forgotten password, 6 the user's own phone, 7 a new phone (6 and 7 need a login). */
    Object userMsgSend(Req r) {
        int scene = r.i("scene");
        String mobile = r.s("mobile");
        // Scenes 6 and 7 need a login. For scene 6 a given mobile must equal the user's own, and a
        // missing one becomes it.
        if (scene == 6 || scene == 7) {
            User u = need(r);
            if (scene == 6 && mobile != null && !mobile.equals(u.mobile)) throw fail("请使用当前绑定的手机号");
            if (scene == 6) mobile = u.mobile;
        }
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        // Any other scene number passes with just a well-formed mobile.
        if (scene == 1 && byMobile(mobile) != null) throw fail("该手机号已注册");
        if (scene == 2 && byMobile(mobile) == null) throw fail("该手机号未注册");
        if (scene == 7 && byMobile(mobile) != null) throw fail("该手机号已被使用");
        Code c = new Code();
        // nextInt gives 0 to 999999 and %06d keeps the leading zeros: 4071 becomes "004071".
        c.code = String.format("%06d", rnd.nextInt(1000000));
        c.time = System.currentTimeMillis();
        codes.put(mobile + "#" + scene, c);
        // The code is only printed to standard output; nothing here sends a message.
        System.out.println("[短信] 手机 " + mobile + " 场景 " + scene + " 验证码 " + c.code);
        return new Reply("验证码已发送", null);
    }

    String newPassword(Req r) {
        String a = r.s("new_password"), b = r.s("confirm_password");
        if (a == null) throw fail("请输入新密码");
        // confirm_password may be left out; only a given one must match.
        if (b != null && !a.equals(b)) throw fail("两次输入的密码不一致");
        return a;
    }

    Object userResetPwd(Req r) {
        User u = byMobile(String.valueOf(r.s("mobile")));
        if (u == null) throw fail("该手机号未注册");
        // The new password is checked before the code, so a bad password leaves the code unused.
        String pwd = newPassword(r);
        checkCode(u.mobile, 2, r.s("code"));
        u.pwd = pwd;
        // Drops every token of the user, logging out all of their sessions.
        tokens.values().removeIf(id -> id == u.id);
        return new Reply("密码已重置，请重新登录", null);
    }

    /** category_id: "1,4,7," (trailing comma); sets step 1. */
    Object userSetInterest(Req r) {
        User u = need(r);
        List<Integer> ids = new ArrayList<>();
        // split drops the trailing empty entry; unknown ids and repeats are skipped. Example:
        // "1,4,4,99," with 99 unknown gives [1, 4].
        for (String x : String.valueOf(r.s("category_id")).split(",")) {
            BigDecimal d = num(x);
            if (d != null && cats.containsKey(d.intValue()) && !ids.contains(d.intValue())) ids.add(d.intValue());
        }
        if (ids.isEmpty()) throw fail("请选择感兴趣的类目");
        u.interests = ids;
        u.step = 1;
        return null;
    }

    /** Updates what is given and always answers the current avatar. */
    Object userSetting(Req r) {
        User u = need(r);
        if (r.s("nickname") != null) u.nickname = r.s("nickname");
        if (r.s("avatar") != null) u.avatar = rel(r.s("avatar"));
        // Answers the user again with the token the request came with.
        return new Reply("保存成功", userJson(u, r, r.token));
    }

    /** step 1: the scene-6 code of the current phone (good for 30 minutes); step 2: the new phone and its scene-7 code. */
    Object userChangeMobile(Req r) {
        User u = need(r);
        int step = r.i("step");
        String mobile = r.s("mobile");
        if (step == 1) {
            checkCode(u.mobile, 6, r.s("code"));
            // The 30-minute window also allows one userModifyPwd.
            u.verifiedUntil = System.currentTimeMillis() + 30 * 60 * 1000L;
            return new Reply("验证成功", null);
        }
        if (step != 2) throw fail("参数错误");
        // Each step 2 needs its own step 1, because success clears verifiedUntil.
        if (u.verifiedUntil < System.currentTimeMillis()) throw fail("请先验证原手机号");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        if (byMobile(mobile) != null) throw fail("该手机号已被使用");
        checkCode(mobile, 7, r.s("code"));
        u.mobile = mobile;
        u.verifiedUntil = 0;
        return new Reply("手机号已更换", null);
    }

    /** Needs a USER_CHANGE_MOBILE step 1 within the last 30 minutes. */
    Object userModifyPwd(Req r) {
        User u = need(r);
        String pwd = newPassword(r);
        // The password is checked before the window; success clears the window, so one
        // verification allows one change of mobile or password.
        if (u.verifiedUntil < System.currentTimeMillis()) throw fail("请先验证手机号");
        u.pwd = pwd;
        u.verifiedUntil = 0;
        return new Reply("密码修改成功", null);
    }

    // ---- shop application ----
    /** data {"state": -1 none / 1 approved / 2 rejected}, the reason in msg. */
    Object userApplyQuery(Req r) {
        Shop s = shopOf(need(r));
        // The reason goes in msg only for a rejected shop; state is -1 when there is no shop.
        return new Reply(s != null && s.state == 2 ? s.reason : "", map("state", s == null ? -1 : s.state));
    }

    /** Reviewed at once: approved with every field, else rejected with the missing ones as reason. */
    Object userApplyShop(Req r) {
        User u = need(r);
        Shop s = shopOf(u);
        // A rejected shop is filled again under the same id rather than made anew.
        if (s != null && s.state == 1) throw fail("您的店铺已通过认证");
        if (s == null) {
            s = new Shop();
            s.id = nextShop++;
            s.uid = u.id;
            shops.put(s.id, s);
        }
        // Every field is overwritten, with null for any missing param.
        s.cateId = r.i("category_id");
        s.marketId = r.i("market_id");
        s.license = rel(r.s("license"));
        s.name = r.s("name");
        s.tel = r.s("tel");
        s.address = r.s("address");
        s.contact = r.s("contact");
        s.added = now();
        List<String> missing = new ArrayList<>();
        if (!cats.containsKey(s.cateId)) missing.add("主营类目");
        if (market(s.marketId) == null) missing.add("所属市场");
        String[] labels = {"营业执照", "店铺名称", "联系电话", "店铺地址", "联系人"}, values = {s.license, s.name, s.tel, s.address, s.contact};
        // Example: no license and no tel give a reason listing 营业执照、联系电话 after the prefix.
        for (int i = 0; i < labels.length; i++) if (values[i] == null) missing.add(labels[i]);
        s.state = missing.isEmpty() ? 1 : 2;
        s.reason = missing.isEmpty() ? "" : "资料不完整，缺少：" + String.join("、", missing);
        // Either way the user gets a system message with the result.
        if (s.state == 1) note(u.id, "店铺认证通过", "您的店铺「" + s.name + "」已通过认证，现在可以发布商品了。");
        else note(u.id, "店铺认证未通过", "您的店铺认证未通过，原因：" + s.reason);
        return new Reply("提交成功", null);
    }

    /** The shop stays approved. */
    Object userUpdateShopInfo(Req r) {
        Shop s = ownShop(need(r));
        // Only the given fields change; category, market and license cannot be changed here.
        if (r.s("name") != null) s.name = r.s("name");
        if (r.s("tel") != null) s.tel = r.s("tel");
        if (r.s("address") != null) s.address = r.s("address");
        if (r.s("contact") != null) s.contact = r.s("contact");
        return new Reply("修改成功", null);
    }

    Object userGetShopInfo(Req r) {
        User u = need(r);
        Shop s = shopOf(u);
        // A shop in any state is returned, rejected ones included.
        if (s == null) throw fail("您还没有申请店铺");
        return shopJson(s, r, u);
    }

    // ---- collections, version ----
    Object userCollection(Req r) {
        User u = need(r);
        // type 2 lists shops; anything else lists goods.
        int type = r.i("type") == 2 ? 2 : 1;
        List<Object> l = new ArrayList<>();
        for (int[] f : favs.getOrDefault(u.id, Collections.<int[]>emptyList())) {
            // Collected goods stay listed while off the shelf and drop out once deleted; shops
            // show only while approved. A deleted entry stays in favs.
            if (f[0] == 1 && type == 1 && goods.get(f[1]).state != 4) l.add(goods.get(f[1]));
            if (f[0] == 2 && type == 2 && approvedShop(f[1], null) != null) l.add(shops.get(f[1]));
        }
        List<Object> out = new ArrayList<>();
        for (Object x : page(l, r)) out.add(type == 1 ? goodsJson((Goods) x, r, u) : shopJson((Shop) x, r, u));
        return out;
    }

    // ---- orders ----
    Object orderCreate(Req r) {
        User u = need(r);
        Goods g = goods.get(r.i("id"));
        // Market 0: goods of an approved shop in any market can be ordered.
        if (g == null || !onSale(g, 0)) throw fail("商品已下架或不存在");
        Shop s = shops.get(g.shopId);
        BigDecimal n = num(r.s("number"));
        if (s.uid == u.id) throw fail("不能购买自己店铺的商品");
        if (n == null || n.signum() <= 0) throw fail("请输入正确的购买数量");
        // The quantity must lie between the minimum batch and the stock, both included.
        if (n.compareTo(g.minBuy) < 0) throw fail("购买数量不能少于起批量" + plain(g.minBuy) + g.unit);
        if (n.compareTo(g.store) > 0) throw fail("库存不足");
        if (r.s("mobile") == null) throw fail("请输入联系电话");
        Order o = new Order();
        o.id = nextOrder++;
        // The second-precise time plus the id padded to six digits: order 7 ends in "000007".
        o.sn = time("yyyyMMddHHmmss") + String.format("%06d", o.id);
        o.goodsId = g.id;
        o.buyerId = u.id;
        o.sellerId = s.uid;
        o.shopId = s.id;
        o.number = n;
        // The total is not rounded here; money() rounds it only when written out.
        o.total = n.multiply(g.price);
        o.unit = g.unit;
        o.goodsName = g.name;
        o.goodsImg = g.imgs.get(0);
        o.mobile = r.s("mobile");
        o.address = r.s("address");
        o.memo = r.s("memo");
        o.created = o.updated = nowMin();
        o.pay = o.delivery = o.status = 1;
        // The stock is taken when the order is made, before payment.
        g.store = g.store.subtract(n);
        orders.put(o.id, o);
        note(o.sellerId, "新订单", "买家购买了「" + o.goodsName + "」" + plain(n) + o.unit + "，订单号 " + o.sn + "，等待买家付款。");
        return new Reply("下单成功", orderJson(o, r, false));
    }

    boolean mine(Order o, User u, boolean seller) {
        // An order deleted by one side counts as not existing for that side only.
        return seller ? o.sellerId == u.id && !o.delSeller : o.buyerId == u.id && !o.delBuyer;
    }

    /** The caller's order as buyer or seller, in one of the allowed combined states. */
    Order order(Req r, boolean seller, String wrongState, int... allowed) {
        Order o = orders.get(r.i("id"));
        // A missing order and someone else's order get the same message.
        if (o == null || !mine(o, need(r), seller)) throw fail("订单不存在");
        for (int c : allowed) if (combined(o) == c) return o;
        throw fail(wrongState);
    }

    /** status 0 all, 1 待付款, 2 待发货, 3 待收货 (4 finished, 5 invalid); newest first. */
    Object orderList(Req r, boolean sell) {
        User u = need(r);
        int status = r.i("status");
        // Tab status 1 gives combined 1, 2 gives 2 or 3, 3 gives 4, 4 gives 5, 5 gives 6; any
        // other status lists everything, which is the only tab where combined 0 orders appear.
        int[][] tabs = {{1}, {2, 3}, {4}, {5}, {6}};
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) {
            boolean in = status < 1 || status > 5;
            if (!in) for (int c : tabs[status - 1]) in |= combined(o) == c;
            // Orders are in creation order, so inserting at the front lists the newest first.
            if (in && mine(o, u, sell)) l.add(0, o);
        }
        List<Object> out = new ArrayList<>();
        for (Order o : page(l, r)) out.add(orderJson(o, r, sell));
        return out;
    }

    Object orderPay(Req r) {
        Order o = order(r, false, "该订单当前不能付款", 1);
        if (r.s("voucher") == null) throw fail("请上传付款凭证");
        o.voucher = rel(r.s("voucher"));
        o.pay = 2;
        o.updated = nowMin();
        note(o.sellerId, "买家已付款", "订单 " + o.sn + " 的买家已上传付款凭证，请核对款项。");
        return new Reply("付款凭证已提交", null);
    }

    Object orderUpdatePrice(Req r) {
        // The price can change only while the order is unpaid; zero is accepted.
        Order o = order(r, true, "买家付款后不能再修改价格", 1);
        BigDecimal m = num(r.s("money"));
        if (m == null || m.signum() < 0) throw fail("请输入正确的总价");
        o.total = m;
        o.updated = nowMin();
        note(o.buyerId, "订单改价", "卖家已将订单 " + o.sn + " 的总价改为 " + money(m) + " 元。");
        return new Reply("价格已修改", null);
    }

    Object orderCheckPayment(Req r) {
        // Only an order with a voucher that is not yet confirmed (pay 2) can be checked.
        Order o = order(r, true, "该订单没有待核对的款项", 2);
        o.pay = 3;
        o.updated = nowMin();
        note(o.buyerId, "付款已确认", "卖家已确认收到订单 " + o.sn + " 的货款。");
        return new Reply("钱款已核对", null);
    }

    Object orderConfirmSend(Req r) {
        // Sending is allowed once a voucher exists, confirmed or not; pay is left as it is.
        Order o = order(r, true, "该订单当前不能发货", 2, 3);
        o.delivery = 2;
        o.status = 1;
        o.updated = nowMin();
        note(o.buyerId, "卖家已发货", "订单 " + o.sn + " 的「" + o.goodsName + "」已发货，请注意查收。");
        return new Reply("已确认发货", null);
    }

    /** type 1: the buyer confirms receipt; type 2: buyer or seller deletes a finished or invalid order from their list. */
    Object orderStatusChange(Req r) {
        User u = need(r);
        if (r.i("type") == 1) {
            // Receipt can be confirmed only for a sent, open order (combined 4).
            Order o = order(r, false, "该订单当前不能确认收货", 4);
            o.status = 2;
            o.updated = nowMin();
            note(o.sellerId, "买家已确认收货", "订单 " + o.sn + " 的买家已确认收货，交易完成。");
            return new Reply("已确认收货", null);
        }
        if (r.i("type") != 2) throw fail("操作类型错误");
        Order o = orders.get(r.i("id"));
        // The buyer side is tested first. A user cannot be both buyer and seller of an order,
        // because orderCreate refuses the user's own goods.
        boolean buyer = o != null && mine(o, u, false);
        if (!buyer && (o == null || !mine(o, u, true))) throw fail("订单不存在");
        int c = combined(o);
        // Orders in combined state 0 can also be deleted.
        if (c != 5 && c != 6 && c != 0) throw fail("只能删除已完成或已失效的订单");
        if (buyer) o.delBuyer = true;
        else o.delSeller = true;
        return new Reply("订单已删除", null);
    }

    // ---- system messages ----
    /** Newest first; the page fetched is marked read. */
    Object systemMsg(Req r) {
        User u = need(r);
        List<Note> l = new ArrayList<>();
        // notes are in creation order, so inserting at the front gives newest first.
        for (Note n : notes) if (n.uid == u.id) l.add(0, n);
        List<Object> out = new ArrayList<>();
        for (Note n : page(l, r)) {
            // status shows the read flag as it was before this fetch; the note is marked read
            // after it is added.
            out.add(map("rec_id", n.id, "title", n.title, "status", n.read ? "1" : "0", "message", n.text, "send_time", n.time));
            n.read = true;
        }
        return out;
    }

    Object systemDelete(Req r) {
        User u = need(r);
        // Only the caller's own note with that rec_id is removed.
        if (!notes.removeIf(n -> n.id == r.i("rec_id") && n.uid == u.id)) throw fail("消息不存在");
        return new Reply("已删除", null);
    }

    // ---- trade board: the posts of SUPPLY_BUSINESS (1 buy, 2 sell) ----
    Object supplyList(Req r, int type) {
        int mid = r.i("market_id");
        List<Post> l = new ArrayList<>();
        // Posts of market 0 show in every market, and a request without market_id shows every
        // post.
        for (Post p : posts) if (p.type == type && (p.marketId == 0 || mid == 0 || p.marketId == mid)) l.add(0, p);
        List<Object> out = new ArrayList<>();
        for (Post p : page(l, r)) {
            User u = users.get(p.uid);
            Shop s = u == null ? null : shopOf(u);
            // supplier_id and location_id are set only when the poster has an approved shop.
            String shopId = s != null && s.state == 1 ? String.valueOf(s.id) : "";
            out.add(map("user_id", u == null ? "" : String.valueOf(u.id), "user_name", p.realName, "deal_id", String.valueOf(p.id),
                    "supplier_id", shopId, "shop_name", shopId.isEmpty() ? "" : s.name, "goods_name", p.product,
                    "number", "", "unit", "", "content", (type == 1 ? "求购" : "供应") + p.product + "，联系电话 " + p.mobile,
                    "order_status", "1", "create_time", p.time, "total_price", "", "location_id", shopId));
        }
        return out;
    }

    /** No market_id is sent: the post goes to the user's last market, or to every market. */
    Object supplyBusiness(Req r) {
        User u = opt(r);
        int type = r.i("type");
        if (type != 1 && type != 2) throw fail("发布类型错误");
        if (r.s("product") == null) throw fail("请输入产品名称");
        if (r.s("mobile") == null) throw fail("请输入联系电话");
        Post p = new Post();
        p.id = nextPost++;
        p.type = type;
        // Guests may post; their posts get uid 0 and market 0, and so show in every market.
        // lastMarketId stays 0 until homeInfo records a known market.
        p.uid = u == null ? 0 : u.id;
        p.marketId = u == null ? 0 : u.lastMarketId;
        p.product = r.s("product");
        p.mobile = r.s("mobile");
        // The name falls back to the nickname, then to a fixed anonymous label.
        p.realName = r.s("real_name") != null ? r.s("real_name") : u != null ? u.nickname : "匿名用户";
        p.time = nowMin();
        posts.add(p);
        return new Reply("发布成功", null);
    }

    // ---- quotations ----
    List<Object> quotePage(Req r, List<Quote> all) {
        // Every row is dated today, with last_update fixed at 08:00:00 of today.
        String day = time("yyyy-MM-dd");
        List<Object> out = new ArrayList<>();
        for (Quote q : page(all, r)) {
            String m = marketName(q.market_id);
            out.add(map("goods_id", q.id, "goods_name", q.name, "unit", q.unit, "price", q.price, "top_price", q.top_price,
                    "bottom_price", q.bottom_price, "market_price", q.market_price, "contrast", q.contrast == null ? "" : q.contrast,
                    "market", m, "market_name", m, "market_id", q.market_id, "date_time", day, "last_update", day + " 08:00:00",
                    "imgs", new ArrayList<>(), "img", new ArrayList<>()));
        }
        return out;
    }

    /** The market's own rows, then (if others) the other markets' rows in seed order. */
    List<Quote> quotes(int mid, boolean others) {
        List<Quote> l = new ArrayList<>();
        for (Quote q : seed.quotations) if (q.market_id == mid) l.add(q);
        // With others true, the other markets' rows follow in seed order after the market's own.
        for (Quote q : seed.quotations) if (q.market_id != mid && others) l.add(q);
        return l;
    }

    /** One product across markets; without goods_name, the market's first quoted product. */
    Object quotationGoods(Req r) {
        List<Quote> all = quotes(r.i("market_id"), true), l = new ArrayList<>();
        // Without goods_name, the first row is the market's own if it has any, else another
        // market's.
        String name = r.s("goods_name") != null ? r.s("goods_name") : all.isEmpty() ? "" : all.get(0).name;
        for (Quote q : all) if (q.name.equals(name)) l.add(q);
        // Only when nothing matches exactly does a substring match count; an empty name matches
        // every row.
        if (l.isEmpty()) for (Quote q : all) if (has(q.name, name)) l.add(q);
        return quotePage(r, l);
    }

    Object quotationSearchPrompt(Req r) {
        String kw = r.s("keyword");
        List<Object> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Quote q : quotes(r.i("market_id"), true)) {
            // Up to 10 distinct names, the market's own first; without a keyword the list is
            // empty.
            if (kw != null && out.size() < 10 && has(q.name, kw) && seen.add(q.name)) out.add(map("name", q.name, "word", q.name, "type", 1));
        }
        return out;
    }
}
