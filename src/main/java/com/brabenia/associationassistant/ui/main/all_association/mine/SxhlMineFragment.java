/*
 * Builds the "mine" tab: a ListView whose rows are text labels, with a profile header above them
 * that shows the login state, an avatar, a chat card with an unread badge, and shortcut actions.
 * initUI inflates both bindings, and initData, guarded to run once, attaches the header, the
 * adapter and a click listener that picks a destination by comparing the clicked label with fixed
 * strings. Each onResume refreshes the header from UserModel, re-subscribes the badge to
 * unread-message and friend-request counts, and fetches an order-status flag for the adapter. One
 * row can download an external package, report progress in a notification and then open the system
 * installer.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfire.chat.kit.contact.ContactViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.SxFragmentPersoncenterBinding;
import com.brabenia.associationassistant.databinding.SxViewHeaderMineBinding;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.association.list.MineAssociationListActivity;
import com.brabenia.associationassistant.ui.attention.AttentionsActivity;
import com.brabenia.associationassistant.ui.certificate.MyCertificatesActivity;
import com.brabenia.associationassistant.ui.comment.list.CommentListActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavoritesAndHistroyActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.IMTestActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.DownloadShareActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.photos.OnLinePhotosActivity;
import com.brabenia.associationassistant.ui.setting.MineSettingActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.itingchunyu.badgeview.BadgeTextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

/**
 * 我的 Fragment
 */

public class SxhlMineFragment extends BaseFragment {


    /**
     * Binding for the fragment's own layout, which holds the ListView; set in initUI and read by
     * initData.
     */
    SxFragmentPersoncenterBinding personcenterBinding;
    /**
     * Created once in initData and also used as the flag that stops a second initData from
     * rebuilding the list; onResume writes newOrderStatus into it.
     */
    MineAdaper adapter;
    /**
     * Fixed-size list from Arrays.asList, so rows cannot be added to or removed from it in place.
     */
    List<String> listData;
    private ContactViewModel contactViewModel;
    private ConversationListViewModel conversationListViewModel;
    /**
     * Unread-message and friend-request counts are kept apart because each arrives from its own
     * LiveData; both observers show their sum on the badge.
     */
    int unReadMessage;
    int firendsRequest;
    /**
     * Badge drawn over the header's chat card; it is created in initUI, so init must run after
     * initUI.
     */
    BadgeTextView imJBadgeView;
    /**
     * Set by sendNotification and reassigned by the update and cancel methods, each of which
     * fetches the manager again.
     */
    TaskStackBuilder stackBuilder;
    NotificationManager mNotificationManager;
    private NotificationCompat.Builder mNotifyBuilder;

    /**
     * Name of the downloaded package file; the same value goes to the download call and to
     * installApp, which looks the file up by it.
     */
    final String fileName = "ghui_businessversion.apk";
    /**
     * Shared by posting, updating and cancelling, so all three act on the same single notification
     * entry.
     */
    int DOWNLOAD_NOTIFICATION_ID = 10001;

