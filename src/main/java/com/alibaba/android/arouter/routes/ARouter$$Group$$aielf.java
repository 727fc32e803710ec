package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kt.aielf.view.aid.AidActivity;
import com.kt.aielf.view.create.CreateActivity;
import com.kt.aielf.view.create.CreateDetailActivity;
import com.kt.aielf.view.create.CreateListActivity;
import com.kt.aielf.view.create.CreateTextActivity;
import com.kt.aielf.view.create.MyVideoListActivity;
import com.kt.aielf.view.create.VideoResultActivity;
import com.kt.aielf.view.draw.DrawDetailActivity;
import com.kt.aielf.view.draw.DrawSquareDetailActivity;
import com.kt.aielf.view.draw.MyDrawListActivity;
import com.kt.aielf.view.login.LoginActivity;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.search.SearchActivity;
import com.kt.aielf.view.search.SearchResultActivity;
import com.kt.aielf.view.setting.SetActivity;
import com.kt.aielf.view.setting.UserInfoActivity;
import com.kt.aielf.view.suggestion.SuggestionAddActivity;
import com.kt.aielf.view.suggestion.SuggestionDetailActivity;
import com.kt.aielf.view.suggestion.SuggestionListActivity;
import com.kt.aielf.view.vip.NewVipActivity;
import com.kt.aielf.view.vip.VipActivity;
import com.kt.aielf.view.webview.WebActivity;
import com.kt.aielf.view.writeOff.WriteOffDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's ARouter route table for the group "aielf", written for this project in the form that
 * ARouter's annotation processor would generate from the @Route annotations. */
public class ARouter$$Group$$aielf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/aielf/Aid", RouteMeta.build(RouteType.ACTIVITY, AidActivity.class, "/aielf/aid", "aielf", new HashMap<String, Integer>() {{put("summary", 8); put("headUrl", 8); put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/aielf/Create", RouteMeta.build(RouteType.ACTIVITY, CreateActivity.class, "/aielf/create", "aielf", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/aielf/CreateDetail", RouteMeta.build(RouteType.ACTIVITY, CreateDetailActivity.class, "/aielf/createdetail", "aielf", new HashMap<String, Integer>() {{put("isCreateVideo", 0); put("id", 8); put("title", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/aielf/CreateList", RouteMeta.build(RouteType.ACTIVITY, CreateListActivity.class, "/aielf/createlist", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/CreateText", RouteMeta.build(RouteType.ACTIVITY, CreateTextActivity.class, "/aielf/createtext", "aielf", new HashMap<String, Integer>() {{put("isCreateVideo", 0); put("time", 8); put("id", 8); put("title", 8); put("content", 8); put("tags", 8); }}, -1, -2147483648));
    atlas.put("/aielf/DrawDetail", RouteMeta.build(RouteType.ACTIVITY, DrawDetailActivity.class, "/aielf/drawdetail", "aielf", new HashMap<String, Integer>() {{put("contentUrl", 8); put("size", 3); }}, -1, -2147483648));
    atlas.put("/aielf/DrawSquareDetail", RouteMeta.build(RouteType.ACTIVITY, DrawSquareDetailActivity.class, "/aielf/drawsquaredetail", "aielf", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/aielf/MyDrawList", RouteMeta.build(RouteType.ACTIVITY, MyDrawListActivity.class, "/aielf/mydrawlist", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/MyVideoList", RouteMeta.build(RouteType.ACTIVITY, MyVideoListActivity.class, "/aielf/myvideolist", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/NewVip", RouteMeta.build(RouteType.ACTIVITY, NewVipActivity.class, "/aielf/newvip", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/SET", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/aielf/set", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/Search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/aielf/search", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/SearchResult", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/aielf/searchresult", "aielf", new HashMap<String, Integer>() {{put("key", 8); }}, -1, -2147483648));
    atlas.put("/aielf/Suggestion", RouteMeta.build(RouteType.ACTIVITY, SuggestionAddActivity.class, "/aielf/suggestion", "aielf", new HashMap<String, Integer>() {{put("fromType", 3); put("isShowSuggestionRedPoint", 0); }}, -1, -2147483648));
    atlas.put("/aielf/SuggestionDetail", RouteMeta.build(RouteType.ACTIVITY, SuggestionDetailActivity.class, "/aielf/suggestiondetail", "aielf", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    atlas.put("/aielf/SuggestionList", RouteMeta.build(RouteType.ACTIVITY, SuggestionListActivity.class, "/aielf/suggestionlist", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/UserInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/aielf/userinfo", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/VideoResult", RouteMeta.build(RouteType.ACTIVITY, VideoResultActivity.class, "/aielf/videoresult", "aielf", new HashMap<String, Integer>() {{put("videoUrl", 8); put("fromType", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/aielf/Vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/aielf/vip", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/WEB", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/aielf/web", "aielf", new HashMap<String, Integer>() {{put("title", 8); put("type", 3); put("url", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/aielf/WriteOffDetail", RouteMeta.build(RouteType.ACTIVITY, WriteOffDetailActivity.class, "/aielf/writeoffdetail", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/aielf/login", "aielf", null, -1, -2147483648));
    atlas.put("/aielf/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/aielf/main", "aielf", null, -1, -2147483648));
  }
}
