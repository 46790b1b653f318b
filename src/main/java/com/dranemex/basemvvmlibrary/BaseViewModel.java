package com.dranemex.basemvvmlibrary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** A view model with the Application, made by the base activity through AndroidViewModelFactory. */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
