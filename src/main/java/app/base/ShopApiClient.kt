/*
 * Wraps the ShoppingApi Retrofit interface in one client object that turns each app action into a
 * single network call. The constructor builds two ShoppingApi instances on the shared BASE_URL.
 * The first, service, has an RxJava2 call adapter, a Gson-backed JsonConverterFactory, and header,
 * token and logging interceptors. The second, uploadService, registers no JsonConverterFactory of
 * its own and adds OkHttp's HttpLoggingInterceptor. Most methods pack their arguments into a
 * request object, wrap it in a BaseRequest with a fixed string as the first argument, and pass the
 * observable through StringBuilderUtils.prepare and StringBuilderUtils.subscribe with the caller's
 * observer. A few calls subscribe through ThreadSwitchTransformer instead, and publishDiscover
 * builds a multipart body by hand.
 */
package app.base

import com.quavonex.baselib.logging.Level
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpState
import com.quavonex.shopping.net.req.AccountBrandReq
import com.quavonex.shopping.net.req.AccountEditImageReq
import com.quavonex.shopping.net.req.AddCartReq
import com.quavonex.shopping.net.req.AddLikeReq
import com.quavonex.shopping.net.req.AddOrderReq
import com.quavonex.shopping.net.req.AddressInfo
import com.quavonex.shopping.net.req.AddressOther
import com.quavonex.shopping.net.req.AttentionListReq
import com.quavonex.shopping.net.req.AttentionReq
import com.quavonex.shopping.net.req.BarCodeReq
import com.quavonex.shopping.net.req.BaseRequest
import com.quavonex.shopping.net.req.BirthReq
import com.quavonex.shopping.net.req.BrandIndexReq
import com.quavonex.shopping.net.req.BrandPlistReq
import com.quavonex.shopping.net.req.BuyVipReq
import com.quavonex.shopping.net.req.CancelOrderReq
import com.quavonex.shopping.net.req.Cart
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
import com.quavonex.shopping.net.req.JsonRequest
import com.quavonex.shopping.net.req.LoginReg
import com.quavonex.shopping.net.req.LogisticalReq
import com.quavonex.shopping.net.req.MoveAttentionReq
import com.quavonex.shopping.net.req.MptionQuntityReq
import com.quavonex.shopping.net.req.NoReq
import com.quavonex.shopping.net.req.NumReq
import com.quavonex.shopping.net.req.OrderDetailReq
import com.quavonex.shopping.net.req.OrderListReq
import com.quavonex.shopping.net.req.ProductDetailReq
import com.quavonex.shopping.net.req.ProtocolReq
import com.quavonex.shopping.net.req.PublishReq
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
import com.quavonex.shopping.net.req.XyData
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
import com.quavonex.shopping.net.result.LoginResult
import com.quavonex.shopping.net.result.LogisticalResult
import com.quavonex.shopping.net.result.MarketPicResult
import com.quavonex.shopping.net.result.NoticeResult
import com.quavonex.shopping.net.result.NumResult
import com.quavonex.shopping.net.result.OptionQuntityResult
import com.quavonex.shopping.net.result.OrderDetailResult
import com.quavonex.shopping.net.result.OrderIDResult
import com.quavonex.shopping.net.result.OrderListResult
import com.quavonex.shopping.net.result.OrderPayResult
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

import app.http.ClientFactory.createApiClient
import app.http.logging.LoggingInterceptor
import app.rx.ThreadSwitchTransformer
import app.share.md5
import app.mine.userinfo.bean.UpdateEmailBean
import app.mine.userinfo.bean.UpdateTelBean
import app.util.StringBuilderUtils

import com.google.gson.Gson

import app.prefs.AppPreferences

import io.reactivex.Observer

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Holds its two ShoppingApi instances for as long as the object lives, and they are shared by
 * everyone who reaches the client through getInstance. Constructing it directly builds a second,
 * independent pair of clients with their own interceptors and timeouts.
 */
class ShopApiClient {
    /**
     * Backs almost every method below. Its converter is a JsonConverterFactory over a new Gson
     * instance, registered only on this builder.
     */
    private val service: ShoppingApi
    /**
     * Used only by sendSmsCode, getUserInfo and publishDiscover. Its builder adds no
     * JsonConverterFactory and leaves gsonEnabled untouched, so these calls get whatever
     * converters createApiClient sets up by default.
     */
    private val uploadService: ShoppingApi

    /** The JSON service itself, for the calls that subscribe to it directly. */
    val apiService: ShoppingApi
        get() = service

