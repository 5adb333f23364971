/*
 * The challenge data entry field. It only passes through the constructor that layout inflation
 * calls.
 */
package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The challenge data entry field.
 */
public class SdkEditText extends AppCompatEditText {
    public SdkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