    @Override
    public void initData() {
        //这里只加载一次就可以了，listview 只用刷新就可以了
        if (adapter != null) return;
        // Rows show these labels, and the click listener dispatches on the label text, so renaming
        // an entry here also needs the matching branch changed; labels with no matching branch do
        // nothing when tapped.
        listData = Arrays.asList("邀请好友", "我的商城",
                "我的问答", "关注收藏", "下载分享",
                "申请加入", "商务合作", "用户反馈", "服务热线");
        if (Const.getAppName().equals("mlcz")) {
        } else if (Const.getAppName().equals("hss")) {
        }
        // isSelectable false means taps on the header reach no item listener; the header's own
        // views handle their clicks through the header binding.
        personcenterBinding.listview.addHeaderView(viewHeaderMineBinding.getRoot(), null, false);
        adapter = new MineAdaper(context, listData);
        personcenterBinding.listview.setAdapter(adapter);
        personcenterBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            // ListView positions count the header, so row 0 of the adapter arrives as position 1;
            // without the minus one every tap would open the entry below the one touched.
            String item = adapter.getItem(position - 1);
            if (item.equals("我的名片")) {
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.mall-portal.example/member/businessCard");
                startActivity(intent);
            } else if (item.equals("我的订单")) {
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.mall-portal.example/member/order/list");
                startActivity(intent);
            } else if (item.equals("我的活动")) {
                startActivity(new Intent(getActivity(), ActivitysActivity.class));
            } else if (item.equals("收货地址")) {
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.mall-portal.example/member/receiver/list");
                startActivity(intent);
            } else if (item.equals("我的视频")) {
                // Pattern used by several branches: when not logged in, show a short message and
                // open QuickLoginActivity instead of the target screen.
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), MineVideoListActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("评论回复")) {
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), CommentListActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("我的关注")) {
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), AttentionsActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("个人相册")) {
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), OnLinePhotosActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("收藏与浏览")) {
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), FavoritesAndHistroyActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("我的证书")) {
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), MyCertificatesActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("职评查询")) {
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("title", "职评查询");
                intent.putExtra("url", "http://credit.league-portal.example/search/idCard");
                startActivity(intent);
            } else if (item.equals("下载分享")) {
                startActivity(new Intent(getContext(), DownloadShareActivity.class));
            } else if (item.equals("邀请好友")) {
                // Branches using isLoginShowDialog open the target only when it returns true; the
                // non-logged-in case is left to that method.
                if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                    Intent intent = new Intent(getContext(), SingleWebViewActivity.class);
                    intent.putExtra("url", "http://www.mall-portal.example/member/businessActivities/share/list");
                    startActivity(intent);
                }
            } else if (item.equals("帮助与反馈")) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            } else if (item.equals("申请加入")) {
                Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
                joinIntent.putExtra("url", "http://www.league-portal.example/apply/accession");
                startActivity(joinIntent);

            } else if (item.equals("购物车")) {
                Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
                joinIntent.putExtra("url", "http://www.mall-portal.example/member/cart?appName=mlcz");
                startActivity(joinIntent);
            } else if (item.equals("名片库")) {
                Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
                joinIntent.putExtra("url", "http://www.mall-portal.example/businessCard");
                startActivity(joinIntent);
            } else if (item.equals("个人服务")) {
                if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                    startActivity(new Intent(getActivity(), UserServiceActivity.class));
                }
            } else if (item.equals("景点上传")) {
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(getActivity(), ScenicListActivity.class));
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }

            } else if (item.equals("我的便民")) {
                if (UserModel.getInstant().isLogin()) {
                    Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                    intent.putExtra("url", "http://www.league-portal.example/leaguer/convenience/platform");
                    startActivity(intent);
                } else {
                    Ts.showShortTime("请登录");
                    Intent intent = new Intent(getContext(), QuickLoginActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("我的商城")) {
                if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                    Intent intent = new Intent(getActivity(), MyReactActivity.class);
                    intent.putExtra("routerName", "MyMall");
                    startActivity(intent);
                }
            } else if (item.equals("个人服务")) {
                if (!UserModel.getInstant().isLoginShowDialog(context)) {
                    Intent intent = new Intent(getActivity(), UserServiceActivity.class);
                    startActivity(intent);
                }
            } else if (item.equals("关注收藏")) {
                if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                    startActivity(new Intent(getActivity(), FavoritesAndHistroyActivity.class));
                }
            } else if (item.equals("我的问答")) {
                if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                    Intent intent = new Intent(getActivity(), MyReactActivity.class);
                    intent.putExtra("routerName", "MineConvenienceScreens");
                    startActivity(intent);
                }
            } else if (item.equals("用户反馈")) {
                if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                    Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                    intent.putExtra("routerName", "MineConvenienceScreens");
                    startActivity(intent);
                }
            } else if (item.equals("劳务信息")) {
                Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
                joinIntent.putExtra("url", "http://credit.league-portal.example/partTime");
                startActivity(joinIntent);

            } else if (item.equals("商务合作")) {
                Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
                joinIntent.putExtra("url", "http://www.league-portal.example/business/cooperation");
                startActivity(joinIntent);
            } else if (item.equals("服务热线")) {
                // Dialog branch: only the button labelled to dial starts anything; the neutral
                // button just closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("是否拨打客服电话")
                        .setNegativeButton("拨打", (dialogInterface, i) -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:130 0000 0000"));
                            // The dial intent carries the number as a tel URI and opens the dialer
                            // without placing the call.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .setNeutralButton("取消", (dialogInterface, i) -> {
                        })
                        .show();

            } else if (item.equals("国惠商家版")) {
                // Asks the package manager for a launch intent for the merchant package; a null
                // result is taken to mean it is not installed, which leads to the offer to
                // download it.
                Intent intent = getContext().getPackageManager()
                        .getLaunchIntentForPackage("com.zhxhlm.merchanthelper");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setMessage("是否下载国惠商家版")
                            .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                // An indeterminate notification is posted before the download
                                // starts, so the progress updates and the final cancel all find
                                // the same ID.
                                sendNotification("正在下载");
                                // The subscriber runs the notification lifecycle: each onNext
                                // redraws the bar, onCompleted clears it and opens the installer,
                                // and onError clears it and shows an error toast.
                                DownloadApi.getInstance()
                                        .downloadResourcesAllUrl(
                                                "https://img.league-portal.example/ghui_businessversion.apk",
                                                fileName,
                                                new Subscriber<String>() {
                                                    @Override
                                                    public void onCompleted() {
                                                        Ts.showShortTime("下载完成!");
                                                        cancleNotifiaction();
                                                        // Install reads the file by fileName, so it depends
                                                        // on the download having saved it in the Downloads
                                                        // directory under that name.
                                                        installApp(fileName);
                                                        ML.e("over");
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        Ts.showShortTime("下载错误!");
                                                        cancleNotifiaction();
                                                    }

                                                    @Override
                                                    public void onNext(String s) {
                                                        ML.e("call==========", "" + s);
                                                        // Each emitted string must be a decimal integer,
                                                        // since Integer.valueOf throws on anything else; for
                                                        // example "42" draws a bar at 42 of 100 with the
                                                        // text showing 42%.
                                                        updateNotifiation(Integer.valueOf(s));

                                                    }
                                                }
                                        );
                            });
                    alert.setNegativeButton("取消", (dialogInterface, i) -> {
                    });
                    AlertDialog alertDialog = alert.create();
                    // Taps outside the dialog do not dismiss it; only the confirm or cancel button
                    // closes it.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
            }
        });
    }

