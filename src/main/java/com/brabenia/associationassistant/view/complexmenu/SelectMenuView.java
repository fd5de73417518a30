/*
 * Builds a two-tab filter bar above a drop-down ListView, all in code. Clicking a tab builds its
 * choice list and passes it to open: the area tab lists 全国 first, and the category tab lists
 * categories read from ACache. open fills the shared ListView, toggles it, and sets a handler that
 * writes the chosen name on that tab and reports the choice to the listener according to its type.
 * Both tabs share one ListView, so opening one replaces the other's choices.
 */
package com.brabenia.associationassistant.view.complexmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The area and category filter bar pinned over a list (fragment_towns_sort). The area tab lists 全国 and
 * the cached hot areas; the category tab the cached association categories (sxhl) or town service
 * types. A choice is shown on its tab and reported to the listener.
 */
public class SelectMenuView extends LinearLayout {
    /**
     * Each pair holds the same TextView under two types: the View fields are the click targets,
     * and the TextView fields show the chosen name.
     */
    public TextView mSubjectText, mSortText;
    public View mSubjectView, mSortView;
    private final ListView mListView;
    private OnMenuSelectDataChangedListener listener;

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        addView(bar);
        // The chained assignment puts one new tab in both fields; the subject tab is added first,
        // so it sits on the left.
        mSubjectView = mSubjectText = tab(bar);
        mSortView = mSortText = tab(bar);
        mListView = new ListView(context);
        mListView.setVisibility(GONE);
        addView(mListView);
        mSubjectView.setOnClickListener(v -> {
            List<Object> areas = new ArrayList<>();
            // 全国 is built here with an empty id, and choosing it reports that id as subjectId.
            AreaModel all = new AreaModel();
            all.setId("");
            all.setAreaName("全国");
            areas.add(all);
            // When no hot areas are cached, the list holds only 全国.
            List<AreaModel> hot = ACache.get(context).fromJsonArray("hotAreaModels", AreaModel.class);
            if (hot != null) {
                areas.addAll(hot);
            }
            open(mSubjectText, areas);
        });
        mSortView.setOnClickListener(v -> {
            // Const.isSXHL picks which cached list backs the category tab; a missing cache entry
            // becomes an empty list, so the drop-down opens with no rows.
            List<?> sorts = Const.isSXHL()
                    ? ACache.get(context).fromJsonArray("associationCategory", ArticleCategoryBean.class)
                    : ACache.get(context).fromJsonArray("townImpressionServiceType", TownServiceTypeModel.class);
            open(mSortText, sorts == null ? new ArrayList<>() : sorts);
        });
    }

    private TextView tab(LinearLayout bar) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    /** Shows the choices under the tab (hides them when they are open). */
    private void open(TextView tab, List<?> choices) {
        List<String> names = new ArrayList<>();
        for (Object choice : choices) {
            // Names come from each element's type, and anything that is not an area or service
            // type is cast to ArticleCategoryBean, so a choice list may hold only these three
            // types.
            names.add(choice instanceof AreaModel ? ((AreaModel) choice).getAreaName()
                    : choice instanceof TownServiceTypeModel ? ((TownServiceTypeModel) choice).getServiceType().getServiceName()
                    : ((ArticleCategoryBean) choice).getCategoryName());
        }
        mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // Closes the drop-down and labels the tab even when no listener is set, then reports the
        // choice according to its type.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            mListView.setVisibility(GONE);
            tab.setText(names.get(position));
            Object choice = choices.get(position);
            if (listener == null) {
                return;
            }
            if (choice instanceof AreaModel) {
                // Areas report their id and display name; service types and categories report the
                // whole model.
                listener.onSubjectChanged(((AreaModel) choice).getId(), names.get(position));
            } else if (choice instanceof TownServiceTypeModel) {
                listener.onSortChanged((TownServiceTypeModel) choice);
            } else {
                listener.onAsssocationSortChanged((ArticleCategoryBean) choice);
            }
        });
        // Toggles rather than always showing: a tap on either tab while the list is open closes
        // it, even if the other tab opened it.
        mListView.setVisibility(mListView.getVisibility() == VISIBLE ? GONE : VISIBLE);
        // Fires on every tab tap, whether the tap opens the list or closes it.
        if (listener != null) {
            listener.onViewClicked(tab);
        }
    }

    public void setOnMenuSelectDataChangedListener(OnMenuSelectDataChangedListener listener) {
        this.listener = listener;
    }

    /**
     * onSelectedChanged and onSelectedDismissed are never called from this class.
     */
    public interface OnMenuSelectDataChangedListener {
        void onSubjectChanged(String subjectId, String subjectName);

        void onSortChanged(TownServiceTypeModel category);

        void onAsssocationSortChanged(ArticleCategoryBean category);

        void onSelectedChanged(String s, String s1);

        void onSelectedDismissed(String s, String s1);

        void onViewClicked(View view);
    }
}
