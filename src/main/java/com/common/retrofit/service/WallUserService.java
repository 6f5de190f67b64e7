/*
 * Declares a Retrofit service in which each method sends one form-encoded POST to a path relative
 * to the client's base URL and returns an RxJava 1 Observable of the decoded body. Every call
 * sends the same four leading string fields, time, hash, apiId and terminal, so callers must
 * supply that set on each request, and most calls also send a token field. All responses except
 * detailOrder arrive wrapped in HttpRespBean. Several Java methods share one server path and
 * differ only in the fields they send and the bean type the converter fills.
 */
package com.common.retrofit.service;

import com.common.carbean.WallPayBean;
import com.common.retrofit.bean.WallThreeBindPhoneBean;
import com.common.retrofit.bean.WallThreeLoginBean;
import com.common.retrofit.entity.resultImpl.HttpRespBean;
import com.common.retrofit.wallbean.ConfigureBean;
import com.common.retrofit.wallbean.DataCenterBean;
import com.common.retrofit.wallbean.DrawnBean;
import com.common.retrofit.wallbean.ShaiXuanBean;
import com.common.retrofit.wallbean.TaskBean;
import com.common.retrofit.wallbean.TokenGetUserBean;
import com.common.retrofit.wallbean.WallAddressBean;
import com.common.retrofit.wallbean.WallGoodsListBean;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.retrofit.wallbean.WallHtmlBean;
import com.common.retrofit.wallbean.WallIntureOrderBean;
import com.common.retrofit.wallbean.WallLoginBean;
import com.common.retrofit.wallbean.WallMakeOrderBean;
import com.common.retrofit.wallbean.WallOrderBean;
import com.common.retrofit.wallbean.WallShopcarBean;
import com.common.retrofit.wallbean.WalllGoodsDelBean;
import com.common.retrofit.wallbean.WuliuBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Holds no fields, so calls share no client-side state. The only coupling between them is the
 * values the caller passes, and each Observable maps to its own request.
 */
public interface WallUserService {
    /**
     * The page parameter is an int, so it is always sent, even when it is 0. A null String
     * argument is left out of the form body rather than sent as an empty value, and that holds for
     * every String field in this interface.
     */
    @FormUrlEncoded
    @POST("apiList")
    Observable<HttpRespBean<ArrayList<WallAddressBean>>> apiList(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                                 @Field("token")String token, @Field("page")int page);

    /**
     * Posts to orderList with exactly the same fields as orderList below. The two methods differ
     * only in the element type the converter fills, WallOrderBean here and TaskBean there.
     */
    @FormUrlEncoded
    @POST("orderList")
    Observable<HttpRespBean<ArrayList<WallOrderBean>>> wallOrderList(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                                     @Field("token")String token, @Field("order_status")String order_status, @Field("page")int page);

    /**
     * Sends only the common fields plus token, and decodes a single TokenGetUserBean rather than a
     * list.
     */
    @FormUrlEncoded
    @POST("tokenDetail")
    Observable<HttpRespBean<TokenGetUserBean>> tokenDetail(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal, @Field("token")String token);

