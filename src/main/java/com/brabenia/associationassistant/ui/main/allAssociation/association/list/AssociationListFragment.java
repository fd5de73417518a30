/*
 * Shows a paged, pull-to-refresh list of associations that can be filtered by a three-level
 * province, city and district picker, and opens a detail screen for a tapped row. It is the view
 * side of a presenter: setPresenter must come before initData, which starts the first load, and
 * the presenter answers through setListViewData, setRefreshing, loadFailed and refreshListView.
 * Paging state is pageNumber, the next page to ask for, and isRefresh, which makes the next result
 * replace the rows instead of being appended. The area tree lives in the static areaList, shared
 * by all instances, and the picker walks it by the saved province and city positions, with -1
 * meaning not chosen. Every filter change resets paging to page 1 and reloads.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团列表
 */

public class AssociationListFragment extends BaseFragment implements AssociationListContract.View ,LoadMoreListView.OnLoadMoreListViewListener{
    @BindView(R.id.list_view)
    LoadMoreListView mListView;
    @BindView(R.id.province_iv)
    ImageView mProvinceIv;
    @BindView(R.id.province_rl)
    RelativeLayout mProvinceRl;
    @BindView(R.id.province_tv)
    TextView mProvinceTv;
    @BindView(R.id.city_tv)
    TextView mCityTv;
    @BindView(R.id.city_rl)
    RelativeLayout mCityRl;
    @BindView(R.id.city_iv)
    ImageView mCityIv;
    @BindView(R.id.district_tv)
    TextView mDistrictTv;
    @BindView(R.id.district_rl)
    RelativeLayout mDistrictRl;
    @BindView(R.id.district_iv)
    ImageView mDistrictIv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private AssociationListContract.Presenter mPresenter;
    private AssociationAdapter associationAdapter;
    /**
     * Province nodes, each holding its cities in getNext and each city its districts; replaced
     * whole when the area tree arrives, so until then it is empty and the province picker shows
     * nothing.
     */
    public  static List<ViewModel> areaList = new ArrayList<>(0);
    private boolean isRefresh;
    /**
     * Starts at 1 and only setListViewData advances it, so a failed load leaves it unchanged and
     * the same page is asked for again.
     */
    private int pageNumber=1;
    PopupWindow popupWindow;


    private TextView unlimitedButton;
    private TextView locationButton;

