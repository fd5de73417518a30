/*
 * Exercises generated data-binding classes and the PuzzleView widget inside a themed Robolectric
 * context. One test inflates the scenic-detail layout and checks that the included toolbar binding
 * shows the model's scenic-spot name as its title. Another checks that binding a root inflated
 * from a different layout throws, with the mismatched tag in the message. The third feeds
 * PuzzleView one to six villages, then checks its labels and its tap callback.
 */
package com.brabenia.associationassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.databinding.ActivityScenicDetailBinding;
import com.brabenia.associationassistant.databinding.ActivityScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinToolbarBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsSortBinding;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.view.PuzzleView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Wrapping the application in R.style.AppTheme lets the theme attributes that the inflated
     * layouts refer to resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void inflateCreatesTheMappedImplWithItsIncludedToolbar() {
        ActivityScenicDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_scenic_detail, null, false);
        assertTrue(binding instanceof ActivityScenicDetailBindingImpl);
        assertTrue(binding.toollayout instanceof DatabindinToolbarBindingImpl);
        binding.setModel(new Gson().fromJson("{\"scenicSpot\":{\"name\":\"西湖\"}}", ScenicDetailModel.class));
        // Bindings normally apply on a later frame; executePendingBindings pushes the model into
        // the views now, so the toolbar title can be read at once.
        binding.executePendingBindings();
        assertEquals("西湖", binding.toollayout.toolbar.getTitle().toString());
    }

    @Test
    public void rootTaggedForAnotherLayoutFailsLoudly() {
        View root = inflater.inflate(R.layout.activity_comment_action, null);
        try {
            HeaderTownsSortBinding.bind(root);
            fail();
        } catch (IllegalArgumentException e) {
            // The message names the layout the binding expects and the tag actually found on the
            // root, here the first tag of activity_comment_action.
            assertEquals("The tag for header_towns_sort is invalid. Received: layout/activity_comment_action_0", e.getMessage());
        }
    }

    @Test
    public void puzzleViewShowsEachVillageAndReportsTaps() {
        int[] names = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};
        int[] pictures = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5};
        for (int n = 1; n <= 6; n++) { // six show the first five
            List<AssociationBean> villages = new ArrayList<>();
            for (int i = 1; i <= n; i++) {
                villages.add(new Gson().fromJson("{\"title\":\"村" + i + "\"}", AssociationBean.class));
            }
            PuzzleView puzzle = new PuzzleView(context, null);
            puzzle.setData(villages);
            for (int i = 0; i < 5; i++) {
                TextView name = puzzle.findViewById(names[i]);
                if (i < n) {
                    assertEquals("村" + (i + 1), name.getText().toString());
                } else {
                    // Slots past the data are absent from the hierarchy, not merely empty: with n
                    // = 3, tv4 and tv5 are not found.
                    assertNull(name);
                }
            }
            // Array slots let the lambda record the callback's values, since locals captured by a
            // lambda must be effectively final.
            Object[] tapped = new Object[2];
            puzzle.setOnHeaderClickListener((index, item, view) -> {
                tapped[0] = index;
                tapped[1] = item;
            });
            // Index of the last shown picture. For example, n = 3 gives 2, and n = 6 is capped at
            // 4 because only five slots exist.
            int last = Math.min(n, 5) - 1;
            puzzle.findViewById(pictures[last]).performClick();
            assertEquals(last, tapped[0]);
            // assertSame requires the listener to hand back the very bean passed to setData, not
            // an equal copy.
            assertSame(villages.get(last), tapped[1]);
        }
    }
}
