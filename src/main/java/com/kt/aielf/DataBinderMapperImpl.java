/*
 * Resolves data-binding layouts for this module. It turns a layout resource id plus a root view's
 * tag into the matching ViewDataBinding subclass, and turns tags or BR ids back into layout ids
 * and names. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 48, switches on it, and builds a binding only when the root tag equals the
 * expected string. getLayoutId reverses this through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All tables are static, filled once by static initialisers and then only
 * read. collectDependencies supplies mappers for three library modules.
 */
package com.kt.aielf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.databinding.ActivityAidBindingImpl;
import com.kt.aielf.databinding.ActivityCreateBindingImpl;
import com.kt.aielf.databinding.ActivityCreateDetailBindingImpl;
import com.kt.aielf.databinding.ActivityCreateListBindingImpl;
import com.kt.aielf.databinding.ActivityCreateTextBindingImpl;
import com.kt.aielf.databinding.ActivityDrawDetailBindingImpl;
import com.kt.aielf.databinding.ActivityDrawSquareDetailBindingImpl;
import com.kt.aielf.databinding.ActivityLoginBindingImpl;
import com.kt.aielf.databinding.ActivityMainBindingImpl;
import com.kt.aielf.databinding.ActivityMyDrawListBindingImpl;
import com.kt.aielf.databinding.ActivityMyVideoListBindingImpl;
import com.kt.aielf.databinding.ActivityNewVipBindingImpl;
import com.kt.aielf.databinding.ActivitySearchBindingImpl;
import com.kt.aielf.databinding.ActivitySearchResultBindingImpl;
import com.kt.aielf.databinding.ActivitySetBindingImpl;
import com.kt.aielf.databinding.ActivitySuggestionAddBindingImpl;
import com.kt.aielf.databinding.ActivitySuggestionDetailBindingImpl;
import com.kt.aielf.databinding.ActivitySuggestionListBindingImpl;
import com.kt.aielf.databinding.ActivityUserInfoBindingImpl;
import com.kt.aielf.databinding.ActivityVideoResultBindingImpl;
import com.kt.aielf.databinding.ActivityVipBindingImpl;
import com.kt.aielf.databinding.ActivityWebBindingImpl;
import com.kt.aielf.databinding.ActivityWriteOffDetailBindingImpl;
import com.kt.aielf.databinding.FragmentAidBindingImpl;
import com.kt.aielf.databinding.FragmentAidListBindingImpl;
import com.kt.aielf.databinding.FragmentChatBindingImpl;
import com.kt.aielf.databinding.FragmentCreateBindingImpl;
import com.kt.aielf.databinding.FragmentCreateHotListBindingImpl;
import com.kt.aielf.databinding.FragmentCreateListBindingImpl;
import com.kt.aielf.databinding.FragmentDrawBindingImpl;
import com.kt.aielf.databinding.FragmentDrawCreateBindingImpl;
import com.kt.aielf.databinding.FragmentDrawSquareBindingImpl;
import com.kt.aielf.databinding.FragmentDrawSquareListBindingImpl;
import com.kt.aielf.databinding.ItemAidListBindingImpl;
import com.kt.aielf.databinding.ItemCreateBindingImpl;
import com.kt.aielf.databinding.ItemCreateHotListBindingImpl;
import com.kt.aielf.databinding.ItemCreateListBindingImpl;
import com.kt.aielf.databinding.ItemCreateTagBindingImpl;
import com.kt.aielf.databinding.ItemCreateTextListBindingImpl;
import com.kt.aielf.databinding.ItemDrawCreateBindingImpl;
import com.kt.aielf.databinding.ItemDrawSquareBindingImpl;
import com.kt.aielf.databinding.ItemMyDrawBindingImpl;
import com.kt.aielf.databinding.ItemSearchCreateListBindingImpl;
import com.kt.aielf.databinding.ItemSearchHistoryBindingImpl;
import com.kt.aielf.databinding.ItemSearchHotBindingImpl;
import com.kt.aielf.databinding.ItemSuggestionListBindingImpl;
import com.kt.aielf.databinding.ItemVideoBindingImpl;
import com.kt.aielf.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so it can be queried by layout resource id, tag or BR id. Each override
 * answers only for this module's 48 layouts and returns null or 0 for anything else, and instances
 * carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as "not one of these layouts", so no real layout may use it. Activity
   * layouts take 1 to 23.
   */
  private static final int LAYOUT_ACTIVITYAID = 1;

  private static final int LAYOUT_ACTIVITYCREATE = 2;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCREATELIST = 4;

  private static final int LAYOUT_ACTIVITYCREATETEXT = 5;

  private static final int LAYOUT_ACTIVITYDRAWDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDRAWSQUAREDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYDRAWLIST = 10;

  private static final int LAYOUT_ACTIVITYMYVIDEOLIST = 11;

  private static final int LAYOUT_ACTIVITYNEWVIP = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 14;

  private static final int LAYOUT_ACTIVITYSET = 15;

  private static final int LAYOUT_ACTIVITYSUGGESTIONADD = 16;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSUGGESTIONLIST = 18;

  private static final int LAYOUT_ACTIVITYUSERINFO = 19;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 20;

  private static final int LAYOUT_ACTIVITYVIP = 21;

  private static final int LAYOUT_ACTIVITYWEB = 22;

  private static final int LAYOUT_ACTIVITYWRITEOFFDETAIL = 23;

  /**
   * Fragment layouts take the internal ids 24 to 33, continuing the activity range without gaps.
   */
  private static final int LAYOUT_FRAGMENTAID = 24;

  private static final int LAYOUT_FRAGMENTAIDLIST = 25;

  private static final int LAYOUT_FRAGMENTCHAT = 26;

  private static final int LAYOUT_FRAGMENTCREATE = 27;

  private static final int LAYOUT_FRAGMENTCREATEHOTLIST = 28;

  private static final int LAYOUT_FRAGMENTCREATELIST = 29;

  private static final int LAYOUT_FRAGMENTDRAW = 30;

  private static final int LAYOUT_FRAGMENTDRAWCREATE = 31;

  private static final int LAYOUT_FRAGMENTDRAWSQUARE = 32;

  private static final int LAYOUT_FRAGMENTDRAWSQUARELIST = 33;

  /**
   * Item layouts take 34 to 48, so the whole range stays dense and matches the lookup capacity of
   * 48.
   */
  private static final int LAYOUT_ITEMAIDLIST = 34;

  private static final int LAYOUT_ITEMCREATE = 35;

  private static final int LAYOUT_ITEMCREATEHOTLIST = 36;

  private static final int LAYOUT_ITEMCREATELIST = 37;

  private static final int LAYOUT_ITEMCREATETAG = 38;

  private static final int LAYOUT_ITEMCREATETEXTLIST = 39;

  private static final int LAYOUT_ITEMDRAWCREATE = 40;

  private static final int LAYOUT_ITEMDRAWSQUARE = 41;

  private static final int LAYOUT_ITEMMYDRAW = 42;

  private static final int LAYOUT_ITEMSEARCHCREATELIST = 43;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 44;

  private static final int LAYOUT_ITEMSEARCHHOT = 45;

  private static final int LAYOUT_ITEMSUGGESTIONLIST = 46;

  private static final int LAYOUT_ITEMVIDEO = 47;

  /**
   * A new layout needs four things: a constant after this one, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the getDataBinder switch, and a tag entry in
   * InnerLayoutIdLookup. Leaving any one out breaks the resource id to binding chain for that
   * layout.
   */
  private static final int LAYOUT_ITEMVIP = 48;

  /**
   * Keys are R.layout resource ids, which are large and sparse; values are the dense internal ids
   * above. SparseIntArray stores both as primitive ints with no boxing. The initial capacity of 48
   * equals the number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialised, so the table is full before any instance method
    // reads it. Example: R.layout.activity_aid is stored with value 1, so getDataBinder given that
    // resource id enters the LAYOUT_ACTIVITYAID case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aid, LAYOUT_ACTIVITYAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_list, LAYOUT_ACTIVITYCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_text, LAYOUT_ACTIVITYCREATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_detail, LAYOUT_ACTIVITYDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_square_detail, LAYOUT_ACTIVITYDRAWSQUAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_draw_list, LAYOUT_ACTIVITYMYDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_list, LAYOUT_ACTIVITYMYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vip, LAYOUT_ACTIVITYNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_add, LAYOUT_ACTIVITYSUGGESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_list, LAYOUT_ACTIVITYSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_detail, LAYOUT_ACTIVITYWRITEOFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aid, LAYOUT_FRAGMENTAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aid_list, LAYOUT_FRAGMENTAIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_hot_list, LAYOUT_FRAGMENTCREATEHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_list, LAYOUT_FRAGMENTCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_create, LAYOUT_FRAGMENTDRAWCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_square, LAYOUT_FRAGMENTDRAWSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_square_list, LAYOUT_FRAGMENTDRAWSQUARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aid_list, LAYOUT_ITEMAIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create, LAYOUT_ITEMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_hot_list, LAYOUT_ITEMCREATEHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_list, LAYOUT_ITEMCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_tag, LAYOUT_ITEMCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_text_list, LAYOUT_ITEMCREATETEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_create, LAYOUT_ITEMDRAWCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_square, LAYOUT_ITEMDRAWSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_draw, LAYOUT_ITEMMYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_create_list, LAYOUT_ITEMSEARCHCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_list, LAYOUT_ITEMSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    // Each internal id from 1 to 48 appears exactly once as a value here, which is why each one
    // has its own case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Builds the binding for one root view in three stages: resource id to internal id, presence of
   * a tag, then an exact tag match. A binding is constructed only when all three succeed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table, such as one belonging to a dependency module, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // On a miss the tag checks are skipped entirely and control falls to the null return, so views
    // of other modules are never inspected or rejected by this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and compared by whichever case is selected below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here with RuntimeException before any case
      // runs, so a null tag never reaches the string comparisons.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each value from 1 to 48 has a case, and the table holds only
      // those values, so any positive id lands in a case. An id added to the table without a
      // matching case would fall through to the null return.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag, return a new binding on a match,
        // otherwise throw. No case falls through to the next.
        case  LAYOUT_ACTIVITYAID: {
          // The literal is the receiver of equals, so a tag of another type simply fails to match
          // instead of causing a ClassCastException. The match must be exact, character for
          // character.
          if ("layout/activity_aid_0".equals(tag)) {
            // A new binding object is created on each call; nothing is cached, so two calls for
            // the same view produce two separate bindings.
            return new ActivityAidBindingImpl(component, view);
          }
          // A tagged root whose tag differs from the expected string is rejected. The message
          // concatenates the tag, which uses its toString.
          throw new IllegalArgumentException("The tag for activity_aid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAIL: {
          if ("layout/activity_create_detail_0".equals(tag)) {
            return new ActivityCreateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATELIST: {
          if ("layout/activity_create_list_0".equals(tag)) {
            return new ActivityCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEXT: {
          if ("layout/activity_create_text_0".equals(tag)) {
            return new ActivityCreateTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWDETAIL: {
          if ("layout/activity_draw_detail_0".equals(tag)) {
            return new ActivityDrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWSQUAREDETAIL: {
          if ("layout/activity_draw_square_detail_0".equals(tag)) {
            return new ActivityDrawSquareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_square_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, root, R.layout.activity_main) looks up 9, and
        // if the root's tag is "layout/activity_main_0" an ActivityMainBindingImpl is returned. If
        // the same root carried "layout/activity_login_0", this case would throw
        // IllegalArgumentException, because the tag must belong to the layout that was asked for.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDRAWLIST: {
          if ("layout/activity_my_draw_list_0".equals(tag)) {
            return new ActivityMyDrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_draw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEOLIST: {
          if ("layout/activity_my_video_list_0".equals(tag)) {
            return new ActivityMyVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIP: {
          if ("layout/activity_new_vip_0".equals(tag)) {
            return new ActivityNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONADD: {
          if ("layout/activity_suggestion_add_0".equals(tag)) {
            return new ActivitySuggestionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
          if ("layout/activity_suggestion_detail_0".equals(tag)) {
            return new ActivitySuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONLIST: {
          if ("layout/activity_suggestion_list_0".equals(tag)) {
            return new ActivitySuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULT: {
          if ("layout/activity_video_result_0".equals(tag)) {
            return new ActivityVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFDETAIL: {
          if ("layout/activity_write_off_detail_0".equals(tag)) {
            return new ActivityWriteOffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_off_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAID: {
          if ("layout/fragment_aid_0".equals(tag)) {
            return new FragmentAidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDLIST: {
          if ("layout/fragment_aid_list_0".equals(tag)) {
            return new FragmentAidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEHOTLIST: {
          if ("layout/fragment_create_hot_list_0".equals(tag)) {
            return new FragmentCreateHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATELIST: {
          if ("layout/fragment_create_list_0".equals(tag)) {
            return new FragmentCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAW: {
          if ("layout/fragment_draw_0".equals(tag)) {
            return new FragmentDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWCREATE: {
          if ("layout/fragment_draw_create_0".equals(tag)) {
            return new FragmentDrawCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWSQUARE: {
          if ("layout/fragment_draw_square_0".equals(tag)) {
            return new FragmentDrawSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWSQUARELIST: {
          if ("layout/fragment_draw_square_list_0".equals(tag)) {
            return new FragmentDrawSquareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_square_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIDLIST: {
          if ("layout/item_aid_list_0".equals(tag)) {
            return new ItemAidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATE: {
          if ("layout/item_create_0".equals(tag)) {
            return new ItemCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEHOTLIST: {
          if ("layout/item_create_hot_list_0".equals(tag)) {
            return new ItemCreateHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATELIST: {
          if ("layout/item_create_list_0".equals(tag)) {
            return new ItemCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATETAG: {
          if ("layout/item_create_tag_0".equals(tag)) {
            return new ItemCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATETEXTLIST: {
          if ("layout/item_create_text_list_0".equals(tag)) {
            return new ItemCreateTextListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_text_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWCREATE: {
          if ("layout/item_draw_create_0".equals(tag)) {
            return new ItemDrawCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWSQUARE: {
          if ("layout/item_draw_square_0".equals(tag)) {
            return new ItemDrawSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDRAW: {
          if ("layout/item_my_draw_0".equals(tag)) {
            return new ItemMyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCREATELIST: {
          if ("layout/item_search_create_list_0".equals(tag)) {
            return new ItemSearchCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_create_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONLIST: {
          if ("layout/item_suggestion_list_0".equals(tag)) {
            return new ItemSuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        // The last case, internal id 48, closes the range that LAYOUT_ACTIVITYAID opens at 1.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Every case either returns or throws, so only a lookup result of 0 reaches this line. Null
    // tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant that takes an array of root views rather than a single root. It checks the array and
   * the first view's tag, and on every path that does not throw it returns null without building a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes first so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws, as in the single-view method, and
      // any non-null tag leads on to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag test in getDataBinder: maps a tag string to its R.layout id, or returns 0
   * when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not initialised by a null-tag call,
    // since its table is first built when sKeys is read.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_vip_0" yields R.layout.item_vip, which INTERNAL_LAYOUT_ID_LOOKUP maps
    // to 48 when that id is passed back to getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException. 0 can serve as the not-found value because Android never assigns
    // 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its name using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, such as 5 or -1, so callers get null rather
    // than an exception. The first call here initialises InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list with new mapper instances on every call; nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below. Each entry resolves the layouts and
    // tags of one dependency module, and those lookups never reach this class's tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The binding collection adapter library provides one mapper for its core package and a
    // separate one for its RecyclerView package, so both are added.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the name array is built only when the class is first used, which is
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five consecutive ids 0 to 4 stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // convertBrIdToString(0) yields "_all" and convertBrIdToString(4) yields "vm". Because the
      // ids run from 0 to 4 with no gaps, any id outside that range yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "selectTag");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Like InnerBrLookup, it is built lazily on the first
   * read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 48 rounds up to a 64-slot table whose resize threshold at the default load
     * factor is 48. All 48 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each tag here must equal, character for character, the literal tested in the matching
      // getDataBinder case. A tag changed in only one place would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_aid_0", com.kt.aielf.R.layout.activity_aid);
      sKeys.put("layout/activity_create_0", com.kt.aielf.R.layout.activity_create);
      sKeys.put("layout/activity_create_detail_0", com.kt.aielf.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_list_0", com.kt.aielf.R.layout.activity_create_list);
      sKeys.put("layout/activity_create_text_0", com.kt.aielf.R.layout.activity_create_text);
      sKeys.put("layout/activity_draw_detail_0", com.kt.aielf.R.layout.activity_draw_detail);
      sKeys.put("layout/activity_draw_square_detail_0", com.kt.aielf.R.layout.activity_draw_square_detail);
      sKeys.put("layout/activity_login_0", com.kt.aielf.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.kt.aielf.R.layout.activity_main);
      sKeys.put("layout/activity_my_draw_list_0", com.kt.aielf.R.layout.activity_my_draw_list);
      sKeys.put("layout/activity_my_video_list_0", com.kt.aielf.R.layout.activity_my_video_list);
      sKeys.put("layout/activity_new_vip_0", com.kt.aielf.R.layout.activity_new_vip);
      sKeys.put("layout/activity_search_0", com.kt.aielf.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.kt.aielf.R.layout.activity_search_result);
      sKeys.put("layout/activity_set_0", com.kt.aielf.R.layout.activity_set);
      sKeys.put("layout/activity_suggestion_add_0", com.kt.aielf.R.layout.activity_suggestion_add);
      sKeys.put("layout/activity_suggestion_detail_0", com.kt.aielf.R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_suggestion_list_0", com.kt.aielf.R.layout.activity_suggestion_list);
      sKeys.put("layout/activity_user_info_0", com.kt.aielf.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_result_0", com.kt.aielf.R.layout.activity_video_result);
      sKeys.put("layout/activity_vip_0", com.kt.aielf.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", com.kt.aielf.R.layout.activity_web);
      sKeys.put("layout/activity_write_off_detail_0", com.kt.aielf.R.layout.activity_write_off_detail);
      sKeys.put("layout/fragment_aid_0", com.kt.aielf.R.layout.fragment_aid);
      sKeys.put("layout/fragment_aid_list_0", com.kt.aielf.R.layout.fragment_aid_list);
      sKeys.put("layout/fragment_chat_0", com.kt.aielf.R.layout.fragment_chat);
      sKeys.put("layout/fragment_create_0", com.kt.aielf.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_hot_list_0", com.kt.aielf.R.layout.fragment_create_hot_list);
      sKeys.put("layout/fragment_create_list_0", com.kt.aielf.R.layout.fragment_create_list);
      sKeys.put("layout/fragment_draw_0", com.kt.aielf.R.layout.fragment_draw);
      sKeys.put("layout/fragment_draw_create_0", com.kt.aielf.R.layout.fragment_draw_create);
      sKeys.put("layout/fragment_draw_square_0", com.kt.aielf.R.layout.fragment_draw_square);
      sKeys.put("layout/fragment_draw_square_list_0", com.kt.aielf.R.layout.fragment_draw_square_list);
      sKeys.put("layout/item_aid_list_0", com.kt.aielf.R.layout.item_aid_list);
      sKeys.put("layout/item_create_0", com.kt.aielf.R.layout.item_create);
      sKeys.put("layout/item_create_hot_list_0", com.kt.aielf.R.layout.item_create_hot_list);
      sKeys.put("layout/item_create_list_0", com.kt.aielf.R.layout.item_create_list);
      sKeys.put("layout/item_create_tag_0", com.kt.aielf.R.layout.item_create_tag);
      sKeys.put("layout/item_create_text_list_0", com.kt.aielf.R.layout.item_create_text_list);
      sKeys.put("layout/item_draw_create_0", com.kt.aielf.R.layout.item_draw_create);
      sKeys.put("layout/item_draw_square_0", com.kt.aielf.R.layout.item_draw_square);
      sKeys.put("layout/item_my_draw_0", com.kt.aielf.R.layout.item_my_draw);
      sKeys.put("layout/item_search_create_list_0", com.kt.aielf.R.layout.item_search_create_list);
      sKeys.put("layout/item_search_history_0", com.kt.aielf.R.layout.item_search_history);
      sKeys.put("layout/item_search_hot_0", com.kt.aielf.R.layout.item_search_hot);
      sKeys.put("layout/item_suggestion_list_0", com.kt.aielf.R.layout.item_suggestion_list);
      sKeys.put("layout/item_video_0", com.kt.aielf.R.layout.item_video);
      // All keys are distinct, so each put adds one entry, giving 48 entries: one per internal
      // layout id and one per key of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_vip_0", com.kt.aielf.R.layout.item_vip);
    }
  }
}