    /**
     * First of three Java overloads named apiListData, all posting to the apiListData path. Java
     * tells them apart by parameter count; this one sends token plus page and yields
     * WallShopcarBean items.
     */
    @FormUrlEncoded
    @POST("apiListData")
    Observable<HttpRespBean<ArrayList<WallShopcarBean>>> apiListData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                                     @Field("token")String token, @Field("page")int page);

    /**
     * Sends an id in place of a token, so this request carries no token field at all.
     */
    @FormUrlEncoded
    @POST("apiDetailData")
    Observable<HttpRespBean<WalllGoodsDelBean>> apiDetailData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                              @Field("id")String id);

    /**
     * Second apiListData overload: it sends a token but no page field, so the server receives no
     * paging value, and elements decode as ShaiXuanBean.
     */
    @FormUrlEncoded
    @POST("apiListData")
    Observable<HttpRespBean<ArrayList<ShaiXuanBean>>> apiListData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                                  @Field("token")String token);
    /**
     * Common fields plus token, with the response decoded as a single ConfigureBean.
     */
    @FormUrlEncoded
    @POST("apiDetail")
    Observable<HttpRespBean<ConfigureBean>> apiDetail(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal, @Field("token")String token);

    /**
     * Common fields plus token, with the response decoded as a single WallHomeBean.
     */
    @FormUrlEncoded
    @POST("sgIndex")
    Observable<HttpRespBean<WallHomeBean>> sgIndex(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal, @Field("token")String token);

    /**
     * Third apiListData overload: it sends no token and filters by type id, label id and goods
     * name plus a page. Because null Strings are omitted, goods_name = null with page = 1 sends
     * only the common fields, the two ids (if non-null) and page=1, so a filter can be switched
     * off by passing null.
     */
    @FormUrlEncoded
    @POST("apiListData")
    Observable<HttpRespBean<ArrayList<WallGoodsListBean>>> apiListData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                                       @Field("goods_type_id")String goods_type_id, @Field("goods_lable_id")String goods_lable_id,
                                                                       @Field("goods_name")String goods_name, @Field("page")int page);


    /**
     * Returns TaskBean items for the given order_status, which is sent as text rather than as a
     * number.
     */
    @FormUrlEncoded
    @POST("orderList")
    Observable<HttpRespBean<ArrayList<TaskBean>>> orderList(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                            @Field("token")String token, @Field("order_status")String order_status, @Field("page") int page);

    /**
     * Same result type as orderList but with no order_status field, only a token and a page.
     */
    @FormUrlEncoded
    @POST("newOrder")
    Observable<HttpRespBean<ArrayList<TaskBean>>> newOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal, @Field("token")String token, @Field("page") int page);

    /**
     * The Java name is getCode, but the request goes to sendCode. The Object payload leaves the
     * data part as whatever the converter builds for Object.
     */
    @FormUrlEncoded
    @POST("sendCode")
    Observable<HttpRespBean<Object>> getCode(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                             @Field("mobile")String mobile);

    /**
     * Both password and repassword are passed through as given; nothing in this interface checks
     * that they match.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<HttpRespBean<Object>> register(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                              @Field("mobile")String mobile, @Field("code") String code,
                                              @Field("password")String password, @Field("repassword")String repassword);

    /**
     * Sends mobile and password and decodes the reply into WallLoginBean.
     */
    @FormUrlEncoded
    @POST("mobileLogin")
    Observable<HttpRespBean<WallLoginBean>> mobileLogin(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                        @Field("mobile")String mobile, @Field("password")String password);

    /**
     * Here type is an int, while thirdBindMobile takes it as a String. Both end up as text in the
     * form body, so 2 is sent as "2" either way.
     */
    @FormUrlEncoded
    @POST("thirdRegister")
    Observable<HttpRespBean<WallThreeLoginBean>> thirdRegister(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                               @Field("openid")String openid, @Field("type")int type, @Field("nickname")String nickname);



    /**
     * Repeats the openid, type and nickname fields of thirdRegister and adds mobile and code.
     */
    @FormUrlEncoded
    @POST("thirdBindMobile")
    Observable<HttpRespBean<WallThreeBindPhoneBean>> thirdBindMobile(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                                     @Field("openid")String openid, @Field("type")String type, @Field("nickname")String nickname, @Field("mobile")String mobile, @Field("code")String code);



    /**
     * Sends the same field set as register, mobile, code, password and repassword, but to a
     * different path.
     */
    @FormUrlEncoded
    @POST("backPass")
    Observable<HttpRespBean<Object>> backPass(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                              @Field("mobile")String mobile, @Field("code")String code,
                                              @Field("password")String password, @Field("repassword")String repassword);

    /**
     * Common fields plus token, with the response decoded as a single DataCenterBean.
     */
    @FormUrlEncoded
    @POST("dataCenter")
    Observable<HttpRespBean<DataCenterBean>> dataCenter(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                        @Field("token")String token);

    @FormUrlEncoded
    @POST("defaulAddress")
    Observable<HttpRespBean<Object>> defaulAddress(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                   @Field("id")String id, @Field("token")String token);

    /**
     * Sends type_id without any token and decodes a WallHtmlBean.
     */
    @FormUrlEncoded
    @POST("apiData")
    Observable<HttpRespBean<WallHtmlBean>> apiData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                   @Field("type_id")String type_id);


    /**
     * The quantity num travels as a String, so the caller formats it; the trailing id field is
     * sent only when non-null.
     */
    @FormUrlEncoded
    @POST("add")
    Observable<HttpRespBean<Object>> add(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                         @Field("token")String token, @Field("goods_id")String goods_id, @Field("goods_attr_id")String goods_attr_id,
                                         @Field("num")String num, @Field("id")String id);


    /**
     * Sends the id and token to delData; the reply payload is left as a plain Object.
     */
    @FormUrlEncoded
    @POST("delData")
    Observable<HttpRespBean<Object>> delData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                             @Field("id")String id, @Field("token")String token);


    /**
     * Sends id before token. The province, city and district ids all go out as Strings alongside
     * the free-text address.
     */
    @FormUrlEncoded
    @POST("addData")
    Observable<HttpRespBean<Object>> addData(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal, @Field("id")String id,
                                             @Field("token")String token, @Field("realname")String realname, @Field("mobile")String mobile,
                                             @Field("province_id")String province_id, @Field("city_id")String city_id, @Field("district_id")String district_id,
                                             @Field("address")String address);


    /**
     * The ids field carries one string, so any list of ids must be joined by the caller before the
     * call. The message field is omitted when null.
     */
    @FormUrlEncoded
    @POST("addOrder")
    Observable<HttpRespBean<WallMakeOrderBean>> addOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                         @Field("token")String token, @Field("address_id")String address_id, @Field("goods_id")String goods_id,
                                                         @Field("goods_attr_id")String goods_attr_id, @Field("num")String num, @Field("ids")String ids,
                                                         @Field("type_id")String type_id, @Field("message")String message);


    /**
     * Every profile field is a String, including sex and birthday, so formatting them is up to the
     * caller. Null fields are dropped from the form.
     */
    @FormUrlEncoded
    @POST("editDetail")
    Observable<HttpRespBean<Object>> editDetail(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                @Field("token")String token, @Field("nickname")String nickname, @Field("birthday")String birthday,
                                                @Field("sex")String sex, @Field("province_id")String province_id, @Field("city_id")String city_id,
                                                @Field("district_id")String district_id, @Field("address")String address);


    @FormUrlEncoded
    @POST("editPass")
    Observable<HttpRespBean<Object>> editPass(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                              @Field("token")String token, @Field("oldpassword")String oldpassword, @Field("password")String new_password,
                                              @Field("repassword")String new_repassword);

    /**
     * The parameter called name is sent under the key "realname", next to postal_type and account.
     */
    @FormUrlEncoded
    @POST("postal")
    Observable<HttpRespBean<Object>> postal(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                            @Field("token")String token, @Field("postal_type")String postal_type, @Field("realname")String name,
                                            @Field("account")String account);

    /**
     * Takes the same fields as addOrder minus message, and decodes a WallIntureOrderBean instead
     * of a WallMakeOrderBean.
     */
    @FormUrlEncoded
    @POST("reOrder")
    Observable<HttpRespBean<WallIntureOrderBean>> reOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                          @Field("token")String token, @Field("address_id")String address_id, @Field("goods_id")String goods_id,
                                                          @Field("goods_attr_id")String goods_attr_id, @Field("num")String num, @Field("ids")String ids,
                                                          @Field("type_id")String type_id);

    /**
     * Sends the order id and token to cancleOrder, a path spelled exactly as the server expects.
     */
    @FormUrlEncoded
    @POST("cancleOrder")
    Observable<HttpRespBean<Object>> cancleOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                 @Field("id")String id, @Field("token")String token);

    /**
     * The result type WallPayBean comes from the com.common.carbean package, unlike the other
     * beans in this interface. pay_type is passed as text.
     */
    @FormUrlEncoded
    @POST("payOrder")
    Observable<HttpRespBean<WallPayBean>> payOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                   @Field("id")String id, @Field("token")String token, @Field("pay_type")String pay_type);


    /**
     * Sends only the id and token, and leaves the reply payload as a plain Object.
     */
    @FormUrlEncoded
    @POST("receipt")
    Observable<HttpRespBean<Object>> receipt(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                             @Field("id")String id, @Field("token")String token);

    /**
     * Sends only the id and token, and decodes the payload as a DrawnBean.
     */
    @FormUrlEncoded
    @POST("refund")
    Observable<HttpRespBean<DrawnBean>> refund(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                               @Field("id")String id, @Field("token")String token);

    /**
     * star_level is sent as a String, so a rating of 5 must be passed as "5".
     */
    @FormUrlEncoded
    @POST("evaluate")
    Observable<HttpRespBean<Object>> evaluate(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                              @Field("id")String id, @Field("token")String token, @Field("star_level")String star_level);

    /**
     * The only method not wrapped in HttpRespBean: the whole response body maps onto WuliuBean, so
     * code that unwraps HttpRespBean cannot be reused for this call. Field order here is token
     * then id, the reverse of the neighbouring calls, though form keys make the order irrelevant
     * to decoding.
     */
    @FormUrlEncoded
    @POST("detailOrder")
    Observable<WuliuBean> detailOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                      @Field("token")String token, @Field("id")String id);

    /**
     * Sends the order id and token to confirmOrder; the reply payload is left as a plain Object.
     */
    @FormUrlEncoded
    @POST("confirmOrder")
    Observable<HttpRespBean<Object>> confirmOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                  @Field("id")String id, @Field("token")String token);




    /**
     * Sends only the order id and token; the path name is used as it stands.
     */
    @FormUrlEncoded
    @POST("cuiOrder")
    Observable<HttpRespBean<Object>> cuiOrder(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                              @Field("id")String id, @Field("token")String token);



    /**
     * Sends free text in content alongside the token. Any escaping is handled by Retrofit's form
     * encoding.
     */
    @FormUrlEncoded
    @POST("sgBack")
    Observable<HttpRespBean<Object>> sgBack(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                            @Field("token")String token, @Field("content")String content);

    /**
     * Latitude and longitude are Strings, so the caller chooses the formatting and precision;
     * 31.23 is sent exactly as "31.23".
     */
    @FormUrlEncoded
    @POST("coordinate")
    Observable<HttpRespBean<Object>> coordinate(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                                @Field("token")String token, @Field("lat")String lat,
                                                @Field("lng")String lng);

    /**
     * Unlike the Object replies, this one decodes its payload as a String. pay_price, star_time
     * and end_time are all sent as text under the keys exactly as spelled.
     */
    @FormUrlEncoded
    @POST("measure")
    Observable<HttpRespBean<String>> measure(@Field("time")String time, @Field("hash")String hash, @Field("apiId")String apiId, @Field("terminal")String terminal,
                                             @Field("id")String id, @Field("token")String token,
                                             @Field("pay_price")String pay_price,       @Field("star_time")String star_time,    @Field("end_time")String end_time);
}
