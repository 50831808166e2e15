/*
 * Fragment base that inflates its data-binding layout in onCreateView and runs initView, initData
 * and initListeners in onViewCreated. The binding lives only between view creation and
 * onDestroyView.
 */
package com.evbelor.lib.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public abstract class BaseVBFragment<VB extends ViewDataBinding> extends Fragment {

    private final int layoutId;

    public BaseVBFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    private VB binding;
    public final VB getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        VB vb = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // Bound LiveData follows the fragment's own lifecycle, not its view's.
        vb.setLifecycleOwner(this);
        binding = vb;
        return vb.getRoot();
    }

    public abstract void initListeners();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initListeners();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared so that getBinding fails once the view is gone.
        binding = null;
        super.onDestroyView();
    }
}
