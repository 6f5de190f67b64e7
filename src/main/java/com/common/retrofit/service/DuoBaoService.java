/*
 * Declares the client's HTTP API as one Retrofit interface: each method is a form-encoded POST to
 * a path relative to the Retrofit base URL, and it returns an RxJava 1 Observable of HttpRespBean
 * wrapping the entity for that endpoint. Almost every call starts with the same six fields (time,
 * hash, apiId, terminal, uid, hashid); quickLogin is the one exception and sends login_type, token
 * and nickname in place of uid and hashid. Retrofit generates the implementation from these
 * annotations when a Retrofit instance creates the interface. The request is only issued once the
 * returned Observable is subscribed.
 */
package com.common.retrofit.service;

import com.common.Entity.AddressEntity;
import com.common.Entity.AllRecordEntity;
import com.common.Entity.ArticalEntity;
import com.common.Entity.ChongZhiEntity;
import com.common.Entity.DuoBaoDetailsEntity;
import com.common.Entity.DuoBaoWangQiEntitiy;
import com.common.Entity.DuobaoDaShangBean;
import com.common.Entity.FenLeiListEntity;
import com.common.Entity.HomeEntity;
import com.common.Entity.HomeHeadEntity;
import com.common.Entity.HtmlEntity;
import com.common.Entity.JiSuanEntity;
import com.common.Entity.JifenEtity;
import com.common.Entity.JingPaiEntity;
import com.common.Entity.JingPiaJieXiaoEntity;
import com.common.Entity.MessageListEntity;
import com.common.Entity.PhotoDetailEntity;
import com.common.Entity.RecentDealEntity;
import com.common.Entity.SearchEntity;
import com.common.Entity.ShareEntity;
import com.common.Entity.ShareOrderEntity;
import com.common.Entity.SortEntity;
import com.common.Entity.UserEntity;
import com.common.Entity.WechatLoginEntity;
import com.common.Entity.ZhongJiangEntity;
import com.common.retrofit.entity.resultImpl.HttpRespBean;
import com.common.retrofit.method.JiFenShopListEntity;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DuoBaoService {

    /**
     * 首页-幸运夺宝
     *
     * @param time     时间戳
     * @param hash     hash值
     * @param apiId    apiId
     * @param terminal 设备标识
     * @param uid      用户id
     * @param hashid   hashid
     * @param page     页码
     * @param sorttype 排序方式
     * @param rule     筛选规则
     */
    @FormUrlEncoded
    @POST("appIndexList")
    Observable<HttpRespBean<HomeEntity>> appIndexList(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("apiId") String apiId,
                                                      @Field("terminal") String terminal,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashid,
                                                      @Field("page") int page,
                                                      @Field("sorttype") int sorttype,
                                                      @Field("rule") int rule);

    /**
     * 获取h5链接
     */
    @FormUrlEncoded
    @POST("h5")
    Observable<HttpRespBean<HtmlEntity>> getHtml(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("apiId") String apiId,
                                                 @Field("terminal") String terminal,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashid);

    /**
     * 获取首页顶部数据
     */
    @FormUrlEncoded
    @POST("appIndex")
    Observable<HttpRespBean<HomeHeadEntity>> appIndex(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("apiId") String apiId,
                                                      @Field("terminal") String terminal,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashid

    );

    /**
     * 夺宝商品详情
     *
     * @param gid 商品id
     * @param vid 商品期
     * @param fvid 商品期
     */
    @FormUrlEncoded
    @POST("duobaoGoods")
    Observable<HttpRespBean<DuoBaoDetailsEntity>> duobaoGoods(@Field("time") String time,
                                                              @Field("hash") String hash,
                                                              @Field("apiId") String apiId,
                                                              @Field("terminal") String terminal,
                                                              @Field("uid") int uid,
                                                              @Field("hashid") String hashid,
                                                              @Field("gid") String gid,
                                                              @Field("vid") String vid,
                                                              @Field("fvid") String fvid
    );

    /**
     * 夺宝计算详情
     *
     * @param gid 商品id
     * @param vid 商品期
     */
    @FormUrlEncoded
    @POST("duobaoCalculate")
    Observable<HttpRespBean<JiSuanEntity>> duobaoCalculate(@Field("time") String time,
                                                           @Field("hash") String hash,
                                                           @Field("apiId") String apiId,
                                                           @Field("terminal") String terminal,
                                                           @Field("uid") int uid,
                                                           @Field("hashid") String hashid,
                                                           @Field("gid") String gid,
                                                           @Field("vid") String vid,
                                                           @Field("fvid") String fvid
    );


    /**
     * 夺宝往期揭晓
     *
     * @param page     页码
     * @param gid      商品id
     */
    @FormUrlEncoded
    @POST("duobaoPastPeriod")
    Observable<HttpRespBean<DuoBaoWangQiEntitiy>> duobaoPastPeriod(@Field("time") String time,
                                                                   @Field("hash") String hash,
                                                                   @Field("apiId") String apiId,
                                                                   @Field("terminal") String terminal,
                                                                   @Field("uid") int uid,
                                                                   @Field("hashid") String hashid,
                                                                   @Field("page") int page,
                                                                   @Field("gid") String gid
    );


    /**
     * 查看晒单
     *
     * @param time     时间戳
     * @param hash     hash值
     * @param apiId    apiId
     * @param terminal 设备标识
     * @param uid      用户id
     * @param hashid   hashid
     * @param page     页数
     * @param showtype 显示类型
     */
    @FormUrlEncoded
    @POST("saidanList")
    Observable<HttpRespBean<ShareOrderEntity>> saidanList(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("apiId") String apiId,
                                                          @Field("terminal") String terminal,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashid,
                                                          @Field("page") int page,
                                                          @Field("showtype") int showtype
    );

    /**
     * 查看充值记录
     */
    @FormUrlEncoded
    @POST("rechargeList")
    Observable<HttpRespBean<ChongZhiEntity>> rechargeList(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("apiId") String apiId,
                                                          @Field("terminal") String terminal,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashid,
                                                          @Field("page") int page
    );


    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("updateNickname")
    Observable<HttpRespBean<Object>> updateNickname(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("apiId") String apiId,
                                                    @Field("terminal") String terminal,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashid,
                                                    @Field("newname") String  newname
    );

    /**
     * 获取晒单商品
     */
    @FormUrlEncoded
    @POST("allAuction")
    Observable<HttpRespBean<AllRecordEntity>> allAuction(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("apiId") String apiId,
                                                    @Field("terminal") String terminal,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashid,
                                                    @Field("gid") String  gid,
                                                         @Field("vid") String  vid,
                                                         @Field("fvid") String  fvid,
                                                         @Field("page") int  page


    );

    /**
     * 晒单商品发布数据
     */
    @FormUrlEncoded
    @POST("addSaidan")
    Observable<HttpRespBean<Object>> addSaidan(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("apiId") String apiId,
                                                    @Field("terminal") String terminal,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashid,
                                                    @Field("title") String  title,
                                               @Field("goodname") String  goodname,
                                               @Field("fvid") String  fvid,
                                               @Field("content") String  content,
                                               @Field("imgid") String  imgid,
                                               @Field("fabutype") int  fabutype
                                               );


    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("userDetail")
    Observable<HttpRespBean<UserEntity>> userDetail(@Field("time") String time,
                                                    @Field("hash") String hash,
                                                    @Field("apiId") String apiId,
                                                    @Field("terminal") String terminal,
                                                    @Field("uid") int uid,
                                                    @Field("hashid") String hashid
    );
    /**
     * 个人中心 收货地址列表
     */
    @FormUrlEncoded
    @POST("userAddress")
    Observable<HttpRespBean<AddressEntity>> userAddress(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("apiId") String apiId,
                                                        @Field("terminal") String terminal,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashid,
                                                        @Field("page") int page
    );

    /**
     * 新增收货地址
     */
    @FormUrlEncoded
    @POST("addAddress")
    Observable<HttpRespBean<Object>> addAddress(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("username") String username, @Field("phone") String phone,
                                                @Field("area") String area,
                                                @Field("address") String address
    );

    /**
     * 更新默认收货地址
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Observable<HttpRespBean<Object>> updateAddress(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("apiId") String apiId,
                                                   @Field("terminal") String terminal,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashid,
                                                   @Field("useraddress") String useraddress
                                                    );

    /**
     * 修改收货地址
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Observable<HttpRespBean<Object>> updateAddress(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("apiId") String apiId,
                                                   @Field("terminal") String terminal,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashid,
                                                   @Field("username") String username, @Field("phone") String phone,
                                                   @Field("area") String area,
                                                   @Field("address") String address,
                                                   @Field("id") int id
    );
    /**
     * 删除收货地址
     */
    @FormUrlEncoded
    @POST("delAddress")
    Observable<HttpRespBean<Object>> delAddress(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("addressid") int addressid
    );
    /**
     * 设置默认收货地址
     */
    @FormUrlEncoded
    @POST("setDefault")
    Observable<HttpRespBean<Object>> setDefault(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("id") int id
    );
    /**
     * 查看分类商品
     */
    @FormUrlEncoded
    @POST("seeGood")
    Observable<HttpRespBean<FenLeiListEntity>> seeGood(@Field("time") String time,
                                                       @Field("hash") String hash,
                                                       @Field("apiId") String apiId,
                                                       @Field("terminal") String terminal,
                                                       @Field("uid") int uid,
                                                       @Field("hashid") String hashid,
                                                       @Field("page") int page,
                                                       @Field("cid") String cid
    );
    /**
     * 用户积分
     */
    @FormUrlEncoded
    @POST("scoreList")
    Observable<HttpRespBean<JifenEtity>> scoreList(@Field("time") String time,
                                                   @Field("hash") String hash,
                                                   @Field("apiId") String apiId,
                                                   @Field("terminal") String terminal,
                                                   @Field("uid") int uid,
                                                   @Field("hashid") String hashid,
                                                   @Field("page") int page
    );
    /**
     * 商城 幸运夺宝列表
     */
    @FormUrlEncoded
    @POST("dbGoodsList")
    Observable<HttpRespBean<JiFenShopListEntity>> dbGoodsList(@Field("time") String time,
                                                              @Field("hash") String hash,
                                                              @Field("apiId") String apiId,
                                                              @Field("terminal") String terminal,
                                                              @Field("uid") int uid,
                                                              @Field("hashid") String hashid,
                                                              @Field("sorttype") int sorttype
    );
    /**
     * 文章获取积分
     */
    @FormUrlEncoded
    @POST("getScore")
    Observable<HttpRespBean<Object>> getScore(@Field("time") String time,
                                              @Field("hash") String hash,
                                              @Field("apiId") String apiId,
                                              @Field("terminal") String terminal,
                                              @Field("uid") int uid,
                                              @Field("hashid") String hashid,
                                              @Field("rewardnum") int rewardnum,
                                              @Field("articleid") String articleid
    );
    /**
     * 查看商品分类
     */
    @FormUrlEncoded
    @POST("goodCategory")
    Observable<HttpRespBean<SortEntity>> goodCategory(@Field("time") String time,
                                                      @Field("hash") String hash,
                                                      @Field("apiId") String apiId,
                                                      @Field("terminal") String terminal,
                                                      @Field("uid") int uid,
                                                      @Field("hashid") String hashid
    );
    /**
     * 查看图文详情
     */
    @FormUrlEncoded
    @POST("goodPicInfo")
    Observable<HttpRespBean<PhotoDetailEntity>> goodPicInfo(@Field("time") String time,
                                                            @Field("hash") String hash,
                                                            @Field("apiId") String apiId,
                                                            @Field("terminal") String terminal,
                                                            @Field("uid") int uid,
                                                            @Field("hashid") String hashid,
                                                            @Field("gid") String gid
    );
    /**
     * 购买幸运号码
     */
    @FormUrlEncoded
    @POST("buyLuckyNum")
    Observable<HttpRespBean<Object>> buyLuckyNum(@Field("time") String time,
                                                 @Field("hash") String hash,
                                                 @Field("apiId") String apiId,
                                                 @Field("terminal") String terminal,
                                                 @Field("uid") int uid,
                                                 @Field("hashid") String hashid,
                                                 @Field("gid") String gid,
                                                 @Field("fvid") String fvid,
                                                 @Field("num") String num
    );
    /**
     * 设置用户手机号
     */
    @FormUrlEncoded
    @POST("bindMobile")
    Observable<HttpRespBean<Object>> bindMobile(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("mobile") String mobile,
                                                @Field("checkcode") String checkcode
    );
    /**
     * 分享成功
     */
    @FormUrlEncoded
    @POST("shareSuccess")
    Observable<HttpRespBean<Object>> shareSuccess(@Field("time") String time,
                                                  @Field("hash") String hash,
                                                  @Field("apiId") String apiId,
                                                  @Field("terminal") String terminal,
                                                  @Field("uid") int uid,
                                                  @Field("hashid") String hashid
    );
    /**
     * 获取分享连接
     */
    @FormUrlEncoded
    @POST("share")
    Observable<HttpRespBean<ShareEntity>> share(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid
    );
    /**
     * 文章列表
     */
    @FormUrlEncoded
    @POST("articleList")
    Observable<HttpRespBean<ArticalEntity>> articleList(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("apiId") String apiId,
                                                        @Field("terminal") String terminal,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashid,
                                                        @Field("page") int page
    );
    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("quickLogin")
    Observable<HttpRespBean<WechatLoginEntity>> quickLogin(@Field("time") String time,
                                                           @Field("hash") String hash,
                                                           @Field("apiId") String apiId,
                                                           @Field("terminal") String terminal,
                                                           @Field("login_type") int login_type,
                                                           @Field("token") String token,
                                                           @Field("nickname") String nickname
    );
    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("messageList")
    Observable<HttpRespBean<MessageListEntity>> messageList(@Field("time") String time,
                                                            @Field("hash") String hash,
                                                            @Field("apiId") String apiId,
                                                            @Field("terminal") String terminal,
                                                            @Field("uid") int uid,
                                                            @Field("hashid") String hashid,
                                                            @Field("page") int page
    );
    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("delMessage")
    Observable<HttpRespBean<Object>> delMessage(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("mid") String mid
                                                );
    /**
     * 查看商品积分记录
     */
    @FormUrlEncoded
    @POST("selectScore")
    Observable<HttpRespBean<ArrayList<DuobaoDaShangBean>>> selectScore(@Field("time") String time,
                                                                       @Field("hash") String hash,
                                                                       @Field("apiId") String apiId,
                                                                       @Field("terminal") String terminal,
                                                                       @Field("uid") int uid,
                                                                       @Field("hashid") String hashid,
                                                                       @Field("gid") String gid
                                                );
    /**
     * 最新成交列表
     */
    @FormUrlEncoded
    @POST("newestDeal")
    Observable<HttpRespBean<RecentDealEntity>> newestDeal(@Field("time") String time,
                                                          @Field("hash") String hash,
                                                          @Field("apiId") String apiId,
                                                          @Field("terminal") String terminal,
                                                          @Field("uid") int uid,
                                                          @Field("hashid") String hashid,
                                                          @Field("page") int page
    );
    /**
     * 京拍商品详情
     */
    @FormUrlEncoded
    @POST("jingpaiGoods")
    Observable<HttpRespBean<JingPaiEntity>> jingpaiGoods(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("apiId") String apiId,
                                                         @Field("terminal") String terminal,
                                                         @Field("uid") int uid,
                                                         @Field("hashid") String hashid,
                                                         @Field("gid") String gid,
                                                         @Field("vid") String vid,
                                                         @Field("fvid") String fvid
    );
    /**
     * 查看京排揭晓
     */
    @FormUrlEncoded
    @POST("pastPeriod")
    Observable<HttpRespBean<JingPiaJieXiaoEntity>> pastPeriod(@Field("time") String time,
                                                              @Field("hash") String hash,
                                                              @Field("apiId") String apiId,
                                                              @Field("terminal") String terminal,
                                                              @Field("uid") int uid,
                                                              @Field("hashid") String hashid,
                                                              @Field("page") int page,
                                                              @Field("gid") String gid
    );
    /**
     * 京排出价
     */
    @FormUrlEncoded
    @POST("buyAuction")
    Observable<HttpRespBean<Object>> buyAuction(@Field("time") String time,
                                                @Field("hash") String hash,
                                                @Field("apiId") String apiId,
                                                @Field("terminal") String terminal,
                                                @Field("uid") int uid,
                                                @Field("hashid") String hashid,
                                                @Field("gid") String gid,
                                                @Field("fvid") String fvid,
                                                @Field("vid") String vid
                                                );
    /**
     * 搜索京拍商品
     */
    @FormUrlEncoded
    @POST("searchJingpai")
    Observable<HttpRespBean<SearchEntity>> searchJingpai(@Field("time") String time,
                                                         @Field("hash") String hash,
                                                         @Field("apiId") String apiId,
                                                         @Field("terminal") String terminal,
                                                         @Field("uid") int uid,
                                                         @Field("hashid") String hashid,
                                                         @Field("page") int page,
                                                         @Field("search") String search
                                                );

    /**
     * 开奖列表
     */
    @FormUrlEncoded
    @POST("openList")
    Observable<HttpRespBean<ZhongJiangEntity>> openList(@Field("time") String time,
                                                        @Field("hash") String hash,
                                                        @Field("apiId") String apiId,
                                                        @Field("terminal") String terminal,
                                                        @Field("uid") int uid,
                                                        @Field("hashid") String hashid,
                                                        @Field("page") int page
    );

}