    RecyclerView recyclerView;
    private MyRecyclerAdapter mAdapter;
    GridLayoutManager gridLayoutManager;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // The root view is kept across calls, so binding and listener setup happen only on the
        // first inflate.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_association_list_view, container, false);
            new AssociationListFragment$$ViewBinder<AssociationListFragment>().bind(Finder.VIEW, this, rootView);
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            // A pull restarts at page 1 and marks the result as a refresh so that setListViewData
            // replaces the rows.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                pageNumber=1;
                mPresenter.loadMoreData(pageNumber);
                isRefresh = true;
            });
            mListView.setOnLoadMoreListViewListener(this);

            mProvinceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProvincePicker(v);
                }
            });
            // Cities are read from the chosen province's entry, so the city picker needs a
            // province first.
            mCityRl.setOnClickListener(v -> {
                if(lastProvincePosition<0){
                    Ts.showShortTime("请选择省级地区");
                }else{
                    showCityPicker(v);
                }
            });
            // Districts need both a province and a city index to reach their list, so each is
            // checked in turn.
            mDistrictRl.setOnClickListener(v -> {
                if(lastProvincePosition<0){
                    Ts.showShortTime("请选择省级地区");
                }else if(lastCityPosition<0){
                    Ts.showShortTime("请选择城市地区");
                }else{
                    showDistrictPicker(v);
                }

            });
        }
        return rootView;
    }

    @Override
    public void initData() {
        // The adapter, the first load and the area tree are set up once, after a presenter has
        // been set.
        if (mPresenter != null && associationAdapter == null) {
            associationAdapter = new AssociationAdapter(getActivity(), new ArrayList<>(0));
            mListView.setAdapter(associationAdapter);
            // Each row click gives its position, which is looked up in the adapter to get the id
            // to open.
            RxAdapterView.itemClicks(mListView).subscribe(i -> {
                toAssocationDetailiActivity(i);
            });
            mPresenter.loadMoreData(pageNumber);
            // A failure only shows its message, and areaList keeps whatever it held before.
            AssociationRepository.loadAreaTree().subscribe(list -> areaList = list, e -> Ts.showShortTime(e.getMessage()));
        }
    }

    @Override
    public void loadNewData(int pageNumber) {
        mPresenter.loadMoreData(pageNumber);
    }

    @Override
    public void toAssocationDetailiActivity(int position) {
        String associationId=associationAdapter.getItem(position).getAssociationId();
        Intent intent=new Intent(App.getAppContext(),AssociationDetailActivity.class);
        intent.putExtra("associationId",associationId);
        startActivity(intent);

    }


    @Override
    public void setListViewData(AssociationModel model) {
        // Advanced before the rows are used, so after page 1 arrives the next onLoadMore requests
        // page 2.
        pageNumber = pageNumber+1;
        // The flag is consumed here: one refreshed result replaces the rows, and the pages after
        // it are appended.
        if (isRefresh) {
            isRefresh = false;
            associationAdapter.refresh(model.getResults());
        } else {
            associationAdapter.addData(model.getResults());
        }
        // Example: with totalPages 3, the response for page 3 gives 3 <= 3 and ends paging, while
        // page 2 gives 3 <= 2, which is false, so more can still load.
        if(model.getTotalPages()<=model.getPageNumber()){
            mListView.noMoreData("没有更多数据");
        }else{
            mListView.doneMore();
        }


    }

    @Override
    public void setRefreshing(boolean isRefresh) {


        if (isRefresh) {
            // The offset, 24dp converted to pixels, is set only when turning the spinner on;
            // turning it off leaves the offset as it is.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, UIUtils.dip2px(24));
        }
        mSwipeRefreshLayout.setRefreshing(isRefresh);

    }

    @Override
    public void loadFailed() {
        // Ends the loading footer without advancing pageNumber, so the next load-more repeats the
        // failed page.
        mListView.doneMore();
    }

    @Override
    public void refreshListView() {
        mSwipeRefreshLayout.setRefreshing(false);
        associationAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChangeAdapter() {
    }

    @Override
    public void setPresenter(AssociationListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoadMore() {
        // pageNumber is already one past the last page received, so this fetches the following
        // page.
        mPresenter.loadMoreData(pageNumber);
    }

    /**
     * Index into areaList of the chosen province, or -1 for none; lastCityPosition indexes that
     * province's getNext list the same way, so it is reset whenever the province changes.
     */
    int lastProvincePosition = -1;
    int lastCityPosition = -1;
    int lastDistrictPosition = -1;
    private String lastAreaName="";
    private void showProvincePicker(View v) {
        initPopupWindow();
        // One popup serves all three levels, so its adapter is refilled with the current level
        // before each show.
        mAdapter.reloadData(areaList);
        // The listeners are replaced on every show, so only the handlers for the level being
        // picked are active.
        mAdapter.setItemClickListener((itemView,position) -> {
            List<ViewModel> provinces=areaList;
            mProvinceTv.setText(areaList.get(position).getAreaName());
            // Choosing a province clears city and district, because their saved positions would
            // otherwise point into another province's lists.
            mCityTv.setText("不限");
            lastCityPosition = -1;
            mDistrictTv.setText("不限");
            lastDistrictPosition = -1;
            popupWindow.dismiss();
            lastAreaName=areaList.get(position).getAreaName();
            lastProvincePosition=position;
            // The filter narrows to this province's id and reloads from page 1 as a refresh.
            mPresenter.setAreaId(provinces.get(position).getId());
            isRefresh =true;
            pageNumber=1;
            mPresenter.loadMoreData(pageNumber);
        });
        unlimitedButton.setOnClickListener(v1 -> {
            mProvinceTv.setText("不限");
            lastProvincePosition = -1;
            mCityTv.setText("不限");
            lastCityPosition = -1;
            mDistrictTv.setText("不限");
            lastDistrictPosition = -1;
            // An empty area id drops the area filter.
            mPresenter.setAreaId("");
            isRefresh=true;
            pageNumber=1;
            lastAreaName="无";
            popupWindow.dismiss();
            mPresenter.loadMoreData(pageNumber);
        });
        locationButton.setText("无");
        // All three pickers drop down under the province text, and the popup spans the full width.
        popupWindow.showAsDropDown(mProvinceTv);
    }

    private void showCityPicker(View v) {
        initPopupWindow();

        // lastProvincePosition is at least 0 here, because the click listener checks it before
        // calling.
        mAdapter.reloadData(areaList.get(lastProvincePosition).getNext());
        mAdapter.setItemClickListener((itemView,position) -> {
            List<ViewModel> cities=areaList.get(lastProvincePosition).getNext();
            mCityTv.setText(areaList.get(lastProvincePosition).getNext().get(position).getAreaName());
            mDistrictTv.setText("不限");
            lastDistrictPosition = -1;
            popupWindow.dismiss();
            lastCityPosition=position;
            mPresenter.setAreaId(cities.get(position).getId());
            lastAreaName=cities.get(position).getAreaName();
            pageNumber=1;
            isRefresh=true;
            mPresenter.loadMoreData(pageNumber);

        });
        unlimitedButton.setOnClickListener(v12 -> {
            mCityTv.setText("不限");
            lastCityPosition = -1;
            mDistrictTv.setText("不限");
            lastDistrictPosition = -1;
            pageNumber=1;
            popupWindow.dismiss();
            isRefresh=true;
            // Clearing the city falls back to the province's id, so the list still filters by
            // province.
            mPresenter.setAreaId(areaList.get(lastProvincePosition).getId());
            lastAreaName="无";
            mPresenter.loadMoreData(pageNumber);
        });

        popupWindow.showAsDropDown(mProvinceTv);
    }

    private void showDistrictPicker(View v) {
        initPopupWindow();

        // Both saved positions are at least 0 here, because the district click listener checks
        // them first.
        mAdapter.reloadData(areaList.get(lastProvincePosition).getNext().get(lastCityPosition).getNext());
        mAdapter.setItemClickListener((itemView,position) -> {
            List<ViewModel> districts=areaList.get(lastProvincePosition).getNext().get(lastCityPosition).getNext();
            mDistrictTv.setText(areaList.get(lastProvincePosition).getNext().get(lastCityPosition).getNext().get(position).getAreaName());
            lastDistrictPosition=position;
            popupWindow.dismiss();
            mPresenter.setAreaId(districts.get(position).getId());
            pageNumber=1;
            isRefresh=true;
            lastAreaName=districts.get(position).getAreaName();
            mPresenter.loadMoreData(pageNumber);
        });
        unlimitedButton.setOnClickListener(v1 -> {
            mDistrictTv.setText("不限");
            lastDistrictPosition = -1;
            isRefresh=true;
            pageNumber=1;
            popupWindow.dismiss();
            // Clearing the district falls back to the chosen city's id.
            mPresenter.setAreaId(areaList.get(lastProvincePosition).getNext().get(lastCityPosition).getId());
            lastAreaName="无";
            mPresenter.loadMoreData(pageNumber);
        });

        popupWindow.showAsDropDown(mProvinceTv);
    }
    void initPopupWindow() {
        // The popup, its buttons, grid and adapter are built once and then reused by every picker.
        if (popupWindow == null) {
        //设置contentView
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_area_selector, null);
            // The last argument makes the popup focusable.
            popupWindow = new PopupWindow(contentView,
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // The interceptor only logs; returning false lets each touch go on to normal handling.
            popupWindow.setTouchInterceptor((v, event) -> {
                Log.i("popupTouch", "onTouch : ");

                return false;
            });
            unlimitedButton = (TextView) contentView.findViewById(R.id.unlimited_btn);
            locationButton = (TextView) contentView.findViewById(R.id.locationButton);
            recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            // Areas are laid out three to a row.
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            mAdapter = new MyRecyclerAdapter(areaList, R.layout.item_list,getActivity());
            recyclerView.setAdapter(mAdapter);
        }

    }
}
