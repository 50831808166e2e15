/*
 * Forwards each change of App's user LiveData to MineFragment.onUserChanged; a null user is passed
 * through and produces the logged-out layout.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.model.entity.UserEntity;

public final class UserInfoObserver implements androidx.lifecycle.Observer {
    public final MineFragment fragment;

    public UserInfoObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment.onUserChanged(this.fragment, (UserEntity) obj);
    }
}
