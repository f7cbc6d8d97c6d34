/*
 * Declares the app's REST endpoints for Retrofit: each method maps one HTTP call (path, verb and
 * parameters) to a JSON response model wrapped in an RxJava Observable. Login, profile, messaging,
 * posts and comments, pets and reminders, circles, albums, diaries, search and config all go
 * through this one contract. Callers pass the Authorization token as an argument on each call that
 * needs it; the code-request, login, password, refresh-token, forum-list, circle-type and config
 * calls take no token. Several paths are shared by methods with different parameter sets, so the
 * parameters chosen decide which filter or view the server applies.
 */
package com.seldeto.app.httptools;

import com.seldeto.app.models.AlbumCommunityHttpBean;
import com.seldeto.app.models.AlbumListHttpBean;
import com.seldeto.app.models.AlbumPicsListHttpBean;
import com.seldeto.app.models.AlbumPostListHttpBean;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseCommitHttpBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.CircleDetailHttpBean;
import com.seldeto.app.models.CircleFansListHttpBean;
import com.seldeto.app.models.CommentDetailHttpBean;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.models.ConfigsBean;
import com.seldeto.app.models.CreateCateHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.DetailShareListHttpBean;
import com.seldeto.app.models.DetailZanListHttpBean;
import com.seldeto.app.models.DiaryCateListHttpBean;
import com.seldeto.app.models.DiaryListHttpBean;
import com.seldeto.app.models.FollowCircleListBean;
import com.seldeto.app.models.ForumListBean;
import com.seldeto.app.models.HomeBannerBean;
import com.seldeto.app.models.HomeFollowReddotHttpBean;
import com.seldeto.app.models.HomePageMessageHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.models.MessageHomeBean;
import com.seldeto.app.models.MessageWechatHttpBean;
import com.seldeto.app.models.MyAlbumListBean;
import com.seldeto.app.models.MyAnswerListHttpBean;
import com.seldeto.app.models.MyCircleTopHttpBean;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.models.NewHandBaiKeHttpBean;
import com.seldeto.app.models.NewHandPetTypeHttpBean;
import com.seldeto.app.models.NotifyDetailHttpBean;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.models.PetVarHotListBean;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.models.PetsAndCircleHttpBean;
import com.seldeto.app.models.PetsQuestionListHttpBean;
import com.seldeto.app.models.PetsRemindHttpBean;
import com.seldeto.app.models.PostDetailHttpBean;
import com.seldeto.app.models.RefreshTokenHttpBean;
import com.seldeto.app.models.ReportListHttpBean;
import com.seldeto.app.models.SearchHotKeysHttpBean;
import com.seldeto.app.models.SearchHttpBean;
import com.seldeto.app.models.SendMessageBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.models.UserInfoHttpBean;
import com.seldeto.app.models.VideoInfoHttpBean;
import com.seldeto.app.models.ZanHttpBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpApis {

    /**
     * 发送登录验证码
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/mcAuthCode")
    Observable<BaseHttpBean> getCode(@Body RequestBody body);


    /**
     * 登录
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/login")
    Observable<LoginBean> postLogin(@Body RequestBody body);

    /**
     * 上传手机相关信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/equipment")
    Observable<BaseHttpBean> postPhoneInfo(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 设置密码
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/setPassword")
    Observable<BaseHttpBean> postUploadPwd(@Body RequestBody body);

    /**
     * 设置昵称、头像、简介
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/setUserInfo")
    Observable<LoginBean> postUplaodNickName(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 绑定手机号
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/bindTel")
    Observable<LoginBean> postBindPhone(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 根据系统id获取系统消息详情
     *
     * @param system_id
     * @return
     */
    @GET("/app/v2/user/systemDetail")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<NotifyDetailHttpBean> getNotifyDetail(@Query("system_id") String system_id, @Header("Authorization") String token);


    /**
     * 获取我的圈子top
     *
     * @param token
     * @return
     */
    @GET("/app/v2/circle/userCircleTop")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MyCircleTopHttpBean> getMyCircleTop(@Query("uid") int uid, @Header("Authorization") String token);


    /**
     * 获取会话列表
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/user/userMessageList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MessageHomeBean> getChatList(@Query("uid") String uid, @Query("page") int point, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 获取与某用户的聊天记录
     *
     * @param token
     * @return
     */
    @GET("/app/v2/user/userMessageInfo")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MessageWechatHttpBean> getMessageList(@Query("uid") int uid, @Query("tuid") int tuid, @Query("chatId") int chatId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 发送信息接口
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/sendMessageUser")
    Observable<SendMessageBean> postMessageChat(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 获取视频以及图片上传口令
     *
     * @return
     */
    @GET("/app/v2/video/sign")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomePageMessageHttpBean> getVideoToken(@Query("type") int type
                                                    , @Query("i") int i
                                                    , @Query("tm") long tm
                                                    , @Query("sign") String sign
                                                    , @Header("Authorization") String token);

    /**
     * 获取视频以及图片上传口令
     *
     * @return
     */
    @GET("/app/v2/video/sign")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomePageMessageHttpBean> getVideoToken(@Query("type") int type
                                                    , @Query("i") int i
                                                    , @Query("fieldId") String fieldId
                                                    , @Query("tm") long tm
                                                    , @Query("sign") String sign
                                                    , @Header("Authorization") String token);

    /**
     * 获取评论消息列表
     *
     * @param uid
     * @param type
     * @param token
     * @return
     */
    @GET("/app/v2/user/messageList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<CommentListHttpBean> getMessageList(@Query("uid") int uid, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 根据设备标识获取评论消息列表
     *
     * @param uid
     * @param type
     * @param token
     * @return
     */
    @GET("/app/v2/user/messageList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<CommentListHttpBean> getMessageListBy(@Query("equipment") String uid, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 首页数据
     */

    @GET("app/v2/home/homeApi")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeBannerBean> getHomeRecommend(@Query("uid") int uid, @Header("Authorization") String token, @Header("appInfo") String appInfo);

    /**
     * 首页关注红点
     */
    @GET("/app/v2/home/reddot")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeFollowReddotHttpBean> getFollowReddot(@Query("timestamp") long currentTimeMillis
            , @Query("userId") long uid
            , @Header("Authorization") String token);


    /**
     * 获取消息统计详情
     *
     * @param equipment
     * @param token
     * @return
     */
    @GET("/app/v2/user/messageCount")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MessageHomeBean> getMessageHomeList(@Query("equipment") String equipment, @Header("Authorization") String token);

    /**
     * 根据uid获取消息统计详情
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/user/messageCount")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MessageHomeBean> getMessageHomeListByUID(@Query("uid") String uid, @Header("Authorization") String token);


    /**
     * 首页关注接口---關注
     */
    @GET("/app/v2/home/homeRecommend")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getHomeFollowPostList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("uid") int uid, @Query("type") int type, @Header("Authorization") String token);

    /**
     * 首页关注接口---推荐
     * 请求头 token，登录uid,分页
     *
     * @param token
     * @return
     */
    @GET("/app/v2/home/homeRecommend")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getHomeRecommendPostList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("uid") long uid, @Header("Authorization") String token);


    /**
     * 首页-私信消息数
     *
     * @param token
     * @return
     */
    @GET("/app/v2/message/unread")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomePageMessageHttpBean> getMessageNum(@Query("userId") int userId, @Header("Authorization") String token);


    /**
     * 首页 - 搜索热词
     * 根据类型userId
     *
     * @param token
     * @return
     */
    @GET("/app/v2/hotkw")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<SearchHotKeysHttpBean> getSearchHotKey(@Query("userId") int userId, @Header("Authorization") String token);


    /**
     * 获取热词提示
     * 根据 kw 匹配
     *
     * @param token
     * @return
     */
    @GET("/app/v2/searchkw")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<SearchHotKeysHttpBean> getSearchKey(@Query("userId") int userId, @Query("kw") String kw, @Header("Authorization") String token);


    /**
     * 首页 - 搜索
     * 分页、搜索类型、设备标识、用户id、关键字
     *
     * @param token
     * @return
     */
    @GET("/app/v2/home/searchKeyword")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<SearchHttpBean> getSearchList(@Query("uid") int uid, @Query("equipment") String equipment, @Query("type") String type, @Query("keyword") String kw, @Query("page") int page, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 版本更新
     * 根据类型、版本、产品 id获取config
     *
     * @return
     */
    @GET("/app/v2/control/config")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<ConfigsBean> getVersionInfo(@Query("device") String device, @Query("version") String version, @Query("product") String dd);

    /**
     * 退出登录
     *
     * @param token
     * @return
     */
    @GET("/app/v2/user/logout")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseCommitHttpBean> postLoginOut(@Header("Authorization") String token);

    /**
     * 刷新token
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/refresh_token")
    Observable<RefreshTokenHttpBean> postRefreshToken(@Body RequestBody body);


    /**
     * 根据post id获取帖子的详情
     *
     * @param token
     * @return
     */
    @GET("/app/v2/post/detailsPost")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PostDetailHttpBean> getPostDetail(@Query("pid") int pid, @Query("sourceId") int sourceId, @Query("type") int type, @Query("uid") int uid, @Header("Authorization") String token);

    /**
     * 获取评论列表
     *
     * @param source
     * @param uid
     * @param sourceId
     * @param pageNo
     * @param token
     * @return
     */
    @GET("/app/v2/post/postComment")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DetailCommentListHttpBean> getDetailCommentList(@Query("type") int source, @Query("uid") int uid, @Query("pid") int sourceId, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 获取转发列表
     *
     * @param token
     * @return
     */

    @GET("/app/v2/post/forwardPostList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DetailShareListHttpBean> getDetailShareList(@Query("pid") int uid, @Query("parentId") int sourceId, @Header("Authorization") String token);


    /**
     * 获取转发列表
     *
     * @param token
     * @return
     */

    @GET("/app/v2/post/forwardPostList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DetailShareListHttpBean> getDetailShareList(@Query("pid") int uid, @Header("Authorization") String token);


    /**
     * 获取点赞列表
     *
     * @param token
     * @return
     */

    @GET("/app/v2/post/postLikeUser")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DetailZanListHttpBean> getDetailZanList(@Query("source") int uid, @Query("pid") int sourceId, @Query("sourceId") int pPageNo, @Header("Authorization") String token);


    /**
     * 帖子收藏
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/post/favoritePost")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseCommitHttpBean> getCollPost(@Query("uid") int uid, @Query("source") int source, @Query("sourceId") int sourceId, @Query("pid") int pid, @Header("Authorization") String token);


    /**
     * 删除帖子
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/post/delPost")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getDeletePost(@Query("uid") int uid, @Query("source") int source, @Query("sourceId") int sourceId, @Query("pid") int pid, @Header("Authorization") String token);


    /**
     * 删除评论
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/post/delComment")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getDeleteComment(@Query("source") int source, @Query("uid") int uid, @Query("sourceId") int sourceId, @Query("commentId") int commentId, @Query("pid") int pid, @Header("Authorization") String token);

    /**
     * 获取评论回复列表
     *
     * @param type
     * @param uid
     * @param pid
     * @param parentId
     * @param token
     * @return
     */
    @GET("/app/v2/post/postComment")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DetailCommentListHttpBean> getCommentRepliceList(@Query("type") int type, @Query("uid") int uid, @Query("pid") int pid, @Query("parentId") int parentId, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 获取评论详情
     *
     * @param uid
     * @param type
     * @param commentId
     * @param token
     * @return
     */
    @GET("/app/v2/post/postCommentInfo")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<CommentDetailHttpBean> getAnswerDetail(@Query("uid") int uid, @Query("type") int type, @Query("commentId") int commentId, @Header("Authorization") String token);


    /**
     * 帖子评论点赞
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/post/commentRecommend")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> postCommentZan(@Query("uid") int uid, @Query("source") int source, @Query("sourceId") int sourceId, @Query("commentId") int commentId, @Query("pid") int pid, @Header("Authorization") String token);


    /**
     * 帖子评论点踩
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/post/commentOppose")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> postCommentUnAgree(@Query("uid") int uid, @Query("source") int source, @Query("sourceId") int sourceId, @Query("commentId") int commentId, @Query("pid") int pid, @Header("Authorization") String token);


    /**
     * 帖子评论
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/post/commentPost")
    Observable<BaseHttpBean> postCommentPost(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 点赞取消点赞<br>
     * uid : 用户id<br>
     * type : 点赞来源类型<br>
     * type_id : 来源类别id, 即类型type对应数据id<br>
     *
     * @param uid
     * @param pid
     * @param type
     * @param type_id
     * @param token
     * @return
     */
    @GET("/app/v2/post/executeLike")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<ZanHttpBean> postZan(@Query("uid") int uid, @Query("pid") int pid, @Query("type") int type, @Query("type_id") int type_id, @Header("Authorization") String token);

    /**
     * 获取举报类型列表
     *
     * @param token
     * @return
     */
    @GET("/app/v2/post/reportTypeList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<ReportListHttpBean> getReportList(@Header("Authorization") String token);


    /**
     * 举报
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/post/report")
    Observable<BaseHttpBean> postReport(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 首页发表帖子
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/post/releasePost")
    Observable<UpLoadAlbumHttpBean> postPost(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 更新帖子是否置顶
     *
     * @param uid
     * @param isTop
     * @param pid
     * @param token
     * @return
     */
    @GET("/app/v2/post/userTop")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getPostTop(@Query("uid") int uid, @Query("isTop") int isTop, @Query("pid") int pid, @Header("Authorization") String token);


    /**
     * 获取目前关注的人列表@好友
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/user/followUserList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<AtFollowListBean> getPostFollowList(@Query("uid") int uid, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 关注用户
     *
     * @param uid
     * @param username
     * @param followUid
     * @param fusername
     * @param token
     * @return
     */
    @GET("/app/v2/user/followUser")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> postFocus(@Query("uid") int uid, @Query("username") String username, @Query("followUid") int followUid, @Query("fusername") String fusername, @Header("Authorization") String token);

    /**
     * 获取用户信息
     *
     * @param uid
     * @param seeUid
     * @param token
     * @return
     */
    @GET("/app/v2/user/userInfo")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<UserInfoHttpBean> getUserInfo(@Query("uid") int uid, @Query("seeUid") int seeUid, @Header("Authorization") String token);

    /**
     * 获取宠物类型
     *
     * @param animalId
     * @param token
     * @return
     */
    @GET("/app/v2/circle/animalType")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<NewHandPetTypeHttpBean> getAnimalType(@Query("animalId") int animalId, @Header("Authorization") String token);

    /**
     * 我的页面 --关注
     */
    @GET("/app/v2/user/userFollowAnimal")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<FollowCircleListBean> getFollowCircleList(@Query("uid") int uid, @Header("Authorization") String token);

    /**
     * 我的画册
     *
     * @param uid
     * @param showType
     * @param token
     * @return
     */
    @GET("/app/v2/user/album")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MyAlbumListBean> getAlbumList(@Query("userId") String uid, @Query("showType") String showType, @Header("Authorization") String token);

    /**
     * This is an overload of getAlbumList on the same user/album endpoint that sends only userId
     * and parses the reply as AlbumListHttpBean instead of MyAlbumListBean. A call with uid "12"
     * and token t issues GET app/v2/user/album?userId=12 with header Authorization: t. If uid is
     * null, userId is dropped and the query string is empty. Because this path has no leading
     * slash, Retrofit resolves it against the base URL's path, while the slash-prefixed paths
     * elsewhere resolve from the host root; the two match only when the base URL has no path
     * segment.
     */
    @GET("app/v2/user/album")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<AlbumListHttpBean> getAlbumList(@Query("userId") String uid, @Header("Authorization") String token);

    /**
     * 我的宠物
     *
     * @param uid
     * @param pageNo
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/pets/petsList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MyPetsListBean> getMyPetsList(@Query("uid") int uid, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 添加宠物
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/pets/addPets")
    Observable<BaseHttpBean> postAddPet(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 编辑宠物信息
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/pets/updatePets")
    Observable<BaseHttpBean> postEditPetInfo(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 删除宠物
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/pets/delPets")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getDeletePet(@Query("id") int uid, @Header("Authorization") String token);


    /**
     * 获取我的评论列表
     *
     * @param source
     * @param uid
     * @param pageNo
     * @param token
     * @return
     */
    @GET("/app/v2/post/userComment")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<MyAnswerListHttpBean> getMyAnswerList(@Query("type") int source, @Query("uid") int uid, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 获取用户的宠物和圈子
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/user/getAnimalPet")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PetsAndCircleHttpBean> getPetsAndCircle(@Query("uid") int uid, @Header("Authorization") String token);

    /**
     * 关注论坛
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/forum_follow")
    Observable<BaseHttpBean> postForumFollow(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 搜索-发现广场
     *
     * @return
     */
    @GET("/app/v2/forum/list")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<ForumListBean> getForumList();

    /**
     * 搜索-圈子详情
     *
     * @param uid
     * @param token
     * @return
     */
    @GET("/app/v2/circle/circleInfo")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<CircleDetailHttpBean> getCircleInfo(@Query("uid") int uid, @Query("animalId") int animalId, @Query("seeUid") int seeUid, @Header("Authorization") String token);

    /**
     * 圈子帖子列表
     *
     * @param uid
     * @param animalId
     * @param animalTypeId
     * @param token
     * @return
     */
    @GET("/app/v2/post/postList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getCirclePostList(@Query("uid") int uid
            , @Query("seeUid") int seeUid
            , @Query("animalId") int animalId
            , @Query("animalTypeId") int animalTypeId
            , @Query("source") int source
            , @Query("isHot") int hot
            , @Query("page") int pageNo
            , @Query("pageSize") int pageSize
            , @Header("Authorization") String token);


    /**
     * 取消关注圈子
     *
     * @param token
     * @return
     */
    @GET("/app/v2/circle/delFollowCircle")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> postDelFocusCircle(@Query("uid") int uid, @Query("animalTypeId") int animalTypeId, @Query("animalId") int animalId, @Header("Authorization") String token);

    /**
     * 关注圈子
     *
     * @param token
     * @return
     */
    @GET("/app/v2/circle/followCircle")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> postFocusCircle(@Query("uid") int uid, @Query("animalTypeId") int animalTypeId, @Query("animalId") int animalId, @Header("Authorization") String token);

    /**
     * 圈子 宠物粉丝列表
     *
     * @param uid
     * @param animalId
     * @param pageNo
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/circle/getAnimalUserList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<CircleFansListHttpBean> getCircleFansList(@Query("uid") int uid, @Query("animalId") int animalId, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 新手 百科列表
     *
     * @param animalId
     * @param pageNo
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/circle/baikePostList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<NewHandBaiKeHttpBean> getBaiKeList(@Query("animalId") int animalId, @Query("postType") int postType, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 画册 - 发布说说
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/album_news")
    Observable<UpLoadAlbumHttpBean> postAlbumPublish(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 创建画册
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/album")
    Observable<CreateCateHttpBean> postCreateAlbum(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 画册详情 - 作品
     */
    @GET("/app/v2/user/album_pics")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<AlbumPicsListHttpBean> getAlbumDetailPicsList(@Query("userId") int userId, @Query("albumId") int albumId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 画册详情 - 说说
     */
    @GET("/app/v2/user/album_news")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<AlbumPostListHttpBean> getAlbumDetailPostList(@Query("userId") int userId, @Query("currUserId") int currUserId, @Query("albumId") int albumId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 删除画册 - 作品
     */
    @DELETE("/app/v2/user/album_pics/{ids}")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getDeleteAlbumPics(@Path("ids") String ids, @Header("Authorization") String token);

    /**
     * 删除画册 - 说说
     */
    @DELETE("/app/v2/user/album_news/{ids}")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getDeleteAlbumPost(@Path("ids") String ids, @Header("Authorization") String token);

    /**
     * 画册 - 删除画册
     */
    @DELETE("/app/v2/user/album/{ids}")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<BaseHttpBean> getDeleteAlbum(@Path("ids") String ids, @Header("Authorization") String token);


    /**
     * 画册 - 画册广场
     */
    @GET("/app/v2/user/album")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<AlbumCommunityHttpBean> getAlbumCommunityList(@Query("userId") String userId, @Query("showType") String showType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 创建日记分类
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/blog/catalog/create")
    Observable<CreateCateHttpBean> postCreateDiaryCate(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 发布日记
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/user/blog/logs")
    Observable<BaseHttpBean> postDiaryPublish(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 获取日记分类
     */
    @GET("/app/v2/user/blog/catalog/list")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DiaryCateListHttpBean> getDiaryCateList(@Query("userId") String userId, @Header("Authorization") String token);


    /**
     * 获取日记列表
     */
    @GET("/app/v2/user/blog/logs")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<DiaryListHttpBean> getDiaryList(@Query("userId") int userId, @Query("catalogId") int catalogId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 粉丝列表和关注列表
     *
     * @param uid
     * @param animalId
     * @param pageNo
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/user/fansUser")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<AtFollowListBean> getFansList(@Query("uid") int uid, @Query("type") int animalId, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 视频详情页
     *
     * @return
     */
    @GET("/app/v2/video/show")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<VideoInfoHttpBean> getVideoInfo(@Query("videoId") String videoId, @Header("Authorization") String token);


    /**
     * 视频列表
     *
     * @return
     */
    @GET("/app/v2/post/userVideoList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getVideoList(@Query("uid") int uid, @Query("seeUid") int seeUid, @Query("isLength") int isLength, @Query("page") int pageNo, @Query("pageSize") int pageSize
            , @Query("animalId") int animalId
            , @Query("animalTypeId") int animalTypeId
            , @Header("Authorization") String token);


    /**
     * 创建投票
     *
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/post/voteAdd")
    Observable<BaseHttpBean> postVote(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 首页-宠物提醒列表
     *
     * @param token
     * @return
     */
    @GET("/app/v2/pets/petRemindLiet")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PetsRemindHttpBean> getPetsRemindList(@Query("uid") int uid, @Query("petsId") int petsId, @Query("animalTypeId") int animalTypeId, @Header("Authorization") String token);

    /**
     * 首页-判断是否已完成
     *
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/pets/implementRemind")
    Observable<BaseCommitHttpBean> postChangePetRemind(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 首页-添加宠物提醒
     *
     * @param token
     * @return
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/v2/pets/addPetRemind")
    Observable<BaseCommitHttpBean> postAddPetRemind(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 获取爱宠问答列表
     *
     * @param animalId
     * @param pageNo
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/post/userPostList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PetsQuestionListHttpBean> getPetQuestionsList(@Query("type") int type, @Query("animalId") int animalId, @Query("uid") int uid, @Query("page") int pageNo, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 获取圈子类型
     *
     * @return
     */
    @GET("/app/v2/circle/circleType")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PetTypeBean> getPetType();

    /**
     * 获取圈子热门宠物列表
     *
     * @param typeId
     * @param token
     * @return
     */
    @GET("/app/v2/circle/recCircleList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PetVarHotListBean> getPetVarHotList(@Query("typeId") int typeId, @Header("Authorization") String token);

    /**
     * 获取圈子宠物列表
     *
     * @param typeId
     * @param token
     * @return
     */
    @GET("/app/v2/circle/circleList")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<PetVarListBean> getPetVarList(@Query("typeId") int typeId, @Query("uid") int uid, @Header("Authorization") String token);

    /**
     * 获取我的圈子列表
     *
     * @param mUid
     * @param point
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/circle/userCirclePost")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getMyCircleBottom(@Query("uid") int mUid, @Query("pageNo") int point, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 我的收藏列表
     *
     * @param mUid
     * @param point
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/post/userFavoritePost")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getMyCollList(@Query("uid") int mUid, @Query("page") int point, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 我的足迹列表
     *
     * @param mUid
     * @param point
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/user/browse_log")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getMyHistoryList(@Query("userId") int mUid, @Query("pageNo") int point, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 我的帖子列表
     *
     * @param mUid
     * @param point
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/v2/post/userPost")
    @Headers("Content-Type:application/json;charset=utf-8")
    Observable<HomeRecommendBean> getMyPostList(@Query("uid") int mUid, @Query("seeUid") int seeUid, @Query("type") int type, @Query("page") int point, @Query("pageSize") int pageSize, @Query("recommendAdd") int recommendAdd, @Header("Authorization") String token);


}
