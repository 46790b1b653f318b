/*
 * A placeholder page for one scan tab. newInstance stores the title under TAB_TITLE in the
 * arguments. initView inflates the item_option layout and copies that title into its text view.
 * The data and component hooks are empty, so the page carries no behaviour of its own.
 */
package com.dranemex.module.scanocr.docdetect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.dranemex.module.scanocr.R;

public class DocumentScanFragment extends BaseFragment {
    public static DocumentScanFragment newInstance(String title) {
        DocumentScanFragment fragment = new DocumentScanFragment();
        Bundle args = new Bundle();
        args.putString("TAB_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_option, container, false);
        TextView textView = view.findViewById(R.id.optionText);
        if (textView != null && getArguments() != null) {
            textView.setText(getArguments().getString("TAB_TITLE"));
            // The title is set and then hidden right away, so the tab strip shows the label and
            // this page shows no text.
            textView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
