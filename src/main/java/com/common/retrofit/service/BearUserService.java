/*
 * Declares Retrofit endpoints for user profile, catalogue, content, comments and account ledgers
 * as form-encoded POSTs, each returning an RxJava Observable of an HttpRespBean around the parsed
 * payload. Every method first sends time, hash, apiId and terminal, then uid and hashid, then its
 * own fields, so callers gather these values before invoking. Retrofit.create turns the interface
 * into a proxy, and no request goes out until the returned Observable is subscribed. Each
 * ArrayList endpoint also takes a page number, and endpoints whose reply is not parsed into a bean
 * use Object.
 */
package com.common.retrofit.service;

import com.common.retrofit.bean.BearSearchBean;
import com.common.retrofit.bean.ChuZhiDetailsBean;
import com.common.retrofit.bean.CollectionBean;
import com.common.retrofit.bean.ConsumeBean;
import com.common.retrofit.bean.ContentDetailsBean;
import com.common.retrofit.bean.FirstSortBean;
import com.common.retrofit.bean.GoodsDeatailsBean;
import com.common.retrofit.bean.HomeBean;
import com.common.retrofit.bean.HomeListNewBean;
import com.common.retrofit.bean.HomeReccommedBean;
import com.common.retrofit.bean.JiFenDetailsBean;
import com.common.retrofit.bean.MyShareBean;
import com.common.retrofit.bean.RewardDetailsBean;
import com.common.retrofit.bean.SecondSortBean;
import com.common.retrofit.bean.TopFourBean;
import com.common.retrofit.bean.UserBean;
import com.common.retrofit.entity.resultImpl.HttpRespBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BearUserService {

    /**
     * 用户资料接口
     */
    @FormUrlEncoded
    @POST("UserInfo")
    Observable<HttpRespBean<UserBean>> UserInfo(
            @Field("time") String time,
            @Field("hash") String hash,
            @Field("apiId") String apiId,
            @Field("terminal") String terminal,
            @Field("uid") String uid, @Field("hashid") String hashid);


    /**
     * activityInfo and recommendInfo both parse into ContentDetailsBean and take a page argument;
     * they differ only in naming the item by activity_id or by recommend_id, just as addComment
     * and recommendComment do.
     */
    @FormUrlEncoded
    @POST("activityInfo")
    Observable<HttpRespBean<ContentDetailsBean>> activityInfo(
            @Field("time") String time,
            @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,   @Field("uid") int uid,
        @Field("hashid") String hashid, @Field("activity_id") String activity_id,
        @Field("page") int page);

    //活动专题接口
    @FormUrlEncoded
    @POST("activityList")
		Observable<HttpRespBean<java.util.ArrayList<TopFourBean>>> activityList(
            @Field("time") String time,
            @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("type") String type,
					   @Field("page") int page);

    //活动专题评论
    @FormUrlEncoded
    @POST("addComment")
    Observable<HttpRespBean<Object>> addComment(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,   @Field("uid") int uid,
        @Field("hashid") String hashid, @Field("activity_id") String activity_id,
        @Field("content") String content);

    /**
     * appIndex sends only the six shared fields and yields a single HomeBean, unlike moreList and
     * recommendList, which return paged ArrayList payloads.
     */
    @FormUrlEncoded
    @POST("appIndex")
		Observable<HttpRespBean<HomeBean>> appIndex(
            @Field("time") String time,
            @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid);



    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("bindMobile")
    Observable<HttpRespBean<Object>> bindMobile(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,
        @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("mobile") String mobile,
            @Field("checkcode") String checkcode,
            @Field("invitation_code") String invitation_code);



    /**
     * 获取一级分类
     */
    @FormUrlEncoded
    @POST("categoryOne")
    Observable<HttpRespBean<FirstSortBean>> categoryOne(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,
        @Field("uid") String uid, @Field("hashid") String hashid);
    /**
     * 获取二级分类
     */
    @FormUrlEncoded
    @POST("categoryTwo")
    Observable<HttpRespBean<SecondSortBean>> categoryTwo(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,
        @Field("uid") String uid, @Field("hashid") String hashid, @Field("pid") String pid);
    /**
     * 获取用户收藏
     */
    @FormUrlEncoded
    @POST("getMyCollection")
		Observable<HttpRespBean<java.util.ArrayList<CollectionBean>>> getMyCollection(
            @Field("time") String time,
            @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("page") int page);



    /**
     * 宝贝收藏取消收藏
     */
    @FormUrlEncoded
    @POST("goodCollection")
    Observable<HttpRespBean<Object>> goodCollection(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,   @Field("uid") int uid,
        @Field("hashid") String hashid, @Field("gid") String gid,
        @Field("type") String type);



    /**
     * 宝贝详情
     */
    @FormUrlEncoded
    @POST("goodInfo")
    Observable<HttpRespBean<GoodsDeatailsBean>> goodInfo(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,   @Field("uid") int uid,
        @Field("hashid") String hashid, @Field("id") String id);



    //********************************************搜索*****************************************************************
    /**
     * 商品搜索界面
     */
    @FormUrlEncoded
    @POST("goodsSearch")
		Observable<HttpRespBean<java.util.ArrayList<BearSearchBean>>> goodsSearch(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("search") String search,
					  @Field("sort_type") int sort_type, @Field("page") int page);


    /**
     * 今日推荐
     */
    @FormUrlEncoded
    @POST("moreList")
		Observable<HttpRespBean<java.util.ArrayList<HomeListNewBean>>> moreList(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("type") int type,
						@Field("page") int page);


    /**
     * 优享明细
     */
    @FormUrlEncoded
    @POST("myScoreInfo")
    Observable<HttpRespBean<RewardDetailsBean>> myScoreInfo(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("page") int page);


    /**
     * 花呗明细
     */
    @FormUrlEncoded
    @POST("paylist")
		Observable<HttpRespBean<java.util.ArrayList<ConsumeBean>>> paylist(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("page") int page);



    /**
     * 话题专题评论
     */
    @FormUrlEncoded
    @POST("recommendComment")
    Observable<HttpRespBean<Object>> recommendComment(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,   @Field("uid") int uid,
        @Field("hashid") String hashid, @Field("recommend_id") String recommend_id,
        @Field("content") String content);


    /**
     * 话题专题详情
     */
    @FormUrlEncoded
    @POST("recommendInfo")
    Observable<HttpRespBean<ContentDetailsBean>> recommendInfo(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,   @Field("uid") int uid,
        @Field("hashid") String hashid, @Field("recommend_id") String recommend_id,
        @Field("page") int page);


    /**
     * 话题专题
     */
    @FormUrlEncoded
    @POST("recommendList")
		Observable<HttpRespBean<java.util.ArrayList<HomeReccommedBean>>> recommendList(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("page") int page);


    /**
     * 储值明细
     */
    @FormUrlEncoded
    @POST("savingsList")
		Observable<HttpRespBean<java.util.ArrayList<ChuZhiDetailsBean>>> savingsList(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("page") int page);


    /**
     * 积分明细
     */
    @FormUrlEncoded
    @POST("scoreList")
		Observable<HttpRespBean<java.util.ArrayList<JiFenDetailsBean>>> scoreList(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("page") int page);


    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("share")
    Observable<HttpRespBean<MyShareBean>> share(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal, @Field("uid") String uid, @Field("hashid") String hashid);



    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("updateUserInfo")
    Observable<HttpRespBean<Object>> updateUserInfo(
        @Field("time") String time,
        @Field("hash") String hash,
        @Field("apiId") String apiId,
        @Field("terminal") String terminal,
        @Field("uid") String uid, @Field("hashid") String hashid,
        @Field("username") String username,
            @Field("sex") String sex,
        @Field("id_num") String id_num);



}
