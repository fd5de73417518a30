/*
 * A Fragment exposing one public handler per convenience service, each taking the clicked View as
 * a click callback does.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Convenience services; its header (header_conveniences) calls one action per service button.
 */
public class ConveniencesFragment extends Fragment {

    public void trafficAction(View view) {
    }

    public void medicalTreatmentAction(View view) {
    }

    public void logisticsAction(View view) {
    }

    public void serviceLifeAction(View view) {
    }

    public void legalConsultingAction(View view) {
    }

    public void accommodationAction(View view) {
    }
}
