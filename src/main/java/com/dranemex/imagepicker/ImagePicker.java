package com.dranemex.imagepicker;

import com.dranemex.imagepicker.builder.PickerBuilder;
import com.dranemex.imagepicker.presenter.IPickerPresenter;

/**
 * Entry of the picker: a builder for the options, then pick(activity, listener).
 */
public class ImagePicker {

    public static PickerBuilder withMulti(IPickerPresenter presenter) {
        return new PickerBuilder(presenter);
    }

    public static PickerBuilder withPickerBuilder(IPickerPresenter presenter) {
        return new PickerBuilder(presenter);
    }
}
