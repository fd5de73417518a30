/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views. A
 * layout resource id is first turned into a dense local id from 1 to 81. That local id picks one
 * of two switch methods in blocks of 50, and the chosen case checks the root view's tag string
 * before constructing the matching binding. Two reverse tables turn a tag back into a layout
 * resource id and a numeric binding property id into its name; both are filled lazily through
 * nested holder classes. Two further mappers are returned as dependencies for the data binding
 * library to consult.
 */
package com.brabenia.associationassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.databinding.ActivityAssociationMemberDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityCommentActionBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityCommentDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityFavortiesHistroyBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityGuideLineBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityMainTrBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityMemberInfoEditBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityModifyPasswordBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ActivitySendMessageBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityThirdPlatformStatusBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultv1BindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemImagesBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemImagesv1BindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemScenicspotBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemVideosBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentListviewBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinItemAttentionDefaultBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinItemAttentionVideosBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinToolbarBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindingFragmentListViewRefreshBindingImpl;
import com.brabenia.associationassistant.databinding.FootviewRecyclerBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentPersoncenterBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentSellerHomeBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentTownsSortBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentVisitLineBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderAttentionDetailBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderCommentDetailBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderConveniencesBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderHotCommentTextviewBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderHotv1fragmentHssBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderSellerHomeBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsClaimtBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsFilterBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsSortBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTrovalHomeBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleCommentv2BindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleDatabindingBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleDraftsBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditAddBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditHeaderBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditImageBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditTextBindingImpl;
import com.brabenia.associationassistant.databinding.ItemAssociationBindingImpl;
import com.brabenia.associationassistant.databinding.ItemCelebrityDatabindingBindingImpl;
import com.brabenia.associationassistant.databinding.ItemCommentBindingImpl;
import com.brabenia.associationassistant.databinding.ItemCommentDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationBindingImpl;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationHssBindingImpl;
import com.brabenia.associationassistant.databinding.ItemFavoriteArticleBindingImpl;
import com.brabenia.associationassistant.databinding.ItemFavoriteAssociationBindingImpl;
import com.brabenia.associationassistant.databinding.ItemFavoriteVideoBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeAdsBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeDefaultv1BindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeDefaultv2BindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeHotelBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeReportBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeScenicBindingImpl;
import com.brabenia.associationassistant.databinding.ItemLatitudelongitudeBindingImpl;
import com.brabenia.associationassistant.databinding.ItemMessageBindingImpl;
import com.brabenia.associationassistant.databinding.ItemPhotoBindingImpl;
import com.brabenia.associationassistant.databinding.ItemPhotoViewBindingImpl;
import com.brabenia.associationassistant.databinding.ItemProcurementBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDbBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBusinessBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHeaderBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHotelBindingImpl;
import com.brabenia.associationassistant.databinding.ItemSearchResultBindingImpl;
import com.brabenia.associationassistant.databinding.ItemTownsBindingImpl;
import com.brabenia.associationassistant.databinding.ItemTownsClaimBindingImpl;
import com.brabenia.associationassistant.databinding.ItemTownsSortBindingImpl;
import com.brabenia.associationassistant.databinding.ItemVisitlinBindingImpl;
import com.brabenia.associationassistant.databinding.SxFragmentPersoncenterBindingImpl;
import com.brabenia.associationassistant.databinding.SxMineAssFragmentPersoncenterBindingImpl;
import com.brabenia.associationassistant.databinding.SxViewHeaderMineBindingImpl;
import com.brabenia.associationassistant.databinding.ToolbarDatabindingBindingImpl;
import com.brabenia.associationassistant.databinding.ViewPuzzle1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is filled once, during class initialisation, so instances carry
 * no state of their own and any number of them behave alike. A layout is handled only if it
 * appears in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * internal method for its block, and a tag entry in InnerLayoutIdLookup. Leaving out any one of
 * these makes the lookups disagree about that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as an unknown layout, so no constant may ever be 0. The ids must also
   * stay dense and ascending, because (id - 1) / 50 chooses which switch method handles them.
   */
  private static final int LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTACTION = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFAVORTIESHISTROY = 4;

  private static final int LAYOUT_ACTIVITYGUIDELINE = 5;

  private static final int LAYOUT_ACTIVITYMAINTR = 6;

  private static final int LAYOUT_ACTIVITYMEMBERINFOEDIT = 7;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYSCENICDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 10;

  private static final int LAYOUT_ACTIVITYTHIRDPLATFORMSTATUS = 11;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULT = 12;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULTV1 = 13;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGES = 14;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGESV1 = 15;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMSCENICSPOT = 16;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMVIDEOS = 17;

  private static final int LAYOUT_DATABINDINFRAGMENTLISTVIEW = 18;

  private static final int LAYOUT_DATABINDINITEMATTENTIONDEFAULT = 19;

  private static final int LAYOUT_DATABINDINITEMATTENTIONVIDEOS = 20;

  private static final int LAYOUT_DATABINDINTOOLBAR = 21;

  private static final int LAYOUT_DATABINDINGFRAGMENTLISTVIEWREFRESH = 22;

  private static final int LAYOUT_FOOTVIEWRECYCLER = 23;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 24;

  private static final int LAYOUT_FRAGMENTSELLERHOME = 25;

  private static final int LAYOUT_FRAGMENTTOWNSSORT = 26;

  private static final int LAYOUT_FRAGMENTVISITLINE = 27;

  private static final int LAYOUT_HEADERATTENTIONDETAIL = 28;

  private static final int LAYOUT_HEADERCOMMENTDETAIL = 29;

  private static final int LAYOUT_HEADERCONVENIENCES = 30;

  private static final int LAYOUT_HEADERHOTCOMMENTTEXTVIEW = 31;

  private static final int LAYOUT_HEADERHOTV1FRAGMENTHSS = 32;

  private static final int LAYOUT_HEADERSCENICDETAIL = 33;

  private static final int LAYOUT_HEADERSELLERHOME = 34;

  private static final int LAYOUT_HEADERTOWNSCLAIMT = 35;

  private static final int LAYOUT_HEADERTOWNSFILTER = 36;

  private static final int LAYOUT_HEADERTOWNSSORT = 37;

  private static final int LAYOUT_HEADERTROVALHOME = 38;

  private static final int LAYOUT_ITEMARTICLECOMMENT = 39;

  private static final int LAYOUT_ITEMARTICLECOMMENTV2 = 40;

  private static final int LAYOUT_ITEMARTICLEDATABINDING = 41;

  private static final int LAYOUT_ITEMARTICLEDRAFTS = 42;

  private static final int LAYOUT_ITEMARTICLEEDITADD = 43;

  private static final int LAYOUT_ITEMARTICLEEDITHEADER = 44;

  private static final int LAYOUT_ITEMARTICLEEDITIMAGE = 45;

  private static final int LAYOUT_ITEMARTICLEEDITTEXT = 46;

  private static final int LAYOUT_ITEMASSOCIATION = 47;

  private static final int LAYOUT_ITEMCELEBRITYDATABINDING = 48;

  private static final int LAYOUT_ITEMCOMMENT = 49;

  /**
   * 50 is the last id of block 0, since (50 - 1) / 50 = 0, so this layout's case must stay in
   * internalGetViewDataBinding0. If a constant moved across this boundary without its case moving
   * with it, the switch would find no label and the lookup would end in null.
   */
  private static final int LAYOUT_ITEMCOMMENTDETAIL = 50;

  /**
   * 51 opens block 1, since (51 - 1) / 50 = 1. This constant and every later one up to 81 are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDATABINDINGASSOCIATION = 51;

  private static final int LAYOUT_ITEMDATABINDINGASSOCIATIONHSS = 52;

  private static final int LAYOUT_ITEMFAVORITEARTICLE = 53;

  private static final int LAYOUT_ITEMFAVORITEASSOCIATION = 54;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 55;

  private static final int LAYOUT_ITEMHOMEADS = 56;

  private static final int LAYOUT_ITEMHOMEDEFAULTV1 = 57;

  private static final int LAYOUT_ITEMHOMEDEFAULTV2 = 58;

  private static final int LAYOUT_ITEMHOMEHOTEL = 59;

  private static final int LAYOUT_ITEMHOMEREPORT = 60;

  private static final int LAYOUT_ITEMHOMESCENIC = 61;

  private static final int LAYOUT_ITEMLATITUDELONGITUDE = 62;

  private static final int LAYOUT_ITEMMESSAGE = 63;

  private static final int LAYOUT_ITEMPHOTO = 64;

  private static final int LAYOUT_ITEMPHOTOVIEW = 65;

  private static final int LAYOUT_ITEMPROCUREMENT = 66;

  private static final int LAYOUT_ITEMSCENICDB = 67;

  private static final int LAYOUT_ITEMSCENICDETAIL = 68;

  private static final int LAYOUT_ITEMSCENICDETAILBUSINESS = 69;

  private static final int LAYOUT_ITEMSCENICDETAILHEADER = 70;

  private static final int LAYOUT_ITEMSCENICDETAILHOTEL = 71;

  private static final int LAYOUT_ITEMSEARCHRESULT = 72;

  private static final int LAYOUT_ITEMTOWNS = 73;

  private static final int LAYOUT_ITEMTOWNSCLAIM = 74;

  private static final int LAYOUT_ITEMTOWNSSORT = 75;

  private static final int LAYOUT_ITEMVISITLIN = 76;

  private static final int LAYOUT_SXFRAGMENTPERSONCENTER = 77;

  private static final int LAYOUT_SXMINEASSFRAGMENTPERSONCENTER = 78;

  private static final int LAYOUT_SXVIEWHEADERMINE = 79;

  private static final int LAYOUT_TOOLBARDATABINDING = 80;

  /**
   * 81 is the highest id and matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * new layout numbered 82 to 100 would still map to block 1 and would need a case there. One
   * numbered 101 or more would give block 2, which getDataBinder's switch has no case for, so that
   * layout would get null.
   */
  private static final int LAYOUT_VIEWPUZZLE1 = 81;

  /**
   * Keyed by the R.layout resource id and valued by the dense local id above; the switch
   * statements test only the dense ids. SparseIntArray keeps its int keys sorted, finds them by
   * binary search and stores them without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs one layout resource with its local id. The order of the puts does not matter
    // to the SparseIntArray, but a resource put twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_association_member_detail, LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_action, LAYOUT_ACTIVITYCOMMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorties_histroy, LAYOUT_ACTIVITYFAVORTIESHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_line, LAYOUT_ACTIVITYGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tr, LAYOUT_ACTIVITYMAINTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_edit, LAYOUT_ACTIVITYMEMBERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_detail, LAYOUT_ACTIVITYSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message, LAYOUT_ACTIVITYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_platform_status, LAYOUT_ACTIVITYTHIRDPLATFORMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_default, LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_defaultv1, LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_images, LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_imagesv1, LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGESV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_scenicspot, LAYOUT_DATABINDINFRAGMENTHOTITEMSCENICSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_videos, LAYOUT_DATABINDINFRAGMENTHOTITEMVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_listview, LAYOUT_DATABINDINFRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_item_attention_default, LAYOUT_DATABINDINITEMATTENTIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_item_attention_videos, LAYOUT_DATABINDINITEMATTENTIONVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_toolbar, LAYOUT_DATABINDINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databinding_fragment_list_view_refresh, LAYOUT_DATABINDINGFRAGMENTLISTVIEWREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footview_recycler, LAYOUT_FOOTVIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personcenter, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_home, LAYOUT_FRAGMENTSELLERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_towns_sort, LAYOUT_FRAGMENTTOWNSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_line, LAYOUT_FRAGMENTVISITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_attention_detail, LAYOUT_HEADERATTENTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_comment_detail, LAYOUT_HEADERCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_conveniences, LAYOUT_HEADERCONVENIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hot_comment_textview, LAYOUT_HEADERHOTCOMMENTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hotv1fragment_hss, LAYOUT_HEADERHOTV1FRAGMENTHSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_scenic_detail, LAYOUT_HEADERSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_seller_home, LAYOUT_HEADERSELLERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_towns_claimt, LAYOUT_HEADERTOWNSCLAIMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_towns_filter, LAYOUT_HEADERTOWNSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_towns_sort, LAYOUT_HEADERTOWNSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_troval_home, LAYOUT_HEADERTROVALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_comment, LAYOUT_ITEMARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_commentv2, LAYOUT_ITEMARTICLECOMMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_databinding, LAYOUT_ITEMARTICLEDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_drafts, LAYOUT_ITEMARTICLEDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_add, LAYOUT_ITEMARTICLEEDITADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_header, LAYOUT_ITEMARTICLEEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_image, LAYOUT_ITEMARTICLEEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_text, LAYOUT_ITEMARTICLEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_association, LAYOUT_ITEMASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celebrity_databinding, LAYOUT_ITEMCELEBRITYDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_detail, LAYOUT_ITEMCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_databinding_association, LAYOUT_ITEMDATABINDINGASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_databinding_association_hss, LAYOUT_ITEMDATABINDINGASSOCIATIONHSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_article, LAYOUT_ITEMFAVORITEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_association, LAYOUT_ITEMFAVORITEASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ads, LAYOUT_ITEMHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_defaultv1, LAYOUT_ITEMHOMEDEFAULTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_defaultv2, LAYOUT_ITEMHOMEDEFAULTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hotel, LAYOUT_ITEMHOMEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_report, LAYOUT_ITEMHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_scenic, LAYOUT_ITEMHOMESCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latitudelongitude, LAYOUT_ITEMLATITUDELONGITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_view, LAYOUT_ITEMPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procurement, LAYOUT_ITEMPROCUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_db, LAYOUT_ITEMSCENICDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail, LAYOUT_ITEMSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_business, LAYOUT_ITEMSCENICDETAILBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_header, LAYOUT_ITEMSCENICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_hotel, LAYOUT_ITEMSCENICDETAILHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_towns, LAYOUT_ITEMTOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_towns_claim, LAYOUT_ITEMTOWNSCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_towns_sort, LAYOUT_ITEMTOWNSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitlin, LAYOUT_ITEMVISITLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sx_fragment_personcenter, LAYOUT_SXFRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sx_mine_ass_fragment_personcenter, LAYOUT_SXMINEASSFRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sx_view_header_mine, LAYOUT_SXVIEWHEADERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_databinding, LAYOUT_TOOLBARDATABINDING);
    // After this block the table is only read, by both getDataBinder overloads. In the shown code
    // nothing writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_puzzle_1, LAYOUT_VIEWPUZZLE1);
  }

  /**
   * Turns the root view of an inflated layout into its binding object. A layout this table does
   * not know returns null without the tag ever being read. A known layout whose view has no tag,
   * or a tag for a different layout, throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_home_ads gives 56, while a resource id that was never put in the
    // static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout was not found, so the tag is read only for layouts this class knows.
    // An unknown layout with an untagged view therefore gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // This is the first point where the view is touched, so for a known layout it must be
      // non-null. The tag is read once here and passed down, so the block choice and the case
      // check work on the same value.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against its expected string.
      // This is reported as a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids 1 to 50 into block 0 and ids 51 to 81 into block 1. Worked example: id 1
      // gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 81 gives 80 /
      // 50 = 1. Integer division truncates, so the boundaries fall exactly at these values.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers ids 1 through 50, from LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL to
        // LAYOUT_ITEMCOMMENTDETAIL. The helper's result, whether a binding or null, is returned
        // unchanged.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 through 81, from LAYOUT_ITEMDATABINDINGASSOCIATION to
        // LAYOUT_VIEWPUZZLE1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a block number that has no case in the switch above.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string and builds one binding
   * class from the given component and view. Any other tag, including a tag object that is not a
   * String, ends in an IllegalArgumentException that quotes the tag received. The caller has
   * already ruled out a null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, not resource ids. This switch therefore works
    // only with ids already translated through INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
      // Case order follows the numeric ids but does not change the result, because a switch on an
      // int goes straight to the matching label.
      case  LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL: {
        // The string literal is the receiver of equals, so the check works for any tag object. A
        // String must match character for character, and any other type is simply unequal. Every
        // expected tag in this class has the form layout/, then the layout name, then _0, and only
        // that exact form is accepted.
        if ("layout/activity_association_member_detail_0".equals(tag)) {
          return new ActivityAssociationMemberDetailBindingImpl(component, view);
        }
        // Unlike the missing-tag case, this throws IllegalArgumentException and appends the
        // received tag. A view that was inflated from another layout therefore shows its own tag
        // in the message, for example Received: layout/activity_comment_action_0.
        throw new IllegalArgumentException("The tag for activity_association_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTACTION: {
        if ("layout/activity_comment_action_0".equals(tag)) {
          return new ActivityCommentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORTIESHISTROY: {
        if ("layout/activity_favorties_histroy_0".equals(tag)) {
          return new ActivityFavortiesHistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorties_histroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDELINE: {
        if ("layout/activity_guide_line_0".equals(tag)) {
          return new ActivityGuideLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTR: {
        if ("layout/activity_main_tr_0".equals(tag)) {
          return new ActivityMainTrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINFOEDIT: {
        if ("layout/activity_member_info_edit_0".equals(tag)) {
          return new ActivityMemberInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENICDETAIL: {
        if ("layout/activity_scenic_detail_0".equals(tag)) {
          return new ActivityScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMESSAGE: {
        if ("layout/activity_send_message_0".equals(tag)) {
          return new ActivitySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDPLATFORMSTATUS: {
        if ("layout/activity_third_platform_status_0".equals(tag)) {
          return new ActivityThirdPlatformStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_platform_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULT: {
        if ("layout/databindin_fragment_hot_item_default_0".equals(tag)) {
          return new DatabindinFragmentHotItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_default is invalid. Received: " + tag);
      }
      // Tags are compared whole, not by prefix. The v1 variant and the plain default layout never
      // match each other, even though one name extends the other.
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULTV1: {
        if ("layout/databindin_fragment_hot_item_defaultv1_0".equals(tag)) {
          return new DatabindinFragmentHotItemDefaultv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_defaultv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGES: {
        if ("layout/databindin_fragment_hot_item_images_0".equals(tag)) {
          return new DatabindinFragmentHotItemImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_images is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGESV1: {
        if ("layout/databindin_fragment_hot_item_imagesv1_0".equals(tag)) {
          return new DatabindinFragmentHotItemImagesv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_imagesv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMSCENICSPOT: {
        if ("layout/databindin_fragment_hot_item_scenicspot_0".equals(tag)) {
          return new DatabindinFragmentHotItemScenicspotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_scenicspot is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMVIDEOS: {
        if ("layout/databindin_fragment_hot_item_videos_0".equals(tag)) {
          return new DatabindinFragmentHotItemVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTLISTVIEW: {
        if ("layout/databindin_fragment_listview_0".equals(tag)) {
          return new DatabindinFragmentListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINITEMATTENTIONDEFAULT: {
        if ("layout/databindin_item_attention_default_0".equals(tag)) {
          return new DatabindinItemAttentionDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_item_attention_default is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINITEMATTENTIONVIDEOS: {
        if ("layout/databindin_item_attention_videos_0".equals(tag)) {
          return new DatabindinItemAttentionVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_item_attention_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINTOOLBAR: {
        if ("layout/databindin_toolbar_0".equals(tag)) {
          return new DatabindinToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINGFRAGMENTLISTVIEWREFRESH: {
        if ("layout/databinding_fragment_list_view_refresh_0".equals(tag)) {
          return new DatabindingFragmentListViewRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databinding_fragment_list_view_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTVIEWRECYCLER: {
        if ("layout/footview_recycler_0".equals(tag)) {
          return new FootviewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footview_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONCENTER: {
        if ("layout/fragment_personcenter_0".equals(tag)) {
          return new FragmentPersoncenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLERHOME: {
        if ("layout/fragment_seller_home_0".equals(tag)) {
          return new FragmentSellerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOWNSSORT: {
        if ("layout/fragment_towns_sort_0".equals(tag)) {
          return new FragmentTownsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_towns_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITLINE: {
        if ("layout/fragment_visit_line_0".equals(tag)) {
          return new FragmentVisitLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_line is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERATTENTIONDETAIL: {
        if ("layout/header_attention_detail_0".equals(tag)) {
          return new HeaderAttentionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_attention_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCOMMENTDETAIL: {
        if ("layout/header_comment_detail_0".equals(tag)) {
          return new HeaderCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCONVENIENCES: {
        if ("layout/header_conveniences_0".equals(tag)) {
          return new HeaderConveniencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_conveniences is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOTCOMMENTTEXTVIEW: {
        if ("layout/header_hot_comment_textview_0".equals(tag)) {
          return new HeaderHotCommentTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hot_comment_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOTV1FRAGMENTHSS: {
        if ("layout/header_hotv1fragment_hss_0".equals(tag)) {
          return new HeaderHotv1fragmentHssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hotv1fragment_hss is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSCENICDETAIL: {
        if ("layout/header_scenic_detail_0".equals(tag)) {
          return new HeaderScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSELLERHOME: {
        if ("layout/header_seller_home_0".equals(tag)) {
          return new HeaderSellerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_seller_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOWNSCLAIMT: {
        if ("layout/header_towns_claimt_0".equals(tag)) {
          return new HeaderTownsClaimtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_towns_claimt is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOWNSFILTER: {
        if ("layout/header_towns_filter_0".equals(tag)) {
          return new HeaderTownsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_towns_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOWNSSORT: {
        if ("layout/header_towns_sort_0".equals(tag)) {
          return new HeaderTownsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_towns_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTROVALHOME: {
        if ("layout/header_troval_home_0".equals(tag)) {
          return new HeaderTrovalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_troval_home is invalid. Received: " + tag);
      }
      // Ids from 39 upward are item layouts but stay in this method because they are still at or
      // below 50. The split between the two methods is by number only, not by the kind of layout.
      case  LAYOUT_ITEMARTICLECOMMENT: {
        if ("layout/item_article_comment_0".equals(tag)) {
          return new ItemArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECOMMENTV2: {
        if ("layout/item_article_commentv2_0".equals(tag)) {
          return new ItemArticleCommentv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_commentv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDATABINDING: {
        if ("layout/item_article_databinding_0".equals(tag)) {
          return new ItemArticleDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDRAFTS: {
        if ("layout/item_article_drafts_0".equals(tag)) {
          return new ItemArticleDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITADD: {
        if ("layout/item_article_edit_add_0".equals(tag)) {
          return new ItemArticleEditAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITHEADER: {
        if ("layout/item_article_edit_header_0".equals(tag)) {
          return new ItemArticleEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITIMAGE: {
        if ("layout/item_article_edit_image_0".equals(tag)) {
          return new ItemArticleEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITTEXT: {
        if ("layout/item_article_edit_text_0".equals(tag)) {
          return new ItemArticleEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSOCIATION: {
        if ("layout/item_association_0".equals(tag)) {
          return new ItemAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_association is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCELEBRITYDATABINDING: {
        if ("layout/item_celebrity_databinding_0".equals(tag)) {
          return new ItemCelebrityDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_celebrity_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50; the next id, 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_ITEMCOMMENTDETAIL: {
        if ("layout/item_comment_detail_0".equals(tag)) {
          return new ItemCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case here. Each current constant in that
    // range has a case, so every known id returns or throws before this line.
    return null;
  }

  /**
   * Handles local ids 51 to 81 with the same pattern as internalGetViewDataBinding0. Each case
   * checks one exact tag, builds a new binding on a match, and otherwise throws an
   * IllegalArgumentException naming the layout and the received tag.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first in this block; (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_ITEMDATABINDINGASSOCIATION: {
        if ("layout/item_databinding_association_0".equals(tag)) {
          return new ItemDatabindingAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_databinding_association is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATABINDINGASSOCIATIONHSS: {
        if ("layout/item_databinding_association_hss_0".equals(tag)) {
          return new ItemDatabindingAssociationHssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_databinding_association_hss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEARTICLE: {
        if ("layout/item_favorite_article_0".equals(tag)) {
          return new ItemFavoriteArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEASSOCIATION: {
        if ("layout/item_favorite_association_0".equals(tag)) {
          return new ItemFavoriteAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_association is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEVIDEO: {
        if ("layout/item_favorite_video_0".equals(tag)) {
          return new ItemFavoriteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder with R.layout.item_home_ads finds local id 56 and computes (56
      // - 1) / 50 = 1, which calls this method. If the view's tag is layout/item_home_ads_0, this
      // case returns a new ItemHomeAdsBindingImpl. A tag of layout/item_home_hotel_0 instead
      // throws here.
      case  LAYOUT_ITEMHOMEADS: {
        if ("layout/item_home_ads_0".equals(tag)) {
          return new ItemHomeAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEFAULTV1: {
        if ("layout/item_home_defaultv1_0".equals(tag)) {
          return new ItemHomeDefaultv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_defaultv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEFAULTV2: {
        if ("layout/item_home_defaultv2_0".equals(tag)) {
          return new ItemHomeDefaultv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_defaultv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTEL: {
        if ("layout/item_home_hotel_0".equals(tag)) {
          return new ItemHomeHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREPORT: {
        if ("layout/item_home_report_0".equals(tag)) {
          return new ItemHomeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESCENIC: {
        if ("layout/item_home_scenic_0".equals(tag)) {
          return new ItemHomeScenicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_scenic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLATITUDELONGITUDE: {
        if ("layout/item_latitudelongitude_0".equals(tag)) {
          return new ItemLatitudelongitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_latitudelongitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOVIEW: {
        if ("layout/item_photo_view_0".equals(tag)) {
          return new ItemPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCUREMENT: {
        if ("layout/item_procurement_0".equals(tag)) {
          return new ItemProcurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procurement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDB: {
        if ("layout/item_scenic_db_0".equals(tag)) {
          return new ItemScenicDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_db is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAIL: {
        if ("layout/item_scenic_detail_0".equals(tag)) {
          return new ItemScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILBUSINESS: {
        if ("layout/item_scenic_detail_business_0".equals(tag)) {
          return new ItemScenicDetailBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILHEADER: {
        if ("layout/item_scenic_detail_header_0".equals(tag)) {
          return new ItemScenicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILHOTEL: {
        if ("layout/item_scenic_detail_hotel_0".equals(tag)) {
          return new ItemScenicDetailHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOWNS: {
        if ("layout/item_towns_0".equals(tag)) {
          return new ItemTownsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_towns is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOWNSCLAIM: {
        if ("layout/item_towns_claim_0".equals(tag)) {
          return new ItemTownsClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_towns_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOWNSSORT: {
        if ("layout/item_towns_sort_0".equals(tag)) {
          return new ItemTownsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_towns_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITLIN: {
        if ("layout/item_visitlin_0".equals(tag)) {
          return new ItemVisitlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitlin is invalid. Received: " + tag);
      }
      case  LAYOUT_SXFRAGMENTPERSONCENTER: {
        if ("layout/sx_fragment_personcenter_0".equals(tag)) {
          return new SxFragmentPersoncenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sx_fragment_personcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_SXMINEASSFRAGMENTPERSONCENTER: {
        if ("layout/sx_mine_ass_fragment_personcenter_0".equals(tag)) {
          return new SxMineAssFragmentPersoncenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sx_mine_ass_fragment_personcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_SXVIEWHEADERMINE: {
        if ("layout/sx_view_header_mine_0".equals(tag)) {
          return new SxViewHeaderMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sx_view_header_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDATABINDING: {
        if ("layout/toolbar_databinding_0".equals(tag)) {
          return new ToolbarDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_databinding is invalid. Received: " + tag);
      }
      // Id 81, the last constant. The layout name already ends in _1 and the tag still appends _0,
      // so the expected string is layout/view_puzzle_1_0. The string layout/view_puzzle_1 on its
      // own is rejected.
      case  LAYOUT_VIEWPUZZLE1: {
        if ("layout/view_puzzle_1_0".equals(tag)) {
          return new ViewPuzzle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puzzle_1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in block 1 that has no case here. Each of ids 51 to 81 has one, so
    // known layouts return or throw before this line.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views, passed in as an array. It
   * translates the layout id and checks for a tag the same way as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees that views[0] below is
    // within range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 marks a layout this mapper does not know,
    // and then no view is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected here; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, an untagged first view of a known layout is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Returned whenever no binding is built on the paths above, including a null or empty array
    // and an unknown layout.
    return null;
  }

  /**
   * Does the reverse of the tag checks: turns a root view's tag string into the R.layout resource
   * id it belongs to. Worked example: layout/item_towns_0 gives R.layout.item_towns. Either
   * layout/item_towns without the _0 suffix, or any string not listed, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map. 0 is this method's not-found value for null
    // and unknown tags alike.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the 81-entry map is built on
    // the first call here and not when this class loads. Java runs that initialisation only once,
    // even if several threads arrive at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before it is unboxed, because unboxing a missing entry
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a numeric binding property id: for example, 3 gives model and 26
   * gives position. Ids outside 0 to 28 are not in the table; SparseArray.get then returns null,
   * which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is initialised only on its first use, which happens
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding library is to consult besides this one: the one in
   * androidx.databinding.library.baseAdapters and the one in cn.bingoogolapple.photopicker. Each
   * call creates new mapper instances and a fresh ArrayList, and nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id names used by convertBrIdToString. As a nested static class it is loaded
   * and filled only when first referenced, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the ids. The keys put below run from 0 to 28 with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // In the data binding library, id 0, named _all, stands for every property of an object at
      // once rather than one named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "date");
      sKeys.put(5, "coverPicture");
      sKeys.put(6, "data");
      sKeys.put(7, "activity");
      sKeys.put(8, "activty");
      sKeys.put(9, "title");
      sKeys.put(10, "content");
      sKeys.put(11, "showAdd");
      sKeys.put(12, "holders");
      sKeys.put(13, "releaseId");
      sKeys.put(14, "contentType");
      sKeys.put(15, "dataBean");
      sKeys.put(16, "adapter");
      sKeys.put(17, "datamodel");
      sKeys.put(18, "message");
      sKeys.put(19, "list");
      sKeys.put(20, "modelComment");
      sKeys.put(21, "str");
      sKeys.put(22, "fragment");
      sKeys.put(23, "handlers");
      sKeys.put(24, "name");
      sKeys.put(25, "articleBean");
      sKeys.put(26, "position");
      sKeys.put(27, "descript");
      sKeys.put(28, "articel");
    }
  }

  /**
   * Holds getLayoutId's map from tag string to resource id and, like InnerBrLookup, is built on
   * first access. Its keys must match, character for character, the tag literals tested in the two
   * internal switch methods. If a tag were accepted there but missing here, or the reverse,
   * getLayoutId and getDataBinder would disagree about that view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Worked numbers: HashMap rounds the initial capacity of 81 up to a table of 128. With the
     * default load factor of 0.75 it resizes only after 96 entries, so the 81 puts below never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is the same tag string that the matching case checks. Each value is the resource
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so the chain from tag to resource id
      // to local id to binding class closes for every layout listed.
      sKeys.put("layout/activity_association_member_detail_0", R.layout.activity_association_member_detail);
      sKeys.put("layout/activity_comment_action_0", R.layout.activity_comment_action);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_favorties_histroy_0", R.layout.activity_favorties_histroy);
      sKeys.put("layout/activity_guide_line_0", R.layout.activity_guide_line);
      sKeys.put("layout/activity_main_tr_0", R.layout.activity_main_tr);
      sKeys.put("layout/activity_member_info_edit_0", R.layout.activity_member_info_edit);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_scenic_detail_0", R.layout.activity_scenic_detail);
      sKeys.put("layout/activity_send_message_0", R.layout.activity_send_message);
      sKeys.put("layout/activity_third_platform_status_0", R.layout.activity_third_platform_status);
      sKeys.put("layout/databindin_fragment_hot_item_default_0", R.layout.databindin_fragment_hot_item_default);
      sKeys.put("layout/databindin_fragment_hot_item_defaultv1_0", R.layout.databindin_fragment_hot_item_defaultv1);
      sKeys.put("layout/databindin_fragment_hot_item_images_0", R.layout.databindin_fragment_hot_item_images);
      sKeys.put("layout/databindin_fragment_hot_item_imagesv1_0", R.layout.databindin_fragment_hot_item_imagesv1);
      sKeys.put("layout/databindin_fragment_hot_item_scenicspot_0", R.layout.databindin_fragment_hot_item_scenicspot);
      sKeys.put("layout/databindin_fragment_hot_item_videos_0", R.layout.databindin_fragment_hot_item_videos);
      sKeys.put("layout/databindin_fragment_listview_0", R.layout.databindin_fragment_listview);
      sKeys.put("layout/databindin_item_attention_default_0", R.layout.databindin_item_attention_default);
      sKeys.put("layout/databindin_item_attention_videos_0", R.layout.databindin_item_attention_videos);
      sKeys.put("layout/databindin_toolbar_0", R.layout.databindin_toolbar);
      sKeys.put("layout/databinding_fragment_list_view_refresh_0", R.layout.databinding_fragment_list_view_refresh);
      sKeys.put("layout/footview_recycler_0", R.layout.footview_recycler);
      sKeys.put("layout/fragment_personcenter_0", R.layout.fragment_personcenter);
      sKeys.put("layout/fragment_seller_home_0", R.layout.fragment_seller_home);
      sKeys.put("layout/fragment_towns_sort_0", R.layout.fragment_towns_sort);
      sKeys.put("layout/fragment_visit_line_0", R.layout.fragment_visit_line);
      sKeys.put("layout/header_attention_detail_0", R.layout.header_attention_detail);
      sKeys.put("layout/header_comment_detail_0", R.layout.header_comment_detail);
      sKeys.put("layout/header_conveniences_0", R.layout.header_conveniences);
      sKeys.put("layout/header_hot_comment_textview_0", R.layout.header_hot_comment_textview);
      sKeys.put("layout/header_hotv1fragment_hss_0", R.layout.header_hotv1fragment_hss);
      sKeys.put("layout/header_scenic_detail_0", R.layout.header_scenic_detail);
      sKeys.put("layout/header_seller_home_0", R.layout.header_seller_home);
      sKeys.put("layout/header_towns_claimt_0", R.layout.header_towns_claimt);
      sKeys.put("layout/header_towns_filter_0", R.layout.header_towns_filter);
      sKeys.put("layout/header_towns_sort_0", R.layout.header_towns_sort);
      sKeys.put("layout/header_troval_home_0", R.layout.header_troval_home);
      sKeys.put("layout/item_article_comment_0", R.layout.item_article_comment);
      sKeys.put("layout/item_article_commentv2_0", R.layout.item_article_commentv2);
      sKeys.put("layout/item_article_databinding_0", R.layout.item_article_databinding);
      sKeys.put("layout/item_article_drafts_0", R.layout.item_article_drafts);
      sKeys.put("layout/item_article_edit_add_0", R.layout.item_article_edit_add);
      sKeys.put("layout/item_article_edit_header_0", R.layout.item_article_edit_header);
      sKeys.put("layout/item_article_edit_image_0", R.layout.item_article_edit_image);
      sKeys.put("layout/item_article_edit_text_0", R.layout.item_article_edit_text);
      sKeys.put("layout/item_association_0", R.layout.item_association);
      sKeys.put("layout/item_celebrity_databinding_0", R.layout.item_celebrity_databinding);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
      sKeys.put("layout/item_databinding_association_0", R.layout.item_databinding_association);
      sKeys.put("layout/item_databinding_association_hss_0", R.layout.item_databinding_association_hss);
      sKeys.put("layout/item_favorite_article_0", R.layout.item_favorite_article);
      sKeys.put("layout/item_favorite_association_0", R.layout.item_favorite_association);
      sKeys.put("layout/item_favorite_video_0", R.layout.item_favorite_video);
      sKeys.put("layout/item_home_ads_0", R.layout.item_home_ads);
      sKeys.put("layout/item_home_defaultv1_0", R.layout.item_home_defaultv1);
      sKeys.put("layout/item_home_defaultv2_0", R.layout.item_home_defaultv2);
      sKeys.put("layout/item_home_hotel_0", R.layout.item_home_hotel);
      sKeys.put("layout/item_home_report_0", R.layout.item_home_report);
      sKeys.put("layout/item_home_scenic_0", R.layout.item_home_scenic);
      sKeys.put("layout/item_latitudelongitude_0", R.layout.item_latitudelongitude);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_view_0", R.layout.item_photo_view);
      sKeys.put("layout/item_procurement_0", R.layout.item_procurement);
      sKeys.put("layout/item_scenic_db_0", R.layout.item_scenic_db);
      sKeys.put("layout/item_scenic_detail_0", R.layout.item_scenic_detail);
      sKeys.put("layout/item_scenic_detail_business_0", R.layout.item_scenic_detail_business);
      sKeys.put("layout/item_scenic_detail_header_0", R.layout.item_scenic_detail_header);
      sKeys.put("layout/item_scenic_detail_hotel_0", R.layout.item_scenic_detail_hotel);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_towns_0", R.layout.item_towns);
      sKeys.put("layout/item_towns_claim_0", R.layout.item_towns_claim);
      sKeys.put("layout/item_towns_sort_0", R.layout.item_towns_sort);
      sKeys.put("layout/item_visitlin_0", R.layout.item_visitlin);
      sKeys.put("layout/sx_fragment_personcenter_0", R.layout.sx_fragment_personcenter);
      sKeys.put("layout/sx_mine_ass_fragment_personcenter_0", R.layout.sx_mine_ass_fragment_personcenter);
      sKeys.put("layout/sx_view_header_mine_0", R.layout.sx_view_header_mine);
      sKeys.put("layout/toolbar_databinding_0", R.layout.toolbar_databinding);
      // With this entry the map holds 81 keys, one per layout. That is the same count as the local
      // ids and as the switch cases across the two internal methods.
      sKeys.put("layout/view_puzzle_1_0", R.layout.view_puzzle_1);
    }
  }
}
