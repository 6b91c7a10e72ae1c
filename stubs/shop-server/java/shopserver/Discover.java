// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Discover posts: the feed (paged by the last id seen), a customer's posts, a post, comments and
 * replies, likes (once per customer), publishing with images (multipart), deleting one's own post.
 *
 * <p>Codes the app reads: a missing post answers "-1" (FindDetailActivity closes), a deleted one
 * "3" (back to the Find tab). addComment and addLike carry their own code inside data: comment "2"
 * = post deleted, "3" = comment deleted; like "1" = already liked, "3" = post deleted.
 */
final class Discover {
    static final int PAGE_SIZE = 10;

    private Discover() {
    }

    static void register(ShopServer srv, Store st) {
        srv.route("discover/discover", "gZWvlIRWl73h", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Post p : after(st, null, q.str("last"))) {
                if (list.size() < PAGE_SIZE) list.add(postMain(st, p));
            }
            return J.o("post_main", list, "customer_id", q.user == null ? "" : q.user.id,
                    "image_url", q.user == null ? "" : st.avatar(q.user));
        });
        srv.route("discover/discover/account", "acnzotRp5AXW", q -> {
            String id = q.str("customer_id");
            Store.User author = id.isEmpty() ? q.user() : st.users.get(id);
            if (author == null) throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
            int likes = 0;
            int replies = 0;
            List<JsonObject> mine = new ArrayList<>();
            for (Store.Post p : after(st, author.id, "")) {
                likes += p.likes.size();
                replies += replyCount(st, p);
                mine.add(postMain(st, p));
            }
            return J.o("posts", J.o("like_count_total", String.valueOf(likes), "reply_count_total", String.valueOf(replies),
                    "image", st.avatar(author), "nickname", author.displayName()),
                    "post_main_account", Catalogue.page(mine, q.integer(1, "page"), PAGE_SIZE));
        });
        srv.route("discover/discover/thread", "lVA9rqpE3Z0e", q -> {
            Store.Post p = post(st, q.need("id"));
            p.views++;
            Store.User author = st.users.get(p.userId);
            List<String> images = new ArrayList<>();
            for (String i : p.images) images.add(st.img(i));
            return J.o("id", p.id, "title", p.title, "content", p.content, "customer_id", p.userId, "from", "android",
                    "status", "1", "audit_reason", "", "like_count", String.valueOf(p.likes.size()),
                    "reply_count", String.valueOf(replyCount(st, p)), "view_count", String.valueOf(p.views),
                    "head_img", images.isEmpty() ? "" : images.get(0), "images", images, "user_id", p.userId,
                    "created_at", p.created, "updated_at", p.created, "created_at_date", p.created.substring(0, 10),
                    "created_at_time", p.created.substring(11, 16), "status_name", "已发布",
                    "avatar", author == null ? "" : st.avatar(author), "nickname", author == null ? "" : author.displayName(),
                    "liked", q.user != null && p.likes.contains(q.user.id));
        });
        srv.route("discover/discover/commentlist", "DZdpNZkIklWM", q -> {
            Store.Post p = post(st, q.need("id"));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Comment c : page(st, p.id, "", q.str("last"), size(q))) {
                Store.User a = st.users.get(c.userId);
                int replies = 0;
                for (Store.Comment r : st.comments.values()) if (!r.deleted && r.parentId.equals(c.id)) replies++;
                out.add(J.o("id", c.id, "avatar", a == null ? "" : st.avatar(a), "content", c.content,
                        "nickname", a == null ? "" : a.displayName(), "created_at", c.created, "total", String.valueOf(replies),
                        "customer_id", c.userId));
            }
            return out;
        });
        srv.route("discover/discover/replylist", "aGbsSx9xfiDs", q -> {
            Store.Comment parent = st.comments.get(q.need("id"));
            if (parent == null || parent.deleted) throw new ApiError("3", "评论已删除");
            post(st, parent.postId);
            List<JsonObject> out = new ArrayList<>();
            int total = 0;
            for (Store.Comment r : st.comments.values()) if (!r.deleted && r.parentId.equals(parent.id)) total++;
            for (Store.Comment r : page(st, parent.postId, parent.id, q.str("last"), size(q))) {
                out.add(replyJson(st, q.user, r, total));
            }
            return out;
        });
        srv.route("discover/discover/addComment", "gzXOld48tRW9", q -> addComment(st, q));
        srv.route("discover/discover/addLike", "wO7ZPzW8TVMr", q -> {
            Store.User u = q.user();
            Store.Post p = st.posts.get(q.need("id"));
            if (p == null) throw new ApiError(ApiError.NOT_FOUND, "帖子不存在");
            if (p.deleted) return J.o("code", "3", "msg", "帖子已删除");
            if (!p.likes.add(u.id)) return J.o("code", "1", "msg", "您已经赞过了");
            st.log("LIKE post=" + p.id + " customer_id=" + u.id + " likes=" + p.likes.size());
            return J.o("code", "0", "msg", "点赞成功");
        });
        srv.route("discover/discover/delPost", "8SXfbukV6xhF", q -> {
            Store.User u = q.user();
            Store.Post p = post(st, q.need("id"));
            String owner = q.str("customer_id");
            if (!p.userId.equals(u.id) || (!owner.isEmpty() && !owner.equals(u.id))) {
                throw new ApiError(ApiError.FORBIDDEN, "只能删除自己的帖子");
            }
            p.deleted = true;
            st.log("POST " + p.id + " deleted");
            return "删除成功";
        });
        srv.route("post/post/store", null, q -> publish(st, q));
    }

    private static int size(Req q) {
        int n = q.integer(PAGE_SIZE, "pageSize");
        return n <= 0 ? PAGE_SIZE : n;
    }

    static long num(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Posts (of one author, or all), newest first, with ids below last. */
    private static List<Store.Post> after(Store st, String userId, String last) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : st.posts.values()) {
            if (p.deleted || (userId != null && !p.userId.equals(userId))) continue;
            if (!last.isEmpty() && num(p.id) >= num(last)) continue;
            list.add(p);
        }
        list.sort(Comparator.comparingLong((Store.Post p) -> num(p.id)).reversed());
        return list;
    }

    /** Comments of a post (parentId "") or replies of a comment, newest first, ids below last. */
    private static List<Store.Comment> page(Store st, String postId, String parentId, String last, int size) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) {
            if (c.deleted || !c.postId.equals(postId) || !c.parentId.equals(parentId)) continue;
            if (!last.isEmpty() && num(c.id) >= num(last)) continue;
            list.add(c);
        }
        list.sort(Comparator.comparingLong((Store.Comment c) -> num(c.id)).reversed());
        return list.subList(0, Math.min(size, list.size()));
    }

    private static Store.Post post(Store st, String id) {
        Store.Post p = st.posts.get(id);
        if (p == null) throw new ApiError("-1", "帖子不存在");
        if (p.deleted) throw new ApiError("3", "帖子已删除");
        return p;
    }

    private static int replyCount(Store st, Store.Post p) {
        int n = 0;
        for (Store.Comment c : st.comments.values()) if (!c.deleted && c.postId.equals(p.id)) n++;
        return n;
    }

    private static JsonObject postMain(Store st, Store.Post p) {
        Store.User a = st.users.get(p.userId);
        return J.o("id", p.id, "title", p.title, "status", "1", "head_img", p.images.isEmpty() ? "" : st.img(p.images.get(0)),
                "like_count", String.valueOf(p.likes.size()), "reply_count", String.valueOf(replyCount(st, p)),
                "nickname", a == null ? "" : a.displayName(), "image_url", a == null ? "" : st.avatar(a),
                "width", 750, "height", 750);
    }

    private static JsonObject replyJson(Store st, Store.User viewer, Store.Comment r, int total) {
        Store.User a = st.users.get(r.userId);
        Store.User to = st.users.get(r.replyToUserId);
        return J.o("id", r.id, "post_comment_id", r.parentId, "post_reply_id", "", "customer_id", r.userId,
                "content", r.content, "from", "android", "status", "1", "audit_reason", "", "user_id", r.userId,
                "created_at", r.created, "updated_at", r.created, "created_at_date", r.created.substring(0, 10),
                "created_at_time", r.created.substring(11, 16), "status_name", "已发布", "table_type", "reply",
                "nickname", a == null ? "" : a.displayName(), "avatar", a == null ? "" : st.avatar(a),
                "replyname", to == null ? "" : to.displayName(), "replycontent", r.replyToContent,
                "delete", viewer != null && viewer.id.equals(r.userId) ? "1" : "0",
                "replycustomerid", r.replyToUserId, "total", String.valueOf(total));
    }

    /** CommentResult: {code, msg, data} inside the envelope's data. */
    private static Object addComment(Store st, Req q) {
        Store.User u = q.user();
        String content = q.need("content");
        if (content.length() > 200) throw new ApiError(ApiError.INVALID, "评论不能超过200字");
        Store.Post p = st.posts.get(q.need("id"));
        if (p == null || p.deleted) return J.o("code", "2", "msg", "帖子已删除", "data", null);
        Store.Comment c = new Store.Comment();
        c.id = st.newId();
        c.postId = p.id;
        c.userId = u.id;
        c.content = content;
        c.created = Store.now();
        if ("reply".equals(q.str("type"))) {
            Store.Comment parent = st.comments.get(q.need("post_comment_id"));
            if (parent == null || parent.deleted || !parent.postId.equals(p.id)) return J.o("code", "3", "msg", "评论已删除", "data", null);
            c.parentId = parent.id;
            Store.Comment target = st.comments.get(q.str("post_reply_id"));
            if (target == null) target = parent;
            c.replyToUserId = target.userId;
            c.replyToContent = target.content;
        }
        st.comments.put(c.id, c);
        st.log("COMMENT " + c.id + " post=" + p.id + " customer_id=" + u.id + (c.parentId.isEmpty() ? "" : " reply_to=" + c.parentId));
        Store.User to = st.users.get(c.replyToUserId);
        return J.o("code", "0", "msg", "评论成功", "data", J.o("content", c.content, "create_at", c.created, "id", c.id,
                "nickname", u.displayName(), "avatar", st.avatar(u), "customer_id", u.id,
                "replyname", to == null ? "" : to.displayName(), "replycontent", c.replyToContent,
                "replycustomerid", c.replyToUserId, "delete", "1"));
    }

    /**
     * post/post/store: parts files (images), "data" = {"title", "content"}, "token" =
     * md5("TRMZV5YXakoY" + md5(data + "SIGN_SALT_PLACEHOLDER") + "97qHZ0mETLmr"), data written as the
     * app's JsonRequest writes it (nulls kept, no HTML escaping).
     */
    private static Object publish(Store st, Req q) {
        Store.User u = q.user();
        String title = q.need("title");
        String content = q.str("content");
        String canonical = new GsonBuilder().serializeNulls().disableHtmlEscaping().create()
                .toJson(J.o("title", title, "content", q.has("content") ? content : null));
        String token = q.str("_token");
        if (!token.equals(sign(canonical)) && !token.equals(sign(q.str("_data")))) {
            throw new ApiError(ApiError.BAD_REQUEST, "签名错误");
        }
        if (title.length() > 50) throw new ApiError(ApiError.INVALID, "标题不能超过50字");
        if (q.files.size() > 9) throw new ApiError(ApiError.INVALID, "最多上传9张图片");
        Store.Post p = new Store.Post();
        p.id = st.newId();
        p.userId = u.id;
        p.title = title;
        p.content = content;
        for (Req.Part f : q.files) p.images.add(st.saveFile("post", f));
        p.created = Store.now();
        st.posts.put(p.id, p);
        st.log("POST " + p.id + " published customer_id=" + u.id + " images=" + p.images.size());
        return J.o("id", p.id);
    }

    static String sign(String data) {
        return Store.md5("TRMZV5YXakoY" + Store.md5(data + "SIGN_SALT_PLACEHOLDER") + "97qHZ0mETLmr");
    }
}
