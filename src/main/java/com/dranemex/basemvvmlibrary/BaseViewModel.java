package com.dranemex.basemvvmlibrary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The view model of a BaseActivity or BaseFragment; onStart runs when its screen starts. */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void onStart() {
    }
}
