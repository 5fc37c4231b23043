package com.sky.sea.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment made of one layout: the subclass names it, then sets up its views (initView) and its
 * data (initData) once the view exists.
 */
public abstract class NewBaseFragment extends Fragment {

    public abstract int getContentLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so loading can fill views already found. Both run on every
        // view creation, e.g. on return from the back stack, not once per fragment.
        initView(view, savedInstanceState);
        initData();
    }
}
