/*
 * Shows a paged, filterable list of associations to vote on, and keeps a sticky filter bar in step
 * with the list. initUI reads the saved area and the passed service type, then initListener wires
 * the adapter callbacks, two scroll listeners and the filter menu; initData loads the first page.
 * getList sends the current areaId, categoryId, serviceTypeId and pageNumber to villageVotePage.
 * It replaces the adapter's list when the response is page 1, appends otherwise, and then advances
 * pageNumber. Filter changes reset pageNumber to 1 before reloading, and vote dialog timers live
 * in mTimers until onDestroy cancels them.
 */
package com.brabenia.associationassistant.ui.towns;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentTownsSortBinding;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.VoteSuccessDialog;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;
import com.brabenia.associationassistant.view.view.RecycleViewDivider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class TownsListFragment extends BaseFragment {

    FragmentTownsSortBinding sortBinding;
    /**
     * Page to request next; starts at 1 and is raised after every response, so it counts responses
     * since the last reset.
     */
    private int pageNumber = 1;
    /**
     * Filter values sent by getList; areaId is first read from preferences in initUI and is then
     * replaced by the area menu.
     */
    public String nature = null, areaId = null;
    public String serviceTypeId, categoryId;  // 服务类别Id
    /**
     * First visible adapter position last seen by the first scroll listener; the sticky menu is
     * toggled only when this changes.
     */
    private int mCurrentPosition = 0;
    private TownsSortAdapter adatper;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last visible adapter position, updated on every scroll and checked when scrolling stops to
     * decide whether to load more.
     */
    private int lastVisibleItem = 0;
    /**
     * Both load-more triggers call getList only while this is true.
     */
    boolean isLoadingData = true;
    private String areaName;
    private String serviceName;
    VoteSuccessDialog.Builder builder;
    VoteSuccessDialog mDialog;
    /**
     * Holds the 3-second dialog timers so onDestroy can cancel them together.
     */
    CompositeSubscription mTimers = new CompositeSubscription();
    private String serviceType;
    private String serviceTypeName;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_towns_sort,
                container, false);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        sortBinding.recyclerView.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.VERTICAL, R.drawable.divider_line));
        sortBinding.recyclerView.setLayoutManager(linearLayoutManager);
        builder = new VoteSuccessDialog.Builder(getActivity());
        adatper = new TownsSortAdapter(getActivity());
        // Area comes from saved preferences; an empty id and a default display name are used when
        // nothing is saved.
        areaId = SPUtils.getString("areaId", "");
        areaName = SPUtils.getString("areaName", "全国");
        // The service type id arrives in the fragment arguments under the key ruralType, so the
        // fragment must be created with arguments or getArguments() fails here.
        serviceTypeId = getArguments().getString("ruralType", null);
        serviceName = getArguments().getString("serviceName", null) == null
                ? "全部"
                : getArguments().getString("serviceName", null);
        // The sticky menu and the in-list filter row start with the same area and service labels.
        sortBinding.selectMenuView.mSubjectText.setText(areaName);
        sortBinding.selectMenuView.mSortText.setText(serviceName == null ? "全部" : serviceName);
        adatper.setAreaName(areaName);
        adatper.setServiceName(serviceName);
        initListener();
        return sortBinding.getRoot();
    }

    public void initListener() {
        adatper.setOnFilterItemClick(new TownsSortAdapter.OnFilterItemClick() {
            @Override
            public void areaOnClick() {
                // Scrolling position 1, the in-list filter row, to the top puts the sticky menu in
                // its place; its area tab is then clicked from code and the menu is made visible.
                LinearLayoutManager layoutManager = (LinearLayoutManager) sortBinding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSubjectView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);

            }

            @Override
            public void serviceOnClick() {
                // Same as areaOnClick, but the sticky menu's sort tab is clicked.
                LinearLayoutManager layoutManager = (LinearLayoutManager) sortBinding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSortView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void itemOnClick(int position) {
                // The position is the adapter position taken from the row's tag; getItem subtracts
                // the two header rows, so position 2 opens the first association's detail page.
                AssociationBean bean = adatper.getItem(position);
                Intent intent = new Intent(getContext(),SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.assoc-portal.example/m/xh/"+bean.getAssociationId());
                startActivity(intent);
            }

            @Override
            public void itemVoteOnClick(int position) {
                // Voting needs a logged-in user; when isLoginShowDialog returns false, the click
                // ends here.
                if(!UserModel.getInstant().isLoginShowDialog(getActivity())){
                    return;
                }
                AssociationBean bean = adatper.getItem(position);
                Api.getInstance().villageVoteSave(new BaseSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer remain) {
                        // The local count is raised by one and only this row is rebound, with no
                        // reload. The server's remaining count picks the message: 0 gives the
                        // used-up text, and for example 2 gives the success text with 2 votes
                        // left.
                        bean.setVoteTimes(bean.getVoteTimes()+1);
                        adatper.notifyItemChanged(position);
                        String msg = remain == 0 ? "您今天的投票已用完" : "投票成功，今天您还可以投"+remain+" 票";
                        mDialog = builder.setIconImage(R.mipmap.ic_dialog_gz).setValue(msg).createSingleButtonDialog();
                        mDialog.show();
                        // The dialog stays for 3 seconds. The share page then opens, except when
                        // Const.isSXHL() is true or the screen is destroyed before.
                        mTimers.add(Observable.timer(3, TimeUnit.SECONDS).subscribe(tick->{
                            mDialog.dismiss();
                            if(!Const.isSXHL()){
                                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                                intent.putExtra("url", "http://www.village-vote.example/village/vote/share/"+bean.getDomain());
                                startActivity(intent);
                            }

                        }));
                    }
                }, bean.getDomain());

            }
        });
        sortBinding.recyclerView.setAdapter(adatper);
        // Position 0 is the plain header, so the sticky menu is hidden only while that header is
        // the first visible row. It is shown once the filter row or a later row reaches the top.
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    //这方法来获取当前视图中界面中第一个可见的item得position
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (mCurrentPosition == 0) {
                        sortBinding.selectMenuView.setVisibility(View.GONE);
                    } else {
                        sortBinding.selectMenuView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The item count is list size plus three. With 10 items the count is 13, so this
                // fires when position 12, the footer, is the last visible row and fadeTips is
                // false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !adatper.isFadeTips() && (lastVisibleItem + 1) == adatper.getItemCount()) {

                    //加载更多
                    if (isLoadingData) {
                        getList();
                    }
                }
                // Once the adapter's delayed fadeTips switch has happened, the trigger changes.
                // With 10 items it needs position 10 as the last visible row, three short of the
                // count of 13.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE && adatper.isFadeTips()
                        && (lastVisibleItem + 3) == adatper.getItemCount()) && isLoadingData) {
                    getList();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的ITEM
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        sortBinding.selectMenuView.setOnMenuSelectDataChangedListener(new SelectMenuView.OnMenuSelectDataChangedListener() {


            @Override
            public void onSubjectChanged(String subjectId, String subjectName) {
                // Each menu change stores the new filter and resets to page 1, so the response
                // replaces the list. The adapter's label is updated too and is drawn when
                // setBeanList notifies.
                areaId = subjectId;
                pageNumber = 1;
                adatper.setAreaName(subjectName);
                getList();
            }

            @Override
            public void onSortChanged(TownServiceTypeModel category) {
                pageNumber = 1;
                serviceTypeId = category.getServiceType().getId();
                adatper.setServiceName(category.getServiceType().getServiceName());
                getList();
            }

            @Override
            public void onAsssocationSortChanged(ArticleCategoryBean category) {
                pageNumber = 1;
                categoryId = category.getCategoryId();
                adatper.setServiceName(category.getCategoryName());
                getList();
            }

            @Override
            public void onSelectedChanged(String s, String s1) {
            }

            @Override
            public void onSelectedDismissed(String s, String s1) {
                // Shows the two strings joined together as a short toast when the menu closes.
                Ts.showShortTime(s + s1);
            }


            @Override
            public void onViewClicked(View view) {
            }
        });
    }

    @Override
    public void initData() {
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a subscription later added to the composite is unsubscribed at once, so a
        // vote response that arrives late cannot start a timer.
        mTimers.unsubscribe();
    }

    void getList() {
        // A scroll trigger and a filter change can each call this while a request is pending;
        // pageNumber is read at call time.
        Api.getInstance().villageVotePage(new BaseSubscriber<PageEntiy<AssociationBean>>() {
            @Override
            public void onNext(PageEntiy<AssociationBean> pageEntiy) {
                // The response's own page number decides replace or append. A later page with
                // exactly 20 results keeps hasMore true; any other size ends paging in the footer.
                if (pageEntiy.getPageNumber() == 1) {
                    adatper.setBeanList(pageEntiy.getResults());
                } else {
                    if (pageEntiy.results.size() == 20) {
                        adatper.updateList(pageEntiy.getResults(), true);
                    } else {
                        adatper.updateList(pageEntiy.getResults(), false);
                    }
                }
                // Raised after the response, so the first call after a reset asks for page 1 and
                // the next asks for page 2.
                pageNumber ++;
            }
        }, areaId, categoryId, serviceTypeId, pageNumber);

    }


}
