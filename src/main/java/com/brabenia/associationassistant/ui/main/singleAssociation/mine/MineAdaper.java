/*
 * Turns a list of title strings into the rows of a personal menu. An empty string becomes a
 * section divider row. Any other string becomes a general row that shows the string as its title,
 * with an icon picked by an exact match on that title text. A title that matches none of the cases
 * keeps the icon from the layout. Each call inflates a new view rather than reusing convertView.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;

import java.util.List;

public class MineAdaper extends MyBaseAdapter<String,String>{
    /**
     * Overwritten on every non-divider getView call, so it only ever refers to the most recently
     * built row.
     */
    ViewHolder holder;

    public MineAdaper(Context cxt, List list) {
        super(cxt, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null entry would throw here, because equals is called on the element itself.
        if (list.get(position).equals("")){
            View view0 = View.inflate(context,R.layout.item_section_title, null);
            TextView tv0 = (TextView) view0.findViewById(R.id.titleTV);
            tv0.setText(list.get(position));
            tv0.setTextColor(Color.DKGRAY);
            // With an empty title and a text size of 1, the divider row shows no readable text.
            tv0.setTextSize(1F);
            return  view0;
        }
        View view = View.inflate(context, R.layout.item_general, null);
        holder = new ViewHolder(view);
        view.setTag(holder);

        // Icons are picked by exact title text. Both "资源下载" and "我要咨询" use the same drawable,
        // mine_icon_more_14.
        if (list.get(position).equals("个人信息")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_01);
        } else if (list.get(position).equals("招聘")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_03);
        } else if (list.get(position).equals("资源下载")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_14);
        } else if (list.get(position).equals("协会商盟")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_02);
        } else if (list.get(position).equals("信息群发")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_21);
        } else if (list.get(position).equals("我要咨询")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_14);
        } else if (list.get(position).equals("关于协会")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_08);
        } else if (list.get(position).equals("我的关注")) {
            holder.iconIV.setImageResource(R.mipmap.icon_mine_attention);
        }else if(list.get(position).equals("我的相册")){
            holder.iconIV.setImageResource(R.mipmap.icon_mine_photos_);
        }else if(list.get(position).equals("我的证书")){
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_20);
        }

        holder.titleTv.setText(list.get(position));
        return view;
    }

    /**
     * ButterKnife looks up all three ids in the inflated item_general view and fails to bind if
     * the layout lacks a required one. Only iconIV and titleTv are filled in getView.
     */
    static class ViewHolder {
        @BindView(R.id.iconIV)
        ImageView iconIV;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.description_text)
        TextView descriptionTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
