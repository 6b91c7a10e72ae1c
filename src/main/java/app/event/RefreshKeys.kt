/*
 * Holds the message keys used for refresh events. They are declared var, so any caller can
 * reassign them.
 */
package app.event

object RefreshKeys {
    var discoverKey = "refresh_discover"
    var discoverDetailKey = "refresh_discover_detail"
    var cartNumKey = "refresh_cart_num"
    var discoverLikeNumKey = "refresh_discover_like_num"
    var discoverCommentNumKey = "refresh_discover_comment_num"
    var orderListKey = "refresh_order_list"
    var loginStateKey="refresh_login_state"
}