    /**
     * Both clients are built eagerly when the object is created. The first access to instance
     * therefore pays for two full builder setups, each with its own interceptor list.
     */
    init {
        val builder = createApiClient(BASE_URL)
        // The RxJava2 adapter lets ShoppingApi methods return observables. Every method in this
        // class then either prepares and subscribes to those observables or composes and
        // subscribes to them itself.
        builder.retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.retrofitBuilder.addConverterFactory(JsonConverterFactory(Gson()))
        // gsonEnabled is turned off only on this builder, right after the custom converter is
        // added. The upload builder keeps createApiClient's default for this setting.
        builder.gsonEnabled = false
        builder.interceptors.add(HeaderInterceptor())
        builder.interceptors.add(TokenInterceptor())
        // This logging config uses BASIC level, priority 4 and separate request and response tags.
        // The second constructor argument is null, and the upload builder repeats the same
        // settings.
        builder.interceptors.add(LoggingInterceptor(LoggingInterceptor.LoggingConfig().apply {
            enabled = true
            level = Level.BASIC
            priority = 4
            requestTag = "OKHTTP3Request"
            responseTag = "OKHTTP3Response"
        }, null))
        // Connect, read and write timeouts are each 30 seconds, and both builders set identical
        // values.
        builder.okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS)
        builder.okHttpBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        // The configured first builder becomes service before the second builder exists. The two
        // builders create separate interceptor instances and share only BASE_URL.
        service = builder.build(ShoppingApi::class.java)

