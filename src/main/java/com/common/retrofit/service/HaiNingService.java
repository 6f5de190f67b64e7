/*
 * Declares a form-posting HTTP API as a Retrofit service interface, and Retrofit builds the
 * working implementation at runtime. Each method maps to one POST to a path relative to the
 * Retrofit instance's base URL, and its arguments go out as form-encoded fields keyed by their
 * @Field names. Every method sends time and hash first. In this interface, paths without an .html
 * suffix then send apiId and terminal, and the .html paths do not. Results decode into
 * HttpRespBean parameterized by a payload type and come back as RxJava 1 Observables, so no
 * request goes out until something subscribes. Nothing is kept between calls, so callers pass uid
 * and hashid again on every signed-in call.
 */
package com.common.retrofit.service;

import com.common.bean.FriendCicleBean;
import com.common.bean.MoneyCarBean;
import com.common.bean.MsgListBean;
import com.common.bean.OrderDetailsBean;
import com.common.bean.OrderListBean;
import com.common.bean.SessionBean;
import com.common.carbean.CanShuBean;
import com.common.carbean.CarListBean;
import com.common.carbean.CountInfoBean;
import com.common.carbean.MessageListBean;
import com.common.carbean.MoneyBean;
import com.common.carbean.OrderIdBean;
import com.common.carbean.StatusBean;
import com.common.carbean.ThreePayBean;
import com.common.carbean.UidBean;
import com.common.retrofit.entity.bean.AddressBean;
import com.common.retrofit.entity.bean.AvChatOverBen;
import com.common.retrofit.entity.bean.BillBean;
import com.common.retrofit.entity.bean.CarTypesBean;
import com.common.retrofit.entity.bean.ChattingBean;
import com.common.retrofit.entity.bean.ChongZhiListBean;
import com.common.retrofit.entity.bean.ChongZhiOrderBean;
import com.common.retrofit.entity.bean.CompileInfoBean;
import com.common.retrofit.entity.bean.CriditBean;
import com.common.retrofit.entity.bean.DaSangBean;
import com.common.retrofit.entity.bean.DianZanBean;
import com.common.retrofit.entity.bean.DongTaiDetailsBean;
import com.common.retrofit.entity.bean.DotsInfoBean;
import com.common.retrofit.entity.bean.FineRankBean;
import com.common.retrofit.entity.bean.GenOrderBean;
import com.common.retrofit.entity.bean.GiftListBean;
import com.common.retrofit.entity.bean.GoodsDetailsBean;
import com.common.retrofit.entity.bean.GoodsListBean;
import com.common.retrofit.entity.bean.HomeBannerBean;
import com.common.retrofit.entity.bean.HomeBean;
import com.common.retrofit.entity.bean.HomeSChatBean;
import com.common.retrofit.entity.bean.InfoBean;
import com.common.retrofit.entity.bean.JuadeBean;
import com.common.retrofit.entity.bean.MineBean;
import com.common.retrofit.entity.bean.MineRewardBean;
import com.common.retrofit.entity.bean.MingXiBean;
import com.common.retrofit.entity.bean.MyBindBean;
import com.common.retrofit.entity.bean.MyPersonBean;
import com.common.retrofit.entity.bean.NumberBean;
import com.common.retrofit.entity.bean.OrderInfoBean;
import com.common.retrofit.entity.bean.PayBean;
import com.common.retrofit.entity.bean.PersonInfoBean;
import com.common.retrofit.entity.bean.RewardsDatasBean;
import com.common.retrofit.entity.bean.SellWellBean;
import com.common.retrofit.entity.bean.ShopCarBean;
import com.common.retrofit.entity.bean.SortBean;
import com.common.retrofit.entity.bean.SortDetailsBean;
import com.common.retrofit.entity.bean.TwoPayBean;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.entity.bean.UserDetailsBean;
import com.common.retrofit.entity.bean.WalletBean;
import com.common.retrofit.entity.bean.WalletRecordBean;
import com.common.retrofit.entity.bean.WashCarRecordBean;
import com.common.retrofit.entity.bean.WeChatBean;
import com.common.retrofit.entity.bean.WhoSeeMeBean;
import com.common.retrofit.entity.bean.WithDrawBean;
import com.common.retrofit.entity.bean.YajinBea;
import com.common.retrofit.entity.bean.YouHuiJuanBean;
import com.common.retrofit.entity.carbean.OrderDetailBean;
import com.common.retrofit.entity.result.AreaBean;
import com.common.retrofit.entity.result.BannerBean;
import com.common.retrofit.entity.result.CityCodeBean;
import com.common.retrofit.entity.result.CityOnlineBean;
import com.common.retrofit.entity.result.HomeRecommendBean;
import com.common.retrofit.entity.result.HouseListBean;
import com.common.retrofit.entity.result.HouseMsgBean;
import com.common.retrofit.entity.result.HouseTypesBean;
import com.common.retrofit.entity.result.HtmlBean;
import com.common.retrofit.entity.result.MineInfoBean;
import com.common.retrofit.entity.result.MsgBean;
import com.common.retrofit.entity.result.MyCollectionBean;
import com.common.retrofit.entity.result.NewHouseInfoBean;
import com.common.retrofit.entity.result.NewHouseQuBean;
import com.common.retrofit.entity.result.PhoneBean;
import com.common.retrofit.entity.result.RegisterBean;
import com.common.retrofit.entity.result.RentHouseMapBean;
import com.common.retrofit.entity.result.SearchBean;
import com.common.retrofit.entity.result.SecondHandHouseMapBean;
import com.common.retrofit.entity.resultImpl.HttpRespBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HaiNingService {

    /**
     * Login posts mobile, checkcode and thirdId to mobileLogin.html and decodes a UserBean. A null
     * String field value is left out of the body entirely, so passing null for thirdId sends no
     * thirdId key at all rather than an empty one.
     */
    @POST("mobileLogin.html")
    @FormUrlEncoded
    Observable<HttpRespBean<UserBean>> Login(@Field("time") String time, @Field("hash") String hash,
                                             @Field("mobile") String mobile, @Field("checkcode") String checkcode, @Field("thirdId") String thirdId);

    //获取短信验证码
    @POST("sendCode")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> getCode(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("apiId") String apiId,
                                             @Field("terminal") String terminal,
                                             @Field("mobile") String mobile);


    /**
     * accoutinfo sends the caller's identity and an id string and decodes a MoneyCarBean. Because
     * uid is a primitive int, it is always written to the body, including the value 0, unlike
     * String identity fields that vanish when null.
     */
    @POST("accoutinfo")
    @FormUrlEncoded
    Observable<HttpRespBean<MoneyCarBean>> accoutinfo(@Field("time") String time, @Field("hash") String hash,
                                                      @Field("apiId") String apiId, @Field("terminal") String terminal, @Field("uid") int uid,
                                                      @Field("hashid") String hashid,
                                                      @Field("id") String id);

    /**
     * The long saveData form posts oid, assess, content, zjassess and ysassess. It shares the
     * saveData path with the shorter overload below. Java picks between the two by argument count,
     * and on the wire they differ only in which keys arrive.
     */
    @POST("saveData")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> saveData(@Field("time") String time, @Field("hash") String hash,
                                              @Field("apiId") String apiId, @Field("terminal") String terminal, @Field("uid") int uid,
                                              @Field("hashid") String hashid,
                                              @Field("oid") String oid, @Field("assess") String assess,
                                              @Field("content") String content, @Field("zjassess") String zjassess, @Field("ysassess") String ysassess);

    /**
     * The short saveData overload uses the same path and identity fields but sends only content.
     * Because null Strings are omitted, calling the long form with null for oid and the three
     * assess fields produces the same body as this one.
     */
    @POST("saveData")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> saveData(@Field("time") String time, @Field("hash") String hash,
                                              @Field("apiId") String apiId, @Field("terminal") String terminal, @Field("uid") int uid,
                                              @Field("hashid") String hashid,
                                              @Field("content") String content);

    /**
     * UseList pages through a list decoded as ShopCarBean. carList(time, hash, uid, hashId, page)
     * decodes carList.html into the same bean, so a change to ShopCarBean affects both. The page
     * argument is an int and is always sent.
     */
    @POST("UseList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ShopCarBean>> UseList(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId, @Field("page") int page);

    /**
     * checkMobile posts mobile, type and sms_code to the checkCode path and returns a UidBean. The
     * Java name differs from the path, so searching for the endpoint name finds this method only
     * through its annotation.
     */
    @POST("checkCode")
    @FormUrlEncoded
    Observable<HttpRespBean<UidBean>> checkMobile(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("apiId") String apiId,
                                                  @Field("terminal") String terminal,
                                                  @Field("mobile") String mobile,
                                                  @Field("type") String type,
                                                  @Field("sms_code") String sms_code);

    /**
     * The eight-argument listData form sends page and search and decodes MessageListBean. carList
     * and youHuiJuan declare the same relative path, keys and argument types with other result
     * beans. The bytes sent are identical, and only the chosen method decides which bean parses
     * the reply.
     */
    @POST("listData")
    @FormUrlEncoded
    Observable<HttpRespBean<MessageListBean>> listData(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("apiId") String apiId,
                                                       @Field("terminal") String terminal,
                                                       @Field("uid") int uid,
                                                       @Field("hashid") String hashId,
                                                       @Field("page") int page,
                                                       @Field("search") String search);

    /**
     * countLogin posts mobile, checkcode and invitation_code to loginRegister and returns a
     * CountInfoBean. A null invitation_code is dropped from the body rather than sent empty, so
     * the two cases reach the server differently.
     */
    @POST("loginRegister")
    @FormUrlEncoded
    Observable<HttpRespBean<CountInfoBean>> countLogin(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("apiId") String apiId,
                                                       @Field("terminal") String terminal,
                                                       @Field("mobile") String mobile,
                                                       @Field("checkcode") String checkcode,
                                                       @Field("invitation_code") String invitation_code);

    /**
     * MobileBind, with a capital M, posts authid, mobile and sms_code with the full identity set
     * to MobileBind. mobileBind at the end of the interface is a separate method on
     * mobileBind.html with checkcode and no hashid. Java names are case-sensitive, so the two
     * never clash.
     */
    @POST("MobileBind")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> MobileBind(@Field("time") String time, @Field("hash") String hash,
                                                @Field("apiId") String apiId, @Field("terminal") String terminal, @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("authid") String authid, @Field("mobile") String mobile,
                                                @Field("sms_code") String sms_code);

    /**
     * This carList form sends the same request as listData's eight-argument form but decodes
     * CarListBean. Its five-argument overload posts to carList.html instead, so the argument list
     * picks both the path and the bean.
     */
    @POST("listData")
    @FormUrlEncoded
    Observable<HttpRespBean<CarListBean>> carList(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("apiId") String apiId,
                                                  @Field("terminal") String terminal,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId,
                                                  @Field("page") int page,
                                                  @Field("search") String search);

    /**
     * CarTypeData takes the same parameter list as the listData family but posts to its own path
     * and decodes into CarTypesBean.
     */
    @POST("CarTypeData")
    @FormUrlEncoded
    Observable<HttpRespBean<CarTypesBean>> CarTypeData(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("apiId") String apiId,
                                                       @Field("terminal") String terminal,
                                                       @Field("uid") int uid,
                                                       @Field("hashid") String hashId,
                                                       @Field("page") int page,
                                                       @Field("search") String search);

    /**
     * delData deletes by an id string under the caller's uid and hashid. The payload is typed
     * Object, so no bean is bound and only HttpRespBean's own fields are typed.
     */
    @POST("delData")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> delData(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("apiId") String apiId,
                                             @Field("terminal") String terminal,
                                             @Field("uid") int uid,
                                             @Field("hashid") String hashId,
                                             @Field("id") String id);

    @POST("mobileRegister")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> mobileRegister(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("apiId") String apiId,
                                                    @Field("terminal") String terminal,
                                                    @Field("mobile") String mobile,
                                                    @Field("password") String password,
                                                    @Field("repeatpwd") String repeatpwd,
                                                    @Field("sms_code") String data);

    /**
     * In thirdPartyLogin, thirdType is an int and always sent. authId, authName, authHead and
     * jpushid are Strings and are dropped when null. It returns the same UserBean as the
     * mobile-code logins, so results from either login decode through one bean.
     */
    @POST("thirdPartyLogin")
    @FormUrlEncoded
    Observable<HttpRespBean<UserBean>> thirdPartyLogin(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("apiId") String apiId,
                                                       @Field("terminal") String terminal,
                                                       @Field("thirdType") int thirdType,
                                                       @Field("authId") String authId,
                                                       @Field("authName") String authName,
                                                       @Field("authHead") String authHead,
                                                       @Field("jpushid") String jpushid);

    /**
     * syspara fetches a CanShuBean using only the identity fields, with no other input from the
     * caller.
     */
    @POST("syspara")
    @FormUrlEncoded
    Observable<HttpRespBean<CanShuBean>> syspara(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("apiId") String apiId,
                                                 @Field("terminal") String terminal,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId);

    /**
     * This orderDetail posts to the orderDetail path and sends the Java argument num as the key
     * id. The other overload (uid, hashId, orderId) posts to orderDetail.html and decodes
     * OrderDetailsBean, so argument count picks both path and result type.
     */
    @POST("orderDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<OrderDetailBean>> orderDetail(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("apiId") String apiId,
                                                          @Field("terminal") String terminal,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashId,
                                                          @Field("id") String num

    );


    /**
     * The nine-argument listData form adds an int type and decodes WashCarRecordBean. Because type
     * is primitive it is always present, so this body always carries one more key than the
     * eight-argument form.
     */
    @POST("listData")
    @FormUrlEncoded
    Observable<HttpRespBean<WashCarRecordBean>> listData(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("apiId") String apiId,
                                                         @Field("terminal") String terminal,
                                                         @Field("uid") int uid,
                                                         @Field("hashid") String hashId,
                                                         @Field("page") int page,
                                                         @Field("search") String search,
                                                         @Field("type") int type

    );

    /**
     * orderfee sends the int argument num as the key id, plus a city string, and decodes
     * MoneyBean. caseIndex also decodes MoneyBean, so both share one payload shape.
     */
    @POST("orderfee")
    @FormUrlEncoded
    Observable<HttpRespBean<MoneyBean>> orderfee(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("apiId") String apiId,
                                                 @Field("terminal") String terminal,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("id") int num,
                                                 @Field("city") String city

    );

    /**
     * youHuiJuan is a third method on the listData path with page and search, this time decoding
     * into YouHuiJuanBean. Its wire request matches listData's and carList's eight-argument forms.
     */
    @POST("listData")
    @FormUrlEncoded
    Observable<HttpRespBean<YouHuiJuanBean>> youHuiJuan(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("apiId") String apiId,
                                                        @Field("terminal") String terminal,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashId,
                                                        @Field("page") int page,
                                                        @Field("search") String search

    );

    /**
     * caseIndex sends an identity-only request to caseIndex.html, with no apiId or terminal, and
     * returns MoneyBean.
     */
    @POST("caseIndex.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MoneyBean>> caseIndex(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId);


    /**
     * addOrder sends the largest order body in this interface. is_now and carid are ints and
     * always sent. address, say, longitude, latitude, sub_time, total and city are Strings, and
     * any null among them is omitted. The reply decodes into OrderIdBean.
     */
    @POST("addOrder")
    @FormUrlEncoded
    Observable<HttpRespBean<OrderIdBean>> addOrder(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("apiId") String apiId,
                                                   @Field("terminal") String terminal,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("address") String address,
                                                   @Field("carid") int carid,
                                                   @Field("say") String say,
                                                   @Field("longitude") String longitude,
                                                   @Field("latitude") String latitude,
                                                   @Field("is_now") int is_now,
                                                   @Field("sub_time") String sub_time,
                                                   @Field("total") String total,
                                                   @Field("city") String city);

    /**
     * This carList posts to carList.html with page only and no search key, decoding into
     * ShopCarBean like UseList.
     */
    @POST("carList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ShopCarBean>> carList(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId,
                                                  @Field("page") int page);

    /**
     * forgetPwd, with a capital P, posts username, checkcode and newpwd to forgetPwd.html.
     * forgetpwd further down posts mobile, checkcode and newpassword to forgetpwd.html and expects
     * a String payload. The two differ in path case, keys and result type.
     */
    @POST("forgetPwd.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> forgetPwd(@Field("time") String time, @Field("hash") String hash,
                                               @Field("username") String username, @Field("checkcode") String checkcode,
                                               @Field("newpwd") String newpwd);

    /**
     * setPsw resets a password by mobile and sms_code through updatePasswordByMobile, sending
     * newpwd and repeatpwd together. It carries no uid or hashid.
     */
    @POST("updatePasswordByMobile")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> setPsw(@Field("time") String time,
                                            @Field("hash") String hash,
                                            @Field("apiId") String apiId,
                                            @Field("terminal") String terminal,
                                            @Field("mobile") String mobile,
                                            @Field("sms_code") String sms_code,
                                            @Field("newpwd") String newpwd,
                                            @Field("repeatpwd") String repeatpwd
    );

    /**
     * updatePwd changes the password for the signed-in uid, sending oldpwd, newpwd and repeatpwd
     * (taken from the Java argument repeatPwd). updatepwd on updatepwd.html instead takes a String
     * uid, sends no hashid and no repeat, and returns a raw List payload.
     */
    @POST("updatePwd.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> updatePwd(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") int uid,
                                               @Field("hashid") String hashId,
                                               @Field("oldpwd") String oldpwd,
                                               @Field("newpwd") String newpwd,
                                               @Field("repeatpwd") String repeatPwd
    );

    /**
     * This carDel posts to the carDel path and removes by an int id with the apiId/terminal
     * identity set. The carDel.html overload sends a String key cid instead. Passing seven
     * arguments with an int id selects this one, and five arguments select the other.
     */
    @POST("carDel")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> carDel(@Field("time") String time,
                                            @Field("hash") String hash,
                                            @Field("apiId") String apiId,
                                            @Field("terminal") String terminal,
                                            @Field("uid") int uid,
                                            @Field("hashid") String hashId,
                                            @Field("id") int id);

    /**
     * This carDel posts to carDel.html. Its key is cid, not id, and it is a String, so passing
     * null drops it from the body.
     */
    @POST("carDel.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> carDel(@Field("time") String time,
                                            @Field("hash") String hash,
                                            @Field("uid") int uid,
                                            @Field("hashid") String hashId,
                                            @Field("cid") String cid);

    /**
     * In payRecharge, orderId and payType are both ints and always sent, and the reply decodes
     * into TwoPayBean. Key casing matters: this path uses payType, while orderPay uses paytype and
     * pay_recharge_order uses pay_type.
     */
    @POST("payRecharge.html")
    @FormUrlEncoded
    Observable<HttpRespBean<TwoPayBean>> payRecharge(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("uid") int uid,
                                                     @Field("hashid") String hashId,
                                                     @Field("orderId") int orderId,
                                                     @Field("payType") int payType);

    /**
     * withdraw sends an identity-only request and returns WithDrawBean. The amount and account
     * fields are posted separately by encashemnt or encashment.
     */
    @POST("withdraw.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WithDrawBean>> withdraw(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashId);

    /**
     * encashemnt posts alipay, name and money to encashemnt.html. encashment below sends the same
     * three keys to a different path with the apiId/terminal set, but its Java parameters come in
     * a different order.
     */
    @POST("encashemnt.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> encashemnt(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("alipay") String alipay,
                                                @Field("name") String name,
                                                @Field("money") String money);

    /**
     * encashment takes money, name and alipay, which puts alipay and money in opposite positions
     * from encashemnt. All three are Strings, so moving a call between the two without reordering
     * arguments would send the amount as the account without any compiler error.
     */
    @POST("encashment")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> encashment(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("money") String money,
                                                @Field("name") String name,
                                                @Field("alipay") String alipay);

    /**
     * accountPay sends the Java argument ordereId under the key orderId, along with couponid. Both
     * are Strings, so a call with a null couponid goes out with no couponid key at all.
     */
    @POST("accountPay")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> accountPay(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("orderId") String ordereId,
                                                @Field("couponid") String couponid);

    /**
     * Mydeposit sends an identity-only request to Mydeposit.html and decodes YajinBea.
     */
    @POST("Mydeposit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<YajinBea>> Mydeposit(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId);

    /**
     * account sends an identity-only request, and its payload decodes into PhoneBean.
     */
    @POST("account.html")
    @FormUrlEncoded
    Observable<HttpRespBean<PhoneBean>> account(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId);

    /**
     * billList filters by an int type and pages by an int page. Both primitives are always sent,
     * so this method has no way to leave the type key out.
     */
    @POST("billList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<BillBean>> billList(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("type") int type,
                                                @Field("page") int page);

    /**
     * bill takes order_ids as one String, so several ids must already be joined by the caller.
     * type is an int and always present. The other String fields are dropped when null rather than
     * sent empty.
     */
    @POST("bill.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> bill(@Field("time") String time,
                                          @Field("hash") String hash,
                                          @Field("uid") int uid,
                                          @Field("hashid") String hashId,
                                          @Field("order_ids") String order_ids,
                                          @Field("type") int type,
                                          @Field("name") String name,
                                          @Field("number") String number,
                                          @Field("reg_address") String reg_address,
                                          @Field("reg_mobile") String reg_mobile,
                                          @Field("bank_name") String bank_name,
                                          @Field("bank_num") String bank_num
    );

    /**
     * addInvoice sends typeid, taxnum, cname, address, rname and phone as Strings on the
     * apiId/terminal path. Empty strings reach the server as empty values, while nulls are left
     * out.
     */
    @POST("addInvoice")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addInvoice(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("typeid") String typeid,
                                                @Field("taxnum") String taxnum,
                                                @Field("cname") String cname,
                                                @Field("address") String address,
                                                @Field("rname") String rname,
                                                @Field("phone") String phone
    );

    /**
     * Transaction lists search before page. page is an int and always sent, while search is
     * dropped when null. The reply decodes into MingXiBean.
     */
    @POST("Transaction.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MingXiBean>> Transaction(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("uid") int uid,
                                                     @Field("hashid") String hashId,
                                                     @Field("search") String search,
                                                     @Field("page") int page);

    /**
     * my_follows is the first of four same-shape paged lists: follows, fans, friends and
     * blacklist. All of them decode into MyPersonBean, so a change to that bean touches every one.
     */
    @POST("my_follows.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MyPersonBean>> my_follows(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashId,
                                                      @Field("page") int page);

    /**
     * my_fans uses the same keys as my_follows on a different path. The page value passes straight
     * through with no adjustment here.
     */
    @POST("my_fans.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MyPersonBean>> my_fans(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("page") int page);

    /**
     * my_friend has the same shape and bean as my_follows and my_fans.
     */
    @POST("my_friend.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MyPersonBean>> my_friend(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("uid") int uid,
                                                     @Field("hashid") String hashId,
                                                     @Field("page") int page);

    /**
     * my_blacklist lists entries. add_blacklist and cancel_blacklist below change them by bid.
     */
    @POST("my_blacklist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MyPersonBean>> my_blacklist(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashId,
                                                        @Field("page") int page);

    /**
     * add_blacklist sends the target as bid alongside the caller's uid and hashid, and its payload
     * is typed Object.
     */
    @POST("add_blacklist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> add_blacklist(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("bid") String bid);

    /**
     * cancel_blacklist is the reverse of add_blacklist and sends the same uid, hashid and bid
     * keys.
     */
    @POST("cancel_blacklist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancel_blacklist(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashId,
                                                      @Field("bid") String bid);

    /**
     * history_search takes uid as a String with no hashid, so a null uid removes the key entirely.
     * del_search, declared just below, sends the same three keys to searchDel.html.
     */
    @POST("seacher_his.html")
    @FormUrlEncoded
    Observable<HttpRespBean<SearchBean>> history_search(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("uid") String uid);


    /**
     * get_area_str takes only a city_id String and returns AreaBean. No user identity is sent.
     */
    @POST("get_area_str.html")
    @FormUrlEncoded
    Observable<HttpRespBean<AreaBean>> get_area_str(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("city_id") String city_id
    );

    /**
     * getBannerPic sends only time and hash. The payload is typed as an ArrayList of BannerBean,
     * so the element type is fixed in the signature for the converter.
     */
    @POST("get_banner_pic.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<BannerBean>>> getBannerPic(@Field("time") String time,
                                                                 @Field("hash") String hash
    );

    /**
     * search_city sends keyword as its only input, and the payload is an ArrayList of
     * CityCodeBean.
     */
    @POST("search_city.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<CityCodeBean>>> search_city(@Field("time") String time,
                                                                  @Field("hash") String hash,
                                                                  @Field("keyword") String keyword
    );

    /**
     * getHouseTypes sends city_str and returns HouseTypesBean.
     */
    @POST("house_attribute.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HouseTypesBean>> getHouseTypes(@Field("time") String time,
                                                           @Field("hash") String hash,
                                                           @Field("city_str") String city_str);

    /**
     * house_collection's payload is the raw type List, so the converter receives no element type
     * and elements come back in its default untyped form. Every identifier here, including uid, is
     * a String.
     */
    @POST("house_collection.html")
    @FormUrlEncoded
    Observable<HttpRespBean<List>> house_collection(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") String uid,
                                                    @Field("type") String type,
                                                    @Field("loupan_id") String loupan_id,
                                                    @Field("huxing_id") String huxing_id,
                                                    @Field("my_house_type") String my_house_type
    );

    /**
     * get_collection sends a String uid and an int page, and decodes into a typed ArrayList of
     * MyCollectionBean.
     */
    @POST("get_collection.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<MyCollectionBean>>> get_collection(@Field("time") String time,
                                                                         @Field("hash") String hash,
                                                                         @Field("uid") String uid,
                                                                         @Field("page") int page
    );

    /**
     * get_user_messages sends a String uid with no page key, and the result is one ArrayList of
     * MsgBean.
     */
    @POST("get_user_messages.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<MsgBean>>> get_user_messages(@Field("time") String time,
                                                                   @Field("hash") String hash,
                                                                   @Field("uid") String uid
    );

    /**
     * search_house takes uid as an int, while history_search takes a String uid. It sends keyword
     * and page and decodes a single HomeRecommendBean, whereas homeRecommend returns a list of
     * that bean.
     */
    @POST("seacher.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HomeRecommendBean>> search_house(@Field("time") String time,
                                                             @Field("hash") String hash,
                                                             @Field("uid") int uid,
                                                             @Field("keyword") String keyword,
                                                             @Field("page") int page
    );

    /**
     * detail fetches by an int gid with no user identity and returns GoodsDetailsBean.
     */
    @POST("detail.html")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsDetailsBean>> detail(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("gid") int gid);

    //del
    @POST("searchDel.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> del_search(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") String uid
    );

    /**
     * homeRecommend pages by page with a city String and no user identity. Each element of the
     * returned ArrayList is a HomeRecommendBean.
     */
    @POST("app_index.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<HomeRecommendBean>>> homeRecommend(@Field("time") String time,
                                                                         @Field("hash") String hash,
                                                                         @Field("page") int page,
                                                                         @Field("city") String city
    );

    /**
     * In new_house_info, loupan_id, huxing_id and uid are all Strings, so any null among them is
     * omitted. house_collection sends the same loupan_id and huxing_id keys.
     */
    @POST("new_house_info.html")
    @FormUrlEncoded
    Observable<HttpRespBean<NewHouseInfoBean>> new_house_info(@Field("time") String time,
                                                              @Field("hash") String hash,
                                                              @Field("loupan_id") String loupan_id,
                                                              @Field("huxing_id") String huxing_id,
                                                              @Field("uid") String uid
    );


    /**
     * message sends an int uid and page but no hashid, unlike most int-uid calls here. The reply
     * decodes into MsgListBean.
     */
    @POST("message.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MsgListBean>> message(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("page") int page);

    /**
     * get_myinvation is a paged request under the caller's identity that returns MineRewardBean.
     * get_invation further down adds times and type and returns RewardsDatasBean.
     */
    @POST("get_myinvation.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MineRewardBean>> get_myinvation(@Field("time") String time,
                                                            @Field("hash") String hash,
                                                            @Field("uid") int uid,
                                                            @Field("hashid") String hashId,
                                                            @Field("page") int page);

    /**
     * getseeme is paged and decodes into WhoSeeMeBean. order_lsit decodes into the same bean, so
     * both share that payload shape.
     */
    @POST("getseeme.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WhoSeeMeBean>> getseeme(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashId,
                                                    @Field("page") int page);

    /**
     * The three-argument goodsList sends only page and decodes GiftListBean. The six-argument form
     * below hits the same goodsList.html path with identity and orderId and decodes GoodsListBean,
     * so argument count alone picks the result type.
     */
    @POST("goodsList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<GiftListBean>> goodsList(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("page") int page);

    /**
     * In the six-argument goodsList, the Java argument uploan_id is sent under the key orderId.
     */
    @POST("goodsList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<GoodsListBean>> goodsList(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashId,
                                                      @Field("orderId") String uploan_id,
                                                      @Field("page") int page);


    /**
     * order takes orderId as an int and goods as one String, so several goods have to be packed
     * into that string by the caller. It returns GenOrderBean.
     */
    @POST("order.html")
    @FormUrlEncoded
    Observable<HttpRespBean<GenOrderBean>> order(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("orderId") int orderId,
                                                 @Field("goods") String goods);

    /**
     * orderConfirm takes orderId as a String, unlike order's int, so callers holding an int must
     * convert it. A null orderId drops the key.
     */
    @POST("orderConfirm.html")
    @FormUrlEncoded
    Observable<HttpRespBean<OrderInfoBean>> orderConfirm(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("uid") int uid,
                                                         @Field("hashid") String hashId,
                                                         @Field("orderId") String orderId);

    /**
     * feedback sends a String uid without hashid and expects a String payload. feedbackK posts to
     * add.html with hashid and an Object payload, and go_opinion uses an int uid.
     */
    @POST("feedback.html")
    @FormUrlEncoded
    Observable<HttpRespBean<String>> feedback(@Field("time") String time,
                                              @Field("hash") String hash,
                                              @Field("uid") String uid,
                                              @Field("content") String content
    );

    /**
     * feedbackK sends to add.html and takes uid as a String, even though hashid is also present.
     */
    @POST("add.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> feedbackK(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") String uid,
                                               @Field("hashid") String hashId,
                                               @Field("content") String content
    );

    /**
     * go_opinion sends an int uid, hashid and content to go_opinion.html, and its payload is typed
     * Object.
     */
    @POST("go_opinion.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> go_opinion(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("content") String content
    );

    /**
     * fabu_rental posts thirteen String keys after time and hash to fabu_rental2.html. fabu_second
     * takes exactly the same parameter list for fabu_second2.html, so the method name is the only
     * thing that switches the path.
     */
    @POST("fabu_rental2.html")
    @FormUrlEncoded
    Observable<HttpRespBean<List>> fabu_rental(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") String uid,
                                               @Field("loupan_name") String loupan_name,
                                               @Field("province_str") String province_str,
                                               @Field("city_str") String city_str,
                                               @Field("area_str") String area_str,
                                               @Field("loupan_address") String loupan_address,
                                               @Field("acreage") String acreage,
                                               @Field("price") String price,
                                               @Field("fabu_mobile") String fabu_mobile,
                                               @Field("room_num") String room_num,
                                               @Field("office_num") String office_num,
                                               @Field("toilet_num") String toilet_num,
                                               @Field("checkcode") String checkcode
    );

    /**
     * In fabu_second every numeric-looking value, such as acreage, price and the room counts, is a
     * String. Number formatting is left to the caller, and null values are omitted.
     */
    @POST("fabu_second2.html")
    @FormUrlEncoded
    Observable<HttpRespBean<List>> fabu_second(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") String uid,
                                               @Field("loupan_name") String loupan_name,
                                               @Field("province_str") String province_str,
                                               @Field("city_str") String city_str,
                                               @Field("area_str") String area_str,
                                               @Field("loupan_address") String loupan_address,
                                               @Field("acreage") String acreage,
                                               @Field("price") String price,
                                               @Field("fabu_mobile") String fabu_mobile,
                                               @Field("room_num") String room_num,
                                               @Field("office_num") String office_num,
                                               @Field("toilet_num") String toilet_num,
                                               @Field("checkcode") String checkcode
    );

    /**
     * city_data sends only time and hash and decodes into CityOnlineBean.
     */
    @POST("city_data.html")
    @FormUrlEncoded
    Observable<HttpRespBean<CityOnlineBean>> city_data(@Field("time") String time,
                                                       @Field("hash") String hash
    );

    /**
     * get_h5_url sends only time and hash and decodes into HtmlBean.
     */
    @POST("get_h5_url.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HtmlBean>> get_h5_url(@Field("time") String time,
                                                  @Field("hash") String hash
    );

    /**
     * user_update sends a String uid with user_name, face_id and three region strings. Its raw
     * List payload, like house_collection's, gives the converter no element type.
     */
    @POST("user_update.html")
    @FormUrlEncoded
    Observable<HttpRespBean<List>> user_update(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") String uid,
                                               @Field("user_name") String user_name,
                                               @Field("face_id") String face_id,
                                               @Field("province_str") String province_str,
                                               @Field("city_str") String city_str,
                                               @Field("area_str") String area_str
    );


    /**
     * updatepwd sends a String uid, oldpwd and newpwd with no hashid or repeat key. The raw List
     * payload gives callers untyped elements.
     */
    @POST("updatepwd.html")
    @FormUrlEncoded
    Observable<HttpRespBean<List>> updatepwd(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("uid") String uid,
                                             @Field("oldpwd") String oldpwd,
                                             @Field("newpwd") String newpwd);

    /**
     * get_mobile sends only time and hash and decodes into NumberBean.
     */
    @POST("get_mobile.html")
    @FormUrlEncoded
    Observable<HttpRespBean<NumberBean>> get_mobile(@Field("time") String time,
                                                    @Field("hash") String hash
    );


    /**
     * get_myranklist sends times as a String and type as an int, together with page. get_invation
     * below has the same parameter list and differs only in path and result bean.
     */
    @POST("get_myranklist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<FineRankBean>> get_myranklist(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashId,
                                                          @Field("times") String times,
                                                          @Field("type") int type,
                                                          @Field("page") int page);

    /**
     * get_invation uses the same keys as get_myranklist and decodes into RewardsDatasBean.
     */
    @POST("get_invation.html")
    @FormUrlEncoded
    Observable<HttpRespBean<RewardsDatasBean>> get_invation(@Field("time") String time,
                                                            @Field("hash") String hash,
                                                            @Field("uid") int uid,
                                                            @Field("hashid") String hashId,
                                                            @Field("times") String times,
                                                            @Field("type") int type,
                                                            @Field("page") int page);

    /**
     * getGoodsBycate takes cid as an int, so the key is always present. It pages by page and sends
     * no user identity.
     */
    @POST("getGoodsBycate.html")
    @FormUrlEncoded
    Observable<HttpRespBean<SortDetailsBean>> getGoodsBycate(@Field("time") String time,
                                                             @Field("hash") String hash,
                                                             @Field("cid") int cid,
                                                             @Field("page") int page);

    /**
     * get_vediofee sends an identity-only request and returns AvChatOverBen.
     */
    @POST("get_vediofee.html")
    @FormUrlEncoded
    Observable<HttpRespBean<AvChatOverBen>> get_vediofee(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("uid") int uid,
                                                         @Field("hashid") String hashId);


    /**
     * userinfo sends an identity-only request and returns CompileInfoBean.
     */
    @POST("userinfo.html")
    @FormUrlEncoded
    Observable<HttpRespBean<CompileInfoBean>> userinfo(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("uid") int uid,
                                                       @Field("hashid") String hashId);

    /**
     * updateUser posts to upuserdata.html. Every profile value is a String, so passing null for
     * one leaves that key out of the body.
     */
    @POST("upuserdata.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> updateUser(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("face") String face,
                                                @Field("nickname") String nickname,
                                                @Field("sex") String sex,
                                                @Field("city") String city,
                                                @Field("birth") String birth,
                                                @Field("invitationcode") String invitationcode);


    /**
     * update_user differs from updateUser in path and in sending vocation, album and chatting but
     * no sex or invitationcode. album and chatting are single Strings, so any list must be encoded
     * by the caller.
     */
    @POST("update_user.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> update_user(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("face") String face,
                                                 @Field("nickname") String nickname,
                                                 @Field("city") String city,
                                                 @Field("birth") String birth,
                                                 @Field("vocation") String vocation,
                                                 @Field("album") String album,
                                                 @Field("chatting") String chatting);


    /**
     * mineInfo sends a String uid and no hashid to user_index.html and returns MineInfoBean.
     */
    @POST("user_index.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MineInfoBean>> mineInfo(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") String uid);

    /**
     * mobileLogin uses the same path, keys, order and UserBean result as Login at the top of the
     * interface, so the two build identical bodies for the same arguments.
     */
    @POST("mobileLogin.html")
    @FormUrlEncoded
    Observable<HttpRespBean<UserBean>> mobileLogin(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("mobile") String mobile,
                                                   @Field("checkcode") String checkcode,
                                                   @Field("thirdId") String thirdId);


    /**
     * property_knowledge sends only an int type and decodes into an ArrayList of HouseMsgBean.
     */
    @POST("property_knowledge.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<HouseMsgBean>>> property_knowledge(@Field("time") String time,
                                                                         @Field("hash") String hash,
                                                                         @Field("type") int type);


    /**
     * skillslist sends an identity-only request and returns ChattingBean.
     */
    @POST("skillslist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ChattingBean>> skillslist(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashId);

    /**
     * banner_list takes an int type and no user identity. It returns HomeBannerBean, which is
     * distinct from getBannerPic's list of BannerBean.
     */
    @POST("banner_list.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HomeBannerBean>> banner_list(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("type") int type);

    /**
     * boomList is paged, sends no user identity and returns SellWellBean.
     */
    @POST("boomList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<SellWellBean>> boomList(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("page") int page);


    /**
     * order_lsit is paged under the caller's identity and decodes into WhoSeeMeBean, the same bean
     * getseeme uses.
     */
    @POST("order_lsit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WhoSeeMeBean>> order_lsit(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashId,
                                                      @Field("page") int page);

    /**
     * award_lsit sends id and fid as Strings and page as an int, and decodes into DaSangBean.
     * likes_lsit below takes id without fid.
     */
    @POST("award_lsit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<DaSangBean>> award_lsit(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashId,
                                                    @Field("id") String id,
                                                    @Field("fid") String fid,
                                                    @Field("page") int page);

    /**
     * likes_lsit is paged by id under the caller's identity and decodes into DianZanBean.
     */
    @POST("likes_lsit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<DianZanBean>> likes_lsit(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("uid") int uid,
                                                     @Field("hashid") String hashId,
                                                     @Field("id") String id,
                                                     @Field("page") int page);

    /**
     * orther_dynamic takes uid as a String and adds fid. friend_dynamic has the same keys without
     * fid and the same FriendCicleBean result.
     */
    @POST("orther_dynamic.html")
    @FormUrlEncoded
    Observable<HttpRespBean<FriendCicleBean>> orther_dynamic(@Field("time") String time,
                                                             @Field("hash") String hash,
                                                             @Field("uid") String uid,
                                                             @Field("hashid") String hashId,
                                                             @Field("fid") String fid,
                                                             @Field("page") int page);

    /**
     * friend_dynamic sends a String uid with hashid and page, and shares FriendCicleBean with
     * orther_dynamic.
     */
    @POST("friend_dynamic.html")
    @FormUrlEncoded
    Observable<HttpRespBean<FriendCicleBean>> friend_dynamic(@Field("time") String time,
                                                             @Field("hash") String hash,
                                                             @Field("uid") String uid,
                                                             @Field("hashid") String hashId,
                                                             @Field("page") int page);

    /**
     * dynamic_detail takes an int uid, while dynamic_comment, dynamic_likes and dynamic_reply take
     * a String uid. Its id is a String.
     */
    @POST("dynamic_detail.html")
    @FormUrlEncoded
    Observable<HttpRespBean<DongTaiDetailsBean>> dynamic_detail(@Field("time") String time,
                                                                @Field("hash") String hash,
                                                                @Field("uid") int uid,
                                                                @Field("hashid") String hashId,
                                                                @Field("id") String id);

    /**
     * add_follow sends the target as fid. cancel_follow reverses it with the same keys.
     */
    @POST("add_follow.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> add_follow(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("fid") String fid);

    /**
     * cancel_follow shares its path and keys with cancelollow below, so either name produces the
     * same request.
     */
    @POST("cancel_follow.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancel_follow(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("fid") String fid);

    /**
     * cancelollow sends a request identical to cancel_follow's.
     */
    @POST("cancel_follow.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancelollow(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("fid") String fid);

    /**
     * dynamic_comment sends a String uid, did and content, and its payload is typed Object.
     */
    @POST("dynamic_comment.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> dynamic_comment(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("uid") String uid,
                                                     @Field("hashid") String hashId,
                                                     @Field("did") String did,
                                                     @Field("content") String content);

    /**
     * add_friend names the other user as fid. friendDel below sends the same keys to
     * friendDel.html.
     */
    @POST("add_friend.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> add_friend(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("fid") String fid);

    /**
     * friendDel sends the same three keys after time and hash as add_friend: uid, hashid and fid.
     */
    @POST("friendDel.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> friendDel(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") int uid,
                                               @Field("hashid") String hashId,
                                               @Field("fid") String fid);

    /**
     * add_userReport sends fid plus free-text content. Retrofit form-encodes field values itself,
     * so callers pass content unencoded.
     */
    @POST("add_userReport.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> add_userReport(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashId,
                                                    @Field("fid") String fid,
                                                    @Field("content") String content);

    /**
     * get_commentreason sends only time and hash and returns an ArrayList of JuadeBean.
     */
    @POST("get_commentreason.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<JuadeBean>>> get_commentreason(@Field("time") String time,
                                                                     @Field("hash") String hash);

    /**
     * comment_user sends fid, assess and reason as Strings, and any of them that is null is
     * omitted.
     */
    @POST("comment_user.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> comment_user(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId,
                                                  @Field("fid") String fid,
                                                  @Field("assess") String assess,
                                                  @Field("reason") String reason);

    /**
     * dynamic_likes sends the Java argument id under the key fid. type is an int and is always
     * sent alongside did.
     */
    @POST("dynamic_likes.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> dynamic_likes(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") String uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("did") String did,
                                                   @Field("fid") String id,
                                                   @Field("type") int type);

    /**
     * dynamic_reply sends cid, did and fid as Strings ahead of content, all with a String uid.
     */
    @POST("dynamic_reply.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> dynamic_reply(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") String uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("cid") String cid,
                                                   @Field("did") String did,
                                                   @Field("fid") String fid,
                                                   @Field("content") String content);


    /**
     * go_dorder sends goodid, did and fid as Strings. go_order further down sends goodid and fid
     * but not did, to go_order.html.
     */
    @POST("go_dorder.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> go_dorder(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") int uid,
                                               @Field("hashid") String hashId,
                                               @Field("goodid") String goodid,
                                               @Field("did") String did,
                                               @Field("fid") String fid);

    /**
     * auth sends one int type after the identity fields, and its payload is typed Object.
     */
    @POST("auth.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> auth(@Field("time") String time,
                                          @Field("hash") String hash,
                                          @Field("uid") int uid,
                                          @Field("hashid") String hashId,
                                          @Field("type") int type);

    /**
     * send_dynamic sends the Java argument id as content and type as pic, so both carry Strings
     * under keys unrelated to their parameter names.
     */
    @POST("send_dynamic.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> send_dynamic(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId,
                                                  @Field("content") String id,
                                                  @Field("pic") String type);

    /**
     * self_auth sends the Java argument type under the key pic.
     */
    @POST("self_auth.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> self_auth(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") int uid,
                                               @Field("hashid") String hashId,
                                               @Field("pic") String type);

    /**
     * set_chatting sends chatting as one String with the identity fields.
     */
    @POST("set_chatting.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> set_chatting(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId,
                                                  @Field("chatting") String chatting);


    /**
     * videoChat sends an int uid and fid with no hashid.
     */
    @POST("videoChat.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> videoChat(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") int uid,
                                               @Field("fid") String fid);


    /**
     * set_fee sends service_fee, is_video and is_stealth as Strings, so flags travel as text and a
     * null one drops out of the body.
     */
    @POST("set_fee.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> set_fee(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("uid") int uid,
                                             @Field("hashid") String hashId,
                                             @Field("service_fee") String service_fee,
                                             @Field("is_video") String is_video,
                                             @Field("is_stealth") String is_stealth);


    /**
     * shopinfo sends longitude then latitude as Strings, the same order addOrder uses, and returns
     * an ArrayList of DotsInfoBean.
     */
    @POST("shopinfo")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<DotsInfoBean>>> shopinfo(@Field("time") String time,
                                                               @Field("hash") String hash,
                                                               @Field("apiId") String apiId,
                                                               @Field("terminal") String terminal,
                                                               @Field("uid") int uid,
                                                               @Field("hashid") String hashId,
                                                               @Field("longitude") String longitude,
                                                               @Field("latitude") String latitude);

    /**
     * orderinfo sends an identity-only request on the apiId/terminal path and returns StatusBean.
     */
    @POST("orderinfo")
    @FormUrlEncoded
    Observable<HttpRespBean<StatusBean>> orderinfo(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("apiId") String apiId,
                                                   @Field("terminal") String terminal,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId);

    /**
     * setDefault takes an int id, so the key is always sent.
     */
    @POST("setDefault")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> setDefault(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId,
                                                @Field("id") int id);


    /**
     * uRegister posts username, password and repeatpwd to uRegister.html and returns UserBean.
     * register below posts to uregister.html with a lowercase r and different keys. Relative paths
     * are used exactly as written, so the two stay distinct.
     */
    @POST("uRegister.html")
    @FormUrlEncoded
    Observable<HttpRespBean<UserBean>> uRegister(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("username") String username,
                                                 @Field("password") String password,
                                                 @Field("repeatpwd") String repeatpwd);


    /**
     * personaalDetail takes fid as a String and decodes into PersonInfoBean. spersonalDetail takes
     * wy_accid instead and returns SessionBean.
     */
    @POST("personalDetail.html")
    @FormUrlEncoded
    Observable<HttpRespBean<PersonInfoBean>> personaalDetail(@Field("time") String time,
                                                             @Field("hash") String hash,
                                                             @Field("uid") int uid,
                                                             @Field("hashid") String hashId,
                                                             @Field("fid") String fid);

    /**
     * register sends mobile, checkcode and password with no repeat key, and returns RegisterBean.
     */
    @POST("uregister.html")
    @FormUrlEncoded
    Observable<HttpRespBean<RegisterBean>> register(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("mobile") String mobile,
                                                    @Field("checkcode") String checkcode,
                                                    @Field("password") String password);


    /**
     * login, in lowercase, sends username and password to ulogin.html and returns RegisterBean
     * like register, not the UserBean that Login and mobileLogin return.
     */
    @POST("ulogin.html")
    @FormUrlEncoded
    Observable<HttpRespBean<RegisterBean>> login(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("username") String username,
                                                 @Field("password") String password);

    /**
     * forgetpwd's payload is typed String. It differs from forgetPwd in path case and sends mobile
     * instead of username and newpassword instead of newpwd.
     */
    @POST("forgetpwd.html")
    @FormUrlEncoded
    Observable<HttpRespBean<String>> forgetpwd(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("mobile") String mobile,
                                               @Field("checkcode") String checkcode,
                                               @Field("newpassword") String newpassword);

    /**
     * userDetail sends an identity-only request on the apiId/terminal path and returns
     * UserDetailsBean. saveUserDetailData sends fields back.
     */
    @POST("userDetail")
    @FormUrlEncoded
    Observable<HttpRespBean<UserDetailsBean>> userDetail(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("apiId") String apiId,
                                                         @Field("terminal") String terminal,
                                                         @Field("uid") int uid,
                                                         @Field("hashid") String hashId
    );

    /**
     * billAddress sends an identity-only request and returns AddressBean.
     */
    @POST("billAddress.html")
    @FormUrlEncoded
    Observable<HttpRespBean<AddressBean>> billAddress(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashId
    );

    /**
     * addCar takes typeid as an int, so it is always sent. id is a String that is omitted when
     * null, so the same signature can post with or without an id key.
     */
    @POST("addCar")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addCar(@Field("time") String time,
                                            @Field("hash") String hash,
                                            @Field("apiId") String apiId,
                                            @Field("terminal") String terminal,
                                            @Field("uid") int uid,
                                            @Field("hashid") String hashId,
                                            @Field("typeid") int typeid,
                                            @Field("brand") String brand,
                                            @Field("model") String model,
                                            @Field("carnum") String carnum,
                                            @Field("color") String color,
                                            @Field("id") String id,
                                            @Field("typename") String typename
    );

    /**
     * saveUserDetailData sends id, nickname, birth, face and sex as Strings, in that order.
     * updateUser orders face, nickname, sex and birth differently, so arguments cannot be copied
     * across by position.
     */
    @POST("saveUserDetailData")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> saveUserDetailData(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("apiId") String apiId,
                                                        @Field("terminal") String terminal,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashId,
                                                        @Field("id") String id,
                                                        @Field("nickname") String nickname,
                                                        @Field("birth") String birth,
                                                        @Field("face") String face,
                                                        @Field("sex") String sex
    );

    @POST("myCredit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<CriditBean>> myCredit(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashId
    );

    /**
     * addList sends sid and num as Strings. addToCar below has the identical parameter list for
     * addToCar.html.
     */
    @POST("addList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addList(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("uid") int uid,
                                             @Field("hashid") String hashId,
                                             @Field("sid") String sid,
                                             @Field("num") String num
    );

    /**
     * listDel removes by cid under the caller's identity.
     */
    @POST("listDel.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> listDel(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("uid") int uid,
                                             @Field("hashid") String hashId,
                                             @Field("cid") String cid
    );

    /**
     * addToCar uses the same keys as addList. num is a String, so formatting the count is up to
     * the caller.
     */
    @POST("addToCar.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> addToCar(@Field("time") String time,
                                              @Field("hash") String hash,
                                              @Field("uid") int uid,
                                              @Field("hashid") String hashId,
                                              @Field("sid") String sid,
                                              @Field("num") String num
    );


    /**
     * map_find_new sends every filter after area_str as a primitive int, so each one is always
     * sent and none can be left out. Callers must pass whatever value the server treats as
     * unfiltered. The reply is an ArrayList of NewHouseQuBean.
     */
    @POST("map_find_new2.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<NewHouseQuBean>>> map_find_new(@Field("time") String time,
                                                                     @Field("hash") String hash,
                                                                     @Field("city_str") String city_str,
                                                                     @Field("area_str") String area_str,
                                                                     @Field("house_price") int house_price,
                                                                     @Field("house_type") int house_type,
                                                                     @Field("house_selling_point") int house_selling_point,
                                                                     @Field("small_price") int small_price,
                                                                     @Field("big_price") int big_price
    );

    /**
     * screen_new_house takes map_find_new's filters, in the same key order, plus page. It decodes
     * into an ArrayList of HouseListBean.
     */
    @POST("screen_new_house.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<HouseListBean>>> screen_new_house(@Field("time") String time,
                                                                        @Field("hash") String hash,
                                                                        @Field("city_str") String city_str,
                                                                        @Field("area_str") String area_str,
                                                                        @Field("house_price") int house_price,
                                                                        @Field("house_type") int house_type,
                                                                        @Field("house_selling_point") int house_selling_point,
                                                                        @Field("small_price") int small_price,
                                                                        @Field("big_price") int big_price,
                                                                        @Field("page") int page
    );

    /**
     * map_find_rental2 sends house_rent, house_room_num, acreage, house_renovation, house_type,
     * small_price and big_price. All are ints, so all are always sent.
     */
    @POST("map_find_rental2.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<RentHouseMapBean>>> map_find_rental2(@Field("time") String time,
                                                                           @Field("hash") String hash,
                                                                           @Field("city_str") String city_str,
                                                                           @Field("area_str") String area_str,
                                                                           @Field("house_rent") int house_rent,
                                                                           @Field("house_room_num") int house_room_num,
                                                                           @Field("acreage") int acreage,
                                                                           @Field("house_renovation") int house_renovation,
                                                                           @Field("house_type") int house_type,
                                                                           @Field("small_price") int small_price,
                                                                           @Field("big_price") int big_price
    );

    /**
     * screen_rental_house takes map_find_rental2's filters plus page and returns an ArrayList of
     * HouseListBean like the other screen_ calls.
     */
    @POST("screen_rental_house.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<HouseListBean>>> screen_rental_house(@Field("time") String time,
                                                                           @Field("hash") String hash,
                                                                           @Field("city_str") String city_str,
                                                                           @Field("area_str") String area_str,
                                                                           @Field("house_rent") int house_rent,
                                                                           @Field("house_room_num") int house_room_num,
                                                                           @Field("acreage") int acreage,
                                                                           @Field("house_renovation") int house_renovation,
                                                                           @Field("house_type") int house_type,
                                                                           @Field("small_price") int small_price,
                                                                           @Field("big_price") int big_price,
                                                                           @Field("page") int page
    );

    /**
     * map_find_second2 sends nine int filters, including house_total, house_floor, house_age and
     * house_certificate, and all are always present. It decodes into an ArrayList of
     * SecondHandHouseMapBean.
     */
    @POST("map_find_second2.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<SecondHandHouseMapBean>>> map_find_second2(@Field("time") String time,
                                                                                 @Field("hash") String hash,
                                                                                 @Field("city_str") String city_str,
                                                                                 @Field("area_str") String area_str,
                                                                                 @Field("house_total") int house_total,
                                                                                 @Field("house_room_num") int house_room_num,
                                                                                 @Field("house_floor") int house_floor,
                                                                                 @Field("house_renovation") int house_renovation,
                                                                                 @Field("house_type") int house_type,
                                                                                 @Field("house_age") int house_age,
                                                                                 @Field("house_certificate") int house_certificate,
                                                                                 @Field("small_price") int small_price,
                                                                                 @Field("big_price") int big_price
    );

    /**
     * screen_second_house takes the same nine int filters plus page. All three screen_ methods
     * decode into an ArrayList of HouseListBean.
     */
    @POST("screen_second_house.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ArrayList<HouseListBean>>> screen_second_house(@Field("time") String time,
                                                                           @Field("hash") String hash,
                                                                           @Field("city_str") String city_str,
                                                                           @Field("area_str") String area_str,
                                                                           @Field("house_total") int house_total,
                                                                           @Field("house_room_num") int house_room_num,
                                                                           @Field("house_floor") int house_floor,
                                                                           @Field("house_renovation") int house_renovation,
                                                                           @Field("house_type") int house_type,
                                                                           @Field("house_age") int house_age,
                                                                           @Field("house_certificate") int house_certificate,
                                                                           @Field("small_price") int small_price,
                                                                           @Field("big_price") int big_price,
                                                                           @Field("page") int page
    );

    /**
     * fixAdvice posts to decoration_consult.html with nine String keys and no user identity, and
     * returns a raw List payload.
     */
    @POST("decoration_consult.html")
    @FormUrlEncoded
    Observable<HttpRespBean<List>> fixAdvice(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("name") String name,
                                             @Field("mobile") String mobile,
                                             @Field("village_name") String village_name,
                                             @Field("acreage") String acreage,
                                             @Field("decorate_budget") String decorate_budget,
                                             @Field("decorate_style") String decorate_style,
                                             @Field("room_num") String room_num,
                                             @Field("office_num") String office_num,
                                             @Field("toilet_num") String toilet_num
    );

    //  发送验证码
    @POST("sendCode")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> getCode(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("apiId") String apiId,
                                             @Field("terminal") String terminal,
                                             @Field("mobile") String mobile,
                                             @Field("type") String type);

    /**
     * myinfo sends an identity-only request and returns MineBean.
     */
    @POST("myinfo.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MineBean>> myinfo(@Field("time") String time,
                                              @Field("hash") String hash,
                                              @Field("uid") int uid,
                                              @Field("hashid") String hashid);

    /**
     * info sends an identity-only request and returns InfoBean.
     */
    @POST("info.html")
    @FormUrlEncoded
    Observable<HttpRespBean<InfoBean>> info(@Field("time") String time,
                                            @Field("hash") String hash,
                                            @Field("uid") int uid,
                                            @Field("hashid") String hashid);

    //我的钱包
    @POST("wallet.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WalletBean>> wallet(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid);

    /**
     * sortIndex posts only time and hash to index.html and decodes SortBean. index below posts uid
     * and page to the same path and decodes HomeBean, so the method chosen alone decides which
     * bean parses the body.
     */
    @POST("index.html")
    @FormUrlEncoded
    Observable<HttpRespBean<SortBean>> sortIndex(@Field("time") String time,
                                                 @Field("hash") String hash);

    /**
     * index sends uid without hashid. page is an int and is always sent.
     */
    @POST("index.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HomeBean>> index(@Field("time") String time,
                                             @Field("hash") String hash,
                                             @Field("uid") int uid,
                                             @Field("page") int page);

    /**
     * catelist sends type, city, sex and page with no user identity. followlist below adds uid and
     * hashid and shares the HomeSChatBean result.
     */
    @POST("catelist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HomeSChatBean>> catelist(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("type") int type,
                                                     @Field("city") String city,
                                                     @Field("sex ") String sex,
                                                     @Field("page") int page);

    /**
     * followlist places uid and hashid between type and city, so its argument order differs from
     * catelist's by that inserted pair.
     */
    @POST("followlist.html")
    @FormUrlEncoded
    Observable<HttpRespBean<HomeSChatBean>> followlist(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("type") int type,
                                                       @Field("uid") int uid,
                                                       @Field("hashid") String hashId,
                                                       @Field("city") String city,
                                                       @Field("sex ") String sex,
                                                       @Field("page") int page);

    /**
     * go_order sends goodid and fid only, while go_dorder also sends did.
     */
    @POST("go_order.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> go_order(@Field("time") String time,
                                              @Field("hash") String hash,
                                              @Field("uid") int uid,
                                              @Field("hashid") String hashId,
                                              @Field("goodid") String goodid,
                                              @Field("fid") String fid);

    //充值列表
    @POST("rechargeList.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ChongZhiListBean>> rechargeList(@Field("time") String time,
                                                            @Field("hash") String hash,
                                                            @Field("uid") int uid,
                                                            @Field("hashid") String hashId,
                                                            @Field("page") int page);

    /**
     * spersonalDetail looks up by wy_accid, a String, and returns SessionBean.
     */
    @POST("spersonalDetail.html")
    @FormUrlEncoded
    Observable<HttpRespBean<SessionBean>> spersonalDetail(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashId,
                                                          @Field("wy_accid") String wy_accid
    );

    /**
     * This orderDetail posts to orderDetail.html and sends its String under the key orderId,
     * unlike the other overload's id. It decodes into OrderDetailsBean.
     */
    @POST("orderDetail.html")
    @FormUrlEncoded
    Observable<HttpRespBean<OrderDetailsBean>> orderDetail(@Field("time") String time,
                                                           @Field("hash") String hash,
                                                           @Field("uid") int uid,
                                                           @Field("hashid") String hashId,
                                                           @Field("orderId") String orderId
    );

    /**
     * orderPay takes paytype as an int, so it is always sent, and sends send_time and comments as
     * Strings. orderPayWechat sends the identical body to the same path but decodes WeChatBean
     * instead of PayBean. The caller must pick the method whose bean matches the reply expected
     * for the chosen paytype.
     */
    @POST("orderPay.html")
    @FormUrlEncoded
    Observable<HttpRespBean<PayBean>> orderPay(@Field("time") String time,
                                               @Field("hash") String hash,
                                               @Field("uid") int uid,
                                               @Field("hashid") String hashId,
                                               @Field("paytype") int paytype,
                                               @Field("orderId") String orderId,
                                               @Field("send_time") String send_time,
                                               @Field("comments") String comments);


    /**
     * orderPayWechat sends a request identical to orderPay's, and only the result type differs.
     */
    @POST("orderPay.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WeChatBean>> orderPayWechat(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashId,
                                                        @Field("paytype") int paytype,
                                                        @Field("orderId") String orderId,
                                                        @Field("send_time") String send_time,
                                                        @Field("comments") String comments);

    /**
     * orderDeposit sends one int paytype. orderDepositWechat sends the same body and decodes
     * WeChatBean instead of PayBean.
     */
    @POST("orderDeposit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<PayBean>> orderDeposit(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId,
                                                   @Field("paytype") int paytype
    );

    /**
     * orderDepositWechat sends the same request as orderDeposit with a different result type.
     */
    @POST("orderDeposit.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WeChatBean>> orderDepositWechat(@Field("time") String time,
                                                            @Field("hash") String hash,
                                                            @Field("uid") int uid,
                                                            @Field("hashid") String hashId,
                                                            @Field("paytype") int paytype
    );

    /**
     * depositCancel sends an identity-only request to depositCancel.html with an Object payload.
     */
    @POST("depositCancel.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> depositCancel(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashId
    );

    /**
     * This orderRecharge uses the same orderRecharge.html path as the AliPay and Wechat variants
     * below. It sends an int goodsId instead of paytype and money, and its result is
     * ChongZhiOrderBean.
     */
    @POST("orderRecharge.html")
    @FormUrlEncoded
    Observable<HttpRespBean<ChongZhiOrderBean>> orderRecharge(@Field("time") String time,
                                                              @Field("hash") String hash,
                                                              @Field("uid") int uid,
                                                              @Field("hashid") String hashId,
                                                              @Field("goodsId") int goodsId
    );


    /**
     * orderRechargeAliPay sends an int paytype with a String money. Its body matches
     * orderRechargeWechat's, but it decodes into PayBean.
     */
    @POST("orderRecharge.html")
    @FormUrlEncoded
    Observable<HttpRespBean<PayBean>> orderRechargeAliPay(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashId,
                                                          @Field("paytype") int paytype,
                                                          @Field("money") String money
    );

    /**
     * orderRechargeWechat uses the same keys as orderRechargeAliPay and decodes into WeChatBean.
     */
    @POST("orderRecharge.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WeChatBean>> orderRechargeWechat(@Field("time") String time,
                                                             @Field("hash") String hash,
                                                             @Field("uid") int uid,
                                                             @Field("hashid") String hashId,
                                                             @Field("paytype") int paytype,
                                                             @Field("money") String money
    );

    /**
     * pay_recharge_order posts to the recharge path with the payment kind under pay_type as a
     * String, unlike the int paytype of the orderRecharge variants. It decodes into ThreePayBean.
     */
    @POST("recharge")
    @FormUrlEncoded
    Observable<HttpRespBean<ThreePayBean>> pay_recharge_order(@Field("time") String time,
                                                              @Field("hash") String hash,
                                                              @Field("apiId") String apiId,
                                                              @Field("terminal") String terminal,
                                                              @Field("uid") int uid,
                                                              @Field("hashid") String hashId,
                                                              @Field("pay_type") String paytype,
                                                              @Field("money") String money
    );

    /**
     * pay_order takes payType as an int, so it is always sent, and orderId and couponid as
     * Strings. It shares ThreePayBean with pay_recharge_order.
     */
    @POST("pay_order")
    @FormUrlEncoded
    Observable<HttpRespBean<ThreePayBean>> pay_order(@Field("time") String time,
                                                     @Field("hash") String hash,
                                                     @Field("apiId") String apiId,
                                                     @Field("terminal") String terminal,
                                                     @Field("uid") int uid,
                                                     @Field("hashid") String hashId,
                                                     @Field("orderId") String orderId,
                                                     @Field("payType") int paytype,
                                                     @Field("couponid") String couponid
    );

    /**
     * payPassword sends checkcode, pwd and repwd as Strings, and both password copies go out
     * exactly as given.
     */
    @POST("payPassword.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> payPassword(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("checkcode") String checkcode,
                                                 @Field("pwd") String pwd,
                                                 @Field("repwd") String repwd
    );

    /**
     * This cancelOrder posts to cancelOrder.html with a String under the key orderId. The
     * apiId/terminal overload below sends an int under the key id to the cancelOrder path, so the
     * argument types decide which path is hit.
     */
    @POST("cancelOrder.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancelOrder(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("orderId") String orderId
    );

    /**
     * This cancelOrder posts to the cancelOrder path and sends the int Java argument orderId as
     * id.
     */
    @POST("cancelOrder")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> cancelOrder(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("apiId") String apiId,
                                                 @Field("terminal") String terminal,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashId,
                                                 @Field("id") int orderId
    );

    /**
     * orderDel sends a String orderId under the caller's identity, and its payload is typed
     * Object.
     */
    @POST("orderDel.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> orderDel(@Field("time") String time,
                                              @Field("hash") String hash,
                                              @Field("uid") int uid,
                                              @Field("hashid") String hashId,
                                              @Field("orderId") String orderId
    );

    /**
     * done sends a String orderId, and its payload is typed Object.
     */
    @POST("done.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> done(@Field("time") String time,
                                          @Field("hash") String hash,
                                          @Field("uid") int uid,
                                          @Field("hashid") String hashId,
                                          @Field("orderId") String orderId
    );

    /**
     * myOrder sends an int type and an int page, so both are always sent, and decodes into
     * OrderListBean.
     */
    @POST("myOrder.html")
    @FormUrlEncoded
    Observable<HttpRespBean<OrderListBean>> myOrder(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashId,
                                                    @Field("type") int type,
                                                    @Field("page") int page
    );

    /**
     * myRecord has the same parameter list as myOrder on a different path and decodes into
     * WalletRecordBean.
     */
    @POST("myRecord.html")
    @FormUrlEncoded
    Observable<HttpRespBean<WalletRecordBean>> myRecord(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashId,
                                                        @Field("type") int type,
                                                        @Field("page") int page
    );

    /**
     * myBind sends an identity-only request and returns MyBindBean.
     */
    @POST("myBind.html")
    @FormUrlEncoded
    Observable<HttpRespBean<MyBindBean>> myBind(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashId
    );

    /**
     * bind takes type as an int, so it is always sent. authId, authName, authHead and gender are
     * Strings that drop out when null, matching thirdPartyLogin's auth keys plus gender.
     */
    @POST("bind.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> bind(@Field("time") String time,
                                          @Field("hash") String hash,
                                          @Field("uid") int uid,
                                          @Field("hashid") String hashId,
                                          @Field("type") int type,
                                          @Field("authId") String authId,
                                          @Field("authName") String authName,
                                          @Field("authHead") String authHead,
                                          @Field("gender") String gender
    );

    /**
     * mobileBind sends an int uid with mobile and checkcode but no hashid, to mobileBind.html. It
     * is distinct from MobileBind, which sends authid and sms_code.
     */
    @POST("mobileBind.html")
    @FormUrlEncoded
    Observable<HttpRespBean<Object>> mobileBind(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("uid") int uid,
                                                @Field("mobile") String mobile,
                                                @Field("checkcode") String checkcode);
}
