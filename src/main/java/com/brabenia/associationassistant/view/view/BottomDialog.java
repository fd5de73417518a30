/*
 * A bottom-anchored dialog built in a chain: create keeps the FragmentManager, the setters store
 * options and return the same dialog, and show() hands it to DialogFragment.show under the chosen
 * tag. The layout and options are only read later, during the fragment's lifecycle, so every
 * setter must run before show(). onCreate drops the title bar, onCreateView applies the
 * outside-touch rule and inflates layoutRes before handing its root to the listener, and onStart
 * reshapes the window to full width at the bottom with the chosen dim.
 */
package com.brabenia.associationassistant.view.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog at the bottom of the screen showing the layout set with setLayoutRes; the view
 * listener binds its views.
 */
public class BottomDialog extends DialogFragment {
    /**
     * Set only by create, and show() passes it on, so dialogs must come from create rather than
     * the constructor.
     */
    private FragmentManager fragmentManager;
    private int layoutRes;
    private ViewListener viewListener;
    private float dimAmount = 0.2f;
    private boolean cancelOutside = true;
    private String tag = "BottomDialog";

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        viewListener = listener;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public BottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BottomDialog show() {
        show(fragmentManager, tag);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView, so getDialog() is not null here.
        getDialog().setCanceledOnTouchOutside(cancelOutside);
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(layoutRes, container, false);
        if (viewListener != null) {
            viewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists and has its content by onStart, so the dim, width and gravity set here
        // override the dialog's defaults each time it starts.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
