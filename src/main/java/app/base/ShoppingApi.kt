/*
 * Declares the shop backend's HTTP API for Retrofit, with each call's result delivered as an
 * RxJava Observable. Every method except publishPost posts a BaseRequest<T> as its body. T is the
 * payload for that call, and NoReq fills the slot when a call has no payload of its own.
 * publishPost sends multipart parts instead. Every fixed route targets the same script,
 * api/index.php, and selects the action through its route query parameter, so the route string is
 * what tells endpoints apart. Most replies are decoded into ResponseWrapper<T>. Two calls return a
 * raw ResponseBody, and two take their whole address at call time through @Url.
 */
package app.base

import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpState
import com.quavonex.shopping.net.req.AccountBrandReq
import com.quavonex.shopping.net.req.AccountEditImageReq
import com.quavonex.shopping.net.req.AddCartReq
import com.quavonex.shopping.net.req.AddLikeReq
import com.quavonex.shopping.net.req.AddOrderReq
import com.quavonex.shopping.net.req.AttentionListReq
import com.quavonex.shopping.net.req.AttentionReq
import com.quavonex.shopping.net.req.BarCodeReq
import com.quavonex.shopping.net.req.BaseRequest
import com.quavonex.shopping.net.req.BirthReq
import com.quavonex.shopping.net.req.BrandIndexReq
import com.quavonex.shopping.net.req.BrandPlistReq
import com.quavonex.shopping.net.req.BuyVipReq
import com.quavonex.shopping.net.req.CancelOrderReq
import com.quavonex.shopping.net.req.CheckUpdateReq
import com.quavonex.shopping.net.req.ClassifyReq
import com.quavonex.shopping.net.req.CodeForLoginReg
import com.quavonex.shopping.net.req.CollectionReq
import com.quavonex.shopping.net.req.CommentListReq
import com.quavonex.shopping.net.req.CommentReq
import com.quavonex.shopping.net.req.ConfirmReceiptReq
import com.quavonex.shopping.net.req.CouponProductReq
import com.quavonex.shopping.net.req.DelDiscoverReq
import com.quavonex.shopping.net.req.DeleteAddressReq
import com.quavonex.shopping.net.req.DeleteProductReq
import com.quavonex.shopping.net.req.DiscountGoodReq
import com.quavonex.shopping.net.req.DiscoverDetailReq
import com.quavonex.shopping.net.req.DiscoverReq
import com.quavonex.shopping.net.req.EvaluateDetailReq
import com.quavonex.shopping.net.req.EvaluateListReq
import com.quavonex.shopping.net.req.HelpGoodListReq
import com.quavonex.shopping.net.req.HelpStateListReq
import com.quavonex.shopping.net.req.IDCardReq
import com.quavonex.shopping.net.req.IDReq
import com.quavonex.shopping.net.req.IPReq
import com.quavonex.shopping.net.req.LoginReg
import com.quavonex.shopping.net.req.LogisticalReq
import com.quavonex.shopping.net.req.MoveAttentionReq
import com.quavonex.shopping.net.req.MptionQuntityReq
import com.quavonex.shopping.net.req.NoReq
import com.quavonex.shopping.net.req.NumReq
import com.quavonex.shopping.net.req.OrderDetailReq
import com.quavonex.shopping.net.req.OrderListReq
import com.quavonex.shopping.net.req.PayRequest
import com.quavonex.shopping.net.req.ProductDetailReq
import com.quavonex.shopping.net.req.ProtocolReq
import com.quavonex.shopping.net.req.ReceiveCouponReq
import com.quavonex.shopping.net.req.RegReq
import com.quavonex.shopping.net.req.ReplyListReq
import com.quavonex.shopping.net.req.ResetReq
import com.quavonex.shopping.net.req.ForgottenPasswordReq
import com.quavonex.shopping.net.req.RetrieveReq
import com.quavonex.shopping.net.req.ReviewReq
import com.quavonex.shopping.net.req.SearchReq
import com.quavonex.shopping.net.req.SettleReq
import com.quavonex.shopping.net.req.StartHelpReq
import com.quavonex.shopping.net.req.StatusWithPageReq
import com.quavonex.shopping.net.req.TopicIndexReq
import com.quavonex.shopping.net.req.TopicListReq
import com.quavonex.shopping.net.req.UpLoadIdCardReq
import com.quavonex.shopping.net.req.UpdateAddressReq
import com.quavonex.shopping.net.req.UpdateEmailReq
import com.quavonex.shopping.net.req.UpdateNickNameReq
import com.quavonex.shopping.net.req.UpdatePasswordReq
import com.quavonex.shopping.net.req.UpdatePhoneNumReq
import com.quavonex.shopping.net.req.UserDiscover
import com.quavonex.shopping.net.req.VipInfo
import com.quavonex.shopping.net.result.AddLikeResult
import com.quavonex.shopping.net.result.AddressResult
import com.quavonex.shopping.net.result.AttentionListResult
import com.quavonex.shopping.net.result.BrandIndexResult
import com.quavonex.shopping.net.result.BrandListResult
import com.quavonex.shopping.net.result.BrandResult
import com.quavonex.shopping.net.result.BuyVipResult
import com.quavonex.shopping.net.result.CartListResult
import com.quavonex.shopping.net.result.CategoryResult
import com.quavonex.shopping.net.result.ClassifyResult
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.CommentResult
import com.quavonex.shopping.net.result.CountryResult
import com.quavonex.shopping.net.result.CouponDetailInfo
import com.quavonex.shopping.net.result.CouponProductResult
import com.quavonex.shopping.net.result.DiscountGoodResult
import com.quavonex.shopping.net.result.DiscoverDetailResult
import com.quavonex.shopping.net.result.DiscoverResult
import com.quavonex.shopping.net.result.EvaluateInfoResult
import com.quavonex.shopping.net.result.EvaluateListResult
import com.quavonex.shopping.net.result.HelpDetailResp
import com.quavonex.shopping.net.result.HelpGoodListRes
import com.quavonex.shopping.net.result.HomeResult
import com.quavonex.shopping.net.result.HotIndexResult
import com.quavonex.shopping.net.result.IPResult
import com.quavonex.shopping.net.result.InfoResult
import com.quavonex.shopping.net.result.LoginResult
import com.quavonex.shopping.net.result.LogisticalResult
import com.quavonex.shopping.net.result.MarketPicResult
import com.quavonex.shopping.net.result.MyOrderNum
import com.quavonex.shopping.net.result.NoticeResult
import com.quavonex.shopping.net.result.NumResult
import com.quavonex.shopping.net.result.OptionQuntityResult
import com.quavonex.shopping.net.result.OrderDetailResult
import com.quavonex.shopping.net.result.OrderIDResult
import com.quavonex.shopping.net.result.OrderListResult
import com.quavonex.shopping.net.result.OrderPayResult
import com.quavonex.shopping.net.result.PayInfo
import com.quavonex.shopping.net.result.PaySwitchResult
import com.quavonex.shopping.net.result.ProductDetailResult
import com.quavonex.shopping.net.result.ProtocolResult
import com.quavonex.shopping.net.result.PublishResult
import com.quavonex.shopping.net.result.QueryBarCodeResult
import com.quavonex.shopping.net.result.RePlyListResult
import com.quavonex.shopping.net.result.RegResult
import com.quavonex.shopping.net.result.SearchResult
import com.quavonex.shopping.net.result.SettleResult
import com.quavonex.shopping.net.result.ShowIDCard
import com.quavonex.shopping.net.result.StartHelpResp
import com.quavonex.shopping.net.result.SwitchStatus
import com.quavonex.shopping.net.result.TelephoneResult
import com.quavonex.shopping.net.result.TopicIndexResult
import com.quavonex.shopping.net.result.TopicListResult
import com.quavonex.shopping.net.result.UpdateResult
import com.quavonex.shopping.net.result.UserDiscoverResult
import com.quavonex.shopping.net.result.VipInfoResult
import app.mine.userinfo.bean.UpdateEmailBean
import app.mine.userinfo.bean.UpdateTelBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ShoppingApi {
    //首页信息接口
    @POST("api/index.php?route=index/index/index")
    @Headers("tag: homepage")
    fun getHomeIndex(@Body params: BaseRequest<NoReq>): Observable<ResponseWrapper<HomeResult>>


    //商店信息接口
    @POST("api/index.php?route=account/account")
    fun getAccountMarketPics(@Body bean: BaseRequest<NoReq>): Observable<ResponseWrapper<List<MarketPicResult>>>

    //条形码接口
    @POST("api/index.php?route=product/query_barcode")
    @Headers("platform: android")
    fun queryBarCode(@Body req: BaseRequest<BarCodeReq>): Observable<ResponseWrapper<QueryBarCodeResult>>

    //分类接口
    @POST("api/index.php?route=category/category/getCategory")
    fun getCategory(@Body params: BaseRequest<NoReq>) : Observable<ResponseWrapper<CategoryResult>>

    //分类下的商品接口
    @POST("api/index.php?route=category/category/getProduct")
    fun getCategoryProducts(@Body params: BaseRequest<ClassifyReq>) : Observable<ResponseWrapper<List<ClassifyResult>>>

    //搜索商品接口
    @POST("api/index.php?route=product/search")
    fun searchProducts(@Body params: BaseRequest<SearchReq>): Observable<ResponseWrapper<List<SearchResult>>>


    //商品详情
    @POST("api/index.php?route=category/product")
    fun getProductDetail(@Body params: BaseRequest<ProductDetailReq>): Observable<ResponseWrapper<ProductDetailResult>>

    //商品的属性数量接口
    @POST("api/index.php?route=category/product/optionQuntity")
    fun getOptionQuantity(@Body req: BaseRequest<MptionQuntityReq>): Observable<ResponseWrapper<OptionQuntityResult>>

    //加入购物车
    @POST("api/index.php?route=category/product/addCart")
    fun addToCart(@Body req: BaseRequest<AddCartReq>): Observable<ResponseWrapper<Any>>

    //接收优惠券
    @POST("api/index.php?route=category/product/receiveCoupon")
    fun receiveCoupon(@Body req: BaseRequest<ReceiveCouponReq>): Observable<ResponseWrapper<Any>>

    //话题商品列表接口
    @POST("api/index.php?route=activity/topic/plist")
    fun getTopicList(@Body req: BaseRequest<TopicListReq>): Observable<ResponseWrapper<TopicListResult>>


    //获取热卖页首页接口
    @POST("api/index.php?route=activity/best_selling/index")
    fun getBestSellingIndex(@Body req: BaseRequest<NoReq>) : Observable<ResponseWrapper<HotIndexResult>>

    //获取品牌首页接口
    @POST("api/index.php?route=brand/brand/index")
    fun getBrandIndex(@Body req: BaseRequest<BrandIndexReq>): Observable<ResponseWrapper<BrandIndexResult>>

    //品牌商品列表接口
    @POST("api/index.php?route=brand/brand/plist")
    fun getBrandList(@Body req: BaseRequest<BrandPlistReq>): Observable<ResponseWrapper<BrandListResult>>

    //品牌收藏
    @POST("api/index.php?route=brand/brand/collection")
    fun collectBrand(@Body req: BaseRequest<CollectionReq>) : Observable<ResponseWrapper<Any>>


    //帮助好友状态列表接口
    @POST("api/index.php?route=account/friends_help")
    fun getFriendsHelpState(@Body req: BaseRequest<HelpStateListReq>) : Observable<ResponseWrapper<HelpState>>

    //提交帮助接口
    @POST("api/index.php?route=friends/help_product_order")
    fun startFriendsHelp(@Body req: BaseRequest<StartHelpReq>): Observable<ResponseWrapper<StartHelpResp>>


    //帮助列表的商品列表接口
    @POST("api/index.php?route=friends/help_product")
    fun getHelpGoodList(@Body req: BaseRequest<HelpGoodListReq>): Observable<ResponseWrapper<HelpGoodListRes>>


    //帮助好友的详情接口
    @POST("api/index.php?route=account/friends_help_product")
    fun getFriendsHelpProduct(@Body req: BaseRequest<IDReq>): Observable<ResponseWrapper<HelpDetailResp>>


    //获取会员帖子列表接口
    @POST("api/index.php?route=discover/discover/account")
    fun getUserDiscover(@Body req: BaseRequest<UserDiscover>) : Observable<ResponseWrapper<UserDiscoverResult>>

    //优惠券商品信息接口
    @POST("api/index.php?route=coupon/coupon/couponProductInfo")
    fun getCouponProductInfo(@Body req: BaseRequest<CouponProductReq>): Observable<ResponseWrapper<CouponProductResult>>

    /**
     * The bare checkout/checkout route takes SettleReq and returns SettleResult. Sibling routes
     * append a further segment such as addOrder or chooseCoupon, and only that segment separates
     * them from this one.
     */
    @POST("api/index.php?route=checkout/checkout")
    fun checkout(@Body params: BaseRequest<SettleReq>) : Observable<ResponseWrapper<SettleResult>>

    /**
     * Returns only an OrderIDResult rather than the full order. The full order details come from
     * getOrderDetail, which takes its own OrderDetailReq.
     */
    @POST("api/index.php?route=checkout/checkout/addOrder")
    fun addOrder(@Body params: BaseRequest<AddOrderReq>) : Observable<ResponseWrapper<OrderIDResult>>

    /**
     * Choosing a coupon at checkout posts a DiscountGoodReq. This is separate from receiveCoupon,
     * which claims a coupon under category/product and returns an untyped Any payload.
     */
    @POST("api/index.php?route=checkout/checkout/chooseCoupon")
    fun chooseCoupon(@Body params: BaseRequest<DiscountGoodReq>) : Observable<ResponseWrapper<DiscountGoodResult>>

    /**
     * One route covers both adding and updating an address and replies with a single
     * AddressResult. Deleting and listing addresses go through account/address instead.
     */
    @POST("api/index.php?route=checkout/checkout/addOrUpdateAddress")
    fun addOrUpdateAddress(@Body params: BaseRequest<UpdateAddressReq>) : Observable<ResponseWrapper<AddressResult>>

    /**
     * Sits in the account/register route group, next to register, getCountryList and setBirthday,
     * and maps IPReq to IPResult.
     */
    @POST("api/index.php?route=account/register/getIpAddress")
    fun getIpAddress(@Body req: BaseRequest<IPReq>): Observable<ResponseWrapper<IPResult>>

    /**
     * The payload is NoReq, so the request carries nothing beyond what BaseRequest itself always
     * holds.
     */
    @POST("api/index.php?route=account/info")
    fun getAccountInfo(@Body params: BaseRequest<NoReq>) : Observable<ResponseWrapper<InfoResult>>

    /**
     * Wishlist reads, additions and deletions use three routes under account/wishlist. This read
     * takes AttentionListReq, while both writes take AttentionReq.
     */
    @POST("api/index.php?route=account/wishlist/getWishlist")
    fun getWishlist(@Body params: BaseRequest<AttentionListReq>): Observable<ResponseWrapper<AttentionListResult>>

    /**
     * Reads the cart. Quantity changes go through updateCartProductNum under checkout/checkout,
     * while deleteCartProduct and moveToWishlist stay under cart/cart.
     */
    @POST("api/index.php?route=cart/cart/cartList")
    fun getCartList(@Body params: BaseRequest<NoReq>): Observable<ResponseWrapper<CartListResult>>

    /**
     * Returns the raw ResponseBody, not a ResponseWrapper, so no envelope is decoded. The caller
     * must read the body itself, can read it only once, and must close it.
     */
    @POST("api/index.php?route=account/login/captcha")
    fun sendLoginCaptcha(@Body params: BaseRequest<CodeForLoginReg>) : Observable<ResponseBody>

    /**
     * The reply is decoded into LoginResult inside ResponseWrapper, unlike its companion
     * sendLoginCaptcha, whose reply arrives undecoded.
     */
    @POST("api/index.php?route=account/login/login")
    fun login(@Body params: BaseRequest<LoginReg>) : Observable<ResponseWrapper<LoginResult>>

    /**
     * The quantity update is routed under checkout/checkout, although listing and deleting cart
     * items use cart/cart.
     */
    @POST("api/index.php?route=checkout/checkout/updateCartProductNum")
    fun updateCartProductNum(@Body params: BaseRequest<NumReq>) : Observable<ResponseWrapper<NumResult>>

    /**
     * Uses the get_press action under account/version, while checkVersion posts to the bare
     * account/version route.
     */
    @POST("api/index.php?route=account/version/get_press")
    fun getNotices(@Body params: BaseRequest<NoReq>) : Observable<ResponseWrapper<NoticeResult>>

    /**
     * The payload is a List, so one response can carry any number of orders, including none.
     */
    @POST("api/index.php?route=account/order/order")
    fun getOrderList(@Body params: BaseRequest<OrderListReq>) : Observable<ResponseWrapper<List<OrderListResult>>>

    @POST("api/index.php?route=account/info/getMyOrderNum")
    fun getMyOrderNum(@Body req: BaseRequest<NoReq>): Observable<ResponseWrapper<MyOrderNum>>

    /**
     * LogisticalReq is also the request type for getPayOrderResult and deleteOrder. One object
     * type therefore serves tracking, payment result and deletion, and only the route decides
     * which action runs.
     */
    @POST("api/index.php?route=account/order/logisticalInfo")
    fun getLogisticalInfo(@Body req: BaseRequest<LogisticalReq>): Observable<ResponseWrapper<LogisticalResult>>


    @POST("api/index.php?route=account/brand")
    fun getAccountBrand(@Body req: BaseRequest<AccountBrandReq>) : Observable<ResponseWrapper<BrandResult>>

    /**
     * Returns a list of PaySwitchResult. The two payment-related posts after it, payByUrl and
     * buyVip, take their target at call time instead of from a fixed route.
     */
    @POST("api/index.php?route=websiteSwitch/websiteSwitch")
    fun getPaySwitches(@Body params: BaseRequest<NoReq>) : Observable<ResponseWrapper<List<PaySwitchResult>>>

    @POST
    fun payByUrl(@Url url: String, @Body params: BaseRequest<PayRequest>) : Observable<ResponseWrapper<PayInfo>>

    /**
     * Reuses LogisticalReq and returns OrderPayResult from account/result_pay_order/index.
     */
    @POST("api/index.php?route=account/result_pay_order/index")
    fun getPayOrderResult(@Body req: BaseRequest<LogisticalReq>): Observable<ResponseWrapper<OrderPayResult>>

    /**
     * Deletion posts the same LogisticalReq as tracking. Its payload is typed Any, so callers can
     * only judge the outcome from what ResponseWrapper itself exposes.
     */
    @POST("api/index.php?route=account/order/deleteOrderByOrderId")
    fun deleteOrder(@Body params: BaseRequest<LogisticalReq>): Observable<ResponseWrapper<Any>>

    @POST
    fun buyVip(@Url url: String, @Body params: BaseRequest<BuyVipReq>) : Observable<ResponseWrapper<BuyVipResult>>

    /**
     * Takes VipInfo as the payload. VipInfoResult is also the type getAccountService decodes, so
     * replies from both routes have to fit that one shape.
     */
    @POST("api/index.php?route=account/member")
    fun getMemberInfo(@Body params: BaseRequest<VipInfo>) : Observable<ResponseWrapper<VipInfoResult>>

    /**
     * Returns the full order for an OrderDetailReq, while getOrderList returns list entries of
     * OrderListResult.
     */
    @POST("api/index.php?route=account/order/detail")
    fun getOrderDetail(@Body req: BaseRequest<OrderDetailReq>): Observable<ResponseWrapper<OrderDetailResult>>

    /**
     * Confirming receipt is routed under checkout/checkout, while cancelling, deleting and
     * tracking orders sit under account/order. The reply payload is untyped.
     */
    @POST("api/index.php?route=checkout/checkout/receiptConfirm")
    fun confirmReceipt(@Body req: BaseRequest<ConfirmReceiptReq>): Observable<ResponseWrapper<Any>>

    /**
     * Posts NoReq to account/service but decodes the same VipInfoResult type as getMemberInfo.
     */
    @POST("api/index.php?route=account/service")
    fun getAccountService(@Body params: BaseRequest<NoReq>) : Observable<ResponseWrapper<VipInfoResult>>

    /**
     * Replies with a String payload, unlike moveToWishlist in the same cart/cart group, whose
     * payload is typed Any.
     */
    @POST("api/index.php?route=cart/cart/deleteProduct")
    fun deleteCartProduct(@Body params: BaseRequest<DeleteProductReq>) : Observable<ResponseWrapper<String>>

    /**
     * Like sendLoginCaptcha, returns the undecoded ResponseBody. Any status carried inside the
     * body is left to the caller to parse, and the body is one-shot and must be closed.
     */
    @POST("api/index.php?route=coupon/newcomer/receive")
    fun receiveNewcomerCoupon(@Body req: BaseRequest<NoReq>) : Observable<ResponseBody>

    /**
     * The discover/discover prefix is shared with getDiscoverThread, getCommentList, addComment,
     * addLike, getReplyList and deleteDiscoverPost. The route's last segment selects among them.
     */
    @POST("api/index.php?route=discover/discover")
    fun getDiscover(@Body req: BaseRequest<DiscoverReq>) : Observable<ResponseWrapper<DiscoverResult>>

    @POST("api/index.php?route=cart/cart/moveWish")
    fun moveToWishlist(@Body req: BaseRequest<MoveAttentionReq>) : Observable<ResponseWrapper<Any>>

    /**
     * Evaluations come back as a list. The detail for a single evaluation is read through
     * getEvaluateDetail.
     */
    @POST("api/index.php?route=account/order/evaluateList")
    fun getEvaluateList(@Body req: BaseRequest<EvaluateListReq>) : Observable<ResponseWrapper<List<EvaluateListResult>>>

    /**
     * Takes a DiscoverDetailReq and returns one DiscoverDetailResult for a single thread from
     * discover/discover/thread.
     */
    @POST("api/index.php?route=discover/discover/thread")
    fun getDiscoverThread(@Body req: BaseRequest<DiscoverDetailReq>) : Observable<ResponseWrapper<DiscoverDetailResult>>

    /**
     * Changes the password through account/information, separately from the three reset routes
     * that follow.
     */
    @POST("api/index.php?route=account/information/updatePassword")
    fun updatePassword(@Body req: BaseRequest<UpdatePasswordReq>): Observable<ResponseWrapper<Any>>

    /**
     * Reading an evaluation uses ReviewReq, while submitting one through evaluateOrder uses
     * EvaluateDetailReq. The request types therefore do not match the routes by name.
     */
    @POST("api/index.php?route=account/order/detailEvaluate")
    fun getEvaluateDetail(@Body req: BaseRequest<ReviewReq>): Observable<ResponseWrapper<EvaluateInfoResult>>

    /**
     * Submission replies with a plain String payload, while the read above returns a structured
     * EvaluateInfoResult.
     */
    @POST("api/index.php?route=account/order/evaluate")
    fun evaluateOrder(@Body req: BaseRequest<EvaluateDetailReq>): Observable<ResponseWrapper<String>>

    /**
     * Setting the birthday returns a SwitchStatus payload rather than an untyped one.
     */
    @POST("api/index.php?route=account/register/setBirthday")
    fun setBirthday(@Body req: BaseRequest<BirthReq>): Observable<ResponseWrapper<SwitchStatus>>

    /**
     * Three separate request types serve the reset flow: ResetReq here, RetrieveReq for
     * account/password and ForgottenPasswordReq for account/forgotten. They are not interchangeable.
     */
    @POST("api/index.php?route=account/code/getCode")
    fun getResetCode(@Body req: BaseRequest<ResetReq>): Observable<ResponseWrapper<Any>>

    @POST("api/index.php?route=account/password")
    fun resetPassword(@Body req: BaseRequest<RetrieveReq>): Observable<ResponseWrapper<Any>>

    @POST("api/index.php?route=account/forgotten")
    fun resetForgotten(@Body req: BaseRequest<ForgottenPasswordReq>): Observable<ResponseWrapper<Any>>

    /**
     * The reply is decoded into UpdateTelBean from app.mine.userinfo.bean rather than the
     * net.result package used by most results. updateEmail does the same with UpdateEmailBean.
     */
    @POST("api/index.php?route=account/information/updateTel")
    fun updateTelephone(@Body req: BaseRequest<UpdatePhoneNumReq>): Observable<ResponseWrapper<UpdateTelBean>>


    /**
     * Returns the comments of a post as a list. Replies to a comment are fetched separately
     * through getReplyList.
     */
    @POST("api/index.php?route=discover/discover/commentlist")
    fun getCommentList(@Body req: BaseRequest<CommentListReq>): Observable<ResponseWrapper<List<CommentListResult>>>

    @POST("api/index.php?route=account/informationInfo/getCustomerServiceTelephone")
    fun getCustomerServiceTelephone(@Body req: BaseRequest<NoReq>): Observable<ResponseWrapper<TelephoneResult>>

    /**
     * Carries the static header platform: android, as do queryBarCode, uploadIdCard and
     * publishPost. No other call in this interface sends that header.
     */
    @POST("api/index.php?route=discover/discover/addComment")
    @Headers("platform: android")
    fun addComment(@Body req: BaseRequest<CommentReq>): Observable<ResponseWrapper<CommentResult>>

    /**
     * StatusWithPageReq carries paging input, and each call returns one list of CouponDetailInfo.
     */
    @POST("api/index.php?route=coupon/coupon")
    fun getCouponList(@Body req: BaseRequest<StatusWithPageReq>): Observable<ResponseWrapper<List<CouponDetailInfo>>>

    /**
     * Uses the same AttentionReq type as deleteWishlist. Calling the wrong one of the two posts an
     * identical payload to the opposite action.
     */
    @POST("api/index.php?route=account/wishlist/addWishlist")
    fun addWishlist(@Body req: BaseRequest<AttentionReq>): Observable<ResponseWrapper<String>>

    @POST("api/index.php?route=account/wishlist/deleteWishlist")
    fun deleteWishlist(@Body req: BaseRequest<AttentionReq>): Observable<ResponseWrapper<String>>

    @POST("api/index.php?route=account/address/deleteAddress")
    fun deleteAddress(@Body req: BaseRequest<DeleteAddressReq>): Observable<ResponseWrapper<String>>

    /**
     * Lists addresses with a NoReq payload. Each entry has the AddressResult type that
     * addOrUpdateAddress returns for one address.
     */
    @POST("api/index.php?route=account/address/getList")
    fun getAddressList(@Body req: BaseRequest<NoReq>): Observable<ResponseWrapper<List<AddressResult>>>

    /**
     * Posts ProtocolReq to account/informationInfo, the parent route of
     * getCustomerServiceTelephone.
     */
    @POST("api/index.php?route=account/informationInfo")
    fun getInformationInfo(@Body req: BaseRequest<ProtocolReq>): Observable<ResponseWrapper<ProtocolResult>>

    /**
     * Sends the image change as an ordinary BaseRequest body, not as multipart parts like
     * publishPost.
     */
    @POST("api/index.php?route=account/account/editImage")
    fun editAccountImage(@Body req: BaseRequest<AccountEditImageReq>): Observable<ResponseWrapper<String>>

    @POST("api/index.php?route=account/information/setNickname")
    fun setNickname(@Body req: BaseRequest<UpdateNickNameReq>): Observable<ResponseWrapper<Any>>

    @POST("api/index.php?route=account/information/updateEmail")
    fun updateEmail(@Body req: BaseRequest<UpdateEmailReq>): Observable<ResponseWrapper<UpdateEmailBean>>

    @POST("api/index.php?route=coupon/coupon/updateTipStatus")
    fun updateCouponTipStatus(@Body req: BaseRequest<NoReq>): Observable<ResponseWrapper<Any>>

    /**
     * Cancelling takes CancelOrderReq, while deleting an order takes LogisticalReq, so the two
     * order actions need different request objects.
     */
    @POST("api/index.php?route=account/order/cancelOrder")
    fun cancelOrder(@Body req: BaseRequest<CancelOrderReq>): Observable<ResponseWrapper<Any>>

    @POST("api/index.php?route=discover/discover/addLike")
    fun addLike(@Body req: BaseRequest<AddLikeReq>): Observable<ResponseWrapper<AddLikeResult>>

    /**
     * Returns a list of RePlyListResult for a ReplyListReq, separate from the top-level comment
     * list.
     */
    @POST("api/index.php?route=discover/discover/replylist")
    fun getReplyList(@Body req: BaseRequest<ReplyListReq>): Observable<ResponseWrapper<List<RePlyListResult>>>

    /**
     * Returns a RegResult. The country list that registration may need comes from getCountryList
     * in the same account/register group.
     */
    @POST("api/index.php?route=account/register/register")
    fun register(@Body req: BaseRequest<RegReq>): Observable<ResponseWrapper<RegResult>>

    @POST("api/index.php?route=account/register/getCountry")
    fun getCountryList(@Body req: BaseRequest<NoReq>): Observable<ResponseWrapper<List<CountryResult>>>

    /**
     * Routed under checkout/checkout and returns ShowIDCard. uploadIdCard posts to
     * account/idcard/upload with its own request type and the platform header.
     */
    @POST("api/index.php?route=checkout/checkout/updateIdCard")
    fun updateIdCard(@Body req: BaseRequest<IDCardReq>): Observable<ResponseWrapper<ShowIDCard>>

    @POST("api/index.php?route=discover/discover/delPost")
    fun deleteDiscoverPost(@Body req: BaseRequest<DelDiscoverReq>): Observable<ResponseWrapper<String>>

    /**
     * Returns the topic page as a TopicIndexResult. The goods under a topic are read through
     * getTopicList, which uses the activity/topic/plist route.
     */
    @POST("api/index.php?route=activity/topic/index")
    fun getTopicIndex(@Body req: BaseRequest<TopicIndexReq>): Observable<ResponseWrapper<TopicIndexResult>>

    //上传身份证接口
    @POST("api/index.php?route=account/idcard/upload")
    @Headers("platform: android")
    fun uploadIdCard(@Body req: BaseRequest<UpLoadIdCardReq>): Observable<ResponseWrapper<Any>>

    //发布帖子接口
    @Headers("platform: android")
    @Multipart
    @POST("api/index.php?route=post/post/store")
    fun publishPost(@Part parts: List<MultipartBody.Part>): Observable<ResponseWrapper<PublishResult>>

    //检查版本接口
    @POST("api/index.php?route=account/version")
    fun checkVersion(@Body req: BaseRequest<CheckUpdateReq>): Observable<ResponseWrapper<UpdateResult>>


}
