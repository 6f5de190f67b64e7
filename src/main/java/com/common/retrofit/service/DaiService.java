/*
 * Describes the app's backend HTTP calls as a Retrofit interface. Each method stands for one POST
 * endpoint, resolved against the base URL of the Retrofit instance that builds its proxy, and
 * returns an RxJava 1 Observable that sends its request only when subscribed. Every method except
 * the multipart upload is form-encoded and begins with the same four fields: time, hash, apiId and
 * terminal. Most also send token. Several paths (getParam, getPrice, buyGoods, addGoods,
 * goodsDetail, orderDetail) are declared more than once with different fields or result types, so
 * choosing the method decides what goes on the wire and how the reply is decoded.
 */
package com.common.retrofit.service;

import com.common.bean.PingjiaBean;
import com.common.bean.PingjiaListBean;
import com.common.bean.WuliuBean;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.bean.FangLoginBean;
import com.common.retrofit.bean.GetPriceBean;
import com.common.retrofit.bean.GoodsComentsBean;
import com.common.retrofit.bean.GoodsDelBean;
import com.common.retrofit.bean.JiFenDetailsBean;
import com.common.retrofit.bean.PocketGoodsDelBean;
import com.common.retrofit.bean.TuiKuanBean;
import com.common.retrofit.bean.WallThreeBindPhoneBean;
import com.common.retrofit.bean.WallThreeLoginBean;
import com.common.retrofit.entity.resultImpl.HttpRespBean;
import com.common.retrofit.wallbean.AddressDetailsBean;
import com.common.retrofit.wallbean.CheckVersion;
import com.common.retrofit.wallbean.DingJinPayBean;
import com.common.retrofit.wallbean.FirstBean;
import com.common.retrofit.wallbean.GoodsDetailsBean;
import com.common.retrofit.wallbean.GoodsLikeBean;
import com.common.retrofit.wallbean.HomeMessageBean;
import com.common.retrofit.wallbean.IncomeBean;
import com.common.retrofit.wallbean.LongDetailBean;
import com.common.retrofit.wallbean.LongListBean;
import com.common.retrofit.wallbean.RuleBean;
import com.common.retrofit.wallbean.SecondBean;
import com.common.retrofit.wallbean.ShortListBean;
import com.common.retrofit.wallbean.SystemBean;
import com.common.retrofit.wallbean.TokenGetUserBean;
import com.common.retrofit.wallbean.TradeBean;
import com.common.retrofit.wallbean.WallAddressBean;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.retrofit.wallbean.WallShopcarBean;
import com.common.retrofit.wallbean.WuliuInfoBean;
import com.welrara.pocket.bean.AreaPrincipalBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

public interface DaiService {

    /**
     * 短信登录
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param mobile
     * @param code
     * @return
     */
    @POST("smsLogin")
    @FormUrlEncoded
    Observable<HttpRespBean<FangLoginBean>> smsLogin(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code
    );