//下载安装
    void installApp(String fileName) {
        // Opens the system package installer on the downloaded file, choosing the URI form by
        // platform level.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, "com.brabenia.associationassistant.fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // The download may end after the user has left this tab: context, unlike getActivity(),
        // is kept then.
        context.startActivity(intent);
    }

    /**
     * Posts the first download notification with an indeterminate bar; getActivity() is used, so
     * it must run while the fragment is attached, which holds when called from the dialog button.
     */
    private void sendNotification(String title) {
        stackBuilder = TaskStackBuilder.create(getContext());
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getActivity())
                        .setSmallIcon(R.drawable.ic_launcher) //图标
                        .setProgress(100, 0, true)  //第一个参数：最大进度。
                        //第二个参数：当前进度。
                        //第三个参数：是否使用模糊进度条
                        .setContentTitle("商协互联--国惠商家版下载") //标题
                        .setContentText("正在下载中....");  //显示的内容
        // Tapping the notification rebuilds MainActivity together with its declared parent
        // activities as the back stack, instead of launching a single activity.
        Intent resultIntent = new Intent(getContext(), MainActivity.class);
        stackBuilder.addParentStack(MainActivity.class);//把该activiy及它的父activity压入栈
        stackBuilder.addNextIntent(resultIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT means a later call reuses the same PendingIntent
        // and replaces its extras.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
    }


    //更新下载进度
    void updateNotifiation(int progress) {

        // Builds a fresh notification on each call rather than reusing the first builder, so
        // title, text and icon are set again; posting under the same ID replaces the earlier entry
        // rather than adding another.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Uses context instead of getActivity(), so progress can still be shown after the fragment
        // has left its activity.
        mNotifyBuilder = new NotificationCompat.Builder(context)
                .setContentTitle("商协互联--国惠商家版下载")
                .setContentText("下载" + progress + "%")
                .setSmallIcon(R.drawable.ic_launcher);
        //更新进度条
        mNotifyBuilder.setProgress(100, progress, false);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, mNotifyBuilder.build());

    }

    //取消下载通知
    void  cancleNotifiaction(){
        // Removes the download notification whether the download finished or failed.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
    }

    /**
     * Runs on every return to this tab, so the header always matches the current login state,
     * including after returning from the login screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-binds the badge observers each time; init removes the previous ones first so they do
        // not pile up.
        init();
        if (UserModel.getInstant().isLogin()) {
            viewHeaderMineBinding.textViewRegisterLogin.setText(UserModel.getInstant().getName());
            // Avatar URL is a fixed image host joined with the stored cover-picture path and a
            // fixed image parameter suffix.
            BitmapTools.loadRoundCircleImage("http://img.league-portal.example/" + UserModel.getInstant().getCoverPicture()+"?imageView2/1/w/100",
                    viewHeaderMineBinding.iconHeader, 60);

            // onNext writes into adapter, so the adapter must already exist from initData when the
            // response arrives; the flag takes effect on screen only through notifyDataSetChanged.
            Api.getInstance().userCenter(new BaseSubscriber<UserCenter>() {
                @Override
                public void onNext(UserCenter s) {
                    adapter.newOrderStatus = s.isHasNewOrderStatus();
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            // Logged out: the header falls back to the register/login text and the default icon.
            viewHeaderMineBinding.textViewRegisterLogin.setText("注册/登录");
            viewHeaderMineBinding.iconHeader.setImageResource(R.drawable.user_icon);
        }
    }

    /*
    viewHeaderMineBinding  是头部的binding
    当前fragment的原来的view 就是 personcenterBinding
     */
    private SxViewHeaderMineBinding viewHeaderMineBinding;

    /**
     * Inflates the header and main layouts, wires the header's click targets and the chat badge,
     * and returns the main root as the fragment view; initData later depends on both bindings.
     */
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // The header has no parent here; it is attached to the ListView later through
        // addHeaderView in initData.
        viewHeaderMineBinding = DataBindingUtil.inflate(inflater, R.layout.sx_view_header_mine, null, false);
        personcenterBinding = DataBindingUtil.inflate(inflater, R.layout.sx_fragment_personcenter, container, false);
        // Handing the fragment to the header binding lets the layout call the public methods below
        // that take a View.
        viewHeaderMineBinding.setFragment(this);
        // The badge targets the chat card, so it appears over that card and is shown or hidden by
        // the observers in init.
        imJBadgeView = new BadgeTextView(getActivity());
        imJBadgeView.setTargetView(viewHeaderMineBinding.cardChat);
        viewHeaderMineBinding.cardChat.setOnClickListener(view -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                Intent intent = new Intent(getActivity(), IMTestActivity.class);
                // Clears the task when opening the chat screen, and only after the login check in
                // isLoginShowDialog returns true.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        return personcenterBinding.getRoot();
    }

    /**
     * Uses isLogin, so the not-logged-in case shows a long toast and opens the login screen
     * directly rather than through a dialog.
     */
    public void toIMListAction(View view) {
        if (UserModel.getInstant().isLogin()) {
            Intent intent = new Intent(context, IMMessageActivity.class);
            startActivity(intent);
        } else {
            Ts.showLongTime("您还没有登录，请登录后再试！");
            Intent intent = new Intent(getContext(), QuickLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens settings with no login check, unlike most handlers here.
     */
    public void toSystemSetting(View view) {
        Intent intent = new Intent(context, MineSettingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Opens the web view with both a URL and a title extra; some branches in initData pass only a
     * URL.
     */
    public void toRecruitmentAction(View view) {
        Intent joinIntent = new Intent(context, SingleWebViewActivity.class);
        joinIntent.putExtra("url", "http://credit.league-portal.example/partTime");
        joinIntent.putExtra("title", "劳务信息");
        startActivity(joinIntent);


    }

    public void toMyWalletAction(View view) {
        Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
        joinIntent.putExtra("url", "http://pay.league-portal.example/user");
        joinIntent.putExtra("title", "我的钱包");
        startActivity(joinIntent);
    }

    public void toCouponVc(View view) {
        Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
        joinIntent.putExtra("url", "http://www.mall-portal.example/member/coupon/list");
        joinIntent.putExtra("title", "我的优惠券");
        startActivity(joinIntent);
    }


    /**
     * The header name area does two jobs: for a logged-in user it opens a React screen chosen by
     * routerName, otherwise the login screen.
     */
    public void toLoginAC(View view) {
        if (UserModel.getInstant().isLogin()) {
            Intent intent = new Intent(getActivity(), MyReactActivity.class);
            intent.putExtra("routerName", "UserDynamicForum");
            getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), QuickLoginActivity.class);
            getActivity().startActivity(intent);
        }

    }

    /**
     * toMineInfo, toBusinessShop and toCreateShop all open the same member-info screen, none with
     * a login check.
     */
    public void toMineInfo(View view) {
        Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
        getActivity().startActivity(intent);
    }

    public void toBusinessShop(View view) {
        Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
        getActivity().startActivity(intent);
    }

    public void toCreateShop(View view) {
        Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * The screens opened from here to toWalletAC require login; each proceeds only when
     * isLoginShowDialog returns true.
     */
    public void toMineAss(View view) {
        if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
            Intent intent = new Intent(getActivity(), MineAssociationListActivity.class);
            getActivity().startActivity(intent);
        }
    }

    public void toSystemMessage(View view) {
        if (UserModel.getInstant().isLoginShowDialog(getContext())) {
            startActivity(new Intent(getActivity(), SystemMessageActivity.class));
        }
    }

    public void toTaskCenter(View view) {
        if (UserModel.getInstant().isLoginShowDialog(getContext())) {
            startActivity(new Intent(getActivity(), UserServiceActivity.class));
        }
    }

    public void toWalletAC(View view) {
        if (UserModel.getInstant().isLoginShowDialog(getContext())) {
            Intent joinIntent = new Intent(getActivity(), SingleWebViewActivity.class);
            joinIntent.putExtra("url", "http://pay.league-portal.example/user");
            joinIntent.putExtra("title", "我的钱包");
            startActivity(joinIntent);
        }

    }
/*
    消息数 watch
     */

    private void init() {
        // The factory fixes which conversation types (single, group, channel) and the line list
        // [0] feed the unread total; providers scoped to this fragment return the same view model
        // on later resumes.
        conversationListViewModel = ViewModelProviders.of(this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType
                .Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0)))
                .get(ConversationListViewModel.class);
        // init runs on each resume: the observers of the last one go first.
        conversationListViewModel.unreadCountLiveData().removeObservers(getActivity());
        conversationListViewModel.unreadCountLiveData().observe(getActivity(), unreadCount -> {
            // A null value or a count of zero or less is stored as 0, so a missing total cannot
            // drive the badge negative.
            unReadMessage = unreadCount == null || unreadCount.unread <= 0 ? 0 : unreadCount.unread;
            // The badge shows the sum of both counts; for example 3 unread and 2 requests show 5,
            // and 0 plus 0 hides the badge with GONE.
            if (unReadMessage + firendsRequest > 0) {
                imJBadgeView.setVisibility(View.VISIBLE);
                imJBadgeView.setBadgeCount(unReadMessage + firendsRequest);
            } else {
                imJBadgeView.setVisibility(View.GONE);
            }
        });

        contactViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
        contactViewModel.friendRequestUpdatedLiveData().removeObservers(getActivity());
        contactViewModel.friendRequestUpdatedLiveData().observe(getActivity(), integer -> {
            // The emitted Integer is unboxed into an int field, so this LiveData must not deliver
            // null; the sum rule matches the unread observer above, so whichever updates last sets
            // the badge.
            firendsRequest = integer;
            if (unReadMessage + firendsRequest > 0) {
                imJBadgeView.setVisibility(View.VISIBLE);
                imJBadgeView.setBadgeCount(unReadMessage + firendsRequest);
            } else {
                imJBadgeView.setVisibility(View.GONE);
            }
        });


    }

}
