package com.example.myapplication.interfaces;

import java.io.File;

public interface SaveBitmapCallBack {

  /**
   * 保存成功
   * @param file 保存成功的文件
   */
  void onSuccess(File file);

  /**
   * 在创建常用目录时失败
   */
  void onCreateDirFailed();

  /**
   * 存储失败异常
   * @param ex
   */
  void onIOFailed(Exception ex);

}
