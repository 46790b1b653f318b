// Stand-in for MVPArms' IPresenter: start and destroy hooks of a presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
