package com.dranemex.imagepicker.activity.multi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The picker screen started by PickerBuilder.pick: hosts the grid fragment, which sets the result.
 */
public class MultiImagePickerActivity extends AppCompatActivity {
    /** The PickerBuilder with the options. */
    public static final String OPTIONS = "picker_options";
    /** The picked ArrayList of ImageItem. */
    public static final String RESULT = "picker_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MultiImagePickerFragment fragment = new MultiImagePickerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
