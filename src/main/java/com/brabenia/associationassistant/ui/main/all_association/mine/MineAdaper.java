/*
 * Builds the rows of a list whose items are plain labels. A null or empty label becomes a
 * section-title row. Any other label gets the general row, with its icon chosen by matching the
 * exact label text and the label shown as the title. Only the "我的商城" label also gets a description
 * and a red badge driven by newOrderStatus. Every call inflates a new view, so no setting carries
 * over from one row to another.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.itingchunyu.badgeview.BaseBadgeView;

import java.util.List;

public class MineAdaper extends MyBaseAdapter<String, String> {

    /**
     * The raw List goes to the base adapter, and getView reads its list by position. Each item is
     * expected to be a String.
     */
    public MineAdaper(Context context, List list) {
        super(context, list);
    }

    /**
     * Read only when the "我的商城" row is built, so a change affects only rows created after it.
     */
    public boolean newOrderStatus = false;

    /**
     * Holds the holder of the most recently built row, and each getView call overwrites it.
     */
    ViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // TextUtils.isEmpty is true for both null and "", so none of the equals calls below ever
        // see null.
        if (TextUtils.isEmpty(list.get(position))) {
            convertView = View.inflate(context, R.layout.item_section_title, null);
            TextView textView = convertView.findViewById(R.id.titleTV);
            textView.setText(list.get(position));
            // Text size is 1 scaled pixel, keeping this empty title line as small as possible.
            textView.setTextSize(1);
            return convertView;
        }
        // convertView is not reused: a fresh item_general view is inflated each time, and
        // ViewHolder binds its four fields to it.
        convertView = View.inflate(context, R.layout.item_general, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        // Labels are compared exactly. A label with no match keeps whatever icon the item_general
        // layout sets. Two labels share one icon further down.
        if (list.get(position).equals("我的订单"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_00);
        else if (list.get(position).equals("收货地址"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_01);
        else if (list.get(position).equals("我的名片"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_10);
        else if (list.get(position).equals("个人相册"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_11);
        else if (list.get(position).equals("收藏与浏览") || list.get(position).equals("我的收藏"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_12);
        else if (list.get(position).equals("我的关注"))
            holder.iconIV.setImageResource(R.mipmap.mine_icon_more_13);
        else if (list.get(position).equals("评论回复"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_14);
        else if (list.get(position).equals("邀请好友"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_invite);
        else if (list.get(position).equals("国惠商家版"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_21);
        else if (list.get(position).equals("用户反馈"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_22);
        else if (list.get(position).equals("劳务信息"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_15);
        else if (list.get(position).equals("我的活动"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_02);
        else if (list.get(position).equals("购物车"))
            holder.iconIV.setImageResource(R.mipmap.mine_icon_more03);
        else if (list.get(position).equals("景点上传"))
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_scenic);
        else if (list.get(position).equals("我的商城")) {
            // Only this row sets a description and a badge. Badge visibility follows
            // newOrderStatus at build time; for example, false leaves the badge unshown.
            holder.iconIV.setImageResource(R.mipmap.ic_mine_mall);
            holder.descriptionTv.setText("查看订单");
            holder.badgeTextView.setBadgeShown(newOrderStatus);
            holder.badgeTextView.setBadgeColor(Color.RED);
        } else if (list.get(position).equals("个人服务"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_service);
        else if (list.get(position).equals("关注收藏"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_favtor);
        else if (list.get(position).equals("下载分享"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_download);
        else if (list.get(position).equals("申请加入"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_apply);
        else if (list.get(position).equals("我的问答"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_question);
        else if (list.get(position).equals("服务热线"))
            holder.iconIV.setImageResource(R.drawable.ic_mine_phone);
        else if (list.get(position).equals("商务合作"))
            holder.iconIV.setImageResource(R.mipmap.ic_mine_business_coor);
        else if (list.get(position).equals("我的便民"))
            holder.iconIV.setImageResource(R.mipmap.mine_icon_convenience);
        // The title is the label itself for every non-empty row, whether or not an icon matched.
        holder.titleTv.setText(list.get(position));
        return convertView;
    }


    /**
     * Stored on each row through setTag; its four fields are filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iconIV)
        ImageView iconIV;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.description_text)
        TextView descriptionTv;
        @BindView(R.id.btv_null)
        BaseBadgeView badgeTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
