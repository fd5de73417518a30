/*
 * Builds the personal-center tab. initUI inflates the layout and wires each row to a screen,
 * usually by passing a routerName extra to MyReactActivity or a url extra to
 * SingleWebViewActivity; several rows first check login and send logged-out users to
 * QuickLoginActivity. onResume switches between the logged-in and logged-out headers on every
 * return to the tab, and when the user is logged in it also fetches the user-center counters. When
 * the companion merchant app is not installed, its row offers to download the APK instead.
 * sendNotification, updateNotifiation and cancleNotifiaction all use DOWNLOAD_NOTIFICATION_ID, so
 * the progress updates replace one notification, and installApp opens the finished file by
 * fileName.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentPersoncenterBinding;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavoritesAndHistroyActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.brabenia.associationassistant.ui.setting.MineSettingActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

/**
 * 我的－－－－－－
 */

public class MineFragment extends BaseFragment {
    /**
     * Set in initUI and written by onResume and the counters callback, so initUI must have run
     * before either of them touches it.
     */
    FragmentPersoncenterBinding binding;

    /**
     * Created once in initData from listData; a non-null value tells initData that the menu list
     * has already been chosen.
     */
    MineAdaper adapter;
    /**
     * A fixed-size list from Arrays.asList, so entries can be replaced but not added or removed.
     */
    List<String> listData;




    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the caller attaches the returned root view to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personcenter, container, false);
       binding.tvSetting.setOnClickListener(vv->{startActivity(new Intent(getActivity(),MineSettingActivity.class));});//设置View
        binding.rlUser.setOnClickListener(view -> {//跳转到个人中心
            if (UserModel.getInstant().isLogin()) {
                getActivity().startActivity(new Intent(getActivity(), MemberInfoActivity.class));
            } else {
                startActivity(new Intent(getActivity(), QuickLoginActivity.class));

            }
        });

        // The React-backed rows differ only in the routerName extra they put on the
        // MyReactActivity intent.
        binding.rlItem00.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(),MyReactActivity.class);
            intent.putExtra("routerName","taskCenter");
            startActivity(intent);
        });
        //邀请有礼
        binding.ivInvitationFrend.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(),MyReactActivity.class);
            intent.putExtra("routerName","invitationFriend");
            startActivity(intent);
        });
        //任务中心
        //日常任务
        binding.llDailyTask.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyReactActivity.class);
            intent.putExtra("routerName","dailyTaskList");
            startActivity(intent);
        });
        //贡献值任务
        binding.llContributeTask.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyReactActivity.class);
            intent.putExtra("routerName","contributeTaskList");
            startActivity(intent);
        });
        //兑换商城
        binding.llMall.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyReactActivity.class);
            intent.putExtra("routerName","MyMall");
            startActivity(intent);
        });
        //邀请好友
        binding.llInviteFrends.setOnClickListener(v -> {
            Intent i= new Intent(getContext(),SingleWebViewActivity.class);
            i.putExtra("url","http://www.portal.example/member/businessActivities/share/list");
            startActivity(i);
        });
        //景点上传
        binding.llScenic.setOnClickListener(v->{
            // Gated rows follow one pattern: when logged out, a short toast is shown and
            // QuickLoginActivity opens instead of the target screen.
            if (UserModel.getInstant().isLogin()) {
                startActivity(new Intent(getActivity(), ScenicListActivity.class));
            } else {
                Ts.showShortTime("请登录");
                startActivity(new Intent(getContext(), QuickLoginActivity.class));
            }
        });
        //我的酒店
        binding.llHotel.setOnClickListener(v->{
            Intent i= new Intent(getActivity(),SingleWebViewActivity.class);
            i.putExtra("url","http://www.portal.example/member/hotel/order/list");
            startActivity(i);
        });
        //生活助手
        binding.llUserService.setOnClickListener(view -> startActivity(new Intent(getContext(), UserServiceActivity.class)));
        //我的便民
        binding.llConvenience.setOnClickListener(view ->{
            if (UserModel.getInstant().isLogin()) {
                Intent i = new Intent(getActivity(), SingleWebViewActivity.class);
                i.putExtra("url", "http://www.league.example/leaguer/convenience/platform");
                startActivity(i);
            } else {
                Ts.showShortTime("请登录");
                startActivity(new Intent(getContext(), QuickLoginActivity.class));
            }
        });
        //点击未登录页
        binding.llUnlogin.setOnClickListener(view -> startActivity(new Intent(getContext(), QuickLoginActivity.class)));
        //收藏浏览---点击事件
        binding.llFavotr.setOnClickListener(view -> {
            if (UserModel.getInstant().isLogin()) {
                startActivity(new Intent(getActivity(), FavoritesAndHistroyActivity.class));
            } else {
                Ts.showShortTime("请登录");
                startActivity(new Intent(getContext(), QuickLoginActivity.class));
            }
        });
        //商家版
        binding.llGhbusiness.setOnClickListener(v -> {
            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launcher entry, and that null is what switches this row from opening the app to
            // offering the download.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.zhxhlm.merchanthelper");
            if (intent != null) {
                startActivity(intent);
            } else {
                AlertDialog.Builder alertDialod = new AlertDialog.Builder(getActivity());
                alertDialod.setMessage("商家版是商家管理店铺的工具，是否下载")
                        .setPositiveButton(R.string.confirm, (dialog, id) -> {
                            dialog.dismiss();
                            sendNotification("正在下载");
                            // The same fileName goes to the downloader and to installApp in
                            // onCompleted, so both refer to one file name.
                            DownloadApi.getInstance().downloadResourcesAllUrl("https://img.league.example/ghui_businessversion.apk", fileName, new Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                    // On success the progress notification is removed before the
                                    // installer is started.
                                    Ts.showShortTime("下载完成!");
                                    cancleNotifiaction();
                                    installApp(fileName);
                                    ML.e("over");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure only the notification is cleared and nothing is
                                    // installed.
                                    Ts.showShortTime("下载错误!");
                                    cancleNotifiaction();
                                }

                                @Override
                                public void onNext(String value) {
                                    ML.e("call==========", value + "");
                                    // Each emitted value is read as a whole percentage, e.g. "42"
                                    // sets the bar to 42 of 100. A value that is not a decimal
                                    // integer makes Integer.valueOf throw NumberFormatException.
                                    updateNotifiation(Integer.valueOf(value));
                                }
                            });

                        })
                        .setNegativeButton("取消", (dialog, id) -> {
                        });
                AlertDialog alert = alertDialod.create();
                // Outside taps do not close the dialog, so only the two buttons end it; the cancel
                // button does nothing beyond closing it.
                alert.setCanceledOnTouchOutside(false);
                alert.show();

            }

        });
        //帮助与反馈界面
        binding.llUserFeedback.setOnClickListener(view -> startActivity(new Intent(getContext(), FeedbackActivity.class)));

        //我的关注
        binding.llGz.setOnClickListener(v ->
                startActivity(new Intent(getContext(), MyReactActivity.class).putExtra("routerName", "MyGZKScreen")));

        //我的钱包
        binding.llWallet.setOnClickListener(v ->
                startActivity(new Intent(getContext(), MyReactActivity.class).putExtra("routerName", "MyWallet")));
        //优惠券新开
        binding.llCoupon.setOnClickListener(v ->
                startActivity(new Intent(getContext(), SingleWebViewActivity.class).putExtra("url", "http://www.portal.example/member/coupon/list?appName=mlcz")));
        binding.llStrategy.setOnClickListener(v -> {
            // The navigation depends only on isLoginShowDialog: the strategy screen opens only
            // when it returns true.
            if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                startActivity(new Intent(getContext(), MyReactActivity.class).putExtra("routerName", "strategyActivityScreen"));
            }
        });
        return binding.getRoot();
    }


    @Override
    public void initData() {
        // Returns early on later calls, so the menu list and adapter are built only once per
        // fragment instance.
        if (adapter != null) return;
        //按应用名选择菜单项
        if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
            // The two app names in the condition get this 17-entry list, and any other name gets
            // the 15-entry list below. Empty strings stay in both lists as entries at fixed
            // positions.
            listData = Arrays.asList("", "我的订单", "购物车", "收货地址", "我的活动", "",
                    "我的名片", "个人相册", "收藏与浏览", "我的关注", "评论回复", "", "景点上传", "我的便民", "邀请好友", "国惠商家版", "帮助与反馈");
        } else {
            listData = Arrays.asList("", "我的名片", "我的视频", "我的相册", "职评查询", "", "下载分享", "申请加入", "商家版", "", "我的证书", "我的收藏", "我的关注", "评论回复", "帮助与反馈");
        }

        adapter = new MineAdaper(context, listData);
    }


    /**
     * Shared by the download call and installApp so that both use the same file name.
     */
    final String fileName = "ghui_businessversion.apk";

    /**
     * 安装应用
     *
     * @param fileName 通过名字获取外部文件存储download目录下apk的名称
     */
    void installApp(String fileName) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolved as a file of this name inside the shared public Downloads directory, e.g.
        // Downloads/ghui_businessversion.apk.
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24

          /*

            参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件

           */
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must equal a provider authority declared in the manifest, otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, "com.brabenia.associationassistant.fileProvider", apkFile);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 a plain file URI with the APK MIME type is passed to the installer.
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // The download may end after the user has left this tab: context, unlike getActivity(),
        // is kept then.
        context.startActivity(install);

    }

    /**
     * Each notification method fetches this again from the system service, so none of them depends
     * on another having set it.
     */
    NotificationManager mNotificationManager;
    /**
     * 通知id
     */
    int DOWNLOAD_NOTIFICATION_ID = 10001;
    /**
     * Rebuilt on every sendNotification call and used only there to build the tap target.
     */
    TaskStackBuilder stackBuilder;
    /**
     * Replaced with a new builder on every progress update.
     */
    private NotificationCompat.Builder mNotifyBuilder;

    /**
     * 发送通知
     */
    private void sendNotification(String title) {
        stackBuilder = TaskStackBuilder.create(getContext());
        // Uses getActivity(), so this must run while the fragment is attached, as it does from the
        // dialog's confirm button.
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification shows an indeterminate bar (max 100, indeterminate true) because
        // no progress value has arrived yet.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getActivity())
                .setSmallIcon(R.drawable.ic_launcher)
                .setProgress(100, 0, true)
                .setContentTitle("商协互联--国惠商家版下载")
                .setContentText("正在下载中....");
        Intent intent = new Intent(getContext(), MainActivity.class);
        // addParentStack adds the parent activities declared for MainActivity in the manifest, so
        // tapping the notification opens MainActivity on top of that back stack.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and updates its
        // extras rather than creating a second one.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * 更新通知
     */
    void updateNotifiation(int progress) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fresh builder is posted under the same id, so the earlier notification is replaced by
        // exactly what this builder sets. For example, progress 42 shows the text with 42% and a
        // bar at 42 of 100.
        mNotifyBuilder = new NotificationCompat.Builder(context)
                .setContentTitle("商协互联--国惠商家版下载")
                .setContentText("下载" + progress + "%").setSmallIcon(R.drawable.ic_launcher);
        mNotifyBuilder.setProgress(100, progress, false);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, mNotifyBuilder.build());

    }


    void cancleNotifiaction() {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling by the shared id removes whichever notification is showing, the indeterminate
        // one or the progress one.
        mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so a login or logout made on another screen shows up
        // here.
        if (UserModel.getInstant().isLogin()) {
            // The avatar URL is the cover-picture path with a fixed host prefix and a fixed query
            // suffix; 70 is passed through to BitmapTools unchanged.
            BitmapTools.loadRoundCircleImage("http://img.league.example/" + UserModel.getInstant().getCoverPicture() + "?imageView2/1/w/100", binding.ivUsericon, 70);
            binding.llUnlogin.setVisibility(View.GONE);
            binding.llLogin.setVisibility(View.VISIBLE);
            // Only onNext is overridden here, so the four counters keep their previous text until
            // a result arrives.
            Api.getInstance().userCenter(new BaseSubscriber<UserCenter>() {
                @Override
                public void onNext(UserCenter userCenter) {
                    binding.tvGz.setText(userCenter.getAllBean());
                    binding.tvWallet.setText(userCenter.getWallet());
                    binding.tvCoupon.setText(userCenter.getCouponCount());
                    binding.tvGvToday.setText(userCenter.getTodayBean());
                }
            });
        } else {

            // Logged out: the placeholder avatar is center-cropped and then circle-cropped, with
            // white shown while it loads or if loading fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Loaded with the application context, so this request is not tied to the fragment's
            // lifecycle.
            Glide.with(App.getAppContext()).load(R.mipmap.ic_unlogin).apply(options).into(binding.ivUsericon);
            binding.llUnlogin.setVisibility(View.VISIBLE);
            binding.llLogin.setVisibility(View.GONE);

        }

    }

    /**
     * 点击消息
     */
    public void toIMListAction(View view) {

        // Same login gate as the gated rows in initUI, but this one uses a long toast.
        if (UserModel.getInstant().isLogin()) {
            startActivity(new Intent(context, IMMessageActivity.class));
        } else {
            Ts.showLongTime("您还没有登录，请登录后再试！");
            startActivity(new Intent(getContext(), QuickLoginActivity.class));
        }

    }

    public void toSystemSetting(View view) {
        Intent intent = new Intent(context, MineSettingActivity.class);
        getActivity().startActivity(intent);
    }

    public void toRecruitmentAction(View view) {
        Intent intent = new Intent(context, SingleWebViewActivity.class);
        // A title extra is passed along with the url, which the rows wired in initUI do not pass.
        intent.putExtra("url", "http://credit.league.example/partTime");
        intent.putExtra("title", "劳务信息");
        startActivity(intent);
    }

    public void toMyWalletAction(View view) {
        Intent i = new Intent(getActivity(), SingleWebViewActivity.class);
        i.putExtra("url", "http://pay.league.example/user");
        i.putExtra("title", "我的钱包");
        startActivity(i);
    }

    /*跳转优惠券界面*/
    public void toCouponVc(View view) {
        Intent i = new Intent(getActivity(), SingleWebViewActivity.class);
        i.putExtra("url", "http://www.portal.example/member/coupon/list");
        i.putExtra("title", "我的优惠券");
        startActivity(i);
    }


    public void toLoginAC(View view) {
        // Same routing as the rlUser click in initUI, but started through getActivity().
        if (UserModel.getInstant().isLogin()) {
            Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
            getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), QuickLoginActivity.class);
            getActivity().startActivity(intent);
        }


    }

    public void toMineInfo(View view) {
        // Opens the member info screen without any login check.
        Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
        getActivity().startActivity(intent);
    }

    public void toSystemMessage(View view) {
        // Logged-out users get a short toast and the login screen.
        if (UserModel.getInstant().isLogin()) {
            startActivity(new Intent(getActivity(), SystemMessageActivity.class));
        } else {
            Ts.showShortTime("请登录后再试");
            startActivity(new Intent(getContext(), QuickLoginActivity.class));
        }
    }

}