        // A separate builder on the same BASE_URL, so no interceptor or converter added to the
        // first builder carries over here.
        val uploadBuilder = createApiClient(BASE_URL)
        uploadBuilder.retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        uploadBuilder.interceptors.add(HeaderInterceptor())
        // Besides the app's own LoggingInterceptor added below, this client also logs through
        // OkHttp's HttpLoggingInterceptor at BASIC level into LogcatLogger. In the list it sits
        // between HeaderInterceptor and TokenInterceptor.
        uploadBuilder.interceptors.add(
            HttpLoggingInterceptor(LogcatLogger).setLevel(HttpLoggingInterceptor.Level.BASIC))
        uploadBuilder.interceptors.add(TokenInterceptor())
        uploadBuilder.interceptors.add(LoggingInterceptor(LoggingInterceptor.LoggingConfig().apply {
            enabled = true
            level = Level.BASIC
            priority = 4
            requestTag = "OKHTTP3Request"
            responseTag = "OKHTTP3Response"
        }, null))
        uploadBuilder.okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        uploadBuilder.okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS)
        uploadBuilder.okHttpBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        uploadService = uploadBuilder.build(ShoppingApi::class.java)
    }

    /**
     * 账户注册
     *
     * @param telephone           ：手机号
     * @param email               ：邮箱
     * @param smsCode             ：验证码
     * @param password            ：密码
     * @param registerCountryCode ：国家手机区号
     * @param platform            ：平台
     * @param type                ：注册类型
     */
    fun register(
        telephone: String,
        email: String,
        smsCode: String,
        password: String,
        registerCountryCode: String,
        platform: Int,
        type: Int,
        observer: Observer<RegResult>
    ) {
        // RegReq takes the arguments in the same order as the method's parameters. The password
        // goes in as passed, with no hashing or trimming here.
        val reg =
            RegReq(telephone, email, smsCode, password, registerCountryCode, platform, type)
        val request =
            BaseRequest(
                "YPT2Hujfufxa", reg
            )
        // The method returns nothing and waits for no result; the outcome, success or error,
        // reaches the caller only through observer. Most methods below repeat this
        // prepare-then-subscribe pairing.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.register(request)),
            observer
        )

    }

    //取消愿望清单
    fun addAttention(productId: Int, observer: Observer<Any>) {
        // productId is an Int and goes into AttentionReq unchanged. cancelAttention builds the
        // same AttentionReq shape for its own wishlist call.
        val attentionReq = AttentionReq(productId)
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.deleteWishlist(BaseRequest("7cUUuQgDhX1Z", attentionReq))),
            observer
        )
    }

    /**
     * 获取支持的国家区号列表
     */
    fun getCountryList(observer: Observer<List<CountryResult>>) {
        // Calls with nothing to send still wrap a NoReq, so each JSON call sends a BaseRequest of
        // the same two-part shape.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getCountryList(BaseRequest("Cmj6jhnrOL5q", NoReq()))),
            observer
        )
    }

    /**
     * 获取首页数据
     * */
    fun getHome(observer: Observer<HomeResult>) {
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getHomeIndex(
                BaseRequest("pR3Xf9cRrUdA", NoReq())
            )),
            observer
        )
    }

    /**
     * The IPReq payload is always the literal text random; the caller supplies only the observer.
     */
    fun getIp(observer: Observer<IPResult>) {
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getIpAddress(BaseRequest("W2yCXV0Jl7bl", IPReq("random")))),
            observer
        )
    }

    /**
     * reviewId is sent as a String in ReviewReq, and the answer comes back typed as
     * EvaluateInfoResult.
     */
    fun getReviewDetail(reviewId: String, observer: Observer<EvaluateInfoResult>) {
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getEvaluateDetail(BaseRequest("wLyZ9sy1RO2N", ReviewReq(reviewId)))),
            observer
        )
    }

    /**
     * 获取分类列表数据
     * */
    fun getCategory(observer: Observer<CategoryResult>) {
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getCategory(BaseRequest("Fs8R39WHxMaI", NoReq()))),
            observer
        )
    }
    //订单物流信息
    fun getLogistics(orderId: String,observer: Observer<LogisticalResult>){
        // LogisticalReq, holding only orderId, is reused by refreshLogistics and payOrder. A
        // change to its fields affects all three calls.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getLogisticalInfo(BaseRequest("wvLYKDr6r1Ll", LogisticalReq(orderId)))),
            observer
        )
    }

    //订单详情
    fun getOrderDetail(orderId: String,observer: Observer<OrderDetailResult>){
        // OrderDetailReq carries only orderId; the order id stays a String across all the order
        // methods in this class.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.getOrderDetail(
            BaseRequest("Gon45l5LD6XP", OrderDetailReq(orderId)))), observer)
    }

    /*
    *获取商品详情
    * */
    fun getProductDetail(productId:String,observer: Observer<ProductDetailResult>){
        // productId is a String here, while the wishlist methods take the product id as an Int.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(
            service.getProductDetail(BaseRequest("FleZGzBSM9v3", ProductDetailReq(productId)))), observer)
    }

    //获取隐私协议
    fun getProtocol(protocolId:String,observer: Observer<ProtocolResult>){
        // protocolId is forwarded unchanged inside ProtocolReq, and the result arrives as
        // ProtocolResult.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(
            service.getInformationInfo(BaseRequest("RrpV57zbA1eD", ProtocolReq(protocolId)))), observer)
    }

    //获取手机号上传身份证后显示的信息
    fun getIdCardInfo(id:String,observer: Observer<ShowIDCard>){
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(
            service.updateIdCard(BaseRequest("4fbJZTweAr00", IDCardReq(id)))), observer)
    }

    /**
     * The observer is typed Any, so no specific result class is tied to this call.
     */
    fun updateNickname(nickname:String,observer: Observer<Any>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.setNickname(BaseRequest("rF9NKThiuZtp", UpdateNickNameReq(nickname)))),
            observer
        )
    }

    /**
    * 登陆
     *
    * @param telephone ：     手机号
    * @param email     ：     邮箱
    * @param sms_code  ：     验证码
    * @param password  ：     密码
    * @param type      ：     登录方式
    * @param countryId ：     国家手机区号
    * @param platform  ：     平台
    * @param captcha   ：     图片验证码
    */
    fun login(telephone:String,email:String,sms_code:String,password:String,type:Int,countryId:Int,platform:Int,captcha:String,observer: Observer<LoginResult>){
        // All eight values go into LoginReg in parameter order. Password and both codes are sent
        // exactly as given.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.login(BaseRequest("S26KnmrDkXBF", LoginReg(telephone,email,sms_code,password,type,countryId,platform,captcha)))),
            observer
        )
    }

    /**
     * type is forwarded inside VipInfo. getMemberVipInfo yields the same VipInfoResult type but
     * sends NoReq.
     */
    fun getVipInfo(type: Int,observer: Observer<VipInfoResult>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getMemberInfo(BaseRequest("ulKKaGGbjCME", VipInfo(type)))),
            observer
        )
    }

    //删除地址
    fun deleteAddress(addressId: String?,observer: Observer<String>){
        // addressId may be null and is passed to DeleteAddressReq without a check. The observer
        // expects a String result.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.deleteAddress(BaseRequest("Pf0B4RC595YH", DeleteAddressReq(addressId)))),
            observer
        )

    }

    //获取验证码
    fun sendSmsCode(phone:String, observer: ErrorObserver<ResponseBody>) {
        // Unlike most methods, this one goes through uploadService and skips StringBuilderUtils.
        // Its observable is composed with ThreadSwitchTransformer and subscribed directly, and the
        // ErrorObserver receives the raw ResponseBody to read itself.
        uploadService.sendLoginCaptcha(
            BaseRequest(
                "CiNrY7GzX4qh",
                CodeForLoginReg(phone)
            )
        )
            .compose(ThreadSwitchTransformer<ResponseBody>())
            .subscribe(observer)
    }

    /**
     * The third UpdatePhoneNumReq value is always 1 here, and code is sent as typed.
     */
    fun updatePhoneNum(phoneNum: String, code: String,observer: Observer<UpdateTelBean>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.updateTelephone(BaseRequest("gs9i0WJZb6ot", UpdatePhoneNumReq(phoneNum,code,1)))),
            observer
        )
    }

    //刷新订单物流信息
    fun refreshLogistics(orderId: String, observer: Observer<Any>){
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.deleteOrder(
            BaseRequest("oY0bkbddj2Wy", LogisticalReq(orderId)))), observer)
    }

    //获取市场tab的图标
    fun getMarketPics(observer: Observer<List<MarketPicResult>>){
        // Takes no arguments and yields the icons as a List of MarketPicResult, sent with an empty
        // NoReq.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getAccountMarketPics(BaseRequest("p52cJUbZL3di", NoReq()))),
            observer
        )
    }

    /**
     * Sends NoReq and returns a single TelephoneResult.
     */
    fun getTelephone(observer: Observer<TelephoneResult>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getCustomerServiceTelephone(BaseRequest("A7JmDgzhagKY", NoReq()))),
            observer
        )
    }

    //获取会员图标
    fun getMemberVipInfo(observer: Observer<VipInfoResult>){
        // Sends NoReq, unlike getVipInfo, yet the result is the same VipInfoResult type.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getAccountService(BaseRequest("leQBMVnvmIR9", NoReq()))),
            observer
        )
    }

    //获取用户信息
    fun getAccountInfo(observer: Observer<Any>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.updateCouponTipStatus(BaseRequest("QLH7f59RBv7m", NoReq()))),
            observer
        )
    }

    //确认收货
    fun confirmReceipt(orderId: String, observer: Observer<Any>){
        // ConfirmReceiptReq holds only orderId, and the observer is typed Any.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.confirmReceipt(
            BaseRequest(
                "6ulwTBevHfak",
                ConfirmReceiptReq(orderId)
            )
        )), observer)
    }

    //实名认证
    fun verifyIdentity(name: String, sex:Int, identityCard:String, birthday:String, countryId:Int, observer: Observer<SwitchStatus>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.setBirthday(BaseRequest("uDXnVw03DxG2", BirthReq(name, sex,identityCard,birthday,countryId)))),
            observer
        )
    }

    /**
     * Like sendSmsCode, this uses uploadService with ThreadSwitchTransformer and a direct
     * subscribe. The ErrorObserver therefore gets an undecoded ResponseBody.
     */
    fun getUserInfo(observer: ErrorObserver<ResponseBody>){
        uploadService.receiveNewcomerCoupon(BaseRequest("Pmnvqr6H3yQk", NoReq()))
            .compose(ThreadSwitchTransformer<ResponseBody>())
            .subscribe(observer)
    }

    /**
     * Paging here is driven by the last value the caller passes rather than by a page number.
     * getReplyList and getCommentList pass last the same way, alongside a pageSize.
     */
    fun getDiscoverList(last: String,observer: ErrorObserver<DiscoverResult>){
        val discoverThread =  DiscoverReq(last)
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getDiscover(BaseRequest("gZWvlIRWl73h", discoverThread))),
            observer
        )
    }

    /**
     * id goes into DiscoverDetailReq, and errors reach the ErrorObserver.
     */
    fun getDiscoverDetail(id: String,observer: ErrorObserver<DiscoverDetailResult>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getDiscoverThread(BaseRequest("lVA9rqpE3Z0e", DiscoverDetailReq(id)))),
            observer
        )
    }

    /**
     * id may be null and is wrapped in IDReq without a check.
     */
    fun getHelpDetail(id: String?,observer: Observer<HelpDetailResp>) {
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getFriendsHelpProduct(BaseRequest("gjvMjLAiSvdG", IDReq(id)))),
            observer
        )
    }

    //条形码查询库存
    fun queryBarCode(bar_code: String,observer: ErrorObserver<QueryBarCodeResult>){
        // The bar code string is forwarded unchanged in BarCodeReq.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.queryBarCode(BaseRequest("gXJk0gscCsZo", BarCodeReq(bar_code)))),
            observer
        )
    }

    //获取专题数据
    fun getTopicIndex(id: String,observer: ErrorObserver<TopicIndexResult>){
        // TopicIndexReq carries only id. getTopicList pages through the same topic with sort and
        // stock arguments.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getTopicIndex(BaseRequest("Q5dOnjJcwf6A", TopicIndexReq(id)))),
            observer
        )

    }

    //获取用户评论列表
    fun getEvaluateList(type:Int,page:Int, pageSize:Int,observer: Observer<List<EvaluateListResult>>){
        // EvaluateListReq takes type, page and pageSize in that order, all as Ints.
        val evaluateListReq = EvaluateListReq(type,page,pageSize)
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getEvaluateList(BaseRequest("RsYDXwAy0ngZ", evaluateListReq))),
            observer
        )
    }

    /**
     * Takes a brand id as a String; getBrandList pages through the same brand.
     */
    fun getBrandIndex(id:String,observer: ErrorObserver<BrandIndexResult>){
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getBrandIndex(BaseRequest("VMOtOI8eR4sA", BrandIndexReq(id)))),
            observer
        )
    }

    //全局搜索
    fun searchProducts(filterName:String,sort:String,order:String,start:String,
                       limit:String,status2: Int,observer: Observer<List<SearchResult>>){
        // start and limit are Strings here, while other list calls take Int paging. SearchReq
        // receives all six arguments in parameter order.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.searchProducts(BaseRequest("Q19y2q2vMs82", SearchReq(
                filterName,sort,order,start,limit,status2)))),
            observer
        )
    }

    //删除帖子
    fun deleteDiscover(id:String,observer: ErrorObserver<String>){
        // Reads "cid" from AppPreferences.getInstance().preferences. When nothing is stored under that key, an empty string goes
        // into DelDiscoverReq.
        val string: String = AppPreferences.getInstance().preferences.getString("cid", "")
        // DelDiscoverReq gets the stored cid first and the post id second.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.deleteDiscoverPost(BaseRequest("8SXfbukV6xhF",
                DelDiscoverReq(string,id)))),
            observer
        )
    }

    /**
     * Sends NoReq and returns the whole cart as one CartListResult.
     */
    fun getCart(observer:Observer<CartListResult>){
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(
            service.getCartList(BaseRequest("1rAFKuTSTvMy", NoReq()))), observer)
    }

    //获取支付方式
    fun getPaySwitches(observer: ErrorObserver<List<PaySwitchResult>>) {
        // Sends NoReq and yields the available payment options as a List of PaySwitchResult.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getPaySwitches(BaseRequest("I8OXHkd3pPdx", NoReq()))),
            observer
        )
    }

    fun getClassify(category_id:String,parent_id:String,sort_order:String,sort:String,
                    page:Int,limit:Int,status2:Int,
                    observer: Observer<List<ClassifyResult>>){
        // ClassifyReq receives all seven arguments in parameter order, with page and limit as Ints
        // and status2 last.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getCategoryProducts(BaseRequest("qWT8Ra9tbKg3", ClassifyReq(
                category_id,parent_id,sort_order,sort,page,limit,status2
            )))),
            observer
        )
    }

    //移动到愿望清单
    fun moveAttention(followList:ArrayList<Cart>,observer: Observer<Any>){
        // The whole followList goes into one MoveAttentionReq, so moving several cart items takes
        // a single request.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.moveToWishlist(BaseRequest("8ltSyeB3HyVd", MoveAttentionReq(followList)))),
            observer
        )
    }

    //获取评论回复列表
    fun getReplyList(id:String,last:String,pageSize:String,observer: ErrorObserver<List<RePlyListResult>>){
        // ReplyListReq takes id, last and pageSize, all as Strings, matching the shape of
        // getCommentList.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getReplyList(BaseRequest("aGbsSx9xfiDs", ReplyListReq(id,last,pageSize)))),
            observer
        )
    }

    fun getAttentionList(page:Int,limit:Int,observer: Observer<AttentionListResult>){
        // Pages with Int page and limit inside AttentionListReq.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getWishlist(BaseRequest("OHrZcIVmden5", AttentionListReq(page,limit)))),
            observer
        )
    }

    fun getHotIndex(httpObserver: ErrorObserver<HotIndexResult>){
        // Sends NoReq and returns a single HotIndexResult.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getBestSellingIndex(BaseRequest("f86VCnHMpSuB", NoReq()))),
            httpObserver
        )
    }

    fun receiveCoupon(coupon_id:String,date_start:String,date_end:String,
                      httpObserver: ErrorObserver<Any>){
        // Both dates are forwarded as Strings, start before end. Nothing here parses them or
        // checks that start precedes end.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.receiveCoupon(BaseRequest("zoQ5CDpUeyT9",
                ReceiveCouponReq(coupon_id,date_start,date_end)))),
            httpObserver
        )
    }

    fun cancelAttention(productId:Int,observer: Observer<Any>){
        // Builds the same AttentionReq as addAttention from an Int productId, but passes it to a
        // different ShoppingApi method.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.addWishlist(BaseRequest("nq7e1Me6oIVI", AttentionReq(productId)))),
            observer
        )
    }

    fun payOrder(orderId:String,observer: Observer<OrderPayResult>){
        // Carries orderId in a LogisticalReq, and the payment details come back as OrderPayResult.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getPayOrderResult(BaseRequest("y9tpb3zSsyl1", LogisticalReq(orderId)))),
            observer
        )
    }
    fun getAddressList(observer: Observer<List<AddressResult>>){
        // Sends NoReq and yields every stored address as a List of AddressResult.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getAddressList(BaseRequest("rbRtnu169Puf", NoReq()))),
            observer
        )
    }
    //APP 检查版本更新
    fun checkUpdate(platform: String,versionName:String,observer: Observer<UpdateResult>){
        // platform is a String here, while register and login take it as an Int. versionName is
        // forwarded as given.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.checkVersion(BaseRequest("8Gbd9roZPNEH",
                CheckUpdateReq(platform,versionName)))),
            observer
        )
    }
    fun updateEmail(email:String,sms_code:String,status2:Int,observer: Observer<UpdateEmailBean>){
        // UpdateEmailReq takes email, sms_code and status2 in that order.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.updateEmail(BaseRequest("jQlYVvTzMXeg", UpdateEmailReq(email,
                sms_code,status2)))),
            observer
        )
    }

    //获取亲帮亲商品列表
    fun getHelpGoodList(page:Int,limit:Int,observer: Observer<HelpGoodListRes>){
        // HelpGoodListReq pages with Int page and limit.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getHelpGoodList(BaseRequest("dnUImI0hSoT2", HelpGoodListReq(page,limit)))),
            observer
        )
    }
    //修改密码
    fun updatePassword(old_password: String,password1: String,password2:String,observer:
        Observer<Any>){
        // The old password and both new entries go out as typed. Nothing here checks that
        // password1 equals password2.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.updatePassword(BaseRequest("LC57cFHfCJdf",
                UpdatePasswordReq(old_password,password1,password2)))),
            observer
        )
    }
    //点赞
    fun addLike(id:String,observer: ErrorObserver<AddLikeResult>){
        // AddLikeReq carries only the id string.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.addLike(BaseRequest("wO7ZPzW8TVMr",
                AddLikeReq(id)))),
            observer
        )
    }

    fun updateAddress(name:String,countryId:String,zoneId:String,cityId:String,districtId:String,
                      telephone:String,address1:String,companyId:Int,addressId:String,isBilling:Int,type2:Int,
                      flag:Int,idcard: String,observer: Observer<AddressResult>){
        // The flat arguments split into two objects. AddressInfo gets name through address1, then
        // addressId, then idcard. AddressOther gets companyId, isBilling, type2 and flag.
        // addressId therefore sits ahead of idcard, unlike its place in the parameter list.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.addOrUpdateAddress(BaseRequest("DtzQD8x2OvMI",
                UpdateAddressReq(AddressInfo(name,countryId,zoneId,cityId,districtId,telephone,address1,addressId,
                    idcard), AddressOther(companyId,isBilling,type2,flag)
                )))),
            observer
        )
    }

    //获取订单列表
    fun getOrderList(page:Int,limit:Int,status:String,observer: Observer<List<OrderListResult>>){
        // status is a String here, while getCouponList takes its status2 as an Int.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.getOrderList(
            BaseRequest("CDHoph6C8pAy", OrderListReq(page,limit,status)))), observer)
    }

    //取消订单
    fun cancelOrder(orderId: String,observer: Observer<Any>){
        // CancelOrderReq holds only orderId.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.cancelOrder(
            BaseRequest("sowHpKGP21Op", CancelOrderReq(orderId)))), observer)
    }

    //评价商品
    fun evaluateProduct(html:Int, img:ArrayList<String>?, text:String,
                        productId:String, optionValueId:String, orderId:String, reviewId:String,
                        observer: Observer<String>){
        // img may be null. It and the other six arguments go into EvaluateDetailReq in parameter
        // order, with html first as an Int.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.evaluateOrder(BaseRequest("8FltSQUZjocI",
            EvaluateDetailReq(
                html,img,text,productId,optionValueId,orderId,reviewId)))), observer)
    }

    //删除购物车里面的商品
    fun deleteProducts(cart_ids:ArrayList<Int>, observer: Observer<String>){
        // cart_ids are Ints here, while updateCartNum takes a single cartId as a String.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.deleteCartProduct(BaseRequest("nho555pX6Ppo",
            DeleteProductReq(cart_ids)))), observer)
    }

    //更新购物车里商品数量
    fun updateCartNum(cartId:String, quantity:Int, observer: Observer<NumResult>){
        // NumReq takes cartId, then quantity. The result is a NumResult rather than the refreshed
        // cart.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.updateCartProductNum(BaseRequest("Qp00wqDGY4JD",
            NumReq(cartId,quantity)))), observer)
    }

    //获取我的优惠券信息
    fun getCouponList(status2: Int, page: Int,limit:Int,observer: Observer<List<CouponDetailInfo>>){
        // StatusWithPageReq takes status2, page and limit in that order.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.getCouponList(BaseRequest("wsDl3f1ROCvY",
            StatusWithPageReq(status2,page,limit)))), observer)
    }

    //结算调用结算接口
    fun settleCart(productIds:ArrayList<String>?,status2:Int, addressId:String?, cardId: Int?,
                   couponId: ArrayList<String>?,
                   observer: Observer<SettleResult>){
        // productIds, addressId, cardId and couponId may each be null and are forwarded as they
        // are. Only status2 is required.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.checkout(BaseRequest("VFtIITzY7DEI",
            SettleReq(productIds,status2,addressId,cardId,couponId)))), observer)
    }

    //提交订单
    fun createOrder(productIds:ArrayList<String>?, addressId:String, remark:String, couponID:String,
                    code:Int,
                    showPaidPrice:String, paymentCode:Int, paymentMethod:String?, totalPrice:Int?,
                    telephone:String?, observer: Observer<OrderIDResult>){

        // AddOrderReq takes all ten arguments in parameter order. totalPrice is a nullable Int
        // while showPaidPrice is a String, so the two prices travel in different forms.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.addOrder(BaseRequest("etGpWSj0vCfz",
            AddOrderReq(productIds,addressId,remark,couponID,code,showPaidPrice,paymentCode,paymentMethod,
            totalPrice,telephone)))), observer)
    }

    //修改密码时获取验证码
    fun resetPassword(type: Int, telephone:String, email:String,likeStatus:Int,
                      observer: Observer<Any>){
        // ResetReq takes type, telephone, email and likeStatus in that order.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.getResetCode(BaseRequest("KprODmrDqJML",
            ResetReq(type,telephone,email,likeStatus)))), observer)
    }

    //重置密码
    fun retrievePassword(type: Int, telephone:String, email:String,pwd1:String,
                         pwd2:String,
                         observer: Observer<Any>){
        // RetrieveReq carries both new password entries as typed, with no comparison here.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.resetPassword(BaseRequest("7UP40OThr1cy",
             RetrieveReq(type,telephone,email,pwd1,pwd2)))), observer)
    }

    //忘记密码时重置密码
    fun resetPasswordWithCode(type: Int, telephone: String, email: String,code:
    String,observer: Observer<Any>){
        // ForgottenPasswordReq takes type, telephone, email and code in parameter order.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.resetForgotten(BaseRequest("aEcGqTx0VFpK",
         ForgottenPasswordReq(type,telephone,email,code)))), observer)
    }

    //购买会员
    fun buyVip(path:String,cid:String,observer: Observer<BuyVipResult>){
        // path is handed to service.buyVip as its own first argument, separate from the
        // BaseRequest, so the caller chooses it on each call.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.buyVip(path,BaseRequest("FZ97lNuCamV2",
         BuyVipReq(cid)))), observer)
    }

    //根据用户选择的商品型号动态获取商品库存功能
    fun getOptionQuantity(product_option_value_id: Map<String, String>,product_id:String,
                          num:String,
                          httpObserver: ErrorObserver<OptionQuntityResult>) {
        // Each map entry becomes one XyData in the map's iteration order. For example, a map of 12
        // to 34 and 56 to 78 gives XyData(12, 34) and then XyData(56, 78).
        val list = arrayListOf<XyData>()
        for (mutableEntry in product_option_value_id) {
            list.add(XyData(mutableEntry.key, mutableEntry.value))
        }
        // MptionQuntityReq takes product_id, num and then the list. An empty map still sends a
        // request, with an empty list.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.getOptionQuantity(BaseRequest("cLInXL92p1EO",
            MptionQuntityReq(product_id,num,list)))), httpObserver)
    }

    //添加商品到购物车
    fun addToCart(product_option_value_id: Map<String, String>,product_id:String,num:String,
                  city_id: String, httpObserver: ErrorObserver<Any>) {
        // This is the same map-to-XyData conversion as getOptionQuantity.
        val list = arrayListOf<XyData>()
        for (mutableEntry in product_option_value_id) {
            list.add(XyData(mutableEntry.key, mutableEntry.value))
        }
        // AddCartReq takes product_id, the list, num and city_id, which is a different order from
        // the parameter list.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.addToCart(BaseRequest("oMR5SH1GA1Fl",
            AddCartReq(product_id,list,num,city_id)))), httpObserver)
    }

    fun getDiscountGoods(couponID: String, cartIds: ArrayList<String>, page: Int?,
                         keyword: String?, limit: Int?, sort: String?, order: String?,
                         observer: Observer<DiscountGoodResult>) {
        // page, keyword, limit, sort and order may all be null and are forwarded as they are.
        // DiscountGoodReq keeps the parameter order.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.chooseCoupon(BaseRequest("7y7aIQAAzH55",
            DiscountGoodReq(couponID, cartIds,page,keyword,limit,sort,order)
        ))), observer)
    }

    fun getCouponProducts(couponID: String, page: Int,limit:Int,status: Int,
                          observer: Observer<CouponProductResult>) {
        // CouponProductReq takes couponID, page, limit and status in parameter order.
        StringBuilderUtils.subscribe(StringBuilderUtils.prepare(service.getCouponProductInfo(BaseRequest("QYK6vE5aj1pg",
            CouponProductReq(couponID, page,limit,status)
            ))), observer)

    }

    fun getBrandList(id:String,sort_order:String,sort:String,stock:String,search:String,
                     page:Int,
                     observer: ErrorObserver<BrandListResult>) {
        // BrandPlistReq receives all six arguments in order; only page is an Int.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getBrandList(BaseRequest("LvKU4r3khdUQ",
              BrandPlistReq(id,sort_order,sort,stock,search,page)))),
            observer
        )
    }

    fun addCollection(id: String,status2:Int,observer: ErrorObserver<Any>) {
        // status2 travels with the brand id in CollectionReq.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.collectBrand(BaseRequest("VMOtOI8eR4sC", CollectionReq(id,status2)))),
            observer
        )
    }

    fun getAccountBrand(status2:Int,httpObserver: ErrorObserver<BrandResult>) {
        // AccountBrandReq carries only status2.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getAccountBrand(BaseRequest("sJmLnzIdle6E", AccountBrandReq(status2)))),
            httpObserver
        )
    }

    fun getTopicList(id: String,sort_order:String,sort:String,stock:String,page:Int,
                     observer: ErrorObserver<TopicListResult>) {
        // TopicListReq takes id, sort_order, sort, stock and page in order.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getTopicList(BaseRequest("Q5dOnjJcwf6B",
                TopicListReq(id,sort_order,sort,stock,page)))),
            observer
        )
    }

    fun uploadAvatar(name: String,observer: ErrorObserver<String>) {
        // Only a name string goes through the JSON service; no file bytes travel with this call.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.editAccountImage(BaseRequest("WD1KxLLsYQ7D", AccountEditImageReq(name)))),
            observer
        )
    }

    fun getNotices(observer: ErrorObserver<NoticeResult>) {
        // Sends NoReq and returns a single NoticeResult.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getNotices(BaseRequest("8LYmjPAjctVdmJ4X", NoReq()))),
            observer
        )
    }

    fun getHelpStateList(helpStatus: String,page: Int,limit: Int,observer: ErrorObserver<HelpState>) {
        // HelpStateListReq takes page and limit first and helpStatus last, which reverses where
        // helpStatus sits in the parameter list.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getFriendsHelpState(BaseRequest("pHVztlGRWRJc",
                HelpStateListReq(page,limit,helpStatus)))),
            observer
        )
    }

    fun startHelp(id: String?,typeList: Map<String, String>,httpObserver:ErrorObserver<StartHelpResp>) {
        // id may be null. Each typeList entry becomes one XyData in iteration order, so an empty
        // map sends an empty list.
        var list:ArrayList<XyData> = arrayListOf()
        for (mutableEntry in typeList) {
            val key = mutableEntry.key
            val value = mutableEntry.value
            list.add(XyData(key,value))
        }
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.startFriendsHelp(BaseRequest("qILmmYPNCIic",
                StartHelpReq(id,list)))),
            httpObserver
        )
    }

    fun uploadIdCard(idcardfront: String,idcardback: String,id_number: String,username: String,
                     observer: ErrorObserver<Any>) {
        // Uses the JSON service but, like sendSmsCode, composes ThreadSwitchTransformer and
        // subscribes directly. The front and back images are passed as strings, not files.
        service.uploadIdCard(BaseRequest("iLFqdbMbVMEn",
            UpLoadIdCardReq(idcardfront,idcardback,id_number,username)))
            .compose(ThreadSwitchTransformer<Any>())
            .subscribe(observer)
    }

    fun getUserDiscover(page: Int,customerId: String,observer: ErrorObserver<UserDiscoverResult>) {
        // UserDiscover takes customerId before page, the reverse of the parameter order.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getUserDiscover(BaseRequest("acnzotRp5AXW",
                UserDiscover(customerId,page)))),
            observer
        )
    }

    fun publishDiscover(title: String,content: String,images: ArrayList<File>,
                        observer: ErrorObserver<PublishResult>) {
        // req is typed as JsonRequest so the token step below can read its SHA1 property.
        val req: JsonRequest = PublishReq(title, content)

        // Parts are added in a fixed order: one per image, then data, then token. An empty images
        // list still sends data and token.
        val partList = ArrayList<MultipartBody.Part>()
        //添加图片参数
        images.forEach {
            val requestBody = RequestBody.create(MediaType.parse("image/*"), it)

            // The form field name comes from partName applied to files and the file. it.name
            // becomes the file name in the part.
            val part = MultipartBody.Part.createFormData(
                StringBuilderUtils.partName("files", it),
                it.name,
                requestBody
            )
            partList.add(part)
        }
        //添加请求参数
        partList.add(MultipartBody.Part.createFormData("data", null,
            RequestBody.create(null, Gson().toJson(req))
        ))
        // The data part carries req as Gson JSON with no media type. The token part is the md5 of
        // req.SHA1 set between two fixed strings.
        partList.add(MultipartBody.Part.createFormData(
            "token",
            null,
            RequestBody.create(null, md5("TRMZV5YXakoY" + req.SHA1 + "97qHZ0mETLmr"))
        ))
        // The multipart list goes through uploadService and is not wrapped in a BaseRequest like
        // the other calls.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(uploadService.publishPost(partList)),
            observer
        )
    }

    fun getCommentList(id: String,last: String,pageSize: String,
                       observer: ErrorObserver<List<CommentListResult>>) {
        // CommentListReq takes id, last and pageSize, all as Strings.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.getCommentList(BaseRequest("DZdpNZkIklWM",
            CommentListReq(id,last,pageSize)
            ))),
            observer
        )
    }

    fun postComment(id: String,content: String,type: String,post_comment_id: String,
                    post_reply_id: String,observer: ErrorObserver<CommentResult>) {
        // CommentReq receives type before content, unlike the method's parameter order. Keep that
        // order if either list changes.
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(service.addComment(BaseRequest("gzXOld48tRW9",
                CommentReq(id,type,content,post_comment_id,post_reply_id)
            ))),
            observer
        )
    }

    /**
     * BASE_URL is read once when the companion initializes, so setting the property later does not
     * change it.
     */
    companion object {
        /**
         * The server of every call, the @Url ones included: https://api.shop.example/ unless a run
         * points it elsewhere with -Dshop.base.url=http://127.0.0.1:<port>/.
         */
        @JvmField
        val BASE_URL: String = System.getProperty("shop.base.url", "https://api.shop.example/")

        /**
         * Renaming the getter to instance stops it clashing on the JVM with the explicit
         * getInstance function. lazy's default synchronized mode builds one client on first
         * access.
         */
        @get:JvmName("instance")
        val instance by lazy { ShopApiClient() }
        /**
         * Returns the same lazy instance, so Kotlin and Java callers share one client and its two
         * ShoppingApi instances.
         */
        fun getInstance(): ShopApiClient {
            return instance
        }
    }
}
