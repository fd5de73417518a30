/*
 * Shows villages page by page with their claim state and lets the logged-in user claim one. initUI
 * builds the list and sets the area and service labels, and initListener wires the adapter's
 * clicks, the scroll listener and the pinned filter menu. Every list request goes through getList,
 * which sends the three filter ids and pageNumber. The page number in the response decides whether
 * the adapter's list is replaced or extended. Any filter change or successful claim sets
 * pageNumber back to 1 before calling getList, so the next response starts the list over.
 */
package com.brabenia.associationassistant.ui.market;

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
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentTownsSortBinding;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;
import com.brabenia.associationassistant.view.view.RecycleViewDivider;

/**
 * Paged list of villages with their claim state (TownsListFragment's sibling: the same arguments, public
 * filter fields and pinned menu). An unclaimed village's button claims it for the logged-in user.
 */
public class TownsClaimListFragment extends BaseFragment {
    /**
     * Binding of fragment_towns_sort; it holds the recycler view and the pinned SelectMenuView
     * that initListener drives.
     */
    FragmentTownsSortBinding sortBinding;
    /**
     * Filter ids sent with every page request; each stays null until its menu choice is made, and
     * a new choice replaces only its own id.
     */
    public String areaId, serviceTypeId, categoryId;
    /**
     * Next page to request; getList advances it only after a response arrives, and every filter
     * change or claim sets it back to 1.
     */
    private int pageNumber = 1;
    private TownsClaimSortAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_towns_sort, container, false);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        sortBinding.recyclerView.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.VERTICAL, R.drawable.divider_line));
        sortBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TownsClaimSortAdapter(getActivity());
        // The area label falls back to 全国 when none was saved; the service label comes from the
        // arguments, so getArguments() must not return null here.
        String areaName = SPUtils.getString("areaName", "全国");
        String serviceName = getArguments().getString("serviceName", null);
        serviceName = serviceName == null ? "全部" : serviceName;
        sortBinding.selectMenuView.mSubjectText.setText(areaName);
        sortBinding.selectMenuView.mSortText.setText(serviceName);
        // Both labels go to the adapter as well as to the pinned menu, so the two show the same
        // choice.
        adapter.setAreaName(areaName);
        adapter.setServiceName(serviceName);
        // Runs after the adapter is created, since initListener sets callbacks on it and installs
        // it on the recycler view.
        initListener();
        return sortBinding.getRoot();
    }

    private void initListener() {
        adapter.setOnFilterItemClick(new TownsClaimSortAdapter.OnFilterItemClick() {
            @Override
            public void itemHeaderOnClick() {
                startActivity(new Intent(getContext(), SingleWebViewActivity.class)
                        .putExtra("url", "http://www.village-vote.example/village/claim"));
            }

            @Override
            public void serviceOnClick() {
                // Scrolling item 1 to the top pushes position 0 off screen, so the pinned menu can
                // stand in for it before the service tab is opened.
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSortView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void areaOnClick() {
                // Same order as serviceOnClick, but opens the area tab instead.
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSubjectView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void itemOnClick(int position) {
                // The association page is addressed by appending the item's association id to a
                // fixed base path.
                startActivity(new Intent(getContext(), SingleWebViewActivity.class)
                        .putExtra("url", "http://www.assoc-portal.example/m/xh/" + adapter.getItem(position).getAssociationId()));
            }

            @Override
            public void itemVoteOnClick(int position) {
                AssociationBean bean = adapter.getItem(position);
                // Boolean.TRUE.equals treats a null claim flag as unclaimed; an already claimed
                // village or a failed login check ends here without a request.
                if (Boolean.TRUE.equals(bean.getBeReceive()) || !UserModel.getInstant().isLoginShowDialog(getActivity())) {
                    return;
                }
                Api.getInstance().villageClaimSave(new BaseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Reloading from page 1 replaces the whole list, so the claimed row shows
                        // its new state.
                        pageNumber = 1;
                        getList();
                    }
                }, bean.getDomain());
            }
        });
        sortBinding.recyclerView.setAdapter(adapter);
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The pinned menu stands in for the filter row once the header is scrolled away.
                sortBinding.selectMenuView.setVisibility(
                        linearLayoutManager.findFirstVisibleItemPosition() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page when scrolling stops with the last item in view; e.g. with
                // 21 items and last visible position 20, 20 + 1 == 21 triggers getList.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && linearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    getList();
                }
            }
        });
        sortBinding.selectMenuView.setOnMenuSelectDataChangedListener(new SelectMenuView.OnMenuSelectDataChangedListener() {
            @Override
            public void onSubjectChanged(String subjectId, String subjectName) {
                // A new area id restarts paging at 1, so the response to getList replaces the
                // list.
                areaId = subjectId;
                pageNumber = 1;
                adapter.setAreaName(subjectName);
                getList();
            }

            @Override
            public void onSortChanged(TownServiceTypeModel category) {
                pageNumber = 1;
                // Service type and association category share the adapter's service label, so the
                // label shows whichever was chosen last, while both ids stay in the request.
                serviceTypeId = category.getServiceType().getId();
                adapter.setServiceName(category.getServiceType().getServiceName());
                getList();
            }

            @Override
            public void onAsssocationSortChanged(ArticleCategoryBean category) {
                pageNumber = 1;
                categoryId = category.getCategoryId();
                adapter.setServiceName(category.getCategoryName());
                getList();
            }

            @Override
            public void onSelectedChanged(String s, String s1) {
            }

            @Override
            public void onSelectedDismissed(String s, String s1) {
            }

            @Override
            public void onViewClicked(View view) {
            }
        });
    }

    @Override
    public void initData() {
        // First load after the view is built; pageNumber is still 1 here, so the response replaces
        // the adapter's list.
        getList();
    }

    /** Page 1 replaces the list, later pages append; a full page of 20 tells the adapter more may follow. */
    void getList() {
        Api.getInstance().villageClaimPage(new BaseSubscriber<PageEntiy<AssociationBean>>() {
            @Override
            public void onNext(PageEntiy<AssociationBean> page) {
                // The branch follows the page number the server reports, not the local pageNumber.
                if (page.getPageNumber() == 1) {
                    adapter.setBeanList(page.getResults());
                } else {
                    adapter.updateList(page.getResults(), page.getResults().size() == 20);
                }
                // Advanced only inside onNext, so a request that never reaches onNext leaves the
                // same page to be asked for again.
                pageNumber++;
            }
        }, areaId, categoryId, serviceTypeId, pageNumber);
    }
}
