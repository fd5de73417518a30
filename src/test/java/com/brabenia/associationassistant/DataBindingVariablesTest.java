/*
 * Inflates the village row of the voting list through data binding and checks how its two
 * variables reach the views. The AssociationBean fills the name, the address and the vote count.
 * The position sets the crown text, which stays visible at 20 and is hidden at 21.
 */
package com.brabenia.associationassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.databinding.ItemTownsSortBinding;
import com.brabenia.associationassistant.databinding.ItemTownsSortBindingImpl;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingVariablesTest {

    /** A village row of the voting list, inflated as TownsSortAdapter does (id 75 of the mapper). */
    @Test
    public void townsSortRowShowsItsVillageAndHidesTheCrownPast20() {
        ItemTownsSortBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_towns_sort, null, false);
        assertTrue(binding instanceof ItemTownsSortBindingImpl);
        View row = binding.getRoot();
        // Gson parses leniently here, so the unquoted keys and single-quoted strings in this
        // literal are accepted.
        binding.setData(new Gson().fromJson("{name:'桃源村',address:'湖南常德',voteTimes:128}", AssociationBean.class));
        binding.setPosition(20);
        // Without this call the new data and position would not yet be in the views when the
        // assertions read them.
        binding.executePendingBindings();
        assertEquals("桃源村", binding.tvName.getText().toString());
        assertEquals("湖南常德", binding.tvAddress.getText().toString());
        // The vote count is read by position, as the root's child at index 4, so reordering the
        // row layout breaks this line.
        assertEquals("128", ((TextView) ((ViewGroup) row).getChildAt(4)).getText().toString());
        assertEquals("20", binding.tvCrown.getText().toString());
        assertEquals(View.VISIBLE, binding.tvCrown.getVisibility());

        // Re-binding the same row with 21 crosses the cut-off, so the crown must flip from VISIBLE
        // to GONE.
        binding.setPosition(21);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.tvCrown.getVisibility());
    }
}
