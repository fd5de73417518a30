/*
 * Builds the rows of a settings-style list from a list of titles, choosing the row kind by
 * position. Positions 0, 5 and 8 become section headers, and every other position becomes a
 * general row with an icon, a title and a description. Positions 1 and 4 also get description text
 * with a click listener on that text: the first opens the association introduction only for a
 * logged-in user, and the second opens the about screen. General rows get their widgets through
 * the ViewHolder, which is filled by the ViewBinder.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.aboutOur.AboutOurActivity;
import com.brabenia.associationassistant.ui.associationIntroduction.AssociationIntroActivity;

import java.util.List;

public class MineAdaper extends MyBaseAdapter<String,String>{
    /**
     * Reassigned on every general row that getView builds, so it only refers to the most recently
     * created row.
     */
    ViewHolder holder;
    public MineAdaper(Context context, List<String> list) {
        super(context, list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=null;
        // Header rows take the section-title layout and show the list entry at the same index.
        if (position==0||position==5||position==8) {
            view = View.inflate(context, R.layout.item_section_title, null);
            TextView tv = view.findViewById(R.id.titleTV);
            tv.setText(list.get(position));
            tv.setTextColor(Color.DKGRAY);
            tv.setTextSize(1);
        }else {
            view = View.inflate(context, R.layout.item_general, null);
            //将成员变量 holder 与 view 关联起来
            holder = new ViewHolder(view);
            //保存 ViewHolder
            view.setTag(holder);
            if (position==1){
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_02);
                holder.descriptionTv.setText("关于协会");
                // Only the description text reacts to this listener; taps elsewhere on the row
                // reach the list's own item listener.
                holder.descriptionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checked at tap time rather than when the row is built, so logging in
                        // after the list appears lets the tap through.
                        if (UserModel.getInstant().isLogin()) {
                            Intent intent = new Intent(context, AssociationIntroActivity.class);
                            // The flag lets startActivity succeed even when the adapter was given
                            // a non-activity context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }else {
                            Ts.showShortTime("请登陆");
                        }
                    }
                });
            }else if (position==2){
                // Positions 2, 3, 4, 6, 7 and 9 each pick an icon; for example, position 6 gets
                // mine_icon_more_07. A general position above 9 keeps the layout's own icon.
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_03);
            }else if (position==3){
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_04);
            }else if (position==4){
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_05);
                holder.descriptionTv.setText("商协互联");
                holder.descriptionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, AboutOurActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

            }else if (position==7){
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_08);

            }else if (position==6) {
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_07);

            }else if (position==9){
                holder.iconIV.setImageResource(R.drawable.mine_icon_more_11);

            }
            // Runs for every general row after the position-specific setup, so the title always
            // comes from the list entry at that position.
            holder.titleTv.setText(list.get(position));
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iconIV)
        ImageView iconIV;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.description_text)
        TextView descriptionTv;
        ViewHolder(View view) {
            //调用 ButterKnife.bind
            new MineAdaper$ViewHolder$$ViewBinder<ViewHolder>().bind(Finder.VIEW, this, view);
        }
    }
}
