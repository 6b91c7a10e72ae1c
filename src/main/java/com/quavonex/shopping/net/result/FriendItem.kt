package com.quavonex.shopping.net.result

//砍价帮助
data class FriendItem(
    val image: String?,
    val name: String?,
    val help_price: String?
)
