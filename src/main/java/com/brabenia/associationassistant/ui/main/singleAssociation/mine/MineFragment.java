/*
 * Shows the account screen. initUI inflates the page and a header holding login, register and
 * user-name views, and initData attaches that header and a MineAdaper list once, routing item taps
 * to screens that mostly require a logged-in user. onResume and a confirmed logout both call
 * isLoginView, which shows either the saved user name or the login and register links. Logging out
 * starts an IM logout and clears preferences and the user model right away. The IM callback then
 * clears them again and drops the local database table.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.channel.util.YWLog;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.LoginSampleHelper;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.data.db.DBManager;
import com.brabenia.associationassistant.ui.associationIntroduction.AssociationIntroActivity;
import com.brabenia.associationassistant.ui.certificate.MyCertificatesActivity;
import com.brabenia.associationassistant.ui.consulting.MineConsultingActivity;
import com.brabenia.associationassistant.ui.login.LoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.allAssociation.mine.MineAdaper;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.brabenia.associationassistant.ui.pay.CollectionOrPaymentActivity;
import com.brabenia.associationassistant.ui.register.RegisterActvity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineFragment extends BaseFragment {
    ListView listview;
    List<String> listData;
    MineAdaper adapter;
    TextView reister_tv,login_tv;
    private RadioButton loigBtn;
    private ImageView icon_header;
    private View headerView;
    private RelativeLayout unloginLayout;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initData() {
        // The null check makes this setup run once, so listeners and the header are not added
        // twice when the adapter already exists. It depends on initUI having assigned the header
        // views first.
        if (null == adapter){
            String[] strLists={"","我的协会","我的证书","代收代付","商协互联","","关于协会","我要咨询","","退出当前账号"};
            login_tv.setOnClickListener((view)->startActivity(new Intent(getActivity(), LoginActivity.class)));
            reister_tv.setOnClickListener((view)->startActivity(new Intent(getActivity(),RegisterActvity.class)));
            // Both the register link and the header icon open registration.
            icon_header.setOnClickListener((view)->startActivity(new Intent(getActivity(),RegisterActvity.class)));
            // Added before setAdapter, so the header takes list position 0 and every adapter row
            // is shifted by one in the item listener.
            listview.addHeaderView(headerView);


            listData=new ArrayList<>();
            // The adapter receives a fixed-size list backed by strLists: ten entries indexed 0 to
            // 9.
            listData= Arrays.asList(strLists);
            adapter=new MineAdaper(context,listData);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Here i counts the header, so i is one more than the adapter position: i == 2
                    // is adapter row 1 (我的协会) and i == 10 is row 9 (退出当前账号). Taps on the header
                    // (0) and on the section rows (1, 6, 9) match no branch and do nothing.
                    if (i==2){
                        if (UserModel.getInstant().isLogin()) {
                            Intent intent = new Intent(getActivity(), MemberMainActivity.class);
                            startActivity(intent);
                        Ts.showShortTime("我的协会");
                        }else {
                            Ts.showShortTime("请登陆");
                        }
                    } else if(i==3){
                        if (UserModel.getInstant().isLogin()) {
                            Intent intent = new Intent(getActivity(), MyCertificatesActivity.class);
                            startActivity(intent);
                        }else {
                            Ts.showShortTime("请登陆");
                        }
                    } else if (i==4){
                        if (UserModel.getInstant().isLogin()) {
                            Intent intent = new Intent(getActivity(), CollectionOrPaymentActivity.class);
                            startActivity(intent);
                        }else {
                            Ts.showShortTime("请登陆");
                        }
                    }else if (i==5){
                        // When hosted by MainActivity, the article fragment is handed to
                        // ActivityUtils with the content frame id and the article radio button is
                        // checked, so no activity is started. From any other host, MainActivity is
                        // launched instead.
                        if (getActivity() instanceof MainActivity) {
                            ActivityUtils.replaceFragmentToActivity(getFragmentManager(), MainActivity.mArticleFragment, R.id.content_frag_layout);
                            ((MainActivity) getActivity()).articleRadioButton.setChecked(true);
                        } else {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }
                        Ts.showShortTime("商协互联");
                    }else if (i==7){
                        if (UserModel.getInstant().isLogin()) {
                            Intent intent = new Intent(getActivity(), AssociationIntroActivity.class);
                            startActivity(intent);
                        }else {
                            Ts.showShortTime("请登陆");
                        }
                    }else if (i==8){
                        if (UserModel.getInstant().isLogin()) {
                            Intent intent = new Intent(getActivity(), MineConsultingActivity.class);
                            startActivity(intent);
                        }else {
                            Ts.showShortTime("请登陆");
                        }
                    }
                 else if (i==10){
                        // The logout row; dialog performs its own login check.
                        dialog();
                    }
                }
            });
        }
    }

    protected void dialog() {
        // With no login there is nothing to sign out, so only a toast is shown and no dialog is
        // built.
        if (!UserModel.getInstant().isLogin()){
            Ts.showLongTime("请先登陆后在操作!");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
                    // The IM logout is asynchronous. Local preferences, the user model and then the
                    // header are reset right away without waiting for its result.
                    loginOut();
                    SPUtils.clearAll();
                    UserModel.getInstant().clear();
                    isLoginView();
                    dialog.dismiss();
                });
        builder.setNegativeButton("取消",
            (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /****
     * 用户注销
     *
     */
    public void loginOut() {
        // Each outcome clears preferences and the user model again and drops the local table, so
        // the user ends up logged out locally even when the IM logout reports an error.
        LoginSampleHelper.getInstance().getIMKit().getLoginService().logout(new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
                // Uses the application context, which does not depend on the fragment still being
                // attached.
                Toast.makeText(App.getAppContext(), "退出成功", Toast.LENGTH_SHORT).show();
                YWLog.i("=====","退出成功");
                SPUtils.clearAll();
                DBManager.getInstance(App.getAppContext()).dropTable();
                UserModel.getInstant().clear();
            }

            @Override
            public void onProgress(int arg0) {
                // dropTable is called on every progress update as well as at the end.
                DBManager.getInstance(App.getAppContext()).dropTable();
            }

            @Override
            public void onError(int errCode, String description) {
                Ts.showShortTime("退出失败,请重新登录");
                SPUtils.clearAll();
                DBManager.getInstance(App.getAppContext()).dropTable();
                UserModel.getInstant().clear();
            }
        });
    }

    @Override
    public void onResume() {
        // Refreshes the header each time the fragment returns to the foreground, so a login made
        // on another screen shows up here.
        super.onResume();
        isLoginView();
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = View.inflate(context, R.layout.fragment_member_mine, null);
        // The header is inflated without a parent and is only attached to the list later, in
        // initData.
        headerView= View.inflate(context,R.layout.view_header_mine,null);
        unloginLayout=headerView.findViewById(R.id.unloginRLayout);
        loigBtn=headerView.findViewById(R.id.loigBtn);
        reister_tv=headerView.findViewById(R.id.register_tv);
        login_tv=headerView.findViewById(R.id.login_tv);
        icon_header=headerView.findViewById(R.id.icon_header);
        // These assignments must happen before initData and isLoginView, which use the fields
        // without null checks.
        listview=(ListView)rootView.findViewById(R.id.listview);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * When logged in, shows loigBtn labelled with the saved currentUserName and hides the unlogged
     * layout; when logged out, it does the reverse.
     */
    void isLoginView(){
        if (UserModel.getInstant().isLogin()) {
            loigBtn.setVisibility(View.VISIBLE);
            unloginLayout.setVisibility(View.GONE);
            loigBtn.setText(SPUtils.getString("currentUserName",""));
        } else {
            loigBtn.setVisibility(View.GONE);
            unloginLayout.setVisibility(View.VISIBLE);
        }
    }
}