    /**
     * 第三方登录
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param openid
     * @param type
     * @return
     */
    @POST("thirdLogin")
    @FormUrlEncoded
    Observable<HttpRespBean<WallThreeLoginBean>> thirdLogin(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "openid") String openid,
            @Field(value = "type") int type
    );

    /**
     * 手机号注册
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param openid
     * @param type
     * @param nickname
     * @param sex
     * @param profile_url
     * @param mobile
     * @param code
     * @param password
     * @param repassword
     * @return
     */
    @POST("bindMobile")
    @FormUrlEncoded
    Observable<HttpRespBean<WallThreeBindPhoneBean>> bindMobile(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "openid") String openid,
            @Field(value = "type") String type,
            @Field(value = "nickname") String nickname,
            @Field(value = "sex") String sex,
            @Field(value = "profile_url") String profile_url,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code,
            @Field(value = "password") String password,
            @Field(value = "repassword") String repassword
    );

    /**
     * APP配置
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("appConfig")
    @FormUrlEncoded
    Observable<HttpRespBean<DShareBean>> appConfig(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 发送短信
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param mobile
     * @return
     */
    @POST("sendSms")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> sendSms(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "mobile") String mobile
    );

    /**
     * 长期用户列表
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("longList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<LongListBean>>> getLongListInfo(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 长期用户详情
     * @param time
     * @param hash
     * @param apiId
     * @param terminal
     * @param token
     * @param user_id
     * @return
     */
    @POST("longDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<LongDetailBean>>> getLongDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "user_id") String user_id
    );

    /**
     * 短期用户列表
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("shortList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<ShortListBean>>> getShortListInfo(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    //消息列表
    @POST("systemList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<SystemBean>>> systemList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "page") int page,
            @Field(value = "token") String token
    );

    //加入拜访
    @POST("allLook")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> allLook(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "type") String type
    );

    //意见反馈
    @POST("feedback")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> feedback(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "content") String content,
            @Field(value = "picture_ids") String picture_ids
    );

    // 接口说明 文件上传
    @POST
    @Multipart
    Observable<HttpRespBean<String>> uploadFile(@Url String uploadUrl, @Part() List<MultipartBody.Part> partList);

    //交易中心
    @POST("tradingList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<TradeBean>>> tradingList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "page") int page,
            @Field(value = "token") String token
    );

    //交易中心操作
    @POST("tradingLook")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> tradingLook(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "id") String id,
            @Field(value = "token") String token
    );

    /**
     * 我的拜访商家
     * @param time
     * @param hash
     * @param apiId
     * @param terminal
     * @param token
     * @return
     */
    @POST("supplier")
    @FormUrlEncoded
    Observable<HttpRespBean<List<AreaPrincipalBean>>> getSupplierList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 添加分销商
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param company_name
     * @param client_name
     * @param buy_type
     * @param mobile
     * @return
     */
    @POST("addDis")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addDistribution(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "company_name") String company_name,
            @Field(value = "client_name") String client_name,
            @Field(value = "buy_type") String buy_type,
            @Field(value = "mobile") String mobile
    );

    /**
     * 订单物流信息
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("shipping")
    @FormUrlEncoded
    Observable<HttpRespBean<WuliuBean>> shipping(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    @POST("getParam")
    @FormUrlEncoded
    Observable<HttpRespBean<String>> getParam(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "type_id") String type_id,
            @Field(value = "param_type") String param_type,
            @Field(value = "bag_weight") String bag_weight,
            @Field(value = "bzbgram") String bzbgram,
            @Field(value = "tmgram") String tmgram,
            @Field(value = "pull") String pull,
            @Field(value = "paper_id") String paper_id,
            @Field(value = "paper_gram") String paper_gram,
            @Field(value = "membrane_id") String membrane_id,
            @Field(value = "print_type") String print_type,
            @Field(value = "long") String lon,
            @Field(value = "width") String width,
            @Field(value = "height") String height
    );

    /**
     * Prices a specification described by 26 String form fields and decodes the payload into
     * GetPriceBean. Because every argument is a String, the compiler cannot catch values passed in
     * the wrong position: swapping width and height sends each under the other's name with no
     * error anywhere. The names from type_one_id through height match those buyGoodsDingZhi and
     * addGoods send, so one set of selections can fill all three calls. Their order differs,
     * though: goods_id sits before long here, after height in buyGoodsDingZhi, and near the start
     * in addGoods. goods_type comes last here, and any null argument is left out.
     */
    @POST("getPrice")
    @FormUrlEncoded
    Observable<HttpRespBean<GetPriceBean>> getPrice(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "type_one_id") String type_one_id,
            @Field(value = "type_two_id") String type_two_id,
            @Field(value = "type_three_id") String type_three_id,
            @Field(value = "attr_id") String attr_id,
            @Field(value = "bag_weight") String bag_weight,
            @Field(value = "bzbgram") String bzbgram,
            @Field(value = "tmgram") String tmgram,
            @Field(value = "bzbtype") String bzbtype,
            @Field(value = "jingwei") String jingwei,
            @Field(value = "pull") String pull,
            @Field(value = "chroma") String chroma,
            @Field(value = "layout_picture_id") String layout_picture_id,
            @Field(value = "paper_id") String paper_id,
            @Field(value = "paper_gram") String paper_gram,
            @Field(value = "membrane_id") String membrane_id,
            @Field(value = "print_type") String print_type,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "long") String lon,
            @Field(value = "width") String width,
            @Field(value = "height") String height,
            @Field(value = "goods_type") String goods_type
    );


    /**
     * Posts to the same getPrice path as getPrice, but with a short field set: token, an int type,
     * masterbatch, mushu, gram and width. type is a primitive int, so it is always in the body;
     * for example, type 2 is sent as type=2. getPrice never sends type, so this field is one thing
     * that tells the two requests apart at the same URL. The reply is decoded into the same
     * GetPriceBean, so price handling can be shared. masterbatch, mushu, gram and width carry the
     * same names that buyBzbGoods sends, so values used for this quote can be passed to that call
     * unchanged.
     */
    @POST("getPrice")
    @FormUrlEncoded
    Observable<HttpRespBean<GetPriceBean>> getBzbPrice(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "type") int type,
            @Field(value = "masterbatch") String masterbatch,
            @Field(value = "mushu") String mushu,
            @Field(value = "gram") String gram,
            @Field(value = "width") String width
    );


    /**
     * Second declaration on the getParam path, carrying token, an int type, gram and value instead
     * of getParam's thirteen specification fields. Because type is an int, it always appears in
     * the form; type 1, for instance, is sent as type=1. getParam sends neither type nor token,
     * and those fields are what separate the two requests at one URL. The payload is read as a raw
     * String, as with getParam, so the caller converts it to whatever number or text it expects. A
     * null gram or value is left out of the body rather than sent as an empty field.
     */
    @POST("getParam")
    @FormUrlEncoded
    Observable<HttpRespBean<String>> getBzbParam(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "type") int type,
            @Field(value = "gram") String gram,
            @Field(value = "value") String value
    );


    /**
     * 确认订单
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id
     * @return
     */
    @POST("confirmOrder")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> confirmOrder(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * 删除订单
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id
     * @return
     */
    @POST("delOrder")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> delOrder(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * Fetches one page of comments for a product, decoded as an ArrayList of GoodsComentsBean
     * inside HttpRespBean. page is an int and is always sent. Which number the first page uses,
     * and how the last page is detected, is decided by callers and the server, not by this
     * declaration. goods_type and goods_id are both Strings, so ids already held for goodsDetail
     * or addGoods can be passed as they are. Arguments are fixed when the Observable is created.
     * Loading more therefore means calling again with the next page number; re-subscribing to an
     * earlier Observable only refetches the same page.
     */
    @POST("goodsComment")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<GoodsComentsBean>>> goodsComment(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_type") String goods_type,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "page") int page
    );


    /**
     * The only method here whose result is not wrapped in HttpRespBean: the converter maps the
     * whole response body straight into WallHomeBean. Code that unwraps HttpRespBean, checks its
     * status and takes out the payload cannot be applied to this Observable. The caller reads
     * WallHomeBean directly and sees only what that class models. The method sends the same five
     * fields as index (time, hash, apiId, terminal and token) but to the indexContent path.
     * Changing this return type changes how every subscriber must read the reply, so callers and
     * this declaration have to change together.
     */
    @POST("indexContent")
    @FormUrlEncoded
    Observable<WallHomeBean> indexContent(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * Requests the index path with the five common fields and decodes the payload as
     * HomeMessageBean inside HttpRespBean. It takes the same arguments as indexContent, but the
     * two differ in both path and result shape. Replacing one call with the other therefore
     * changes both the endpoint reached and the type handed to subscribers. A null token is
     * dropped from the form rather than sent empty, so the request then carries only time, hash,
     * apiId and terminal. Because the result is wrapped, the same status handling used for the
     * other HttpRespBean methods applies here, unlike indexContent.
     */
    @POST("index")
    @FormUrlEncoded
    Observable<HttpRespBean<HomeMessageBean>> index(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 获取推荐商品列表
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("likeGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<GoodsLikeBean>>> goodsList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 购买商品
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     *
     * @param goods_id
     * @param goods_num
     * @param bag_weight
     * @return
     */
    @POST("buyGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> buyGoods(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "goods_num") String goods_num,
            @Field(value = "bag_weight") String bag_weight
    );

    /**
     * One of five methods that post to buyGoods. All five decode the reply into GoodsDetailsBean,
     * and only the field set sent tells the requests apart. This one carries the full
     * specification, type_one_id through height including chroma, followed by goods_id, goods_num
     * and color_name: 27 String fields in all. Unlike getPrice and addGoods, it sends no
     * goods_type. A misplaced String argument still compiles and goes out under the wrong name.
     * Null arguments disappear from the form: with every specification field except bag_weight
     * null and color_name null, the body holds the same fields buyGoods sends.
     */
    @POST("buyGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> buyGoodsDingZhi(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "type_one_id") String type_one_id,
            @Field(value = "type_two_id") String type_two_id,
            @Field(value = "type_three_id") String type_three_id,
            @Field(value = "attr_id") String attr_id,
            @Field(value = "bag_weight") String bag_weight,
            @Field(value = "bzbgram") String bzbgram,
            @Field(value = "tmgram") String tmgram,
            @Field(value = "bzbtype") String bzbtype,
            @Field(value = "jingwei") String jingwei,
            @Field(value = "pull") String pull,
            @Field(value = "chroma") String chroma,
            @Field(value = "layout_picture_id") String layout_picture_id,
            @Field(value = "paper_id") String paper_id,
            @Field(value = "paper_gram") String paper_gram,
            @Field(value = "membrane_id") String membrane_id,
            @Field(value = "print_type") String print_type,
            @Field(value = "long") String lon,
            @Field(value = "width") String width,
            @Field(value = "height") String height,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "goods_num") String goods_num,
            @Field(value = "color_name") String color_name
    );

    /**
     * A buyGoods variant that adds an int type plus the three type ids, width, transparent,
     * color_name, masterbatch, pull, mushu, num and gram. It shares masterbatch, mushu, gram and
     * width by name with getBzbPrice. The quantity field here is num, not the goods_num the other
     * buyGoods methods send, so moving a call between them needs that name change too. type is a
     * primitive and is always present (type 2 is sent as type=2), and no other buyGoods variant
     * sends it. The reply is GoodsDetailsBean like the rest, so handling of the result after the
     * call can be shared.
     */
    @POST("buyGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> buyBzbGoods(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "type") int type,
            @Field(value = "type_one_id") String type_one_id,
            @Field(value = "type_two_id") String type_two_id,
            @Field(value = "type_three_id") String type_three_id,
            @Field(value = "width") String width,
            @Field(value = "transparent") String transparent,
            @Field(value = "color_name") String color_name,
            @Field(value = "masterbatch") String masterbatch,
            @Field(value = "pull") String pull,
            @Field(value = "mushu") String mushu,
            @Field(value = "num") String num,
            @Field(value = "gram") String gram
    );

    /**
     * The smallest buyGoods variant: besides the common fields and token, it sends only cart_ids,
     * a single String. When several cart entries are bought at once, they must already be joined
     * into that one value before the call, in whatever form the server reads. cartDel, by
     * contrast, sends a single cart_id. A null cart_ids is dropped, which leaves a request with no
     * item fields at all. The reply is decoded into GoodsDetailsBean like the other variants, so a
     * purchase started from the cart yields the same result type as a direct one.
     */
    @POST("buyGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> buyGoodsShopCar(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "cart_ids") String cart_ids
    );

    /**
     * A buyGoods variant that sends goods_id, goods_num, packing_weight and color_name first, then
     * the specification fields type_one_id through height. It has no chroma parameter, which
     * buyGoodsDingZhi and addGoodstuijian both include, so a chroma value cannot be passed through
     * this method. Its parameter order differs from buyGoodsDingZhi, where goods_id and goods_num
     * come last. Copying an argument list from one call to the other therefore shifts values under
     * the wrong field names without any compile error. With packing_weight, color_name and every
     * specification field except bag_weight null, the body holds the same fields buyGoods sends.
     */
    @POST("buyGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> buyGoodsTuijian(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "goods_num") String goods_num,
            @Field(value = "packing_weight") String packing_weight,
            @Field(value = "color_name") String color_name,
            @Field(value = "type_one_id") String type_one_id,
            @Field(value = "type_two_id") String type_two_id,
            @Field(value = "type_three_id") String type_three_id,
            @Field(value = "attr_id") String attr_id,
            @Field(value = "bag_weight") String bag_weight,
            @Field(value = "bzbgram") String bzbgram,
            @Field(value = "tmgram") String tmgram,
            @Field(value = "bzbtype") String bzbtype,
            @Field(value = "jingwei") String jingwei,
            @Field(value = "pull") String pull,
            @Field(value = "layout_picture_id") String layout_picture_id,
            @Field(value = "paper_id") String paper_id,
            @Field(value = "paper_gram") String paper_gram,
            @Field(value = "membrane_id") String membrane_id,
            @Field(value = "print_type") String print_type,
            @Field(value = "long") String lon,
            @Field(value = "width") String width,
            @Field(value = "height") String height
    );

    /**
     * Posts goods_type, goods_id and goods_num, followed by the full specification (type_one_id
     * through height, including chroma), to the addGoods path. The result type is
     * HttpRespBean<Object>, so the payload carries no typed data and callers act on the wrapper
     * alone. The field names match getPrice's, but goods_id and goods_type sit near the start here
     * instead of later. Arguments therefore cannot be forwarded positionally from a getPrice call.
     * All 27 values are Strings, so the compiler checks only the count, not the order, and any
     * value passed as null is left out of the form.
     */
    @POST("addGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addGoods(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_type") String goods_type,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "goods_num") String goods_num,
            @Field(value = "type_one_id") String type_one_id,
            @Field(value = "type_two_id") String type_two_id,
            @Field(value = "type_three_id") String type_three_id,
            @Field(value = "attr_id") String attr_id,
            @Field(value = "bag_weight") String bag_weight,
            @Field(value = "bzbgram") String bzbgram,
            @Field(value = "tmgram") String tmgram,
            @Field(value = "bzbtype") String bzbtype,
            @Field(value = "jingwei") String jingwei,
            @Field(value = "pull") String pull,
            @Field(value = "chroma") String chroma,
            @Field(value = "layout_picture_id") String layout_picture_id,
            @Field(value = "paper_id") String paper_id,
            @Field(value = "paper_gram") String paper_gram,
            @Field(value = "membrane_id") String membrane_id,
            @Field(value = "print_type") String print_type,
            @Field(value = "long") String lon,
            @Field(value = "width") String width,
            @Field(value = "height") String height
    );

    @POST("addGoods")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addGoodstuijian(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_type") String goods_type,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "goods_num") String goods_num,
            @Field(value = "type_one_id") String type_one_id,
            @Field(value = "type_two_id") String type_two_id,
            @Field(value = "type_three_id") String type_three_id,
            @Field(value = "attr_id") String attr_id,
            @Field(value = "bag_weight") String bag_weight,
            @Field(value = "bzbgram") String bzbgram,
            @Field(value = "tmgram") String tmgram,
            @Field(value = "bzbtype") String bzbtype,
            @Field(value = "jingwei") String jingwei,
            @Field(value = "pull") String pull,
            @Field(value = "chroma") String chroma,
            @Field(value = "layout_picture_id") String layout_picture_id,
            @Field(value = "paper_id") String paper_id,
            @Field(value = "paper_gram") String paper_gram,
            @Field(value = "membrane_id") String membrane_id,
            @Field(value = "print_type") String print_type,
            @Field(value = "long") String lon,
            @Field(value = "width") String width,
            @Field(value = "height") String height,
            @Field(value = "packing_weight") String packing_weight,
            @Field(value = "color_name") String color_name
    );

    /**
     * Declared with the same path, fields, order and result type as goodsDetail. For equal
     * arguments the two send identical requests and decode the reply the same way into
     * GoodsDelBean. Because they are separate declarations, editing one (for example, adding a
     * field) changes only the calls that use it, and the two then diverge on the wire. goods_id is
     * a String; if it is null, it is dropped from the body, leaving only the common fields and
     * token. This is the same outcome as for goodsDetail, so both calls behave the same on missing
     * input too.
     */
    @POST("goodsDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDelBean>> goodsDetailTuijian(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_id") String goods_id
    );

    @POST("goodsDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDelBean>> goodsDetailNew(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "type_two_id") String type_two_id
    );

    /**
     * Base form of the goodsDetail request: the common four fields, token and goods_id, decoded
     * into GoodsDelBean. goodsDetailTuijian is identical, and goodsDetailNew only adds
     * type_two_id, so all three share one response shape. Any change to GoodsDelBean affects every
     * caller of the three at once. goods_id travels as a String and is sent exactly as given, so
     * any formatting of a numeric id happens before the call. A null goods_id is left out of the
     * body rather than sent empty.
     */
    @POST("goodsDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDelBean>> goodsDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "goods_id") String goods_id
    );

    /**
     * 我的余额
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("myIncome")
    @FormUrlEncoded
    Observable<HttpRespBean<IncomeBean>> myIncome(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 获取订单商品列表
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id 订单id
     * @return
     */
    @POST("orderGoodsDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<PingjiaBean>>> orderGoodsDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * 我的评论列表
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("myCommentList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<PingjiaListBean>>> myCommentList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 发表评论
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id 订单id
     * @param comment 评论内容
     * @return
     */
    @POST("orderComment")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> orderComment(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id,
            @Field(value = "comment") String comment
    );

    /**
     * 订单详情
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     *
     * @param order_id
     * @return
     */
    @POST("orderDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<PocketGoodsDelBean>> orderDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * Sends exactly the request orderDetail sends (same path, fields and order) but decodes the
     * payload into GoodsDetailsBean, the type the buyGoods methods return, instead of
     * PocketGoodsDelBean. The same reply body is therefore read through a different class, and
     * only what GoodsDetailsBean models is available to this caller. Code written against a
     * buyGoods result can consume this result without conversion when given an existing order_id.
     * A null order_id is dropped from the form, leaving only the common fields and token.
     */
    @POST("orderDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> orderDetailIntrueOrder(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * 取消订单
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id
     * @return
     */
    @POST("cancelOrder")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancelOrder(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id,
            @Field(value = "reason") String reason,
            @Field(value = "description") String description
    );

    /**
     * 订单申请退款
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id
     * @return
     */
    @POST("orderRefund")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> orderRefund(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id,
            @Field(value = "reason") String reason
    );

    /**
     * 退款详情
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id
     * @return
     */
    @POST("refundDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<TuiKuanBean>> refundDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * 取消退款
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param order_id
     * @return
     */
    @POST("cancelRefund")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancelRefund(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "order_id") String order_id
    );

    /**
     * 收益符合提现
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param price
     * @param payment_account
     * @param account_name
     * @return
     */
    @POST("withdraw")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cashOutPrice(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "price") String price,
            @Field(value = "payment_account") String payment_account,
            @Field(value = "account_name") String account_name,
            @Field(value = "mobile") String mobile,
            @Field(value = "token") String token
    );

    //购物车列表
    @POST("cartList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<WallShopcarBean>>> cartList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    //删除购物车
    @POST("cartDel")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cartDel(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "cart_id") String cart_id
    );

    //编辑购物车
    @POST("cartEdit")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cartEdit(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "data") String data
    );

    //添加城市配送地址
    @POST("userAddressSave")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> userAddressSave(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "id") String id,
            @Field(value = "token") String token,
            @Field(value = "consignee") String consignee,
            @Field(value = "mobile") String mobile,
            @Field(value = "province_id") String province_id,
            @Field(value = "city_id") String city_id,
            @Field(value = "district_id") String district_id,
            @Field(value = "address") String address
    );

    //设置默认城市配送地址
    @POST("userAddressDefault")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> userAddressDefault(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "id") String id,
            @Field(value = "token") String token
    );

    //删除城市配送地址
    @POST("userAddressDel")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> userAddressDel(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "id") String id,
            @Field(value = "token") String token
    );

    //获取城市配送地址详情
    @POST("userAddressDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<AddressDetailsBean>> userAddressDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "id") String id,
            @Field(value = "token") String token
    );

    //城市配送地址列表接口
    @POST("userAddress")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<WallAddressBean>>> userAddress(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "page") int page
    );

    /**
     * 支付定金订单
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param user_address_id
     * @param order_id
     * @param deposit_pay_certificate
     * @param deposit_pay_type
     * @return
     */
    @POST("payDepositOrder")
    @FormUrlEncoded
    Observable<HttpRespBean<DingJinPayBean>> payDepositOrder(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "user_address_id") String user_address_id,
            @Field(value = "order_id") String order_id,
            @Field(value = "deposit_pay_certificate") String deposit_pay_certificate,
            @Field(value = "deposit_pay_type") String deposit_pay_type,
            @Field(value = "message") String message
    );

    /**
     * 下单支付
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param user_address_id
     * @param order_id
     * @param deposit_pay_certificate
     * @param deposit_pay_type
     * @return
     */
    @POST("orderPay")
    @FormUrlEncoded
    Observable<HttpRespBean<DingJinPayBean>> orderPay(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "user_address_id") String user_address_id,
            @Field(value = "order_id") String order_id,
            @Field(value = "deposit_pay_certificate") String deposit_pay_certificate,
            @Field(value = "deposit_pay_type") String deposit_pay_type,
            @Field(value = "message") String message
    );

    //规则详情
    @POST("ruleConfig")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<RuleBean>>> ruleConfig(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    //获取分类
    @POST("getType")
    @FormUrlEncoded
    Observable<HttpRespBean<FirstBean>> getType(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "goods_id") String goods_id,
            @Field(value = "token") String token,
            @Field(value = "goods_type") String goods_type
    );

    //获取商品分类
    @POST("getTypeChild")
    @FormUrlEncoded
    Observable<HttpRespBean<SecondBean>> getTypeChild(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "id") String id,
            @Field(value = "token") String token
    );

    /**
     * 获取物流信息
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param page
     * @param token
     * @return
     */
    @POST("logisticsList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<WuliuInfoBean>>> logisticsList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "page") int page,
            @Field(value = "token") String token
    );

    /**
     * 收益明细
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param page
     * @param token
     * @return
     */
    @POST("paymentList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<TradeBean>>> paymentList(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "page") int page,
            @Field(value = "token") String token
    );

    /**
     * 设置个人信息
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param profile_picture_id
     * @param nickname
     * @param sex
     * @param age
     * @return
     */
    @POST("editDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> editDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "profile_picture_id") String profile_picture_id,
            @Field(value = "nickname") String nickname,
            @Field(value = "sex") String sex,
            @Field(value = "age") String age
    );

    /**
     * 获取当前用户信息
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @return
     */
    @POST("userDetail") @FormUrlEncoded Observable<HttpRespBean<TokenGetUserBean>> userDetail(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token
    );

    /**
     * 绑定手机号
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param mobile
     * @param code
     * @return
     */
    @POST("editMobile1")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> editMobile1(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code
    );


    /**
     * 注册
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param mobile
     * @param code
     * @param password
     * @param repassword
     * @return
     */
    @POST("mobileRegister")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> mobileRegister(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code,
            @Field(value = "password") String password,
            @Field(value = "repassword") String repassword
    );

    /**
     * 修改手机号
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param token
     * @param mobile
     * @param code
     * @return
     */
    @POST("editMobile2")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> editMobile2(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code
    );

    /**
     * 手机号密码登录
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param mobile
     * @param password
     * @return
     */
    @POST("mobileLogin")
    @FormUrlEncoded
    Observable<HttpRespBean<FangLoginBean>> mobileLogin(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "mobile") String mobile,
            @Field(value = "password") String password
    );

    /**
     * 忘记密码
     * @param time
     * @param apiId
     * @param hash
     * @param terminal
     * @param mobile
     * @param code
     * @param password
     * @param repassword
     * @param invite_code
     * @return
     */
    @POST("forgetPass")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> forgetPass(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code,
            @Field(value = "password") String password,
            @Field(value = "repassword") String repassword,
            @Field(value = "invite_code") String invite_code
    );

    /**
     * 修改密码
     * @param time 当前时间戳
     * @param apiId 接口标识
     * @param hash 签名
     * @param terminal
     * @param token 用户令牌
     * @param mobile 手机号
     * @param code 验证码
     * @param password 新密码
     * @return
     */
    @POST("editPass")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> editPass(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "mobile") String mobile,
            @Field(value = "code") String code,
            @Field(value = "password") String password
    );

    //积分详情
    @POST("pointsDetails")
    @FormUrlEncoded
    Observable<HttpRespBean<JiFenDetailsBean>> pointsDetails(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "token") String token,
            @Field(value = "page") int page
    );

    //检查相关版本信息
    @POST("checkVersion")
    @FormUrlEncoded
    Observable<HttpRespBean<CheckVersion>> checkVersion(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "version_code") String version_code
    );

    //搜索商品接口
    @POST("goodsList")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<GoodsLikeBean>>> cnm(
            @Field(value = "time") String time,
            @Field(value = "hash") String hash,
            @Field(value = "apiId") String apiId,
            @Field(value = "terminal") String terminal,
            @Field(value = "search") String search,
            @Field(value = "page") int page
    );


}
