package app.download;

import android.util.Log;

import com.example.myapplication.dialog.SelectDialog;
import com.example.myapplication.interfaces.CallBackInterface;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.tools.FileUtil;

import g.b.a.a.a;
import g.b.a.a.b_2;
import g.b.a.a.e_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads one media file, updates the progress and closes the dialog after the last one.
 */
public class DownloadRunnable implements Runnable {
    public final SelectDialog.OptionAdapter dialogBean;
    public final String url;
    public final String localPath;
    public final AtomicInteger remaining;
    public final List list;
    public final b_2.e_2 progressHolder;
    public final e_2 loadingDialog;

    public DownloadRunnable(SelectDialog.OptionAdapter dialogBean, String url, String localPath, AtomicInteger remaining, List list, b_2.e_2 progressHolder, e_2 loadingDialog) {
        this.dialogBean = dialogBean;
        this.url = url;
        this.localPath = localPath;
        this.remaining = remaining;
        this.list = list;
        this.progressHolder = progressHolder;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        FileUtil.downLoadFile(this.url, this.localPath, new CallBackInterface() {
            @Override
            public void onFinish(Object object) {
                if (object instanceof File) {
                    SpUtil.saveString(((File) object).getName(), "1");
                    h.d.a.a.b_2.g(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", remaining.decrementAndGet());
                    dialogBean.dialog.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int percent = 100 / list.size();
                            int downloadedPercent = (list.size() - remaining.get()) * percent;
                            progressHolder.a.onProgress(downloadedPercent);
                            if (remaining.get() == 0) {
                                progressHolder.a.onProgress(100);
                                a progressDialog = (a) loadingDialog;
                                progressDialog.a.dismiss();
                                list.clear();
                                if (dialogBean.dialog.myAdapter != null) {
                                    dialogBean.dialog.myAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
