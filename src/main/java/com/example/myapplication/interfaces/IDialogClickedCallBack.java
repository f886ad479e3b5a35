/*
 * Callback pair for a dialog, with one method for each of its left and right buttons.
 */
package com.example.myapplication.interfaces;

/**
 * @ClassName IDialogClickedCallBack
 */
public interface IDialogClickedCallBack {
    void LeftButtonClickCallBack();
     void RightButtonClickCallBack();
}
