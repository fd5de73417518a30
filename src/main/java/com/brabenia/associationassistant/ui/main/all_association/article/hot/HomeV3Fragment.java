package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import androidx.fragment.app.Fragment;

/**
 * The home page; its header binding (header_hotv1fragment_hss) holds it as the fragment variable.
 */
public class HomeV3Fragment extends Fragment {
}
